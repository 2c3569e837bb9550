/*
 * Lets LiveEventBus serve the current test's application when an earlier test in the same JVM
 * bound it to another.
 */
package com.lorrizo.buddyglobal.start

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import org.robolectric.RuntimeEnvironment

/**
 * Each test is a new process for the app, but one JVM holds them all: LiveEventBus keeps the application it first saw
 * and registers its cross-process receiver with that one only. When it holds an earlier test's application, it is set
 * to this one (only then: a second receiver would hand each cross-process event on twice).
 */
fun rebindLiveEventBus() {
    val app = RuntimeEnvironment.getApplication()
    if (AppUtils.getApp() === app) return
    // Clearing the held application lets setContext store this one.
    AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
    // With the flag reset, setContext registers the receiver again, now with this application.
    LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }.setBoolean(LiveEventBusCore.get(), false)
    LiveEventBus.config().setContext(app)
}
