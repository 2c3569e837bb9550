/*
 * Receives a download's percent progress and its final status with file path, each tagged by URL.
 */
package com.lorrizo.buddyglobal.utils

interface DownloadCallback {
    fun onProgressChange(percent: Int,url:String)
    fun onStatusChange(status: Int, path: String?,url: String)
}
