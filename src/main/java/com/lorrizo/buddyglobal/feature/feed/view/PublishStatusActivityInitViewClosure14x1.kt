/*
 * Vote list close callback: re-enables the activity's panel, then runs checkPublish so the publish
 * state reflects the closed list.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout

class PublishStatusActivityInitViewClosure14x1(private val activity: PublishStatusActivity) :
    PublishVoteListLayout.ActionCallback {
    override fun onClose() {
        activity.setPanelEnable(true)
        activity.checkPublish()
    }
}
