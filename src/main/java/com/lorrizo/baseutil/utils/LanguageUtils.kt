package com.lorrizo.baseutil.utils

import android.content.Context
import android.content.res.Resources
import java.util.Locale
import java.util.TimeZone

object LanguageUtils {

    @JvmStatic
    fun getCurrentTimeZone(): String {
        // Uses the raw offset, so daylight saving time is not included.
        return createGmtOffsetString(true, true, TimeZone.getDefault().rawOffset)
    }

    /*
 * Return the GMT offset as a string with format GMT[+-]hh:mm,
 * where hh:mm is the total time difference between GMT and local.
 */
    fun createGmtOffsetString(includeGmt: Boolean, includeMinuteSeparator: Boolean, offsetMillis: Int): String {
        // Integer division drops any seconds; e.g. -19800000 ms gives -330 minutes, then
        // "GMT-05:30".
        var offset = offsetMillis / 60000 // millis to minutes
        var positive = "+"
        if (offset < 0) {
            positive = "-"
            offset = -offset
        }
        // Capacity 9 fits the longest form "GMT+hh:mm".
        val builder = StringBuilder(9)
        if (includeGmt) {
            builder.append("GMT")
        }

        builder.append(positive)
        // Hours are padded to at least two digits but never cut, so an offset of 100 hours or more
        // gives three digits.
        appendNumber(builder, 2, offset / 60)
        if (includeMinuteSeparator) {
            builder.append(':')
        }
        appendNumber(builder, 2, offset % 60)
        return builder.toString()
    }

    private fun appendNumber(builder: StringBuilder, count: Int, value: Int) {
        val string = value.toString()
        // Zero-pads value to count digits; longer values are appended whole.
        for (index in 0 until count - string.length) {
            builder.append('0')
        }
        builder.append(string)
    }

    /**
     * Starts as "en", so the locale fallback in getLanguageCode only runs after it is set to
     * empty.
     */
    var langCode: String = "en"
    fun initLanguageCode(context: Context){
        langCode = AppLanguageUtils.getAppLanguage(context)
    }

    @JvmStatic
    fun getLanguageCode(): String {
        // A stored language choice overrides both langCode and the device locale.
        val lang = MMKVUtils.getLanguage()
        if (lang.isNotEmpty()) {
            return lang
        }

        if (langCode.isEmpty()) {
            val locale = Locale.getDefault()
            val language = locale.language
            val countryCode = locale.country
            // Chinese regions map to script codes: CN and SG to simplified, TW, HK and MO to
            // traditional.
            langCode = if (language == "zh" && (countryCode == "CN" || countryCode == "SG")) {
                convertLanguageCode("zh-Hans")
            } else if (language == "zh" && (countryCode == "TW" || countryCode == "HK" || countryCode == "MO")) {
                convertLanguageCode("zh-Hant")
            } else {
                convertLanguageCode(language)
            }
        }
        return langCode
    }

    @JvmStatic
    fun getLocale(): String {
        // Reports a country from CountryDetector, not a language tag.
        return CountryDetector.getCountry(ApplicationUtils.getApplication())
    }

    fun convertLanguageCode(lang: String): String {
        var res = lang
        // The old Java codes iw, in and ji are mapped to he, id and yi; bare zh becomes zh-Hans.
        if (lang.equals("IW", true)) {
            res = "he" // iw is dep
        } else if (lang.equals("IN", true)) {
            res = "id" // in is dep
        } else if (lang.equals("JI", true)) {
            res = "yi" // ji is dep
        } else if (lang.equals("zh", true)) {
            res = "zh-Hans" // zh to zh-Hans
        }
        return res
    }

    @JvmStatic
    fun getSystemLanguage(): String {
        // Locales of the system configuration, not the app's
        val locales = Resources.getSystem().configuration.locales
        // Check if the LocaleList is empty
        return when {
            // With no system locales it falls back to the app language code.
            locales.isEmpty -> getLanguageCode()
            // Check if the language is Chinese
            locales[0].language == "zh" -> {
                // Check if the script is available
                if (locales[0].script.isNotEmpty()) {
                    // Gives tags such as "zh-Hant"; those pass through convertLanguageCode
                    // unchanged.
                    convertLanguageCode("${locales[0].language}-${locales[0].script}")// Use the combination of language and script
                } else {
                    convertLanguageCode(locales[0].language)// Use the default language response (Chinese)
                }
            }
            else -> {
                convertLanguageCode(locales[0].language) // Use the default language response
            }
        }
    }
}
