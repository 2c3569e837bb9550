/*
 * Shows a full-screen prompt for a map that needs a follow and a purchase, with its cover, name,
 * creator handle and price. show builds a DialogX CustomDialog, displays it and returns it. onBind
 * fills the views once the layout is inflated. A tap on the action button switches it to loading
 * and sends a FollowAndBuy event to the callback but leaves the dialog open. The caller therefore
 * holds the returned dialog and dismisses it after finishing the follow and purchase.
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
import com.lorrizo.buddyglobal.databinding.FollowAndBuyDialogBinding

object FollowAndBuyDialog {
    enum class ButtonClickType {
        FollowAndBuy
    }
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapDetail: DIYMapDetail,
        buttonClick: (ButtonClickType) -> Unit
    ) : CustomDialog {
        val dialog = CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.follow_and_buy_dialog) {
                // DialogX calls this after inflating the layout; views and listeners can only be
                // bound from here.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = FollowAndBuyDialogBinding.bind(v)
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.setText(mapDetail.mapName)
                    // A null creator or user name renders as "@null" through the string template.
                    binding.userName.setText(
                        "@${mapDetail.mapCreator?.userName}"
                    )
                    // The price text falls back to empty when payment info or price is null.
                    binding.gemNum.setText(
                        mapDetail.paymentInfo?.price?.toString() ?: ""
                    )
                    binding.getBtn.setBtnIsEnable(true, true)
                    binding.getBtn.setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    binding.getBtn.setOnCustomClickListener {
                        // The button shows loading before the callback runs, and this dialog never
                        // clears that state.
                        binding.getBtn.showLoading()
                        buttonClick(ButtonClickType.FollowAndBuy)
                    }
                    // A tap on the root view closes the dialog without notifying the callback.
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
