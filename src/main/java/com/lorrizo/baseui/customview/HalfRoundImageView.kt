/*
 * Clips the image view's bitmap to the shape of a mask drawable. onDraw opens an offscreen layer
 * and stretches the mask bitmap over the whole view. It then draws the view's bitmap with SRC_IN,
 * so the image appears only where the mask has pixels. An optional background colour is first
 * baked under the image in a reusable bitmap, so transparent parts of the image show that colour
 * inside the mask. The mask bitmap is loaded on the first draw and cached; content that is not a
 * BitmapDrawable leaves only the mask shape drawn.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Xfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorrizo.baseui.R

class HalfRoundImageView : AppCompatImageView {
    /**
     * The cached mask bitmap, loaded from maskResId on the first draw and reused for every later
     * draw.
     */
    private var srcBitmap: Bitmap? = null
    @DrawableRes
    private var maskResId: Int = R.drawable.bg_half_circle
    /**
     * -1 means no background colour. As an ARGB int, -1 is also opaque white.
     */
    @ColorInt
    private var bgColor: Int = -1

    private val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private val mPaint: Paint = Paint()
    private val sMatrix: Matrix = Matrix()
    private val rectSrc = Rect()
    private val rectDst = Rect()
    /**
     * Reused between draws and recreated when the drawable's bitmap changes size.
     */
    private var mBgBitmap: Bitmap? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HalfRoundImageView)
        bgColor = typedArray.getColor(R.styleable.HalfRoundImageView_bgColor, -1)
        maskResId = typedArray.getResourceId(
            R.styleable.HalfRoundImageView_maskDrawable, R.drawable.bg_half_circle)
        typedArray.recycle()
        initDefault()
    }

    private fun initDefault() {

    }

    override fun onDraw(canvas: Canvas) {

        // The offscreen layer makes SRC_IN blend against the mask alone instead of against
        // whatever lies behind the view.
        val count = canvas.saveLayer(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )

        var bitmap = srcBitmap
        if (bitmap == null) {
            bitmap = getBitmapFromDrawable(context, maskResId)
            srcBitmap = bitmap
        }
        // Without a mask or without content, the layer is closed and nothing is drawn.
        if (bitmap == null || drawable == null) {
            canvas.restoreToCount(count)
            return
        }
        // The mask is scaled on each axis separately to fill the view. For example, a 100x50 mask
        // in a 300x300 view is scaled 3x horizontally and 6x vertically.
        sMatrix.setScale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        mPaint.xfermode = null
        canvas.drawBitmap(bitmap, sMatrix, mPaint)

        // SRC_IN keeps image pixels only where the mask already drew, weighted by the mask's
        // alpha.
        mPaint.xfermode = xfermode
        val drawable = drawable

        if (drawable is BitmapDrawable) {
            val bp = drawable.bitmap
            rectSrc.set(0, 0, bp.width, bp.height)
            // The whole source bitmap is stretched to the full view size; super.onDraw is never
            // called, so scaleType plays no part.
            rectDst.set(0, 0, width, height)

            drawWithBackground(bp, canvas)

            mPaint.xfermode = null
        }

        canvas.restoreToCount(count)

    }

    private fun drawWithBackground(bitmap: Bitmap, canvas: Canvas) {
        if (bgColor != -1) {     // 绘制带背景
            // The background bitmap is recreated only when the source size changes; otherwise the
            // same bitmap is overwritten on each draw.
            if (mBgBitmap == null || mBgBitmap?.width != bitmap.width || mBgBitmap?.height != bitmap.height) {
                mBgBitmap = Bitmap.createBitmap(
                    bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
                )
            }
            mBgBitmap?.let {
                val bgCanvas = Canvas(it)
                // Filling with the colour first and then drawing the image over it gives
                // transparent image pixels the background colour and clears the previous frame.
                bgCanvas.drawColor(bgColor)
                bgCanvas.drawBitmap(bitmap, 0f, 0f, Paint())
                canvas.drawBitmap(it, rectSrc, rectDst, mPaint)
            }

        } else {     // 只绘制Bitmap，背景透明
            canvas.drawBitmap(bitmap, rectSrc, rectDst, mPaint);
        }
    }


    /**
     * Returns the drawable's own bitmap for a bitmap drawable and renders a vector drawable at its
     * intrinsic size into a new bitmap. Any other drawable type, or a missing resource, gives
     * null.
     */
    private fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val drawable = ContextCompat.getDrawable(context, drawableId)
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // 其他类型的 Drawable 返回 null
        if (drawable != null && (drawable is VectorDrawable || drawable is VectorDrawableCompat)) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap!!)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }
}
