/*
 * Shows the user's screenshot photos as a paged grid in landscape, filtered by the album type
 * passed in the launching Intent. When the photo list is empty, it falls back to a list of
 * official recommended maps. onCreate reads the extras, builds both lists, registers observers on
 * the two view models and several event-bus keys, then asks ClockInViewModel for the first page.
 * Pull-to-refresh and load-more gestures go back through requestData. Results arrive only through
 * LiveData: photo pages fill clockInAdapter, while an empty result or an emptied grid switches to
 * the recommendation list driven by QueenPickViewModel.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ClockInEmptyRecommandHeaderBinding
import com.lorrizo.buddyglobal.databinding.ClockInLandActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.QueenPickViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData.AlbumType
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ClockInViewModel
import androidx.lifecycle.ViewModelProvider

class ClockInLandActivity : BaseLandActivity() {

    private val binding by lazy {
        ClockInLandActivityBinding.inflate(layoutInflater)
    }

    private val clockInEmptyRecommendHeaderBinding by lazy {
        ClockInEmptyRecommandHeaderBinding.inflate(layoutInflater)
    }

    /**
     * Starts empty; each first-page result replaces its data with setNewData, each further page is
     * appended with addData, and the delete event removes items by index.
     */
    private val clockInAdapter by lazy {
        ClockInAdapter(mutableListOf(), this)
    }

    private val defaultRecommendAdapter by lazy {
        DefaultRecommandAdapter()
    }

    /**
     * Both view models are scoped to this activity through ViewModelProvider(this), so they
     * outlive configuration changes but not the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ClockInViewModel::class.java]
    }

    private val defaultRecommendViewModel by lazy {
        ViewModelProvider(this)[QueenPickViewModel::class.java]
    }

    /**
     * from, team, targetId and teamInfoStr are not used on this screen beyond being forwarded to
     * CropAvatarLandActivity when a team entry taps a photo.
     */
    private var from = ""
    private var type = 0

    private var team = ""
    private var targetId = ""

    private var teamInfoStr = ""
    private var teamId = ""

    /**
     * Only CallSource.PersonalManagerPage makes requestData pass true as the no-more-data flag.
     */
    private var callSource: CallSource = CallSource.NotDefine

    /**
     * Set when a recommended map is opened so that onResume reloads the photo list on return, then
     * cleared there.
     */
    private var isEnterMapDetail = false

    private var albumType = AlbumType.AllAlbum.value

    private fun updateAlbum(photoInfosJson: String) {
        val photoInfos =
            GsonUtils.fromJson<MutableList<PhotoInfo>>(
                photoInfosJson,
                object : TypeToken<MutableList<PhotoInfo>>() {}.type
            )
        photoInfos.forEach { photoInfo ->
            val index =
                clockInAdapter.data.indexOfFirst { it.photoId == photoInfo.photoId && it.isFavorite != photoInfo.isFavorite }
            if (index >= 0) {
                clockInAdapter.getItem(index)?.isFavorite = photoInfo.isFavorite
                clockInAdapter.notifyItemChanged(index)
            }
        }
    }


    /**
     * initData runs first because initView reads albumType for the title and requestData reads
     * callSource and albumType; the first request is made only after every observer is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // The event carries a photoId; every grid item with that id is removed, an empty string is
        // ignored, and if the removal empties the grid the recommendation view takes over.
        LiveEventBus.get("DELETE_SCREENINFO", String::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    // Walk backwards so removals don't disturb the remaining indices
                    for (index in clockInAdapter.data.indices.reversed()) {
                        if (clockInAdapter.data[index].photoId == it) {
                            clockInAdapter.remove(index)
                        }
                    }
                    if (clockInAdapter.data.isEmpty()) {
                        showEmptyView()
                    }
                }
            }

        requestData(true)
    }

    /**
     * System UI is hidden on every resume. After returning from a map detail, the no-more-data
     * state and footer of the recommendation list are reset and the photo list reloads from its
     * first page.
     */
    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
        if (isEnterMapDetail) {
            binding.srlEmptyRecommand.setNoMoreData(false)
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
            isEnterMapDetail = false
        }
    }

    /**
     * Missing strings become "", a missing type becomes PERSONAL_ENTRY_TYPE, a missing album type
     * becomes 0, and a missing call source becomes NotDefine; an extra of another Serializable
     * type makes the cast throw ClassCastException.
     */
    private fun initData() {
        type = intent.getIntExtra(KEY_TYPE, PERSONAL_ENTRY_TYPE)
        albumType = intent.getIntExtra(ALBUM_TYPE, 0)
        from = intent.getStringExtra(KEY_FROM) ?: ""
        team = intent.getStringExtra(KEY_TEAM) ?: ""
        teamInfoStr = intent.getStringExtra(KEY_TEAM_INFO) ?: ""
        targetId = intent.getStringExtra(KEY_TARGET_ID) ?: ""
        teamId = intent.getStringExtra(KEY_TEAM_ID) ?: ""
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE)
            ?: CallSource.NotDefine) as CallSource
    }

    private fun initView() {
        // Album type values other than these three leave the layout's default title in place.
        when(albumType){
            AlbumType.FavoriteAlbum.value -> {
                binding.name.text= getString(R.string.str_favorites)
            }
            AlbumType.AllAlbum.value -> {
                binding.name.text= getString(R.string.all)
            }
            AlbumType.CheckStyle.value -> {
                binding.name.text= getString(R.string.str_photobooth)
            }
        }
        binding.clockInBack.setOnClickListener {
            super.onBackPressed()
        }
        initRecyclerview()
        initRecommendRecyclerview()
        binding.srlClockIn.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
        }
        binding.srlClockIn.setOnLoadMoreListener {
            requestData(false)
        }
        // Each of these three events closes the screen; the first one posts finish to the UI
        // thread through ThreadUtils.
        LiveEventBus.get("UPDATE_IMAGEURL_TO_UNITY", String::class.java)
            .observe(this) {
                ThreadUtils.runOnUiThread {
                    finish()
                }
            }
        LiveEventBus.get("UPDATE_TEAM_IMAGE_URL", String::class.java)
            .observe(this) {
                finish()
            }
        LiveEventBus.get("UPDATE_CREATE_TEAM_IMAGE_URL", String::class.java)
            .observe(this) {
                finish()
            }
    }

    private fun initViewModel() {
        // A first page always restores the grid: empty text and recommendations are hidden and the
        // footer goes back to its loading indicator before the data is replaced.
        viewModel.getScreenShotsLiveData.observe(this) { list ->
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.srlEmptyRecommand.visibility = View.INVISIBLE
            binding.srlClockIn.visibility = View.VISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.setNewData(list)
            binding.srlClockIn.finishRefresh()
        }
        viewModel.getMoreScreenShotsLiveData.observe(this) { list ->
            clockInAdapter.addData(list)
            binding.srlClockIn.finishLoadMore()
        }
        // A blank message only stops the spinners; both refresh and load-more are finished because
        // the code does not track which request failed.
        viewModel.errorLiveData.observe(this) { msg ->
            if (msg.isNotEmpty()) {
                ToastUtils.showShort(msg)
            }
            binding.srlClockIn.finishRefresh()
            binding.srlClockIn.finishLoadMore()
        }
        // Only a true value marks the grid's footer as finished; false is ignored.
        viewModel.isClockInEnd.observe(this) { isEnd ->
            if (isEnd) {
                setNoMoreData(false)
            }
        }
        viewModel.isEmptyLiveData.observe(this) {
            showEmptyView()
        }
        // Only the first recommendInfos entry is shown. Load-more on the recommendation list is
        // enabled only once that entry exists, and the refresh spinner stops even when the result
        // is null.
        defaultRecommendViewModel.getOfficialRecommendLiveData.observe(this) {
            it?.recommendInfos?.firstOrNull()?.let { event ->
                defaultRecommendAdapter.setNewData(event.mapInfos)
                binding.srlEmptyRecommand.setEnableLoadMore(true)
            }
            binding.srlEmptyRecommand.finishRefresh()
        }
        defaultRecommendViewModel.getMoreOfficialRecommendLiveData.observe(this) {
            it?.recommendInfos?.firstOrNull()?.let { event ->
                defaultRecommendAdapter.addData(event.mapInfos)
            }
            binding.srlEmptyRecommand.finishLoadMore()
        }
        defaultRecommendViewModel.isOfficialRecommendDataEnd.observe(this) {
            if (it) {
                setNoMoreData(true)
            }
        }
        defaultRecommendViewModel.requestFailLiveData.observe(this) {
            binding.srlEmptyRecommand.finishRefresh()
            binding.srlEmptyRecommand.finishLoadMore()
        }
        LiveEventBus.get("UPDATE_IMAGEURL", String::class.java)
            .observe(this) {
                ThreadUtils.runOnUiThread {
                    finish()
                }
            }
        LiveEventBus.get("UPDATE_TEAM_GROUPCHAT_AVATAR", Boolean::class.java)
            .observe(this) {
                finish()
            }

        // A successful photo upload, such as one started from the sync button in the grid, reloads
        // the photo list from its first page.
        ClockInPhotoUploadManager.getUploadSuccessLiveData().observe(this) { isSuccess ->
            if (isSuccess) {
                requestData(true)
            }
        }
        // The next page is fetched only when isClockInEnd holds an explicit false; a null value
        // (never posted) or true skips the request.
        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).observe(this) {
            if (viewModel.isClockInEnd.value == false) {
                viewModel.getScreenShots(false)
            }
        }
    }

    /**
     * false targets the photo grid (budNewLoadMore footer and srlClockIn), true targets the
     * recommendation list (bottomLoading footer and srlEmptyRecommand); in both cases the footer
     * text is blanked and its spinner hidden.
     */
    private fun setNoMoreData(isTop: Boolean) {
        if (!isTop) {
            binding.budNewLoadMore.budBottomText.text = ""
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE

            binding.srlClockIn.finishLoadMoreWithNoMoreData()
        } else {
            binding.bottomLoading.budBottomText.text = ""
            binding.bottomLoading.budBottomText.visibility = View.VISIBLE
            binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
            binding.srlEmptyRecommand.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initRecyclerview() {
        val recyclerViewItemDecoration = GridItemDecoration(5, 2, 2, 2, includeEdge = true)
        // Setting itemAnimator to null turns off the RecyclerView's insert, remove and change
        // animations for this grid.
        binding.rvClockIn.itemAnimator = null
        binding.rvClockIn.addItemDecoration(recyclerViewItemDecoration)
        // Five columns, matching the span passed to GridItemDecoration.
        val gridLayoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
        binding.rvClockIn.layoutManager = gridLayoutManager

        // A tap on ivClockIn does something only for TEAM_ENTRY_TYPE with a non-empty full-path
        // image; a tap on cslSync starts an upload only when the photo has a local path.
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            val clickPhotoInfo = clockInAdapter.data[position]
            if (view.id == R.id.ivClockIn) {
                    val imagePath = clickPhotoInfo.photoCoverFull
                    val cover = clickPhotoInfo.photoCover
                    val photoId = clickPhotoInfo.photoId
                    val ugcInfo = clickPhotoInfo.photoUgcInfo
                    val toDowntownInfo = clickPhotoInfo.photoDowntownInfo
                    if (imagePath.isNotEmpty() && type == TEAM_ENTRY_TYPE) {
                        // 取完整路径的图片,跳转到裁剪页
                            val intent = Intent(this, CropAvatarLandActivity::class.java)
                            intent.putExtra("imageUrl", imagePath)
                            intent.putExtra("from", from)
                            intent.putExtra("team", team)
                            intent.putExtra("type", type)
                            intent.putExtra("targetId", targetId)
                            if (teamInfoStr.isNotEmpty()) {
                                intent.putExtra("teamInfo", teamInfoStr)
                            }
                            startActivity(intent)
                    }
            } else if (view.id == R.id.cslSync && clickPhotoInfo.localPath.isNotEmpty()) {
                ClockInPhotoUploadManager.startUpload(this, clickPhotoInfo.localPath)
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
    }

    private fun initRecommendRecyclerview() {
        // Two columns; load-more stays disabled until the first recommendation page arrives.
        val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvEmptyRecommand.layoutManager = gridLayoutManager
        binding.rvEmptyRecommand.adapter = defaultRecommendAdapter
        // The cast assumes every item in defaultRecommendAdapter is a DIYMapDetail, as set from
        // mapInfos.
        defaultRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            isEnterMapDetail = true
            val item = adapter.getItem(position) as DIYMapDetail
            toUgcMapDetail(item.mapId)
        }
        // Pulling this list reloads the photo list rather than the recommendations; if the view
        // model reports it empty again, showEmptyView requests the recommendations anew.
        binding.srlEmptyRecommand.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
        }
        binding.srlEmptyRecommand.setOnLoadMoreListener {
            defaultRecommendViewModel.getOfficialRecommendData(false, FEATURED_ID)
        }
        binding.srlEmptyRecommand.setEnableLoadMore(false)
        // Removing any existing header first keeps exactly one copy of the empty-state header
        // above the recommendations.
        defaultRecommendAdapter.removeAllHeaderView()
        defaultRecommendAdapter.addHeaderView(clockInEmptyRecommendHeaderBinding.root)

    }

    /**
     * Only the favorites album gets its own empty text; other album types keep the text from the
     * layout. The recommendation list is shown and its first page requested, and both refresh
     * spinners are stopped so neither keeps spinning while the view swaps.
     */
    private fun showEmptyView() {
        if (albumType == AlbumType.FavoriteAlbum.value){
            binding.tvClockEmpty.text = getString(R.string.a_no_photos_added_to_favorites_yet)
        }
        binding.tvClockEmpty.visibility = View.VISIBLE
        binding.srlClockIn.visibility = View.INVISIBLE
        binding.srlEmptyRecommand.visibility = View.VISIBLE
        defaultRecommendViewModel.getOfficialRecommendData(true, FEATURED_ID)
        binding.srlEmptyRecommand.finishRefresh()
        binding.srlClockIn.finishRefresh()
    }

    private fun requestData(isRefresh: Boolean) {
        // With PersonalManagerPage the request is flagged as having no more data; every other
        // source passes false.
        val isNoMoreData = callSource == CallSource.PersonalManagerPage
        viewModel.getScreenShots(isRefresh, isNoMoreData, albumType = albumType)
    }

    companion object {
        /**
         * Featured id sent with every recommendation request, for both the first page and further
         * pages.
         */
        private const val FEATURED_ID = "5"

        const val KEY_TYPE = "type"
        const val PERSONAL_ENTRY_TYPE = 0
        const val TEAM_ENTRY_TYPE = 1
        const val DEFAULT_ENTRY_TYPE = 3

        const val KEY_FROM = "from"

        const val KEY_TEAM = "team"
        const val KEY_TEAM_INFO = "teamInfo"

        const val KEY_TARGET_ID = "targetId"
        const val KEY_TEAM_ID = "teamId"

        private const val KEY_CALL_SOURCE = "callSource"

        const val ALBUM_TYPE = "album_type"

        /**
         * Starts the activity directly instead of returning an Intent. Every extra is always
         * written, so omitted arguments arrive as their explicit defaults and initData's fallbacks
         * apply only when another caller builds the Intent.
         */
        fun newInstance(
            context: Context,
            type: Int = PERSONAL_ENTRY_TYPE,
            targetId: String = "",
            team: String = "",
            from: String = "",
            teamInfo: String = "",
            teamId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            albumType: Int = AlbumType.AllAlbum.value,
        ) {
            val intent = Intent(context, ClockInLandActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_TARGET_ID, targetId)
                putExtra(KEY_TEAM, team)
                putExtra(KEY_FROM, from)
                putExtra(KEY_TEAM_INFO, teamInfo)
                putExtra(KEY_TEAM_ID, teamId)
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(ALBUM_TYPE, albumType)
            }
            context.startActivity(intent)
        }
    }

}
