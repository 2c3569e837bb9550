/*
 * Lets the user crop an image loaded from a URL, then either returns the crop as a local file or
 * uploads it and sets it as a banner. onCreate reads the intent extras, sets up the views, and
 * then observes the view model. The done button does nothing until the downloaded bitmap has been
 * shown. In try mode, the crop is written to a PNG and its path is posted on "TRY_BANNER".
 * Otherwise the file is written on an IO thread and uploaded through AWSUtils. On completion,
 * imageUrl is rebuilt and passed to setBanner, and a success result posts that URL and closes the
 * screen. Cancel and back both broadcast an empty string on "CHANGE_IMAGEURL_TO_UNITY".
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.annotation.SuppressLint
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
import com.lorrizo.buddyglobal.databinding.CropAvatarBannerActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.SetBannerReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetBannerViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CropAvatarBannerActivity : BaseActivity() {

    companion object {
        const val TYPE = "type"
    }

    private val binding by lazy { CropAvatarBannerActivityBinding.inflate(layoutInflater) }
    /**
     * Set to true only inside the delayed UI runnable that shows the bitmap, so done clicks are
     * ignored until an image is visible.
     */
    private var isDownloaded: Boolean = false
    /**
     * When true, done returns the cropped file's path locally instead of uploading it.
     */
    private var tryBanner: Boolean = false
    /**
     * Holds the source URL at first and is overwritten with the uploaded URL when the transfer
     * completes; the getBannerLiveData observer posts this later value.
     */
    internal var imageUrl: String = ""
    internal val viewModel by lazy {
        ViewModelProvider(this).get(SetBannerViewModel::class.java)
    }
    private var teamInfo :TeamInfo? = null
    private var chatPhotoType = 0
    /**
     * 标识聊天照片来源
     */
    private var chatPhotoSource = 0
    private var team = ""
    private var type = 0
    private var targetId = ""
    private var teamId = ""

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run first because initView reads imageUrl; reversing the order would leave
        // it empty and skip the download.
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        tryBanner = intent?.getBooleanExtra("try_banner", false) ?: false
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        team = intent?.getStringExtra("team") ?: ""
        type = intent?.getIntExtra("selectType", PhotoData.SelectType.MULTI.value) ?: PhotoData.SelectType.MULTI.value
        targetId = intent?.getStringExtra("targetId") ?: ""
        teamId = intent?.getStringExtra("teamId") ?: ""
        chatPhotoType = intent?.getIntExtra("chatPhotoType",0) ?: 0
        chatPhotoSource = intent?.getIntExtra("chatPhotoSource",0) ?: 0
        val teamInfoJson = intent?.getStringExtra("teamInfo")?:""
        // teamInfo stays null when the extra is missing or empty, or when runCatching swallows a
        // parse exception.
        if (teamInfoJson.isNotEmpty()){
            kotlin.runCatching {
                teamInfo = GsonUtils.fromJson(teamInfoJson,TeamInfo::class.java)
            }
        }
    }

    private fun initViewModel() {
        // A failed request only stops the spinner, and the screen stays open so done can be
        // pressed again.
        viewModel.requestFailLiveData.observe(this) {
            binding.doneBtn.hideLoading()
        }

        // The emitted value is ignored; imageUrl here already holds the uploaded URL assigned in
        // onStateChanged.
        viewModel.getBannerLiveData.observe(this) {
            binding.doneBtn.hideLoading()
            LiveEventBus.get("CHANGE_BANNER_URL", String::class.java)
                .post(imageUrl)
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.cvlCropAvatar.setHorizontalPadding(0)
        binding.doneBtn.hideLoading()
        binding.doneBtn.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        // With an empty URL nothing is loaded, isDownloaded stays false, and the done button never
        // acts.
        if (imageUrl.isNotEmpty()) {
            BitmapDownloadUtils.getBitmapFromUrl(
                this,
                imageUrl,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        // The flag and the image are set together after a 500 ms delay. Only the
                        // success callback is overridden, so the flag is set only after a
                        // successful load.
                        ThreadUtils.runOnUiThreadDelayed({
                            isDownloaded = true
                            binding.cvlCropAvatar.setImageSrc(bitmap)
                        }, 500)
                    }
                })

        }
        binding.tvCropAvatarCancel.setOnClickListener {
            LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java)
                .broadcast("",true,true)
            finish()
        }

        binding.doneBtn.setOnCustomClickListener {
            if (!isDownloaded) return@setOnCustomClickListener
            if (tryBanner) {
                binding.cvlCropAvatar.clip()?.let {
                    val file = covertAvatarBitmapToFile(it)
                    LiveEventBus.get("TRY_BANNER", String::class.java)
                        .post(file.absolutePath)
                    finish()
                    return@setOnCustomClickListener
                }
            }
            // The spinner is shown before clipping, and the null-clip branch below hides it again.
            binding.doneBtn.showLoading()

            binding.cvlCropAvatar.clip()?.let {
                // fromCallable runs the file write and the upload start on the IO thread. Its
                // false result is ignored by the empty subscriber, and the upload outcome arrives
                // through the listener callbacks instead.
                Observable
                    .fromCallable {
                        val file = covertAvatarBitmapToFile(it)
                        // The local path is posted before the upload begins, so receivers get it
                        // even if the upload fails.
                        LiveEventBus.get("SAVE_AVATAR_TO_SANDBOX", String::class.java)
                            .post(file.absolutePath)
                        UploadTrackUtils.uploadStart(file.absolutePath)
                        AWSUtils.uploadAvatar(
                            this,
                            file,
                            listener = object : AWSUtils.CustomTransferListener {
                                override fun onStateChanged(
                                    id: Int,
                                    state: TransferState?,
                                    observer: TransferObserver
                                ) {
                                    // Called on every state change, not only final ones, so
                                    // tracking sees intermediate states too.
                                    UploadTrackUtils.uploadEnd(state,observer,file.absolutePath)
                                    if (state == TransferState.COMPLETED) {
                                        // acceleratePrefix + key is kept when it contains
                                        // "peopleHeadImg/". Otherwise, for key "a.png", the URL
                                        // becomes PATH_BUCKET_PEOPLE_HEAD + "a.png".
                                        imageUrl = (AWSUtils.acceleratePrefix + observer.key).let {
                                            if (it.contains("peopleHeadImg/"))
                                                it
                                            else
                                                AWSUtils.PATH_BUCKET_PEOPLE_HEAD + observer.key
                                        }
                                        // setBanner is called only on COMPLETED; every other state
                                        // is passed solely to uploadEnd.
                                        viewModel.setBanner(SetBannerReq(imageUrl))
                                    }
                                }

                                override fun onProgressChanged(
                                    id: Int,
                                    bytesCurrent: Long,
                                    bytesTotal: Long,
                                    observer: TransferObserver
                                ) {

                                }

                                override fun onError(
                                    id: Int?,
                                    ex: Exception?,
                                    observer: TransferObserver?
                                ) {
                                    // Upload errors reach the user only as this toast.
                                    BudToastUtils.showShort(getString(R.string.unable_to_upload))
                                }

                            })
                        return@fromCallable false
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { it.printStackTrace() }
                    .subscribe({ }, { it.printStackTrace() })
            }?: run {
                // clip() returned null, so no upload starts and the spinner shown above is
                // cleared.
                binding.doneBtn.hideLoading()
            }
        }
    }


    /**
     * 将裁剪后的头像bitmap转化为图片文件
     *
     * @param cropBitmap 裁剪后的bitmap对象
     */
    private fun covertAvatarBitmapToFile(cropBitmap: Bitmap): File {
        // The name is the local uid, then the current milliseconds, then "coverImg.png". For
        // example, uid "42" at millis 1000 gives "421000coverImg.png", so calls in different
        // milliseconds produce different files.
        val fileImage =
            File(AWSUtils.gameUserImageDir, MMKVUtils.getCustomLocalUid() + System.currentTimeMillis() + "coverImg.png")
        // Makes sure the target file and its directories exist before the stream opens it.
        FileUtils.createOrExistsFile(fileImage)
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality argument of 0.
        cropBitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
        val bs = bos.toByteArray()
        val fos = FileOutputStream(fileImage)
        fos.write(bs)
        fos.flush()
        fos.close()
        // The bitmap is recycled here, so callers must not use the passed bitmap after this call
        // returns.
        cropBitmap.recycle()
        return fileImage
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back sends the same empty-string notification as cancel, after the default back handling
        // has run.
        LiveEventBus.get("CHANGE_IMAGEURL_TO_UNITY", String::class.java)
            .broadcast("",true,true)
    }
}
