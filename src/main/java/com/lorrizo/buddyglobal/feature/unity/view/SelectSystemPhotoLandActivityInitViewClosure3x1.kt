/*
 * Runs as a suspend block that copies the chosen photo into the app sandbox. It then either opens
 * the crop screen with that copy or hands it to the activity's non-crop path, depending on the
 * activity's crop setting.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Intent
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarLandActivity
import kotlinx.coroutines.CoroutineScope

/**
 * handle clock in feature upload logic,depend on the crop configuration
 */
internal class SelectSystemPhotoLandActivityInitViewClosure3x1(
    private val activity: SelectSystemPhotoLandActivity,
    private val clockInData: PhotoInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //cache the selected pic
        val pathName = UploadPhonePhotoHelper.copyPhotoToSandbox(activity, clockInData.photoCover)
        // Only a value of exactly 1 opens the crop screen, and loading is cleared here because
        // this branch does not finish the activity.
        if(activity.isCrop==1){
            activity.binding.btnDone.hideLoading()
            val intent = Intent(activity, CropAvatarLandActivity::class.java)
            intent.putExtra("imageUrl",pathName)
            intent.putExtra("from","photoLandActivity")
            intent.putExtra("useLocalPath",activity.useLocalPath)
            intent.putExtra("cropAspectRatio", activity.cropAspectRatio)
            activity.startActivity(intent)
        }else{
            // Any other crop value, including 0, sends the sandbox path onward uncropped.
            activity.nonCrop(pathName)
        }
    }
}
