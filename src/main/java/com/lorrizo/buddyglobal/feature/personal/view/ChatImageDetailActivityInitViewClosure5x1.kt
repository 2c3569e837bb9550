/*
 * Saves a bitmap to the device album once it has been obtained, then shows a toast with the
 * result. From Android Q (API 29) on, it calls ShareHelper.imageShareToAlbum directly. Below Q, it
 * first asks for WRITE_EXTERNAL_STORAGE through RxPermissions and saves only if the user grants
 * it. Both paths show the same success and failure toasts, using the activity's strings.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.ShareHelper
import com.lorrizo.baseutil.utils.ShareToAlbumCallback
import com.lorrizo.buddyglobal.R
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Holds the activity, which serves as the context for saving, the permission request and string
 * lookup.
 */
class ChatImageDetailActivityInitViewClosure5x1(private val activity: ChatImageDetailActivity) : GetBitmapCallback {

    override fun getBitmapSuccess(bitmap: Bitmap) {
        // From API 29 the save runs without a permission prompt. Below it, the save waits for the
        // storage grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ShareHelper.imageShareToAlbum(
                    activity,
                    bitmap,
                    object :
                        ShareToAlbumCallback {
                        override fun shareToAlbumSuccess() {
                            BudToastUtils.showShort(activity.getString(R.string.photo_saved))
                        }

                        // The failure message passed in is not shown; the user sees a generic
                        // string.
                        override fun shareToAlbumFailed(message: String?) {
                            BudToastUtils.showShort(activity.getString(R.string.something_wrong))
                        }

                    })
            } catch (e: Exception) {
            }
        } else {
            RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe {
                    // it is true only when the permission was granted. A denial saves nothing and
                    // shows no toast.
                    if (it) {
                        try {
                            ShareHelper.imageShareToAlbum(
                                activity,
                                bitmap,
                                object : ShareToAlbumCallback {
                                    override fun shareToAlbumSuccess() {
                                        BudToastUtils.showShort(activity.getString(R.string.photo_saved))
                                    }

                                    override fun shareToAlbumFailed(message: String?) {
                                        BudToastUtils.showShort(activity.getString(R.string.something_wrong))
                                    }

                                })
                        } catch (e: Exception) {
                        }
                    }
                }
        }
    }
}
