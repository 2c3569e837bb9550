/*
 * Acts as a suspend block for the non-crop path. It saves the picture at the given path and wraps
 * the returned location in a photo-type response. It then broadcasts that response as JSON on the
 * system-album-to-Unity event channel and closes the activity.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.unity.data.SystemAlbumToUnityResponse
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType
import kotlinx.coroutines.CoroutineScope

/**
 * handle saving the selected pic and notify the unity side
 */
internal class SelectSystemPhotoLandActivityNonCropOnValidClosure1x1x1(
    private val pathName: String,
    private val activity: SelectSystemPhotoLandActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val url = UploadPhonePhotoHelper.saveBitmap(pathName)
            val resp = SystemAlbumToUnityResponse()
            resp.localUrl = url
            resp.mediaType = UnityAlbumType.AlbumType.Photo.value
            val respTxt = GsonUtils.toJson(resp)
            // The key string must match the one the receiving side observes, or the JSON is never
            // delivered.
            LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java).broadcast(respTxt, true, true)
            activity.binding.btnDone.hideLoading()
            activity.finish()
        } catch (e: Throwable) {
            BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
            activity.binding.btnDone.hideLoading()
        }
    }
}
