/*
 * Shows a full-screen loading overlay built with DialogX. The dialog binds the
 * vip_full_loading_dialog layout and starts its loadingImage rotating. It is shown immediately and
 * returned so the caller can dismiss it later, with an optional lifecycle callback attached.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.R

object VipFullLoadingDialog {

    @JvmStatic
    fun show(
        callback: DialogLifecycleCallback<CustomDialog>? = null
    ) : CustomDialog {
        // Because setCancelable is false the user cannot cancel the overlay, so the caller must
        // dismiss the returned instance.
        return CustomDialog
            .build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.vip_full_loading_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    AnimationUtils.rotateLoading(v.findViewById(R.id.loadingImage))
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(false)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
            .setDialogLifecycleCallback(callback).apply {
                // Inside apply, show() runs on the fully configured dialog, and that same instance
                // is returned.
                show()
            }
    }
}
