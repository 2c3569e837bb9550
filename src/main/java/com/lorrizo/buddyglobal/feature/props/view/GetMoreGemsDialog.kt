/*
 * Shows a full-screen DialogX dialog telling the user how many gems a map costs and offering a
 * recharge, and reports a button tap to the caller as Buy. Two amounts are shown. The map's price
 * from paymentInfo fills needTxt and gemNum, while the caller's gemPrice string fills the button
 * text and rechargeTxt. show() builds, displays and returns the dialog, and the binder runs when
 * DialogX inflates the layout.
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
import com.lorrizo.buddyglobal.databinding.GetMoreGemsDialogBinding

object GetMoreGemsDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapDetail: DIYMapDetail,
        gemPrice: String,
        buttonClick: (ButtonClickType) -> Unit,
        ): CustomDialog {
        val instance = CustomDialog
            .build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.get_more_gems_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = GetMoreGemsDialogBinding.bind(v)
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.text = mapDetail.mapName
                    binding.userName.text = "@" + mapDetail.mapCreator?.userName
                    // The label is the localized you_need string, a space, then the price; a price
                    // of 50 gives the you_need text followed by " 50".
                    binding.needTxt.text = appCompatActivity.getString(R.string.you_need) + " " + mapDetail.paymentInfo?.price.toString()
                    // gemPrice is shown exactly as passed, with no formatting, both here and in
                    // rechargeTxt.
                    binding.getBtn.setCustomText(gemPrice)
                    binding.rechargeTxt.text = appCompatActivity.getString(R.string.recharge) + " " + gemPrice
                    binding.gemNum.text = mapDetail.paymentInfo?.price?.toString() ?: ""
                    binding.getBtn.apply {
                        setBtnIsEnable(true, true)
                        setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    }
                    // The tap starts the loading state and reports Buy but keeps the dialog open,
                    // so the caller dismisses it through the returned instance.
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
        instance.show()
        return instance
    }



    enum class ButtonClickType{
        Buy
    }
}
