/*
 * Shows a six-column grid of album photos loaded page by page from SelectClockInViewModel and lets
 * the user pick one photo, then sends it as JSON on the "SELECT_PHOTO_LAND" event channel and
 * closes. launch() packs the guide id, album type and source tag into the Intent, and onCreate
 * reads them before building the grid, attaching observers and asking for the first page. The
 * current pick lives in the adapter's selectPosition, and the confirm button's colour and
 * background are switched to match it wherever it changes: the grid's select icon, guide taps, or
 * "SELECT_PHOTO" events. A non-zero guideId turns on guide overlays, makes any tapped cell select
 * directly, and makes the back key do nothing.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.AlbumSelectLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.maps.view.PublishMapGuideDialog
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.unity.data.SelectTickOffBean

class AlbumSelectLandActivity : BaseLandActivity() {

    private val binding by lazy { AlbumSelectLandActivityBinding.inflate(layoutInflater) }
    /**
     * The adapter is built lazily from the closure object, so it exists once initRV first touches
     * it; its selectPosition of -1 means nothing is picked.
     */
    private val clockInAdapter: SelectStatusPhotoLandAdapter by lazy(AlbumSelectLandActivityClockInAdapterClosure2)
    private val viewModel by lazy { ViewModelProvider(this).get(SelectClockInViewModel::class.java) }
    /**
     * Zero means no guide; any other value turns on the guide overlays and direct-select taps, and
     * is copied into the sent bean.
     */
    private var guideId = 0
    private var selectPosition = -1
    /**
     * Read from the Intent in initData; it picks the title and is passed on the first-page and
     * refresh loads.
     */
    private var albumType = PhotoData.AlbumType.AllAlbum.value
    private var from = ""//外部传入

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run first, because initView and the first load read guideId and albumType.
        initData()
        initView()
        initViewModel()
        viewModel.getScreenShots(true, type = albumType)

        // Lets another screen move the selection: a value of 0 or more selects that index, and any
        // negative value clears the selection.
        LiveEventBus.get("SELECT_PHOTO", Int::class.java).observe(this) {
            if (it >= 0) {
                //选中某个图片
                clockInAdapter.notifyItemChanged(clockInAdapter.selectPosition)
                clockInAdapter.selectPosition = it
                clockInAdapter.notifyItemChanged(it)
                binding.tvSelectPhotoConfirm.setTextColor(
                    ColorUtils.getColor(R.color.color_FFFFFF)
                )
                binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)

            } else {
                //取消
                clockInAdapter.notifyItemChanged(clockInAdapter.selectPosition)
                clockInAdapter.selectPosition = -1
                binding.tvSelectPhotoConfirm.setTextColor(
                    ColorUtils.getColor(R.color.color_3C3C3C)
                )
                binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)

            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system bars are hidden again after returning from the
        // detail screen or the guide dialog.
        UIUtils.hideSystemUI(this)
    }

    private fun initData() {
        guideId = intent.getIntExtra(KEY_GUIDE_ID, 0)
        albumType = intent.getIntExtra(KEY_ALBUM_TYPE, PhotoData.AlbumType.AllAlbum.value)
        from = intent.getStringExtra(FROM) ?: ""
    }

    private fun initView() {
        initRV()
        // A "START_LOAD_PHOTOINFOS" event asks for the next page unless the view model's isEnd is
        // 1; this call passes no album type.
        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).observe(this) {
            if (viewModel.isEnd != 1) {
                //加载更多
                viewModel.getScreenShots(false)
            }
        }
        //设置标题
        val title = if (albumType == PhotoData.AlbumType.FavoriteAlbum.value) {
            getString(R.string.str_favorites)
        } else {
            getString(R.string.all)
        }
        binding.tvClockInTitle.text = title

        // Pull-to-refresh resets the footer to its loading state and reloads the first page of the
        // same album type.
        binding.srlClockIn.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getScreenShots(true, type = albumType)
        }
        binding.srlClockIn.setOnLoadMoreListener {
            viewModel.getScreenShots(false, type = albumType)
        }
        binding.ivClockInBack.setOnClickListener {
            finish()
        }
        // Only acts when a photo is picked and that photo has both a full-size URL and a photo id;
        // otherwise the tap does nothing.
        binding.tvSelectPhotoConfirm.setOnClickListener {
            if (clockInAdapter.selectPosition != -1) {
                //选中的position
                val data = clockInAdapter.data[clockInAdapter.selectPosition]
                val imageUrl = data?.photoCoverFull ?: ""
                val clockInId = data?.photoId ?: ""
                val mapId = data?.photoUgcInfo?.ugcId ?: ""
                val downtownId = data?.photoDowntownInfo?.downtownId ?: ""
                val thumbUrl = data?.photoCover ?: ""
                if (imageUrl.isNotEmpty() && clockInId.isNotEmpty()) {
                    val bean = SelectTickOffBean().apply {
                        this.clockInId = clockInId
                        this.imageUrl = imageUrl
                        this.mapId = mapId
                        this.downtownId = downtownId
                        this.thumbUrl = thumbUrl
                        this.guideId = this@AlbumSelectLandActivity.guideId//引导结束
                        this.from = this@AlbumSelectLandActivity.from
                        this.ocId = data?.photoAvatarInfo?.ocId ?: ""
                        this.photoId = data.photoId
                    }
                    // The bean is sent as a JSON string; the two true flags are passed to
                    // LiveEventBus broadcast together with the payload.
                    LiveEventBus.get("SELECT_PHOTO_LAND", String::class.java).broadcast(
                        GsonUtils.toJson(bean),
                        true, true
                    )
                    // A caller that launched through an ActivityResultLauncher gets RESULT_OK, but
                    // the photo itself travels only through the event above.
                    setResult(Activity.RESULT_OK)
                    finish()

                }

            }
        }


    }

    private fun initViewModel() {
        // A first page or refresh replaces the whole list, hides the empty text, finishes the
        // refresh spinner and schedules the first-photo guide.
        viewModel.getPhotoInfosLiveData.observe(this) { listData ->
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.setNewData(listData)
            binding.srlClockIn.finishRefresh()
            // Posted so the guide runs after the RecyclerView has laid out the new data; before
            // that, findViewByPosition(0) would find no view.
            binding.root.post {
                //显示第一个引导
                showGuideFirstPhoto()
            }

        }
        // Later pages are appended, so the positions of existing items stay the same and
        // selectPosition stays valid.
        viewModel.getMoreScreenShotsLiveData.observe(this) {
            clockInAdapter.addData(it)
            binding.srlClockIn.finishLoadMore()
        }
        // On any load error both spinners are stopped; the back-button guide is offered only when
        // nothing was ever loaded.
        viewModel.errorLiveData.observe(this) { msg ->
            BudToastUtils.showShort(msg)
            binding.srlClockIn.finishRefresh()
            binding.srlClockIn.finishLoadMore()
            if (clockInAdapter.data.isEmpty()) {
                showGuideEmpty()
            }
        }
        viewModel.isClockInEnd.observe(this) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }
        // The empty flag shows the empty text but leaves the adapter's old items in place.
        viewModel.isEmptyLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.VISIBLE
            showGuideEmpty()
        }
    }

    /**
     * The footer's text is cleared and shown while its spinner is hidden, and the refresh layout
     * is told no further pages exist.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        val spanCount = 6
        // Six columns to match the grid's GridLayoutManager; includeEdge also spaces the outer
        // edges.
        val newItemDecoration = GridItemDecoration(
            spanCount,
            2,
            2,
            2,
            includeEdge = true
        )
        binding.rvClockIn.addItemDecoration(newItemDecoration)
        val gridLayoutManager =
            GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
        binding.rvClockIn.layoutManager = gridLayoutManager
        // During a guide, any child view click selects the cell and skips the enlarge and toggle
        // handling below.
        clockInAdapter.setOnItemChildClickListener { adapter, view, position ->
            //引导过程中
            if (guideId > 0) {
                //直接进入选择模式
                selectItem(position)
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.ivClockIn -> {
                    //点进去放大查看
                    val imageUrl = clockInAdapter.data[position].photoCoverFull
                    if ((imageUrl != null) && imageUrl.isNotEmpty()) {
                        selectPosition = position
                        LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java).post(
                            GsonUtils.toJson(clockInAdapter.data)
                        )
                        // The third argument tells the detail screen whether the opened photo is
                        // the currently picked one.
                        StatusPhotoDetailLandActivity.launch(
                            this,
                            imageUrl,
                            clockInAdapter.selectPosition == position,
                            position
                        )
                    }
                }

                // Tapping the picked cell again clears the pick; tapping another cell with a
                // full-size URL moves the pick there and redraws both rows.
                R.id.ivSelectPhotoSelect -> {
                    //选择图片用于打卡
                    if (clockInAdapter.selectPosition == position) {
                        //取消
                        clockInAdapter.notifyItemChanged(clockInAdapter.selectPosition)
                        clockInAdapter.selectPosition = -1
                        binding.tvSelectPhotoConfirm.setTextColor(
                            ColorUtils.getColor(R.color.color_3C3C3C)
                        )
                        binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)
                    } else {
                        //选中
                        val imageUrl = clockInAdapter.data[position].photoCoverFull
                        if ((imageUrl != null) && imageUrl.isNotEmpty()) {
                            binding.tvSelectPhotoConfirm.setTextColor(
                                ColorUtils.getColor(R.color.color_FFFFFF)
                            )
                            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)
                            clockInAdapter.notifyItemChanged(clockInAdapter.selectPosition)
                            clockInAdapter.selectPosition = position
                            clockInAdapter.notifyItemChanged(position)
                        }


                    }
                }

            }

        }
        binding.rvClockIn.adapter = clockInAdapter
    }

    //选择图片
    internal fun selectItem(position: Int) {
        // Unlike the grid's select icon, this path calls isNotEmpty on the URL without a null
        // check, and it redraws every row rather than the two affected rows.
        val imageUrl = clockInAdapter.data[position].photoCoverFull
        if (imageUrl.isNotEmpty()) {
            binding.tvSelectPhotoConfirm.setTextColor(
                ColorUtils.getColor(R.color.color_FFFFFF)
            )
            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)
            clockInAdapter.selectPosition = position
            clockInAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Stops silently unless a guide is running, the list has a first item and that cell is on
     * screen; the closure receives the first item and this activity.
     */
    private fun showGuideFirstPhoto() {
        if (guideId == 0) return
        val firstItemData = clockInAdapter.data.firstOrNull()
        firstItemData ?: return
        val firstView = binding.rvClockIn.layoutManager?.findViewByPosition(0)
        firstView ?: return

        PublishMapGuideDialog.showGuide(
            this,
            firstView,
            R.layout.select_album_first_guide,
            AlbumSelectLandActivityShowGuideFirstPhotoClosure1x1x1(firstItemData, this)
        )
    }

    /**
     * Marks the done area; the guide's callback clicks the confirm button, so the normal checks
     * and sending in its listener still apply.
     */
    internal fun showGuideDone() {
        if (guideId == 0) return
        PublishMapGuideDialog.showGuide(
            this,
            binding.doneLayout,
            R.layout.select_album_guide_done,
            {
                binding.tvSelectPhotoConfirm.performClick()
            }
        )
    }

    /**
     * Used when no photos exist during a guide: the callback sends a bean holding only guideId,
     * and clicks the back button before and after sending it.
     */
    private fun showGuideEmpty() {
        if (guideId == 0) return
        PublishMapGuideDialog.showGuide(
            this,
            binding.ivClockInBack,
            R.layout.guide_empty_back,
            {
                binding.ivClockInBack.performClick()
                LiveEventBus.get("SELECT_PHOTO_LAND", String::class.java).broadcast(
                    GsonUtils.toJson(
                        SelectTickOffBean(
                            guideId = guideId
                        )
                    ),
                    true, true
                )
                binding.ivClockInBack.performClick()
            }
        )
    }


    /**
     * While a guide runs, the system back key is ignored, so the guide's own buttons are the only
     * way out.
     */
    override fun onBackPressed() {
        if (guideId == 0) super.onBackPressed()
    }

    companion object {
        private const val SPAN_COUNT = 6
        private const val KEY_GUIDE_ID = "guideId"
        private const val KEY_ALBUM_TYPE = "albumType"
        private const val FROM = "from"

        /**
         * albumType defaults to 0 while initData falls back to the AllAlbum value; when a launcher
         * is given it is used so the caller can receive the result.
         */
        @JvmStatic
        fun launch(
            context: Context,
            guideId: Int,
            albumType: Int = 0,
            launcher: ActivityResultLauncher<Intent>? = null,
            from: String = ""
        ) {
            Intent(context, AlbumSelectLandActivity::class.java).apply {
                putExtra(KEY_GUIDE_ID, guideId)
                putExtra(KEY_ALBUM_TYPE, albumType)
                putExtra(FROM, from)
                if (launcher != null) launcher.launch(this) else context.startActivity(this)
            }
        }
    }
}
