/*
 * Builds a full-screen, cancelable DialogX CustomDialog for an unlocked kingdom and shows it at
 * once. The unlocked_kingdom_dialog layout is filled from a PopCard when DialogX binds the view.
 * In the tips text, {dcName} is replaced and the given phrases are highlighted with a heavy
 * oblique typeface. Tapping the button or the dimmed backdrop dismisses the dialog, while taps on
 * the card itself are absorbed. The dialog is returned already shown.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.HighlightSpanUtil
import com.lorrizo.baseutil.utils.TextTypeFaceUtil
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.UnlockedKingdomDialogBinding
import com.lorrizo.buddyglobal.feature.homepage.data.PopCard

/**
 * 解锁dc弹框
 */
object UnLockedKingdomDialog {

    /**
     * Lets Java callers call UnLockedKingdomDialog.show(...) directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity, popCard: PopCard, dcName: String = ""
    ): CustomDialog {
        return CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.unlocked_kingdom_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = UnlockedKingdomDialogBinding.bind(v)
                binding.run {
                    // 标题
                    tvTitle.text = popCard.unlockNotice

                    // 描述
                    val desc = popCard.unlockTips.replace("{dcName}", dcName)
                    // When unlockTipsBolds is non-null, the two phrases below are appended to that
                    // list itself, not to a copy; otherwise a fresh list is used.
                    val highLightTxtList = popCard.unlockTipsBolds ?: mutableListOf()
                    highLightTxtList.add(popCard.unlockTipsBold)
                    highLightTxtList.add(dcName)
                    tvDesc.text = HighlightSpanUtil.getSpannable(desc, highLightTxtList,
                        ColorUtils.getColor(R.color.color_1E1F24),TextTypeFaceUtil.getHeavyOblique())

                    //国家
                    tvLocation.text = popCard.kingdomName

                    btOk.setBtnIsEnable(true)

                    GlideLoadUtils.getInstance().glideLoad(appCompatActivity, popCard.cover, ivBackground)

                    btOk.setOnCustomClickListener {
                        dialog.dismiss()
                    }

                    // root covers the full-screen dialog, so a tap anywhere outside the card
                    // closes it.
                    root.setOnCustomClickListener {
                        dialog.dismiss()
                    }

                    // The empty listener consumes clicks on the card, so they never reach root and
                    // the dialog stays open.
                    rootCard.setOnClickListener {}
                }
            }

        }).setMaskColor(ColorUtils.getColor(R.color.color_99000000)).setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false).also { it.show() }
    }

}
