/*
 * Span that draws its text with a given typeface and color, ignoring the family name that
 * TypefaceSpan would normally use.
 */
package com.lorrizo.baseutil.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(val tf:Typeface,val color:Int,
                         val sizeDp:Int = -1): TypefaceSpan("") {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = tf
        textPaint.color = color
        // -1 keeps the paint's current size; any other value sets the size from getDp(sizeDp).
        if(sizeDp != -1){
            textPaint.textSize = getDp(sizeDp).toFloat()
        }
    }
}
