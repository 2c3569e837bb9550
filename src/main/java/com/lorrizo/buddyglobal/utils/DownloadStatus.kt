/*
 * Numeric status codes for DownloadCallback.onStatusChange: 0 success, 1 failure.
 */
package com.lorrizo.buddyglobal.utils

enum class DownloadStatus(val value:Int) {
    SUCCESS(0),
    FAILURE(1)
}
