package com.lorrizo.buddyglobal.feature.wallet

import com.blankj.utilcode.util.Utils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.module_unity.UnityAgentManager
import com.lorrizo.buddyglobal.start.rebindLiveEventBus
import org.robolectric.RuntimeEnvironment
import standin.api.ApiStandIn

/**
 * A user seeded in an empty API stand-in and kept where the app keeps its login (MMKV); returns the uid. The Unity
 * player is held in a static that a new process starts without, so it is let go here; and LiveEventBus's
 * cross-process receiver and utilcode's application, both kept from the first test's application, are set to this one.
 */
fun loggedIn(nick: String): String {
    ApiStandIn.start()
    ApiStandIn.reset()
    listOf("unityPlayer", "mAgentActivity").forEach { name ->
        UnityAgentManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(UnityAgentManager, null)
    }
    rebindLiveEventBus()
    Utils.init(RuntimeEnvironment.getApplication())
    val uid = ApiStandIn.seedUser(nick, nick.lowercase())
    MMKVUtils.saveCustomLocalUid(uid)
    MMKVUtils.saveCustomLocalToken(ApiStandIn.tokenOf(uid))
    MMKVUtils.saveCustomLocalUserNick(nick)
    MMKVUtils.saveCustomLocalUserName(nick.lowercase())
    MMKVUtils.saveCustomLocalGender(1)
    return uid
}
