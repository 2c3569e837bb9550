/*
 * Supplies a new PostListAdapter backed by an empty ArrayList on each call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.feed.view.PostListAdapter

internal object PersonalPostsFragmentPostListAdapterClosure2 : () -> PostListAdapter {
    override fun invoke() = PostListAdapter(ArrayList())
}
