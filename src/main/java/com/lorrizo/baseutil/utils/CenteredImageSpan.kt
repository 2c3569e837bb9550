/*
 * An image span that centres its drawable on the vertical centre of the text, both when sizing the
 * line and when drawing.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line rather than on its baseline.
 */
class CenteredImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the drawable's right bound, so the bounds are expected to start at 0.
        val bounds = drawable.bounds
        if (fm != null) {
            // Grows the line, around the text's own centre, when the image is taller than the text.
            val textFm = paint.fontMetricsInt
            val textHeight = textFm.descent - textFm.ascent
            val centerY = textFm.ascent + textHeight / 2
            // Example: text ascent -40 and descent 10 give height 50 and centre -15; an 80 px
            // image gives half 40, so ascent -55 and descent 25.
            val half = maxOf(bounds.height(), textHeight) / 2
            fm.ascent = centerY - half
            fm.top = fm.ascent
            fm.descent = centerY + half
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // Text centre line is y + (ascent + descent) / 2; the image is centred on it.
        val transY = y + (fm.ascent + fm.descent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
