/*
 * Builds and shows a full-screen, cancelable dialog from the subscribe_vip_success_dialog layout,
 * and returns it so callers keep a handle on it. Tapping either the outer area or the content
 * panel dismisses it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object SubscribeVipSuccessDialog {
    @JvmStatic
    fun show(activity: AppCompatActivity? = null): CustomDialog {
        // onBind runs once the layout is inflated; v may be null, so the listeners are attached
        // only when a view exists.
        val dialog = CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.subscribe_vip_success_dialog) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.apply {
                    val outSite: ConstraintLayout = v.findViewById(R.id.outSite)
                    val content: ConstraintLayout = v.findViewById(R.id.cslContent)
                    outSite.setOnCustomClickListener {
                        dialog?.dismiss()
                    }

                    content.setOnCustomClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        }).setCancelable(true).setFullScreen(true)

        // With no activity given, the dialog goes through the library's parameterless show instead
        // of a named host.
        activity?.let {
            dialog.show(it)
        } ?: kotlin.run {
            dialog.show()
        }

        return dialog
    }
}
