/*
 * Shows a full-screen, cancelable share dialog and reports which of its five options the user
 * tapped through a caller-supplied callback. Each option calls its callback method and then
 * dismisses the dialog. A tap on the root layout dismisses the dialog without any callback.
 */
package com.lorrizo.buddyglobal.feature.share.view

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object ShareRoomDialog {
    /**
     * One method per option row; the implementation decides what each action does.
     */
    interface ShareCallback {
        fun onCopyRoomCode()
        fun onMessageFriends()
        fun onCopyLink()
        fun onShareToFeed()
        fun onClickMore()
    }

    @JvmStatic
    fun show(context: AppCompatActivity, shareCallback: ShareCallback) : CustomDialog {
        // The view is bound inside the layout callback, so listeners are attached only when the
        // library supplies a non-null view; with a null view, no option reacts.
        val customDialog = CustomDialog.build(context, R.layout.share_room_dialog_layout) { dialog, v ->
            if (v != null) {
                val llCopyRoomCode = v.findViewById<LinearLayout>(R.id.llCopyRoomCode)
                val llMessageFriends = v.findViewById<LinearLayout>(R.id.llMessageFriends)
                val llCopyLink = v.findViewById<LinearLayout>(R.id.llCopyLink)
                val llShareToFeed = v.findViewById<LinearLayout>(R.id.llShareToFeed)
                val llMore = v.findViewById<LinearLayout>(R.id.llMore)
                val cslRoot = v.findViewById<ConstraintLayout>(R.id.cslRoot)
                llCopyRoomCode.setOnCustomClickListener {
                    // The callback runs before dismissal, so it runs even if the dialog reference
                    // is null and nothing is dismissed.
                    shareCallback.onCopyRoomCode()
                    dialog?.doDismiss()
                }
                llMessageFriends.setOnCustomClickListener {
                    shareCallback.onMessageFriends()
                    dialog?.doDismiss()
                }
                llCopyLink.setOnCustomClickListener {
                    shareCallback.onCopyLink()
                    dialog?.doDismiss()
                }
                llShareToFeed.setOnCustomClickListener {
                    shareCallback.onShareToFeed()
                    dialog?.doDismiss()
                }
                llMore.setOnCustomClickListener {
                    shareCallback.onClickMore()
                    dialog?.doDismiss()
                }
                // Tapping the full-screen root outside the option rows closes the dialog without
                // calling any callback.
                cslRoot.setOnCustomClickListener {
                    dialog?.doDismiss()
                }
            }

        }.setCancelable(true)
            .setFullScreen(true)
        // The dialog is shown before it is returned, so callers get a dialog that is already open
        // and can keep it to dismiss it later.
        customDialog.show()
        return customDialog
    }
}
