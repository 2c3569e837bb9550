/*
 * A factory function that builds a new TopicListFragment each time it is invoked and keeps no
 * instance between calls.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

object GameCenterPageStep2ActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment {
        return TopicListFragment()
    }
}
