/*
 * Builds a full-screen, cancelable CustomDialog from the check_head_dialog layout, shows it and
 * returns it. Tapping avatar or status reports the matching ButtonClickType to the caller, then
 * dismisses the dialog. The cancel button and the outside area only dismiss, with no callback. A
 * bottom Space is sized to the navigation bar height so the content sits above the bar.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.legacy.widget.Space
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R

/**
 * Full-screen dialog for choosing between the avatar and the status.
 */
object CheckHeadDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        buttonClick: (ButtonClickType) -> Unit,
    ): CustomDialog {
        return CustomDialog.build(appCompatActivity, R.layout.check_head_dialog) { dialog: CustomDialog, view: View ->
            val tvAvatar = view.findViewById<TextView>(R.id.tvAvatar)
            val tvStatus = view.findViewById<TextView>(R.id.tvStatus)
            val cancel = view.findViewById<TextView>(R.id.ugcReportBottomDialogCancel)
            val outside = view.findViewById<RelativeLayout>(R.id.ugcReportBottomDialogOutside)
            val spMargin = view.findViewById<Space>(R.id.sp_margin)

            tvAvatar.setOnClickListener {
                buttonClick.invoke(ButtonClickType.Avatar)
                dialog.doDismiss()
            }
            tvStatus.setOnClickListener {
                buttonClick.invoke(ButtonClickType.Status)
                dialog.doDismiss()
            }

            cancel.setOnClickListener {
                dialog.doDismiss()
            }
            outside.setOnClickListener {
                dialog.doDismiss()
            }

            // A null size gives a height of zero. If the Space has no layoutParams, the resize is
            // skipped.
            val point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)

            val layoutParams = spMargin.layoutParams
            layoutParams?.apply {
                height = point?.y ?: 0
            }
            // Needed so the new height takes effect on the next layout pass.
            spMargin.requestLayout()
        }.setCancelable(true).setFullScreen(true).also { it.show() }
    }

    /**
     * The only choices passed to buttonClick; dismissing by cancel or outside reports nothing.
     */
    enum class ButtonClickType {
        Avatar,
        Status,
    }

}
