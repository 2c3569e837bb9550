/*
 * Signs the user out by wiping the default MMKV store and the video IM paths, then restarts the
 * app from its launcher activity and kills the process. In non-release builds, two test settings
 * are read before the wipe and written back after it, so they survive a logout. noRealLogout keeps
 * the stored data, records only a flag, and then restarts the same way.
 */
package com.lorrizo.baseutil.utils

import android.content.Intent
import android.os.Process
import android.util.Log
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.Utils
import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

object TokenExpiredUtils {

    @JvmStatic
    fun cleanData() {
        MMKVUtils.default().clearAll()
        MMKVUtils.clearAllVideoIMPath()
    }

    fun realLogout(msg: String) {
        // The order matters here: both values must be read before clearAll and saved after it, or
        // the wipe would erase them.
        if (!VersionUtils.isRelease()) {
            //非生产环境:历史数据重新登录后，依然需要保持，不需要每次都配置
            //下面是历史数据-begin
            val testLocale = MMKVUtils.getTestLocal()
            val isThinkingDebugMode = MMKVUtils.isThinkingDebugMode()
            //下面是历史数据-end

            //清除MMKV中所有的数据，即退出登录
            MMKVUtils.default().clearAll()
            MMKVUtils.clearAllVideoIMPath()

            //非生产环境:恢复数据
            MMKVUtils.saveTestLocale(testLocale) //伪语言保持不变
            MMKVUtils.saveThinkingDebugMode(isThinkingDebugMode)
        } else {
            //生产环境，直接清除MMKV中所有的数据
            MMKVUtils.default().clearAll()
            MMKVUtils.clearAllVideoIMPath()
        }

        relaunchApp(true, msg)
    }

    fun noRealLogout() {
        MMKVUtils.saveIsNoRealLogout(true)
        relaunchApp(true, "")
    }

    fun relaunchApp(isKillProcess: Boolean, msg: String) {
        val intent: Intent? = IntentUtils.getLaunchAppIntent(Utils.getApp().packageName)
        if (intent == null) {
            Log.e("AppUtils", "Didn't exist launcher activity.")
            return
        }
        intent.putExtra("from", "relaunchApp")
        intent.putExtra("msg", msg)
        // CLEAR_TASK together with NEW_TASK drops the existing task, so the launcher activity
        // starts with no old screens behind it. The from and msg extras let it recognise that it
        // was reached through a relaunch.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        Utils.getApp().startActivity(intent)
        // With isKillProcess true, the process ends right after the start request, so no code
        // after this call runs.
        if (!isKillProcess) return
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

}
