/*
 * Listens to an S3 upload of the picked photo and reacts to its end states. On COMPLETED with a
 * key, it stores the CDN URL in the activity's finalUrl, sends it to Unity as JSON on the event
 * bus, clears the album image cache on an IO coroutine and finishes the activity. On FAILED it
 * shows an error toast, stops the loading state and clears the cache, but leaves the activity
 * open. onError only shows the toast and stops loading.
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

/** 相册上传图片回调 */
class SelectSystemPhotoActivityNonCropOnValidClosure2x1x1(
    private val pathName: String,
    private val activity: SelectSystemPhotoActivity
) : AWSUtils.CustomTransferListener {

    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Every state change is reported to UploadTrackUtils first, including intermediate states
        // that the checks below ignore.
        UploadTrackUtils.uploadEnd(state, observer, pathName)
        if (TransferState.COMPLETED === state) {
            // A completed transfer with a null or empty key does nothing here, so loading stays
            // shown and the activity stays open.
            if (!observer.key.isNullOrEmpty()) {
                activity.finalUrl = AWSUtils.getCDNFileUrl(observer.key!!)

                val imageList = arrayListOf<String>()
                imageList.add(activity.finalUrl)
                //将图片数据传给unity
                val bean = SystemAlbumToUnityResponse().apply {
                    // Here localUrl carries the remote CDN URL, not a local path.
                    localUrl = activity.finalUrl
                    mediaType = UnityAlbumType.AlbumType.Photo.value
                }
                LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java).broadcast(
                    GsonUtils.toJson(bean),
                    true, true
                )
                activity.binding.btnDone.hideLoading()
                // Cache deletion runs in a new IO scope that is not tied to the activity, so it
                // can outlive finish; runCatching discards any error.
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching {
                        FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
                    }
                }
                activity.finish()
            }
        } else if (TransferState.FAILED === state) {
            BudToastUtils.showShort(
                activity.getString(R.string.oops_something_went_wrong)
            )
            activity.binding.btnDone.hideLoading()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    FileUtils.deleteAllInDir(UploadPhonePhotoHelper.getAlbumImageCachePath())
                }
            }
        }
    }

    /**
     * Progress is ignored; only state changes and errors drive the UI.
     */
    override fun onProgressChanged(
        id: Int, bytesCurrent: Long, bytesTotal: Long,
        observer: TransferObserver
    ) {
    }

    /**
     * Unlike the FAILED branch, this neither clears the cache nor finishes the activity.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        //上传error
        BudToastUtils.showShort(
            activity.getString(R.string.oops_something_went_wrong)
        )
        activity.binding.btnDone.hideLoading()
    }
}
