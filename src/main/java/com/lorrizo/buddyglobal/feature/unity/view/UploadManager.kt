/*
 * Parses a JSON upload request into UnityUploadFileData and maps its ACL header to an S3
 * CannedAccessControlList. It then works out a deadline and passes the file to AWSUtils.upload
 * along with a listener that forwards every event to the caller's listener. Each state change is
 * also reported to UploadTrackUtils. A FAILED state that arrives at or after the deadline is sent
 * as an error with message "10001" instead of as a state change. Any exception thrown while
 * parsing or starting the upload reaches the caller's onError with a null id and a null observer.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.feature.unity.data.UnityUploadFileData
import com.lorrizo.buddyglobal.utils.UploadTrackUtils

import java.io.File

object UploadManager {

    fun uploadToAws(param: String?, listener: AWSUtils.CustomTransferListener?) {
        kotlin.runCatching {
            val data = GsonUtils.fromJson(param, UnityUploadFileData::class.java)
            // A missing header, like any unrecognised value, falls through to the else branch and
            // becomes Private.
            if (data.cannedAclHeader == null) data.cannedAclHeader = ""
            val cannedAccessControlList =
                when (data.cannedAclHeader) {
                    "aws-exec-read" -> CannedAccessControlList.AwsExecRead
                    "bucket-owner-full-control" -> CannedAccessControlList.BucketOwnerFullControl
                    "public-read-write" -> CannedAccessControlList.PublicReadWrite
                    "public-read" -> CannedAccessControlList.PublicRead
                    "log-delivery-write" -> CannedAccessControlList.LogDeliveryWrite
                    "private" -> CannedAccessControlList.Private
                    "bucket-owner-read" -> CannedAccessControlList.BucketOwnerRead
                    "authenticated-read" -> CannedAccessControlList.AuthenticatedRead
                    else -> CannedAccessControlList.Private
                }
            // The timeout is given in seconds and turned into milliseconds; for example, 30
            // becomes 30000. A negative value is clamped to 0, which turns off the timeout-error
            // rewrite below.
            var timeOut = data.timeout * 1000
            if (timeOut < 0) {
                timeOut = 0
            }
            // The deadline is fixed before the upload starts, so time spent queueing counts
            // against it.
            val outTime = System.currentTimeMillis() + timeOut
            // The start is recorded before AWSUtils.upload runs, so it is logged even if the
            // upload call then throws.
            UploadTrackUtils.uploadStart(data.filePath)
            AWSUtils.upload(
                ApplicationUtils.application,
                File(data.filePath),
                data.key,
                cannedAccessControlList,
                timeOut,
                object : AWSUtils.CustomTransferListener {
                    // Errors from the transfer reach the caller unchanged.
                    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
                        listener?.onError(id, ex, observer)
                    }

                    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
                        // Tracking sees every state, including a FAILED state that is later
                        // reported as a timeout.
                        UploadTrackUtils.uploadEnd(state, observer, data.filePath)
                        // A failure after the deadline is reported as a timeout error
                        if (state == TransferState.FAILED && System.currentTimeMillis() >= outTime && timeOut > 0) {
                            listener?.onError(id, Exception("10001"), observer)
                            // Returning here means the caller gets the timeout error but no
                            // onStateChanged call for that FAILED state.
                            return
                        }
                        listener?.onStateChanged(id, state, observer)
                    }

                    // Progress is forwarded unchanged, with no deadline check.
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long, observer: TransferObserver) {
                        listener?.onProgressChanged(id, bytesCurrent, bytesTotal, observer)
                    }
                }
            )
        }.onFailure { e ->
            listener?.onError(null, Exception(e.message), null)
        }
    }

}
