/*
 * Supplies a new SelectGroupMembersRecyclerViewAdapter backed by an empty ArrayList each time it
 * is invoked.
 */
package com.lorrizo.buddyglobal.feature.im.view

internal object SelectUltraGroupMemberActivityMembersAdapterClosure2 : Function0<SelectGroupMembersRecyclerViewAdapter> {
    override fun invoke(): SelectGroupMembersRecyclerViewAdapter {
        return SelectGroupMembersRecyclerViewAdapter(ArrayList())
    }
}
