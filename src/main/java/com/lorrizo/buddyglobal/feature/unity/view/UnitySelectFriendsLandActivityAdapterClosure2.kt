/*
 * Each call builds a new SelectFriendLandRecyclerViewAdapter backed by an empty mutable list.
 */
package com.lorrizo.buddyglobal.feature.unity.view

internal object UnitySelectFriendsLandActivityAdapterClosure2 : Function0<SelectFriendLandRecyclerViewAdapter> {
    override fun invoke(): SelectFriendLandRecyclerViewAdapter =
        SelectFriendLandRecyclerViewAdapter(mutableListOf())
}
