/*
 * Serializes the concrete message with Gson and frames it for the socket. Whether the JSON goes
 * out bare or length-prefixed is read from the EasySocket options on every pack() call.
 */
package com.lorrizo.buddyglobal.utils.message

import com.easysocket.EasySocket
import com.google.gson.Gson
import java.nio.ByteBuffer

/**
 * Base of the JSON messages sent over the socket (ClientHeartBeat, TestMessage): pack() writes the
 * subclass's fields as JSON; with a message protocol set, the JSON gets a 4-byte big-endian length
 * prefix, otherwise it is sent bare, the same framing as CallbackSender.
 */
abstract class AbsMessage : IMessage {

    override fun pack(): ByteArray {
        val bytes = Gson().toJson(this).toByteArray()
        if (EasySocket.getInstance().defOptions.messageProtocol == null) {
            return bytes
        }
        // Example: 10 JSON bytes give a 14-byte array that starts 00 00 00 0A.
        val sendBuf = ByteBuffer.allocate(bytes.size + 4)
        sendBuf.putInt(bytes.size)
        sendBuf.put(bytes)
        return sendBuf.array()
    }
}
