/*
 * Downloads a video into the directory from MediaManager.genVideoSaveDir and forwards progress
 * unchanged to the caller's DownloadCallback. When addToAlbum is set and the download succeeds
 * with a non-empty path, the file is saved to the album and the downloaded copy is then deleted.
 * The status is forwarded in every case.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudSaveUtil
import com.lorrizo.buddyglobal.utils.BudDownloadManager
import com.lorrizo.buddyglobal.utils.DownloadCallback
import com.lorrizo.buddyglobal.utils.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class MediaManagerDownloadVideoClosure(
    private val url:String,
    private val callback: DownloadCallback,
    private val addToAlbum:Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rootPath = MediaManager.genVideoSaveDir()
        BudDownloadManager.downloadFile(url,rootPath,object :DownloadCallback{
            override fun onProgressChange(percent: Int, url: String) {
                callback.onProgressChange(percent, url)
            }

            override fun onStatusChange(status: Int, path: String?, url: String) {
                // Album saving needs SUCCESS, a non-null path and addToAlbum. Any other
                // combination skips straight to forwarding.
                if(status == DownloadStatus.SUCCESS.value && path != null && addToAlbum) {
                    if(path.isNotEmpty()) {
                        try {
                            BudSaveUtil.saveVideoToAlbum(ApplicationUtils.application, path)
                            // The file is deleted only after saveVideoToAlbum returns normally. If
                            // saving throws, the downloaded file stays on disk.
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                            }
                        }catch (_:Throwable){
                            // saving to the album is best effort
                        }
                    }
                }
                // With addToAlbum set, the path passed here may already point to a deleted file.
                callback.onStatusChange(status,path,url)
            }

        })

    }
}
