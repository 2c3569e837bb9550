/*
 * Builds and shows a two-button confirm dialog from a fixed layout and fills its texts from the
 * arguments. Each button dismisses the dialog and then calls the callback with CONFIRM or CANCEL.
 * The dialog is returned already shown.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R

/**
 * Confirm dialog for managing (removing) group members; reports the tapped button through the
 * callback, after the dialog is dismissed.
 */
object ManageMemberDialog {

    enum class ButtonClickType { CONFIRM, CANCEL }

    /**
     * confirmStr and cancelStr default to the localized remove and cancel texts. decStr is always
     * written, even when it is empty, while empty button texts keep the layout's defaults.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity, decStr: String, contentStr: String,
        confirmStr: String = LocalizationHotfixManager.getAppString(appCompatActivity, R.string.remove),
        cancelStr: String = LocalizationHotfixManager.getAppString(appCompatActivity, R.string.cancel),
        callback: (type: ButtonClickType) -> Unit
    ): CustomDialog {
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.delele_group_chat_dialog) { dialog, v ->
            v.run {
                findViewById<TextView>(R.id.dec).text = decStr
                // An empty content keeps the layout's own text.
                if (contentStr.isNotEmpty()) {
                    findViewById<TextView>(R.id.content).text = contentStr
                }
                val confirm = findViewById<TextView>(R.id.confirm)
                if (confirmStr.isNotEmpty()) {
                    confirm.text = confirmStr
                }
                // The dialog is dismissed before the callback runs, so anything the callback opens
                // comes after this dialog is closing.
                confirm.setOnCustomClickListener {
                    dialog.doDismiss()
                    callback(ButtonClickType.CONFIRM)
                }
                val cancel = findViewById<TextView>(R.id.cancel)
                if (cancelStr.isNotEmpty()) {
                    cancel.text = cancelStr
                }
                cancel.setOnCustomClickListener {
                    dialog.doDismiss()
                    callback(ButtonClickType.CANCEL)
                }
            }
        }.setCancelable(true)
        customDialog.show()
        return customDialog
    }
}
