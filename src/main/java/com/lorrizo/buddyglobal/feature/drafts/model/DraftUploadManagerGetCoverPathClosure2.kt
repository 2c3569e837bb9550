/*
 * Suspend function object that finds a draft's directory from its data type and map id, then
 * returns the absolute path of that directory's cover file.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.buddyglobal.feature.common.data.DataType

import kotlinx.coroutines.CoroutineScope

internal class DraftUploadManagerGetCoverPathClosure2(
    private val dataType: DataType,
    private val mapId: String,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val pathName = DraftUploadManager.getDraftFilePath(dataType,mapId)
        val coverFile = DraftUploadManager.getCoverFile(pathName)
        // Returns an empty string when no cover file is found.
        return coverFile?.absolutePath ?: ""
    }
}
