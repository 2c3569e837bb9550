/*
 * Works as a factory that builds a new TopicListFragment on every call, so no instance is reused
 * between callers.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

object ThreeModelerPageStep2ActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment {
        return TopicListFragment()
    }
}
