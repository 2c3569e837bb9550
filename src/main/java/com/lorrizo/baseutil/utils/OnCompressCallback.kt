/*
 * Listener for compression progress as a percent and for status changes, each tagged with a media
 * id.
 */
package com.lorrizo.baseutil.utils

interface OnCompressCallback {
    fun onProgressChange(percent: Int, mediaId: String)
    fun onStatusChange(compressStatus: Int, mediaId: String, filePath: String)
}
