/*
 * Reads a font-style name from XML and applies the matching typeface from TextTypeFaceUtil when
 * the edit text is built. The one- and two-argument constructors both lead to the three-argument
 * one, which defaults the style attribute to the AppCompat edit-text style, reads the
 * CustomFontEditText styleable, picks a typeface by exact string match and then recycles the
 * attributes. An unknown or missing name leaves the typeface the base class already set.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import com.lorrizo.baseutil.utils.TextTypeFaceUtil

open class CustomFontEditText : AppCompatEditText {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout editor preview skips this block, so no typeface lookups or attribute reads
        // happen there.
        if (!isInEditMode) {

            val typedArray = context.obtainStyledAttributes(attrs, com.lorrizo.baseui.R.styleable.CustomFontEditText)

            // A missing attribute becomes an empty string, which matches no branch below.
            var fontStyle =
                typedArray.getString(com.lorrizo.baseui.R.styleable.CustomFontEditText_customEditFontStyle) ?: ""

            // Matching is exact and case-sensitive, and there is no else branch, so an unlisted
            // name keeps the typeface that came from the style.
            when (fontStyle) {
                "black" -> {
                    typeface = TextTypeFaceUtil.getBlack()
                }

                "heavy" -> {
                    typeface = TextTypeFaceUtil.getHeavy()
                }

                "regular" -> {
                    typeface = TextTypeFaceUtil.getRegular()
                }

                "nunitoExtraBold" -> {
                    typeface = TextTypeFaceUtil.getNunitoExtraBold()
                }

                "nunitoBlack" -> {
                    typeface = TextTypeFaceUtil.getNunitoBlack()
                }

                "nunitoBold" -> {
                    typeface = TextTypeFaceUtil.getNunitoBold()
                }

                "nunitoSemiBold" -> {
                    typeface = TextTypeFaceUtil.getNunitoSemiBold()
                }

                "medium_oblique" -> {
                    typeface = TextTypeFaceUtil.getMediumOblique()
                }
                "montMedium" -> {
                    typeface = TextTypeFaceUtil.getMontMedium()
                }

                "montBlack" -> {
                    typeface = TextTypeFaceUtil.getMontBlack()
                }

                "montBold" -> {
                    typeface = TextTypeFaceUtil.getMontBold()
                }

                "medium" -> {
                    typeface = TextTypeFaceUtil.getMedium()
                }
                "montSemiBold" -> {
                    typeface = TextTypeFaceUtil.getMontSemiBold()
                }

            }

            // Recycling must come after the last read from the array.
            typedArray.recycle()
        }
    }
}
