/*
 * Shows a full-screen pager of clock-in photos with back, favorite, download and delete buttons,
 * plus a map or style-check panel for the current photo. onCreate reads the launch extras first,
 * then attaches the ViewModel observers, then builds the view. The photo list arrives as JSON on
 * the sticky TRANSPORT_PHOTOINFOS event, which builds the pager. Reaching the last page posts
 * START_LOAD_PHOTOINFOS, and the reply on END_LOAD_PHOTOINFOS is appended. currentPhotoInfo
 * follows the selected page and is what every control acts on, and leaving returns the whole list
 * as a JSON result.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ClockInDetailActivityBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.downtown.viewmodel.GetDowntownInfoViewModel
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailItemAdapter
import com.lorrizo.buddyglobal.feature.im.data.SendPhotoMapInfo
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.SetPhotoOperationType
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ClockInViewModel
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.zhpan.bannerview.BannerViewPager

class ClockInDetailActivity : BaseActivity(), BannerViewPager.OnPageClickListener {
    companion object {
        const val IMAGE_URL = "imageUrl"
        const val SCREENSHOTID = "screenShotId"
        const val THUMB_URL = "thumbUrl"
        const val NEED_CLICK_BACK = "isNeedClickBack"
        const val NEED_DELETE = "isNeedDelete"
        const val WIDTH = "width"
        const val HEIGHT = "height"
        const val MAP_INFO = "mapInfo"
        const val DOWNTOWN_INFO = "downtownInfo"
        const val IM_PHOTO_MAP_INFO = "imPhotoMapInfo"
        const val CURRENT_POSITION = "CURRENT_POSITION"
        const val SWIPE_THRESHOLD = 300.0f
        const val ONE_HUNDRED_THRESHOLD = 100.0f
        const val PHOTO_INFO = "PHOTO_INFO"

        /**
         * 启动 ClockInDetailActivity
         *
         * @param context 上下文
         * @param imageUrl 图片的URL
         * @param thumbUrl 缩略图的URL
         * @param screenShotId 截图ID
         * @param isNeedClickBack 是否需要点击返回
         * @param isNeedDelete 是否需要删除
         * @param width 宽度
         * @param height 高度
         * @param mapInfo 地图信息
         * @param downtownInfo 地标信息
         * @param photoMapInfo 打卡信息
         * @param launcher ActivityResultLauncher的实例
         * @param position 当前位置
         */
        fun launch(
            context: Context,
            imageUrl: String,
            thumbUrl: String,
            screenShotId: String,
            isNeedClickBack: Boolean = false,
            isNeedDelete: Boolean = true,
            width: Float = 0f,
            height: Float = 0f,
            mapInfo: UgcInfo? = null,
            downtownInfo: DowntownInfo? = null,
            photoMapInfo: SendPhotoMapInfo? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            position: Int = 0,
        ) {
            // Object extras travel as JSON strings and are read back in initData through
            // IntentUtils.getExtraFromJson, so each key written here must match one read there.
            val intent = Intent(context, ClockInDetailActivity::class.java).apply {
                putExtra(IMAGE_URL, imageUrl)
                putExtra(SCREENSHOTID, screenShotId)
                putExtra(THUMB_URL, thumbUrl)
                putExtra(NEED_CLICK_BACK, isNeedClickBack)
                putExtra(NEED_DELETE, isNeedDelete)
                putExtra(WIDTH, width)
                putExtra(HEIGHT, height)
                putExtra(MAP_INFO, BudGsonUtils.toJson(mapInfo))
                putExtra(DOWNTOWN_INFO, BudGsonUtils.toJson(downtownInfo))
                putExtra(IM_PHOTO_MAP_INFO, BudGsonUtils.toJson(photoMapInfo))
                putExtra(CURRENT_POSITION, position)
            }
            // With a launcher, the caller receives the RESULT_OK intent that onBackPressed fills
            // with PHOTO_INFO; without one, the activity is started plainly and that result is not
            // delivered to the caller.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

    /**
     * The launch photo's URL and id are fallbacks: download uses imageUrl and the delete broadcast
     * uses screenShotId when no PhotoInfo is selected.
     */
    internal var imageUrl = ""
    internal var screenShotId = ""
    private var thumbUrl = ""
    private var isNeedClickBack = false
    private var isNeedDelete = true
    private var width = 0f
    private var height = 0f
    private var mapInfo: UgcInfo? = null
    private var downtownInfo: DowntownInfo? = null
    private var imPhotoMapInfo: SendPhotoMapInfo? = null
    private var mDowntownResponse: DowntownDetailResponse? = null
    /**
     * Starts from the CURRENT_POSITION extra and is then kept in step with the selected page by
     * onPageSelected.
     */
    private var currentPosition = 0
    /**
     * Stays null until TRANSPORT_PHOTOINFOS delivers a non-empty JSON list. It grows as later
     * pages arrive and is the list sent back on return.
     */
    private var photoInfos: MutableList<PhotoInfo>? = null
    /**
     * Photo that favorite, download, delete and the map panel act on. It is null when there is no
     * list or the index is outside it.
     */
    internal var currentPhotoInfo: PhotoInfo? = null

    private val binding by lazy { ClockInDetailActivityBinding.inflate(layoutInflater) }
    internal val viewModel: ClockInViewModel by lazy {
        ViewModelProvider(this)[ClockInViewModel::class.java]
    }
    private val getDowntownViewModel: GetDowntownInfoViewModel by lazy {
        ViewModelProvider(this)[GetDowntownInfoViewModel::class.java]
    }
    val feedPhotoDetailItemAdapter: FeedPhotoDetailItemAdapter by lazy(ClockInDetailActivityFeedPhotoDetailItemAdapterClosure2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // Carries the next page of photos after onPageSelected posts START_LOAD_PHOTOINFOS. An
        // empty string or an empty list changes nothing.
        LiveEventBus
            .get("END_LOAD_PHOTOINFOS", String::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    val bean: List<PhotoInfo> = GsonUtils.fromJson(it, ClockInDetailActivityOnCreatePhotoInfosClosure1x1().type)
                    if (bean.isNotEmpty()) {
                        // Appending to the list and the pager together keeps each page index
                        // pointing at the matching photoInfos entry.
                        photoInfos?.addAll(bean)
                        binding.bvFeedPhotoContent.addData(bean)
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Posts true on NOTIFY_NATIVE_BACK every time the screen resumes, including the first
        // resume after onCreate.
        LiveEventBus.get("NOTIFY_NATIVE_BACK", Boolean::class.java).post(true)
    }

    private fun initData() {
        imageUrl = intent?.getStringExtra(IMAGE_URL).orEmpty()
        screenShotId = intent?.getStringExtra(SCREENSHOTID).orEmpty()
        thumbUrl = intent?.getStringExtra((THUMB_URL)).orEmpty()
        isNeedClickBack = intent?.getBooleanExtra((NEED_CLICK_BACK), false) ?: false
        // The default is true when the extra is absent, but a null intent yields false.
        isNeedDelete = intent?.getBooleanExtra(NEED_DELETE, true) ?: false
        width = intent?.getFloatExtra((WIDTH), 0f) ?: 0f
        height = intent?.getFloatExtra(HEIGHT, 0f) ?: 0f
        mapInfo = intent?.let { IntentUtils.getExtraFromJson(it, MAP_INFO, UgcInfo::class.java) }
        downtownInfo = intent?.let { IntentUtils.getExtraFromJson(it, DOWNTOWN_INFO, DowntownInfo::class.java) }
        imPhotoMapInfo = intent?.let { IntentUtils.getExtraFromJson(it, IM_PHOTO_MAP_INFO, SendPhotoMapInfo::class.java) }
        currentPosition = intent?.getIntExtra(CURRENT_POSITION, 0) ?: 0
    }

    /**
     * Shows the pager and its action buttons and sets it up as a manual, non-looping pager without
     * an indicator. It then loads photoInfos and jumps to currentPosition. It runs each time
     * TRANSPORT_PHOTOINFOS is delivered.
     */
    private fun initBannerViewPager() {
        binding.apply {
            bvFeedPhotoContent.visibility = View.VISIBLE
            ivClockInDelete.visibility = View.VISIBLE
            ivClockInFavorites.visibility = View.VISIBLE
            ivClockInDownload.visibility = View.VISIBLE
            (bvFeedPhotoContent as BannerViewPager<PhotoInfo>).apply {
                setAdapter(feedPhotoDetailItemAdapter)
                setLifecycleRegistry(lifecycle)
                setCanLoop(false)
                setAutoPlay(false)
                setIndicatorVisibility(View.GONE)
                // Stops parent views from intercepting the down event, so the gesture stays with
                // the pager.
                disallowParentInterceptDownEvent(true)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Clears any zoom left on the previous page before the new one is used.
                        feedPhotoDetailItemAdapter.resetScalePhotoView()
                        // Example: with 5 photos, selecting position 4 requests the next page.
                        // With no list the target index is -1, so it never matches.
                        if (position == (photoInfos?.size ?: 0) - 1) {
                            //滑到最后一项加载下一页
                            LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).post(true)
                        }
                        currentPosition = position
                        currentPhotoInfo = photoInfos?.getOrNull(currentPosition)
                        // The panel is chosen per photo, from that photo's own photoUgcInfo rather
                        // than the launch mapInfo.
                        val map = currentPhotoInfo?.photoUgcInfo
                        showMapBanner(map)
                        showNormalPhoto()
                    }
                })
                // Builds the pager from the options set above, so it comes after them.
                create()
            }

            photoInfos?.let {
                bvFeedPhotoContent.refreshData(it)
                // A negative start index is shown as page 0. The next line uses the raw index, and
                // getOrNull returns null for it.
                bvFeedPhotoContent.setCurrentItem(if (currentPosition < 0) 0 else currentPosition, false)
                currentPhotoInfo = it.getOrNull(currentPosition)
            }
        }
    }

    /**
     * Builds a pill-shaped drawable with a 105dp corner radius, filled with the current photo's
     * background color, which is read as a hex string without the leading '#'. A null or malformed
     * color makes parseColor throw, and the catch branch sets the fallback value instead.
     */
    private fun setIconBackground(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = 105.dp.toFloat()
        try {
            val color = currentPhotoInfo?.background?.color
            gradientDrawable.setColor(Color.parseColor("#$color"))
        } catch (t: Throwable) {
            gradientDrawable.setColor(R.color.black20)
        }
        return gradientDrawable
    }

    /**
     * Reloads the back, delete, favorite and download icons after a page change. The filled heart
     * is shown only when the current photo's isFavorite is true.
     */
    private fun showNormalPhoto() {
        binding.back.visibility = View.VISIBLE
        GlideLoadUtils.getInstance().glideLoad(this, R.mipmap.ic_back, binding.back)
        GlideLoadUtils.getInstance().glideLoad(this, R.mipmap.ic_delete_back, binding.ivClockInDelete)
        GlideLoadUtils.getInstance()
            .glideLoad(
                this,
                if (currentPhotoInfo?.isFavorite == true) R.mipmap.ic_like_bg_black else R.mipmap.ic_like_empty_bg_black,
                binding.ivClockInFavorites,
            )
        GlideLoadUtils.getInstance().glideLoad(this, R.mipmap.ic_download_back, binding.ivClockInDownload)
    }

    private fun initView() {
        feedPhotoDetailItemAdapter.setScaleCallBack(ClockInDetailActivityInitViewClosure())

        //首次赋值
        LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java).observeSticky(
            this
        ) {
            // The event is sticky, so a list posted before this screen subscribed is still
            // delivered. An empty string leaves photoInfos unchanged, but the pager is still
            // built.
            if (it.isNotEmpty()) {
                photoInfos = GsonUtils.fromJson(it, ClockInDetailActivityInitViewClosure2x1().type)
            }
            initBannerViewPager()
        }
        binding.apply {
            ivClockInFavorites.setOnClickListener {
                val req = SetScreenshotReq()
                // Requests the opposite of the current state: FAVORITE when isFavorite is false,
                // otherwise NOT_FAVORITE, which also covers a null currentPhotoInfo. The local
                // flag flips only when favoriteScreenShotsLiveData reports back.
                req.operationType =
                    if (currentPhotoInfo?.isFavorite == false) SetPhotoOperationType.FAVORITE.value else SetPhotoOperationType.NOT_FAVORITE.value
                req.photoInfo = currentPhotoInfo
                viewModel.setPhoto(req)
            }
            // currentPhotoInfo is set by initBannerViewPager; while it is null, this shows the
            // empty heart.
            setFavorite()
            // 显示图片信息
            showMapBanner(mapInfo)
            back.setOnClickListener {
                onBackPressed()
            }
            ivClockInDownload.setOnClickListener {
                // The photo shown in the pager is saved; the launch photo only when the list is missing.
                val url = currentPhotoInfo?.photoCoverFull ?: imageUrl
                // An empty URL, which happens when neither the photo nor the extra gives one,
                // skips the download.
                if (url.isNotEmpty()) {
                    BitmapDownloadUtils.getBitmapFromUrl(
                        this@ClockInDetailActivity,
                        url,
                        ClockInDetailActivityInitViewClosure5x1(this@ClockInDetailActivity),
                    )
                }
            }
            ivClockInDelete.setOnClickListener {
                // The deletion finishes in the setScreenShotsLiveData observer, which shows a
                // toast, broadcasts the id and closes the screen.
                CommonConfirmDialog.showDelete(
                    this@ClockInDetailActivity,
                    LocalizationHotfixManager.getAppString(this@ClockInDetailActivity, R.string.are_you_sure_want_to_delete_this_photo),
                    buttonClick = ClockInDetailActivityInitViewClosure6x1(this@ClockInDetailActivity),
                )
            }
        }
    }

    /**
     * Chooses the panel under the photo. For photoStyle 1 it shows the style-check panel and
     * ignores the argument. Otherwise it shows the map card when mapInfo has a non-empty ugcId,
     * and hides the panel in every other case. Example: photoStyle 0 with an empty ugcId hides it.
     */
    private fun showMapBanner(mapInfo: UgcInfo?) {
        val photoStyle = currentPhotoInfo?.photoStyle ?: 0
        if (photoStyle == 1) {
            binding.photoMap.visibility = View.VISIBLE
            binding.photoMap.setStyleCheck()
            binding.photoMap.setOnCustomClickListener {
                val intent = Intent(this, UnityPlayerActivity::class.java).apply {
                    putExtra("sceneType", SceneTypeEnum.StyleCheck.type)
                    currentPhotoInfo?.let {
                        putExtra("styleCheck", GsonUtils.toJson(it))
                    }
                    // Brings an existing UnityPlayerActivity to the front instead of stacking a
                    // new one.
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }

                startActivity(intent)
            }
        } else {
            if (!mapInfo?.ugcId.isNullOrEmpty()) {
                binding.photoMap.visibility = View.VISIBLE
                mapInfo?.let { mUgcInfo ->
                    binding.photoMap.setMapInfo(mUgcInfo)
                    binding.photoMap.setOnCustomClickListener {
                        // 跳转到地图详情页
                        toDetail(
                            DIYMapDetail(
                                mapId = mUgcInfo.ugcId,
                                dataType = mUgcInfo.ugcType,
                            )
                        )
                    }
                }
            } else {
                binding.photoMap.visibility = View.GONE
            }
        }
    }

    /**
     * These observers only react to results, since requests are sent from the click handlers. They
     * are bound to this activity's lifecycle.
     */
    private fun initViewModel() {
        getDowntownViewModel.getDowntownInfoLiveData.observe(
            this,
        ) {
            it?.let {
                mDowntownResponse = it
            }
        }
        viewModel.setScreenShotsLiveData.observe(this) {
            BudToastUtils.showShort(LocalizationHotfixManager.getAppString(this@ClockInDetailActivity, R.string.a_successfully_deleted))
            // Broadcasts the selected photo's id, or the launch screenShotId when no photo is
            // selected.
            LiveEventBus.get("DELETE_SCREENINFO", String::class.java).post(currentPhotoInfo?.photoId ?: screenShotId)
            // Closing through onBackPressed ensures the PHOTO_INFO result is still set after a
            // delete.
            onBackPressed()
        }
        viewModel.favoriteScreenShotsLiveData.observe(this) {
            currentPhotoInfo?.let {
                // The flag changes only after the ViewModel reports success. The icon and the list
                // returned on exit then follow the confirmed state.
                it.isFavorite = !it.isFavorite
                setFavorite()
            }
        }
        viewModel.errorLiveData.observe(this, ClockInDetailActivityInitViewModelClosure4)
        viewModel.getMapInfo.observe(this) { showMapBanner(it) }
        viewModel.getDowntownInfo.observe(this, ClockInDetailActivityInitViewModelClosure6)
    }

    private fun setFavorite() {
        Glide.with(this).load(if (currentPhotoInfo?.isFavorite == true) (R.mipmap.ic_like_bg_black) else (R.mipmap.ic_like_empty_bg_black)).into(binding.ivClockInFavorites)
    }

    override fun onBackPressed() {
        // Writes the current list, including favorite changes, as JSON into the activity's own
        // intent and returns it with RESULT_OK. This runs for the back button and after a delete.
        intent.putExtra(PHOTO_INFO, GsonUtils.toJson(photoInfos))
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Required by OnPageClickListener; tapping a page does nothing here.
     */
    override fun onPageClick(clickedView: View, position: Int) {
    }
}
