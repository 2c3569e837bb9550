/*
 * Produces a new SelectMyFriendRecyclerViewAdapter backed by a fresh empty ArrayList on every
 * invocation.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendRecyclerViewAdapter

internal object CreateGroupChatActivitySelectMyFriendRecyclerViewAdapterClosure2 : Function0<SelectMyFriendRecyclerViewAdapter> {
    override fun invoke(): SelectMyFriendRecyclerViewAdapter {
        return SelectMyFriendRecyclerViewAdapter(ArrayList())
    }
}
