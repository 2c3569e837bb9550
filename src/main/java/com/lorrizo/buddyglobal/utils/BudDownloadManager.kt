/*
 * Downloads one URL into a directory with OkDownload and reports back through a DownloadCallback.
 * downloadFile sets the global parallel-task cap, then on a main-thread coroutine builds a unique
 * target path, returns early if that file already exists, creates the directory and enqueues a
 * single-connection task. The task's listener turns byte offsets into a whole percent and turns
 * completion, error or cancel into SUCCESS or FAILURE codes, each tagged with the URL so one
 * shared callback can tell downloads apart.
 */
package com.lorrizo.buddyglobal.utils

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.liulishuo.okdownload.core.listener.DownloadListener3
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BudDownloadManager {

    /**
     * 下载文件
     * @param url 文件下载地址
     * @param dstDirPath 下载目录 不包含文件名
     */
    @JvmStatic
    fun downloadFile(url: String, dstDirPath: String, callback: DownloadCallback) {
        // The cap equals the CPU core count and is set on the static dispatcher on every call, so
        // it applies to all OkDownload tasks, not only this one.
        val maxParallelRunningCount = Runtime.getRuntime().availableProcessors()
        DownloadDispatcher.setMaxParallelRunningCount(maxParallelRunningCount)
        val score = CoroutineScope(Dispatchers.Main)
        score.launch {
            val uuid = UUID.randomUUID()
            var fileName = getFileNameFromUrl(url)
            // A random UUID prefix gives repeated downloads of the same URL distinct names, e.g.
            // .../c.zip saved as dir/<uuid>-c.zip.
            var filePath = dstDirPath + "/" + uuid.toString() + "-" + fileName
            val file = File(filePath)
            if (file.exists()) {
                callback.onStatusChange(DownloadStatus.SUCCESS.value, file.absolutePath,url)
                return@launch
            }
            val parentFile = file.parent ?: ""
            val targetDir = File(dstDirPath)
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }
            // With setAutoCallbackToUIThread(true) the listener methods below run on the UI
            // thread.
            val task = DownloadTask.Builder(url, parentFile, file.name)
                .setConnectionCount(1)
                .setAutoCallbackToUIThread(true)
                .build()
            task.enqueue(object : DownloadListener3() {
                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    // Scaled as a float before truncating, so 50 of 200 bytes gives 25.
                    val progress = (currentOffset * 100.0f / totalLength).toInt()
                    callback.onProgressChange(progress,url)
                }

                override fun connected(
                    task: DownloadTask,
                    blockCount: Int,
                    currentOffset: Long,
                    totalLength: Long
                ) {

                }

                override fun canceled(task: DownloadTask) {
                    callback.onStatusChange(DownloadStatus.FAILURE.value, null,task.url)
                }

                override fun warn(task: DownloadTask) {

                }

                override fun error(task: DownloadTask, e: Exception) {
                    callback.onStatusChange(DownloadStatus.FAILURE.value, null,task.url)
                }

                override fun completed(task: DownloadTask) {

                    // The path here comes from task.file and may be null, while the early return
                    // above passes the existing file's path.
                    callback.onStatusChange(DownloadStatus.SUCCESS.value, task.file?.absolutePath,task.url)
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

                }

                override fun started(task: DownloadTask) {

                }

            })
        }
    }

    /**
     *  从url中截取文件文件名
     */
    private fun getFileNameFromUrl(url: String): String {
        var index = url.lastIndexOf("/")
        if (index < 0 || url.length <= index) return ""
        return url.substring(index + 1)
    }
}
