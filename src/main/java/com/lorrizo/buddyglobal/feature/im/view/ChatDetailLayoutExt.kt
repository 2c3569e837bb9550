/*
 * Converts a UserInfo or a Bot into the RongyunExtra that the profile sheet takes. It then shows a
 * ProfileLayout for that extra inside a DialogX bottom dialog with a transparent background and a
 * dimmed mask.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.im.data.Bot
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra

fun UserInfo.toRongyunExtra(): RongyunExtra {
    return RongyunExtra(
        0,
        uid, userNick, userName, portraitUrl
    )
}

/**
 * This differs from the UserInfo version only in its leading argument, which is 1 for bots and 0
 * for users.
 */
fun Bot.toRongyunExtra(): RongyunExtra {
    return RongyunExtra(
        1,
        botId, botUserName, botName, botCover
    )
}

fun AppCompatActivity.showProfile(
    info: RongyunExtra,
    groupId: String,
    channelId: String = ""
) {
    val profileLayout = ProfileLayout(this, null, info, groupId, channelId)
    // The shown BottomDialog is assigned back to profileLayout.dialog. onBind detaches the
    // dialog's imgTab view from its parent, and does nothing if dialogImpl or imgTab is null.
    profileLayout.dialog = BottomDialog.show(object : OnBindView<BottomDialog>(profileLayout) {
        override fun onBind(dialog: BottomDialog?, v: View?) {
            dialog?.dialogImpl?.imgTab?.apply {
                (parent as ViewGroup).removeView(this)
            }
        }
    }).setBackgroundColorRes(R.color.color_transparent)
        .setMaskColor(ColorUtils.getColor(R.color.color_99000000))
}
