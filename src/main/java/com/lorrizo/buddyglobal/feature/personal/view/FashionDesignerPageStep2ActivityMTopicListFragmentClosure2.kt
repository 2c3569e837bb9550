/*
 * Factory that returns a new TopicListFragment on each call, so no fragment instance is reused
 * between calls.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

internal object FashionDesignerPageStep2ActivityMTopicListFragmentClosure2 : (() -> TopicListFragment) {
    override fun invoke(): TopicListFragment {
        return TopicListFragment()
    }
}
