/*
 * Listens to a transfer of the file at pathName and passes every state change to
 * UploadTrackUtils.uploadEnd first. On COMPLETED with a non-empty object key, the key becomes a
 * CDN URL, stored on the activity as finalUrl and broadcast as photo JSON on
 * "SYSTEM_ALBUM_TO_UNITY", and then the activity finishes. On FAILED a toast is shown. Both
 * outcomes stop the button's loading state and clear the album image cache on an IO coroutine. Any
 * other state only reaches the tracking call.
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

class CropAvatarLandActivityHandleCropImageOnValidClosure2x1x1(
    private val pathName: String,
    private val activity: CropAvatarLandActivity,
    private val btnDone: CustomBtnWithLoading
) : AWSUtils.CustomTransferListener {
    /**
     * This error path only toasts and stops loading; unlike the FAILED state, it leaves the album
     * image cache in place.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
        btnDone.hideLoading()
    }

    /**
     * The overloads without an observer defer to the interface's own implementations.
     */
    override fun onError(id: Int, e: Exception) {
        super.onError(id, e)
    }

    /**
     * Progress is not shown, so this overload does nothing.
     */
    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        super.onProgressChanged(id, bytesCurrent, bytesTotal)
    }

    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        UploadTrackUtils.uploadEnd(state, observer, pathName)
        if (state == TransferState.COMPLETED) {
            // A COMPLETED state with a null or empty key skips everything below: the button keeps
            // loading and the activity stays open.
            observer.key?.let {
                if (it.isNotEmpty()) {
                    val urlPath = AWSUtils.getCDNFileUrl(it)
                    activity.finalUrl = urlPath
                    val paths = ArrayList<String?>()
                    paths.add(activity.finalUrl)
                    val controlInfo = SystemAlbumToUnityResponse().apply {
                        localUrl = activity.finalUrl
                        mediaType = UnityAlbumType.AlbumType.Photo.value
                    }
                    val param = GsonUtils.toJson(controlInfo)
                    LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java)
                        .broadcast(param, true, true)
                    btnDone.hideLoading()
                    // The cache deletion runs in a new scope that is not bound to the activity, so
                    // it continues after finish(); runCatching discards any error the deletion
                    // throws.
                    CoroutineScope(Dispatchers.IO).launch {
                        runCatching {
                            FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
                        }
                    }
                    activity.finish()
                }
            }
        } else if (state == TransferState.FAILED) {
            BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
            btnDone.hideLoading()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
                }
            }
        }
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        super.onStateChanged(id, state)
    }

}
