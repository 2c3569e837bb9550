/*
 * Suspend function object that deletes the draft at the stored path and returns the Boolean result
 * of FileUtils.delete.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.blankj.utilcode.util.FileUtils

import kotlinx.coroutines.CoroutineScope

internal class DraftUploadManagerDeleteLocalDraftFileClosure2(
    private val draftPath: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return FileUtils.delete(draftPath)
    }
}
