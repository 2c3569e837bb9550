/*
 * Listens to an S3 avatar upload for the profile activity. Every state change is reported for
 * upload tracking. When the transfer completes, it builds the image URL, stores it on the activity
 * and asks the portrait view model to save it as the portrait. An upload error shows a short
 * toast.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.SetPortraitReq
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.File

class ChangeProfileLandActivityHandleUploadAvatarClosure1x1 internal constructor(private val file: File,private val activity: ChangeProfileLandActivity) :AWSUtils.CustomTransferListener{
    override fun onStateChanged(id: Int, state: TransferState?, transferObserver: TransferObserver) {
        UploadTrackUtils.uploadEnd(state, transferObserver, file.absolutePath)
        if (state == TransferState.COMPLETED) {
            // The URL starts from the accelerate prefix; if it lacks the peopleHeadImg/ folder,
            // the people-head bucket path is used instead.
            var key = AWSUtils.getAcceleratePrefix() + transferObserver.key
            if (!key.contains("peopleHeadImg/")) {
                key = AWSUtils.PATH_BUCKET_PEOPLE_HEAD + transferObserver.key
            }
            activity.mHeadImageUrl = key
            //再修改用户信息
            val params = SetPortraitReq()
            params.portraitUrl = key
            activity.portraitViewModel.setPortrait(params)
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long, transferObserver: TransferObserver) {

    }

    override fun onError(id: Int?, ex: Exception?, transferObserver: TransferObserver?) {
        BudToastUtils.showShort(activity.getString(R.string.unable_to_upload))
    }
}
