/*
 * Shows a local video with its first frame, a play/pause button, a seek bar and time labels, and
 * drives a GSY video player from taps and drags. The host calls initVideoInfo first; it stores the
 * VideoInfo that all later playback, seek and progress math reads. After that, taps on the button
 * or screen pick a branch from the first frame's visibility and the player's currentState. A
 * shared Runnable posted on the view's handler hides the controls, and two -1-sentinel fields
 * carry seek requests from onStopTrackingTouch into onProgress.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.VideoPlayerViewGroupBinding
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoPlayerViewGroup(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GSYVideoProgressListener,
    SeekBar.OnSeekBarChangeListener  {

    /**
     * Inflated on first access and attached to this layout, so every control lives inside this
     * ConstraintLayout.
     */
    internal val binding by lazy {
        VideoPlayerViewGroupBinding.inflate(
            LayoutInflater.from(context),this,true
        )
    }
    /**
     * Stays null until initVideoInfo runs. Readers fall back to 0 for duration and size, so a null
     * info plays through IjkPlayerManager with a zero duration.
     */
    private var videoInfo: VideoInfo? = null

    fun initVideoInfo(videoInfo: VideoInfo) {
        this.videoInfo = videoInfo

        //init
        updateVideoSeekbar(0, 0, videoInfo.duration)

        if (videoInfo.firstFrame != null) {
            binding.firstFrame.setImageBitmap(videoInfo.firstFrame)
        } else {
            // Get the first frame of the video asynchronously
            CoroutineScope(Dispatchers.Main).launch(
                block = VideoPlayerViewGroupInitVideoInfoClosure(videoInfo, this)
            )
        }

        //set listener
        binding.playBtn.setOnClickListener {
            handleVideoPlayer()
        }
        binding.clickScreen.setOnClickListener {
            handleClickScreen()
        }
        binding.seekbar.setOnSeekBarChangeListener(this)

        //restore
        if (binding.firstFrame.visibility != View.VISIBLE) {
            restoreVideoPlayer()
        }
        // Brings the controls back if a pending auto-hide or a screen tap had hidden them.
        if (binding.seekbar.visibility != View.VISIBLE) {
            binding.currentPosition.visibility = View.VISIBLE
            binding.seekbar.visibility = View.VISIBLE
            binding.duration.visibility = View.VISIBLE
            binding.playBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Positions arrive in milliseconds and are shown as whole seconds, so 61500 ms becomes 61 s.
     * progress is written to the seek bar unchanged.
     */
    private fun updateVideoSeekbar(progress: Int, currentPosition: Long, duration: Long) {
        binding.currentPosition.text =
            DateUtils.convertToVideoTimeFromSecond(currentPosition / 1000)
        binding.seekbar.progress = progress
        binding.duration.text = DateUtils.convertToVideoTimeFromSecond(duration / 1000)
    }

    /**
     * Chooses start, resume or pause in that priority order: the first frame is visible, then
     * currentState is 5, then the player is in a playing state.
     */
    private fun handleVideoPlayer() {
        if (binding.firstFrame.visibility == View.VISIBLE) {
            // Clears any seek flag left from an earlier run so onProgress does not drop the first
            // progress reports.
            seekbarTouchFinishProgress = -1
            //Start playing
            binding.firstFrame.visibility = View.GONE
            binding.playBtn.setImageResource(R.drawable.ic_pause)
            binding.videoPlayer.backButton?.visibility = View.GONE

            //not support 4k
            when {
                // The elvis operator binds tighter than >, so a null info compares 0f and falls
                // through to the Ijk branch. A width of 3840 exceeds 3500 and selects
                // SystemPlayerManager.
                videoInfo?.width ?: 0f > VIDEO_RESOLUTION_BEYOND_2K -> {
                    PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
                }

                videoInfo?.height ?: 0f > VIDEO_RESOLUTION_BEYOND_2K -> {
                    PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
                }

                else -> {
                    PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
                }
            }

            // The progress listener and the completion callback are attached after playback
            // starts. The callback is cleared again in restoreVideoPlayer.
            binding.videoPlayer.setUp(videoInfo?.localPathUri, true, "")
            binding.videoPlayer.startPlayLogic()
            binding.videoPlayer.setGSYVideoProgressListener(this)
            binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    //Finish playing
                    restoreVideoPlayer()
                    updateVideoSeekbar(0, 0, videoInfo?.duration ?: 0)
                }
            })

            // Visible controls get the 3-second auto-hide. Otherwise only the button is still
            // showing, so it is hidden at once.
            if (binding.seekbar.visibility == View.VISIBLE) {
                seekbarDelayDismiss()
            } else {
                binding.playBtn.visibility = View.GONE
            }
        } else if (binding.videoPlayer.currentState == 5) {
            //continue
            binding.playBtn.setImageResource(R.drawable.ic_pause)
            binding.videoPlayer.onVideoResume(false)
            if (binding.seekbar.visibility == View.VISIBLE) {
                seekbarDelayDismiss()
            } else {
                binding.playBtn.visibility = View.GONE
            }
        } else if (binding.videoPlayer.isInPlayingState) {
            //pause
            binding.playBtn.setImageResource(R.drawable.ic_play)
            binding.videoPlayer.onVideoPause()
            // Cancels the pending auto-hide so the controls stay on screen while paused.
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Before playback, only states -1 and 0 toggle the time and seek controls. When currentState
     * is 5, the same toggle runs. In both cases the button stays visible.
     */
    private fun handleClickScreen() {
        if (binding.firstFrame.visibility == View.VISIBLE) {
            /**
             * Before playing
             */
            if (binding.videoPlayer.currentState == -1 || binding.videoPlayer.currentState == 0) {
                binding.currentPosition.visibility =
                    if (binding.currentPosition.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.seekbar.visibility =
                    if (binding.seekbar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.duration.visibility =
                    if (binding.duration.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.playBtn.visibility = View.VISIBLE
            }
        } else if (binding.videoPlayer.currentState == 5) {
            /**
             * Clicking the screen while paused will be processed
             */
            binding.currentPosition.visibility =
                if (binding.currentPosition.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.seekbar.visibility =
                if (binding.seekbar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.duration.visibility =
                if (binding.duration.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.playBtn.visibility = View.VISIBLE
        } else if (binding.videoPlayer.isInPlayingState) {
            /**
             * Clicking the screen while playing will be handled
             */
            if (binding.playBtn.visibility == View.VISIBLE) {
                // While playing with every control visible, a tap hides them right away by running
                // the hide Runnable now.
                if (binding.seekbar.visibility == View.VISIBLE) {
                    handler.post(runnable)
                } else {
                    binding.currentPosition.visibility = View.VISIBLE
                    binding.seekbar.visibility = View.VISIBLE
                    binding.duration.visibility = View.VISIBLE
                    seekbarDelayDismiss()
                }
            } else {
                // While playing with the button hidden, a tap shows all controls and restarts the
                // 3-second countdown.
                if (binding.seekbar.visibility != View.VISIBLE) {
                    binding.currentPosition.visibility = View.VISIBLE
                    binding.seekbar.visibility = View.VISIBLE
                    binding.duration.visibility = View.VISIBLE
                }
                binding.playBtn.visibility = View.VISIBLE
                seekbarDelayDismiss()
            }
        }
    }

    //If the Seekbar layout still exists after playing for 3 seconds, it will hide after 3 seconds.
    private fun seekbarDelayDismiss() {
        // Removing the Runnable first restarts the countdown on each call, so repeated calls leave
        // a single hide 3 seconds after the last one.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DELAY_DISMISS_3_SECOND)
    }

    /**
     * Shared by the delayed hide and the immediate post. Every path that must keep the controls
     * showing removes it from the handler.
     */
    private val runnable = Runnable {
        binding.playBtn.visibility = View.GONE
        binding.currentPosition.visibility = View.GONE
        binding.seekbar.visibility = View.GONE
        binding.duration.visibility = View.GONE
    }

    /**
     * Returning to the beginning
     */
    private fun restoreVideoPlayer() {
        binding.firstFrame.visibility = View.VISIBLE
        binding.playBtn.setImageResource(R.drawable.ic_play)
        binding.playBtn.visibility = View.VISIBLE
        binding.currentPosition.visibility = View.VISIBLE
        binding.seekbar.visibility = View.VISIBLE
        binding.duration.visibility = View.VISIBLE
        handler.removeCallbacks(runnable)
        binding.videoPlayer.onVideoPause()
        binding.videoPlayer.release()
        binding.videoPlayer.onVideoReset()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    override fun onProgress(
        progress: Long,
        secProgress: Long,
        currentPosition: Long,
        duration: Long
    ) {
        //When I stop dragging the progress bar, instead of jumping to the point where I stopped dragging the progress bar, the display will jump to the original position.
        if (seekbarTouchFinishProgress != -1L && progress <= binding.seekbar.progress) {
            return
        }
        seekbarTouchFinishProgress = -1

        //The seekTo play needs to be processed after the playback starts (the playback starts when the video is not in the initial state and the seekTo processing is required in the pause state)
        if (seekbarTouchFinishProgressNotInitial != -1L) {
            seekbarTouchFinishProgress = seekbarTouchFinishProgressNotInitial
            binding.videoPlayer.seekTo(seekbarTouchFinishProgressNotInitial)
            seekbarTouchFinishProgressNotInitial = -1
            return
        }

        // Uses the stored info duration rather than the callback's duration.
        updateVideoSeekbar(progress.toInt(), currentPosition, videoInfo?.duration ?: 0)
    }

    /**
     * Set by onStopTrackingTouch while playing and cleared to -1 by onProgress or a new start.
     */
    private var seekbarTouchFinishProgress = -1L
    /**
     * Holds a seek position made in states -1 or 0 until onProgress can apply it.
     */
    private var seekbarTouchFinishProgressNotInitial = -1L
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Keeps the controls from hiding while the user drags.
        handler.removeCallbacks(runnable)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Multiplying before dividing keeps precision. Progress 49 with a 60000 ms duration gives
        // (49+1)*60000/100 = 30000 ms, shown as 30 seconds.
        val seekToPosition: Long = (seekBar.progress + 1L) * (videoInfo?.duration ?: 0) / 100
        if (binding.videoPlayer.isInPlayingState) {
            seekbarTouchFinishProgress = seekToPosition
        }

        binding.currentPosition.text = DateUtils.convertToVideoTimeFromSecond(seekToPosition / 1000)
        binding.videoPlayer.seekTo(seekToPosition)
        // Playing but not in state 5 re-arms the auto-hide. In state 5 the controls stay up.
        if (binding.videoPlayer.isInPlayingState && binding.videoPlayer.currentState != 5)
            seekbarDelayDismiss()

        if (binding.videoPlayer.currentState == -1 || binding.videoPlayer.currentState == 0) {
            seekbarTouchFinishProgressNotInitial = seekToPosition
        }

    }

    companion object {
        /**
         * Delay in milliseconds for the control auto-hide.
         */
        private const val DELAY_DISMISS_3_SECOND = 3 * 1000L

        //4K
        private const val VIDEO_RESOLUTION_BEYOND_2K = 3500f
    }
}
