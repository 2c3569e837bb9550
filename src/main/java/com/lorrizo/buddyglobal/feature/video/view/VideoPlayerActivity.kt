/*
 * Plays one video full screen from a VideoData that arrives as JSON in the launch intent, and
 * retries once with the original URL if the first URL fails. launch sets the player engine on
 * PlayerFactory before starting the activity, so the choice is in place before the player view is
 * set up. onCreate runs initData, which fills the URL fields, then initViewModel, then
 * initVideoPlayer, which reads those fields, so this order matters. currentVideoUrl is shared
 * between setup and the error callback so that the retry stops once the original URL has also
 * failed. Downloads run through the view model, and its result takes the player out of download
 * mode.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VideoPlayerActivityBinding
import com.lorrizo.buddyglobal.feature.video.data.VideoData
import com.lorrizo.buddyglobal.feature.video.viewmodel.VideoPlayerViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class VideoPlayerActivity : BaseActivity() {
    private val binding: VideoPlayerActivityBinding by lazy {
        VideoPlayerActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: VideoPlayerViewModel by viewModels()
    private var orientationUtils: OrientationUtils? = null

    /**
     * Holds the live URL, or the plain video URL when the live one is empty; it stays empty if the
     * intent carries no data.
     */
    private var liveVideoUrl: String = ""

    private var originalVideoUrl: String = ""

    private var videoCoverUrl: String = ""

    /**
     * 当前播放的视频url，初始为liveVideoUrl，播放异常时会置为originalVideoUrl
     */
    private var currentVideoUrl: String = ""

    companion object {
        private const val TAG_VIDEO_DATA = "videoData"
        /**
         * Limit compared against both width and height: a 3840x2160 video exceeds it on width and
         * gets the system player, while a 1920x1080 video gets IjkPlayer.
         */
        private const val VIDEO_RESOLUTION_BEYOND_2K = 3500f

        fun launch(
            context: Context,
            videoData: VideoData,
            useSystemPlayer: Boolean = false
        ) {
            //判断分辨率，大于2k使用系统播放器，否则使用ijk播放器
            if (!useSystemPlayer && !(videoData.width > VIDEO_RESOLUTION_BEYOND_2K || videoData.height > VIDEO_RESOLUTION_BEYOND_2K)) {
                // The manager is set statically on the factory, not on this activity, so it stays
                // in effect until the next launch call sets it again.
                PlayerFactory.setPlayManager(
                    IjkPlayerManager::class.java
                )
            } else {
                PlayerFactory.setPlayManager(
                    SystemPlayerManager::class.java
                )
            }
            val intent = Intent(context, VideoPlayerActivity::class.java)
            // The data travels as a JSON string, and initData reads it back under the same key.
            intent.putExtra(TAG_VIDEO_DATA, BudGsonUtils.toJson(videoData))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initVideoPlayer()
    }

    private fun initViewModel() {
        // Both outcomes end download mode, so the player leaves that mode after any result, not
        // just a successful one.
        viewModel.downloadSuccessLiveData.observe(this) { success ->
            if (success) {
                BudToastUtils.showShort(getString(R.string.a_video_download_success))
            } else {
                BudToastUtils.showShort(getString(R.string.something_wrong))
            }
            binding.videoPlayer.quitDownloadMode()
        }
    }

    private fun initData() {
        val videoData = IntentUtils.getExtraFromJson(intent, TAG_VIDEO_DATA, VideoData::class.java)
        videoData?.let {
            // Example: liveVideo "" and video "a.mp4" give liveVideoUrl "a.mp4", so the error
            // retry would play the same URL again.
            liveVideoUrl = it.liveVideo.ifEmpty { it.video }
            originalVideoUrl = it.video
            videoCoverUrl = it.cover
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed before the videos are released, so onPlayError is no longer
        // attached to this player while it shuts down.
        binding.videoPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    private fun initVideoPlayer() {
        actionBar?.hide()

        orientationUtils = OrientationUtils(this, binding.videoPlayer)

        binding.videoPlayer.apply {
            if (videoCoverUrl.isNotEmpty()) {
                setVideoCover(videoCoverUrl)
            }

            currentVideoUrl = liveVideoUrl.ifEmpty { originalVideoUrl }
            setUp(currentVideoUrl, true, "")

            fullscreenButton.visibility = View.GONE
            // Downloads always fetch originalVideoUrl and never the live URL, so the button is
            // shown only when that URL exists.
            downloadButton?.visibility =
                if (originalVideoUrl.isNotEmpty()) View.VISIBLE else View.GONE
            downloadButton?.setOnCustomClickListener {
                // On Android 10 and later no storage permission is requested here; on earlier
                // versions WRITE_EXTERNAL_STORAGE must be granted first, and a denial does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.videoPlayer.enterDownloadMode()
                    viewModel.startDownload(originalVideoUrl)
                } else {
                    RxPermissions(this@VideoPlayerActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ?.subscribe {
                            // 注册结果，true为授权成功，false为授权失败
                            if (it) {
                                binding.videoPlayer.enterDownloadMode()
                                viewModel.startDownload(originalVideoUrl)
                            }
                        }
                }
            }

            //设置返回键
            backButton.setOnClickListener {
                onBackPressed()
            }

            setRotateViewAuto(true)

            //是否可以滑动调整
            setIsTouchWiget(false)

            setIsTouchWigetFull(false)

            setDismissControlTime(3000)

            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    //重置进度条
                    resetProgress()
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    // 判断原始地址播放异常，以及目前播放的地址是否已经是原始地址，初始播放地址为liveVideoUrl,
                    // 如果为走直播地址初始化播放，那么currentVideoUrl == liveVideoUrl ，尝试用原始地址播放
                    if (originalVideoUrl == url && originalVideoUrl == currentVideoUrl) {
                        return
                    }
                    //仅在播放异常时才会重设播放url，其他情况下均为初始直播地址
                    binding.videoPlayer.release()
                    binding.videoPlayer.onVideoReset()
                    currentVideoUrl = originalVideoUrl
                    setUp(currentVideoUrl, true, "")
                    if (currentVideoUrl.isNotEmpty()) {
                        startPlayLogic()
                    }
                }
            })
        }

        // Playback starts only after the callback is set, so an error from the first start reaches
        // onPlayError; an empty URL leaves the player idle.
        if (currentVideoUrl.isNotEmpty()) {
            binding.videoPlayer.startPlayLogic()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration on to the player view.
        binding.videoPlayer.onConfigurationChanged(newConfig)
    }
}
