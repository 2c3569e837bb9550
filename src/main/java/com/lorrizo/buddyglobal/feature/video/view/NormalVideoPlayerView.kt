/*
 * A StandardGSYVideoPlayer subclass with its own layout that restyles the progress bars, sets play
 * and pause icons, and controls which controls show in each playback state. The isFirstPlay flag
 * is set while preparing and cleared 300 ms after playing starts, so the first switch to playing
 * keeps the bottom bar and start button hidden. It also toggles the download button's state,
 * resets progress, sets a cover, suppresses the Wi-Fi dialog and moves the bottom bar on rotation.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class NormalVideoPlayerView : StandardGSYVideoPlayer {
    override fun getLayoutId(): Int {
        return R.layout.view_normal_video_player
    }


    /**
     * Looked up in init from the downloadIcon view, and read-only from outside.
     */
    var downloadButton: ImageView? = null
        private set

    private var isFirstPlay = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)


    override fun init(context: Context?) {
        super.init(context)

        // Both the dialog progress bar and the bottom progress bar use the same progress drawable.
        setDialogProgressBar(context?.getDrawable(R.drawable.video_seek_bar_progress))
        setBottomShowProgressBarDrawable(context?.getDrawable(R.drawable.video_seek_bar_progress),
            context?.getDrawable(R.drawable.video_seek_bar_thumb))

        downloadButton = findViewById(R.id.downloadIcon)

    }

    //-------------------------------------   管理UI
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // The error state and all other non-playing states show the same play icon.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }

                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.ic_play_btn)
                }

                else -> {
                    imageView.setImageResource(R.drawable.ic_play_btn)
                }
            }
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        // The flag is set on every prepare, so each new playback gets the hidden-controls start.
        isFirstPlay = true
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Only the first switch to playing hides the bottom bar and start button. The delayed
        // reset lets later playing switches show them normally.
        if(isFirstPlay){
            setViewShowState(mBottomContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
            postDelayed({
                isFirstPlay = false
            }, 300)
        }

    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setViewShowState(mStartButton, VISIBLE)
    }

    /**
     * This replaces the base behaviour without calling super. When paused, the bottom bar and
     * start button stay visible, and the bottom progress bar is always visible.
     */
    override fun hideAllWidget() {
        // 仅在暂停状态下保留底部栏和播放按钮
        setViewShowState(mBottomContainer,
            if (mCurrentState == CURRENT_STATE_PAUSE) VISIBLE else INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        setViewShowState(mStartButton,
            if (mCurrentState == CURRENT_STATE_PAUSE) VISIBLE else INVISIBLE)
    }

    /**
     * 进入下载状态：显示加载图标并禁止点击下载按钮
     */
    fun enterDownloadMode(){
        downloadButton?.setImageResource(R.drawable.image_loading)
        // Only clickability changes here, and quitDownloadMode restores the icon and clickability.
        downloadButton?.isClickable = false
    }

    /**
     * 退出下载状态：恢复下载图标并允许点击下载按钮
     */
    fun quitDownloadMode(){
        downloadButton?.setImageResource(R.mipmap.ic_download)
        downloadButton?.isClickable = true
    }


    /**
     * Clears both played and buffered progress on the seek bar and the bottom bar, and sets the
     * current time text to zero.
     */
    fun resetProgress(){
        mProgressBar?.progress = 0
        mProgressBar?.secondaryProgress = 0
        mCurrentTimeTextView?.text = CommonUtil.stringForTime(0)
        mBottomProgressBar?.progress = 0
        mBottomProgressBar?.secondaryProgress = 0
    }
    /**
     * 封面设置
     */
    fun setVideoCover(coverUrl: String) {
        // A new ImageView is created on each call, set as the thumbnail view, and then loaded by
        // Glide.
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        //设置视频封面
        thumbImageView = imageView
        GlideLoadUtils.getInstance().glideLoad(context, coverUrl, imageView)
    }

    /**
     * The empty body keeps the base player's Wi-Fi dialog from showing.
     */
    override fun showWifiDialog() {
        // 不显示WiFi提示弹窗
    }

    /**
     * This does not call super. Landscape uses a 20dp bottom margin and hides the action bar,
     * while portrait uses 58dp and shows it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val lp = mBottomContainer?.layoutParams as? ConstraintLayout.LayoutParams
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp?.bottomMargin = 20.getDp()
            CommonUtil.hideSupportActionBar(mContext, true, true)
        } else {
            lp?.bottomMargin = 58.getDp()
            CommonUtil.showSupportActionBar(mContext, true, true)
        }
        // Assigning the params back requests a layout so the new margin takes effect.
        mBottomContainer?.layoutParams = lp
    }

}
