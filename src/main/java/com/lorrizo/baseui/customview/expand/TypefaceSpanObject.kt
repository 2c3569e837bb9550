package com.lorrizo.baseui.customview.expand

import android.text.style.TypefaceSpan

/**
 * A typeface span and where ExpandableTextView should put it: [start, end) with Spanned flags.
 */
data class TypefaceSpanObject(
    val span: TypefaceSpan,
    val start: Int,
    val end: Int,
    val flags: Int
)
