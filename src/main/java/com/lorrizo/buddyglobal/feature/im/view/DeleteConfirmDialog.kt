/*
 * Builds and shows a two-button confirmation dialog, then reports the pressed button through a
 * callback. showDelete and showLeave differ only in the confirm label, which they fetch through
 * LocalizationHotfixManager. Both pass everything to show, which inflates the layout and fills the
 * description, the optional content and the button labels. show wires both buttons to dismiss the
 * dialog before invoking the callback, then shows the dialog at once and returns it to the caller.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R

object DeleteConfirmDialog {

    /**
     * The callback receives this value only from the two button listeners in show. Any other way
     * of closing the cancelable dialog invokes no callback here.
     */
    enum class ButtonClickType{CONFIRM, CANCEL}

    @JvmStatic
    fun showDelete(
        appCompatActivity: AppCompatActivity, decStr: String, content: String,
        buttonClick: (id: ButtonClickType) -> Unit
    ): CustomDialog {
        // The content text is applied because this passes the group-chat layout that show checks
        // for. Only the confirm label differs from showLeave.
        return show(
            appCompatActivity,
            decStr,
            content,
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.uppercase_delete),
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.cancel),
            R.layout.delele_group_chat_dialog,
            buttonClick
        )
    }

    @JvmStatic
    fun showLeave(
        appCompatActivity: AppCompatActivity, decStr: String, content: String,
        buttonClick: (id: ButtonClickType) -> Unit
    ): CustomDialog {
        return show(
            appCompatActivity,
            decStr,
            content,
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.leave_group_chat_comfirm),
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.cancel),
            R.layout.delele_group_chat_dialog,
            buttonClick
        )
    }

    /**
     * An empty confirmStr or cancelStr keeps the label defined in the layout. contentStr is
     * written only for the default layout, so another layout need not contain a content view. Any
     * layout must still provide dec, confirm and cancel views.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity, decStr: String, contentStr: String,
        confirmStr: String = "", cancelStr: String = "",
        layout: Int = R.layout.delele_group_chat_dialog,
        buttonClick: (id: ButtonClickType) -> Unit
    ): CustomDialog {
        val customDialog = CustomDialog.build(appCompatActivity, layout) { dialog, v ->
            v.run {
                val decTxt = findViewById<TextView>(R.id.dec)
                if (contentStr.isNotEmpty() && layout == R.layout.delele_group_chat_dialog) {
                    findViewById<TextView>(R.id.content).text = contentStr
                }
                decTxt.text = decStr
                val confirm = findViewById<TextView>(R.id.confirm)
                if(confirmStr.isNotEmpty()){
                    confirm.text = confirmStr
                }
                // The dialog is dismissed before the callback runs, so it is already closing when
                // the caller reacts.
                confirm.setOnCustomClickListener {
                    dialog.doDismiss()
                    buttonClick(ButtonClickType.CONFIRM)
                }
                val cancel = findViewById<TextView>(R.id.cancel)
                if (cancelStr.isNotEmpty()) {
                    cancel.text = cancelStr
                }
                cancel.setOnCustomClickListener {
                    dialog.doDismiss()
                    buttonClick(ButtonClickType.CANCEL)
                }
            }
        }
            .setCancelable(true)

        customDialog.show()
        return customDialog
    }

}
