/*
 * Maps language tags to Locales and applies the chosen Locale to a Context's resources.
 * getAppLanguage normalises a stored or device-derived tag to one of the map's keys.
 * attachBaseContext turns a tag into a Locale through getLocaleByLanguage, which falls back first
 * to the device locale and then to English. On Android 7.0 and up with a non-empty tag it returns
 * a new configuration context; otherwise it updates the given context's resources in place.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import android.text.TextUtils
import java.util.Locale

object AppLanguageUtils {

    /**
     * Keys are the supported tags; both "zh" and "zh-Hans" map to zh_CN, and the 14 is only an
     * initial capacity.
     */
    private val mAllLanguages: HashMap<String, Locale?> = object : HashMap<String, Locale?>(14) {
        init {
            put("en", Locale.ENGLISH)

            put("fil", Locale("fil", "PH"))
            put("ja", Locale.JAPANESE)
            put("ko", Locale.KOREAN)

            put("ms", Locale("ms", "MY"))
            put("th", Locale("th", "TH"))
            put("zh-Hans", Locale("zh", "CN"))
            put("zh", Locale("zh", "CN"))
            put("es", Locale("es", ""))
            put("vi", Locale("vi", ""))
            put("pt", Locale("pt", ""))
            put("id", Locale("id", ""))
            put("zh-Hant", Locale("zh", "TW"))
            put("fr", Locale("fr", ""))
            put("it", Locale("it", ""))
            put("de", Locale("de", ""))
            put("ru", Locale("ru", ""))
        }
    }

    /**
     * Unknown codes fall back to English; for example, "xx" gives Locale.ENGLISH.
     */
    fun getLocale(langCode: String): Locale {
        var locale: Locale? = mAllLanguages[langCode]
        if (locale == null) {
            locale = Locale.ENGLISH
        }
        return locale
    }

    private fun changeAppLanguage(context: Context, newLanguage: String) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(getLocaleByLanguage(newLanguage))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun isSupportLanguage(language: String): Boolean {
        return mAllLanguages.containsKey(language)
    }

    /**
     * For an unsupported tag, it returns the device default locale itself, country included, when
     * any supported locale shares its language. For example, "xx" on an fr_CA device gives fr_CA,
     * and on an sv_SE device gives ENGLISH.
     */
    private fun getLocaleByLanguage(language: String): Locale? {
        if (isSupportLanguage(language)) {
            return mAllLanguages[language]
        }
        var locale: Locale = Locale.getDefault()
        for (key in mAllLanguages.keys) {
            val value = mAllLanguages[key]
            if (TextUtils.equals(value?.language ?: "", locale.language)) {
                return locale
            }
        }
        locale = Locale.ENGLISH
        return locale
    }

    /**
     * An empty language takes the in-place branch, where getLocaleByLanguage resolves it from the
     * device default.
     */
    fun attachBaseContext(context: Context, language: String): Context {
        // Android 7.0 及以上使用下面的 updateResources 方法
        return if (!TextUtils.isEmpty(language) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) updateResources(context, language) else {
            changeAppLanguage(context, language)
            context
        }
    }

    // For Android24 and up
    private fun updateResources(context: Context, language: String): Context {
        val resources: Resources = context.resources
        val locale = getLocaleByLanguage(language)
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }

    fun getAppLanguage(context: Context): String {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing LANGUAGE_CODE reads as empty, which selects the device-derived language.
        val lan = sp.getString("LANGUAGE_CODE", "")
        return getAppLanguageCommon(lan ?: "")
    }

    /**
     * Returns a map key: the given tag, or the device language if the tag is empty, with "zh"
     * widened to "zh-Hans" and anything unsupported turned into "en". For example, device zh_HK
     * gives "zh-Hant", device zh_CN gives "zh-Hans", and stored "pt-BR" gives "en".
     */
    private fun getAppLanguageCommon(lang: String): String {
        var currentLang = lang
        if (TextUtils.isEmpty(currentLang)) {
            var locale: Locale = Locale.getDefault()
            for (key in mAllLanguages.keys) {
                val value = mAllLanguages[key]
                if (TextUtils.equals(value?.language ?: "", locale.language)) {
                    // Only the bare language is kept, so ja_JP becomes "ja"; Chinese needs the
                    // script and region check below.
                    currentLang = Locale(locale.language).toLanguageTag()
                    if (currentLang == "zh" && (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO"))) {
                        currentLang = "zh-Hant"
                    }
                    break
                }
            }
        }
        if (TextUtils.isEmpty(currentLang)) {
            currentLang = "en"
        }
        if (isSupportLanguage(currentLang)) {
            if (currentLang == "zh") {
                currentLang += "-Hans"
            }
        } else {
            currentLang = "en"
        }
        return currentLang
    }
}
