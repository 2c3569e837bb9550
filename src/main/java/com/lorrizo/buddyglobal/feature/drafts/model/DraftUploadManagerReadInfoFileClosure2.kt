/*
 * Reads the info file as UTF-8 text and parses it with Gson into DraftLocalInfoData. It returns
 * null when reading or parsing throws.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class DraftUploadManagerReadInfoFileClosure2(
    private val infoFile: File,
) : suspend (CoroutineScope) -> DraftLocalInfoData? {

    override suspend fun invoke(scope: CoroutineScope): DraftLocalInfoData? {
        val result = runCatching {
            GsonUtils.fromJson(FileIOUtils.readFile2String(infoFile, "UTF-8"), DraftLocalInfoData::class.java)
        }
        // Every failure is treated the same way, with no logging, and the caller sees only null.
        result.exceptionOrNull()?.let {
            return null
        }
        return result.getOrNull()
    }
}
