/*
 * Takes a tapped index and its photo list and passes both to FeedPhotoDetailActivity.launch from
 * this activity, with the last argument always false.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailActivity
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x1x2(private val activity: GameCenterPageStep2Activity) :
    (Int, List<PhotoInfo>) -> Unit {
    override fun invoke(i: Int, screenInfos: List<PhotoInfo>) {
        FeedPhotoDetailActivity.launch(activity, i, screenInfos, false)
    }
}
