/*
 * Shared setup and view helpers for the job tests. startLoggedIn clears process-wide state left by
 * the previous test, launches the app and stores a fresh user's uid and token. laidOut, allOf and
 * shownTexts let tests bind rows at a fixed phone size and then find views and their visible texts
 * in a view tree.
 */
package com.lorrizo.buddyglobal.feature.homepage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.baserouter.ARouterUtils
import org.robolectric.RuntimeEnvironment
import com.lorrizo.buddyglobal.module_unity.UnityAgentManager
import com.lorrizo.buddyglobal.start.AppHost
import standin.api.ApiStandIn

/**
 * Starts the app as a new process would, with an empty API stand-in and a logged-in user; returns
 * the host and that user's uid. Tests share one JVM, whose statics outlive the test's application:
 * the Unity player is let go, and the router and blankj's Utils (whose init provider a phone runs
 * from the library's manifest) are set up again for this application. The host started last is stopped first, as the
 * app's last process ends before a new one starts.
 */
private var started: AppHost? = null
fun startLoggedIn(out: (String) -> Unit = {}): Pair<AppHost, String> {
    // The previous host is stopped before any state is reset.
    started?.stop()
    ApiStandIn.reset()
    // Both fields are cleared by reflection on the UnityAgentManager object, because neither is
    // reachable otherwise.
    listOf("unityPlayer", "mAgentActivity").forEach { name ->
        UnityAgentManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(UnityAgentManager, null)
    }
    val app = RuntimeEnvironment.getApplication()
    Utils.init(app)
    // hasInit is cleared on both router classes, so the following initRouter call sets the router
    // up again for this application.
    listOf("ARouter", "_ARouter").map { Class.forName("com.alibaba.android.arouter.launcher.$it") }.forEach {
        it.getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
    }
    ARouterUtils.initRouter(app, false)
    // The app is launched before the user exists; the uid and token are stored in MMKV only
    // afterwards.
    val host = AppHost(out).launch().also { started = it }
    val me = ApiStandIn.seedUser("Me Myself", "me_myself")
    MMKVUtils.saveCustomLocalUid(me)
    // The token is the one ApiStandIn issued for this uid, so requests made as this user are
    // recognised.
    MMKVUtils.saveCustomLocalToken(ApiStandIn.tokenOf(me))
    return host to me
}

/** The texts shown in a view tree. */
fun shownTexts(v: View): List<String> = when (v) {
    is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Lays a list out on a phone-sized screen so that its rows are bound. */
fun <T : View> T.laidOut(): T = apply {
    // Exact specs of 1080x1920 ignore any parent's size, and the layout is placed at the origin.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** The views of one type in a view tree. */
fun <T : View> View.allOf(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allOf(type) } } ?: emptyList())
