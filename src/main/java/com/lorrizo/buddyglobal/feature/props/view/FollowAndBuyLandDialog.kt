/*
 * Shows a full-screen follow-and-buy prompt for a map with its cover, name, creator handle and
 * price. show builds a DialogX CustomDialog, shows it and returns it. onBind fills the views once
 * DialogX inflates the layout. The action button goes into loading and emits FollowAndBuy to the
 * callback but does not dismiss the dialog, so the caller must close the returned dialog when
 * done. This layout adds an explicit close button alongside the tap-to-dismiss root.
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
import com.lorrizo.buddyglobal.databinding.FollowAndBuyLandDialogBinding

object FollowAndBuyLandDialog {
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
                OnBindView<CustomDialog>(R.layout.follow_and_buy_land_dialog) {
                // Binding is deferred to this callback because the layout is inflated by DialogX,
                // not by show.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = FollowAndBuyLandDialogBinding.bind(v)
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.setText(mapDetail.mapName)
                    // A null creator or user name yields the text "@null".
                    binding.userName.setText(
                        "@${mapDetail.mapCreator?.userName}"
                    )
                    // A missing payment info or price leaves the gem count empty.
                    binding.gemNum.setText(
                        mapDetail.paymentInfo?.price?.toString() ?: ""
                    )
                    binding.getBtn.setBtnIsEnable(true, true)
                    binding.getBtn.setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    // Close and a root tap both dismiss without reaching the callback.
                    binding.close.setOnCustomClickListener { dialog.dismiss() }
                    binding.getBtn.setOnCustomClickListener {
                        // Loading is shown first and stays until the caller dismisses the dialog.
                        binding.getBtn.showLoading()
                        buttonClick(ButtonClickType.FollowAndBuy)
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
