/*
 * Outcome of an album save; the failure message may be null.
 */
package com.lorrizo.baseutil.utils

interface ShareToAlbumCallback {
    fun shareToAlbumSuccess()
    fun shareToAlbumFailed(message: String?)
}
