/*
 * Provides two dialogs. One is a bottom sheet with a switch for notifications about a named item.
 * The other is a centred confirm dialog with two buttons. Both report the user's choice only
 * through the callback passed in, and neither method keeps state between calls. The bottom sheet
 * uses the DialogX BottomDialog, while the confirm dialog uses the v3 CustomDialog API, so one is
 * closed with dismiss and the other with doDismiss.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.kongzue.dialog.v3.CustomDialog
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R

object SubscribeNotificationDialog {

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "StringFormatInvalid")
    @JvmStatic
    fun showSubscribe(
        context: Context,
        name: String,
        isChecked: Boolean,
        selectCallback: (isChecked: Boolean, subscribeSwitch: SwitchCompat) -> Unit
    ) {
        // The transparent background and dark mask are applied to the dialog that show returns.
        // showSubscribe returns nothing to its caller.
        BottomDialog
            .show(object : OnBindView<BottomDialog>(R.layout.dialog_bottom_subscribe_notification) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    // If the sheet's default tab image is present, it is removed from its parent
                    // so the layout shows without it.
                    if (dialog.dialogImpl.imgTab != null) {
                        val parentView = dialog.dialogImpl.imgTab.parent as ViewGroup
                        parentView.removeView(dialog.dialogImpl.imgTab)
                    }

                    val notificationDesc = v.findViewById<CustomStrokeTextView>(R.id.notificationDesc)
                    // The a_notification_desc string is used as a format string with name as its
                    // argument.
                    notificationDesc.text = String.format(context.getString(R.string.a_notification_desc), name)
                    val subscribeSwitch = v.findViewById<SwitchCompat>(R.id.notificationSwitch)
                    subscribeSwitch.isChecked = isChecked
                    // The callback receives the new checked state and the switch itself, which the
                    // caller can use to change the switch's state.
                    subscribeSwitch.setOnCheckedChangeListener { _, it ->
                        selectCallback(it, subscribeSwitch)
                    }

                }
            })
            .setBackgroundColorRes(R.color.color_transparent)
            .setMaskColor(ApplicationUtils.application.resources.getColor(R.color.color_99000000))

    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "StringFormatInvalid")
    @JvmStatic
    fun showNotification(
        appCompatActivity: AppCompatActivity,
        decStr: String,
        contentStr: String,
        confirmStr: String = "",
        cancelStr: String = "",
        notificationCallback: (isChecked: Boolean) -> Unit
    ): CustomDialog {
        // Uses the delele_group_chat_dialog layout, with all four texts supplied by the caller.
        // The confirm and cancel texts default to empty strings, so those buttons show no label
        // unless one is given.
        val dialog = CustomDialog.build(appCompatActivity, R.layout.delele_group_chat_dialog) { dialog, v ->
            val dec = v.findViewById<TextView>(R.id.dec)
            val contentTv = v.findViewById<TextView>(R.id.content)
            val confirmTv = v.findViewById<TextView>(R.id.confirm)
            val cancelTv = v.findViewById<TextView>(R.id.cancel)

            contentTv.text = contentStr
            dec.text = decStr
            confirmTv.text = confirmStr
            cancelTv.text = cancelStr

            // Each button first dismisses the dialog, then reports true for confirm or false for
            // cancel. Closing the dialog any other way does not call the callback.
            confirmTv.setOnCustomClickListener {
                dialog.doDismiss()
                notificationCallback(true)
            }
            cancelTv.setOnCustomClickListener {
                dialog.doDismiss()
                notificationCallback(false)
            }
        }
        .setCancelable(true)
        .setFullScreen(true)
        dialog.show()
        return dialog
    }

}
