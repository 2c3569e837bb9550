/*
 * Stateless factory object that returns a new TopicListFragment on every invoke call.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

object PublishStatusActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment = TopicListFragment()
}
