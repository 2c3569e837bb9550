/*
 * A vote list close callback that restores the activity's panel and then re-runs the publish
 * check, in that order.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout

class GameCenterPageStep2ActivityInitViewClosure15x1(private val activity: GameCenterPageStep2Activity) :
    PublishVoteListLayout.ActionCallback {
    override fun onClose() {
        activity.setPanelEnable(true)
        activity.checkPublish()
    }
}
