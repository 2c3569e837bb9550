/*
 * Builds SpannableStrings for text views. The three getSpannable forms find every occurrence of a
 * keyword, a list of keywords or a regex in the content, and wrap each match in a
 * CustomTypefaceSpan with the given typeface and color. getImageSpannable puts a scaled drawable
 * into the text instead. The keyword forms pass through escapeExprSpecialWord first, so each
 * keyword is matched as literal text rather than as a regex. Each call builds a new
 * SpannableString and leaves the input text as it was.
 */
package com.lorrizo.baseutil.utils

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.DrawableRes
import java.util.regex.Pattern

object HighlightSpanUtil {

    fun getSpannable(
        content: CharSequence,
        highLight: CharSequence,
        color: Int,
        tf: Typeface = TextTypeFaceUtil.getHeavy()
    ): SpannableString {
        val str = content.toString()
        val highString = highLight.toString()
        val spannable = SpannableString(str)
        val p = Pattern.compile(escapeExprSpecialWord(highString))
        val m = p.matcher(spannable)
        // Matches are case-sensitive and do not overlap, and each one gets its own span; "ab" in
        // "abab" gives spans over 0 to 2 and 2 to 4.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            spannable.setSpan(CustomTypefaceSpan(tf, color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun getSpannable(
        content: CharSequence,
        highLightList: List<CharSequence>,
        color: Int,
        tf: Typeface = TextTypeFaceUtil.getHeavy()
    ): SpannableString {
        val str = content.toString()
        val spannable = SpannableString(str)
        // Each keyword is searched over the whole text on its own, so spans from different entries
        // may overlap, and all of them are kept.
        for (highLight in highLightList) {
            val p = Pattern.compile(escapeExprSpecialWord(highLight.toString()))
            val m = p.matcher(spannable)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                spannable.setSpan(CustomTypefaceSpan(tf, color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    /** sizeDp default -1 */
    fun getSpannable(
        content: CharSequence,
        highRegex: Pattern,
        color: Int,
        tf: Typeface = TextTypeFaceUtil.getHeavy(),
        sizeDp: Int = -1
    ): SpannableString {
        val str = content.toString()
        val spannable = SpannableString(str)
        // The pattern is used as given, with no escaping, so regex special characters keep their
        // meaning here.
        val m = highRegex.matcher(spannable)
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            spannable.setSpan(CustomTypefaceSpan(tf, color, sizeDp), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun getImageSpannable(
        @DrawableRes resId: Int,
        sizeDpWidth: Int,
        sizeDpHeight: Int,
        content: String,
        position: Int
    ): SpannableString {
        // A position past the end is clamped to content.length by calling again, which places the
        // image at the end; a negative position is not clamped.
        if (position > content.length) {
            return getImageSpannable(resId, sizeDpWidth, sizeDpHeight, content, content.length)
        }
        val bitmap = BitmapFactory.decodeResource(ApplicationUtils.getApplication().resources, resId)
        val scaleBitmap = BitmapUtil.scaleBitmap(bitmap, sizeDpWidth.dp, sizeDpHeight.dp)
        val imageSpan = CenteredImageSpan(ApplicationUtils.getApplication(), scaleBitmap)
        val sb = StringBuilder(content)
        // A space is inserted as the placeholder character that the image span covers; for "abc"
        // at position 1 the text becomes "a bc", with the span over index 1 to 2.
        sb.insert(position, " ")
        val spannableString = SpannableString(sb.toString())
        spannableString.setSpan(imageSpan, position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun escapeExprSpecialWord(keyword: String): String {
        var keywordVar = keyword
        if (keywordVar.isNotEmpty()) {
            // The backslash comes first in this list, so the backslashes added for later
            // characters are not escaped a second time; "a.b" becomes "a\.b". An empty keyword is
            // returned unchanged.
            val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (key in fbsArr) {
                if (keywordVar.contains(key)) {
                    keywordVar = keywordVar.replace(key, "\\$key")
                }
            }
        }
        return keywordVar
    }
}
