/*
 * Reads the config file as UTF-8 text and parses it with Gson into DraftsLocalConfigData. It
 * returns null when reading or parsing throws.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class DraftUploadManagerReadConfigFileClosure2(
    private val configFile: File,
) : suspend (CoroutineScope) -> DraftsLocalConfigData? {

    override suspend fun invoke(scope: CoroutineScope): DraftsLocalConfigData? {
        val result = runCatching {
            GsonUtils.fromJson(FileIOUtils.readFile2String(configFile, "UTF-8"), DraftsLocalConfigData::class.java)
        }
        // Any exception is swallowed rather than rethrown; getOrNull below can still give null if
        // the parser returns null.
        result.exceptionOrNull()?.let {
            return null
        }
        return result.getOrNull()
    }
}
