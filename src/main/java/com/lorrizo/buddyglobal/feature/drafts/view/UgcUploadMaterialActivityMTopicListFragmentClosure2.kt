/*
 * Supplies a singleton no-argument factory that builds a TopicListFragment on each call.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

internal object UgcUploadMaterialActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment {
        // Each invoke returns a new fragment, so callers never share one instance.
        return TopicListFragment()
    }
}
