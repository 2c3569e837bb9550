/*
 * Vote list close callback that turns the activity's panel back on and then calls checkPublish to
 * re-evaluate publishing.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout

class PublishStatusActivityInitViewClosure15x1(private val activity: PublishStatusActivity) :
    PublishVoteListLayout.ActionCallback {
    override fun onClose() {
        activity.setPanelEnable(true)
        activity.checkPublish()
    }
}
