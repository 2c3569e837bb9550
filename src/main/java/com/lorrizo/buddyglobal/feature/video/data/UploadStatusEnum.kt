package com.lorrizo.buddyglobal.feature.video.data

/**
 * Codes start at 1, so a stored 0 matches no entry.
 */
enum class UploadStatusEnum (val value:Int){
    Posting(1),//发布中
    FileExceed(2),//文件超限
    Fail(3),//失败
}
