/*
 * Builds and shows a full-screen, non-cancelable dialog from write_storage_permission_dialog and
 * returns it to the caller. The close button, cancel button and root view only dismiss it. The
 * openSetting button dismisses it and then opens the system app-details settings page for this
 * package.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import kotlin.jvm.JvmStatic

object WriteStoragePermissionDialog {
    @JvmStatic
    fun show(context: AppCompatActivity): CustomDialog {
        val writeStoragePermissionDialog = CustomDialog.build(context,
            R.layout.write_storage_permission_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // The views are wired only when a view is bound. Each id must exist in the
                    // layout, or the listener call on the null view fails.
                    if (v != null) {
                        val cslPermissionFeeRoot = v.findViewById<ConstraintLayout>(R.id.cslRoot)
                        val closeView = v.findViewById<ImageView>(R.id.close)
                        val cancelView = v.findViewById<ImageView>(R.id.cancel)
                        val openSettingView = v.findViewById<ImageView>(R.id.openSetting)
                        closeView.setOnCustomClickListener {
                            dialog?.doDismiss()
                        }
                        // With setCancelable(false) below, these click handlers are how the dialog
                        // is closed, including a tap anywhere on the root.
                        cslPermissionFeeRoot.setOnCustomClickListener {
                            dialog?.doDismiss()
                        }
                        cancelView.setOnCustomClickListener {
                            dialog?.doDismiss()
                        }

                        openSettingView.setOnCustomClickListener {
                            // Dismisses before launching settings, so the dialog is already gone
                            // when the user comes back.
                            dialog?.doDismiss()
                            getAppDetailSettingIntent(context)
                        }
                    }
                }
            })
            .setCancelable(false)
            .setFullScreen(true)
        writeStoragePermissionDialog.show()
        return writeStoragePermissionDialog
    }

    @JvmStatic
    fun getAppDetailSettingIntent(activity: AppCompatActivity) {
        val intent = Intent()
        // NEW_TASK opens the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // A "package" URI with this app's package name makes the details page open for this app.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
