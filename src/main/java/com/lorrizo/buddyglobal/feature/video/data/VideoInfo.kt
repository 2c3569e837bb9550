/*
 * Extends MediaInfo with video fields; every field except firstFrame has Gson's @Expose, so a Gson
 * set to require it leaves the bitmap out.
 */
package com.lorrizo.buddyglobal.feature.video.data

import android.graphics.Bitmap
import com.google.gson.annotations.Expose

data class VideoInfo(
    /**
     * 视频首帧
     */
    var firstFrame: Bitmap? = null,
    /**
     * 时长 毫秒
     */
    @Expose
    var duration: Long = 0,

    /**
     * 码率
     */
    @Expose
    var biteRate: Long = 0,

    /**
     * 加入时间
     */
    @Expose
    var addTime: Long = 0,

    /**
     * 视频方向（需要转的角度）【单位:度】
     */
    @Expose
    var videoRotation: Int = 0
): MediaInfo()
