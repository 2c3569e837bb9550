/*
 * Shows a full-screen map purchase prompt: cover image, name, creator handle and price. show
 * builds a DialogX CustomDialog, shows it immediately and returns it to the caller. onBind fills
 * the views once DialogX inflates the layout. The buy button switches to loading and hands a Buy
 * event to the callback without closing the dialog, so the caller must dismiss the returned dialog
 * later. The layout also has a dedicated close button.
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
import com.lorrizo.buddyglobal.databinding.ConfirmPurchaseLandDialogBinding

object ConfirmPurchaseLandDialog {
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
                OnBindView<CustomDialog>(R.layout.confirm_purchase_land_dialog) {
                // Views exist only once DialogX inflates the layout, so all binding happens in
                // this callback.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = ConfirmPurchaseLandDialogBinding.bind(v)
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.setText(mapDetail.mapName)
                    // A null creator or user name is shown as "@null" because string templates
                    // print null.
                    binding.userName.setText(
                        "@${mapDetail.mapCreator?.userName}"
                    )
                    // If there is no payment info or price, the gem count shows an empty string.
                    binding.gemNum.setText(
                        mapDetail.paymentInfo?.price?.toString() ?: ""
                    )
                    binding.getBtn.setBtnIsEnable(true, true)
                    binding.getBtn.setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    // The close button and a tap on the root view both dismiss without calling the
                    // callback; only the buy button reaches it.
                    binding.close.setOnCustomClickListener { dialog.dismiss() }
                    binding.getBtn.setOnCustomClickListener {
                        // The loading state is shown before the callback runs and is never reset
                        // here.
                        binding.getBtn.showLoading()
                        buttonClick(ButtonClickType.Buy)
                    }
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
