/*
 * Shrinks a video so its shorter side is at most 720 pixels and its bitrate is capped, writing an
 * MP4 into a temp folder under the app cache directory. startCompress runs the work on an IO
 * coroutine and reports progress and outcome to a callback, tagged with mediaId. compressVideo
 * suspends and returns the output path directly. Both go through executeScaleVideo, which asks
 * calcOptions for size and bitrate from the source metadata and then drives VideoProcessor.
 */
package com.lorrizo.baseutil.utils

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import java.io.File
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VideoCompressUtil {
    private const val MAX_PROGRESSIVE = 720
    private const val MAX_BITRATE = 2177998

    /**
     * Returns at once, and both callbacks run on a background IO thread, so callers must switch
     * threads before touching views.
     */
    fun startCompress(mediaId: String, uriPath: String, callback: OnCompressCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            // The listener's rate is scaled to a percentage and truncated, e.g. 0.456 gives 45.
            val outputPath = executeScaleVideo(uriPath) { rate ->
                callback.onProgressChange((rate * 100.0f).toInt(), mediaId)
            }

            // Any non-empty returned path counts as success.
            if (outputPath.isNotEmpty()) {
                callback.onStatusChange(CompressStatus.SUCCESS.value, mediaId, outputPath)
            } else {
                callback.onStatusChange(CompressStatus.FAILURE.value, mediaId, outputPath)

            }

        }

    }

    /**
     * 视频采样压缩
     */
    suspend fun compressVideo(mediaId: String, filePath: String) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and returns the path from executeScaleVideo, with no progress
        // listener attached.
        executeScaleVideo(filePath)
    }

    /**
     * 执行压缩操作
     * @param videoFilePath 视频文件本地路径
     * @return 压缩后的视频文件路径，失败时为空字符串
     */
    private fun executeScaleVideo(videoFilePath: String, listener: VideoProgressListener? = null): String {
        val startTime = System.currentTimeMillis()
        val tempDir = getTempDir()
        val filenameWithoutExtension = genTempFileName()
        // The name holds two random UUIDs, so it is not expected to match an earlier output, and
        // the delete below seldom runs.
        val target =
            File(
                tempDir,
                UUID.randomUUID()
                    .toString() + "-" + filenameWithoutExtension + ".mp4"
            )
        if (target.exists()) {
            target.delete()
        }
        var result = false

        // 获取目标路径
        var dstFilePath = target.absolutePath
        val uri = Uri.parse(videoFilePath)
        try {
            var options =  Options()
            // Unreadable or non-numeric metadata throws here, and the catch below turns that into
            // a failed result.
            calcOptions(videoFilePath, options)
            VideoProcessor.processor(ApplicationUtils.application)
                .input(uri)
                .output(dstFilePath)
                .outWidth(options.outWidth)
                .outHeight(options.outHeight)
                .bitrate(options.outBitrate)
                .progressListener(listener)
                .process()
            // Set only once process() returns without throwing, so any exception leaves the result
            // false.
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("fwt55 duration", "" + (System.currentTimeMillis() - startTime))
        if (result) {
            return dstFilePath
        }
        return ""
    }

    private fun calcOptions(videoFilePath: String, options: Options) {
        val uri = Uri.parse(videoFilePath)

        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(ApplicationUtils.application, uri)
        // A missing metadata value falls back to 0.
        val originWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val originHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        val originBitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt() ?: 0
        // 横屏视频以高为准
        if (originWidth > originHeight) {
            options.outHeight = min(originHeight, MAX_PROGRESSIVE)
            options.outWidth =
                (options.outHeight.toFloat() * (originWidth.toFloat() / originHeight.toFloat())).toInt()
        } else {
            options.outWidth = min(originWidth, MAX_PROGRESSIVE)
            options.outHeight =
                (options.outWidth.toFloat() * (originHeight.toFloat() / originWidth.toFloat())).toInt()
        }
        // The bitrate is only ever lowered, so a source below the cap keeps its own rate.
        if (originBitrate > MAX_BITRATE) {
            options.outBitrate = MAX_BITRATE
        }else {
            options.outBitrate = originBitrate
        }
    }

    /**
     * 获取临时压缩存储缓存目录
     * @return 临时目录
     */
    private fun getTempDir(): File {
        // Creates the temp folder on demand, or reuses it as is if it already exists.
        val tempDir = File(ApplicationUtils.application.cacheDir, "temp")
        tempDir.mkdirs()
        return tempDir
    }

    /**
     * 生成临时文件名称
     * @return 名称
     */
    private fun genTempFileName(): String {
        return "tmp_" + UUID.randomUUID()
    }

    /**
     * 获取文件名称后缀
     * @return 文件后缀
     */
    private fun getFileSuffix(fileName: String): String {
        // Keeps the text from the last dot onward, dot included, e.g. "clip.v2.mp4" gives ".mp4".
        // With no dot the result is empty.
        var file = fileName
        val lastDotIndex = file.lastIndexOf(".")
        if (lastDotIndex >= 0) {
            file = file.substring(lastDotIndex)
        } else file = ""
        return file
    }


}
