/*
 * Holds a process-wide flag, set and read through static methods, that records whether Unity is
 * running.
 */
package com.lorrizo.buddyglobal.feature.unity.data

object UnityNotificationManager {
    private var isUnityRunning = false

    @JvmStatic
    fun setIsUnityRunning(running: Boolean) {
        isUnityRunning = running
    }

    @JvmStatic
    fun isUnityRunning(): Boolean {
        return isUnityRunning
    }
}
