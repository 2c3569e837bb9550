/*
 * A no-argument factory that returns a new TopicListFragment each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

object UgcUploadPropActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment {
        return TopicListFragment()
    }
}
