/*
 * String extensions for decoding Base64 text, US-style comma grouping of numeric strings,
 * shortening and comparing 0x-prefixed addresses, and pulling http(s) links out of text.
 */
package com.lorrizo.baseutil.utils

import android.util.Base64
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.decode(): String {
    // Decodes the bytes as UTF-8 and trims surrounding whitespace; malformed Base64 makes
    // Base64.decode throw IllegalArgumentException.
    return Base64.decode(this, Base64.NO_PADDING).decodeToString().trim()
}

fun String.toCommaNum(): String {
    // Non-numeric input returns an empty string; "1234567.5" formats as "1,234,567.5".
    val num = this.toBigDecimalOrNull() ?: return ""
    return DecimalFormat.getNumberInstance(Locale.US).apply {
        maximumFractionDigits = 20
        maximumIntegerDigits = 20
    }.run {
        format(num)
    }
}

fun String.toCommaNumKeepFraction(keepCount: Int): String {
    val num = this.toBigDecimalOrNull() ?: return ""
    return DecimalFormat.getNumberInstance(Locale.US).apply {
        // DecimalFormat rounds HALF_EVEN, so "2.345" with keepCount 2 gives "2.34".
        maximumFractionDigits = keepCount
        maximumIntegerDigits = 20
    }.run {
        format(num)
    }
}

fun String.toShortAddress(start: Int, tail: Int): String {
    if (this.isEmpty()) return ""
    // If either part length reaches the string's length, the string comes back whole; "0x1234abcd"
    // with 4 and 4 gives "0x12...abcd".
    if (start >= this.length || tail >= this.length) return this
    return "${this.substring(0, start)}...${this.substring(this.length - tail)}"
}

fun String.isAddress(): Boolean {
    return this.length == 42 && this.startsWith("0x")
}

fun String.compareAddress(address: String): Boolean {
    // Case-insensitive equality; an empty receiver never matches, even another empty string.
    return (this.length > 0) && (this.compareTo(address, true) == 0)
}

infix fun String.xor(s: String): String {
    return if (this == s) {
        ""
    } else {
        this
    }
}

fun String.extractLink(): List<String> {
    val links = mutableListOf<String>()
    val regex = "https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+?(?=[ ]|\$)"
    val p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
    val m: Matcher = p.matcher(this)
    while (m.find()) {
        links.add(m.group())
    }
    return links
}
