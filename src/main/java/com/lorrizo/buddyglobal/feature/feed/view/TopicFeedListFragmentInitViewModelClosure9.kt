/*
 * Callback that receives a string and does nothing with it.
 */
package com.lorrizo.buddyglobal.feature.feed.view

object TopicFeedListFragmentInitViewModelClosure9: (String) -> Unit{
    override fun invoke(it: String) {
    }
}
