/*
 * Shows a full-screen DialogX dialog with a map's cover, name and creator, the gem price it needs
 * and a recharge button whose tap is reported to the caller as Buy. The map's paymentInfo price
 * feeds needTxt and gemNum, while the caller-supplied gemPrice text feeds the button and
 * rechargeTxt, so the two amounts come from separate sources. show() builds, displays and returns
 * the dialog. View setup waits until DialogX inflates the layout.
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
import com.lorrizo.buddyglobal.databinding.GetMoreGemsLandDialogBinding

object GetMoreGemsLandDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapDetail: DIYMapDetail,
        gemPrice: String,
        buttonClick: (ButtonClickType) -> Unit,
        ): CustomDialog {
        val instance = CustomDialog
            .build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.get_more_gems_land_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = GetMoreGemsLandDialogBinding.bind(v)
                    // Glide scopes the cover load to the activity's lifecycle and completes
                    // asynchronously, so the image may appear after the dialog.
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.text = mapDetail.mapName
                    binding.userName.text = "@" + mapDetail.mapCreator?.userName
                    binding.needTxt.text = appCompatActivity.getString(R.string.you_need) + " " + mapDetail.paymentInfo?.price.toString()
                    binding.getBtn.setCustomText(gemPrice)
                    binding.rechargeTxt.text = appCompatActivity.getString(R.string.recharge) + " " + gemPrice
                    // The elvis fallback leaves the gem count empty when paymentInfo or price is
                    // null.
                    binding.gemNum.text = mapDetail.paymentInfo?.price?.toString() ?: ""
                    binding.getBtn.apply {
                        setBtnIsEnable(true, true)
                        setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    }
                    binding.getBtn.setOnCustomClickListener {
                        binding.getBtn.showLoading()
                        buttonClick.invoke(ButtonClickType.Buy)
                    }
                    // No close button is wired here, so a root tap or a cancel allowed by
                    // setCancelable(true) dismisses the dialog.
                    binding.root.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setMaskColor(ColorUtils.getColor(R.color.color_99000000))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        instance.show()
        return instance
    }



    enum class ButtonClickType{
        Buy
    }
}
