/*
 * Extension functions on Long for display formatting: a compact count formatter implemented here,
 * plus time formatters that delegate to DateUtils.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import java.math.RoundingMode
import java.text.DecimalFormat

fun Long.toBudCommonNumString(): String {
    return when {
        this < 1000 -> this.toString()
        // Floors to one decimal, so 1999 gives "1.9K" and 999_999 gives "999.9K"; negative values
        // fall into the first branch unchanged.
        this in 1000..999_999 -> {
            val df = DecimalFormat("0.0")
            df.roundingMode = RoundingMode.FLOOR

            "${df.format(this / 1000.0)}K"
        }
        else -> {
            // Covers every value from 1_000_000 up, so 2_560_000 gives "2.5M"; DecimalFormat uses
            // the default locale's decimal separator.
            val df = DecimalFormat("0.0")
            df.roundingMode = RoundingMode.FLOOR

            "${df.format(this / 1_000_000.0)}M"
        }
    }
}


fun Long.toUpdateTime(): String {
    return DateUtils.convertToUpdateTime(this)
}

fun Long.toFeedTime(context: Context): String {
    return DateUtils.convertToFeedTime(this, context)
}

fun Long.toCommentTime(context: Context): String {
    return DateUtils.convertToCommentTime(this, context)
}

fun Long.toIMInternalTime(context: Context): String {
    return DateUtils.convertToIMInnerTime(this, context)
}

fun Long.toIMExternalTime(context: Context): String {
    return DateUtils.convertToIMExternalTime(this, context)
}

fun Long.toTeamCreateTime(): String {
    return DateUtils.toTeamCreateTime(this)
}

/**
 * Plain-call form of [toBudCommonNumString], for callers that pass the number as an argument.
 */
@JvmName("toBudCommonNumStringOf")
fun toBudCommonNumString(num: Long): String = num.toBudCommonNumString()
