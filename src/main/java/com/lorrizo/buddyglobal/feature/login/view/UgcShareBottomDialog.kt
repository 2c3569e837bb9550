/*
 * Shows a full-screen bottom sheet inflated from ugc_share_bottom_dialog that offers three share
 * targets and reports which one the user picks. Each target's icon and its label get the same
 * handler. That handler passes the caller's from tag and a channel string to MobUtils.shareReport,
 * dismisses the dialog, then calls back with the matching ButtonClickType. Cancel and the outer
 * root only dismiss. A spacer is sized to the navigation bar height so the content sits above it.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.MobUtils

object UgcShareBottomDialog {

    /**
     * Passed to the caller's callback: Friends goes with channel "im", CopyLinks with "link" and
     * More with "phone_original".
     */
    enum class ButtonClickType {
        Friends,
        CopyLinks,
        More
    }

    /**
     * Builds and shows the dialog at once and returns it so the caller can dismiss it later;
     * buttonClick never fires for cancel or outside taps.
     */
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, from: String, buttonClick: (ButtonClickType) -> Unit): CustomDialog {
        val dialog = CustomDialog.build(appCompatActivity, R.layout.ugc_share_bottom_dialog) { dlg, view ->
            val dialogRootOutside = view.findViewById<RelativeLayout>(R.id.ugcShareBottomDialogOutside)

            val cancel = view.findViewById<TextView>(R.id.cancel)
            val spMargin = view.findViewById<Space>(R.id.spMargin)

            val iconFriend = view.findViewById<ImageView>(R.id.friends)
            val friendText = view.findViewById<TextView>(R.id.friendsText)
            setOnCustomClickListener(iconFriend) {
                MobUtils.shareReport(from, "im")
                // Dismiss is requested before the callback runs, in the same order for all three
                // targets.
                dlg.doDismiss()
                buttonClick.invoke(ButtonClickType.Friends)
            }
            setOnCustomClickListener(friendText) {
                MobUtils.shareReport(from, "im")
                dlg.doDismiss()
                buttonClick.invoke(ButtonClickType.Friends)
            }

            val copyLinks = view.findViewById<ImageView>(R.id.copyLinks)
            val copyLinksText = view.findViewById<TextView>(R.id.copyLinksText)
            setOnCustomClickListener(copyLinks) {
                MobUtils.shareReport(from, "link")
                dlg.doDismiss()
                buttonClick.invoke(ButtonClickType.CopyLinks)
            }
            setOnCustomClickListener(copyLinksText) {
                MobUtils.shareReport(from, "link")
                dlg.doDismiss()
                buttonClick.invoke(ButtonClickType.CopyLinks)
            }

            val more = view.findViewById<ImageView>(R.id.more)
            val moreText = view.findViewById<TextView>(R.id.moreText)
            setOnCustomClickListener(more) {
                MobUtils.shareReport(from, "phone_original")
                dlg.doDismiss()
                buttonClick.invoke(ButtonClickType.More)
            }
            setOnCustomClickListener(moreText) {
                MobUtils.shareReport(from, "phone_original")
                dlg.doDismiss()
                buttonClick.invoke(ButtonClickType.More)
            }

            setOnCustomClickListener(cancel) {
                dlg.doDismiss()
            }
            setOnCustomClickListener(dialogRootOutside) {
                dlg.doDismiss()
            }
            val point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            // If the bar size is null the spacer height becomes 0; if layoutParams is null the
            // assignment is skipped and requestLayout re-measures the old height.
            spMargin.layoutParams?.height = point?.y ?: 0
            spMargin.requestLayout()
        }.setCancelable(true).setFullScreen(true)
        dialog.show()
        return dialog
    }

}
