/*
 * Factory for the fragment's list adapter, which always starts with an empty mutable row list.
 */
package com.lorrizo.buddyglobal.feature.login.view

internal object AddFriendFragmentMAdapterClosure2 : () -> AddFriendRecyclerViewAdapter {
    override fun invoke(): AddFriendRecyclerViewAdapter {
        return AddFriendRecyclerViewAdapter(arrayListOf())
    }
}
