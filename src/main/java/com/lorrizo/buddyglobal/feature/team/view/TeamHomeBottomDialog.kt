/*
 * Builds and shows a full-screen DialogX CustomDialog with team actions, and returns the dialog
 * after showing it. onBind wires Cancel and taps on the root layout to dismiss the dialog. Report
 * is always shown. Leave Group is shown only when the status says isMember. Each action is passed
 * to buttonClick as a ButtonClickType before the dialog is dismissed. A bottom spacer is sized to
 * the navigation bar height so the buttons sit above that bar.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.TeamHomeBottomDialogBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus

object TeamHomeBottomDialog {
    @JvmStatic
    fun show(teamMemberStatus:TeamMemberStatus?, buttonClick: (TeamHomeBottomDialog.ButtonClickType) -> Unit)
            : CustomDialog {

        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.team_home_bottom_dialog) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // With no view to bind, no listeners are set and the spacer is not sized.
                    if (v == null) return
                    val viewBinding = TeamHomeBottomDialogBinding.bind(v)
                    viewBinding.tvCancel.setOnCustomClickListener {
                        dialog?.dismiss()
                    }
                    viewBinding.tvReport.setOnCustomClickListener {
                        buttonClick.invoke(TeamHomeBottomDialog.ButtonClickType.Report)
                        dialog?.dismiss()
                    }
                    // A null status counts as not a member, so the leave row is removed with GONE.
                    if (teamMemberStatus?.isMember == true){
                        viewBinding.tvLeaveGroup.visibility = View.VISIBLE
                        viewBinding.tvLeaveGroup.setOnCustomClickListener {
                            buttonClick.invoke(TeamHomeBottomDialog.ButtonClickType.LeaveGroup)
                            dialog?.dismiss()
                        }
                    }else{
                        viewBinding.tvLeaveGroup.visibility = View.GONE
                    }
                    // Because the dialog fills the screen, a tap on the root layout outside the
                    // buttons closes it.
                    viewBinding.cslRoot.setOnCustomClickListener {
                        dialog?.dismiss()
                    }

                    // BarUtils returns the bar height in pixels; if the spacer has no layout
                    // params, its height stays unchanged.
                    val navBarHeight = BarUtils.getNavBarHeight()
                    viewBinding.spMargin.layoutParams?.height = navBarHeight
                    viewBinding.spMargin.requestLayout()
                }
            })
            .setCancelable(true)
            .setFullScreen(true)
            .setMaskColor(Color.parseColor("#99000000"))
        customDialog.show()
        return customDialog
    }

    /**
     * The actions passed to the caller's callback; Cancel and backdrop taps dismiss the dialog
     * without calling it.
     */
    enum class ButtonClickType{
        Report,
        LeaveGroup
    }
}
