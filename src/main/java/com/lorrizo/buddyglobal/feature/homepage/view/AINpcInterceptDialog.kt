/*
 * Shows a cancelable dialog built from ainpc_intercept_dialog, where a tap anywhere on its root
 * layout dismisses it, and returns the dialog already showing.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object AINpcInterceptDialog{

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity): CustomDialog {
        val dialog = CustomDialog.build(appCompatActivity,
            R.layout.ainpc_intercept_dialog,
            { dialog, v ->
                v.findViewById<ConstraintLayout>(R.id.root).setOnCustomClickListener {
                    dialog.doDismiss()
                }
            }).setCancelable(true)

        dialog.show()
        // The returned dialog is already visible, so callers can only dismiss or adjust it.
        return dialog
    }
}
