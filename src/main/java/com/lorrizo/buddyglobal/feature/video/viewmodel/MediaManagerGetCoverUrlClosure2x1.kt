/*
 * Bridges an AWS transfer listener to a suspended coroutine waiting for a String. A completed
 * transfer resumes it with the accelerated URL. A failed or cancelled transfer, or an error,
 * resumes it with an empty string.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MediaManagerGetCoverUrlClosure2x1 internal constructor(
    private val key: String,
    private val continuation: CancellableContinuation<String>
) : AWSUtils.CustomTransferListener {
    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Upload tracking runs for every state change, before the continuation guard.
        UploadTrackUtils.uploadEnd(
            state,
            observer,
            key
        )

        // A continuation may be resumed only once, so later events are ignored after it is
        // completed or cancelled.
        if (continuation.isCancelled || continuation.isCompleted) return
        when (state) {
            TransferState.COMPLETED -> {
                // The URL is AWSUtils.acceleratePrefix followed by the observer's object key.
                continuation.resume("${AWSUtils.acceleratePrefix}${observer.key}")
            }

            TransferState.FAILED, TransferState.CANCELED -> {
                continuation.resume("")
            }
            else -> {}
        }

    }

    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        if (continuation.isCancelled || continuation.isCompleted) return
        continuation.resume("")
    }

    /**
     * Progress events do not affect the result.
     */
    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long, observer: TransferObserver) {
    }
}
