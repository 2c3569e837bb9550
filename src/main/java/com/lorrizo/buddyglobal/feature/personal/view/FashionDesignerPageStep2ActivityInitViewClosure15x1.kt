/*
 * Same close handling as the other vote-list callback: setPanelEnable(true) runs first, then
 * checkPublish is called on the activity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout

class FashionDesignerPageStep2ActivityInitViewClosure15x1(private val activity: FashionDesignerPageStep2Activity) : PublishVoteListLayout.ActionCallback {
    override fun onClose() {
        activity.setPanelEnable(true)
        activity.checkPublish()
    }
}
