/*
 * When the vote list layout is closed, this callback re-enables the activity's panel and then
 * calls checkPublish on the activity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout

class ThreeModelerPageStep2ActivityInitViewClosure14x1(private val activity: ThreeModelerPageStep2Activity) :
    PublishVoteListLayout.ActionCallback {
    override fun onClose() {
        activity.setPanelEnable(true)
        activity.checkPublish()
    }
}
