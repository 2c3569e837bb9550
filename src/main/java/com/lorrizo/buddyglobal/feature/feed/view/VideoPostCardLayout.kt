/*
 * A ConstraintLayout that inflates a video post card and, through setVideoCardData, fills its
 * cover image and sizes it by the video's orientation and the ShowType context. For PUBLISH the
 * cover is the given first-frame bitmap and its pixel size decides orientation; for every other
 * type the cover URL is loaded with Glide (or a black drawable when empty) and the size comes from
 * FeedVideoInfo. Portrait videos get a fixed height with the 190:253 ratio and a wrap-content
 * root, while landscape or square ones span the parent with the 345:160 ratio and a per-type start
 * margin. The duration label and delete button are toggled by whether the type is PUBLISH, and
 * delete clicks go to VideoCallback.onClose.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemVideoPostCardBinding
import com.lorrizo.buddyglobal.feature.video.data.FeedVideoInfo

class VideoPostCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned once in init; every child view is reached through it afterwards.
     */
    private val binding: ItemVideoPostCardBinding
    enum class ShowType {
        FEED_LIST,
        POST_LIST,
        TOPIC_POST,
        CHALLENGE,
        PUBLISH,
        DETAIL,
    }

    companion object {
        /**
         * Used as a ConstraintLayout dimensionRatio of width to height: with width 0 and height
         * 253, the width is derived as 253 * 190 / 253 = 190.
         */
        private const val VERTICAL_RATIO = "190:253"
        /**
         * With width MATCH_PARENT and height 0 the height is derived, so a 345-wide image gets a
         * height of 345 * 160 / 345 = 160.
         */
        private const val HORIZON_RATIO = "345:160"
    }

    init {
        // Inflating with this as root attaches the layout to the card, so bind works on the view
        // that is now part of the card.
        val binding = ItemVideoPostCardBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_video_post_card, this)
        )
        this.binding = binding
        // The styled attributes must be recycled after reading, which is why recycle follows the
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.VideoPostCardLayout).apply {
            getString(R.styleable.VideoPostCardLayout_videoPostAvatarImage)
            recycle()
        }
    }

    fun setVideoCardData(
        firstFrame: Bitmap? = null,
        videoInfo: FeedVideoInfo,
        showType: ShowType,
        callback: VideoCallback? = null,
    ) {
        // The same params object is edited in place by the branches below and set back on videoBg
        // at the end, so the new size takes effect.
        var layoutParams = (binding.videoBg.layoutParams as LayoutParams)
        // Both stay 0 when PUBLISH gets a null bitmap, and since 0 < 0 is false such a card takes
        // the landscape branch.
        var width = 0
        var height = 0
        if (showType == ShowType.PUBLISH) {
            firstFrame?.let {
                binding.videoBg.setImageBitmap(it)
            }
            width = firstFrame?.width ?: 0
            height = firstFrame?.height ?: 0
        } else {
            val cover = videoInfo.videoCover
            // An empty cover shows a black drawable; runCatching logs any failure instead of
            // letting it escape.
            if (cover.isNotEmpty()) {
                GlideLoadUtils.getInstance().glideLoad(context, cover, binding.videoBg)
            } else {
                runCatching {
                    binding.videoBg.setImageResource(R.drawable.bg_all_black)
                }.onFailure {
                    LogUtils.eTag(it.message)
                }
            }
            width = videoInfo.width
            height = videoInfo.height
        }

        // Only strictly taller videos count as portrait, so a 1080x1920 video takes this branch
        // while a square 1080x1080 one takes the landscape branch.
        if (width < height) {
            when (showType) {
                ShowType.FEED_LIST -> {
                    // Fixed height plus ratio: height 253 gives a derived width of 190, and the
                    // root wraps that width with no start margin.
                    layoutParams.width = 0
                    layoutParams.height = getDp(253)
                    layoutParams.dimensionRatio = VERTICAL_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.WRAP_CONTENT
                            marginStart = getDp(0)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams
                }

                ShowType.CHALLENGE -> {
                    layoutParams.width = 0
                    // Same as the feed case but half-size: height 125 gives a derived width of
                    // about 125 * 190 / 253 ≈ 94.
                    layoutParams.height = getDp(125)
                    layoutParams.dimensionRatio = VERTICAL_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.WRAP_CONTENT
                            marginStart = getDp(0)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams

                }

                ShowType.PUBLISH -> {
                    layoutParams.width = 0
                    layoutParams.height = getDp(253)
                    layoutParams.dimensionRatio = VERTICAL_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.WRAP_CONTENT
                            marginStart = getDp(0)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams

                }

                ShowType.DETAIL -> {
                    layoutParams.width = 0
                    layoutParams.height = getDp(253)
                    layoutParams.dimensionRatio = VERTICAL_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.WRAP_CONTENT
                            marginStart = getDp(0)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams
                }

                else -> {}
            }
        } else {
            when (showType) {
                ShowType.FEED_LIST -> {
                    // Width follows the parent and height is derived from the ratio; the root also
                    // fills the parent but is shifted by a start margin of getDp(71).
                    layoutParams.width = LayoutParams.MATCH_PARENT
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = HORIZON_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.MATCH_PARENT
                            marginStart = getDp(71)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams
                }

                ShowType.CHALLENGE -> {
                    layoutParams.width = LayoutParams.MATCH_PARENT
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = HORIZON_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.MATCH_PARENT
                            // Unlike the feed, publish and detail cases, the challenge card has no
                            // start margin.
                            marginStart = getDp(0)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams
                }

                // TOPIC_POST and POST_LIST change nothing here, so videoBg keeps whatever params
                // it already had when they are reassigned below.
                ShowType.TOPIC_POST -> {

                }

                ShowType.POST_LIST -> {

                }

                ShowType.PUBLISH -> {
                    layoutParams.width = LayoutParams.MATCH_PARENT
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = HORIZON_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.MATCH_PARENT
                            marginStart = getDp(71)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams

                }

                ShowType.DETAIL -> {
                    layoutParams.width = LayoutParams.MATCH_PARENT
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = HORIZON_RATIO
                    val layoutRootParams =
                        (binding.videoPostCardRoot.layoutParams as LayoutParams).apply {
                            this.width = LayoutParams.MATCH_PARENT
                            marginStart = getDp(71)
                        }
                    binding.videoPostCardRoot.layoutParams = layoutRootParams
                }
            }
        }

        binding.videoBg.layoutParams = layoutParams
        // The duration is treated as seconds and widened to Long for the formatter.
        binding.time.text = DateUtils.convertToVideoTimeFromSecond(videoInfo.duration.toLong())
        ViewUtils.setVisibilityBud(binding.time, showType == ShowType.PUBLISH)
        ViewUtils.setVisibilityBud(binding.delete, showType == ShowType.PUBLISH)
        // The listener is replaced on every call; with a null callback a click does nothing.
        binding.delete.setOnCustomClickListener { view ->
            callback?.onClose()
        }
    }

    /**
     * Implemented by the caller to react to the delete button on a PUBLISH card.
     */
    interface VideoCallback {
        fun onClose()
    }
}
