/*
 * Shares one 60-second countdown across callers, who register callbacks under string keys.
 * startCountDown reuses a single CountDownTimer and restarts it unless it is already running for
 * the same phone number. Each tick and the finish are sent to every registered callback, while
 * running and remainTime hold the state for later queries.
 */
package com.lorrizo.buddyglobal.base

import android.os.CountDownTimer

object CountDownManager {

    //倒计时60秒，计时器多加300毫秒
    const val TIME_DURATION_SECOND = 60

    private var running = false

    private var remainTime = 0L

    private var currentPhone = ""

    private val mCallbacks: MutableMap<String,CountDownCallback> by lazy {
        mutableMapOf()
    }

    private var mCountDownTimer: CountDownTimer? = null

    fun addCallback(key: String, callback: CountDownCallback) {
        // Registering again under the same key replaces the earlier callback.
        mCallbacks[key] = callback
    }

    fun removeCallback(key: String) {
        mCallbacks.remove(key)
    }

    fun startCountDown(phoneNumber: String) {
        // The same number while running is a no-op; a different number restarts the full duration.
        if (isRunning() && phoneNumber == currentPhone) return
        currentPhone = phoneNumber
        if (mCountDownTimer == null) {
            mCountDownTimer = object : CountDownTimer(TIME_DURATION_SECOND * 1000 + 300L ,1000){
                override fun onTick(millisUntilFinished: Long) {
                    // running turns true only on a tick; CountDownTimer fires its first tick as
                    // soon as it starts.
                    running = true
                    remainTime = millisUntilFinished
                    mCallbacks.forEach {
                        it.value.onTick(millisUntilFinished)
                    }
                }

                override fun onFinish() {
                    running = false
                    remainTime = 0
                    mCountDownTimer?.cancel()
                    mCallbacks.forEach {
                        it.value.onFinish()
                    }
                }
            }
        } else {
            mCountDownTimer?.cancel()
        }
        mCountDownTimer?.start()
    }

    /**
     * Stops ticking without calling onFinish; running turns false and remainTime keeps its last value.
     */
    fun cancel() {
        mCountDownTimer?.cancel()
        running = false
    }

    fun isRunning(): Boolean {
        return running
    }

    fun remainTime(): Long {
        return remainTime
    }

    fun currentPhone() = currentPhone


    interface CountDownCallback {
        fun onTick(millisUntilFinished: Long)

        fun onFinish()
    }

}
