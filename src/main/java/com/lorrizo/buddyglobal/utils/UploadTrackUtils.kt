/*
 * Forwards the start and end of S3 transfers to MobUtils for tracking.
 */
package com.lorrizo.buddyglobal.utils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.lorrizo.buddyglobal.basecommon.MobUtils

object UploadTrackUtils {

    /**
     * 上传开始
     */
    fun uploadStart(absolutePath: String) {
        MobUtils.uploadStart(absolutePath)
    }

    /**
     * 上传结束
     */
    fun uploadEnd(state: TransferState?, observer: TransferObserver, absolutePath: String) {
        // Only COMPLETED (success) and FAILED (failure) are reported, each with the observer's
        // total byte count; a null state or any other state reports nothing.
        if(state == TransferState.COMPLETED){
            MobUtils.uploadEnd(true, observer.bytesTotal, absolutePath)
        } else if (state == TransferState.FAILED) {
            MobUtils.uploadEnd(false, observer.bytesTotal, absolutePath)
        }
    }

}
