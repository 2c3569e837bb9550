/*
 * Reports the outcome of an album save started after storage permission was granted, with a
 * photo_saved toast on success or a something_wrong toast on failure.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.ShareToAlbumCallback
import com.lorrizo.buddyglobal.R

class PhotoSaveCallbackAfterPermission(private val activity: ClockInDetailActivity) :
    ShareToAlbumCallback {
  override fun shareToAlbumSuccess() {
    BudToastUtils.showShort(
        LocalizationHotfixManager.getAppString(
            activity,
            R.string.photo_saved,
        ),
    )
  }

  /**
   * The given message is dropped, and the fixed generic string is shown instead.
   */
  override fun shareToAlbumFailed(message: String?) {
    BudToastUtils.showShort(LocalizationHotfixManager.getAppString(activity, R.string.something_wrong))
  }
}
