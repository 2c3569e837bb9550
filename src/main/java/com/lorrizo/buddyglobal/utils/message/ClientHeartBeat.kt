/*
 * A heartbeat message the client sends to the server, carrying a message id and sender, with a
 * toString that prints both.
 */
package com.lorrizo.buddyglobal.utils.message

//客户端发送给服务器的心跳消息
class ClientHeartBeat: AbsMessage() {
    var msgId: String? = null
    var from: String? = null
    override fun toString(): String {
        return "ClientHeartBeat{" +
                "msgId='" + msgId + '\'' +
                ", from='" + from + '\'' +
                '}'
    }
}
