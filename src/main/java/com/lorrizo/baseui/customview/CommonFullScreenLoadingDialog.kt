/*
 * Builds and shows a full-screen DialogX CustomDialog with the normal_loading_dialog layout over a
 * translucent mask, then returns it. The caller must keep the result and dismiss it when loading
 * ends.
 */
package com.lorrizo.baseui.customview

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.NormalLoadingDialogBinding
import com.lorrizo.baseutil.utils.AnimationUtils

object CommonFullScreenLoadingDialog {
    fun show(isCancelable: Boolean = false): CustomDialog {
        //loading框设置
        val customDialog =
            CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.normal_loading_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = NormalLoadingDialogBinding.bind(v)
                    // Only a cancelable dialog gets a tap handler on its root view that dismisses
                    // it. The same flag is also passed to setCancelable below.
                    if (isCancelable) {
                        binding.parent.setOnCustomClickListener {
                            dialog.dismiss()
                        }
                    }
                    AnimationUtils.rotateLoading(binding.ivNormalLoading)

                }

            }).setMaskColor(ColorUtils.getColor(R.color.color_99000000)).setCancelable(isCancelable).setFullScreen(true)
                .setAutoUnsafePlacePadding(false)
        customDialog.show()
        return customDialog
    }
}
