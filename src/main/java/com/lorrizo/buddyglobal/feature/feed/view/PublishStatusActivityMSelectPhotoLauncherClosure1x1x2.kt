/*
 * Callback given a position and photo list; it opens FeedPhotoDetailActivity at that index over
 * the list, passing false as the last argument.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class PublishStatusActivityMSelectPhotoLauncherClosure1x1x2(private val activity: PublishStatusActivity) :
    (Int, List<PhotoInfo>) -> Unit {
    override fun invoke(index: Int, screenInfos: List<PhotoInfo>) {
        FeedPhotoDetailActivity.Companion.launch(activity, index, screenInfos, false)
    }
}
