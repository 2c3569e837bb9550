/*
 * Shows a full-screen DialogX purchase dialog for a map, with its cover, name, creator, gem price
 * and a buy button reported to the caller as Buy. show() builds the dialog with a layout binder,
 * displays it and returns it. The binder fills the views and wires the clicks once DialogX
 * inflates the layout. The buy tap only starts the button's loading state and calls back.
 * Dismissal is left to the caller through the returned instance, to the close button or to a root
 * tap.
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
import com.lorrizo.buddyglobal.databinding.GetForFreeLandDialogBinding

object GetForFreeLandDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapDetail: DIYMapDetail,
        buttonClick: (ButtonClickType) -> Unit,
        ): CustomDialog {
        val instance = CustomDialog
            .build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.get_for_free_land_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = GetForFreeLandDialogBinding.bind(v)
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.text = mapDetail.mapName
                    binding.userName.text = "@" + mapDetail.mapCreator?.userName
                    // A null paymentInfo or price leaves the gem count empty through the elvis
                    // fallback.
                    binding.gemNum.text = mapDetail.paymentInfo?.price?.toString() ?: ""
                    binding.getBtn.apply {
                        setBtnIsEnable(true, true)
                        setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    }
                    binding.close.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                    binding.getBtn.setOnCustomClickListener {
                        binding.getBtn.showLoading()
                        buttonClick.invoke(ButtonClickType.Buy)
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
        // The dialog is returned after show() so the caller can close it later, since no handler
        // here closes it after a buy tap.
        instance.show()
        return instance
    }



    enum class ButtonClickType{
        Buy
    }
}
