/*
 * Shows a swipeable full-screen viewer for a list of photos, with a map or model panel and a
 * save-to-album button for each photo. launch packs the list as a JSON string along with a start
 * index. onCreate decodes them in initData before initView builds the pager, because the pager
 * reads photoInfos and currentPosition. After that, each page selection drives the rest of the
 * screen: it sets currentPhotoInfo, decides which panel shows and where its click leads, and sets
 * the URL that the download button saves. On Android versions before Q, saving first asks for
 * storage permission.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ShareHelper
import com.lorrizo.baseutil.utils.ShareToAlbumCallback
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.FeedPhotoDetailActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhpan.bannerview.BannerViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * Pager page clicks come back to this activity through onPageClick, which is registered as the
 * listener in initBannerViewPager.
 */
class FeedPhotoDetailActivity : BaseActivity(), BannerViewPager.OnPageClickListener {

    private val binding: FeedPhotoDetailActivityBinding by lazy {
        FeedPhotoDetailActivityBinding.inflate(layoutInflater)
    }

    val feedPhotoDetailItemAdapter by lazy {
        FeedPhotoDetailItemAdapter()
    }

    /**
     * Stays null when the intent carries no JSON or an empty string, and in that case the pager is
     * never given any data.
     */
    private var photoInfos: List<PhotoInfo>? = null

    /**
     * Set on every page selection and read later by the style-check panel click. That click runs
     * after selection, so it sees the photo currently shown.
     */
    private var currentPhotoInfo: PhotoInfo? = null

    /**
     * Read from the intent and defaults to 0. It is only a starting index, and out-of-range values
     * are handled where it is used.
     */
    private var currentPosition: Int = 0

    private var mDowntownResponse: DowntownDetailResponse? = null

    companion object {
        const val CURRENT_POSITION = "CURRENT_POSITION"
        const val PHOTO_INFOS = "PHOTO_INFOS"
        private const val KEY_SHOW_BOTTOM_BANNER =
            "KEY_SHOW_BOTTOM_BANNER"

        /**
         * The list travels as a Gson JSON string rather than as parcelables, so PhotoInfo must
         * round-trip through Gson for initData to rebuild it.
         */
        fun launch(
            context: Context,
            currentPosition: Int,
            photoInfos: List<PhotoInfo>,
            isShowBottomBanner: Boolean = true
        ) {
            val intent = Intent(context, FeedPhotoDetailActivity::class.java)
            intent.putExtra(CURRENT_POSITION, currentPosition)
            intent.putExtra(PHOTO_INFOS, GsonUtils.toJson(photoInfos))
            intent.putExtra(KEY_SHOW_BOTTOM_BANNER, isShowBottomBanner)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before initView, since initBannerViewPager indexes photoInfos with
        // currentPosition.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        currentPosition = intent?.getIntExtra(CURRENT_POSITION, 0) ?: 0
        val photoInfosJson = intent?.getStringExtra(PHOTO_INFOS).orEmpty()
        if (photoInfosJson.isNotEmpty()) {
            // The anonymous TypeToken keeps the generic List<PhotoInfo> type, which a plain class
            // literal would lose to erasure.
            photoInfos = GsonUtils.fromJson(photoInfosJson, object : TypeToken<List<PhotoInfo>>() {}.type)
        }
    }

    private fun initView() {
        feedPhotoDetailItemAdapter.setScaleCallBack(object : FeedPhotoDetailItemAdapter.Callback {
            override fun showDownTownBanner(isShow: Boolean) {
            }

        })
        initBannerViewPager()

        binding.cabFeedPhotoBack.setBackOnClickListener {
            finish()
        }

        binding.backKingdom.setOnCustomClickListener {
            finish()
        }
    }

    private fun initBannerViewPager() {
        // getOrNull turns a start index outside the list into null, so a bad index hides the
        // download button instead of throwing.
        val photoCoverFull = photoInfos?.getOrNull(currentPosition)?.photoCoverFull
        // A local var captured by the page-change callback and the download click. Each selection
        // reassigns it, so a click always saves the photo on the current page.
        var imageUrl = ""
        if (!photoCoverFull.isNullOrEmpty()) {
            imageUrl = photoInfos?.getOrNull(currentPosition)?.photoCoverFull.orEmpty()
            ViewUtils.setVisibilityBud(binding.ivClockInDownload, true)
        } else {
            ViewUtils.setVisibilityBud(binding.ivClockInDownload, false)
        }
        // The binding exposes the view without its item type, so it is cast in order to call the
        // typed BannerViewPager setters.
        @Suppress("UNCHECKED_CAST")
        (binding.bvFeedPhotoContent as BannerViewPager<PhotoInfo>).apply {
            setAdapter(feedPhotoDetailItemAdapter)
            setLifecycleRegistry(lifecycle)
            // With looping off, a pager position equals a list index, which is what lets
            // onPageSelected index photoInfos directly.
            setCanLoop(false)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            setOnPageClickListener(this@FeedPhotoDetailActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Clears any zoom left on the previous page before the new page's state is
                    // applied.
                    feedPhotoDetailItemAdapter.resetScalePhotoView()
                    photoInfos?.let { photoInfos ->
                        val photoInfo = photoInfos[position]
                        val photoUgcInfo = photoInfo.photoUgcInfo
                        val photoDowntownInfo = photoInfo.photoDowntownInfo
                        //初始化地图（或模型）
                        if (photoInfo.photoStyle == 1) {
                            binding.fpdmlFeedPhotoMap.visibility = View.VISIBLE
                            binding.fpdmlFeedPhotoMap.setStyleCheck()
                            //点击事件
                            binding.fpdmlFeedPhotoMap.setOnCustomClickListener {
                                val intent = Intent(
                                    this@FeedPhotoDetailActivity,
                                    UnityPlayerActivity::class.java
                                )
                                intent.putExtra("sceneType", SceneTypeEnum.StyleCheck.type)
                                if (currentPhotoInfo != null) {
                                    intent.putExtra("styleCheck", GsonUtils.toJson(currentPhotoInfo))
                                }
                                // REORDER_TO_FRONT brings a running UnityPlayerActivity forward
                                // instead of stacking a new one.
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                this@FeedPhotoDetailActivity.startActivity(intent)
                            }
                        } else if (photoUgcInfo != null && photoUgcInfo.ugcId.isNotEmpty()) {
                            if (photoUgcInfo != null) {
                                binding.fpdmlFeedPhotoMap.visibility = View.VISIBLE
                                binding.fpdmlFeedPhotoMap.setMapInfo(photoUgcInfo)
                                //点击事件
                                binding.fpdmlFeedPhotoMap.setOnCustomClickListener {
                                    val ugcId = photoUgcInfo.ugcId
                                    val toMapId = photoUgcInfo.ugcType
                                    if (toMapId == DataType.Map.value) {
                                        if (ugcId.isNotEmpty()) {
                                            this@FeedPhotoDetailActivity.toUgcMapDetail(ugcId)
                                        }
                                    } else if (toMapId == DataType.MySpace.value) {
                                        if (ugcId.isNotEmpty()) {
                                            this@FeedPhotoDetailActivity.toUgcSpaceDetail(ugcId)
                                        }
                                    }
                                }
                            }
                        } else {
                            // A photo with neither a style-check style nor a UGC link hides the
                            // panel completely.
                            binding.fpdmlFeedPhotoMap.visibility = View.GONE
                        }
                        currentPhotoInfo = photoInfo
                        binding.oddseyImgBg.visibility = View.GONE
                        showNormalPhoto()
                        // An empty photoCoverFull, for example "" or null, hides the button. The
                        // click handler also rechecks the URL, so a stale listener does nothing.
                        imageUrl = photoInfo.photoCoverFull.orEmpty()
                        ViewUtils.setVisibilityBud(binding.ivClockInDownload, imageUrl.isNotEmpty())
                        // The listener is replaced on each selection. It downloads the bitmap
                        // first, then saves it through ShareHelper and shows a saved or failed
                        // toast.
                        binding.ivClockInDownload.setOnClickListener {
                            if (imageUrl.isNotEmpty()) {
                                BitmapDownloadUtils.getBitmapFromUrl(
                                    this@FeedPhotoDetailActivity,
                                    imageUrl,
                                    object : GetBitmapCallback {
                                        override fun getBitmapSuccess(bitmap: Bitmap) {
                                            // From Q onward the album write is done without asking
                                            // for WRITE_EXTERNAL_STORAGE. Older versions request
                                            // it first.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                try {
                                                    ShareHelper.imageShareToAlbum(
                                                        this@FeedPhotoDetailActivity,
                                                        bitmap,
                                                        object : ShareToAlbumCallback {
                                                            override fun shareToAlbumSuccess() {
                                                                BudToastUtils.showShort(getString(R.string.photo_saved))
                                                            }

                                                            override fun shareToAlbumFailed(msg: String?) {
                                                                BudToastUtils.showShort(getString(R.string.something_wrong))
                                                            }
                                                        })
                                                } catch (e: java.lang.Exception) {
                                                }
                                            } else {
                                                val rxPermission = RxPermissions(this@FeedPhotoDetailActivity)
                                                // If permission is denied the subscriber skips the
                                                // save, so the user sees no toast.
                                                rxPermission.request(
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                )?.subscribe { granted ->
                                                    if (granted) {
                                                        try {
                                                            ShareHelper.imageShareToAlbum(
                                                                this@FeedPhotoDetailActivity,
                                                                bitmap,
                                                                object : ShareToAlbumCallback {
                                                                    override fun shareToAlbumSuccess() {
                                                                        BudToastUtils.showShort(getString(R.string.photo_saved))
                                                                    }

                                                                    override fun shareToAlbumFailed(msg: String?) {
                                                                        BudToastUtils.showShort(getString(R.string.something_wrong))
                                                                    }
                                                                })
                                                        } catch (e: java.lang.Exception) {
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            })
            // create() comes after all the setters so the pager is built with this configuration.
            // Only then is data pushed in below.
            create()
        }

        photoInfos?.let {
            binding.bvFeedPhotoContent.refreshData(it)
            // The jump is not animated, and a negative start index is clamped to 0. For example,
            // -2 opens on the first photo. A start index past the end is left for the pager to
            // handle.
            binding.bvFeedPhotoContent.setCurrentItem(
                if (currentPosition < 0) {
                    0
                } else {
                    currentPosition
                }, false
            )
        }
    }

    /**
     * Runs on every page selection and restores the normal back button and background, hiding both
     * kingdom views.
     */
    private fun showNormalPhoto() {
        binding.cabFeedPhotoBack.visibility = View.VISIBLE
        binding.backKingdom.visibility = View.GONE
        binding.backKingdomBg.visibility = View.GONE
        // The download icon is loaded again each time through the shared Glide helper.
        GlideLoadUtils.getInstance().glideLoad(
            this,
            R.mipmap.ic_download_back,
            binding.ivClockInDownload
        )
        // Loads a solid color resource into the background image so it matches the viewer's dark
        // theme.
        Glide.with(this)
            .load(R.color.color_121212)
            .into(binding.ivOddseyBg)
    }

    override fun onPageClick(clickedView: View, position: Int) {
    }

    /**
     * Called between initData and initView, so anything it sets up can rely on the decoded intent
     * data.
     */
    private fun initViewModel() {
    }
}
