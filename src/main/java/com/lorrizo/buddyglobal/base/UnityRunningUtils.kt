/*
 * Decides whether the current process is the app's Unity process by comparing its name with the
 * package name followed by ":UNITY_PROCESS".
 */
package com.lorrizo.buddyglobal.base

import android.content.Context
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils

object UnityRunningUtils {
    private const val UNITY_PROCESS_NAME = ":UNITY_PROCESS"

    /**
     * 判断当前进程是否是Unity进程
     */
    fun isUnityProcess(): Boolean {
        // For a package com.example, this is true only in a process named
        // com.example:UNITY_PROCESS.
        return Utils.getApp().packageName + UNITY_PROCESS_NAME == ProcessUtils.getCurrentProcessName()
    }

    /**
     * 判断Unity是否在运行
     */
    @JvmStatic
    fun isUnityRunning(context: Context, packageName: String): Boolean {
        return false
    }
}
