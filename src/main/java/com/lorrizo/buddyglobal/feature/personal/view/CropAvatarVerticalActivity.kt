/*
 * Shows an image fetched from a URL in a crop view, writes the user's crop to a local PNG file,
 * and then sends that file down one of two upload paths. Intent extras are read first, in
 * initData, because initView uses them to choose the clip shape and the image to load. The done
 * button does nothing until the download has set isDownloaded. Crops from "photoLandActivity" go
 * through photo validation in handleCropImage, and all other crops go to AWSUtils.uploadAvatar on
 * an IO thread. The activity closes when a success LiveData from one of its view models fires.
 * Cancel and back both broadcast an empty string on "CHANGE_IMAGEURL_TO_UNITY".
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.CropAvatarLandActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetPortraitViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetUltraGroupViewModel
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 图片裁剪
 */
class CropAvatarVerticalActivity : BaseActivity() {
    /**
     * Inflated lazily, on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { CropAvatarLandActivityBinding.inflate(layoutInflater) }
    /**
     * Together with chatPhotoSource, this picks the clip shape when its value is 1. Type 1 with
     * source 1 gives LANDSCAPE_RECTANGLE with padding 14. Type 1 with any other source gives
     * RECTANGLE with padding 30. Any other type keeps the crop view's default shape.
     */
    private var chatPhotoType: Int = 0
    internal var chatPhotoSource: Int = 0
    /**
     * A value of 1 sends a valid crop to the coroutine branch of handleCropImage, and any other
     * value sends it to the UploadPhonePhotoHelper.uploadPhoto branch.
     */
    private var useLocalPath: Int = 0
    /**
     * Set to true only inside the delayed UI callback that also sets the crop view's bitmap, so
     * taps before then return at once.
     */
    private var isDownloaded = false //图片下载成功才能进行裁剪操作
    /**
     * Assigned only on the photoLandActivity path, just before handleCropImage is called.
     */
    private var btnDone: CustomBtnWithLoading? = null


    /**
     * Read from the "selectType" extra and falls back to PhotoData.SelectType.MULTI's value when
     * the extra is absent.
     */
    internal var type = 0
    /**
     * Applied to the crop view only when from equals "photoLandActivity".
     */
    private var cropAspectRatio: Float = 1f
    internal val viewModel: SetPortraitViewModel by lazy {
        ViewModelProvider(this)[SetPortraitViewModel::class.java]
    }

    private val setGroupChatViewModel: SetGroupChatViewModel by lazy {
        ViewModelProvider(this)[SetGroupChatViewModel::class.java]
    }

    private val viewModelSetTeam: SetUltraGroupViewModel by lazy {
        ViewModelProvider(this)[SetUltraGroupViewModel::class.java]
    }
    /**
     * These fields are internal rather than private, so other code in the module can read and
     * change them.
     */
    internal var team = ""
    internal var targetId = ""
    private var teamId = ""
    internal var from = ""
    internal var imageUrl = ""
    internal var finalUrl = ""
    /**
     * Stays null when the "teamInfo" extra is missing or empty, or when the JSON fails to parse.
     */
    internal var teamInfo: TeamInfo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The order matters: initView reads fields that initData fills, and initViewModel only
        // attaches observers.
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        cropAspectRatio = intent?.getFloatExtra("cropAspectRatio", 1f) ?: 1f
        useLocalPath = intent?.getIntExtra("useLocalPath", 0) ?: 0
        from = intent?.getStringExtra("from") ?: ""
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        team = intent?.getStringExtra("team") ?: ""
        type = intent?.getIntExtra("selectType", PhotoData.SelectType.MULTI.value) ?: PhotoData.SelectType.MULTI.value
        targetId = intent?.getStringExtra("targetId") ?: ""
        teamId = intent?.getStringExtra("teamId") ?: ""
        chatPhotoType = intent?.getIntExtra("chatPhotoType", 0) ?: 0
        chatPhotoSource = intent?.getIntExtra("chatPhotoSource", 0) ?: 0
        val teamInfoString = intent?.getStringExtra("teamInfo") ?: ""
        if (teamInfoString.isNotEmpty()) {
            // runCatching swallows a malformed JSON exception so that it cannot crash onCreate.
            runCatching {
                teamInfo = GsonUtils.fromJson(teamInfoString, TeamInfo::class.java)
            }
        }
    }

    private fun initViewModel() {
        viewModelSetTeam.setUltraGroupLiveData.observe(this) {
            // A successful team update closes the screen without any broadcast.
            finish()
        }
        viewModelSetTeam.requestFailLiveData.observe(this) {
            CropAvatarVerticalActivityInitViewModelClosure2.invoke(it)
        }
        viewModel.requestFailLiveData.observe(this) {
            // A failed portrait request only stops the spinner, so the user stays here and can tap
            // done again.
            binding.doneBtn.hideLoading()
        }
        viewModel.getPortraitLiveData.observe(this) {
            // On success it broadcasts the current imageUrl field to two event channels and stores
            // it in MMKV. It then marks the ChangeProfilePicture onboarding task as finished and
            // closes the screen.
            binding.doneBtn.hideLoading()
            LiveEventBus.get("UPDATE_IMAGEURL", String::class.java)
                .broadcast(imageUrl, true, true)
            MMKVUtils.saveCustomLocalPortraitUrl(imageUrl)
            LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java)
                .broadcast(imageUrl, true, true)
            OnBoardingTaskUtils.completeOnBoardingTask(
                OnBoardingTaskId.ChangeProfilePicture,
                OnBoardingTaskType.FinishTask
            )
            finish()
        }
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
            // Fires after setTeamGroupChatAvatar's request succeeds.
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.cvlCropAvatar.setLandRadius(this)
        // Only the value 1 changes the shape, for example type 1 with source 0 gives RECTANGLE
        // with padding 30.
        if (chatPhotoType == 1) {
            if (chatPhotoSource == 1) {
                binding.cvlCropAvatar.clipType = ClipView.ClipType.LANDSCAPE_RECTANGLE
                binding.cvlCropAvatar.setHorizontalPadding(14)
            } else {
                binding.cvlCropAvatar.clipType = ClipView.ClipType.RECTANGLE
                binding.cvlCropAvatar.setHorizontalPadding(30)
            }
        }
        // This check runs after the chatPhotoType block, so it overrides that block. For example,
        // type 1, source 1 and from "photoLandActivity" end up as CUSTOM_RECTANGLE with
        // cropAspectRatio.
        if (from == "photoLandActivity") {
            binding.cvlCropAvatar.clipType = ClipView.ClipType.CUSTOM_RECTANGLE
            binding.cvlCropAvatar.setCropAspectRatio(cropAspectRatio)
        }
        // The spinner starts hidden, and the white loading drawable is set ahead of any later
        // showLoading call.
        binding.doneBtn.hideLoading()
        binding.doneBtn.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        // 加载图片
        if (imageUrl.isNotEmpty()) {
            // With an empty imageUrl nothing is loaded and isDownloaded stays false, so done never
            // acts. No failure handler is passed, so a failed download leaves done inactive in the
            // same way.
            BitmapDownloadUtils.getBitmapFromUrl(
                this,
                imageUrl,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        // The bitmap reaches the crop view and unlocks done 500 ms after download,
                        // on the UI thread.
                        ThreadUtils.runOnUiThreadDelayed(
                            {
                                isDownloaded = true
                                binding.cvlCropAvatar.imageSrc = bitmap
                            },
                            500L
                        )
                    }
                })
        }

        binding.tvCropAvatarCancel.setOnClickListener {
            // Broadcasting an empty string on this channel is the same signal onBackPressed sends.
            LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java)
                .broadcast("", true, true)
            finish()
        }

        binding.doneBtn.setOnCustomClickListener {
            if (!isDownloaded) return@setOnCustomClickListener
            binding.doneBtn.showLoading()
            // clip() may return null. In that case the else branch only hides the spinner.
            val avatar = binding.cvlCropAvatar.clip()

            if (avatar != null) {
                // 如果来自于photoLandActivity
                if (from == "photoLandActivity") {
                    // On this path the PNG is encoded and written on the main thread, unlike the
                    // other branch, which does it on an IO thread.
                    val cropImageUrl = covertAvatarBitmapToFile(avatar).absolutePath
                    btnDone = binding.doneBtn
                    handleCropImage(cropImageUrl, binding.doneBtn)
                } else {
                    // The callable writes the file and posts its path on "SAVE_AVATAR_TO_SANDBOX".
                    // It then records the upload start and hands the file to AWSUtils.uploadAvatar
                    // with a listener that receives the file and this activity.
                    Observable
                        .fromCallable {
                            val file = covertAvatarBitmapToFile(avatar)
                            LiveEventBus.get("SAVE_AVATAR_TO_SANDBOX", String::class.java).post(file.absolutePath)
                            UploadTrackUtils.uploadStart(file.absolutePath)
                            AWSUtils.uploadAvatar(
                                this,
                                file,
                                listener = CropAvatarVerticalActivityInitViewClosure3x1x1(file, this)
                            )
                            false // 因为不需要返回任何结果，所以这里返回false
                        }
                        .subscribeOn(Schedulers.io()) // 在IO线程执行
                        .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                        .doOnError { throwable ->
                            CropAvatarVerticalActivityInitViewClosure3x2.invoke(throwable)
                        }.subscribe({ result ->
                            CropAvatarVerticalActivityInitViewClosure3x3.invoke(result)
                        }, { throwable ->
                            throwable.printStackTrace()
                        })
                }
            } else {
                binding.doneBtn.hideLoading()
            }
        }
    }

    /**
     * Builds a ChangeAvatar group-chat request whose chatInfo carries targetId, a new TeamInfo
     * holding only teamId, and a one-element portrait list with the given URL. Success closes the
     * screen through the setGroupChatLiveData observer.
     */
    internal fun setTeamGroupChatAvatar(imageUrl: String) {
        val request = GroupChatRequest().apply {
            this.operation = SetGroupChatEnum.ChangeAvatar.type
            val chatInfo = ChatItem().apply {
                this.targetId = this@CropAvatarVerticalActivity.targetId
                this.teamInfo = com.lorrizo.buddyglobal.feature.team.data.TeamInfo(teamId = teamId)
                this.chatPortraitUri = arrayListOf(imageUrl)
            }
            this.chatInfo = chatInfo
        }
        setGroupChatViewModel.setGroupChat(request)

    }

    /**
     * Encodes the bitmap as PNG, writes it to a new file in AWSUtils.gameUserImageDir, and
     * recycles the bitmap, so callers must not use the bitmap afterwards. The name joins the local
     * uid, the current millis and "coverImg.png", for example uid "42" at millis 1000 gives
     * "421000coverImg.png".
     */
    private fun covertAvatarBitmapToFile(cropBitmap: Bitmap): File {
        // 获取保存到本地的文件
        val savePath = AWSUtils.gameUserImageDir
        val coverImg =
            File(savePath, "${MMKVUtils.getCustomLocalUid()}${System.currentTimeMillis()}coverImg.png")
        FileUtils.createOrExistsFile(coverImg)
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value 0 here. The whole image is held in
        // memory before it is written.
        cropBitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
        val bytes = baos.toByteArray()
        val fos = FileOutputStream(coverImg)
        fos.write(bytes)
        fos.flush()
        fos.close()
        cropBitmap.recycle()
        return coverImg
    }

    /**
     * Both branches ask UploadPhonePhotoHelper.checkPhotoValid about the file. A size-limit or
     * error outcome shows a toast and hides the spinner. A valid outcome continues either in a
     * Main-dispatcher coroutine (useLocalPath 1) or through uploadPhoto.
     */
    private fun handleCropImage(cropImageUrl: String?, doneBtn: CustomBtnWithLoading) {
        if (useLocalPath == 1) {
            cropImageUrl?.let {
                UploadPhonePhotoHelper.checkPhotoValid(
                    it,
                    true,
                    object: UploadPhonePhotoHelper.CheckPhotoValidListener {
                    override fun onExceedSizeLimit() {
                        BudToastUtils.showShort(getString(R.string.a_image_exceeds_size_limit_tips))
                        doneBtn.hideLoading()
                    }

                    override fun onValid(pathName: String) {
                        // The coroutine block receives the validated path, the button and this
                        // activity.
                        CoroutineScope(Dispatchers.Main).launch(
                            block = CropAvatarVerticalActivityHandleCropImageOnValidClosure1x1x1(
                                pathName,
                                doneBtn,
                                this@CropAvatarVerticalActivity
                            )
                        )
                    }

                    override fun onError() {
                        BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                        doneBtn.hideLoading()
                    }
                })
            }
        } else {
            cropImageUrl?.let {
                UploadPhonePhotoHelper.checkPhotoValid(
                    it,
                    true,
                    object: UploadPhonePhotoHelper.CheckPhotoValidListener {
                        override fun onExceedSizeLimit() {
                            BudToastUtils.showShort(getString(R.string.a_image_exceeds_size_limit_tips))
                            doneBtn.hideLoading()
                        }

                        override fun onValid(pathName: String) {
                            // Upload tracking starts with the validated path, which may differ
                            // from cropImageUrl.
                            UploadTrackUtils.uploadStart(pathName)
                            UploadPhonePhotoHelper.uploadPhoto(this@CropAvatarVerticalActivity,
                                pathName,
                                CropAvatarVerticalActivityHandleCropImageOnValidClosure2x1x1(
                                    pathName,
                                    this@CropAvatarVerticalActivity,
                                    doneBtn
                                ))
                        }

                        override fun onError() {
                            BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                            doneBtn.hideLoading()
                        }
                    }
                )
            } ?: run {
                BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                doneBtn.hideLoading()
            }

        }
    }



    override fun onBackPressed() {
        super.onBackPressed()
        // The empty broadcast runs after super, which finishes the activity by default, so system
        // back sends the same signal as the cancel button.
        LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java)
            .broadcast("", true, true)
    }


    override fun onResume() {
        super.onResume()
        // System UI is hidden again on every resume, because returning from another screen can
        // bring the bars back.
        UIUtils.hideSystemUI(this)
    }

    companion object {
        const val TYPE = "type"
    }
}
