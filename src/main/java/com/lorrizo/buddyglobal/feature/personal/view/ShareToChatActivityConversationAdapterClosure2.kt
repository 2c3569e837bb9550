/*
 * A zero-argument function object that returns a new ConversationAdapter over a new empty
 * ArrayList on every call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object ShareToChatActivityConversationAdapterClosure2 : () -> ConversationAdapter {
    override fun invoke(): ConversationAdapter {
        return ConversationAdapter(ArrayList())
    }
}
