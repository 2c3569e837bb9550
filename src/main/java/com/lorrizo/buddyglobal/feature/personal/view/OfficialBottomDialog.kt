/*
 * Builds and shows a full-screen, cancelable dialog from offical_bottom_dialog and returns the
 * dialog, already shown. Both the cancel button and the outer layout close it through one local
 * dismiss helper. A bottom Space is set to the navigation bar height so the content sits above
 * that bar.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R

object OfficialBottomDialog {
    enum class ButtonClickType {
        Dismiss
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
    ): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.offical_bottom_dialog,
            CustomDialog.OnBindView { dialog, v ->
                val outSide = v.findViewById<RelativeLayout>(R.id.officialBottomDialogOutside)
                val btnCancel = v.findViewById<TextView>(R.id.cancel)
                val flMargin = v.findViewById<Space>(R.id.spMargin)

                // The local helper lets both listeners share the dialog captured from OnBindView.
                fun dismiss(){
                    dialog.doDismiss()
                }
                btnCancel.setOnClickListener {
                    dismiss()
                }
                outSide.setOnClickListener {
                    dismiss()
                }
                val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                // A null bar size gives height 0. If the Space has no layout params, nothing is
                // changed.
                flMargin.layoutParams?.height = navigationBarSize?.y ?: 0
                // Changing the layout params object in place does not trigger a new layout, so it
                // is requested explicitly.
                flMargin.requestLayout()
            })
            .setCancelable(true)
            .setFullScreen(true)
        customDialog.show()
        return customDialog
    }
}
