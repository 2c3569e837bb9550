/*
 * Builds a CustomDialog from the socialboost_intercept_dialog layout, makes tapping the view with
 * id root dismiss it, marks it cancelable, shows it at once and returns it so the caller can keep
 * or dismiss it.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object SocialBoostInterceptDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.socialboost_intercept_dialog
        ) { mBuilder, view ->
            view.findViewById<ConstraintLayout>(R.id.root).setOnCustomClickListener {
                mBuilder.doDismiss()
            }
        }.setCancelable(true)
        customDialog.show()
        return customDialog
    }
}
