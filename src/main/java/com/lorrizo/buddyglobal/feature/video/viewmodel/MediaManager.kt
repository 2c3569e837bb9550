/*
 * Uploads local images, videos and video covers to S3 storage through AWSUtils and downloads
 * videos, reporting progress and final status through TaskCallback. Every upload key is built as a
 * folder prefix, the local user id, a fresh random UUID and a file name, with spaces stripped, so
 * repeated uploads of the same file never share a key. The suspend entry points hand their work to
 * closure classes run on Dispatchers.IO. The callback-based entry points either start an
 * unretained CoroutineScope(Dispatchers.IO) or call AWSUtils directly, and their transfer
 * listeners turn TransferState changes into SUCCESS or FAILURE calls.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.PathUtils
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.AWSUtils.CustomTransferListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.VideoCompressUtil
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.utils.DownloadCallback
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import io.rong.imlib.MD5
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 资源管理器
 */
object MediaManager {

    // 视频最大大小限制
    private const val MAX_VIDEO_SIZE = 100 * 1024 * 1024
    /**
     * 30 * 60 * 1000 = 1,800,000, passed as the timeout for the video file uploads in uploadMedia
     * and asyncUploadVideo.
     */
    private const val VIDEO_UPLOAD_TIME_OUT = 30 * 60 * 1000
    /**
     * 3 * 60 * 1000 = 180,000, passed as the timeout for the input-stream uploads of images and
     * covers.
     */
    private const val UPLOAD_TIME_OUT = 3 * 60 * 1000


    /**
     * 上传视频封面
     * @param uriPath 视频封面本地地址
     * @return 封面线上地址
     */
    suspend fun uploadVideoCover(uriPath: String): String {
        // The closure does the cover work on the IO dispatcher, and the caller resumes with the
        // online address it returns.
        return withContext(Dispatchers.IO, MediaManagerUploadVideoCoverClosure2(uriPath))
    }

    /**
     * 上传图片
     * @param mediaInfo 资源信息
     * @param callback UI状态回调
     * @param needCompress 是否需要压缩
     */
    fun asyncUploadImage(
        mediaInfo: MediaInfo, needCompress: Boolean, callback: TaskCallback
    ) {
        val uriPath = mediaInfo.localPathUri
        val mediaId = mediaInfo.mediaId
        // The key is built once, before launching, so the start and end tracking and the upload
        // itself all use the same key.
        val key = genImageKey(uriPath)

        // The scope is not stored anywhere, so callers cannot cancel this upload once it is
        // launched.
        CoroutineScope(Dispatchers.IO).launch {
            // 记录一下图片开始上传
            UploadTrackUtils.uploadStart(key)
            // When compression is not requested, the bitmap stays null. It is also null when
            // compressImage returns null, and either way the original image is uploaded.
            val compressBitmap = if (needCompress) {
                compressImage(mediaInfo.localPathUri, mediaInfo.size.toInt())
            } else {
                null
            }

            val transferListener = object : CustomTransferListener {
                override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
                    callback.onStatusChange(UploadStatus.FAILURE.value, mediaId, null, null)
                }

                override fun onStateChanged(
                    id: Int, state: TransferState?, observer: TransferObserver
                ) {
                    // 记录一下图片上传结束
                    UploadTrackUtils.uploadEnd(state, observer, key)
                    if (state == TransferState.COMPLETED) {
                        val url = AWSUtils.acceleratePrefix + observer.key
                        // The dimensions come from the compressed bitmap when there is one,
                        // otherwise from the MediaInfo values. This keeps the reported size
                        // matched to the bytes that were actually uploaded.
                        val width = compressBitmap?.width ?: mediaInfo.width.toInt()
                        val height = compressBitmap?.height ?: mediaInfo.height.toInt()
                        val extraInfo = ExtraInfo(
                            cover = url,
                            mediaId = mediaId,
                            width = width,
                            height = height,
                        )
                        callback.onStatusChange(
                            UploadStatus.SUCCESS.value, mediaId, url, extraInfo
                        )
                    } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
                        callback.onStatusChange(UploadStatus.FAILURE.value, mediaId, null, null)
                    }
                }

                override fun onProgressChanged(
                    id: Int, bytesCurrent: Long, bytesTotal: Long, observer: TransferObserver
                ) {
                    // The percent uses float division, then truncates. For example, 512 of 2048
                    // bytes gives 25.
                    val percent = (bytesCurrent * 100f / bytesTotal).toInt()
                    callback.onProgressChange(percent, mediaId)
                }
            }

            val inputStream = if (compressBitmap == null) {
                // 代表不需要压缩，直接使用原图
                val uri = Uri.parse(mediaInfo.localPathUri)
                // ContentResolver.openInputStream can return null, and that case leads to the
                // failure report below instead of an upload.
                ApplicationUtils.getApplication().contentResolver.openInputStream(uri)
            } else {
                convertToInputStream(compressBitmap)
            }

            if (inputStream != null) {
                AWSUtils.uploadInputStream(
                    ApplicationUtils.getApplication(),
                    inputStream,
                    key,
                    UPLOAD_TIME_OUT,
                    transferListener
                )
            } else {
                callback.onStatusChange(UploadStatus.FAILURE.value, mediaId, null, null)
            }
        }
    }

    /**
     * 异步执行视频压缩任务
     * @param mediaId 资源Id
     * @param uriPath 资源本地路径
     * @param callback UI状态回调
     */
    fun compressAndUploadVideo(
        mediaId: String,
        uriPath: String,
        callback: TaskCallback
    ) {
        // The callback is wrapped so that compression and upload progress and status are rescaled
        // and cleaned up before they reach the caller.
        VideoCompressUtil.startCompress(mediaId, uriPath, MediaManagerCompressAndUploadVideoClosure(callback))
    }

    /**
     * 开始一整个视频任务
     */
    suspend fun startVideoFullTask(
        mediaId: String,
        uriPath: String,
    ): VideoResult {
        return withContext(Dispatchers.IO, MediaManagerStartVideoFullTaskClosure2(mediaId, uriPath))
    }

    /**
     * 下载视频，可选保存到相册
     */
    fun downloadVideo(
        url: String, addToAlbum: Boolean, callback: DownloadCallback
    ) {
        // An empty url returns at once, and the callback is never called.
        if (url.isEmpty()) return
        CoroutineScope(Dispatchers.IO).launch(block = MediaManagerDownloadVideoClosure(url, callback, addToAlbum))
    }


    /**
     * 压缩并上传视频（同步）
     */
    internal suspend fun compressAndUploadVideoSync(
        mediaId: String, uriPath: String
    ): TaskResult {
        return withContext(Dispatchers.IO, MediaManagerCompressAndUploadVideoSyncClosure2(mediaId, uriPath))
    }

    /**
     * 上传资源文件（同步）
     */
    internal suspend fun uploadMedia(
        filePath: String,
        memeType: MediaInfo.MediaType,
    ): String = suspendCancellableCoroutine { continuation ->
        val file = File(filePath)
        // The key depends on the media type. Any type other than VIDEO or PHOTO is uploaded under
        // an empty key.
        val key = when (memeType) {
            MediaInfo.MediaType.VIDEO -> genVideoKey(file)
            MediaInfo.MediaType.PHOTO -> genImageKey(file)
            else -> ""
        }
        // Tracking here is keyed by the file's absolute path, not by the storage key.
        UploadTrackUtils.uploadStart(file.absolutePath)
        AWSUtils.uploadMediaFile(
            ApplicationUtils.getApplication(),
            file,
            key,
            VIDEO_UPLOAD_TIME_OUT,
            MediaManagerUploadMediaClosure2x1(file, continuation)
        )
    }

    /**
     * 异步上传资源(一般是视频)
     */
    internal fun asyncUploadVideo(
        localPath: String, mediaId: String, callback: TaskCallback
    ) {
        val file = File(localPath)
        // Each call makes a new key because of the UUID, so retrying the same file uploads to a
        // new location.
        val key = genVideoKey(file)
        UploadTrackUtils.uploadStart(file.absolutePath)
        val transferListener = object : CustomTransferListener {
            override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
                callback.onStatusChange(UploadStatus.FAILURE.value, mediaId, null, null)
            }

            override fun onStateChanged(
                id: Int, state: TransferState?, observer: TransferObserver
            ) {
                UploadTrackUtils.uploadEnd(state, observer, file.absolutePath)
                if (state == TransferState.COMPLETED) {
                    val videoKey = observer.key
                    // The public address comes from the stored upload prefix, not from
                    // AWSUtils.acceleratePrefix, which the image upload uses.
                    val videoUrl = getVideoUrlByKey(videoKey)
                    callback.onStatusChange(UploadStatus.SUCCESS.value, mediaId, videoUrl, null)
                } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
                    callback.onStatusChange(UploadStatus.FAILURE.value, mediaId, null, null)
                }
            }

            override fun onProgressChanged(
                id: Int, bytesCurrent: Long, bytesTotal: Long, observer: TransferObserver
            ) {
                val percent = (bytesCurrent * 100f / bytesTotal).toInt()
                callback.onProgressChange(percent, mediaId)
            }
        }
        AWSUtils.uploadMediaFile(
            ApplicationUtils.getApplication(),
            file,
            key,
            VIDEO_UPLOAD_TIME_OUT,
            transferListener
        )
    }

    /**
     * 上传到OSS的视频key
     */
    private fun genVideoKey(file: File): String {
        // For example, uid 42 and the file "my clip.mp4" give "Video/42/<uuid>/myclip.mp4". Every
        // space is removed, including any inside the uid.
        return ("Video/" + "${MMKVUtils.getCustomLocalUid()}/" + "${UUID.randomUUID()}/" + file.name).replace(
            " ", ""
        )
    }

    /**
     * 上传到OSS的图片key
     */
    private fun genImageKey(uriPath: String): String {
        // The name is the MD5 of the URI string, and ".jpg" is always appended, whatever the real
        // image format is.
        val md5Name = MD5.encrypt(uriPath, true)
        return ("Image/" + "${MMKVUtils.getCustomLocalUid()}/" + "${UUID.randomUUID()}/" + md5Name + ".jpg").replace(
            " ", ""
        )
    }

    /**
     * 上传到OSS的图片key
     */
    private fun genImageKey(file: File): String {
        // Unlike the String overload, this keeps the file's own name and extension, with spaces
        // removed.
        return ("Image/" + "${MMKVUtils.getCustomLocalUid()}/" + "${UUID.randomUUID()}/" + file.name).replace(
            " ", ""
        )
    }

    /**
     * 上传到OSS的封面key
     * @param uri 封面地址
     */
    internal fun genCoverKey(uri: String): String {
        // It uses the same scheme as genImageKey(String), so covers share the Image/ folder with
        // ordinary images.
        val md5Name = MD5.encrypt(uri, true)
        return ("Image/" + "${MMKVUtils.getCustomLocalUid()}/" + "${UUID.randomUUID()}/" + md5Name + ".jpg").replace(
            " ", ""
        )
    }

    /**
     * 视频保存到本地的文件夹
     */
    internal fun genVideoSaveDir(): String {
        // This is a "download" folder under the app's internal files path.
        return PathUtils.getInternalAppFilesPath() + "/download"
    }

    /**
     * 获取视频的OSS地址
     */
    fun getVideoUrlByKey(key: String): String {
        // When no upload prefix is stored, the fixed default address is used instead.
        val prefix = MMKVUtils.getUploadPrefix().ifEmpty {
            "https://media-bucket.storage.example"
        }
        return "$prefix/$key"
    }

    /**
     * Bitmap转InputStream
     */
    internal fun convertToInputStream(original: Bitmap): InputStream {
        val outputStream = ByteArrayOutputStream()
        // The bitmap is encoded as JPEG at quality 100 into memory, so the whole encoded image is
        // held as a byte array before the stream is returned.
        original.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return ByteArrayInputStream(outputStream.toByteArray())
    }

    /**
     * 同步压缩图片
     * @param localPath 本地地址
     * @param size 图片本身的大小
     */
    internal suspend fun compressImage(
        localPath: String, size: Int
    ): Bitmap? {
        // The compression itself runs in the closure on the IO dispatcher, using the path and the
        // original size.
        return withContext(Dispatchers.IO, MediaManagerCompressImageClosure2(localPath, size))
    }

    /**
     * 上传视频封面
     */
    internal suspend fun getCoverUrl(key: String, inputStream: InputStream): String =
        suspendCancellableCoroutine { continuation ->
            UploadTrackUtils.uploadStart(key)
            // The same key names the tracking entry and the storage object. The closure resumes
            // the continuation with the result of the upload.
            AWSUtils.uploadInputStream(
                ApplicationUtils.getApplication(),
                inputStream,
                key,
                UPLOAD_TIME_OUT,
                MediaManagerGetCoverUrlClosure2x1(key, continuation)
            )
        }


}
