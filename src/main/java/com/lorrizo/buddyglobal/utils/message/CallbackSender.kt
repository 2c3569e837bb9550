/*
 * Serializes this callback, with its msgId and from fields, to JSON bytes for EasySocket, and
 * prepends a length header only when a message protocol is configured.
 */
package com.lorrizo.buddyglobal.utils.message

import com.easysocket.EasySocket
import com.easysocket.entity.basemsg.SuperCallbackSender
import com.google.gson.Gson
import java.nio.ByteBuffer

class CallbackSender: SuperCallbackSender() {
    var msgId: String? = null
    var from: String? = null

    override fun pack(): ByteArray {
        val json = Gson().toJson(this)
        val bytes = json.toByteArray()

        if (EasySocket.getInstance().defOptions.messageProtocol == null) {
            return bytes
        } else {
            //1.合并消息头
            val sendBuf = ByteBuffer.allocate(bytes.size + 4)
            // A four-byte big-endian length of the JSON body alone, not counting the header
            // itself. Kotlin's toByteArray uses UTF-8, so this counts bytes rather than
            // characters.
            sendBuf.putInt(bytes.size)
            sendBuf.put(bytes)
            return sendBuf.array()
        }
    }

}
