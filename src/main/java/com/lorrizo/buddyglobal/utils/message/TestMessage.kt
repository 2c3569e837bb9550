/*
 * A message type holding a message id and sender, whose toString prints both fields quoted.
 */
package com.lorrizo.buddyglobal.utils.message

class TestMessage: AbsMessage() {
    var msgId: String? = null
    var from: String? = null
    override fun toString(): String {
        return "TestMessage{" +
                "msgId='" + msgId + '\'' +
                ", from='" + from + '\'' +
                '}'
    }
}
