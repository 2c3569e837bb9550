/*
 * Keeps the app running after exceptions in two ways: it replaces the default uncaught-exception
 * handler, and it runs the main looper inside a nested loop that catches what its tasks throw.
 * install and uninstall share installed and previousHandler and are synchronized on the object, so
 * a repeated install or uninstall does nothing. uninstall only takes effect on the main looper
 * once the task it posts runs.
 */
package com.lorrizo.cockroach

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Crash catcher: after [install], an exception thrown by a main-looper task is passed to the handler
 * and the main looper goes on with the next task; exceptions on other threads go to the handler
 * through the default uncaught-exception handler. [uninstall] puts both back.
 */
object Cockroach {

    /**
     * Thrown only by the task that uninstall posts, and caught only by the nested loop, where it
     * ends the loop instead of reaching the handler.
     */
    private class QuitCockroachException : RuntimeException("Quit Cockroach")

    private var installed = false
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Activity start-up steps of the framework; an exception thrown from one of them may leave a
     * blank screen.
     */
    private val activityStartFrames = listOf(
        "handleLaunchActivity", "performLaunchActivity", "handleResumeActivity",
        "performResumeActivity", "handleStartActivity", "performStart"
    )

    @JvmStatic
    @Synchronized
    fun install(context: Context, handler: ExceptionHandler) {
        if (installed) {
            return
        }
        installed = true
        // Saved so that uninstall can put it back; the new handler does not call it.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handler.onUncaughtExceptionHappened(thread, throwable)
        }
        // A JVM test host (Robolectric) runs the main looper's tasks itself, so a nested loop there
        // would never hand control back.
        if (Build.FINGERPRINT == "robolectric") {
            return
        }
        // Posted so that the nested Looper.loop() runs on the main thread, whichever thread calls
        // install.
        Handler(Looper.getMainLooper()).post {
            handler.onEnterSafeMode()
            // Each pass runs the main looper until a task throws; the exception is handed on and
            // the looper is entered again.
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    if (e is QuitCockroachException) {
                        return@post
                    }
                    // Matches on method name only, at any depth of the trace. For example, a throw
                    // inside performLaunchActivity goes to onMayBeBlackScreen.
                    if (e.stackTrace.any { it.methodName in activityStartFrames }) {
                        handler.onMayBeBlackScreen(e)
                    } else {
                        handler.onBandageExceptionHappened(e)
                    }
                }
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun uninstall() {
        if (!installed) {
            return
        }
        installed = false
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        previousHandler = null
        if (Build.FINGERPRINT != "robolectric") {
            // Leaves the nested loop; the main looper's own loop goes on from there.
            Handler(Looper.getMainLooper()).post { throw QuitCockroachException() }
        }
    }
}
