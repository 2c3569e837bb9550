/*
 * Shows the user's photos for one album in a three-column grid, loaded and paged through
 * ClockInViewModel with pull-to-refresh and load-more on srlClockIn. When the view model reports
 * an empty album, the grid is hidden and a two-column recommendation list from QueenPickViewModel
 * takes its place, with its own refresh and paging. Tapping a photo either opens
 * ClockInDetailActivity, whose result updates favorite flags in place, or sends the image URL to
 * CropAvatarActivity for a team or team-chat avatar. LiveEventBus channels remove deleted photos,
 * request more pages, or close the screen once an image URL has been used elsewhere.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.DoubleCLickUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ClockInActivityBinding
import com.lorrizo.buddyglobal.databinding.ClockInEmptyRecommandHeaderBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.QueenPickViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ClockInViewModel

class ClockInActivity : BaseActivity() {
    /**
     * Set when a recommended map is opened. onResume then reloads the album once and clears the
     * flag, so only the return from that map detail triggers a reload.
     */
    private var isEnterMapDetail = false
    /**
     * Entry type from the launching Intent. It decides what a photo tap does and defaults to
     * PERSONAL_ENTRY_TYPE when the extra is missing.
     */
    private var type = 0
    private val binding: ClockInActivityBinding by lazy {
        ClockInActivityBinding.inflate(layoutInflater)
    }
    private val clockInEmptyRecommendHeaderBinding by lazy {
        ClockInEmptyRecommandHeaderBinding.inflate(layoutInflater)
    }

    private val clockInAdapter by lazy {
        ClockInAdapter(mutableListOf(),this)
    }

    /**
     * Adapter for the recommendation grid shown in place of an empty album.
     * initRecommendRecyclerview gives it the empty-state header.
     */
    private val defaultRecommendAdapter: DefaultRecommandAdapter by lazy(ClockInActivityDefaultRecommendAdapterClosure2)

    private val viewModel: ClockInViewModel by lazy {
        ViewModelProvider(this).get(ClockInViewModel::class.java)
    }

    private val defaultRecommendViewModel: QueenPickViewModel by lazy {
        ViewModelProvider(this).get(QueenPickViewModel::class.java)
    }

    /**
     * These values are read from the Intent in initData and mostly forwarded to
     * CropAvatarActivity. An absent extra becomes an empty string.
     */
    private var teamInfoStr = ""
    /**
     * initData overwrites this with the ALBUM_TYPE extra. It picks the title, the empty-state text
     * and the album requested from the view model.
     */
    private var albumType = PhotoData.AlbumType.AllAlbum.value
    private var from = ""
    private var team = ""
    private var targetId = ""
    private var teamId = ""
    /**
     * Only CallSource.PersonalManagerPage changes behaviour, in requestData. A missing or null
     * extra becomes NotDefine.
     */
    private var callSource: CallSource = CallSource.NotDefine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run before initView, because initView reads albumType for the title.
        // Observers are attached in initViewModel before the first requestData call.
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // A photo deleted elsewhere arrives as its id. An unknown id gives index -1 and removes
        // nothing. If the removal empties the grid, the recommendation view replaces it.
        LiveEventBus.get("DELETE_SCREENINFO", String::class.java).observe(this) { photoId ->
            if (photoId.isNotEmpty()) {
                val index = clockInAdapter.data.indexOfFirst { photoInfo -> photoInfo.photoId == photoId }
                if (index >= 0) {
                    clockInAdapter.remove(index)
                }
                if (clockInAdapter.data.isEmpty()) {
                    showEmptyView()
                }
            }
        }
        requestData(true)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a recommended map detail resets the recommendation list's no-more-data
        // state and restores the photo footer's spinner, then reloads the first page.
        if (isEnterMapDetail) {
            binding.srlEmptyRecommand.setNoMoreData(false)
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
            isEnterMapDetail = false
        }
    }

    private fun initData() {
        type = intent.getIntExtra("type", PERSONAL_ENTRY_TYPE)
        albumType = intent.getIntExtra(ALBUM_TYPE, 0)
        from = intent.getStringExtra(KEY_FROM) ?: ""
        team = intent.getStringExtra(KEY_TEAM) ?: ""
        teamInfoStr = intent.getStringExtra(KEY_TEAM_INFO) ?: ""
        targetId = intent.getStringExtra(KEY_TARGET_ID) ?: ""
        teamId = intent.getStringExtra(KEY_TEAM_ID) ?: ""
        // The Serializable extra is cast to a nullable CallSource, so a missing extra yields null
        // and falls back to NotDefine.
        callSource = intent.getSerializableExtra(KEY_CALL_SOURCE) as CallSource? ?: CallSource.NotDefine
    }

    private fun initView() {

        // Only three album types get a title here. Any other value leaves the title unchanged.
        if (albumType == PhotoData.AlbumType.FavoriteAlbum.value) {
            binding.topView.setTitle(getString(R.string.str_favorites))
        } else if (albumType == PhotoData.AlbumType.AllAlbum.value) {
            binding.topView.setTitle(getString(R.string.all))
        } else if (albumType == PhotoData.AlbumType.CheckStyle.value) {
            binding.topView.setTitle(getString(R.string.str_photobooth))
        }
        initRecyclerview()
        initRecommendRecyclerview()
        // Pull-to-refresh hides the no-more-data footer text, shows the spinner again and reloads
        // from the first page.
        binding.srlClockIn.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
        }
        // Load-more asks for the next page. The observer of getMoreScreenShotsLiveData appends the
        // results.
        binding.srlClockIn.setOnLoadMoreListener {
            requestData(false)
        }

        // Once an image URL has been delivered through any of these events, this picker closes
        // itself.
        LiveEventBus.get("UPDATE_IMAGEURL_TO_UNITY", String::class.java)
            .observe(this) {
                ThreadUtils.runOnUiThread{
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
        // A first-page result always brings the photo grid back and hides the empty text and the
        // recommendations, even if the empty view was showing. It then replaces the adapter's
        // data.
        viewModel.getScreenShotsLiveData.observe(this) { photoInfos ->
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.srlEmptyRecommand.visibility = View.INVISIBLE
            binding.srlClockIn.visibility = View.VISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.setNewData(photoInfos)
            binding.srlClockIn.finishRefresh()
        }

        viewModel.getMoreScreenShotsLiveData.observe(this) { photoInfos ->
            clockInAdapter.addData(photoInfos)
            binding.srlClockIn.finishLoadMore()
        }
        // A non-empty error message is toasted. Both refresh and load-more are finished, because
        // the failed request could have been either one.
        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
            binding.srlClockIn.finishRefresh()
            binding.srlClockIn.finishLoadMore()
        }
        // The argument false selects the photo-list footer in setNoMoreData.
        viewModel.isClockInEnd.observe(this) {
            if (it) {
                setNoMoreData( false)
            }
        }

        // Any emission shows the empty view, whatever the emitted value is.
        viewModel.isEmptyLiveData.observe(this) {
            showEmptyView()
        }

        // Only the first recommend group's mapInfos are used. Load-more is enabled only after this
        // first page arrives. finishRefresh runs even when the data is null.
        defaultRecommendViewModel.getOfficialRecommendLiveData.observe(this) {
            it?.run {
                recommendInfos?.firstOrNull()?.run {
                    defaultRecommendAdapter.setNewData(mapInfos)
                    binding.srlEmptyRecommand.setEnableLoadMore(true)
                }
            }
            binding.srlEmptyRecommand.finishRefresh()
        }

        defaultRecommendViewModel.getMoreOfficialRecommendLiveData.observe(this) {
            it?.run {
                recommendInfos?.firstOrNull()?.run {
                    defaultRecommendAdapter.addData(mapInfos)
                }
            }
            binding.srlEmptyRecommand.finishLoadMore()
        }

        // The argument true selects the recommendation-list footer.
        defaultRecommendViewModel.isOfficialRecommendDataEnd.observe(this) {
            if (it) {
                setNoMoreData( true)
            }
        }

        // A failed recommendation request stops both of that list's indicators.
        defaultRecommendViewModel.requestFailLiveData.observe(this) {
            binding.srlEmptyRecommand.finishRefresh()
            binding.srlEmptyRecommand.finishLoadMore()
        }

        LiveEventBus.get("UPDATE_IMAGEURL", String::class.java)
            .observe(this) {
                ThreadUtils.runOnUiThread{
                    finish()
                }
        }

        LiveEventBus.get("UPDATE_TEAM_GROUPCHAT_AVATAR", Boolean::class.java)
            .observe(this) {
                finish()
            }

        // After a local photo upload succeeds, the album reloads from the first page so the
        // uploaded photo is shown with the server data.
        ClockInPhotoUploadManager.getUploadSuccessLiveData().observe(this) {
            if (it) {
                requestData(true)
            }
        }

        // The next page is fetched only while isClockInEnd holds false. A true value stops the
        // fetch, and so does a null value before the first report.
        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java)
            .observe(this) {
                if (viewModel.isClockInEnd.value == false) {
                    viewModel.getScreenShots(false)
                }
            }
    }

    // isTop = true marks the recommend list as finished, false the photo list
    private fun setNoMoreData(isTop: Boolean) {
        // In both branches the footer text is cleared and shown, the spinner is hidden, and the
        // refresh layout is told that no more pages exist.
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
        val gridItemDecoration = GridItemDecoration(3, 2, 2, 2, 0, true)
        // With the item animator removed, notifyItemChanged from updateAlbum and item removals
        // redraw without animation.
        binding.rvClockIn.itemAnimator = null
        binding.rvClockIn.addItemDecoration(gridItemDecoration)

        val layoutManager: GridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvClockIn.layoutManager = layoutManager
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            val photoInfo = clockInAdapter.data[position]
            when (view.id) {
                R.id.ivClockIn -> {
                    val url = photoInfo.photoCoverFull
                    val photoUrl = photoInfo.photoCover
                    val photoId = photoInfo.photoId
                    val photoUgcInfo = photoInfo.photoUgcInfo
                    val photoDowntownInfo = photoInfo.photoDowntownInfo
                    // Photos with an empty full-size cover URL ignore taps. A type not handled
                    // below, such as DEFAULT_ENTRY_TYPE, also does nothing.
                    if (url.isNotEmpty()) {
                        when(type) {
                            PERSONAL_ENTRY_TYPE -> {
                                // The whole current list is posted as JSON on TRANSPORT_PHOTOINFOS
                                // just before the detail launch, together with the tapped
                                // position. Fast repeat taps return early without posting or
                                // launching.
                                if (DoubleCLickUtils.isNotFastClick(view)) {
                                    LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java)
                                        .post(GsonUtils.toJson(clockInAdapter.data))
                                    ClockInDetailActivity.launch(this, url,photoUrl, photoId, mapInfo = photoUgcInfo, downtownInfo = photoDowntownInfo,launcher = detailLauncher, position = position)
                                } else {
                                    return@setOnItemChildClickListener
                                }
                            }
                            // The team-chat avatar crop gets targetId and teamId but not team.
                            TEAM_CHAT_ENTRY_TYPE -> {
                                val intent = Intent(this, CropAvatarActivity::class.java)
                                intent.putExtra("imageUrl", url)
                                intent.putExtra("from", from)
                                intent.putExtra("type", type)
                                intent.putExtra("targetId", targetId)
                                intent.putExtra("teamId", teamId)
                                startActivity(intent)
                            }
                            // The team avatar crop gets team and, when it is present, teamInfo,
                            // but not teamId.
                            TEAM_ENTRY_TYPE -> {
                                val intent = Intent(this, CropAvatarActivity::class.java)
                                intent.putExtra("imageUrl", url)
                                intent.putExtra("from", from)
                                intent.putExtra("team", team)
                                intent.putExtra("type", type)
                                intent.putExtra("targetId", targetId)
                                if (teamInfoStr.isNotEmpty()) {
                                    intent.putExtra("teamInfo", teamInfoStr)
                                }
                                startActivity(intent)
                            }
                        }
                    }
                }

                R.id.cslSync -> {
                    // Only photos that still have a local file can be uploaded. Success comes back
                    // through getUploadSuccessLiveData, which reloads the album.
                    if(photoInfo.localPath.isNotEmpty()){
                        ClockInPhotoUploadManager.startUpload(
                            this, photoInfo.localPath
                        )
                    }
                }
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
    }

    private fun initRecommendRecyclerview() {
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvEmptyRecommand.layoutManager = layoutManager
        binding.rvEmptyRecommand.adapter = defaultRecommendAdapter

        defaultRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            isEnterMapDetail = true
            val item = adapter.getItem(position) as DIYMapDetail
            toUgcMapDetail(item.mapId)
        }

        // Refreshing the recommendation list requests the album itself again. Recommendations are
        // fetched again only through showEmptyView.
        binding.srlEmptyRecommand.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
        }
        binding.srlEmptyRecommand.setOnLoadMoreListener {
            // The next page of the featured recommend group identified by FEATURED_ID.
            defaultRecommendViewModel.getOfficialRecommendData(false, FEATURED_ID)
        }
        // Load-more stays off until the first recommendation page arrives in its observer.
        binding.srlEmptyRecommand.setEnableLoadMore(false)
        // Clearing the headers first keeps exactly one empty-state header on the adapter.
        defaultRecommendAdapter.removeAllHeaderView()
        defaultRecommendAdapter.addHeaderView(clockInEmptyRecommendHeaderBinding.root)
    }

    private fun showEmptyView() {
        // Only the favorites album gets its own empty message. Other album types keep the text
        // already in the view.
        if (albumType == PhotoData.AlbumType.FavoriteAlbum.value) {
            binding.tvClockEmpty.text = getString(R.string.a_no_photos_added_to_favorites_yet)
        }
        binding.tvClockEmpty.visibility = View.VISIBLE
        binding.srlClockIn.visibility = View.INVISIBLE
        binding.srlEmptyRecommand.visibility = View.VISIBLE
        // Requests the first page of recommendations. Both refresh indicators are closed
        // immediately, because the swap of lists ends any pending refresh on either layout.
        defaultRecommendViewModel.getOfficialRecommendData(true, FEATURED_ID)
        binding.srlEmptyRecommand.finishRefresh()
        binding.srlClockIn.finishRefresh()
    }

    private fun requestData(isFirstRequestData: Boolean) {
        // Local photos still uploading are merged in only when opened from the personal manager
        // page.
        val getPhotoInfo = callSource == CallSource.PersonalManagerPage
        // isFirstRequestData true asks for the first page, and false asks for the next page.
        viewModel.getScreenShots(isFirstRequestData, isLoadLocalPhoto =  getPhotoInfo, albumType = albumType)
    }

    /**
     * The Activity Result API requires registering before the activity starts, so the launcher is
     * created as a property. Only RESULT_OK with a non-empty PHOTO_INFO extra updates the grid.
     * runCatching discards parse failures and leaves the list as it was.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val photoInfosJson = data?.getStringExtra("PHOTO_INFO") ?: ""
            runCatching {

                if (photoInfosJson.isNotEmpty()) {
                    updateAlbum(photoInfosJson)

                }
            }

        }

    }

    private fun updateAlbum(photoInfosJson: String) {
        // The type object from the helper gives Gson the generic List<PhotoInfo> type that the
        // JSON is parsed into.
        val photoInfos = GsonUtils.fromJson<List<PhotoInfo>>(
            photoInfosJson,
            ClockInActivityUpdateAlbumPhotoInfosClosure().type
        )

        photoInfos.forEach {

            // A row matches only when its id is equal and its favorite flag differs. For example,
            // a grid row with id A and isFavorite false, against a result of A with true, finds
            // the index, sets true and rebinds that one row. A result of A with false finds
            // nothing.
            val index = clockInAdapter.data.indexOfFirst { info -> info.photoId == it.photoId && info.isFavorite != it.isFavorite }
            if (index >= 0){
                // The adapter's item is changed in place, then only that position is notified.
                clockInAdapter.getItem(index)?.isFavorite = it.isFavorite
                clockInAdapter.notifyItemChanged(index)
            }


        }
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_TARGET_ID = "targetId"
        const val KEY_TEAM = "team"
        const val KEY_TEAM_INFO = "teamInfo"
        const val KEY_FROM = "from"
        const val KEY_TEAM_ID = "teamId"
        private const val KEY_CALL_SOURCE = "callSource"
        const val ALBUM_TYPE = "album_type"
        const val PERSONAL_ENTRY_TYPE = 0
        const val TEAM_ENTRY_TYPE = 1
        const val TEAM_CHAT_ENTRY_TYPE = 2
        const val DEFAULT_ENTRY_TYPE = 3
        /**
         * The recommend group requested whenever the album is empty.
         */
        private const val FEATURED_ID = "5"

        /**
         * Starts the activity rather than returning an instance. Every extra is written, with
         * empty strings and NotDefine as defaults, so initData's own fallbacks apply only when
         * another caller builds the Intent.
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
            albumType: Int = PhotoData.AlbumType.AllAlbum.value
        ) {
            context.startActivity(Intent(context, ClockInActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_TARGET_ID, targetId)
                putExtra(KEY_TEAM, team)
                putExtra(KEY_FROM, from)
                putExtra(KEY_TEAM_INFO, teamInfo)
                putExtra(KEY_TEAM_ID, teamId)
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(ALBUM_TYPE, albumType)
            })
        }
    }

}
