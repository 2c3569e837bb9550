/*
 * Shows a full-screen bottom action sheet for one draft and reports the chosen action through a
 * callback. All views are wired inside the CustomDialog build callback. showCopy decides whether
 * the copy row and its divider appear. Each action button dismisses the dialog before invoking
 * buttonClick with its ButtonClickType. Cancel and taps on the outer layout only dismiss. A spacer
 * is sized to the navigation bar height so the actions sit above it, and the dialog is returned
 * already shown.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R

object UgcDraftsBottomDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, showCopy: Boolean, buttonClick:(clickType: ButtonClickType)-> Unit): CustomDialog {
        val customDialog =
            CustomDialog.build(
                appCompatActivity
                ,
                R.layout.ugc_drafts_bottom_dialog
            ) { dialog, v ->
                val publish = v.findViewById<TextView>(R.id.publish)
                val cancel = v.findViewById<TextView>(R.id.cancel)
                val continueEdit = v.findViewById<TextView>(R.id.continueEdit)
                val delete = v.findViewById<TextView>(R.id.delete)
                val spMargin = v.findViewById<Space>(R.id.spMargin)
                val ugcDraftsBottomDialogOutside = v.findViewById<RelativeLayout>(R.id.ugcDraftsBottomDialogOutside)
                val continueCopy = v.findViewById<TextView>(R.id.continueCopy)
                val continueCopyLine = v.findViewById<View>(R.id.continueCopyLine)
                val continueChangeName = v.findViewById<TextView>(R.id.continueChangeName)
                // GONE rather than INVISIBLE, so a hidden copy row takes no space and the sheet
                // shrinks.
                if(showCopy){
                    continueCopy.setVisibility(View.VISIBLE)
                    continueCopyLine.setVisibility(View.VISIBLE)
                }
                else{
                    continueCopy.setVisibility(View.GONE)
                    continueCopyLine.setVisibility(View.GONE)
                }
                publish.setOnClickListener {
                    // Dismissing first means the callback runs with the sheet already closing, so
                    // it may open another dialog without stacking on this one.
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.PublishClick)
                }
                delete.setOnClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.DeleteClick)
                }
                continueEdit.setOnClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.EditClick)
                }
                continueChangeName.setOnClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.ChangeNameClick)
                }
                continueCopy.setOnClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.CopyClick)
                }
                cancel.setOnClickListener {
                    dialog.doDismiss()
                }

                ugcDraftsBottomDialogOutside.setOnClickListener {
                    dialog.doDismiss()
                }
                // A null size falls back to a zero-height spacer. If y is 48 px, the spacer
                // becomes 48 px tall.
                val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                val layoutParams: ViewGroup.LayoutParams? = spMargin.layoutParams
                layoutParams?.apply {
                    height = navigationBarSize?.y ?: 0
                }
                // Setting height on the existing params does not trigger a relayout by itself, so
                // one is requested here.
                spMargin.requestLayout()
            }
        customDialog.setCancelable(true).setFullScreen(true)
        customDialog.show()

        return customDialog

    }

    /**
     * Cancel and outside taps have no entry, so callers are never told about a plain dismissal.
     */
    enum class ButtonClickType{
        PublishClick,
        EditClick,
        DeleteClick,
        ChangeNameClick,
        CopyClick
    }
}
