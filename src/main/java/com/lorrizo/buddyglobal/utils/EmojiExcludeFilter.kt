/*
 * Strips emoji from each edit before it reaches the field. filter() walks the inserted range one
 * code point at a time and asks isEmoji, a fixed set of Unicode ranges and single points, whether
 * to keep each one.
 */
package com.lorrizo.buddyglobal.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that drops emoji from typed or pasted text (Unity's input box with
 * isFilterEmoji = 1). Everything else is kept as it is; when nothing is dropped the input is
 * accepted unchanged.
 */
class EmojiExcludeFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Built only from the kept code points. When anything is dropped, this text replaces the
        // whole inserted range, without the source's spans. Example: typing "hi⭐" gives "hi",
        // because U+2B50 falls in the arrows-and-stars range.
        val kept = StringBuilder()
        var dropped = false
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            if (isEmoji(codePoint)) {
                dropped = true
            } else {
                kept.appendCodePoint(codePoint)
            }
            // Advances by 2 for a supplementary code point such as U+1F600 and by 1 otherwise, so
            // a surrogate pair is tested as one character and dropped whole, never split.
            i += Character.charCount(codePoint)
        }
        // null keeps the source as it is (spans included).
        return if (dropped) kept else null
    }

    private fun isEmoji(codePoint: Int): Boolean {
        return codePoint in 0x1F000..0x1FAFF        // emoticons, pictographs, flags, symbols
                || codePoint in 0x2600..0x27BF     // misc symbols, dingbats
                || codePoint in 0x2300..0x23FF     // misc technical (⌚, ⏰ …)
                || codePoint in 0x2B00..0x2BFF     // arrows and stars (⭐, ⬆ …)
                || codePoint in 0xFE00..0xFE0F     // variation selectors
                || codePoint in 0xE0020..0xE007F   // tag sequences
                || codePoint == 0x200D             // zero width joiner
                || codePoint == 0x20E3             // keycap
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x3297 || codePoint == 0x3299
                || codePoint == 0x00A9 || codePoint == 0x00AE
                || codePoint == 0x2122 || codePoint == 0x2139
                || codePoint in 0x2194..0x21AA
    }
}
