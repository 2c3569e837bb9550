/*
 * Shows photos and videos in a full-screen pager where the user can add or remove the current item
 * from a selection, then hands the selection back as an activity result. `launch` packs the
 * selected photos, the selected videos and all photos into the intent as JSON. `onCreate` unpacks
 * the selected items into the view model and then builds the pager. From album select the pager is
 * filled at once from the all-photos extra. From media select the activity waits for two sticky
 * event-bus messages, one with photos and one with videos, and starts a coroutine only after both
 * have arrived. Paging onto the last loaded photo asks for more photos over the event bus. Leaving
 * by the back button, the back icon or a downward swipe writes the selection into the result.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.MediaSelectBigDetailActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.data.MixMediaInfoList
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * The page-click callback is implemented with an empty body, so tapping a page does nothing here.
 */
class MediaSelectBigDetailActivity :  BaseActivity(), BannerViewPager.OnPageClickListener {
    private val binding by lazy { MediaSelectBigDetailActivityBinding.inflate(layoutInflater) }
    private val mediaSelectedViewModel by lazy { ViewModelProvider(this@MediaSelectBigDetailActivity).get(
        MediaSelectedViewModel::class.java) }
    private var bigDetailAdapter: MediaSelectBigDetailItemAdapter? = null
    private var currentMediaInfo: MediaInfo? = null
    /**
     * When the extra is missing, `initData` falls back to FROM_MEDIA_SELECT.
     */
    private var from = 0 // 页面来源：1.来自于相册选择 2. 来自于媒体选择器
    /**
     * The touch start point is recorded in `dispatchTouchEvent` and compared on ACTION_UP to
     * detect a downward swipe.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * A value of -1 means no page has been located or selected yet, and `updateViewPager` then
     * opens page 0.
     */
    private var currentPosition: Int = -1
    /**
     * This list grows as END_LOAD_PHOTOINFOS batches arrive, and its size decides when the pager
     * asks for more photos.
     */
    private var allPhotoInfoList = mutableListOf<PhotoInfo>()
    /**
     * Holds the photo and video lists from the two sticky events, and its two finish flags make
     * sure each list is taken only once.
     */
    internal var mixMediaInfoList = MixMediaInfoList()

    companion object {
        private const val FROM = "FROM"
        private const val SELECT_PHOTO_INFO_LIST = "SELECT_PHOTO_INFO_LIST"
        private const val SELECT_VIDEO_INFO_LIST = "SELECT_VIDEO_INFO_LIST"
        private const val ALL_PHOTO_INFO_LIST = "ALL_PHOTO_INFO_LIST"
        private const val CURRENT_MEDIA_ID = "CURRENT_MEDIA_ID"

        const val FROM_ALBUM_SELECT = 1
        const val FROM_MEDIA_SELECT = 2

        // 是否处于多选状态
        const val SINGLE = 1
        const val MULTIPLE  = 2

        // The lists travel as JSON strings. With a launcher the caller gets the RESULT_OK intent
        // set on exit; with plain `startActivity` no one receives that result.
        fun launch(
            context: Context,
            from: Int,
            currentMediaId: String,
            allPhotoInfoList: List<PhotoInfo> = arrayListOf(),
            selectPhotoInfoList: List<PhotoInfo> = arrayListOf(),
            selectVideoInfoList: List<VideoInfo> = arrayListOf(),
            launcher: ActivityResultLauncher<Intent>? = null,
            selectBusinessType: Int = MediaSelectBusinessType.NotDefine.type
        ) {

            val intent = Intent(context, MediaSelectBigDetailActivity::class.java)
            intent.putExtra(FROM, from)
            intent.putExtra(CURRENT_MEDIA_ID, currentMediaId)
            intent.putExtra(SELECT_PHOTO_INFO_LIST, GsonUtils.toJson(selectPhotoInfoList))
            intent.putExtra(SELECT_VIDEO_INFO_LIST, GsonUtils.toJson(selectVideoInfoList))
            intent.putExtra(ALL_PHOTO_INFO_LIST, GsonUtils.toJson(allPhotoInfoList))
            // This extra is stored under a literal key, and `initData` must read it back with the
            // same literal.
            intent.putExtra("selectBusinessType", selectBusinessType)

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * `initData` runs before `initView`, so the album photo list and `from` are ready when
     * `initBannerViewPager` decides whether to fill the pager right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the pager adapter to release its videos once the activity is destroyed.
        bigDetailAdapter?.releaseAllVideos()
    }

    /**
     * The result is written before `finish`, so the caller receives the selection;
     * `super.onBackPressed` is not called.
     */
    override fun onBackPressed() {
        splitPhotoVideoListAndReturnActivity()
        finish()
    }

    private fun initData() {
        from = intent.getIntExtra(FROM, FROM_MEDIA_SELECT)
        mediaSelectedViewModel.selectBusinessType = intent.getIntExtra("selectBusinessType", MediaSelectBusinessType.NotDefine.type)
        initSelectMediaInfoList()
        initAllMediaInfoList()
    }

    /**
     * Photos are added first and videos second, then everything is sorted by `seq`.
     * `splitPhotoVideoListAndReturnActivity` sets `seq` to each item's index, so the order
     * survives a round trip. For example, photos with seq 0 and 2 plus a video with seq 1 come
     * back as photo, video, photo.
     */
    private fun initSelectMediaInfoList(){
        val selectMediaInfoList = mutableListOf<MediaInfo>()
        val transportPhotoListData : String? = intent.getStringExtra(SELECT_PHOTO_INFO_LIST)
        if(transportPhotoListData != null){
            // The type token from the closure class gives the JSON parser the generic list type; a
            // missing extra or a null parse simply adds nothing.
            val type = MediaSelectBigDetailActivityInitSelectMediaInfoListClosure1x1().type
            val photoList = BudGsonUtils.fromJson<List<PhotoInfo>>(transportPhotoListData, type)
            if(photoList != null){
                selectMediaInfoList.addAll(photoList)
            }
        }
        val transportVideoListData : String? = intent.getStringExtra(SELECT_VIDEO_INFO_LIST)
        if(transportVideoListData != null){
            val type = MediaSelectBigDetailActivityInitSelectMediaInfoListClosure2x1().type
            val videoList = BudGsonUtils.fromJson<List<VideoInfo>>(transportVideoListData, type)
            if(videoList != null){
                selectMediaInfoList.addAll(videoList)
            }
        }
        if(selectMediaInfoList.size > 1) {
            selectMediaInfoList.sortBy { it.seq }
        }
        
        // Assigned directly through `value`, so the selection is in place before the pager's first
        // page callback reads it.
        mediaSelectedViewModel.selectedItemsLiveData.value = selectMediaInfoList
    }

    private fun initAllMediaInfoList(){
        // Any other value of `from` loads no full list, and the pager stays empty.
        when(from){
            FROM_ALBUM_SELECT -> {
                val transportPhotoListData : String? = intent.getStringExtra(ALL_PHOTO_INFO_LIST)
                if(transportPhotoListData != null){
                    val type = MediaSelectBigDetailActivityInitAllMediaInfoListClosure1x1().type
                    val photoInfoList = BudGsonUtils.fromJson<List<PhotoInfo>>(transportPhotoListData, type)
                    if(photoInfoList != null){
                        allPhotoInfoList.clear()
                        allPhotoInfoList.addAll(photoInfoList)
                    }
                }
            }
            FROM_MEDIA_SELECT -> {
                // Sticky observation also delivers a value posted before this activity subscribed.
                // The finish flag makes any later deliveries be ignored, and empty strings and
                // null parses are skipped.
                LiveEventBus.get("TRANSPORT_MEDIA_SELECT_PHOTO_INFO", String::class.java).observeSticky(this) { photoListData ->
                    if(photoListData.isNotEmpty()){
                        val type = MediaSelectBigDetailActivityInitAllMediaInfoListClosure2x1().type
                        val photoList = BudGsonUtils.fromJson<List<PhotoInfo>>(photoListData, type)
                        if(photoList == null || mixMediaInfoList.isLoadPhotoListFinish){
                            return@observeSticky
                        }
                        mixMediaInfoList.isLoadPhotoListFinish = true
                        mixMediaInfoList.photoList.addAll(photoList)
                        // Whichever list arrives second starts the coroutine; the first one only
                        // stores its data.
                        if (mixMediaInfoList.isLoadVideoListFinish){
                            lifecycleScope.launch(block = MediaSelectBigDetailActivityInitAllMediaInfoListClosure2x2x1(this))
                        }
                    }
                }
                LiveEventBus.get("TRANSPORT_MEDIA_SELECT_VIDEO_INFO", String::class.java).observeSticky(this) { videoListData ->
                    if(videoListData.isNotEmpty()){
                        val type = MediaSelectBigDetailActivityInitAllMediaInfoListClosure3x1().type
                        val videoList  = BudGsonUtils.fromJson<List<VideoInfo>>(videoListData, type)

                        if(videoList == null || mixMediaInfoList.isLoadVideoListFinish){
                            return@observeSticky
                        }
                        mixMediaInfoList.isLoadVideoListFinish = true
                        mixMediaInfoList.videoList.addAll(videoList)
                        if (mixMediaInfoList.isLoadPhotoListFinish){
                            lifecycleScope.launch(block = MediaSelectBigDetailActivityInitAllMediaInfoListClosure3x2x1(this))
                        }
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // Unlike the sticky transport events, this is a plain observe, so it only gets batches
        // posted while the observer is registered. Each non-empty batch is appended to both the
        // backing list and the pager.
        LiveEventBus.get("END_LOAD_PHOTOINFOS", String::class.java).observe(this) {
            if (it.isNotEmpty()) {
                val photoInfoList: List<PhotoInfo> = GsonUtils.fromJson(
                    it,
                    MediaSelectBigDetailActivityInitViewModelPhotoInfosClosure1x1().type
                )
                if (photoInfoList.isNotEmpty()) {
                    allPhotoInfoList.addAll(photoInfoList)
                    binding.bvFeedPhotoContent.addData(photoInfoList)
                }
            }
        }
    }

    private fun initView() {
        binding.ivAvatarDetailBack.setOnClickListener {
            onBackPressed()
        }
        // Toggles the item on the current page in or out of the selection and updates the corner
        // badge to match.
        binding.ivRightTopSelect.setOnClickListener {
            if(currentMediaInfo == null) return@setOnClickListener
            val currentSelectMediaList = mediaSelectedViewModel.selectedItemsLiveData.value
            if(currentSelectMediaList != null) {
                // 是否已经被选中了
                val positionInSelectedList = currentSelectMediaList.indexOfFirst { mediaInfo ->
                    currentMediaInfo!!.mediaId == mediaInfo.mediaId
                }
                val currentSelectMediaListSize = currentSelectMediaList.size
                if(positionInSelectedList >= 0) { // 说明当前Item已经被选中，需要删除当前Item
                    // 如果在Feed中选择媒体，删除了所有七选中的媒体Item时，需要将 selectMediaType 恢复到未选择状态
                    if(mediaSelectedViewModel.selectBusinessType == MediaSelectBusinessType.Feed.type && currentSelectMediaListSize == 1){
                        mediaSelectedViewModel.selectMediaType = 0
                    }
                    mediaSelectedViewModel.delSelectedItem(positionInSelectedList)
                    binding.ivRightTopSelect.setImageResource(R.drawable.video_select_status_no)
                    binding.tvRightTopSelectNum.isInvisible = true
                } else { // 当前Item还没被选中，需要添加当前Item
                    // In Feed, the first item picked fixes the mode for later picks.
                    if (mediaSelectedViewModel.selectBusinessType == MediaSelectBusinessType.Feed.type && currentSelectMediaListSize == 0) {
                        mediaSelectedViewModel.selectMediaType =
                            if (currentMediaInfo is PhotoInfo) 1 else 2
                    }

                    // 选择的是单张照片（非视频），但是选中的模式为视频
                    if ((currentMediaInfo is PhotoInfo && mediaSelectedViewModel.selectMediaType == 2)
                        // 或者选中的是单个视频，但是选中的模式为照片
                        || (currentMediaInfo is VideoInfo && mediaSelectedViewModel.selectMediaType == 1)
                    ) {
                        ToastUtils.showShort(getString(R.string.a_photo_and_video_cannot_chosen_at_the_same_time))
                        return@setOnClickListener
                    }

                    // 选择的是单个视频，但是选中的模式为视频  （当前Item为视频）
                    if (currentMediaInfo is VideoInfo
                        && mediaSelectedViewModel.selectMediaType == 2
                        && currentSelectMediaListSize >= 1) {
                        ToastUtils.showShort(getString(R.string.exceed_limit))
                        return@setOnClickListener
                    }
                    // 超出限制的数量
                    if (currentSelectMediaList.size >= 9) {
                        ToastUtils.showShort(getString(R.string.exceed_limit))
                        return@setOnClickListener
                    }

                    mediaSelectedViewModel.addSelectedItem(currentMediaInfo!!)

                    // Video mode shows a check mark with no number, while photo mode shows a
                    // numbered badge.
                    if(mediaSelectedViewModel.selectMediaType == 2){
                        binding.ivRightTopSelect.setImageResource(R.mipmap.select_right)
                        binding.tvRightTopSelectNum.isInvisible = true
                    } else {
                        binding.ivRightTopSelect.setImageResource(R.drawable.select_photo_num_bg)
                        binding.tvRightTopSelectNum.isVisible = true
                        binding.tvRightTopSelectNum.text = "${currentSelectMediaList.size}"
                    }
                }
            }
        }

        initBannerViewPager()
    }

    /**
     * Gestures are inspected here, before the pager can consume them, so a downward swipe can
     * close the screen from any page.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev == null) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start point is only recorded when the gesture begins with a single finger.
                if (ev.pointerCount == 1){
                    startX = ev.x
                    startY = ev.y
                }
            }
            MotionEvent.ACTION_MOVE  -> {
                // While several fingers are down, as in a pinch, the start point keeps moving with
                // the event, so lifting after a pinch is not read as a swipe.
                if (ev.pointerCount > 1) {
                    startX = ev.x
                    startY = ev.y
                }

            }
            MotionEvent.ACTION_UP -> {
                val deltaX: Float = ev.x - startX
                val deltaY: Float = ev.y - startY
                // Screen y grows downward, so a positive deltaY means a swipe down. For example,
                // down at (100, 200) and up at (120, 560) gives deltaY 360 > 300 and |deltaX| 20 <
                // 50, so the screen closes.
                if (abs(deltaY) > abs(deltaX) && deltaY > 300f && abs(deltaX) < 50) {
                    // 检测到下滑
                    splitPhotoVideoListAndReturnActivity()
                    overridePendingTransition(R.anim.core_anim_fade_in, R.anim.anim_dialogx_bottom_exit)
                    finish()
                    // Returning without calling super keeps this ACTION_UP from reaching the
                    // pager.
                    return false // 拦截事件
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initBannerViewPager() {
        (binding.bvFeedPhotoContent as BannerViewPager<MediaInfo>).apply {
            setAdapter(MediaSelectBigDetailItemAdapter().also {
                bigDetailAdapter = it
            })
            // Ties the banner to this activity's lifecycle.
            setLifecycleRegistry(lifecycle)
            setCanLoop(false)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            disallowParentInterceptDownEvent(true)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Rebinds the page being left, so the adapter can redraw it.
                    if(currentPosition >= 0 && currentPosition != position) {
                        bigDetailAdapter?.notifyItemChanged(currentPosition)
                    }
                    // Reaching the last loaded photo posts START_LOAD_PHOTOINFOS. The answer comes
                    // back through the END_LOAD_PHOTOINFOS observer in `initViewModel`, which
                    // appends to `allPhotoInfoList` and the pager.
                    if(position == allPhotoInfoList.size - 1){
                        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).post(true)
                    }
                    currentPosition = position
                    currentMediaInfo = binding.bvFeedPhotoContent.data[position] as MediaInfo
                    val currentSelectMediaList = mediaSelectedViewModel.selectedItemsLiveData.value
                    if(currentSelectMediaList != null) {
                        // 是否已经被选中了
                        val positionInSelectedList = currentSelectMediaList.indexOfFirst { mediaInfo ->
                            mediaInfo.mediaId == (binding.bvFeedPhotoContent.data[position] as MediaInfo).mediaId
                        }
                        // 已选中
                        if(positionInSelectedList >= 0){
                            // Selected videos in Feed, or anything in video mode, show a check
                            // mark; otherwise the badge shows the one-based position in the
                            // selection, for example index 2 shows "3".
                            if ((mediaSelectedViewModel.selectBusinessType == MediaSelectBusinessType.Feed.type && currentMediaInfo is VideoInfo)
                            || mediaSelectedViewModel.selectMediaType == 2){
                                binding.ivRightTopSelect.setImageResource(R.mipmap.select_right)
                                binding.tvRightTopSelectNum.isInvisible = true
                            } else {
                                binding.ivRightTopSelect.setImageResource(R.drawable.select_photo_num_bg)
                                binding.tvRightTopSelectNum.isVisible = true
                                // The text is set in a posted runnable, after this callback
                                // returns.
                                binding.tvRightTopSelectNum.post {
                                    binding.tvRightTopSelectNum.text = "${positionInSelectedList+1}"
                                }
                            }
                        } else { // 未选中
                            binding.ivRightTopSelect.setImageResource(R.drawable.video_select_status_no)
                            binding.tvRightTopSelectNum.isInvisible = true
                        }
                    }
                }
            })
            create()
            // Only the album path fills the pager here; the media-select path fills it once both
            // sticky lists have arrived.
            if(from == FROM_ALBUM_SELECT)updateViewPager(allPhotoInfoList.toMutableList())
        }
    }

    /**
     * Replaces the pager data, then moves to the item whose `mediaId` equals CURRENT_MEDIA_ID. For
     * example, a match at index 3 jumps to page 3 without animation. If nothing matches, the
     * current position is kept, or page 0 is used while it is still -1.
     */
    internal fun updateViewPager(allMediaInfoList: List<MediaInfo>) {
        binding.bvFeedPhotoContent.refreshData(allMediaInfoList)
        // 位置传过来的
        val currentMediaId = intent.getStringExtra(CURRENT_MEDIA_ID)
        if(currentMediaId != null) {
            for ((index, mediaInfo) in allMediaInfoList.withIndex()) {
                if(currentMediaId == mediaInfo.mediaId) {
                    currentPosition = index
                    currentMediaInfo = mediaInfo
                    break
                }
            }
        }
        binding.bvFeedPhotoContent.setCurrentItem(if(currentPosition < 0) 0 else currentPosition,false)
    }

    /**
     * Each item's `seq` is set to its index in the selection, so the order is kept in the result
     * and in any later relaunch. The lists are written into this activity's own intent, which is
     * then returned.
     */
    private fun splitPhotoVideoListAndReturnActivity(){
        val selectedPhotoList = mutableListOf<MediaInfo>()
        val selectedVideoList = mutableListOf<MediaInfo>()
        val selectedMediaList = mediaSelectedViewModel.selectedItemsLiveData.value
        selectedMediaList?.forEachIndexed {index , mediaInfo ->
            mediaInfo.seq = index
            if(mediaInfo is PhotoInfo) selectedPhotoList.add(mediaInfo)
            else if(mediaInfo is VideoInfo) selectedVideoList.add(mediaInfo)
        }
        intent.putExtra("selectPhotoList", BudGsonUtils.toJson(selectedPhotoList))
        intent.putExtra("selectVideoList", BudGsonUtils.toJson(selectedVideoList))
        // If both photos and videos are selected, the video line runs second and leaves 2; with
        // nothing selected, no `selectMediaType` extra is written.
        if(selectedPhotoList.isNotEmpty()) intent.putExtra("selectMediaType", 1)
        if(selectedVideoList.isNotEmpty()) intent.putExtra("selectMediaType", 2)
        setResult(RESULT_OK, intent)
    }

    override fun onPageClick(clickedView: View?, position: Int) {
    }
}
