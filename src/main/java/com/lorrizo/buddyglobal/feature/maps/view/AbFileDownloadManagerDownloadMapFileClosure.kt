/*
 * Downloads one map's list of files into a DiskLruCache and tells the manager when the whole batch
 * is done. Each file counts as done when it is already cached, when no cache editor comes back,
 * when its download completes, or when it fails. Each of these steps adds one to the shared
 * downloadCount. When downloadCount equals urls.size, the manager's onFinish runs and its timeout
 * timer is cancelled. Editors are kept in the manager's editorMap by task id, so the listener
 * callbacks can commit or abort the editor for a finished task.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import com.blankj.utilcode.util.LogUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.lorrizo.buddyglobal.feature.maps.data.DownloadBean
import com.lorrizo.buddyglobal.utils.DiskLruCache
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * downloadCount must already hold a number before invoke runs, because every update reads it with
 * !!. The tasks list is filled here and then handed to the timeout timer.
 */
internal class AbFileDownloadManagerDownloadMapFileClosure(
    private val urls: List<DownloadBean>,
    private val manager: AbFileDownloadManager,
    private val disk: DiskLruCache,
    private val downloadCount: AtomicReference<Int?>,
    private val mapId: String,
    private val tasks: MutableList<DownloadTask>,
    private val seq: String,
    private val sceneType: Int,
    private val subType: Int,
    private val shouldReport: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(manager) {
            urls.withIndex().forEach { indexed ->
                val url = indexed.value
                val key = getFileName(url.url)
                // A cached file gets no task and is counted right away; if every url is already
                // cached, the batch finishes inside this loop.
                if (checkFileExist(disk, key)) {
                    downloadCount.set(downloadCount.get()!! + 1)
                    // This counter is what canceled() compares with urls.size, so skipped files
                    // must be counted too.
                    finishedTaskCount += 1 // for cancel task
                    if (downloadCount.get() == urls.size) {
                        if (waitList.contains(mapId)) {
                            waitList.remove(mapId)
                        }
                        onFinish(mapId)
                        cancelTimeoutTimer()
                    }
                    return@forEach
                }
                // The editor is opened on the IO dispatcher. A null result counts the file as done
                // without downloading it.
                val editor = withContext(
                    Dispatchers.IO,
                    AbFileDownloadManagerDownloadMapFileEditorClosure1x1(
                        disk, key, indexed, manager, seq, sceneType, subType
                    )
                ) ?: run {
                    finishedTaskCount += 1
                    downloadCount.set(downloadCount.get()!! + 1)
                    // For example, with 3 urls this reports onDownloading(mapId, 2, 3) once the
                    // second file is counted.
                    onDownloading(mapId, downloadCount.get()!!, urls.size)
                    if (downloadCount.get() == urls.size) {
                        onFinish(mapId)
                        downloadTaskMap.remove(mapId)
                        cancelTimeoutTimer()
                    }
                    return@forEach
                }
                // The task writes straight into the editor's file, so a later commit makes the
                // download the cache entry for that key.
                val file = editor.file
                val parentPath = file.parent ?: ""
                val task = DownloadTask
                    .Builder(url.url, parentPath, file.name)
                    .setConnectionCount(1) //单线程
                    .setAutoCallbackToUIThread(true)
                    .build()
                // Tag 1 holds the source type, which the callbacks read back with an Int cast for
                // reporting and error events.
                task.addTag(1, url.sourceType.value)
                tasks.add(task)
                editorMap[task.id] = editor
            }
            val listener3 = object : DownloadListener3() {
                override fun started(task: DownloadTask) {
                    if (shouldReport) {
                        logEventStart(
                            seq,
                            getFileName(task.url),
                            task.getTag(1) as Int,
                            sceneType,
                            subType
                        )
                    }
                    LogUtils.e("AbFileDownloadManager", "downloadMapFile: ${getFileName(task.url)} started")
                }

                // Commits the cache entry. A commit failure is logged and reported, but the file
                // still counts toward the batch.
                override fun completed(task: DownloadTask) {
                    logEventSuccess(
                        seq, getFileName(task.url), task.id,
                        task.getTag(1) as Int, sceneType, subType
                    )
                    LogUtils.e("AbFileDownloadManager", "downloadMapFile: ${getFileName(task.url)} completed")
                    finishedTaskCount += 1
                    runCatching {
                        val editor = editorMap[task.id] as DiskLruCache.Editor?
                        editor?.commit()
                    }.onFailure {
                        LogUtils.eTag("AbFileDownloadManager", "DiskLruCache.Editor.commit() error $it")
                        reportDownloadIOError(
                            seq,
                            sceneType,
                            subType,
                            task.getTag(1) as Int,
                            getFileName(task.url),
                            it.message ?: ""
                        )
                    }
                    downloadCount.set(downloadCount.get()!! + 1)
                    onDownloading(mapId, downloadCount.get()!!, urls.size)
                    // Only the completed path sets downloadTaskMap[mapId] to true. The error and
                    // editorless paths remove the entry instead.
                    if (downloadCount.get() == urls.size) {
                        endTime = System.currentTimeMillis()
                        LogUtils.e(
                            "AbFileDownloadManager",
                            "downloadMapFile: $endTime total:${(endTime - startTime) / 1000.0}"
                        )
                        onFinish(mapId)
                        downloadTaskMap[mapId] = true
                        cancelTimeoutTimer()
                    }
                }

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    // Only the total length per task id is kept; the current offset is ignored.
                    sizeMap[task.id] = totalLength
                }

                // A cancel adds only to finishedTaskCount, never to downloadCount, so onFinish is
                // not called from here. For example, with 4 urls where 1 was cached and 3 were
                // canceled, finishedTaskCount reaches 4 and onCanceled fires.
                override fun canceled(task: DownloadTask) {
                    LogUtils.e("AbFileDownloadManager", "downloadMapFile: ${getFileName(task.url)} canceled")
                    finishedTaskCount += 1
                    if (finishedTaskCount == urls.size) {
                        cancelCallback?.onCanceled()
                    }
                    val editor = editorMap[task.id] as DiskLruCache.Editor?
                    editor?.abortUnlessCommitted()
                }

                // An error advances progress the same way as a success, but it drops the map's
                // downloadTaskMap entry. It also aborts the editor so the partial file does not
                // become a cache entry.
                override fun error(task: DownloadTask, e: Exception) {
                    LogUtils.e("AbFileDownloadManager", "downloadMapFile: ${getFileName(task.url)} error")
                    finishedTaskCount += 1
                    downloadCount.set(downloadCount.get()!! + 1)
                    onDownloading(mapId, downloadCount.get()!!, urls.size)
                    if (downloadCount.get() == urls.size) {
                        onFinish(mapId)
                        downloadTaskMap.remove(mapId)
                        cancelTimeoutTimer()
                    }
                    val editor = editorMap[task.id] as DiskLruCache.Editor?
                    editor?.abortUnlessCommitted()
                }

                override fun warn(task: DownloadTask) {
                    LogUtils.e("AbFileDownloadManager", "downloadMapFile: ${getFileName(task.url)} warn")
                }

                override fun connected(
                    task: DownloadTask,
                    blockCount: Int,
                    currentOffset: Long,
                    totalLength: Long
                ) {
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                }
            }
            // Enqueue runs after the loop so one listener covers the whole batch; with an empty
            // list, nothing is enqueued.
            DownloadTask.enqueue(tasks.toTypedArray(), listener3)
            // The timer starts only when tasks were enqueued or there were no files at all, so
            // onFinish does not run a second time at timeout.
            if (tasks.isNotEmpty() || urls.isEmpty()) {
                startTimeoutTimer(tasks)
            }
        }
    }
}
