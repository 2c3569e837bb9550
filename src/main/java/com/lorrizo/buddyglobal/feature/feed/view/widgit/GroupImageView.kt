/*
 * Draws an online badge over a circular avatar: once setOnline(true) has been called, onDraw
 * paints a dark circle and then a transparent one, both centred on the avatar's edge at 45
 * degrees. isLarge picks the fixed large radii pair or the small pair, which setSize can replace.
 * setOnline schedules a redraw, while setLarge and setSize take effect only on the next draw.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.buddyglobal.R

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.cos
import kotlin.math.sin

class GroupImageView : CircleImageView {
    private val mPaintInner: Paint by lazy { Paint() }
    private val mPaintOut: Paint by lazy { Paint() }
    private var online = false
    private var isLarge = true

    /**
     * Pairs are (outer radius, inner radius) before SizeUtils.toBudPx conversion; setSize writes
     * smallPair in that same order.
     */
    private val largePair = 37 to 32
    private var smallPair = 6 to 3
    private val angle = Math.toRadians(45.0)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaintInner.color = Color.parseColor("#00000000")
        mPaintInner.isAntiAlias = true
        mPaintOut.color = ColorUtils.getColor(R.color.color_121212)
        mPaintOut.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mPaintInner.color = Color.parseColor("#00000000")
        mPaintInner.isAntiAlias = true
        mPaintOut.color = ColorUtils.getColor(R.color.color_121212)
        mPaintOut.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (online) {
            val useSize = if (isLarge) largePair else smallPair
            // Both centre coordinates come from width, so the badge sits on the edge only for a
            // square view. With width 100, centre and radius are 50, and sin and cos of 45 degrees
            // are about 0.707, giving dx = dy ≈ 85.4, the lower-right point because y grows
            // downward.
            val centerX = width.toFloat() / 2
            val centerY = width.toFloat() / 2
            val radius = (width.toFloat() / 2)
            val dx = sin(angle).toFloat() * radius + centerX
            val dy = centerY + cos(angle).toFloat() * radius
            val main = SizeUtils.toBudPx(useSize.first).toFloat()
            val sub = SizeUtils.toBudPx(useSize.second).toFloat()
            canvas.drawCircle(
                dx,
                dy,
                main,
                mPaintOut
            )
            canvas.drawCircle(
                dx,
                dy,
                sub,
                mPaintInner
            )
        }
    }

    fun setOnline(status: Boolean) {
        online = status
        postInvalidate()
    }

    /**
     * Unlike setOnline, this does not request a redraw.
     */
    fun setLarge(isLarge: Boolean) {
        this.isLarge = isLarge
    }

    fun setSize(subCircle: Int, mainCircle: Int) {
        // Arguments arrive as (sub, main) but are stored as main to sub; only the small mode reads
        // this pair.
        smallPair = mainCircle to subCircle
    }

}
