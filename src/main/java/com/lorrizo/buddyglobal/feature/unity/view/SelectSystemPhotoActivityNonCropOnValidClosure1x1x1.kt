/*
 * Saves a single picture from a file path, passes the result to Unity over the event bus, then
 * closes the activity. Any exception inside the block is caught and turns into an error toast, and
 * the activity stays open.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.unity.data.SystemAlbumToUnityResponse
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType
import kotlinx.coroutines.CoroutineScope

/** 保存并返回单张图片 */
internal class SelectSystemPhotoActivityNonCropOnValidClosure1x1x1(
    private val pathName: String,
    private val activity: SelectSystemPhotoActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The URL returned by saveBitmap becomes localUrl in the response.
            val imageUrl = UploadPhonePhotoHelper.saveBitmap(pathName)
            //将图片数据传给unity
            val bean = SystemAlbumToUnityResponse().apply {
                localUrl = imageUrl
                mediaType = UnityAlbumType.AlbumType.Photo.value
            }
            // The response is sent as a JSON string under the SYSTEM_ALBUM_TO_UNITY key, the same
            // key the upload listener uses.
            LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java).broadcast(
                GsonUtils.toJson(bean),
                true, true
            )
            // Loading is hidden on success and again in onFailure, so the button is released on
            // either path.
            activity.binding.btnDone.hideLoading()
            activity.finish()
        }.onFailure {
            BudToastUtils.showShort(
                activity.getString(R.string.oops_something_went_wrong)
            )
            activity.binding.btnDone.hideLoading()
        }
    }
}
