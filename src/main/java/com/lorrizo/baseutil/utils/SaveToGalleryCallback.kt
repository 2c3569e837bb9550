/*
 * Result of a gallery save: either the saved file's full path or an error message.
 */
package com.lorrizo.baseutil.utils

interface SaveToGalleryCallback {
    fun saveToGallerySuccess(fullFilePath: String)
    fun saveToGalleryFailed(errorMessage: String)
}
