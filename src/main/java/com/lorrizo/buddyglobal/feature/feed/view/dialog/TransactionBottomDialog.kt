/*
 * Builds and shows a full-screen, cancelable bottom dialog from a layout that has view, delete and
 * cancel actions. Choosing view or delete first dismisses the dialog and then passes the choice to
 * the caller's lambda. Cancel, or a tap on the outer layout, only dismisses it. A spacer view is
 * sized to the navigation bar height so the buttons sit above that bar.
 */
package com.lorrizo.buddyglobal.feature.feed.view.dialog

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R

object TransactionBottomDialog {

    /**
     * These are the only two outcomes sent to buttonClick. Cancel and outside taps close the
     * dialog without any callback.
     */
    enum class ButtonClickType {
        DeleteClick, ViewClick
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        canEdit: Boolean,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {

        val dialog = CustomDialog.build(
            appCompatActivity, R.layout.transaction_bottom_dialog
        ) { d, v ->

            val outsideLayout =
                v.findViewById<RelativeLayout>(R.id.transactionBottomDialogOutside)
            val cancel = v.findViewById<TextView>(R.id.cancel)
            val view = v.findViewById<TextView>(R.id.view)
            val delete = v.findViewById<TextView>(R.id.delete)
            val spMargin = v.findViewById<View>(R.id.spMargin)

            // The dialog is dismissed before the callback runs, so the caller's handler can open
            // other UI without this dialog still in front.
            delete.setOnCustomClickListener {
                d.doDismiss()
                buttonClick(ButtonClickType.DeleteClick)
            }

            view.setOnCustomClickListener {
                d.doDismiss()
                buttonClick(ButtonClickType.ViewClick)
            }

            cancel.setOnCustomClickListener {
                d.doDismiss()
            }

            outsideLayout.setOnCustomClickListener {
                d.doDismiss()
            }

            // A null size falls back to a height of 0. If layoutParams is null, the apply block is
            // skipped and the spacer keeps its layout height.
            val sizeP = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)

            spMargin.layoutParams?.apply {
                height = sizeP?.y ?: 0
            }

            // Without this call, the new height would only take effect on the next layout pass.
            spMargin.requestLayout()
        }.setCancelable(true).setFullScreen(true)

        // The returned dialog is already showing, so the caller can keep it to dismiss it later.
        dialog.show()
        return dialog
    }
}
