/*
 * Builds and immediately shows a full-screen, cancelable dialog with the creator-program notice,
 * and returns it so the caller can keep or dismiss it. The button opens VerificationListActivity
 * and then dismisses the dialog. Tapping the outer layout also dismisses it. A spacer is sized to
 * the navigation bar inside the layout callback.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R

object ProgramCommonVerifyDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity): CustomDialog {
        val showImpl = CustomDialog.build(appCompatActivity, R.layout.program_common_verify_dialog) { dialog, view ->
            val verifyDialog = view.findViewById<RelativeLayout>(R.id.verifyDialog)
            val spMargin = view.findViewById<Space>(R.id.spMargin)
            val goBtn = view.findViewById<CustomStrokeTextView>(R.id.goBtn)
            val content = view.findViewById<CustomStrokeTextView>(R.id.content)
            val string = appCompatActivity.getString(R.string.this_account_is_enrolled_in_a_bud_creator_program_if_you_want_to_be_a_bud_creator_too_click_the_button_below_to_get_more_info)
            content.text = string
            goBtn.setOnClickListener {
                // Uses the activity as the context and starts the new screen before the dialog is
                // dismissed.
                appCompatActivity.startActivity(Intent(appCompatActivity,VerificationListActivity::class.java))
                dialog.doDismiss()
            }
            verifyDialog.setOnClickListener {
                dialog.doDismiss()
            }
            val point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            // The spacer takes the navigation bar's height from the y of the returned size point;
            // a null point gives height 0.
            spMargin.layoutParams?.height = point?.y ?: 0
            // Requests a new layout so the changed height is applied.
            spMargin.requestLayout()
        }.setCancelable(true).setFullScreen(true)
        showImpl.show()
        return showImpl
    }
}
