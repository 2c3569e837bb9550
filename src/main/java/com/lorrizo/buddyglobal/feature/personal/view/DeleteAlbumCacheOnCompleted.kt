/*
 * Empties the album image cache directory after a completed upload, and any exception is
 * swallowed.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.blankj.utilcode.util.FileUtils
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper

internal suspend fun deleteAlbumCacheOnCompleted() {
    runCatching {
        FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
    }
}
