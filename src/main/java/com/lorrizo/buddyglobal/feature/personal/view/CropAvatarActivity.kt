/*
 * Lets the user crop an image loaded from a URL, then either hands the cropped file back locally
 * or uploads it to S3 and applies the resulting URL. Intent extras read in initData set the crop
 * shape in initView and choose what the done button does after the upload. Those targets are a
 * poll image, a group chat avatar through SetGroupChatViewModel, a personal portrait through
 * SetPortraitViewModel, or event bus posts for team icons and covers. The observers in
 * initViewModel close the screen when a backend update succeeds. Cancel and back both broadcast an
 * empty string on the "CHANGE_IMAGEURL_TO_UNITY" channel.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.CropAvatarActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.SetPortraitReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetPortraitViewModel
import com.lorrizo.buddyglobal.feature.team.data.SetUltraGroupOperation
import com.lorrizo.buddyglobal.feature.team.data.SetUltraGroupReq
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetUltraGroupViewModel
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.Pair
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CropAvatarActivity : BaseActivity() {

    /**
     * Set only on the UI thread, 500 ms after the bitmap arrives. Until then a done click returns
     * at once, so clip never runs on an empty view.
     */
    private var isDownloaded: Boolean = false
    /**
     * When true and clip returns a bitmap, nothing is uploaded: the local file path is posted on
     * "TRY_HEAD_VIEW". A null clip falls through to the upload path.
     */
    private var tryHeadView: Boolean = false
    /**
     * Forces the RECTANGLE clip shape and, after upload, sends the URL to the vote channels
     * instead of any profile or team update.
     */
    var isPoll: Boolean = false
    /**
     * Only the value 2 is tested, and it selects the group chat avatar request after upload.
     */
    var type = 0
    var chatPhotoSource = 0 // 合集/活动 那些封面用的

    /**
     * The value 1 switches the crop to a rectangular shape. chatPhotoSource then picks
     * LANDSCAPE_RECTANGLE with padding 14 when it is 1, or RECTANGLE with padding 30 otherwise.
     */
    private var chatPhotoType = 0
    /**
     * An empty value sends the upload result to the personal portrait update. A non-empty value
     * leads to the team branches.
     */
    var team = ""
    var targetId = ""
    private var teamId = ""
    var uuid = ""
    /**
     * Stays null when the extra is absent or empty, or when its JSON fails to parse.
     */
    var teamInfo: TeamInfo? = null
    /**
     * Starts as the source URL to download, then is overwritten with the uploaded object's URL.
     */
    var imageUrl: String = ""
    private val binding by lazy { CropAvatarActivityBinding.inflate(layoutInflater) }
    /**
     * All three view models come from providers scoped to this activity, and each is created the
     * first time initViewModel touches it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this@CropAvatarActivity).get(SetPortraitViewModel::class.java)
    }
    private val setGroupChatViewModel by lazy {
        ViewModelProvider(this@CropAvatarActivity).get(SetGroupChatViewModel::class.java)
    }
    private val viewModelSetTeam by lazy {
        ViewModelProvider(this@CropAvatarActivity).get(SetUltraGroupViewModel::class.java)
    }

    /**
     * initData must run before initView, which reads chatPhotoType, isPoll and imageUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    /**
     * Each extra falls back to an empty string, false or 0 when the intent or the extra is
     * missing.
     */
    private fun initData() {
        uuid = intent?.getStringExtra("uuid") ?: ""
        isPoll = intent?.getBooleanExtra("isPoll", false) ?: false
        tryHeadView = intent?.getBooleanExtra("try_head_view",false)?:false
        imageUrl = intent?.getStringExtra("imageUrl").orEmpty()
        team = intent?.getStringExtra("team").orEmpty()
        // The "type" extra is 2 when ClockInActivity opens this for a group chat avatar; a missing one falls back
        // to MULTI (0).
        type =
            intent?.getIntExtra(TYPE, PhotoData.SelectType.MULTI.value) ?: PhotoData.SelectType.MULTI.value
        targetId = intent?.getStringExtra("targetId") ?: ""
        teamId = intent?.getStringExtra("teamId") ?: ""
        chatPhotoType = intent?.getIntExtra("chatPhotoType", 0) ?: 0
        chatPhotoSource = intent?.getIntExtra("chatPhotoSource", 0) ?: 0
        val teamInfoStr = intent?.getStringExtra("teamInfo").orEmpty()
        if (teamInfoStr.isNotEmpty()) {
            // runCatching swallows a parse error, so teamInfo stays null. A non-empty team then
            // takes the event bus branch rather than the team cover branch.
            kotlin.runCatching {
                teamInfo = GsonUtils.fromJson(teamInfoStr, TeamInfo::class.java)
            }
        }
    }

    private fun initViewModel() {
        viewModelSetTeam.setUltraGroupLiveData.observe(this@CropAvatarActivity) {
            finish()
        }

        viewModelSetTeam.requestFailLiveData.observe(this@CropAvatarActivity) {
        }

        // A failed portrait request only stops the spinner, which leaves the screen open for
        // another try.
        viewModel.requestFailLiveData.observe(this@CropAvatarActivity) {
            binding.doneBtn.hideLoading()
        }

        viewModel.getPortraitLiveData.observe(this@CropAvatarActivity){
            binding.doneBtn.hideLoading()
            // Marks the ChangeProfilePicture onboarding task finished before closing.
            OnBoardingTaskUtils.completeOnBoardingTask(
                OnBoardingTaskId.ChangeProfilePicture,
                OnBoardingTaskType.FinishTask
            )
            finish()
        }

        setGroupChatViewModel.setGroupChatLiveData.observe(this@CropAvatarActivity) {
            finish()
        }
    }

    private fun initView() {
        if (chatPhotoType == 1) {
            if (chatPhotoSource == 1) {
                binding.cvlCropAvatar.setClipType(ClipView.ClipType.LANDSCAPE_RECTANGLE)
                binding.cvlCropAvatar.setHorizontalPadding(14)
            }else{
                binding.cvlCropAvatar.setClipType(ClipView.ClipType.RECTANGLE)
                binding.cvlCropAvatar.setHorizontalPadding(30)
            }
        }
        // Runs after the chatPhotoType block, so a poll always ends with RECTANGLE even if a
        // landscape shape was set above.
        if (isPoll) {
            binding.cvlCropAvatar.setClipType(ClipView.ClipType.RECTANGLE)
        }
        binding.doneBtn.hideLoading()
        binding.doneBtn.setLoadingImg(
            ContextCompat.getDrawable(
                this@CropAvatarActivity,
                R.mipmap.ic_loadingwhite
            )
        )
        // With an empty URL no bitmap is loaded, isDownloaded never becomes true, and the done
        // button does nothing.
        if (imageUrl.isNotEmpty()) {
            BitmapDownloadUtils.getBitmapFromUrl(this, imageUrl, object : GetBitmapCallback{
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    ThreadUtils.runOnUiThreadDelayed({
                        isDownloaded = true
                        binding.cvlCropAvatar.setImageSrc(bitmap)
                    },500)
                }
            })
        }

        binding.tvCropAvatarCancel.setOnClickListener {
            // Sends the same empty string as onBackPressed, then closes without saving.
            LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java).broadcast("",true,true)
            finish()
        }

        binding.doneBtn.setOnCustomClickListener {
            if (!isDownloaded) return@setOnCustomClickListener

            if (tryHeadView){
                val bitmap = binding.cvlCropAvatar.clip()
                if (bitmap != null){
                    val outputFile = covertAvatarBitmapToFile(bitmap)
                    LiveEventBus.get("TRY_HEAD_VIEW", String::class.java).post(outputFile.absolutePath)
                    finish()
                    return@setOnCustomClickListener
                }
            }
            // The spinner shows before clipping. If clip returns null, the else branch hides it
            // again.
            binding.doneBtn.showLoading()
            val cropBitmap = binding.cvlCropAvatar.clip()
            if (cropBitmap != null) {
                // PNG encoding, the file write and the upload start all run on an io thread. The
                // callable's false result reaches an empty subscriber and is discarded.
                Observable.fromCallable {
                    val outputFile = covertAvatarBitmapToFile(cropBitmap)
                    LiveEventBus.get("SAVE_AVATAR_TO_SANDBOX", String::class.java).post(
                        outputFile.absolutePath)
                    UploadTrackUtils.uploadStart(outputFile.absolutePath)
                    AWSUtils.uploadAvatar(this@CropAvatarActivity, outputFile, listener = object : AWSUtils.CustomTransferListener {
                        override fun onStateChanged(
                            id: Int,
                            state: TransferState?,
                            observer: TransferObserver
                        ) {
                            // Every state change is reported to UploadTrackUtils, but only
                            // COMPLETED goes further.
                            UploadTrackUtils.uploadEnd(state, observer, outputFile.absolutePath)
                            if (state == TransferState.COMPLETED) {
                                // For example, key "a.png" gives acceleratePrefix + "a.png". If
                                // that string lacks "peopleHeadImg/", it is replaced by
                                // PATH_BUCKET_PEOPLE_HEAD + "a.png".
                                imageUrl = "${AWSUtils.acceleratePrefix}${observer.key}"
                                // s3情况复杂，如果想检查，就判断是否包含peopleHeadImg/，不包含则加上。
                                if (!imageUrl.contains("peopleHeadImg/")) {
                                    imageUrl = "${AWSUtils.PATH_BUCKET_PEOPLE_HEAD}${observer.key}"
                                }
                                if (isPoll) {
                                    // The Pair carries uuid alongside the URL so the receiver can
                                    // tell which poll entry the image belongs to.
                                    LiveEventBus.get("VOTE_IMAGE_URL", Pair::class.java).post(Pair(uuid, imageUrl))
                                    LiveEventBus.get("VOTE_IMAGE", Boolean::class.java).post(true)
                                    finish()
                                    // Returns from onStateChanged, skipping the group, portrait
                                    // and team branches.
                                    return
                                }
                                if (type == 2) {
                                    //群聊需要调融云
                                    setTeamGroupChatAvatar(imageUrl)
                                } else { // 修改个人头像/ 粮仓 图标，封面
                                    // team is tested first, so teamInfo only matters when a team
                                    // was given.
                                    when {
                                        team.isEmpty() -> {
                                            // 个人头像相关修改
                                            viewModel.setPortrait(
                                                SetPortraitReq(
                                                    portraitUrl = imageUrl,
                                                )
                                            )
                                        }

                                        teamInfo != null -> {
                                            // 联盟头像相关修改
                                            teamInfo?.apply {
                                                teamPhoto = imageUrl
                                            }
                                            SetUltraGroupReq(
                                                operation = SetUltraGroupOperation.ChangeCover.type,
                                                chatInfo = ChatItem(
                                                    targetId,
                                                    teamInfo = teamInfo,
                                                )
                                            )
                                        }

                                        else -> {
                                            // 粮仓 图标，封面
                                            if (chatPhotoSource == 1) {
                                                LiveEventBus.get("UPDATE_CREATE_TEAM_IMAGE_URL", String::class.java).post(imageUrl)
                                                LiveEventBus.get("SELECT_COLLECTION_IMAGE_URL", String::class.java).post(imageUrl)
                                            }else{
                                                LiveEventBus.get("UPDATE_CREATE_TEAM_ICON_URL", String::class.java).post(imageUrl)
                                            }
                                            finish()
                                        }
                                    }
                                }
                            }
                        }

                        // Shows a toast and leaves the screen open.
                        override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
                            BudToastUtils.showShort(getString(R.string.unable_to_upload))
                        }

                        override fun onProgressChanged(
                            id: Int,
                            bytesCurrent: Long,
                            bytesTotal: Long,
                            observer: TransferObserver
                        ) {
                        }
                    })

                    return@fromCallable false   // 不需要处理后续结果
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnError { throwable: Throwable ->
                        throwable.printStackTrace()
                    }.subscribe({ b: Boolean? ->

                    }) { obj: Throwable -> obj.printStackTrace() }
            }else{
                binding.doneBtn.hideLoading()
            }
        }
    }

    /**
     * Builds a ChangeAvatar request whose TeamInfo holds only teamId, with the single URL inside a
     * list. On success the observer on setGroupChatLiveData closes the screen.
     */
    private fun setTeamGroupChatAvatar(imageUrl: String) {
        val portraitRequest = GroupChatRequest(
            operation = SetGroupChatEnum.ChangeAvatar.type,
            chatInfo = ChatItem(
                targetId = targetId,
                teamInfo = TeamInfo(
                    teamId = teamId
                ),
                chatPortraitUri = arrayListOf(imageUrl)
            )
        )
        setGroupChatViewModel.setGroupChat(portraitRequest)
    }

    /**
     * The name joins the local uid, the current milliseconds and "coverImg.png", so successive
     * crops in gameUserImageDir do not overwrite one another.
     */
    private fun covertAvatarBitmapToFile(cropBitmap: Bitmap): File {
        // Save the cropped image to a file
        val outputFile = File(
            AWSUtils.gameUserImageDir,
            MMKVUtils.getCustomLocalUid() + System.currentTimeMillis() + "coverImg.png"
        )
        FileUtils.createOrExistsFile(outputFile)
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so Bitmap.compress ignores the quality argument of 0.
        cropBitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
        val imageInByte = baos.toByteArray()
        val fos = FileOutputStream(outputFile)
        fos.write(imageInByte)
        fos.flush()
        fos.close()
        // The bitmap is recycled here. Both callers use only the returned file afterwards.
        cropBitmap.recycle()
        return outputFile
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, which closes the screen, and broadcasts the same
        // empty string as the cancel button.
        LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java).broadcast("",true,true)
    }

    companion object {
        /**
         * Intent extra key read in initData for the type field.
         */
        const val TYPE = "type"
    }
}
