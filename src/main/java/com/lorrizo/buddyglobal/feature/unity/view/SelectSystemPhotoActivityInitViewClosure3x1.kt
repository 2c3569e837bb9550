/*
 * Copies the chosen photo into the app sandbox, then either opens a crop screen or hands the copy
 * straight to the activity. It reads the activity's isCrop, mOrientation, useLocalPath and
 * cropAspectRatio settings, and ignores the CoroutineScope it is given.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Intent
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarLandActivity
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarVerticalActivity
import kotlinx.coroutines.CoroutineScope

/** 复制图片到沙盒后进入裁剪页面，或不裁剪直接处理 */
internal class SelectSystemPhotoActivityInitViewClosure3x1(
    private val activity: SelectSystemPhotoActivity,
    private val clockInData: PhotoInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The copy is made before branching, so both the crop screen and nonCrop get the sandbox
        // path rather than the original photoCover.
        val imageUrl =
            UploadPhonePhotoHelper.copyPhotoToSandbox(activity, clockInData.photoCover)
        // Only an isCrop value of exactly 1 leads to cropping; 0 or any other value goes to
        // nonCrop.
        if (activity.isCrop == 1) {
            // A true mOrientation picks the vertical crop activity and false picks the landscape
            // one; both receive the same four extras.
            if (activity.mOrientation) {
                // 竖屏版本
                activity.binding.btnDone.hideLoading()
                // Loading is hidden before the crop screen starts, and this activity is not
                // finished here.
                val intent = Intent(activity, CropAvatarVerticalActivity::class.java)
                intent.putExtra("imageUrl", imageUrl)
                intent.putExtra("from", "photoLandActivity")
                intent.putExtra("useLocalPath", activity.useLocalPath)
                intent.putExtra("cropAspectRatio", activity.cropAspectRatio)
                activity.startActivity(intent)
            } else {
                // 横屏版本
                activity.binding.btnDone.hideLoading()
                val intent = Intent(activity, CropAvatarLandActivity::class.java)
                intent.putExtra("imageUrl", imageUrl)
                intent.putExtra("from", "photoLandActivity")
                intent.putExtra("useLocalPath", activity.useLocalPath)
                intent.putExtra("cropAspectRatio", activity.cropAspectRatio)
                activity.startActivity(intent)
            }
        } else {
            activity.nonCrop(imageUrl)
        }
    }
}
