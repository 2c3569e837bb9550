/*
 * Photo-tap callback: opens FeedPhotoDetailActivity from the activity, starting at the tapped
 * position within the given photo list, and passes false as the last argument.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailActivity
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

internal class FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x1x2(private val activity: FashionDesignerPageStep2Activity): (Int,List<PhotoInfo>) -> Unit {
    override fun invoke(position: Int, screenInfos: List<PhotoInfo>) {
        FeedPhotoDetailActivity.launch(activity, position, screenInfos,false)
    }
}
