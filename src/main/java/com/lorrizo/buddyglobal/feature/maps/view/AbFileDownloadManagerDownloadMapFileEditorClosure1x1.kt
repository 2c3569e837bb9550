/*
 * Wraps the cache's edit call as a suspend function over a coroutine scope, so the download flow
 * can call it with the reporting context it captured.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddyglobal.feature.maps.data.DownloadBean
import com.lorrizo.buddyglobal.utils.DiskLruCache
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a cache editor for [urlKey]; reports the I/O error and yields null when that fails.
 */
internal class AbFileDownloadManagerDownloadMapFileEditorClosure1x1(
    private val disk: DiskLruCache,
    private val urlKey: String,
    private val urlWithIndex: IndexedValue<DownloadBean>,
    private val manager: AbFileDownloadManager,
    private val seq: String,
    private val sceneType: Int,
    private val subType: Int
) : suspend (CoroutineScope) -> DiskLruCache.Editor? {

    override suspend fun invoke(scope: CoroutineScope): DiskLruCache.Editor? {
        // runCatching catches any Throwable from edit, so a failure becomes a null result instead
        // of an exception in the calling coroutine.
        val result = runCatching { disk.edit(urlKey) }
        val e = result.exceptionOrNull()
        if (e != null) {
            LogUtils.eTag("AbFileDownloadManager", "DiskLruCache.edit() error $e")
            // The report uses urlKey as the file name and adds the file's source type value.
            manager.reportDownloadIOError(
                seq,
                sceneType,
                subType,
                urlWithIndex.value.sourceType.value,
                urlKey,
                e.message ?: ""
            )
            return null
        }
        return result.getOrNull()
    }
}
