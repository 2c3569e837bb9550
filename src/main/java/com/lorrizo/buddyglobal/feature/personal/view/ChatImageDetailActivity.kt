/*
 * Shows one chat photo full screen. The caller's thumbnail appears first, and the full image then
 * loads either through Glide into a zoomable image view or, for non-http sources larger than the
 * screen, into a SubsamplingScaleImageView. launch packs the URLs, flags, pixel size and three
 * optional info objects (as JSON) into the Intent. onCreate reads them in initData, registers
 * LiveData observers in initViewModel, then builds the screen in initView, so every observer
 * exists before any request can answer. For photos of map type, a photo-detail request fills
 * mPhotoInfo and redraws the map banner; download and delete stay hidden until hasShowImage runs.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ChatImageDetailActivityBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.im.data.SendPhotoMapInfo
import com.lorrizo.buddyglobal.feature.personal.data.BatchGetPhotoInfoReq
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.viewmodel.BatchGetPhotoInfoViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ClockInViewModel
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class ChatImageDetailActivity : BaseActivity() {
    private var mapInfo: UgcInfo? = null
    private var downtownInfo: DowntownInfo? = null
    private var imPhotoMapInfo: SendPhotoMapInfo? = null
    /**
     * Pixel size of the image as given by the caller; the default 0 never exceeds the screen, so
     * an unknown size always takes the Glide path.
     */
    private var width = 0f
    private var height = 0f
    /**
     * Running product of pinch scale factors on ivClockInDetail: pinching by 2 and then by 0.5
     * gives 1 again, which shows the background once more.
     */
    private var currentScale = 1f

    private val binding by lazy { ChatImageDetailActivityBinding.inflate(layoutInflater) }
    internal val viewModel by lazy { ViewModelProvider(this)[ClockInViewModel::class.java] }
    /**
     * Full-size image source; when empty, nothing beyond the thumbnail is loaded and the download
     * button does nothing.
     */
    @JvmField
    var imageUrl: String = ""
    @JvmField
    var screenShotId: String = ""
    private var thumbUrl: String = ""
    private var isNeedClickBack: Boolean = false
    private val viewModelGetPhoto by lazy { ViewModelProvider(this)[BatchGetPhotoInfoViewModel::class.java] }
    private var mPhotoInfo: PhotoInfo? = null
    companion object {
        const val IMAGE_URL = "imageUrl"
        const val THUMB_URL = "thumbUrl"
        const val SCREENSHOTID = "screenShotId"
        const val NEED_CLICK_BACK = "isNeedClickBack"
        const val NEED_DELETE = "isNeedDelete"
        const val IM_PHOTO_INFO = "imPhotoInfo"
        const val MAP_INFO = "mapInfo"
        const val DOWNTOWN_INFO = "downtownInfo"
        const val WIDTH = "width"
        const val HEIGHT = "height"
        /**
         * The three info objects travel as JSON strings from BudGsonUtils and are read back in
         * initData with IntentUtils.getExtraFromJson. The defaults are: tapping the image does not
         * close the screen, delete is allowed, and the size is unknown.
         */
        fun launch(context: Context, imageUrl: String, thumbUrl: String, screenShotId: String,
                   isNeedClickBack: Boolean = false,isNeedDelete: Boolean = true,width: Float = 0f,height: Float = 0f,
                   mapInfo: UgcInfo? = null, downtownInfo: DowntownInfo? = null, photoInfo: SendPhotoMapInfo? = null,
        ) {
            val intent = Intent(context, ChatImageDetailActivity::class.java).apply {
                this.putExtra(IMAGE_URL, imageUrl)
                this.putExtra(SCREENSHOTID, screenShotId)
                this.putExtra(THUMB_URL, thumbUrl)
                this.putExtra(NEED_CLICK_BACK, isNeedClickBack)
                this.putExtra(NEED_DELETE, isNeedDelete)
                this.putExtra(WIDTH, width)
                this.putExtra(HEIGHT, height)
                this.putExtra(MAP_INFO, BudGsonUtils.toJson(mapInfo))
                this.putExtra(DOWNTOWN_INFO, BudGsonUtils.toJson(downtownInfo))
                this.putExtra(IM_PHOTO_INFO, BudGsonUtils.toJson(photoInfo))
            }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first because initView reads every field it sets, and initViewModel
        // must run before the batch request below so its reply is observed.
        initData()
        initViewModel()
        initView()

        //地图类型的照片需要拉取照片详情来显示地图信息
        imPhotoMapInfo?.mapId
        val mapType = imPhotoMapInfo?.mapType
        var arr = arrayListOf<String>()
        val photoId = imPhotoMapInfo?.photoId
        // No photo id or no mapType ends setup here; only the MAP type sends a one-element batch
        // request, whose result arrives in the batchGetPhotoInfoLiveData observer.
        if(photoId.isNullOrEmpty()) return
        val typeMap = SendPhotoMapInfo.Type.MAP.type
        if (mapType == null) return
        if(mapType == typeMap){
            arr.add(photoId)
            val req = BatchGetPhotoInfoReq()
            req.photoIds = arr
            viewModelGetPhoto.batchGetPhotoInfo(req)
        }
    }
    private var isNeedDelete = true
    private fun initData() {
        imageUrl = intent?.getStringExtra(IMAGE_URL) ?: ""
        screenShotId = intent?.getStringExtra(SCREENSHOTID) ?: ""
        thumbUrl = intent?.getStringExtra(THUMB_URL) ?: ""
        isNeedClickBack = intent?.getBooleanExtra(NEED_CLICK_BACK, false)?:false
        // A missing extra reads as true; the false after the elvis applies only when there is no
        // Intent.
        isNeedDelete = intent?.getBooleanExtra(NEED_DELETE, true ) ?: false
        width = intent?.getFloatExtra(WIDTH, 0f)?:0f
        height = intent?.getFloatExtra(HEIGHT, 0f)?:0f

        // Each info object is decoded from its JSON extra and may come back null.
        intent?.let {
            mapInfo = IntentUtils.getExtraFromJson(it, MAP_INFO, UgcInfo::class.java)
            downtownInfo = IntentUtils.getExtraFromJson(it, DOWNTOWN_INFO, DowntownInfo::class.java)
            imPhotoMapInfo = IntentUtils.getExtraFromJson(it, IM_PHOTO_INFO, SendPhotoMapInfo::class.java)
        }

    }

    private fun initView() {
        // While the full image loads, the thumbnail is shown with a spinning indicator, and
        // download and delete are hidden until hasShowImage.
        if (thumbUrl.isNotEmpty()) {
            binding.imageDetailLoading.isVisible = true
            binding.ivClockInDetail.isVisible = true
            Glide.with(this).load(thumbUrl).into(binding.ivClockInDetail)
            AnimationUtils.rotateLoading(binding.imageDetailLoading)
            binding.ivClockInDownload.isVisible = false
            binding.ivClockInDelete.isVisible = false
        }
        // Both viewers allow zoom between 1x and 5x.
        binding.ivClockInDetail.maximumScale = 5f
        binding.ivClockInDetail.minimumScale = 1.0f
        binding.ivClockInDetailLarge.maxScale = 5f
        binding.ivClockInDetailLarge.minScale = 1.0f
        val metrics = resources.displayMetrics

        // mPhotoInfo is still null at this point, so only mapInfo's ugcId decides the banner; the
        // observers call showMapBanner again later.
        showMapBanner(mapInfo)
        showDowntownBanner(downtownInfo)

        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        binding.ivClockInDetail.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            currentScale *= scaleFactor
            binding.oddseyImgBg.isVisible = currentScale <= 1f
        }

        // Only when the caller asks for it, a tap on either image view closes the screen.
        if(isNeedClickBack) {
            binding.ivClockInDetail.setOnClickListener {
                super.onBackPressed()
            }
            binding.ivClockInDetailLarge.setOnClickListener {
                super.onBackPressed()
            }
        }
        // The closure object receives the result of downloading the bitmap from imageUrl.
        binding.ivClockInDownload.setOnClickListener {
            if(imageUrl.isNotEmpty()) {
                BitmapDownloadUtils.getBitmapFromUrl(this, imageUrl,
                    ChatImageDetailActivityInitViewClosure5x1(this))
            }
        }
        binding.ivClockInDelete.setOnClickListener {
            // The closure runs only after the dialog is confirmed; a successful delete returns
            // through setScreenShotsLiveData, which shows a toast and finishes.
            CommonConfirmDialog.showDelete(this, getString(R.string.are_you_sure_want_to_delete_this_photo)) {
                ChatImageDetailActivityInitViewClosure6x1(this).invoke(it)
            }
        }
        if(imageUrl.isNotEmpty())
        {
            //当图片比屏幕大时，使用大图显示，可支持缩放
            LogUtils.d("widthPixels = " + metrics.widthPixels + "  heightPixels = " + metrics.heightPixels +
                    " width = " + width + " height = " + height)
            // The large viewer is used only for non-http(s) sources whose stated width or height
            // exceeds the screen. For example, a 3000x2000 file on a 1080x2340 screen goes to
            // loadLargeImage because 3000 > 1080, while any http URL goes to loadImage whatever
            // its size.
            if(!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")
                && ( width > metrics.widthPixels || height > metrics.heightPixels)) {
                val binding = binding
                loadLargeImage(binding.ivClockInDetailLarge,imageUrl)
            }
            else {
                loadImage()
            }
        }

    }

    /**
     * A photoStyle of 1 in mPhotoInfo takes priority and ignores the mapInfo argument. Otherwise
     * the banner shows only when mapInfo carries a non-empty ugcId.
     */
    private fun showMapBanner(mapInfo: UgcInfo?) {
        if(mPhotoInfo?.photoStyle == 1) {
            binding.photoMap.isVisible = true
            binding.photoMap.setStyleCheck()
            binding.photoMap.setOnCustomClickListener {
                val intent = Intent(this, UnityPlayerActivity::class.java).apply {
                    putExtra("sceneType", SceneTypeEnum.StyleCheck.type)
                    mPhotoInfo?.let {
                        putExtra("styleCheck", GsonUtils.toJson(it))
                    }
                    // REORDER_TO_FRONT brings an already running UnityPlayerActivity forward
                    // instead of stacking a new one.
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                startActivity(intent)
            }
        }else {
            //如果有mapInfo并且ugcId不为空，就显示地图信息，否则不显示PhotoMap
            if (!mapInfo?.ugcId.isNullOrEmpty()) {

                mapInfo?.let { mUgcInfo ->
                    binding.photoMap.isVisible = true
                    binding.photoMap.setMapInfo(mUgcInfo)
                    binding.photoMap.setOnCustomClickListener {
                        // Opens the map detail using the UGC id and type of the info the banner
                        // was drawn with.
                        toDetail(DIYMapDetail(mapId = mUgcInfo.ugcId, dataType = mUgcInfo.ugcType))
                    }
                }
            } else {
                //没有mapInfo或mapInfo的ugcId为空
                binding.photoMap.isVisible = false
            }
        }
    }

    /**
     * Hides the background whatever is passed in, and the argument is not read.
     */
    private fun showDowntownBanner(downtownInfo: DowntownInfo?) {
        binding.oddseyImgBg.isVisible = false
    }

    /**
     * Expects a hex colour without the leading '#'; a string that cannot be parsed falls back to
     * R.color.black20. The same drawable instance is shared by all three buttons.
     */
    private fun setIconBackground(string: String) {
        val bgDrawable = GradientDrawable()
        bgDrawable.shape = GradientDrawable.RECTANGLE
        bgDrawable.cornerRadius = 105.dp.toFloat()
        try {
            bgDrawable.setColor(Color.parseColor("#$string"))
        } catch (e: Throwable) {
            bgDrawable.setColor(ContextCompat.getColor(this, R.color.black20))
        }
        binding.ivClockInDownload.background = bgDrawable
        binding.ivClockInFavorites.background = bgDrawable
        binding.ivClockInDelete.background = bgDrawable
    }

    /**
     * Runs once the full image is displayed by either viewer: it stops the loading indicator and
     * reveals download, plus delete when isNeedDelete is set.
     */
    fun hasShowImage() {
        binding.imageDetailLoading.isVisible = false
        binding.ivClockInDownload.isVisible = true
        binding.imageDetailLoading.clearAnimation()
        if (isNeedDelete)
            binding.ivClockInDelete.isVisible = true
    }

    private fun loadImage() {
        // The thumbnail request shows thumbUrl in the same view until the full image replaces it.
        Glide.with(this).load(imageUrl)
            .thumbnail(
                Glide.with(this).load(thumbUrl)
            )
            .listener(object : RequestListener<Drawable> {
                // This listener belongs to the main request, so it fires for the full image;
                // returning false lets Glide still set the drawable into the view.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivClockInDetailLarge.isVisible = false
                    binding.ivClockInDetail.isVisible = true
                    hasShowImage()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the spinner keeps turning and the buttons stay hidden; false
                    // leaves error handling to Glide.
                    return false
                }

            })
            .into(binding.ivClockInDetail)
    }


    private fun loadLargeImage(largeView:SubsamplingScaleImageView,imageUrl:String) {
        largeView.isVisible=true

        // downloadOnly fetches the source into Glide's cache, and the closure object receives the
        // result for largeView.
        Glide.with(this).load(imageUrl).downloadOnly(ChatImageDetailActivityLoadLargeImageClosure(largeView))

        largeView.setOnImageEventListener(object: SubsamplingScaleImageView.OnImageEventListener{
            override fun onReady() {
            }

            // Once the tiled image is decoded, the thumbnail view is hidden so only the large
            // viewer remains.
            override fun onImageLoaded() {
                binding.ivClockInDetail.isVisible = false
                hasShowImage()
            }

            override fun onPreviewLoadError(e: Exception) {
                LogUtils.e(e)
            }

            override fun onImageLoadError(e: Exception) {
                LogUtils.e(e)
            }

            override fun onTileLoadError(e: Exception?) {
                LogUtils.e(e)
            }

            override fun onPreviewReleased() {
            }
        })
    }

    private fun initViewModel() {
        val that = this
        viewModel.setScreenShotsLiveData.observe(that) {
            BudToastUtils.showShort(getString(R.string.a_successfully_deleted))
            finish()
        }
        viewModel.errorLiveData.observe(that) {
            ChatImageDetailActivityInitViewModelClosure2.invoke(it)
        }
        // A map info update from the view model redraws the banner through the same rules as the
        // launch data.
        viewModel.getMapInfo.observe(that) {
            showMapBanner(it)
        }

        viewModelGetPhoto.batchGetPhotoInfoLiveData.observe(that) { it ->
            val photoInfos = it?.photoInfos
            photoInfos?.let {
                if (it.isNotEmpty()) {
                    val photo = it[0]
                    mPhotoInfo = photo
                    showMapBanner(photo.photoUgcInfo)
                }
            }
        }
    }

}
