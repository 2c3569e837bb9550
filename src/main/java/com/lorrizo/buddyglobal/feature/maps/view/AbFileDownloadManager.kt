/*
 * Keeps one shared manager that downloads a map's files into a disk LRU cache and passes progress
 * to registered listeners. A call to downloadMapFile records the map id and seq and resets the
 * finished count. It then opens the cache and launches a main-thread coroutine that receives the
 * manager itself, so that coroutine can reach the internal fields. Progress, finish and error
 * events fan out through onDownloading, onFinish and onError to every callback in callbackSet.
 * Stopping cancels all running OkDownload tasks and the timeout timer.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.maps.data.DownloadBean
import com.lorrizo.buddyglobal.utils.DiskLruCache
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the lazily built instance in the companion is the one all callers
 * share.
 */
class AbFileDownloadManager private constructor() {

    private var mDisk: DiskLruCache? = null

    private var timeoutTimer: CountDownTimer? = null

    companion object {
        private const val TAG = "AbFileDownloadManager"
        val manager: AbFileDownloadManager by lazy {
            AbFileDownloadManager()
        }
        /**
         * Timeout in milliseconds: 40 * 1000 = 40 000, which is 40 seconds.
         */
        private const val DOWNLOAD_TIME_OUT = 40 * 1000L
        const val SOURCE_TYPE_TAG_ID = 1
    }

    interface CancelCallback {

        fun onCanceled()
    }

    /**
     * Set by stopAllDownloadTask, which replaces any earlier callback and also accepts null.
     */
    internal var cancelCallback: CancelCallback? = null

    /**
     * Per-map flag keyed by mapId; downloadMapFile only seeds it with false and leaves an existing
     * value in place.
     */
    internal val downloadTaskMap = mutableMapOf<String, Boolean>()
    /**
     * Keeps the first URL list seen for each map, and later calls for the same mapId do not
     * replace it.
     */
    private val downloadTaskUrlMap = mutableMapOf<String, List<DownloadBean>>()

    internal var startTime = 0L
    internal var endTime = 0L

    internal val waitList = arrayListOf<String>()

    internal var finishedTaskCount = 0

    /**
     * Id of the map most recently passed to downloadMapFile; every log and error report reads it,
     * so each report names the latest map set here.
     */
    internal var mapId = ""
    private val seqMap = mutableMapOf<String, String>()

    /**
     * Editors and byte sizes are keyed by an Int task id; logEventSuccess falls back to 0 when no
     * size was stored.
     */
    internal val editorMap = mutableMapOf<Int, DiskLruCache.Editor>()
    internal val sizeMap = mutableMapOf<Int, Long>()

    fun getDownloadTaskMap(): Map<String, Boolean> {
        return downloadTaskMap
    }

    interface MapDownloadCallBack {
        fun onFinish(mapId: String)
        fun onDownloading(mapId: String, count: Int, total: Int)

        fun onError(mapId: String, throwable: Throwable)
    }

    private val callbackSet = mutableSetOf<MapDownloadCallBack>()

    fun downloadMapFile(
        urls: MutableList<DownloadBean>, mapId: String, seq: String,
        shouldReport: Boolean, sceneType: Int, subType: Int
    ) {
        val nowTime = System.currentTimeMillis()
        startTime = nowTime
        LogUtils.e(TAG, "downloadMapFile: startTime:$startTime")
        seqMap[mapId] = seq
        finishedTaskCount = 0
        this.mapId = mapId
        // Parallel downloads follow the core count, so eight cores allow eight at once; the
        // setting applies to all of OkDownload.
        DownloadDispatcher.setMaxParallelRunningCount(Runtime.getRuntime().availableProcessors())
        val taskList = mutableListOf<DownloadTask>()

        if (downloadTaskMap[mapId] == null) {
            downloadTaskMap[mapId] = false
        }

        if (downloadTaskUrlMap[mapId] == null) {
            downloadTaskUrlMap[mapId] = urls
        }

        // If the cache cannot be opened, the call ends here without launching anything, although
        // startTime, seq and mapId were already updated.
        val disk = getCache() ?: return
        // number of files that still need downloading, shared with the download coroutine
        val urlCount = AtomicReference<Int?>(0)
        // The closure receives the empty task list to fill and the shared counter, and it runs on
        // the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch(
            block = AbFileDownloadManagerDownloadMapFileClosure(
                urls, this, disk, urlCount, mapId, taskList, seq,
                sceneType, subType, shouldReport
            )
        )
    }

    internal fun startTimeoutTimer(tasks: List<DownloadTask>) {
        // Any earlier timer is cancelled first, so only one timeout runs at a time.
        cancelTimeoutTimer()
        timeoutTimer = AbFileDownloadManagerStartTimeoutTimerClosure(tasks, this).start()
    }

    fun addCallback(callback: MapDownloadCallBack) {
        callbackSet.add(callback)
    }

    fun removeCallback(callback: MapDownloadCallBack) {
        callbackSet.remove(callback)
    }

    internal fun getFileName(url: String): String {
        // Takes the text after the last slash as the cache key, so "a/b/c.zip" gives "c.zip"; with
        // no slash, lastIndexOf returns -1 and the whole string is kept.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    fun getCache(): DiskLruCache? {
        val dir =
            File(ApplicationUtils.application.getExternalFilesDir(null)?.absolutePath + "/ABCache/data")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val version = 1
        // 300 * 1024 * 1024 = 314 572 800 bytes.
        val maxSize: Long = 300 * 1024 * 1024 // 300M

        // The cache is opened once and reused; if opening fails, mDisk stays null, the error is
        // reported, and the next call tries again.
        if (mDisk == null) {
            try {
                mDisk = DiskLruCache.open(dir, version, maxSize)
            } catch (e: Throwable) {
                LogUtils.eTag(TAG, "DiskLruCache.open() error $e")
                reportDownloadIOError(errorMessage = e.message ?: "")
            }
        }
        return mDisk
    }

    internal suspend fun checkFileExist(disk: DiskLruCache, fileName: String): Boolean {
        // A read error counts as a missing file, and the snapshot is closed at once because only
        // its presence matters.
        return withContext(Dispatchers.IO) {
            var snapshot: DiskLruCache.Snapshot? = null
            try {
                snapshot = disk.get(fileName)
            } catch (e: Throwable) {
                LogUtils.eTag(TAG, "DiskLruCache.get() error $e")
                reportDownloadIOError(fileName = fileName, errorMessage = e.message ?: "")
            }
            val exist = snapshot != null
            snapshot?.close()
            exist
        }
    }

    suspend fun checkAllListFileExist(urls: List<DownloadBean>): Boolean {
        return withContext(Dispatchers.IO) {
            // When this stored flag is 0, the check passes without touching the cache.
            if (MMKVUtils.appIsOpenABDownload == 0) {
                return@withContext true
            }
            val disk = getCache() ?: return@withContext false
            // Stops at the first missing file; an empty list yields true.
            for (url in urls) {
                val fileName = getFileName(url.url)
                val exist = checkFileExist(disk, fileName)
                if (!exist) {
                    return@withContext false
                }
            }
            return@withContext true
        }
    }

    fun stopAllDownloadTask(cancelCallback: CancelCallback?) {
        this.cancelCallback = cancelCallback
        // Cancels every task in OkDownload's dispatcher, not just the tasks of one map.
        OkDownload.with().downloadDispatcher().cancelAll()
        cancelTimeoutTimer()
    }

    fun stopAllDownloadTaskWithMapId(mapId: String, cancelCallback: CancelCallback) {
        stopAllDownloadTask(cancelCallback)
        // The id is queued only after the cancel has been requested.
        waitList.add(mapId)
    }

    internal fun logEventStart(
        seq: String,
        fileName: String,
        sourceType: Int,
        sceneType: Int,
        subType: Int
    ) {
        MobUtils.fileDownloadStart(
            ApplicationUtils.application.applicationContext,
            sceneType, subType, mapId, seq, fileName, sourceType
        )
    }

    internal fun logEventSuccess(
        seq: String,
        fileName: String,
        taskId: Int,
        sourceType: Int,
        sceneType: Int, subType: Int
    ) {
        MobUtils.fileDownloadSuccess(
            ApplicationUtils.application.applicationContext,
            sceneType, subType, mapId, seq, fileName,
            sizeMap[taskId] ?: 0,
            sourceType
        )
    }

    fun onFinish(mapId: String) {
        // Calls each registered listener; a set holds a given callback once, so it is called once
        // per event.
        for (callback in callbackSet) {
            callback.onFinish(mapId)
        }
    }

    fun onDownloading(mapId: String, count: Int, total: Int) {
        for (callback in callbackSet) {
            callback.onDownloading(mapId, count, total)
        }
    }

    fun onError(mapId: String, throwable: Throwable) {
        for (callback in callbackSet) {
            callback.onError(mapId, throwable)
        }
    }

    internal fun cancelTimeoutTimer() {
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    internal fun reportDownloadIOError(
        seq: String = "",
        sceneType: Int = -1,
        subType: Int = -1,
        sourceType: Int = -1,
        fileName: String = "",
        errorMessage: String
    ) {
        // Unset context fields arrive as -1 or an empty string, and the report adds the free
        // external storage size at the moment of the error.
        MobUtils.fileDownloadIOError(
            ApplicationUtils.application.applicationContext, sceneType, subType,
            mapId, seq, fileName, sourceType,
            errorMessage, SDCardUtils.getExternalAvailableSize()
        )
    }

}
