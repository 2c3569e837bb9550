/*
 * Runs as a suspend block that saves the bitmap at pathName through UploadPhonePhotoHelper. It
 * broadcasts the resulting local URL as a photo payload on "SYSTEM_ALBUM_TO_UNITY", then hides the
 * loading state and finishes the activity. If anything in the block throws, the failure branch
 * shows a toast and hides loading, and the activity stays open.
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

internal class CropAvatarVerticalActivityHandleCropImageOnValidClosure1x1x1(
    private val pathName: String,
    private val btnDone: CustomBtnWithLoading,
    private val activity: CropAvatarVerticalActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If saveBitmap throws, nothing is broadcast, because the broadcast comes after it inside
        // the same block.
        runCatching {
            val localUrl = UploadPhonePhotoHelper.saveBitmap(pathName)

            val response = SystemAlbumToUnityResponse()
            response.localUrl =
                localUrl
            response.mediaType = UnityAlbumType.AlbumType.Photo.value

            val json = GsonUtils.toJson(response)
            LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java)
                .broadcast(json, true, true)


            btnDone.hideLoading()
            activity.finish()
        }.onFailure {
            BudToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
            btnDone.hideLoading()
        }

    }
}
