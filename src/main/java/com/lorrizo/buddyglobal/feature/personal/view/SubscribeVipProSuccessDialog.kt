/*
 * Builds a full-screen, cancelable dialog from the subscribe_vip_pro_success_dialog layout, shows
 * it and returns it. A tap on either the outer area or the content container dismisses it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object SubscribeVipProSuccessDialog {
    @JvmStatic
    fun show(activity: AppCompatActivity? = null): CustomDialog {
        val myDialog = CustomDialog.build(object :
            OnBindView<CustomDialog>(R.layout.subscribe_vip_pro_success_dialog) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // If the bound view is null, no click handlers are attached.
                v?.let {
                    val outSite = it.findViewById<ConstraintLayout>(R.id.outSite)
                    val cslContent = it.findViewById<ConstraintLayout>(R.id.cslContent)
                    outSite.setOnCustomClickListener {
                        dialog?.dismiss()
                    }
                    cslContent.setOnCustomClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        })
            .setCancelable(true)
            .setFullScreen(true)
        if (activity == null) {
            myDialog.show()
        } else {
            // A null activity uses the plain show(). Otherwise, if showing on the given activity
            // returns null, the code falls back to the plain show().
            if (myDialog.show(activity) == null) {
                myDialog.show()
            }
        }
        return myDialog
    }
}
