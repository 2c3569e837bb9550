/*
 * Keeps a per-user queue of clock-in photos waiting to go to the album and drives their upload,
 * retry, status and reporting. Pending requests are stored as JSON in an MMKV instance keyed by
 * file path, and are mirrored in localPhotoMap, which is filled when the object is first touched.
 * initial must run once with an Activity: it restarts pending uploads for a logged-in user and
 * subscribes to the "uploadToAlbum" bus, whose valid requests are persisted, cached and uploaded.
 * Upload outcomes come back through handleUploadPhoto, which reports timing and either stores the
 * photo or marks the path failed in the status LiveData.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.AlbumRequest
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.model.ClockInModel
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClockInPhotoUploadManager {
    private const val NO_NETWORK_CONNECTED_MESSAGE = "network is not connected!"
    private const val CLOCK_IN_PHOTO_UPLOAD_MMKV_MAP_ID_PREFIX = "clock_in_photo_"
    private const val CLOCK_IN_PHOTO_UPLOAD_STATUS_MMKV_MAP_ID = "clock_in_photo_upload_status"
    private const val TAG = "ClockInPhotoUploadManager"
    private var isInitial = false
    /**
     * Milliseconds; reportUploadDraftTask flags an upload as slow when its total time exceeds
     * this.
     */
    internal var uploadTimeout =  MMKVUtils.getAwsUploadMaxTimeInMillis()
    /**
     * Opened with the bare prefix; getUploadMMKV swaps it for the user-specific instance on first
     * use.
     */
    private var uploadMMKV = MMKVUtils.mmkvWithID(CLOCK_IN_PHOTO_UPLOAD_MMKV_MAP_ID_PREFIX)
    internal val uploadStatusMMKV = MMKVUtils.mmkvWithID(CLOCK_IN_PHOTO_UPLOAD_STATUS_MMKV_MAP_ID)
    /**
     * Pending requests keyed by local file path, the same keys used in the upload MMKV.
     */
    internal val localPhotoMap = mutableMapOf<String, AlbumRequest>()
    /**
     * Upload start times in millis keyed by report business id, read by getUploadTotalTime.
     */
    internal val uploadTotalTimeMap = mutableMapOf<String, Long>()

    internal val uploadStatusLiveData = MutableLiveData<MutableMap<String, UploadStatus>>()
    internal val uploadSuccessLiveData = MutableLiveData<Boolean>()
    internal val model: ClockInModel by lazy(ClockInPhotoUploadManagerModelClosure2)
   private  fun getUploadMMKV(): MMKV {
        // Reopens the store whenever its id no longer matches prefix plus current local uid, so
        // each user sees only their own pending photos.
        if (!TextUtils.equals(uploadMMKV.mmapID(), CLOCK_IN_PHOTO_UPLOAD_MMKV_MAP_ID_PREFIX + MMKVUtils.getCustomLocalUid())) {
            uploadMMKV = MMKVUtils.mmkvWithID(CLOCK_IN_PHOTO_UPLOAD_MMKV_MAP_ID_PREFIX + MMKVUtils.getCustomLocalUid())
        }
        return uploadMMKV
    }

    fun getUploadStatusLiveData(): MutableLiveData<MutableMap<String, UploadStatus>> {
        // Seeds an empty map so callers can put entries into value without a null check.
        if (uploadStatusLiveData.value == null) {
            uploadStatusLiveData.value = mutableMapOf()
        }
        return uploadStatusLiveData
    }

    fun getUploadSuccessLiveData(): MutableLiveData<Boolean> {
        if (uploadSuccessLiveData.value == null) {
            uploadSuccessLiveData.value = false
        }
        return uploadSuccessLiveData
    }

    fun setUploadTimeout(timeoutInSeconds: Int) {
        // Converts seconds to millis, e.g. 30 becomes 30000.
        uploadTimeout = timeoutInSeconds * 1000
    }

   private fun removeInvalidMMKVItem() {
        // Keys are file paths; entries whose file is gone are dropped so they are never retried.
        getUploadMMKV().allKeys()?.forEach { key ->
            if (!FileUtils.isFileExists(key)) {
                getUploadMMKV().remove(key)
            }
        }
    }

    init {
        // Runs on first access to the object, pruning stale keys before loading the rest.
        removeInvalidMMKVItem()
        getUploadMMKV().allKeys()?.forEach { key ->
            getUploadMMKV().decodeString(key)?.let { value ->
                runCatching {
                    // Malformed JSON yields null through runCatching and that key is skipped
                    // rather than failing initialisation.
                    GsonUtils.fromJson(value, AlbumRequest::class.java)
                }.getOrNull()?.let { albumRequest ->
                    localPhotoMap[key] = albumRequest
                }
            }
        }
    }

    fun initial(activity: Activity) {
        // Guards against registering the forever observer and restarting uploads more than once.
        if (isInitial) return
        
        startAutoUpload(activity)
        startObserve(activity)
        isInitial = true
    }

    private fun startObserve(activity: Activity) {
        LiveEventBus.get("uploadToAlbum", String::class.java).observeForever {
            try {
                val albumRequest = GsonUtils.fromJson(it, AlbumRequest::class.java)
                // Invalid requests are ignored entirely: nothing is persisted or uploaded.
                if (albumRequest.isValid) {
                    val path = albumRequest.filePath
                    // Persisted before the upload starts so the request survives a restart and can
                    // be resumed by startAutoUpload.
                    encodeAlbumRequest(path, it)
                    localPhotoMap[path] = albumRequest
                    // Bus-triggered uploads pass true; restarts and manual retries pass false.
                    startUpload(activity, albumRequest, true)
                }
            } catch (e: Throwable) {
                // Any parse or upload-start error is logged and swallowed, keeping the observer
                // alive.
                LogUtils.eTag(TAG, "observe UPLOAD_TO_ALBUM error ", e.message)
            }
        }
    }

    @JvmStatic
    fun encodeAlbumRequest(path: String, albumRequestString: String) {
        getUploadMMKV().encode(path, albumRequestString)
    }

    private fun startAutoUpload(activity: Activity) {
        // Pending photos are resumed only for a logged-in user.
        if (MMKVUtils.isLogin()) {
            localPhotoMap.forEach { map ->
                startUpload(activity, map.value)
            }
        }
    }

    fun startUpload(activity: Activity, path: String) {
        // Empty paths and paths with no pending request do nothing.
        if (path.isNotEmpty()) {
            localPhotoMap[path]?.let { startUpload(activity, it, false) }
        }
    }

    private fun startUpload(activity: Activity, albumRequest: AlbumRequest, isUploadAlbum: Boolean = false) {
        // Each call gets its own scope on the main dispatcher, so launched uploads are not
        // cancelled with any screen.
        CoroutineScope(Dispatchers.Main).launch(block = ClockInPhotoUploadManagerStartUploadClosure2(albumRequest, isUploadAlbum, activity))
    }

    internal fun getPhotoFile(path: String): File? {
        val file = File(path)
        // Returns null for a missing or zero-length file.
        return if (FileUtils.isFileExists(file) && file.length() > 0) file else null
    }

    internal suspend fun compressImage(originalImagePath: String): String = withContext(Dispatchers.IO) {
        val file = File(originalImagePath)
        // Files up to 3*1024*1024 bytes are returned untouched.
        if (file.length() <= 3 * 1024 * 1024) {
            return@withContext originalImagePath // 图片小于 3MB,不需要压缩
        }

        // 计算压缩系数
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Bounds-only decode: fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(originalImagePath, options)
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        // Decode again with the sample size, then overwrite the original file as JPEG at quality
        // 90; if that decode yields null the original path is returned unchanged. Every path
        // returns originalImagePath.
        options.inSampleSize = calculateScaleFactor(originalWidth, originalHeight)
        options.inJustDecodeBounds = false

        // 使用计算出的压缩系数解码图片
        val bitmap = BitmapFactory.decodeFile(originalImagePath, options) ?: return@withContext originalImagePath

        // 将压缩后的Bitmap保存到原始图片路径中
        FileOutputStream(originalImagePath).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
        }

        return@withContext originalImagePath
    }

    // 计算图片压缩系数
    internal fun calculateScaleFactor(width: Int, height: Int): Int {
        val maxImageSize = 3 * 1024 * 1024 // 3MB
        var newWidth = width
        var newHeight = height
        var scaleFactor = 1
        // Doubles the factor until pixel count divided by factor squared is at most 3145728; e.g.
        // 4000x3000 is 12000000, and factor 2 gives 3000000, so 2 is returned.
        while (width * height * (1 / Math.pow(scaleFactor.toDouble(), 2.0)) > maxImageSize) {
            scaleFactor *= 2
            newWidth = width / scaleFactor
            newHeight = height / scaleFactor
        }
        return scaleFactor
    }

    internal fun uploadPhoto(activity: Activity, albumRequest: AlbumRequest, file: File, reportBizId: String, isUploadAlbum: Boolean = false) {
        val path = albumRequest.filePath
        CoroutineScope(Dispatchers.Main).launch(block = ClockInPhotoUploadManagerUploadPhotoClosure1x1(reportBizId, file, albumRequest, isUploadAlbum, activity, path))
    }

    internal fun handleUploadPhoto(
        activity: Activity,
        state: TransferState?,
        observer: TransferObserver,
        path: String,
        file: File,
        albumRequest: AlbumRequest,
        reportBizId: String
    ) {
        // COMPLETED and FAILED are handled; any other state is ignored here.
        if (state == TransferState.COMPLETED) {
            reportUploadDraftTask(MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUCCESS, reportBizId, reportDataTypeString, "upload_album_image", fileSize = file.length(), totalTime = getUploadTotalTime(reportBizId))
            // The transfer observer's key is passed on as the stored photo key.
            setPhoto(activity, observer.key, albumRequest.businessData, reportBizId, file, path)
        } else if (state == TransferState.FAILED) {
            LogUtils.eTag(TAG, "handleUploadPhoto() failed!")
            // errorMessage is empty when the network is up, otherwise the no-network message.
            reportUploadDraftTask(MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL, reportBizId, reportDataTypeString, "upload_album_image", failCount = 0, errorMessage = checkNetworkConnected(), fileSize = file.length(), totalTime = getUploadTotalTime(reportBizId))
            handleUploadFailed(path)
        }
    }

    private fun setPhoto(activity: Activity, key: String, businessData: String, reportBizId: String, file: File, path: String) {
        CoroutineScope(Dispatchers.Main).launch(block = ClockInPhotoUploadManagerSetPhotoClosure(reportBizId, file, key, businessData, path))
    }

    fun saveImageToGallery(activity: Activity, imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            BitmapDownloadUtils.getBitmapFromUrl(ApplicationUtils.getApplication(), imageUrl, ClockInPhotoUploadManagerSaveImageToGalleryClosure(activity))
        }
    }

    internal fun handleUploadSuccess(path: String) {
        CoroutineScope(Dispatchers.Main).launch(block = ClockInPhotoUploadManagerHandleUploadSuccessClosure(path))
    }

    internal fun handleUploadFailed(path: String) {
        // Mutates the map in place, then reassigns the same map to make LiveData notify observers.
        getUploadStatusLiveData().value?.apply {
            put(path, UploadStatus.Fail)
        }
        getUploadStatusLiveData().value = getUploadStatusLiveData().value
        getUploadSuccessLiveData().value = false
        // Clears the persisted status so the path is no longer tracked as in progress.
        uploadStatusMMKV.remove(path)
    }

    suspend fun getLocalPhotoList(): List<PhotoInfo> = withContext(Dispatchers.IO, ClockInPhotoUploadManagerGetLocalPhotoListClosure2())

    internal suspend fun deleteLocalPhoto(path: String) {
        // The file is deleted on the IO dispatcher before the MMKV and in-memory entries are
        // removed.
        deleteLocalPhotoFile(path)
        getUploadMMKV().remove(path)
        localPhotoMap.remove(path)
    }

    internal suspend fun deleteLocalPhotoFile(path: String) {
        withContext(Dispatchers.IO) {
            FileUtils.delete(path)
        }
    }

    internal fun reportUploadDraftTask(recordType: MobUtils.RecordType, projectId: String, dataType: String, taskType: String, failCount: Int = 0, errorMessage: String = "", fileSize: Long = 0, totalTime: Long = 0) {
        // slowDown is true only when totalTime exceeds uploadTimeout, e.g. 45000 against 30000.
        val slowDown = totalTime > uploadTimeout
        MobUtils.reportUploadDraftTask(ApplicationUtils.getApplication(), projectId, dataType, taskType, failCount, errorMessage, fileSize, totalTime, slowDown, recordType)
    }

    /**
     * Empty string means connected.
     */
    internal fun checkNetworkConnected(): String = if (NetworkUtils.isConnected()) "" else NO_NETWORK_CONNECTED_MESSAGE
    internal fun getUploadTotalTime(reportBizId: String): Long {
        val startTime = System.currentTimeMillis()
        val lastTimeMills = uploadTotalTimeMap[reportBizId]
        // Elapsed millis since the recorded start, or 0 when no start was recorded for this id.
        return if (lastTimeMills != null) startTime - lastTimeMills else 0
    }

    /**
     * Always "album", used as the data type in every upload report.
     */
    internal val reportDataTypeString: String
        get() = "album"
}
