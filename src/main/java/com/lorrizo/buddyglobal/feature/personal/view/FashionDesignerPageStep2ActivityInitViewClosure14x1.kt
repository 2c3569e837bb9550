/*
 * Handles the vote list's close action by first re-enabling the activity's panel and then running
 * checkPublish on it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout

class FashionDesignerPageStep2ActivityInitViewClosure14x1(private val activity: FashionDesignerPageStep2Activity): PublishVoteListLayout.ActionCallback {
    override fun onClose() {
        activity.setPanelEnable(true)
        activity.checkPublish()
    }
}
