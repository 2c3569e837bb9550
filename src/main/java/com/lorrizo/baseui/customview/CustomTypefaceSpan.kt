/*
 * Draws and measures text with one given Typeface, so measured widths match the drawn glyphs, and
 * fakes the style bits the old paint had that the new face lacks.
 */
package com.lorrizo.baseui.customview

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * TypefaceSpan that draws with a Typeface instance instead of a family name; family is passed on
 * to TypefaceSpan and not used for drawing.
 */
class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

    private fun applyCustomTypeFace(paint: TextPaint) {
        // Keep the bold/italic the old typeface asked for but the new one lacks, by faking it.
        val oldStyle = paint.typeface?.style ?: 0
        // Bits set in the old style but not the new. Example: old BOLD_ITALIC (3), new BOLD (1)
        // gives 3 and not 1 = 2, so only italic is faked, by skewing.
        val fake = oldStyle and newType.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newType
    }
}
