/*
 * Builds and shows a full-screen, cancelable dialog about verification over the given activity,
 * and returns it so the caller can dismiss it later. The layout is wired inside the builder
 * callback. The message text is set, the go button opens VerificationListActivity and then closes
 * the dialog, a tap on the verifyDialog container also closes it, and a spacer is sized to the
 * navigation bar height.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R
import kotlin.jvm.JvmStatic

object CommonVerifyDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.verify_dialog
        ) { dialog1: CustomDialog, v: View ->
            val verifyDialog = v.findViewById<RelativeLayout>(R.id.verifyDialog)
            val spMargin = v.findViewById<Space>(R.id.spMargin)
            val goBtn =
                v.findViewById<CustomStrokeTextView>(R.id.goBtn)
            val content =
                v.findViewById<CustomStrokeTextView>(R.id.content)
            content.text = appCompatActivity.getString(R.string.this_account_is_verified_by_bud_if_you_want_to_get_verified_too_click_the_button_below_to_get_more_info)
            goBtn.setOnClickListener { v1: View? ->
                appCompatActivity.startActivity(
                    Intent(
                        appCompatActivity, VerificationListActivity::class.java
                    )
                )
                dialog1.doDismiss()
            }
            verifyDialog.setOnClickListener { dialog1.doDismiss() }
            val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            val layoutParams = spMargin.layoutParams
            // If the navigation bar size is null the spacer height becomes 0, and if the layout
            // params are null the height is not changed. requestLayout then applies whichever
            // height results.
            layoutParams?.height = navigationBarSize?.y ?: 0
            spMargin.requestLayout()
        }.setCancelable(true)
            .setFullScreen(true)
        customDialog.show()
        return customDialog
    }
}
