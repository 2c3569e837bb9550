/*
 * Contract for a message that turns itself into bytes through pack.
 */
package com.lorrizo.buddyglobal.utils.message

interface IMessage {
    fun  pack(): ByteArray
}
