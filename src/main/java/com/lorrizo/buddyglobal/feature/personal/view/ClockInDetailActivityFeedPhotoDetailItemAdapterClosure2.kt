/*
 * A factory function that builds a new FeedPhotoDetailItemAdapter each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailItemAdapter

internal object ClockInDetailActivityFeedPhotoDetailItemAdapterClosure2 : Function0<FeedPhotoDetailItemAdapter> {
  override operator fun invoke(): FeedPhotoDetailItemAdapter = FeedPhotoDetailItemAdapter()
}
