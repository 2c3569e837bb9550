/*
 * Function object that builds a new TopicListFragment, with no arguments, each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.npc.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

internal object UgcUploadNpcActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment {
        return TopicListFragment()
    }
}
