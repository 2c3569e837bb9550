/*
 * Opens a dark bottom sheet from layout_verified_group_server_dialog, with a dismiss button and
 * the ic_push tab image. It returns the BottomDialog so callers can keep or close it.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object VerifiedGroupServerDialog {
    @JvmStatic
    fun show(): BottomDialog {
        return BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.layout_verified_group_server_dialog) {
            override fun onBind(dialog: BottomDialog, v: View) {

                v.findViewById<View>(R.id.dismissButton).setOnCustomClickListener {
                    dialog.dismiss()
                }
                // The safe call skips this when the dialog implementation has no tab image view.
                dialog.dialogImpl.imgTab?.setImageResource(R.mipmap.ic_push)
            }
        }).setBackgroundColorRes(R.color.color_1E1F24)
    }

}
