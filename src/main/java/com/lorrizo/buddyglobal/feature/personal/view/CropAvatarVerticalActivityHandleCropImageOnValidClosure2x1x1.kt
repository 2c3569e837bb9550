/*
 * Receives state changes for the cropped image's upload. On COMPLETED with a key, it records the
 * file's CDN URL on the activity, broadcasts it as a photo on the SYSTEM_ALBUM_TO_UNITY
 * LiveEventBus channel, stops the button's spinner, clears the album image cache and closes the
 * screen. On FAILED it shows an error toast, stops the spinner and clears the cache. Every state
 * change is also passed to UploadTrackUtils first.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.unity.data.SystemAlbumToUnityResponse
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Upload listener for the cropped image of the vertical crop screen: once the transfer completes,
 * the CDN URL is sent to Unity on the album channel and the screen closes. Either way the album
 * cache is cleared when the transfer ends.
 */
class CropAvatarVerticalActivityHandleCropImageOnValidClosure2x1x1(
    private val pathName: String,
    private val activity: CropAvatarVerticalActivity,
    private val btnDone: CustomBtnWithLoading
) : AWSUtils.CustomTransferListener {

    /**
     * An upload error shows a toast and clears the spinner but leaves the album cache in place,
     * unlike the FAILED state.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        // Uses the same generic message as the FAILED state; the button can be pressed again
        // afterwards.
        BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
        btnDone.hideLoading()
    }

    /**
     * Progress is not shown; the button's spinner is the only sign of the upload in progress.
     */
    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
    }

    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Called for every state, including intermediate ones such as in-progress, before any
        // branch below.
        UploadTrackUtils.uploadEnd(state, observer, pathName)
        if (state == TransferState.COMPLETED) {
            // A null or empty key ends the COMPLETED branch quietly: the spinner keeps running
            // and the activity stays open.
            observer.key?.let {
                if (it.isNotEmpty()) {
                    // Stored on the activity before the broadcast, and the payload reads it back
                    // from there.
                    activity.finalUrl = AWSUtils.getCDNFileUrl(it)
                    val controlInfo = SystemAlbumToUnityResponse().apply {
                        localUrl = activity.finalUrl
                        mediaType = UnityAlbumType.AlbumType.Photo.value
                    }
                    // The payload is SystemAlbumToUnityResponse serialised to JSON, holding the
                    // CDN URL and the photo media type.
                    LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java)
                        .broadcast(GsonUtils.toJson(controlInfo), true, true)
                    btnDone.hideLoading()
                    clearAlbumCache()
                    // Called last, after the broadcast and the cache cleanup have started.
                    activity.finish()
                }
            }
        } else if (state == TransferState.FAILED) {
            // The screen stays open, so the user can retry with the same crop.
            BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
            btnDone.hideLoading()
            clearAlbumCache()
        }
    }

    private fun clearAlbumCache() {
        // runCatching keeps a delete failure from crashing the IO scope.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
            }
        }
    }
}
