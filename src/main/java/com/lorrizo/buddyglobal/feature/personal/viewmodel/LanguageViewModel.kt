/*
 * Supplies the eight languages a user can choose, saves a chosen code to the default
 * SharedPreferences, and reports the app's current language code. Each entry pairs a native-name
 * string and an English-name string from resources with a code, and those codes are what
 * saveLanguage is given to store. The list is rebuilt from resources on every call, so its labels
 * follow whatever locale the application context has at that moment.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.ViewModel
import com.lorrizo.baseutil.utils.AppLanguageUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVTag
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.LanguageData

class LanguageViewModel : ViewModel() {
    /**
     * 存入多语言adapter数据并返回
     * @return adapter数据
     */
    fun getLanguages(): List<LanguageData> {
        // The order of the adds below is the order the languages appear in the returned list.
        val languageModelList = mutableListOf<LanguageData>()
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.en_origin), ApplicationUtils.application.getString(R.string.en_english), "en"
            )
        )
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.fil_origin), ApplicationUtils.application.getString(R.string.fil_english), "fil"
            )
        )
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.ja_origin), ApplicationUtils.application.getString(R.string.ja_english), "ja"
            )
        )
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.ko_origin), ApplicationUtils.application.getString(R.string.ko_english), "ko"
            )
        )
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.ms_origin), ApplicationUtils.application.getString(R.string.ms_english), "ms"
            )
        )
        // Both Chinese entries use script codes, Traditional and Simplified, rather than region
        // codes.
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.zh_TW_origin),
                ApplicationUtils.application.getString(R.string.zh_TW_english), "zh-Hant"
            )
        )
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.zh_CN_origin),
                ApplicationUtils.application.getString(R.string.zh_CN_english), "zh-Hans"
            )
        )
        languageModelList.add(
            LanguageData(
                ApplicationUtils.application.getString(R.string.th_origin), ApplicationUtils.application.getString(R.string.th_english), "th"
            )
        )
        return languageModelList
    }

    /**
     * 多语言存入SharedPreferences
     * @param context 上下文
     * @param languageCode 多语言
     */
    fun saveLanguage(context: Context, languageCode: String) {
        // An empty code is ignored, so the previously stored language stays in place.
        if (languageCode.isNotEmpty()) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // commit writes synchronously under the enum constant's name as key; its boolean
            // result is discarded.
            sharedPreferences
                .edit()
                .putString(MMKVTag.LANGUAGE_CODE.name, languageCode)
                .commit()
        }
    }

    fun getLanguage(context: Context): String {
        // The result comes from AppLanguageUtils passed through convertLanguageCode, not from a
        // direct read of the preference saved above.
        return LanguageUtils.convertLanguageCode(AppLanguageUtils.getAppLanguage(context))
    }
}
