/*
 * Shows an image, downloaded from the URL passed in the intent, inside a crop view, then saves the
 * user's crop as a PNG file and uploads it. onCreate reads the intent extras first, then sets up
 * the crop view and buttons, then observes the view models. Done does nothing until the download
 * has finished. The cropped bitmap then goes through handleCropImage when from is
 * "photoLandActivity", or to AWSUtils.uploadAvatar on an IO thread otherwise. Cancel and back
 * broadcast an empty string on CHANGE_IMAGEURL_TO_UNITY; a portrait result broadcasts and saves
 * imageUrl before finishing.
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
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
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

class CropAvatarLandActivity : BaseLandActivity() {
    /**
     * Becomes true only after the downloaded bitmap has been set into the crop view, 500 ms after
     * the download callback. The Done click returns early while this is false, and nothing resets
     * it.
     */
    private var isDownloaded = false

    /**
     * Read from the "cropAspectRatio" extra with a default of 1.0, and applied only when from is
     * "photoLandActivity".
     */
    private var cropAspectRatio: Float = 1.0f

    /**
     * "photoLandActivity" selects the custom-rectangle clip and the handleCropImage upload path;
     * any other value uses the AWS avatar upload.
     */
    internal var from = ""

    /**
     * Source of the bitmap to crop; an empty value skips the download. The same string is
     * broadcast and saved when getPortraitLiveData fires.
     */
    internal var imageUrl = ""

    internal var team = ""

    /**
     * Read from the "selectType" extra, and falls back to PhotoData.SelectType.MULTI's value.
     */
    internal var type = 0

    internal var targetId = ""

    private var teamId = ""

    /**
     * A value of 1 switches the clip view to a rectangle shape; chatPhotoSource then picks
     * landscape or plain rectangle.
     */
    private var chatPhotoType = 0

    internal var chatPhotoSource = 0

    internal var teamInfo: TeamInfo? = null

    /**
     * Assigned the done button only on the photoLandActivity path.
     */
    private var btnDone: CustomBtnWithLoading? = null

    /**
     * When 1, a valid photo is handed to a closure launched on the main dispatcher instead of
     * UploadPhonePhotoHelper.uploadPhoto.
     */
    private var useLocalPath = 0

    internal var finalUrl = ""

    private val binding by lazy {
        CropAvatarLandActivityBinding.inflate(layoutInflater)
    }

    internal val viewModel: SetPortraitViewModel by lazy {
        ViewModelProvider(this)[SetPortraitViewModel::class.java]
    }

    private val setGroupChatViewModel by lazy {
        ViewModelProvider(this)[SetGroupChatViewModel::class.java]
    }

    private val viewModelSetTeam by lazy {
        ViewModelProvider(this)[SetUltraGroupViewModel::class.java]
    }

    /**
     * initData must run before initView, which reads from, imageUrl, chatPhotoType and
     * cropAspectRatio.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData(){
        // Each extra falls back to its default when the intent is null or the extra is absent.
        cropAspectRatio = this.intent?.getFloatExtra("cropAspectRatio", 1.0f) ?: 1.0f
        useLocalPath = intent?.getIntExtra("useLocalPath", 0) ?: 0
        from = intent?.getStringExtra("from") ?: ""
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        team = intent?.getStringExtra("team") ?: ""
        type = intent?.getIntExtra("selectType", PhotoData.SelectType.MULTI.value) ?: PhotoData.SelectType.MULTI.value
        targetId = intent?.getStringExtra("targetId") ?: ""
        teamId = intent?.getStringExtra("teamId") ?: ""
        chatPhotoType = intent?.getIntExtra("chatPhotoType", 0) ?: 0
        chatPhotoSource = intent?.getIntExtra("chatPhotoSource", 0) ?: 0
        // An empty string leaves teamInfo null, and JSON that fails to parse also yields null
        // through runCatching instead of throwing.
        val teamStr = intent?.getStringExtra("teamInfo") ?: ""
        if (teamStr.isNotEmpty()) {
            teamInfo = runCatching {
                GsonUtils.fromJson(teamStr, TeamInfo::class.java)
            }.getOrNull()
        }
    }


    private fun initViewModel() {
        viewModelSetTeam.requestFailLiveData.observe(this, CropAvatarLandActivityInitViewModelClosure::invoke)
        // A failed portrait request only stops the spinner, so the screen stays open and Done can
        // be pressed again.
        viewModel.requestFailLiveData.observe(this) {
            binding.doneBtn.hideLoading()
        }
        // On a portrait result, several steps run in order: the spinner stops, imageUrl is
        // broadcast, saved to MMKV and sent toward Unity, the profile-picture onboarding task is
        // completed, and the screen closes.
        viewModel.getPortraitLiveData.observe(this) {
            binding.doneBtn.hideLoading()
            LiveEventBus.get("UPDATE_IMAGEURL", String::class.java).broadcast(imageUrl, true, true)
            MMKVUtils.saveCustomLocalPortraitUrl(imageUrl)
            LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java)
                .broadcast(imageUrl, true, true)
            OnBoardingTaskUtils.completeOnBoardingTask(OnBoardingTaskId.ChangeProfilePicture, OnBoardingTaskType.FinishTask)
            finish()
        }

        // Any group chat result closes the screen; setTeamGroupChatAvatar is what triggers this
        // request.
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
       binding.cvlCropAvatar.setLandRadius(this@CropAvatarLandActivity)
        // These clip settings run before the from check, so for "photoLandActivity" the later
        // setClipType call replaces the shape chosen here.
        if (chatPhotoType == 1) {
            if (chatPhotoSource == 1) {
                // Source 1 gets the landscape rectangle with 14 padding; any other source gets the
                // plain rectangle with 30.
                binding.cvlCropAvatar.setClipType(ClipView.ClipType.LANDSCAPE_RECTANGLE)
                binding.cvlCropAvatar.setHorizontalPadding(14)
            } else {
                binding.cvlCropAvatar.setClipType(ClipView.ClipType.RECTANGLE)
                binding.cvlCropAvatar.setHorizontalPadding(30)
            }
        }
        if (from == "photoLandActivity") {
            binding.cvlCropAvatar.setClipType(ClipView.ClipType.CUSTOM_RECTANGLE)
            binding.cvlCropAvatar.setCropAspectRatio(cropAspectRatio)
        }
        binding.doneBtn.hideLoading()
        binding.doneBtn.setLoadingImg(
            ContextCompat.getDrawable(this@CropAvatarLandActivity, R.mipmap.ic_loadingwhite)
        )
        if (imageUrl.isNotEmpty()) {
                    BitmapDownloadUtils.getBitmapFromUrl(this@CropAvatarLandActivity, imageUrl, object : GetBitmapCallback {
                        override fun getBitmapSuccess(bitmap: Bitmap) {
                            // The bitmap is applied on the UI thread after a 500 ms delay, and
                            // only then does Done become active.
                            ThreadUtils.runOnUiThreadDelayed({
                                isDownloaded = true
                                binding.cvlCropAvatar.setImageSrc(bitmap)
                            }, 500L)
                        }

                    })
        }

        // Cancel sends an empty string so the listener on CHANGE_IMAGEURL_TO_UNITY receives no new
        // image, then closes.
        binding.tvCropAvatarCancel.setOnClickListener {
            LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java)
                .broadcast("", true, true)
            finish()
        }

        binding.doneBtn.setOnCustomClickListener {
            if (!isDownloaded) {
                return@setOnCustomClickListener
            }
            binding.doneBtn.showLoading()
            // clip() may return null; in that case the spinner started above is hidden and nothing
            // is uploaded.
            binding.cvlCropAvatar.clip()?.let { cropBitmap ->
                if (from == "photoLandActivity") {
                    // On this path the PNG is written on the click's thread before validation and
                    // upload.
                    val realPath = covertAvatarBitmapToFile(cropBitmap).absolutePath
                    btnDone = binding.doneBtn
                    handleCropImage(realPath, binding.doneBtn)
                } else {
                    // The file write, the SAVE_AVATAR_TO_SANDBOX post, the upload tracking and the
                    // AWS upload start all run on the IO scheduler. The callable always returns
                    // false, and the closures handle the result on the main thread.
                    Observable.fromCallable {
                        val file = covertAvatarBitmapToFile(cropBitmap)
                        LiveEventBus.get("SAVE_AVATAR_TO_SANDBOX", String::class.java)
                            .post(file.absolutePath)

                        UploadTrackUtils.uploadStart(file.absolutePath)

                        AWSUtils.uploadAvatar(
                            this,
                            file,
                            listener = CropAvatarLandActivityInitViewClosure3x1x1(
                                file,
                            this@CropAvatarLandActivity
                            )
                        )

                        return@fromCallable false
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(CropAvatarLandActivityInitViewClosure3x2::invoke)
                        .subscribe(CropAvatarLandActivityInitViewClosure3x3::invoke, {
                            it.printStackTrace()
                        })
                }
            } ?: run {
                binding.doneBtn.hideLoading()
            }
        }
    }

    /**
     * Both branches validate the file through checkPhotoValid; a size-limit or error result shows
     * a toast and stops the spinner.
     */
    private fun handleCropImage(realPath: String?, btnDone: CustomBtnWithLoading) {
        if (useLocalPath == 1) {
            realPath?.apply {
                UploadPhonePhotoHelper.checkPhotoValid(this, true,object :UploadPhonePhotoHelper.CheckPhotoValidListener{
                    override fun onValid(pathName:String) {
                        CoroutineScope(Dispatchers.Main).launch(
                            block = CropAvatarLandActivityHandleCropImageOnValidClosure1x1x1(pathName, btnDone, this@CropAvatarLandActivity)
                        )
                    }

                    override fun onExceedSizeLimit() {
                        BudToastUtils.showShort(getString(R.string.a_image_exceeds_size_limit_tips))
                        btnDone.hideLoading()
                    }

                    override fun onError() {
                        BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                        btnDone.hideLoading()
                    }

                })
            }
        } else {
            // A null path skips validation and reports the generic error right away.
            if (realPath != null) {
                UploadPhonePhotoHelper.checkPhotoValid(realPath, true,object :UploadPhonePhotoHelper.CheckPhotoValidListener{
                    override fun onValid(pathName:String) {
                        // 图片完全满足，可以直接上传
                        UploadTrackUtils.uploadStart(pathName)
                        // Upload tracking starts before the upload so the start is recorded for
                        // the same path the closure receives.
                        UploadPhonePhotoHelper.uploadPhoto(this@CropAvatarLandActivity, pathName,CropAvatarLandActivityHandleCropImageOnValidClosure2x1x1(pathName,this@CropAvatarLandActivity,btnDone) )
                    }

                    override fun onExceedSizeLimit() {
                        BudToastUtils.showShort(getString(R.string.a_image_exceeds_size_limit_tips))
                        btnDone.hideLoading()
                    }

                    override fun onError() {
                        BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                        btnDone.hideLoading()
                    }

                })
            } else {
                BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                btnDone.hideLoading()
            }
        }
    }

    /**
     * Builds a ChangeAvatar request carrying this screen's targetId and teamId and a single-item
     * portrait list holding the uploaded URL. The reply arrives through setGroupChatLiveData,
     * which closes the screen.
     */
    internal fun setTeamGroupChatAvatar(imageUrl: String) {
        val groupChatRequest = GroupChatRequest().apply {
            operation =
                SetGroupChatEnum.ChangeAvatar.type
            chatInfo = ChatItem().apply {
                targetId = this@CropAvatarLandActivity.targetId
                teamInfo = TeamInfo(
                    teamId = this@CropAvatarLandActivity.teamId
                )
                chatPortraitUri = arrayListOf(imageUrl)
            }
        }
        setGroupChatViewModel.setGroupChat(groupChatRequest)
    }

    /**
     * The name joins the local uid, the current milliseconds and "coverImg.png" inside
     * gameUserImageDir; for example, uid "42" at 1000 ms gives "421000coverImg.png".
     */
    private fun covertAvatarBitmapToFile(cropBitmap: Bitmap): File {
        val file = File(
            AWSUtils.gameUserImageDir,
            MMKVUtils.getCustomLocalUid() + System.currentTimeMillis() + "coverImg.png"
        )
        FileUtils.createOrExistsFile(file)
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 0 has no effect on the output.
        cropBitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
        val bitmapData = bos.toByteArray()
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
        // The bitmap is recycled after writing, so callers must use only the returned file and not
        // the bitmap.
        cropBitmap.recycle()
        return file
    }

    /**
     * Back sends the same empty-string broadcast as Cancel.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java).broadcast("", true, true)
    }

    override fun onResume() {
        super.onResume()
        // Hiding the system UI is reapplied on every resume, not only once at creation.
        UIUtils.hideSystemUI(this)
    }

    companion object {
        const val TYPE = "type"
    }
}
