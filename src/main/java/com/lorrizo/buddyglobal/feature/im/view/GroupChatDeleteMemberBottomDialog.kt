/*
 * Shows a full-screen bottom dialog of actions for one group chat member and returns the
 * CustomDialog already shown. The caller passes the member's name, the operator's and member's
 * role codes, and a callback. Each action button dismisses the dialog, then reports its choice to
 * the callback as a ButtonClickType. Cancel and taps outside only dismiss. A spacer is sized to
 * the navigation bar height.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R

import kotlin.jvm.JvmStatic

object GroupChatDeleteMemberBottomDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        name: String,
        operatorRole: Int,
        userRole: Int,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        val dialog = CustomDialog
            .build(
                appCompatActivity,
                R.layout.groupchat_delete_member_bottom_dialog
            ) { customDialog, v ->
                val userName = v.findViewById<TextView>(R.id.userName)
                val outSide =
                    v.findViewById<RelativeLayout>(R.id.groupChatDeleteMemberBottomDialogOutside)
                val cancel = v.findViewById<TextView>(R.id.cancel)
                val delete = v.findViewById<TextView>(R.id.delete)

                val admin = v.findViewById<TextView>(R.id.admin)
                val adminLine = v.findViewById<View>(R.id.adminLine)
                //owner,可以管理员，移除员
                if (operatorRole == 1) {
                    admin.visibility = View.VISIBLE
                    adminLine.visibility = View.VISIBLE
                    // Only member roles 0 and 2 get text and a listener here. For any other code,
                    // the row stays visible with the layout's own text and no click action.
                    when (userRole) {
                        //普通  显示加管理按钮
                        0 -> {
                            admin.text =
                                LocalizationHotfixManager.getAppString(appCompatActivity, R.string.makeadmin)
                            admin.setOnClickListener {
                                // Dismissal is requested before the callback runs, so the callback
                                // can open another dialog without this one in the way.
                                customDialog.doDismiss()
                                buttonClick.invoke(ButtonClickType.MakeAdmin)
                            }
                        }
                        //管理员  显示踢管理按钮
                        2 -> {
                            admin.text =
                                LocalizationHotfixManager.getAppString(appCompatActivity, R.string.removeadmin)
                            admin.setOnClickListener {
                                customDialog.doDismiss()
                                buttonClick.invoke(ButtonClickType.RemoveAsAdmin)
                            }
                        }
                    }

                } else {
                    //管理员，只有移出成员
                    admin.visibility = View.GONE
                    adminLine.visibility = View.GONE
                }

                val sp = v.findViewById<Space>(R.id.spMargin)
                userName.text = name
                // Remove is offered for every role pair, unlike the admin row.
                delete.setOnClickListener {
                    customDialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.Remove)
                }
                cancel.setOnClickListener {
                    customDialog.doDismiss()

                }

                // Tapping the area around the sheet closes it without calling the callback, just
                // like cancel.
                outSide.setOnClickListener {
                    customDialog.doDismiss()

                }
                // If this returns null, or the spacer has no layout params, the spacer keeps its
                // layout height. Otherwise its height becomes y, e.g. 48 for a 48 px bar.
                val result = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                sp.layoutParams?.let {
                    if (result != null) {
                        it.height = result.y
                    }
                }
                sp.requestLayout()
            }.setCancelable(true)
            .setFullScreen(true)
        // Showing here lets the caller hold the returned dialog to dismiss it later.
        dialog.show()
        return dialog
    }

    /**
     * Values passed to the callback. Cancel has no value, since it never calls back.
     */
    enum class ButtonClickType{
        MakeAdmin,
        RemoveAsAdmin,
        Remove
    }
}
