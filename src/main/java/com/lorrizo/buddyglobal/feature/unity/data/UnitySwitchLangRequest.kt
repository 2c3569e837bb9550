/*
 * Saves a new language code on the main thread by writing it to the default shared preferences and
 * passing it to MMKVUtils.setLanguage.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import android.content.Context
import android.preference.PreferenceManager

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UnitySwitchLangRequest {
    
    @JvmStatic
    fun switchLangRequest(
        context: Context,
        languageCode: String
    ) {
        // Returns at once; the save runs later in a fresh coroutine on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            handleSetLanguageResult(context, languageCode, true)
        }
    }

    private fun handleSetLanguageResult(
        context: Context,
        languageCode: String,
        isSuccess: Boolean
    ) {
        if (isSuccess) {
            // An empty code skips the preference write but still goes to setLanguage.
            if (languageCode.isNotEmpty()) {
                val spf = PreferenceManager.getDefaultSharedPreferences(context)
                // commit() writes synchronously, so the value is stored before setLanguage runs.
                spf.edit().putString(MMKVTag.LANGUAGE_CODE.name, languageCode).commit()
            }
            MMKVUtils.setLanguage(languageCode)
        } else {
            BudToastUtils.showShort(
                ApplicationUtils.getApplication()
                    .getString(R.string.oops_something_went_wrong)
            )
        }
    }
}
