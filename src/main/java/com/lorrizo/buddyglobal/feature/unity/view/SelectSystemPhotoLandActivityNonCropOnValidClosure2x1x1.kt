/*
 * Listens to an upload transfer for the non-crop path. On completion it turns the uploaded object
 * key into a CDN address and stores it on the activity. It then broadcasts that address as a
 * photo-type JSON response to the Unity side and closes the screen. On failure or error it shows a
 * toast and clears the button's loading state, and completion and failure also empty the album
 * image cache in the background.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.unity.data.SystemAlbumToUnityResponse
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * upload listener for the non-crop feature
 */
class SelectSystemPhotoLandActivityNonCropOnValidClosure2x1x1(
    private val pathName: String,
    private val activity: SelectSystemPhotoLandActivity
) : AWSUtils.CustomTransferListener {

    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Upload end is tracked on every state change, not only on terminal states, before the
        // state is checked.
        UploadTrackUtils.uploadEnd(state, observer, pathName)
        when (state) {
            TransferState.COMPLETED -> {
                // A completed transfer with a null or empty key does nothing: no broadcast, no
                // loading reset, and the activity stays open.
                if (!observer.key.isNullOrEmpty()) {
                    activity.finalUrl= AWSUtils.getCDNFileUrl(observer.key)
                    val result = arrayListOf<String>()
                    result.add(activity.finalUrl)
                    val resp = SystemAlbumToUnityResponse()
                    resp.localUrl = activity.finalUrl
                    resp.mediaType = UnityAlbumType.AlbumType.Photo.value
                    val respTxt = GsonUtils.toJson(resp)
                    LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java)
                        .broadcast(respTxt, true, true)
                    activity.binding.btnDone.hideLoading()
                    // clear the album image cache after upload completed
                    CoroutineScope(Dispatchers.IO).launch {
                        // Errors while deleting the cache are swallowed here, so a failed cleanup
                        // cannot surface from the IO coroutine.
                        runCatching {
                            FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
                        }
                    }
                    // The cleanup runs in its own scope rather than one tied to the activity, so
                    // finishing here neither waits for nor cancels the deletion.
                    activity.finish()
                }
            }
            // Unlike completion, failure leaves the activity open after the toast.
            TransferState.FAILED -> {
                BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
                activity.binding.btnDone.hideLoading()
                // clear the album image cache after upload failed
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching {
                        FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Progress is not shown, so the button stays loading until a terminal state or an error
     * arrives.
     */
    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
    }

    /**
     * This path only toasts and resets the button, and it does not clear the album cache.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
        activity.binding.btnDone.hideLoading()
    }
}
