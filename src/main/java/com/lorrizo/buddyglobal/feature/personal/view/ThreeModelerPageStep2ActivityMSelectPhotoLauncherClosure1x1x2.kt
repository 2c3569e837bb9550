/*
 * Opens FeedPhotoDetailActivity at the given index over the given photo list, passing false as the
 * last launch argument.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailActivity
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x1x2(private val activity: ThreeModelerPageStep2Activity) :
    (Int, List<PhotoInfo>) -> Unit {
    override fun invoke(i: Int, screenInfos: List<PhotoInfo>) {
        FeedPhotoDetailActivity.launch(activity, i, screenInfos, false)
    }
}
