/*
 * Turns the result of an album save into a short localized toast, photo_saved on success and
 * something_wrong on failure.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.ShareToAlbumCallback
import com.lorrizo.buddyglobal.R

class PhotoSaveCallback(private val activity: ClockInDetailActivity) :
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
   * The failure message is not shown, and every failure gets the same generic text.
   */
  override fun shareToAlbumFailed(message: String?) {
    BudToastUtils.showShort(LocalizationHotfixManager.getAppString(activity, R.string.something_wrong))
  }
}
