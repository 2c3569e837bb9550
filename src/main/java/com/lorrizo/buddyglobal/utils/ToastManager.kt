/*
 * Throttles toasts to at most one per 5000 ms: a call at t=0 shows, one at t=3000 is dropped, and
 * one at t=5000 shows.
 */
package com.lorrizo.buddyglobal.utils

import com.blankj.utilcode.util.ToastUtils

object ToastManager {
    private var lastToastTime = 0L
    private const val TOAST_INTERVAL = 5000L // 5秒

    fun showToast(message: String?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastToastTime >= TOAST_INTERVAL) {
            // 只有5秒以后才显示但是还是需要更新
            if (!message.isNullOrEmpty()){
                ToastUtils.showShort(message)
            }
            // Null or empty messages show nothing but still restart the window.
            lastToastTime = currentTime
        }
    }
}
