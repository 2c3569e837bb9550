/*
 * Builds and shows a full-screen, cancelable dialog that offers VIP. It picks an icon from the
 * dialog type and sets the title and message text. The go button logs a click when a source is
 * set, opens GetVipActivity and then dismisses. Tapping the root layout or the cancel button only
 * dismisses. The source value lives on the shared object and is written when each dialog's view is
 * bound, so the dialog shown most recently decides what a later go click reports.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.MobUtils

object GetVIPDialog {
    enum class DialogType {
        Chat, NPC, Poll, Banner, PrivateServer, TokenOverLimit
    }

    /**
     * This is set from _source inside the bind lambda and read by the go button's click handler.
     * There is a single value for the whole object, not one for each dialog.
     */
    var source = ""

    var type: Int = DialogType.Chat.ordinal

    @JvmStatic
    fun show(
        title: String = "",
        message: String = "",
        type: DialogType = DialogType.Chat,
        appCompatActivity: AppCompatActivity,
        _source: String = ""
    ): CustomDialog {
        val dialog =
            CustomDialog.build(appCompatActivity, R.layout.getvip_dialog) { dialog, v ->
                source = _source
                val getvipDialog = v.findViewById<ConstraintLayout>(R.id.getvipDialog)
                val getVipGo = v.findViewById<TextView>(R.id.getVipGo)
                val getVipCancel = v.findViewById<TextView>(R.id.getVipCancel)
                val getVipContent = v.findViewById<TextView>(R.id.getVipContent)
                val getvipTitle = v.findViewById<TextView>(R.id.getvipTitle)
                val getvipAvatar = v.findViewById<ImageView>(R.id.getvipAvatar)

                // Chat, and any type without its own branch, keeps the chat icon. NPC and
                // TokenOverLimit share the NPC icon.
                var iconRes = R.mipmap.chat_dialog_icon
                when (type) {
                    DialogType.NPC, DialogType.TokenOverLimit -> {
                        iconRes = R.mipmap.npc_dialog_icon
                    }

                    DialogType.Poll -> {
                        iconRes = R.mipmap.post_vote_dialog_icon
                    }

                    DialogType.Banner -> {
                        iconRes = R.mipmap.banner_icon

                    }

                    DialogType.PrivateServer -> {
                        iconRes = R.mipmap.privateserver_icon
                    }

                    else -> {}
                }
                getvipAvatar.setImageResource(iconRes)

                getvipTitle.text = title
                getVipContent.text = message
                getVipGo.setOnClickListener {
                    // An empty source skips the analytics call, but the VIP screen still opens.
                    if(source!="") MobUtils.clickGetVip(source)
                    GetVipActivity.launch(appCompatActivity)
                    dialog.doDismiss()
                }
                getvipDialog.setOnClickListener {
                    dialog.doDismiss()
                }
                getVipCancel.setOnClickListener {
                    dialog.doDismiss()
                }
            }.setCancelable(
                true
            ).setFullScreen(
                true
            )
        // The dialog is shown here before it is returned, so callers only keep the handle, for
        // example to dismiss it later.
        dialog.show()
        return dialog
    }
}
