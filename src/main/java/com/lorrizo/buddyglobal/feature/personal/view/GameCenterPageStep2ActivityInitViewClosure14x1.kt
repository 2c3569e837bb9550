/*
 * When the vote list panel closes, this turns the activity's panel back on and then asks the
 * activity to check again whether it can publish.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout

class GameCenterPageStep2ActivityInitViewClosure14x1(private val activity: GameCenterPageStep2Activity) :
    PublishVoteListLayout.ActionCallback {
    override fun onClose() {
        activity.setPanelEnable(true)
        activity.checkPublish()
    }
}
