/*
 * Runs when the storage-permission request completes, and saves the bitmap to the album only if
 * permission was granted.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Bitmap
import com.lorrizo.baseutil.utils.ShareHelper

internal class ShareAfterPermissionAction(
    private val activity: ClockInDetailActivity,
    private val bitmap: Bitmap,
) : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
    // A denial ends here with no save and no toast.
    if (it) {
      try {
        ShareHelper.imageShareToAlbum(
            activity,
            bitmap,
            PhotoSaveCallbackAfterPermission(
                activity,
            ),
        )
      } catch (e: Exception) {
      }
    }
  }
}
