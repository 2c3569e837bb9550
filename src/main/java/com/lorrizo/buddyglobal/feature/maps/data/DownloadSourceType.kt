package com.lorrizo.buddyglobal.feature.maps.data

/**
 * 下载资源类型
 */
enum class DownloadSourceType(val value: Int) {

    /* ab文件 */
    AbFile(0),

    /* 本地地图文件 */
    MapJson(1)
}
