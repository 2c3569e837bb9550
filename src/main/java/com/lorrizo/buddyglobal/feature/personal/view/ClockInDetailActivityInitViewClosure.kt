/*
 * Implements the photo-detail adapter callback, and requests to show or hide the banner have no
 * effect.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailItemAdapter

class ClockInDetailActivityInitViewClosure : FeedPhotoDetailItemAdapter.Callback {
  override fun showDownTownBanner(isShow: Boolean) {
  }
}
