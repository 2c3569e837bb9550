/*
 * Takes a rendered bitmap and saves it to the album, with the path chosen by Android version. On
 * Android 10 (Q) and newer it saves directly and PhotoSaveCallback reports the result. On older
 * versions it first requests write-storage permission, and ShareAfterPermissionAction gets the
 * bitmap when the permission result arrives.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.ShareHelper
import com.tbruyelle.rxpermissions2.RxPermissions

class ClockInDetailActivityInitViewClosure5x1(private val activity: ClockInDetailActivity) :
    GetBitmapCallback {
  override fun getBitmapSuccess(bitmap: Bitmap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      try {
        ShareHelper.imageShareToAlbum(
            activity,
            bitmap,
            PhotoSaveCallback(
                activity,
            ),
        )
      } catch (e: Exception) {
      }
    } else {
      val rxPermission = RxPermissions(activity)
      rxPermission
          .request(
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
          )
          ?.subscribe(
              ShareAfterPermissionAction(
                  activity,
                  bitmap,
              ),
          )
    }
  }
}
