/*
 * Shows a full-screen, cancelable prompt dialog built with the kongzue v3 CustomDialog. The bind
 * lambda fills the vip_land_dialog layout's icon, title and description, and a tap on either the
 * getVipGo text or the rootbg layout dismisses it. The dialog is shown before it is returned.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object VipLandDialog {

    /**
     * 显示对话框
     * @param iconId 图标资源id
     * @param titleString 标题文本
     * @param descString 描述文本
     * @param appCompatActivity Activity实例
     * @return 返回显示的对话框实例
     */
    fun show(
        iconId : Int,
        titleString : String,
        descString : String,
        appCompatActivity: AppCompatActivity
    ) : CustomDialog {
        // The bind lambda runs once the dialog's view exists, so every view is looked up on v
        // rather than on the activity.
        val tempDialog = CustomDialog.build(
            appCompatActivity, R.layout.vip_land_dialog
        ) { dialog, v ->
            val icon = v.findViewById<ImageView>(R.id.icon)
            val title = v.findViewById<TextView>(R.id.title)
            val getVipGo = v.findViewById<TextView>(R.id.getVipGo)
            val desc = v.findViewById<TextView>(R.id.desc)
            val rootbg = v.findViewById<ConstraintLayout>(R.id.rootbg)
            // Glide.with(activity) ties the image load to that activity's lifecycle, and iconId is
            // loaded as a resource id.
            Glide.with(appCompatActivity).load(iconId).into(icon)
            title.text = titleString
            desc.text = descString
            getVipGo.setOnCustomClickListener {
                dialog.doDismiss()
            }
            // rootbg gets the same dismiss handler as the button, so a tap anywhere on it closes
            // the dialog.
            rootbg.setOnCustomClickListener {
                dialog.doDismiss()
            }
        }.setCancelable(true).setFullScreen(true)
        tempDialog.show()
        return tempDialog
    }
}
