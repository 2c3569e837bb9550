/*
 * Shows a full-screen bottom action sheet for a map detail and reports the tapped action to the
 * caller through a callback. show builds a CustomDialog from a layout and hands it bindDialog.
 * bindDialog decides which rows are visible from the owner, pin and show flags. It wires each
 * action row to dismiss the sheet before invoking the callback, and pads the bottom by the
 * navigation bar height. Cancel and taps outside only dismiss, so the callback never fires for
 * them.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R

object UgcMapDetailBottomDialog {

    /**
     * Actions passed to the callback; PinClick and UnPinClick come from the same pin row, and
     * isPin decides which one is sent.
     */
    enum class ButtonClickType {
        DeleteClick,
        ReportClick,
        EditClick,
        PinClick,
        UnPinClick,
        AddToCollection,
        NotInterested,
    }

    /**
     * Returns the dialog after showing it so the caller can keep or dismiss it. isPin is read as 0
     * for pin and 1 for unpin; any other value leaves the row's layout text and makes a tap on it
     * only dismiss.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        isMine: Boolean,
        isPin: Int,
        isShowNotInterested: Boolean = false,
        isShowAddToCollection: Boolean = true,
        isShowEdit: Boolean = true,
        buttonClick: (ButtonClickType) -> Unit,
    ): CustomDialog {

        /**
         * 绑定dialog
         * */
        fun bindDialog(dialog: CustomDialog, v: View) {

            // Every view is looked up in the inflated custom layout, so each of these ids must
            // exist in that layout.
            val outside = v.findViewById<RelativeLayout>(R.id.ugcMapDetailBottomDialogOutside)
            val cancel = v.findViewById<TextView>(R.id.cancel)
            val report = v.findViewById<TextView>(R.id.report)
            val pin = v.findViewById<TextView>(R.id.pin)
            val edit = v.findViewById<TextView>(R.id.edit)
            val delete = v.findViewById<TextView>(R.id.delete)
            val pinLine = v.findViewById<View>(R.id.pin_line)
            val editLine = v.findViewById<View>(R.id.edit_line)
            val reportLine = v.findViewById<View>(R.id.report_line)
            val tvAddToCollection = v.findViewById<TextView>(R.id.tvAddToCollection)
            val lineAddToCollection = v.findViewById<View>(R.id.lineAddToCollection)
            val tvNotInterested = v.findViewById<View>(R.id.tvNotInterested)
            val vNotInterestedLine = v.findViewById<View>(R.id.vNotInterestedLine)

            val spMargin = v.findViewById<View>(R.id.spMargin)
            when (isPin) {
                0 -> pin.text = appCompatActivity.getString(R.string.uppercase_pin)
                1 -> pin.text = appCompatActivity.getString(R.string.uppercase_unpin)
            }
            // Pin, delete and the divider lines follow isMine alone, while edit also needs
            // isShowEdit. For example, isMine true with isShowEdit false hides edit but keeps its
            // divider.
            pin.visibility = if (isMine) View.VISIBLE else View.GONE
            edit.visibility = if (isMine && isShowEdit) View.VISIBLE else View.GONE
            delete.visibility = if (isMine) View.VISIBLE else View.GONE
            pinLine.visibility = if (isMine) View.VISIBLE else View.GONE
            editLine.visibility = if (isMine) View.VISIBLE else View.GONE
            reportLine.visibility = if (isMine) View.VISIBLE else View.GONE

            // These optional rows ignore isMine and depend only on their own flags, so they can
            // show for owner and non-owner alike.
            tvNotInterested.visibility = if (isShowNotInterested) View.VISIBLE else View.GONE
            vNotInterestedLine.visibility = if (isShowNotInterested) View.VISIBLE else View.GONE

            tvAddToCollection.visibility = if (isShowAddToCollection) View.VISIBLE else View.GONE
            lineAddToCollection.visibility = if (isShowAddToCollection) View.VISIBLE else View.GONE

            // 点击事件
            delete.setOnClickListener {
                // Each action handler dismisses first and then calls back, so the callback runs
                // after the sheet has been asked to close.
                dialog.doDismiss()
                buttonClick.invoke(ButtonClickType.DeleteClick)
            }
            report.setOnClickListener {
                dialog.doDismiss()
                buttonClick.invoke(ButtonClickType.ReportClick)
            }
            edit.setOnClickListener {
                dialog.doDismiss()
                buttonClick.invoke(ButtonClickType.EditClick)
            }
            pin.setOnClickListener {
                dialog.doDismiss()
                when (isPin) {
                    0 -> {
                        buttonClick.invoke(ButtonClickType.PinClick)
                    }

                    1 -> {
                        buttonClick.invoke(ButtonClickType.UnPinClick)
                    }
                }
            }
            tvAddToCollection.setOnClickListener {
                dialog.doDismiss()
                buttonClick.invoke(ButtonClickType.AddToCollection)
            }

            cancel.setOnClickListener { dialog.doDismiss() }
            outside.setOnClickListener { dialog.doDismiss() }

            tvNotInterested.setOnClickListener {
                dialog.doDismiss()
                buttonClick.invoke(ButtonClickType.NotInterested)
            }
            // view底部高度设置
            val navBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            // With no layout params the height is left as it is, and a missing navigation bar size
            // gives 0. For example, a returned y of 126 makes the spacer 126 high.
            spMargin.layoutParams?.height = navBarSize?.y ?: 0
            // Schedules a new layout pass so the changed height takes effect.
            spMargin.requestLayout()
        }

        /**
         * 显示dialog
         * */
        val dialog = CustomDialog.build(
            appCompatActivity,
            R.layout.ugc_map_detail_bottom_dialog,
            ::bindDialog
        ).setCancelable(true).setFullScreen(true)
        dialog.show()
        return dialog
    }
}
