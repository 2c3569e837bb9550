/*
 * Lets the user pick photos and videos, either to return them to the caller as a list or to send a
 * single image on to a crop screen. The caller's choices and any earlier selection travel in as
 * intent extras: initData reads them and starts the library loads, and the earlier selection is
 * decoded, merged and pushed into MediaSelectedViewModel. Observing that view model keeps
 * selectMediaInfoList and the confirm button in step with the fragments. On confirm, the activity
 * either writes the split lists back into its own intent as the result, or opens
 * CropAvatarActivity or CropAvatarBannerActivity. After that it closes when one of several
 * LiveEventBus events arrives.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.MediaSelectActivityBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.view.AlbumFragment
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarActivity
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarBannerActivity
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel
import com.lorrizo.buddyglobal.feature.video.viewmodel.VideoInfoViewModel

class MediaSelectActivity : BaseActivity() {
    companion object {
        const val SELECT_BUSINESS_TYPE = "selectBusinessType"
        const val SELECT_PHOTO_LIST = "selectPhotoList"
        const val SELECT_VIDEO_LIST = "selectVideoList"
        const val SOURCE = "chatPhotoSource"
        const val SELECT_TYPE = "selectType"
        const val ONLY_SHOW_PHOTO = "onlyShowPhoto"
        const val ONLY_SHOW_LOCAL = "onlyShowLocal"
        const val TRY_HEAD_VIEW = "try_head_view"
        const val CHANGE_HEAD_VIEW = "change_head_view"
        const val TRY_BANNER = "try_banner"
        const val CHANGE_BANNER = "change_banner"
        const val OTHER = 0
        const val COVER = 1

        const val PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 100 // 请求读取外部存储权限的请求码

        /**
         * Both selection lists are sent as JSON strings, not parcelables, and
         * mergePhotoVideoSelectListAndUpdate decodes them again. A result set by
         * splitPhotoVideoListAndReturnActivity reaches the caller only when a launcher is passed,
         * because plain startActivity asks for no result.
         */
        fun launch(
            context: Context,
            launcher: ActivityResultLauncher<Intent>? = null,
            selectPhotoInfoList: List<PhotoInfo> = arrayListOf(),
            selectVideoInfoList: List<VideoInfo> = arrayListOf(),
            selectBusinessType: Int = MediaSelectBusinessType.NotDefine.type,
            onlyShowPhoto: Boolean = false, //只展示图片
            selectType: Int = PhotoData.SelectType.MULTI.value,
            source: Int = OTHER,
            isPoll: Boolean = false,
            uuid: String = "",
            onlyShowLocal: Boolean = false,
            tryHeadView: Boolean = false,
            changeHeadView: Boolean = false,
            tryBanner: Boolean = false,
            changeBanner: Boolean = false,
        ) {
            val intent = Intent(context, MediaSelectActivity::class.java)

            intent.putExtra(SELECT_BUSINESS_TYPE, selectBusinessType)
            intent.putExtra(SELECT_PHOTO_LIST, BudGsonUtils.toJson(selectPhotoInfoList))
            intent.putExtra(SELECT_VIDEO_LIST, BudGsonUtils.toJson(selectVideoInfoList))
            intent.putExtra(ONLY_SHOW_PHOTO, onlyShowPhoto)
            intent.putExtra(SELECT_TYPE, selectType)
            intent.putExtra(SOURCE, source)
            intent.putExtra("isPoll", isPoll)
            intent.putExtra("uuid", uuid)
            intent.putExtra(ONLY_SHOW_LOCAL, onlyShowLocal)
            intent.putExtra(TRY_HEAD_VIEW, tryHeadView)
            intent.putExtra(CHANGE_HEAD_VIEW, changeHeadView)
            intent.putExtra(CHANGE_BANNER, changeBanner)
            intent.putExtra(TRY_BANNER, tryBanner)
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    private val binding by lazy {
        MediaSelectActivityBinding.inflate(layoutInflater)
    }

    /**
     * In local-only mode just fragmentsLocal is read, so albumFragment is never built.
     */
    private val albumFragment: AlbumFragment by lazy(MediaSelectActivityAlbumFragmentClosure2)
    private val mediaSelectFragment: MediaSelectFragment by lazy(MediaSelectActivityMediaSelectFragmentClosure2)

    private val fragments: List<BaseVBFragment<out ViewBinding>> by lazy { listOf(albumFragment, mediaSelectFragment) }
    private val fragmentsLocal by lazy { listOf(mediaSelectFragment) }

    /** 获取本地视频viewModel */
    private val videoInfoViewModel by lazy { ViewModelProvider(this)[VideoInfoViewModel::class.java] }

    /** 获取本地照片viewModel */
    private val selectClockInViewModel by lazy { ViewModelProvider(this)[SelectClockInViewModel::class.java] }

    /** 保存已经选择了的图片和视频的viewModel */
    private val mediaSelectedViewModel by lazy { ViewModelProvider(this)[MediaSelectedViewModel::class.java] }

    // 选择的图片和视频List
    private var selectMediaInfoList: MutableList<MediaInfo> = arrayListOf()

    //部分场景只展示本地相册库
    private var mOnlyShowLocal = false
    private var selectType = PhotoData.SelectType.MULTI.value

    private var tryHeadView = false//预览头图

    private var changeHeadView = false//选择新头图

    private var changeBanner = false//选择新banner

    private var tryBanner = false//预览banner

    private var source = OTHER

    private var isPoll = false

    private var uuid = ""
    /**
     * initData must run before initViewModel and initView. It sets selectType and mOnlyShowLocal,
     * which initView reads, and it puts the merged selection into the LiveData before it is
     * observed. LiveData then hands that latest value to the new observer once the activity
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // Each LiveEventBus observer here and in initViewModel is bound to this activity's
        // lifecycle and closes the screen on any posted value, whatever the payload.
        LiveEventBus.get("VOTE_IMAGE", Boolean::class.java).observe(this) {
            finish()
        }
    }

    // 初始化数据
    private fun initData() {
        // 如果设备运行的是Android 13（Tiramisu）或更高版本，则检查读取媒体视频的权限
        // 否则检查读取外部存储的权限
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE
        // This is set before the loads below, so a photo-only picker never queries videos.
        mediaSelectedViewModel.onlyShowPhoto = intent.getBooleanExtra(ONLY_SHOW_PHOTO, false)

        // 如果设备运行的是Android 6.0（M，API 23）以下版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 对于6.0以下的版本，执行不需要运行时权限检查的操作
            selectClockInViewModel.getPhotoLibrary(true, contentResolver)
            if (!mediaSelectedViewModel.onlyShowPhoto)
                videoInfoViewModel.getSystemVideos(contentResolver)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // 如果设备版本为 Android 6.0 以上（但权限已授予），则执行需要权限的操作
            selectClockInViewModel.getPhotoLibrary(true, contentResolver)
            if (!mediaSelectedViewModel.onlyShowPhoto)
                videoInfoViewModel.getSystemVideos(contentResolver)
        }
        // This must come before the merge on the next line, because the merge checks
        // selectBusinessType to decide whether to set selectMediaType to 2.
        mediaSelectedViewModel.selectBusinessType = intent.getIntExtra(
            SELECT_BUSINESS_TYPE,
            MediaSelectBusinessType.NotDefine.type
        )
        mergePhotoVideoSelectListAndUpdate()
        // This writes into the activity's own intent, so any later getIntent() reader sees the
        // value. The same intent is later returned as the result, so the result carries it too.
        intent.putExtra("from", PhotoData.AlbumFrom.MediaSelectActivity.value)
        selectType = intent.getIntExtra(SELECT_TYPE, PhotoData.SelectType.MULTI.value)
        mOnlyShowLocal = intent.getBooleanExtra(ONLY_SHOW_LOCAL, false)
        tryHeadView = intent.getBooleanExtra(TRY_HEAD_VIEW, false)
        changeHeadView = intent.getBooleanExtra(CHANGE_HEAD_VIEW, false)
        changeBanner = intent.getBooleanExtra(CHANGE_BANNER, false)
        tryBanner = intent.getBooleanExtra(TRY_BANNER, false)
        mediaSelectedViewModel.selectType=selectType
        source = intent.getIntExtra(SOURCE, OTHER)
        isPoll = intent.getBooleanExtra("isPoll", false)
        uuid = intent.getStringExtra("uuid").orEmpty()
    }

    // 初始化 ViewModel
    private fun initViewModel() {
        mediaSelectedViewModel.selectedItemsLiveData.observe(this) { items ->
            selectMediaInfoList = items
            resetDoneButton()
        }

        LiveEventBus.get("TRY_HEAD_VIEW", String::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus.get("TRY_BANNER", String::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus.get("UPDATE_CREATE_TEAM_IMAGE_URL", String::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus.get("CHANGE_BANNER_URL", String::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus.get("UPDATE_CREATE_TEAM_ICON_URL", String::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus.get("SELECT_COLLECTION_IMAGE_URL", String::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus.get("CHANGE_PROFILE_PICTURE", String::class.java)
            .observe(this) {
                finish()
            }
    }

    // 初始化视图
    private fun initView() {
        binding.confirm.setButtonTextColor(
            R.color.color_FFFFFF,
            R.color.color_3C3C3C
        )
        binding.back.setOnCustomClickListener {
            finish()
        }

        binding.confirm.setOnCustomClickListener {
            // For SINGLE, the first selected item must be a PhotoInfo, or nothing happens. For
            // MULTI, any non-empty selection is returned and the screen closes. Any other
            // selectType value makes the button do nothing.
            when {
                selectType == PhotoData.SelectType.SINGLE.value -> {
                    if (selectMediaInfoList.isNotEmpty() && selectMediaInfoList[0] is PhotoInfo) {
                        singleTypeHandle()
                    }
                }

                selectType == PhotoData.SelectType.MULTI.value -> {
                    if (selectMediaInfoList.isNotEmpty()) {
                        splitPhotoVideoListAndReturnActivity()
                        finish()
                    }
                }
            }
        }

        initViewPager()

        resetDoneButton()
    }

    // 初始化 ViewPager
    private fun initViewPager() {
        val tabArray = if (mOnlyShowLocal) {
            arrayOf(getString(R.string.a_phone_library))
        } else {
            arrayOf(
                getString(R.string.a_album),
                getString(R.string.a_phone_library)
            )
        }

        val fragmentsArray = if (mOnlyShowLocal) {
            fragmentsLocal
        } else {
            fragments
        }

        val adapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            tabArray,
            fragmentsArray
        )
        // The limit is set to the page count, so every fragment stays alive: 1 page in local-only
        // mode, otherwise 2. Switching tabs then never rebuilds a page or loses its selection
        // state.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager, null, MediaSelectActivityInitViewPagerClosure())
    }

    /**
     * Label cases: with 3 items in a normal multi pick, the button shows str_done_count formatted
     * with 3. For a Feed pick whose selectMediaType is 2, or for any single pick, it shows plain
     * status_done. With nothing selected, it shows status_done and is disabled.
     */
    private fun resetDoneButton() {
        if (selectMediaInfoList.isNotEmpty()) {
            if (
                (mediaSelectedViewModel.selectBusinessType == MediaSelectBusinessType.Feed.type &&
                        mediaSelectedViewModel.selectMediaType == 2) ||
                selectType == PhotoData.SelectType.SINGLE.value
            ) {
                binding.confirm.setCustomText(getString(R.string.status_done))
            } else {
                binding.confirm.setCustomText(
                    String.format(
                        getString(R.string.str_done_count),
                        selectMediaInfoList.size
                    )
                )
            }
            binding.confirm.setBtnCanClick(true)
            binding.confirm.setBtnIsEnable(true)
        } else {
            binding.confirm.setBtnCanClick(false)
            binding.confirm.setBtnIsEnable(false)
            binding.confirm.setCustomText(getString(R.string.status_done))
        }
    }

    /**
     * Any photos passed in are appended first, so the first element may come from them. imageUrl
     * is null when the list is empty or starts with a video. The checks run in order poll, then
     * banner, then head picture, and only the first match is launched. The activity stays open; it
     * finishes later through the LiveEventBus observers.
     */
    fun singleTypeHandle(singleSelectList: List<PhotoInfo>? = null) {
        singleSelectList?.let { selectMediaInfoList.addAll(it) }
        val photoInfo = selectMediaInfoList.getOrNull(0) as? PhotoInfo
        val imageUrl = photoInfo?.photoCoverFull
        //poll页选择图片
        if (isPoll) {
            val cropAvatarIntent = Intent(this, CropAvatarActivity::class.java)
            cropAvatarIntent.putExtra("imageUrl", imageUrl)
            cropAvatarIntent.putExtra("isPoll", isPoll)
            cropAvatarIntent.putExtra("uuid", uuid)
            cropAvatarIntent.putExtra(SELECT_TYPE, selectType)
            cropAvatarIntent.putExtra(SOURCE, source)
            startActivity(cropAvatarIntent)
            return
        }
        if (changeBanner || tryBanner) {
            val cropAvatarIntent = Intent(this, CropAvatarBannerActivity::class.java)
            cropAvatarIntent.putExtra("imageUrl", imageUrl)
            cropAvatarIntent.putExtra(TRY_BANNER, tryBanner)
            cropAvatarIntent.putExtra(SELECT_TYPE, selectType)
            cropAvatarIntent.putExtra(SOURCE, source)
            startActivity(cropAvatarIntent)
            return
        }
        val cropAvatarIntent = Intent(this, CropAvatarActivity::class.java)
        cropAvatarIntent.putExtra("imageUrl", imageUrl)
        // The "team" marker is sent only when this is not a head-picture change.
        if (!changeHeadView) {
            cropAvatarIntent.putExtra("team", "team")
        }
        cropAvatarIntent.putExtra(TRY_HEAD_VIEW, tryHeadView)
        cropAvatarIntent.putExtra(SELECT_TYPE, selectType)
        cropAvatarIntent.putExtra(SOURCE, source)
        startActivity(cropAvatarIntent)

    }

    /**
     * Photos in singleSelectList are placed ahead of the current selection, and only if their
     * mediaId is not already selected; they get no seq. Every selected item is renumbered from 0
     * in list order. Example: selected [photo a, video b, photo c] with singleSelectList [photo a,
     * photo d] gives photos [d, a, c] and videos [b]; a, b and c get seq 0, 1 and 2.
     */
    fun splitPhotoVideoListAndReturnActivity(singleSelectList: List<PhotoInfo>? = null) {
        val photoInfoList: MutableList<MediaInfo> = arrayListOf()
        val videoInfoList: MutableList<MediaInfo> = arrayListOf()
        var index = 0
        singleSelectList?.forEach { photo ->
            if (selectMediaInfoList.indexOfFirst { it.mediaId == photo.mediaId } < 0)
                photoInfoList.add(photo)
        }
        selectMediaInfoList.forEach {
            it.seq = index++
            if (it is PhotoInfo) {
                photoInfoList.add(it)
            } else if (it is VideoInfo) {
                videoInfoList.add(it)
            }
        }
        intent.putExtra(
            SELECT_PHOTO_LIST,
            BudGsonUtils.toJson(photoInfoList)
        )
        // Videos use a Gson that keeps only fields marked @Expose, while photos go through
        // BudGsonUtils. The two lists can therefore carry different field sets.
        intent.putExtra(
            SELECT_VIDEO_LIST,
            GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .toJson(videoInfoList)
        )
        // The result intent is this activity's own intent, so all the original extras go back
        // along with the rewritten lists. This method does not finish the activity; the confirm
        // handler does.
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * 合并图片和视频的列表并更新适配器
     */
    private fun mergePhotoVideoSelectListAndUpdate() {
        // Photos are added before videos, so without the sort below every photo would come first.
        // Sorting is skipped when there are 0 or 1 items.
        val selectList = ArrayList<MediaInfo>()
        // 从 Intent 中获取选中的图片列表
        intent.getStringExtra(SELECT_PHOTO_LIST)?.let {
            val type = MediaSelectActivityMergePhotoVideoSelectListAndUpdateClosure1x1().type
            BudGsonUtils.fromJson<List<PhotoInfo>>(it, type).let { photoList ->
                photoList?.let { list -> selectList.addAll(list) }
            }
        }
        intent.getStringExtra(SELECT_VIDEO_LIST)?.let {
            val type = MediaSelectActivityMergePhotoVideoSelectListAndUpdateClosure2x1().type
            BudGsonUtils.fromJson<List<VideoInfo>>(it, type).let { videoList ->
                videoList?.let { list ->
                    selectList.addAll(list)
                    if (list.isNotEmpty() && mediaSelectedViewModel.selectBusinessType == MediaSelectBusinessType.Feed.type) {
                        // A value of 2 switches resetDoneButton to the plain status_done label for
                        // Feed picks. It is set only when the decoded video list is non-empty.
                        mediaSelectedViewModel.selectMediaType = 2
                    }
                }
            }
        }
        // With no earlier selection, the LiveData is left untouched and no refresh event is
        // posted.
        if (selectList.isNotEmpty()) {
            if (selectList.size > 1) {
                selectList.sortWith(MediaSelectActivityMergePhotoVideoSelectListAndUpdateInlinedSortByClosure())
            }
            // The value is set synchronously on the main thread, so it is already there when
            // initViewModel attaches its observer. The two posts then prompt both pages to redraw
            // their selection marks.
            mediaSelectedViewModel.selectedItemsLiveData.value = selectList
            LiveEventBus.get("NOTIFY_ALBUM_SELECT_FRAGMENT_ADAPTER", Boolean::class.java)
                .post(true)
            LiveEventBus.get("NOTIFY_MEDIA_SELECT_FRAGMENT_ADAPTER", Boolean::class.java)
                .post(true)
        }
    }
}
