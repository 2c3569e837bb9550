/*
 * Animates views: an endless spin for a loading image, and an expand/collapse pair that animates a
 * view's layout height. The pair keeps visibility as its only state, so expand acts only on a view
 * that is not VISIBLE, collapse only on a VISIBLE one, and each ends in the opposite state. Both
 * post their work to the view, step layoutParams.height from a linear ValueAnimator with a layout
 * request on each frame, and restore WRAP_CONTENT on end or cancel.
 */
package com.lorrizo.baseutil.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

object AnimationUtils {

    /**
     * Spins the image about its own center once per second without end; linear timing keeps the
     * speed even across each wrap from 360 back to 0.
     */
    @JvmStatic
    fun rotateLoading(rollingImageView: ImageView) {
        val mLoadingRotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        val lir = LinearInterpolator()
        mLoadingRotateAnimation.interpolator = lir

        mLoadingRotateAnimation.duration = 1000
        mLoadingRotateAnimation.repeatCount = Animation.INFINITE
        mLoadingRotateAnimation.fillAfter = true
        mLoadingRotateAnimation.startOffset = 10L

        rollingImageView.animation = mLoadingRotateAnimation
    }

    /**
     * Grows the view from 0 to its measured height; for example, with a 200 px target and 300 ms,
     * the linear animator sets the height to 100 at 150 ms.
     */
    fun expand(v: View, duration: Long) {
        if (v.visibility == View.VISIBLE) {
            return
        }
        v.clearAnimation()
        v.post{
            v.measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Measured before the height is shrunk, since the animator needs its end value up
            // front.
            val targetHeight = v.measuredHeight
            v.layoutParams.height = 1
            val va = ValueAnimator.ofInt(0, targetHeight)
            va.addUpdateListener { animation ->
                val params: ViewGroup.LayoutParams = v.layoutParams
                params.height = animation.animatedValue as Int
                v.requestLayout()
            }
            va.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Restoring WRAP_CONTENT on both end and cancel lets the view follow later
                    // content changes instead of keeping the last animated pixel height.
                    v.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    v.requestLayout()
                    v.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    v.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    v.requestLayout()
                    v.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    super.onAnimationStart(animation, isReverse)
                    v.visibility = View.VISIBLE
                }
            })
            val animInterpolator = LinearInterpolator()
            va.interpolator = animInterpolator
            va.duration = duration
            va.start()
        }
    }

    /**
     * Shrinks the view from its last measured height to 0, then hides it with GONE.
     */
    fun collapse(v: View, duration: Long) {
        if (v.visibility != View.VISIBLE) {
            return
        }
        v.clearAnimation()
        v.post{
            val initialHeight = v.measuredHeight
            val va = ValueAnimator.ofInt(initialHeight, 0)
            va.addUpdateListener { animation ->
                val params = v.layoutParams
                params.height = animation.animatedValue as Int
                v.requestLayout()
            }
            va.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Height goes back to WRAP_CONTENT while the view is GONE, so a later expand
                    // measures it afresh rather than starting from 0.
                    v.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    v.requestLayout()
                    v.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    v.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    v.requestLayout()
                    v.visibility = View.GONE
                }
            })
            val animInterpolator = LinearInterpolator()
            va.interpolator = animInterpolator
            va.duration = duration
            va.start()
        }
    }
}
