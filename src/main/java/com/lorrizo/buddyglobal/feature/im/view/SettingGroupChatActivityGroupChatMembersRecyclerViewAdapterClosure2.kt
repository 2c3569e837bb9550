/*
 * Creates a GroupChatMembersRecyclerViewAdapter over a fresh, empty mutable list on every invoke
 * call.
 */
package com.lorrizo.buddyglobal.feature.im.view

internal object SettingGroupChatActivityGroupChatMembersRecyclerViewAdapterClosure2 : Function0<GroupChatMembersRecyclerViewAdapter> {
    override fun invoke(): GroupChatMembersRecyclerViewAdapter {
        return GroupChatMembersRecyclerViewAdapter(mutableListOf())
    }
}
