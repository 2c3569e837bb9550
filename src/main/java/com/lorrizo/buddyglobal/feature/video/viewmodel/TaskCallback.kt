/*
 * Callback that reports upload progress as a percent and status changes for each mediaId.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

interface TaskCallback{
    //mediaId:任务id
    fun onProgressChange(percent:Int,mediaId:String)
    fun onStatusChange(status:Int,mediaId:String,url:String?,extraInfo: ExtraInfo?)
}
