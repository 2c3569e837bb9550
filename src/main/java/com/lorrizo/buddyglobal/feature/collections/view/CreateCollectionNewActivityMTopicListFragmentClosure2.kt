/*
 * Provides a singleton () -> TopicListFragment function object that builds a new TopicListFragment
 * on each invocation.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

internal object CreateCollectionNewActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment {
        return TopicListFragment()
    }
}
