package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R

/**
 * Draws a blurred rounded rectangle behind its children. The padding sets both the blur width and
 * the inset of the shape, so the glow fits inside the padding.
 */
class BudShadowLayout : ConstraintLayout {

    private val lightPaint by lazy {
        Paint()
    }

    private var shadowColor = Color.WHITE
    private var mRadius = 8.dp.toFloat()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BudShadowLayout)
        // Attribute indices 0 and 1 follow the declared order of the BudShadowLayout styleable.
        shadowColor = array.getColor(1, Color.WHITE)
        mRadius = array.getDimension(
            0, 8.dp.toFloat()
        )
        array.recycle()
        init()
    }

    private fun init() {
        // Software layering is needed because BlurMaskFilter has no effect under hardware
        // acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // A view group skips onDraw unless told otherwise, and the shadow is drawn there.
        setWillNotDraw(false)
        lightPaint.color = shadowColor
        // The blur radius is read once from paddingStart here, at least 1 as BlurMaskFilter
        // rejects 0; padding changed later does not resize the glow.
        lightPaint.maskFilter = BlurMaskFilter(maxOf(paddingStart, 1).toFloat(), BlurMaskFilter.Blur.OUTER)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every edge is inset by paddingLeft, so a padding of 10 on a 100x60 view draws the shape
        // from (10,10) to (90,50).
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            paddingLeft.toFloat(),
            width - paddingLeft.toFloat(),
            height - paddingLeft.toFloat(),
            mRadius,
            mRadius,
            lightPaint
        )

    }
}
