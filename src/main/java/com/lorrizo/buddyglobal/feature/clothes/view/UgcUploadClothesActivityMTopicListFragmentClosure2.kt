/*
 * A singleton function object that builds a new TopicListFragment each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment

internal object UgcUploadClothesActivityMTopicListFragmentClosure2 : () -> TopicListFragment {
    override fun invoke(): TopicListFragment = TopicListFragment()
}
