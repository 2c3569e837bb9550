/*
 * Saves a local video into the device album and hands it to TikTok's share flow.
 * saveVideoToAlbumAndShare checks that the file exists and saves it on an IO coroutine. It then
 * passes the resulting album URI, as a string, to shareVideo. shareVideo switches to the main
 * thread and sends a VIDEO ShareRequest through the TikTok open API.
 */
package com.lorrizo.buddyglobal.utils

import android.app.Activity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.share.ShareRequest
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudSaveUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TiktokShareUtils {

    fun testShare(activity: Activity) {
        // Shares test.mp4 from the app's internal files directory; if that file is absent, the
        // call only logs and returns.
        saveVideoToAlbumAndShare(activity,PathUtils.getInternalAppFilesPath()+"/test.mp4")
    }

    /**
     * 保存视频到相册
     * @param path 视频文件路径
     */
    fun saveVideoToAlbum(path: String) {
        if (!FileUtils.isFileExists(path)) {
            LogUtils.e("test2 --->视频文件不存在")
            return
        }
        // The save runs fire-and-forget on an IO coroutine, so this returns before the video
        // reaches the album and reports no result.
        CoroutineScope(Dispatchers.IO).launch {
            BudSaveUtil.saveVideoToAlbum(ApplicationUtils.application,path)
        }
    }

    /**
     * 保存视频到相册并分享
     * @param path 视频文件路径
     */
    fun saveVideoToAlbumAndShare(activity: Activity,path: String) {
        if (!FileUtils.isFileExists(path)) {
            LogUtils.e("test2 --->视频文件不存在")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val uri = BudSaveUtil.saveVideoToAlbum(ApplicationUtils.application,path)
            shareVideo(activity,arrayListOf(uri.toString()))
        }
    }

    /**
     * 分享视频
     * @param mediaPaths 视频路径
     */
    suspend fun shareVideo(activity: Activity,mediaPaths: ArrayList<String>): Boolean {
        // Creates and calls the TikTok API on the main dispatcher and returns the Boolean result
        // of its share call.
        return withContext(Dispatchers.Main){
            val authResponse = TikTokOpenApiFactory.create(activity).share(
                ShareRequest.builder()
                    .mediaPaths(mediaPaths)
                    .mediaType(ShareRequest.MediaType.VIDEO)
                    .build())
            authResponse
        }
    }

}
