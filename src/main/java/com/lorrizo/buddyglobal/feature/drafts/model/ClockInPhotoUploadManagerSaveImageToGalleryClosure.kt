/*
 * Saves a bitmap to the system album once the bitmap callback delivers it. On Android 10 (API Q)
 * and later it saves at once. On older versions it first asks for write-storage permission through
 * RxPermissions on the given activity and saves only after the user grants it. Both paths use
 * ShareHelper with the application context.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.ShareHelper
import com.lorrizo.baseutil.utils.ShareToAlbumCallback
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 获取位图成功后保存到系统相册
 *
 */
class ClockInPhotoUploadManagerSaveImageToGalleryClosure internal constructor(private val activity: Activity) :
    GetBitmapCallback {
    override fun getBitmapSuccess(bitmap: Bitmap) {
        // Android 10 及以上无需存储权限
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            // Exceptions thrown while saving stop here, and no caller sees them.
            try {

                ShareHelper.imageShareToAlbum(ApplicationUtils.getApplication(),
                    bitmap,
                    object : ShareToAlbumCallback {
                        // Neither the success nor the failure callback reports anything back.
                        override fun shareToAlbumSuccess() {

                        }

                        override fun shareToAlbumFailed(message: String?) {
                        }
                    })
            } catch (e: Exception) {
            }
        }else{
            //权限处理
            val launchReq = RxPermissions(activity).request(WRITE_EXTERNAL_STORAGE)
            // The subscriber runs once with the permission result. If permission is denied,
            // nothing is saved.
            launchReq?.subscribe { granted ->
                if (granted) {
                    // 成功获取权限，执行相应操作
                    try {

                        ShareHelper.imageShareToAlbum(ApplicationUtils.getApplication(),
                            bitmap,
                            object : ShareToAlbumCallback {
                                override fun shareToAlbumSuccess() {

                                }

                                override fun shareToAlbumFailed(message: String?) {
                                }
                            })
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
