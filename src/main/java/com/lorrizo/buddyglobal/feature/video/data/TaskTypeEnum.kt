/*
 * Maps photo and video task types to the integer codes 1 and 2.
 */
package com.lorrizo.buddyglobal.feature.video.data

enum class TaskTypeEnum(val value: Int) {
    Photo(1),//图片
    Video(2)//视频
}
