/*
 * Enumerates the two connection states, each paired with an integer code.
 */
package com.lorrizo.buddyglobal.feature.im.data

/**
 * 0:连接 1:断开连接
 */
enum class RcConnectStatusChange(val type: Int) {
    CONNECTED(0),
    DISCONNECTED(1)
}
