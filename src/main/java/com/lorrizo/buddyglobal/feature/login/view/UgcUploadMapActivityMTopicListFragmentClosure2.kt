/*
 * A no-argument function object that returns a new TopicListFragment on every call, never a shared
 * instance.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

internal object UgcUploadMapActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment {
        return TopicListFragment()
    }

}
