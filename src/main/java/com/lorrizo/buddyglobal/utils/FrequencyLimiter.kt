/*
 * Runs actions at most once per given window, deferring early calls on the main looper instead of
 * dropping them.
 */
package com.lorrizo.buddyglobal.utils

import android.os.Handler
import android.os.Looper

class FrequencyLimiter(private val frequencyLimitMillis: Long) {
    private var lastExecutionTime: Long = 0L
    private val handler: Handler = Handler(Looper.getMainLooper())

    fun executeWithFrequencyLimit(action: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        val timeElapsed = currentTime - lastExecutionTime

        // lastExecutionTime starts at 0, so the first call runs at once; with a 1000 ms limit, a
        // call 300 ms after a run is rechecked after 700 ms and runs then.
        if (timeElapsed >= frequencyLimitMillis) {
            action.invoke()
            lastExecutionTime = currentTime
        } else {
            // 如果在执行间隙内再次调用，延迟执行
            handler.postDelayed(
                {
                    executeWithFrequencyLimit(action)
                },
                frequencyLimitMillis - timeElapsed
            )
        }
    }
}
