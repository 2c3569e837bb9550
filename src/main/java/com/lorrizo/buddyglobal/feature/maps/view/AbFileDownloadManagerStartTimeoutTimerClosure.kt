/*
 * Acts as a 40-second timeout for a batch of map downloads; because the tick interval equals the
 * duration, onTick has nothing to do.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.os.CountDownTimer
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload

class AbFileDownloadManagerStartTimeoutTimerClosure internal constructor(
    private val tasks: List<DownloadTask>,
    private val manager: AbFileDownloadManager
) : CountDownTimer(40000, 40000) {
    override fun onTick(p0: Long) {
    }

    /**
     * At timeout it cancels every task, then finishes the manager's current map.
     */
    override fun onFinish() {
        OkDownload.with()
            .downloadDispatcher()
            .cancel(tasks.toTypedArray())
        manager.onFinish(manager.mapId)
        manager.downloadTaskMap.remove(manager.mapId)
        manager.cancelTimeoutTimer()
    }

}
