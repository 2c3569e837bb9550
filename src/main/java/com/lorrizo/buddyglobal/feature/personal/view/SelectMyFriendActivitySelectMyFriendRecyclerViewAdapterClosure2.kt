/*
 * Creates a new `SelectMyFriendRecyclerViewAdapter` over an empty ArrayList each time it is
 * invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object SelectMyFriendActivitySelectMyFriendRecyclerViewAdapterClosure2 :
    Function0<SelectMyFriendRecyclerViewAdapter> {
    override fun invoke(): SelectMyFriendRecyclerViewAdapter =
        SelectMyFriendRecyclerViewAdapter(arrayListOf())
}
