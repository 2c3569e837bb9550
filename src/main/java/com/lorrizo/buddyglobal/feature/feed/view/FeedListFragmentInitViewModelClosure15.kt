/*
 * Accepts a message string and ignores it, so invoking it has no effect.
 */
package com.lorrizo.buddyglobal.feature.feed.view

internal object FeedListFragmentInitViewModelClosure15 : Function1<String, Unit> {
    override fun invoke(msg: String) {
    }

}
