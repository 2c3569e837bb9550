/*
 * Queries MediaStore's external video table, newest modified first, and returns each video with
 * its file path, duration and content URI. The query runs on the IO dispatcher, videos without a
 * positive duration are dropped, and a null cursor yields an empty list.
 */
package com.lorrizo.buddyglobal.feature.unity.model

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.lorrizo.buddyglobal.feature.unity.data.LocalVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 获取本地视频列表
 */
class GetLocalVideoListModel {
    /**
     * 本地视频列
     */
    private val sLocalVideoColumns = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DURATION
    )

    /**
     * 获取本地视频列进行适配
     * @param context Context
     * @return List<LocalVideo>
     */
    suspend fun getLocalVideoList(context: Context): List<LocalVideo> {
        // Filled inside the IO block and returned only after that block completes.
        val localVideoList : MutableList<LocalVideo> = mutableListOf()
        withContext(Dispatchers.IO) {
            context.contentResolver?.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,  sLocalVideoColumns, null, null, "${MediaStore.Video.Media.DATE_MODIFIED} DESC")?.let { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val video = LocalVideo()
                        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                        video.path = path
                        video.duration = duration
                        val fileUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,  // 根据查询的视频来源选择
                            id
                        )
                        video.videoUrl = fileUri
                        // A duration of 0 fails this check, so such entries never reach the list.
                        if (duration > 0) {
                            localVideoList.add(video)
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
        return localVideoList
    }
}
