/*
 * Creates a MessageListRecyclerViewAdapter backed by a new empty ArrayList on each call.
 */
package com.lorrizo.buddyglobal.feature.im.view

internal object ChatDetailLayoutMessageListAdapterClosure2 : Function0<MessageListRecyclerViewAdapter> {
    override fun invoke(): MessageListRecyclerViewAdapter =
        MessageListRecyclerViewAdapter(ArrayList())
}
