/*
 * Extracts the audio track of a picked video with RxFFmpeg. The content URI is first copied to
 * Tmp/tmp.mp4 under the app's internal files directory, then FFmpeg writes only the audio to
 * Unity/<fileName>. Results reach the caller through the passed subscriber, not the return value,
 * which is always empty. getBoxblur builds the FFmpeg arguments and createFileFromInputStream does
 * the copy.
 */
package com.lorrizo.buddyglobal.feature.unity.model

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 将视频转换为音频
 */
class ConvertVideoToAudioModel {
    /**
     * 将视频转换为音频
     * @param context Context
     * @param videoUri 视频文件的 URI
     * @param fileName 输出文件名
     * @param myRxFFmpegSubscriber 执行结果的回调
     */
    suspend fun convertVideoToAudio(
        context: Context,
        videoUri: Uri,
        fileName: String,
        myRxFFmpegSubscriber: RxFFmpegSubscriber
    ): String {
        // If the Tmp directory cannot be created, nothing runs and the subscriber is never called.
        withContext(Dispatchers.IO) {
            // 从uri准备临时文件
            val path = PathUtils.getInternalAppFilesPath() + "/Tmp"
            val outPutPath = PathUtils.getInternalAppFilesPath() + "/Unity"
            if (FileUtils.createOrExistsDir(path)) {
                val destFilePath = "$path/tmp.mp4"
                var copyFailed = false
                context.contentResolver.openInputStream(videoUri)?.let {
                    copyFailed = createFileFromInputStream(it, destFilePath) == null
                }
                // FFmpeg picks the output format from the extension, so a fileName of "a.mp3"
                // yields an MP3 at Unity/a.mp3.
                val outPutFile = "$outPutPath/$fileName"
                if (copyFailed) {
                    // A failed copy is reported as the conversion's error, so the caller stops
                    // its loading state instead of converting a partial temp file.
                    withContext(Dispatchers.Main) {
                        myRxFFmpegSubscriber.onError("copy of the picked video failed")
                    }
                } else if (FileUtils.createOrExistsDir(outPutPath)) {
                    RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(getBoxblur(destFilePath, outPutFile))
                        .subscribe(myRxFFmpegSubscriber)
                }
            }
        }
        return ""
    }

    /**
     * Builds only an audio-extraction command, for example: -y -i <files>/Tmp/tmp.mp4 -vn
     * <files>/Unity/a.mp3.
     */
    fun getBoxblur(inputFile: String, outFile: String): Array<String?> {
        val commands = io.microshow.rxffmpeg.RxFFmpegCommandList()

        // 覆盖输出文件
        commands.append("-y")

        // 添加输入文件路径
        commands.append("-i")
        commands.append(inputFile)

        // 仅输出音频流
        commands.append("-vn")

        // 添加输出文件路径
        commands.append(outFile)

        return commands.build()
    }

    /**
     * Copies the stream in 1 KB chunks until read reports end of stream and returns the file. It
     * returns null on IOException, which makes the caller report an error.
     */
    private fun createFileFromInputStream(inputStream: InputStream, fileName: String): File? {
        try {
            val f = File(fileName)
            // The false owner-only flag grants write permission to all users, not just the app.
            f.setWritable(true, false)
            val outputStream: OutputStream = FileOutputStream(f)
            val buffer = ByteArray(1024)
            var length = 0
            while (inputStream.read(buffer).also { length = it } > 0) {
                outputStream.write(buffer, 0, length)
            }

            outputStream.close()
            inputStream.close()
            return f
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }
}
