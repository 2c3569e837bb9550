/*
 * Builds and shows a full-screen menu with two choices and a cancel entry, and forwards the chosen
 * option through AvatarSelectCallback. Each choice dismisses the dialog first and then calls the
 * callback. Cancel and taps on the outer layout only dismiss it. The dialog is returned after
 * show() so the caller can still close it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddyglobal.R

object AvatarDetailSelectDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, avatarSelectCallback: AvatarSelectCallback): CustomDialog {
        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.avatar_detail_menu){
                override fun onBind(dialog: CustomDialog, v: View) {
                    val actionSelect = v.findViewById<TextView>(R.id.tvActionSelect)
                    val albumSelect = v.findViewById<TextView>(R.id.tvAlbumSelect)
                    val avatarCancel = v.findViewById<TextView>(R.id.tvAvatarCancel)
                    val avatarDetailOutside = v.findViewById<RelativeLayout>(R.id.avatarDetailOutside)
                    val spMargin = v.findViewById<Space>(R.id.spMargin)

                    actionSelect.setOnClickListener {
                        // Dismissing before the callback closes the menu before the next screen
                        // opens.
                        dialog.dismiss()
                        avatarSelectCallback.onActionSelect()
                    }
                    albumSelect.setOnClickListener {
                        dialog.dismiss()
                        avatarSelectCallback.onAlbumSelect()
                    }
                    avatarCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    avatarDetailOutside.setOnClickListener {
                        dialog.dismiss()
                    }
                    // keep the menu above the navigation bar
                    val navBarHeight = BarUtils.getNavBarHeight()
                    // If layoutParams is null, the height stays unchanged. requestLayout makes the
                    // new spacer height take effect.
                    spMargin.layoutParams?.height = navBarHeight
                    spMargin.requestLayout()
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        customDialog.show()

        return customDialog
    }
    /**
     * Called only after the dialog has been dismissed. Cancelling calls neither method.
     */
    interface AvatarSelectCallback{
        fun onActionSelect()

        fun onAlbumSelect()
    }
}
