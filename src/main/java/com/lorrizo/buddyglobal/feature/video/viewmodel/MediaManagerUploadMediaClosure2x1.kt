/*
 * Turns the S3 transfer callbacks into the single result of a suspended coroutine. The
 * continuation is resumed once: with the video URL for the uploaded key on completion, or with an
 * empty string on failure, cancellation, network loss or error.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Custom TransferListener to handle the TransferState from AmazonS3
 */
class MediaManagerUploadMediaClosure2x1(
    private val file:File,
    private val continuation: CancellableContinuation<String>
) : AWSUtils.CustomTransferListener {
    override fun onStateChanged(id: Int, state: TransferState?, transferObserver: TransferObserver) {
        // Tracking runs on every state change, before the guard, so it is still recorded after the
        // continuation has been resumed.
        UploadTrackUtils.uploadEnd(
            state = state,
            observer = transferObserver,
            absolutePath = file.absolutePath
        )

        // A continuation may be resumed only once, and resuming it again throws, so any state
        // reported after the first result is ignored.
        if (continuation.isCancelled || continuation.isCompleted) {
            return
        }

        when (state) {
            TransferState.COMPLETED -> {
                // The file was uploaded successfully
                continuation.resume(MediaManager.getVideoUrlByKey(transferObserver.key))
            }

            // Waiting-for-network states end the upload with an empty result instead of waiting
            // for the network to come back.
            TransferState.FAILED,
            TransferState.CANCELED,
            TransferState.WAITING_FOR_NETWORK,
            TransferState.PENDING_NETWORK_DISCONNECT -> {
                continuation.resume("")
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Progress is not reported to the coroutine; only terminal states resume it.
     */
    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long,
                                   transferObserver: TransferObserver) {
    }

    override fun onError(id: Int?, ex: Exception?, transferObserver: TransferObserver?) {
        // This guard also covers an error that follows an already resolved state change.
        if (continuation.isCancelled || continuation.isCompleted) {
            return
        }
        continuation.resume("")
    }
}
