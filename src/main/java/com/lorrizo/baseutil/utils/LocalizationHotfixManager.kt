/*
 * Keeps downloadable per-language string overrides that take precedence over packaged resources.
 * unzipFile extracts a zip into destPath and then calls init, which parses the strings file for
 * the current language code off the main thread and stores its name-to-text map in localMap.
 * getAppString reads that map and falls back to the packaged resource when nothing usable is
 * found. Because loading is asynchronous, lookups made before parsing finishes get the packaged
 * text.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object LocalizationHotfixManager {

    val destPath = PathUtils.getInternalAppFilesPath() + "/lang"
    /**
     * Holds at most one entry per language code from fileMap; init only ever writes the current
     * language, replacing any earlier map for it.
     */
    internal val localMap = mutableMapOf<String, Map<String, String>>()
    val fileMap = mapOf(
        "de" to "$destPath/strings_de.xml",
        "es" to "$destPath/strings_es.xml",
        "fil" to "$destPath/strings_fil.xml",
        "fr" to "$destPath/strings_fr.xml",
        "id" to "$destPath/strings_id.xml",
        "it" to "$destPath/strings_it.xml",
        "ja" to "$destPath/strings_ja.xml",
        "ko" to "$destPath/strings_ko.xml",
        "ms" to "$destPath/strings_ms.xml",
        "pt" to "$destPath/strings_pt.xml",
        "ru" to "$destPath/strings_ru.xml",
        "vi" to "$destPath/strings_vi.xml",
        "zh-Hans" to "$destPath/strings_zh-Hans.xml",
        "zh-Hant" to "$destPath/strings_zh-Hant.xml",
    )

    fun init() {
        CoroutineScope(Dispatchers.Main).launch {
            if (FileUtils.isFileExists(destPath)) {
                LogUtils.e("test2 --> 初始化本地化热更资源")
                val currentLang = LanguageUtils.getLanguageCode()
                val langFilePath = fileMap[currentLang]
                if (!langFilePath.isNullOrEmpty()) {
                    // A missing or malformed file yields an empty or partial map rather than an
                    // error, and that map replaces whatever was stored before.
                    localMap[currentLang] = parseStringsXmlToMap(langFilePath)
                }
            }
        }
    }

    fun unzipFile(langZipPath: String) {
        CoroutineScope(Dispatchers.Main).launch {
            unzipLangZip(langZipPath)
            // Runs only after extraction has finished in this coroutine, so init sees the new
            // files; extraction failures are swallowed, so init runs anyway.
            init()
        }
    }


    fun getAppString(context: Context, resId: Int): String {
        val defaultStr = context.resources.getString(resId)
        val key = context.resources.getResourceEntryName(resId)
        val result = getAppString(key)
        // An override whose text is empty is treated as absent, so the packaged string is shown.
        return if (result.isEmpty()) defaultStr else result
    }

    fun getAppString(key: String): String {
        val currentLang = LanguageUtils.getLanguageCode()
        return localMap[currentLang]?.get(key) ?: ""
    }


    suspend fun unzipLangZip(langZipPath: String) {
        withContext(Dispatchers.IO) {
            try {
                if (FileUtils.isFileExists(langZipPath)) {
                    ZipUtils.unzipFile(langZipPath, destPath)
                } else {
                    LogUtils.e("test2 --> lang.zip文件不存在")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    suspend fun parseStringsXmlToMap(filePath: String): Map<String, String> {
        return withContext(Dispatchers.IO) {
            val stringsMap = HashMap<String, String>()
            val parserFactory = XmlPullParserFactory.newInstance()
            try {
                val parser = parserFactory.newPullParser()
                val inputStream = FileInputStream(filePath)
                parser.setInput(inputStream, null)
                var eventType = parser.eventType
                var currentKey: String? = null
                var currentValue: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            if (parser.name == "string") {
                                currentKey = parser.getAttributeValue(null, "name")
                                currentValue = null
                            }
                        }

                        XmlPullParser.END_TAG -> {
                            if (parser.name == "string" && currentKey != null && currentValue != null) {
                                stringsMap[currentKey] = currentValue
                            }
                            // Clearing on every end tag, not just string, means a string with
                            // nested markup such as <b> loses its key at </b> and is not stored.
                            currentKey = null
                            currentValue = null
                        }

                        XmlPullParser.TEXT -> {
                            // Only the latest text event is kept; an element with no text leaves
                            // currentValue null and is skipped.
                            currentValue = parser.text
                        }
                    }
                    eventType = parser.next()
                }
                inputStream.close() // 关闭文件流
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On a parse exception this returns the entries read before the failure.
            return@withContext stringsMap
        }
    }
}
