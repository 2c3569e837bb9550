/*
 * Builds and shows a full-screen bottom action sheet for a comment, and reports which action row
 * was tapped through a single callback. The caller's flags decide which rows and dividers are
 * visible. `show` inflates the layout through `CustomDialog`, and inside `onBind` it finds the
 * views, sets their visibility and labels, and wires the click listeners. Every action listener
 * dismisses the dialog before calling `buttonClick`. Cancel and the outside area only dismiss and
 * send no event. A spacer view is sized to the navigation bar height, and the shown dialog is
 * returned so the caller keeps a handle to it.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.TranslationType

object CommentBottomDialog {

    /**
     * GONE hides the pin row and its divider. PIN and UNPIN show the row with the matching label,
     * and they also decide which click type that row reports.
     */
    enum class PinType { GONE, PIN, UNPIN }

    /**
     * The values passed to `buttonClick`. PinClick and UnPinClick both come from the same pin row,
     * chosen by `pinType`.
     */
    enum class ButtonClickType {
        DeleteClick,
        ReportClick,
        PinClick,
        UnPinClick,
        Copy,
        Translate,
        NotInterested
    }

    /**
     * Only `canEdit` and `buttonClick` are required. The defaults hide the copy, pin, translate
     * and not-interested rows. The report row's visibility is never set here, so it follows the
     * layout.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        canEdit: Boolean,
        canCopy: Boolean = false,
        pinType: PinType = PinType.GONE,
        canTranslate: Boolean = false,
        translationType: TranslationType = TranslationType.SEE_TRANSLATION,
        isShowNotInterested: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        val dialog = CustomDialog.build(appCompatActivity,
            R.layout.ucg_comment_bottom_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val outside = v.findViewById<RelativeLayout>(R.id.ugcCommentBottomDialogOutside)
                    val cancel = v.findViewById<TextView>(R.id.cancel)
                    val report = v.findViewById<TextView>(R.id.report)
                    val delete = v.findViewById<TextView>(R.id.delete)
                    val reportLine = v.findViewById<View>(R.id.report_line)
                    val pinLine = v.findViewById<View>(R.id.pin_line)
                    val pin = v.findViewById<TextView>(R.id.pin)
                    val copy = v.findViewById<TextView>(R.id.copy)
                    val copyLine = v.findViewById<View>(R.id.copy_line)
                    val translate = v.findViewById<TextView>(R.id.translate)
                    val translateLine = v.findViewById<View>(R.id.translate_line)
                    val tvNotInterested = v.findViewById<TextView>(R.id.tvNotInterested)
                    val vNotInterestedLine = v.findViewById<View>(R.id.vNotInterestedLine)

                    // The translate row and its divider both follow `canTranslate`.
                    translate.visibility = if (canTranslate) View.VISIBLE else View.GONE
                    translateLine.visibility = if (canTranslate) View.VISIBLE else View.GONE
                    // SEE_ORIGINAL and TRANSLATING both show the "see original" label, and every
                    // other type shows "translate". The row reports Translate whatever its label,
                    // so the caller must tell from its own state which way to switch.
                    translate.text =
                        if (translationType == TranslationType.SEE_ORIGINAL ||
                            translationType == TranslationType.TRANSLATING
                        ) {
                            ApplicationUtils.getApplication().getString(R.string.see_original)
                        } else {
                            appCompatActivity.getString(R.string.translate)
                        }

                    copy.visibility = if (canCopy) View.VISIBLE else View.GONE
                    copyLine.visibility = if (canCopy) View.VISIBLE else View.GONE

                    ViewUtils.setVisibilityBud(tvNotInterested, isShowNotInterested)
                    ViewUtils.setVisibilityBud(vNotInterestedLine, isShowNotInterested)

                    // The pin row label comes from `pinType`. The same value is checked again in
                    // the pin click listener to pick the reported type.
                    when (pinType) {
                        PinType.PIN -> {
                            pinLine.visibility = View.VISIBLE
                            pin.visibility = View.VISIBLE
                            pin.text = appCompatActivity.getText(R.string.uppercase_pin)
                        }
                        PinType.UNPIN -> {
                            pinLine.visibility = View.VISIBLE
                            pin.visibility = View.VISIBLE
                            pin.text = appCompatActivity.getText(R.string.uppercase_unpin)
                        }
                        PinType.GONE -> {
                            pinLine.visibility = View.GONE
                            pin.visibility = View.GONE
                        }
                    }
                    val spMargin = v.findViewById<View>(R.id.spMargin)
                    // `canEdit` controls both the delete row and the report divider, so the
                    // divider only shows when a delete row follows it.
                    delete.visibility = if (canEdit) View.VISIBLE else View.GONE
                    reportLine.visibility = if (canEdit) View.VISIBLE else View.GONE
                    // Each action dismisses first and then calls `buttonClick`, so the callback
                    // runs after the sheet has been told to close.
                    copy.setOnCustomClickListener {
                        dialog.doDismiss()
                        buttonClick(ButtonClickType.Copy)
                    }
                    translate.setOnCustomClickListener {
                        dialog.doDismiss()
                        buttonClick(ButtonClickType.Translate)
                    }

                    delete.setOnCustomClickListener {
                        dialog.doDismiss()
                        buttonClick(ButtonClickType.DeleteClick)
                    }
                    report.setOnCustomClickListener {
                        dialog.doDismiss()
                        buttonClick(ButtonClickType.ReportClick)
                    }
                    tvNotInterested.setOnCustomClickListener {
                        dialog.doDismiss()
                        buttonClick(ButtonClickType.NotInterested)
                    }
                    pin.setOnCustomClickListener {
                        dialog.doDismiss()
                        // With GONE the row is hidden and can't be tapped, so the else branch only
                        // covers that case and sends nothing.
                        when (pinType) {
                            PinType.PIN -> {
                                buttonClick(ButtonClickType.PinClick)
                            }
                            PinType.UNPIN -> {
                                buttonClick(ButtonClickType.UnPinClick)
                            }
                            else -> {}
                        }
                    }
                    // Cancel and the full-screen outside layout just close the sheet, so the
                    // caller gets no event when the user backs out.
                    cancel.setOnCustomClickListener {
                        dialog.doDismiss()
                    }
                    outside.setOnCustomClickListener {
                        dialog.doDismiss()
                    }
                    // In full-screen mode the spacer's height is set to the navigation bar's y
                    // size so the bottom rows stay above that bar. If the size is null or the
                    // spacer has no layout params, the layout's own height is kept.
                    val point =
                        GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                    spMargin.layoutParams?.apply {
                        if (point != null) {
                            height = point.y
                        }
                    }
                    spMargin.requestLayout()
                }
            })
            .setCancelable(true)
            .setFullScreen(true)
        dialog.show()
        return dialog
    }
}
