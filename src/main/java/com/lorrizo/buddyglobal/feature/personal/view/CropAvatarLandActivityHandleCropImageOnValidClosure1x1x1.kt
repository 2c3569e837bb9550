/*
 * Saves the cropped image at pathName through UploadPhonePhotoHelper, wraps the returned URL in a
 * photo-type SystemAlbumToUnityResponse, serializes it to JSON and broadcasts it on the
 * "SYSTEM_ALBUM_TO_UNITY" channel. It then stops the button's loading state and closes the
 * activity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.unity.data.SystemAlbumToUnityResponse
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper
import kotlinx.coroutines.CoroutineScope

internal class CropAvatarLandActivityHandleCropImageOnValidClosure1x1x1(
    private val pathName: String,
    private val btnDone: CustomBtnWithLoading,
    private val activity: CropAvatarLandActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any throwable from saving, serializing or broadcasting lands in the catch block, so the
        // activity only finishes when every step succeeds.
        try {
            val url = UploadPhonePhotoHelper.saveBitmap(pathName)
            val controlInfo = SystemAlbumToUnityResponse().apply {
                localUrl = url
                mediaType = UnityAlbumType.AlbumType.Photo.value
            }
            val param = GsonUtils.toJson(controlInfo)

            LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java).broadcast(param, true, true)
            btnDone.hideLoading()
            activity.finish()
        } catch (e: Throwable) {
            // On failure the user sees a toast and the button stops loading, but the activity
            // stays open so the crop can be retried.
            BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
            btnDone.hideLoading()
        }
    }
}
