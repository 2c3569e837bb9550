/*
 * A circular avatar that draws an online badge when its online flag is set. The badge is a dark
 * outer circle with a smaller green circle painted over it. It sits on the image's circle at 45
 * degrees toward the lower right, and its radii come from the large or small size pair. setOnline
 * requests a redraw; setLarge, setSize and setColor do not, so their changes appear on the next
 * draw.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.R
import com.lorrizo.baseutil.utils.SizeUtils

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.cos
import kotlin.math.sin

class OnlineHeadImageView : CircleImageView {

    private var isLarge = false
    private var online = false
    private val mPaintInner: Paint by lazy { Paint() }
    private val mPaintOut: Paint by lazy { Paint() }
    /**
     * first is the outer radius and second the inner radius, both passed through SizeUtils.toBudPx
     * before drawing.
     */
    private val largePair: Pair<Int, Int> = Pair(7, 4)// 大的位标的 size
    private var smallPair: Pair<Int, Int> = Pair(6, 3)// 小的位标的 size
    private val angle = Math.toRadians(45.0)//位标显示的位置 角度

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaintInner.color = Color.parseColor("#04EB52")
        mPaintInner.isAntiAlias = true//抗锯齿

        mPaintOut.color = ColorUtils.getColor(R.color.color_121212)
        mPaintOut.isAntiAlias = true//抗锯齿
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mPaintInner.color = Color.parseColor("#04EB52")
        mPaintInner.isAntiAlias = true//抗锯齿

        mPaintOut.color = ColorUtils.getColor(R.color.color_121212)
        mPaintOut.isAntiAlias = true//抗锯齿
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!online) return
        // The width is used for both x and y, so the badge lands on the circle only when the view
        // is square.
        val centrePoint = width.toFloat() / 2 // 控件宽度，圆心x
        // Example: width 100 gives centre 50, and sin 45° ≈ 0.707 gives x ≈ 85.4; cos gives the
        // same y, so the badge sits lower right.
        val startX = centrePoint + centrePoint * sin(angle).toFloat()
        val startY = centrePoint + centrePoint * cos(angle).toFloat()
        val pair = if (isLarge) largePair else smallPair
        val sizeOut = SizeUtils.toBudPx(pair.first).toFloat()
        val sizeInner = SizeUtils.toBudPx(pair.second).toFloat()

        // The outer circle is drawn first, so the inner one covers its middle and leaves a ring
        // first minus second wide, e.g. 7 - 4 = 3 in large mode.
        canvas.drawCircle(startX, startY, sizeOut, mPaintOut)
        canvas.drawCircle(startX, startY, sizeInner, mPaintInner)
    }

    fun setOnline(isOnline: Boolean) {
        online = isOnline
        postInvalidate()
    }

    fun setLarge(large: Boolean) {
        this.isLarge = large
    }

    fun setSize(innerRadius: Int, outRadius: Int) {
        // The arguments are stored in (outer, inner) order, and only the small pair changes; large
        // mode ignores this.
        smallPair = Pair(outRadius, innerRadius)
    }

    fun setColor(innerColor: Int = -1, outColor: Int = -1) {
        // -1 means keep the current colour. Other values are passed to ColorUtils.getColor, and
        // any failure there is swallowed, leaving the colour as it was.
        if (innerColor != -1) runCatching { mPaintInner.color = ColorUtils.getColor(innerColor) }
        if (outColor != -1) runCatching { mPaintOut.color = ColorUtils.getColor(outColor) }
    }
}
