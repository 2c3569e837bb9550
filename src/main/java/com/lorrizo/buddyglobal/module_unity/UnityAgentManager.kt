/*
 * Keeps one Unity player and its host activity for the whole process, and forwards lifecycle,
 * configuration, focus, intent, memory and input callbacks to that player when it exists. An
 * activity registers through injectActivity, then createPlayer builds the player once.
 * getMUnityPlayer hands the player out and relaunches the app if none was built. reset clears both
 * fields and exits the process after 100 ms.
 */
package com.lorrizo.buddyglobal.module_unity

import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.view.InputEvent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.unity3d.player.IUnityPlayerLifecycleEvents

/**
 *@Description  提供工具类保持同一个 unityPlayer
 */
object UnityAgentManager {
    private var unityPlayer: BaseUnityPlayer? = null
    private var mAgentActivity: AppCompatActivity? = null

    /**
     * Only the first activity is kept and gets false. Later calls get true until finishAgent
     * clears the field.
     */
    fun injectActivity(activity: AppCompatActivity): Boolean {
        if (mAgentActivity == null) {
            mAgentActivity = activity
            return false
        }
        return true
    }

    fun finishAgent() {
        mAgentActivity?.finish()
        mAgentActivity = null
    }

    fun quit() {
        unityPlayer?.quit()
    }

    fun getMUnityPlayer(): BaseUnityPlayer? {
        if (unityPlayer == null) {
            AppUtils.relaunchApp(true)
        }
        return unityPlayer
    }

    /**
     * Returns true when a player already existed. When the multi-process setting is above zero,
     * the events object doubles as the activity. Otherwise a null registered activity means no
     * player is built.
     */
    fun createPlayer(event: IUnityPlayerLifecycleEvents): Boolean {
        var isUnityActive = true
        if (unityPlayer == null) {
            isUnityActive = false
            val activity =
                if (MMKVUtils.getUnityMultiProcess() > 0) event as AppCompatActivity else mAgentActivity
            if (activity != null) {
                unityPlayer = BaseUnityPlayer(activity, event)
            }
        }
        return isUnityActive
    }

    fun pause() {
        unityPlayer?.pause()
    }


    fun resume() {
        unityPlayer?.resume()
    }

    fun configurationChanged(newConfig: Configuration) {
        unityPlayer?.configurationChanged(newConfig)
        unityPlayer?.pause()
        unityPlayer?.resume()
    }

    fun windowFocusChanged(hasFocus: Boolean) {
        unityPlayer?.windowFocusChanged(hasFocus)
    }

    fun newIntent(intent: Intent) {
        unityPlayer?.newIntent(intent)
    }

    fun lowMemory() {
        unityPlayer?.lowMemory()
    }

    private fun destroyPlayer() {
        if (MMKVUtils.getUnityMultiProcess() == 0) {
            ThreadUtils.runOnUiThreadDelayed({ System.exit(0) }, 1 * 1000)
        }
    }

    fun injectEvent(event: InputEvent): Boolean {
        return unityPlayer?.injectEvent(event) ?: false
    }

    fun reset() {
        ThreadUtils.runOnUiThreadDelayed({
            unityPlayer = null
            mAgentActivity = null
            System.exit(0)
        }, 100)
    }
}
