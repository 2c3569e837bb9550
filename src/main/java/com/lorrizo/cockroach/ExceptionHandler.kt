package com.lorrizo.cockroach

/**
 * Receives the exceptions caught once [Cockroach.install] is in place.
 */
abstract class ExceptionHandler {

    /**
     * An exception no one caught on a thread other than the main one; that thread has ended.
     */
    abstract fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable?)

    /**
     * An exception thrown by a main-looper task; the main looper keeps running the next tasks.
     */
    abstract fun onBandageExceptionHappened(throwable: Throwable)

    /**
     * The main looper now runs inside the catcher.
     */
    abstract fun onEnterSafeMode()

    /**
     * The caught main-looper exception came from starting or resuming an activity, so the screen
     * may stay blank.
     */
    abstract fun onMayBeBlackScreen(e: Throwable?)
}
