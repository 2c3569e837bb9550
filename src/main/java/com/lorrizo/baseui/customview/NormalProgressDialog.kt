/*
 * Builds a CustomDialog that the user cannot cancel. It uses the normal loading layout and starts
 * the rotate animation on its image once the layout view is handed to the binder. A matching
 * helper dismisses a dialog.
 */
package com.lorrizo.baseui.customview

import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.R
import com.lorrizo.baseutil.utils.AnimationUtils

object NormalProgressDialog {

    @JvmStatic
    fun getNormalDialog(appCompatActivity: AppCompatActivity): CustomDialog {
        val dialog = CustomDialog.build(appCompatActivity, R.layout.normal_loading_dialog) { dialog, v ->
            val ivNormalLoading = v.findViewById<ImageView>(R.id.iv_normal_loading)
            AnimationUtils.rotateLoading(ivNormalLoading)
        }.setCancelable(false)
        return dialog
    }

    @JvmStatic
    fun dismiss(customDialog: CustomDialog?) {
        // Null is accepted, so a caller can dismiss a dialog that may never have been created.
        customDialog?.doDismiss()
    }
}
