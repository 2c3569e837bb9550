/*
 * Reacts to the state changes of an S3 upload of a cropped image. On a completed transfer with a
 * key, it stores the CDN URL on the activity and broadcasts it as a photo payload in JSON on the
 * "SYSTEM_ALBUM_TO_UNITY" channel. It then stops the button's loading state, empties the album
 * image cache on a background coroutine and finishes the activity. A failed transfer shows a
 * toast, stops loading and empties the cache. onError only shows a toast and stops loading, and
 * progress updates are ignored.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.unity.data.SystemAlbumToUnityResponse
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropAvatarUploadListener(
    private val pathName: String,
    private val activity: CropAvatarVerticalActivity,
    private val btnDone: CustomBtnWithLoading,
) : AWSUtils.CustomTransferListener {

    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Tracking runs for every state, including intermediate ones, before any branch is taken.
        UploadTrackUtils.uploadEnd(state, observer, pathName)
        if (state == TransferState.COMPLETED) {
            // A completed transfer with a null or empty key does nothing further, so the loading
            // state stays on and the activity stays open.
            if (!observer.key.isNullOrEmpty()) {
                activity.finalUrl = AWSUtils.getCDNFileUrl(observer.key)
                val pathList = mutableListOf<String>()
                pathList.add(activity.finalUrl)

                val response = SystemAlbumToUnityResponse()
                response.localUrl =
                    activity.finalUrl
                response.mediaType = UnityAlbumType.AlbumType.Photo.value

                val json = GsonUtils.toJson(response)
                LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java)
                    .broadcast(json, true, true)


                btnDone?.hideLoading()
                // This scope is not tied to the activity, so the cache deletion keeps running
                // after finish() below.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteAlbumCacheOnCompleted()
                }

                activity.finish()

            }
        } else if (state == TransferState.FAILED) {
            BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
            btnDone.hideLoading()
            CoroutineScope(Dispatchers.IO).launch {
                deleteAlbumCacheOnFailed()
            }

        }
    }

    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
    }

    /**
     * Unlike the FAILED branch, this path leaves the album cache in place.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
        btnDone.hideLoading()
    }
}
