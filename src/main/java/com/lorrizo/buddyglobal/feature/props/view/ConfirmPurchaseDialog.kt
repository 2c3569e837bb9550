/*
 * Shows a full-screen modal that previews a map (cover, name, creator handle and price) and
 * reports a buy tap to the caller. show builds a DialogX CustomDialog, displays it at once and
 * returns it. Its layout is bound in onBind once DialogX inflates it. A buy tap does not close the
 * dialog: it puts the button into its loading state and calls the callback, so the caller keeps
 * the returned dialog and closes it when its own work ends.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ConfirmPurchaseDialogBinding

object ConfirmPurchaseDialog {
    enum class ButtonClickType {
        Buy
    }
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapDetail: DIYMapDetail,
        buttonClick: (ButtonClickType) -> Unit
    ) : CustomDialog {
        val dialog = CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.confirm_purchase_dialog) {
                // DialogX calls this after inflating the layout, so binding and listeners can only
                // be set up here.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = ConfirmPurchaseDialogBinding.bind(v)
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.setText(mapDetail.mapName)
                    // If the creator or its user name is null, the template inserts the text
                    // "null", giving "@null".
                    binding.userName.setText(
                        "@${mapDetail.mapCreator?.userName}"
                    )
                    // If the payment info or price is missing, the gem count is left blank rather
                    // than failing.
                    binding.gemNum.setText(
                        mapDetail.paymentInfo?.price?.toString() ?: ""
                    )
                    binding.getBtn.setBtnIsEnable(true, true)
                    binding.getBtn.setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    binding.getBtn.setOnCustomClickListener {
                        // The loading state is set before the callback runs, and nothing in this
                        // dialog clears it.
                        binding.getBtn.showLoading()
                        buttonClick(ButtonClickType.Buy)
                    }
                    // Tapping the root view dismisses the dialog without calling the callback.
                    binding.root.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setMaskColor(ColorUtils.getColor(R.color.color_99000000))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        dialog.show()
        return dialog
    }
}
