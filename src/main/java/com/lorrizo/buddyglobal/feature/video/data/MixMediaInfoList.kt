/*
 * Merges separately loaded video and photo lists into one list sorted newest first;
 * getMaxMediaList builds it once and afterwards returns the cached list.
 */
package com.lorrizo.buddyglobal.feature.video.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 相册列表:合并的数据
 */
data class MixMediaInfoList(var isLoadVideoListFinish: Boolean = false, //视频加载完成
                            var isLoadPhotoListFinish: Boolean = false,//图片加载完成
                            var videoList: MutableList<MediaInfo> = mutableListOf(), //视频列表
                            var photoList: MutableList<MediaInfo> = mutableListOf(), //图片列表
                            var maxMediaList: MutableList<MediaInfo> = mutableListOf()) //合并数据videoList+photoList
{

    suspend fun getMaxMediaList(): MutableList<MediaInfo> = withContext(Dispatchers.IO){
        // If both source lists are empty the cache stays empty, so the merge runs again on the
        // next call.
        if (maxMediaList.isEmpty()) { // 如果尚未计算过最大列表
            maxMediaList.addAll(videoList) // 添加视频列表的所有元素到最大列表中
            maxMediaList.addAll(photoList) // 添加照片列表的所有元素到最大列表中

            if (maxMediaList.size > 1) {
                // For example, lastModified values 100, 300, 200 become 300, 200, 100.
                maxMediaList.sortByDescending { it.lastModified }
            }
        }
        maxMediaList
    }
}
