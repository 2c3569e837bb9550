/*
 * Shows a like icon that, when tapped, plays a springy scale pulse and asks the activity-scoped
 * SetFeedViewModel to like or unlike the held FeedInfo. The feed item comes in through setFeedInfo
 * or setInfo, and an optional count TextView through setNumberTextView. A tap does nothing until a
 * feed item has been set.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.InteractStatus
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel

class LikeImageView(
    context: Context, attrs: AttributeSet?
) :
    AppCompatImageView(context, attrs) {

    private var numberTextView: TextView? = null
    private var feedInfo: FeedInfo? = null

    /**
     * Scoped to the hosting activity, so views in the same activity share one instance; the
     * context must be an AppCompatActivity or the cast throws on the first tap.
     */
    private val feedViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity).get(
            SetFeedViewModel::class.java
        )
    }

    /**
     * This goes through the override below, which wires the tap to click() whatever listener is
     * passed.
     */
    init {
        setOnClickListener {
            click()
        }
    }


    fun getFeedInfo():FeedInfo? = feedInfo

    fun setFeedInfo(feedInfo: FeedInfo?) {
        this.feedInfo = feedInfo
    }

    fun getNumberTextView():TextView? = numberTextView

    fun setNumberTextView(textView: TextView?) {
        numberTextView = textView
    }

    private fun updateView(interactStatus: InteractStatus) {
        val isUnLike = (interactStatus.isLike == 0)
        val drawable = if (isUnLike) {
            R.mipmap.ic_likes_n
        } else {
            R.mipmap.ic_likes_s
        }
        setImageResource(drawable)
        val tv = numberTextView ?: return
        val textColor = if (isUnLike) {
            R.color.color_9E9E9E
        } else {
            R.color.color_FF3450
        }
        tv.setTextColor(ColorUtils.getColor(textColor))
        tv.visibility = if (interactStatus.likeNum == 0L) View.INVISIBLE else View.VISIBLE
        tv.text = interactStatus.likeNum.toBudCommonNumString()
    }

    // Any listener passed in is ignored; a click always toggles the like state
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener {
            click()
        }
    }

    private fun click() {
        // Without a feed item a tap neither animates nor sends anything.
        val feed = feedInfo ?: return
        // Pulses the view from 0.8x up to 1.5x and back to 1x over one second, with the spring
        // curve adding overshoot between those points.
        val scaleSet = AnimatorSet().apply {
            duration = 1000
            interpolator = SpringScaleInterpolator(0.4f)
            playTogether(
                ObjectAnimator.ofFloat(this@LikeImageView, "scaleX", 0.8f, 1.5f, 1f),
                ObjectAnimator.ofFloat(this@LikeImageView, "scaleY", 0.8f, 1.5f, 1f)
            )
        }
        scaleSet.start()
        // An isLike of 0 means not liked, so the tap likes; any other value, or a null
        // interactStatus (null == 0 is false), sends an unlike.
        val opt = if (feed.interactStatus?.isLike == 0) {
            Opt.LIKE
        } else {
            Opt.UNLIKE
        }
        // Only the request is made here; this method does not change the icon itself.
        feedViewModel.setFeed(feed, opt.type)
    }

    fun setInfo(item: FeedInfo?) {
        feedInfo = item
    }
}
