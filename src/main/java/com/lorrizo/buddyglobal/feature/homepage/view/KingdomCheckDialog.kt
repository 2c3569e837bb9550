/*
 * Shows a full-screen dialog for an ActivityCard, with its title, description, kingdom name,
 * background image and one join button. show builds a CustomDialog, fills the inflated view in
 * onBind and returns the dialog already shown. Pressing the button puts it into its loading state,
 * hides the close icon and reports ButtonClickType.JoinPublic to buttonClick. The dialog stays
 * open after that, so the caller closes it through the returned CustomDialog. The close icon and
 * the root both dismiss it, and setCancelable(true) allows cancelling.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.HighlightSpanUtil
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.CheckKingdomDialogBinding
import com.lorrizo.buddyglobal.feature.homepage.data.ActivityCard
import android.view.View

object KingdomCheckDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        cardData: ActivityCard,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        return CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(
            R.layout.check_kingdom_dialog
        ) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = CheckKingdomDialogBinding.bind(v)
                binding.tvTitle.text = cardData.cardTitle
                binding.tvDesc.text = cardData.cardDesc
                binding.tvLocation.text = cardData.kingdomName

                binding.tvJoinPublic.setBtnIsEnable(true, true)
                // The card's own buttonText is used when it is non-empty, and the string resource
                // is used otherwise. A trailing space is added in both cases.
                var joinPublicTx = "${BudStringUtil.getString(R.string.join_public_room)} "
                if (cardData.buttonText.isNotEmpty()) {
                    joinPublicTx = "${cardData.buttonText} "
                }
                // The full text length is passed as the position argument for the play icon.
                val spanText = HighlightSpanUtil.getImageSpannable(
                    R.drawable.ic_play_black,
                    18, 10,
                    joinPublicTx,
                    joinPublicTx.length
                )
                binding.tvJoinPublic.setCustomText(spanText)
                binding.tvJoinPublic.setLoadingImg(
                    ContextCompat.getDrawable(
                        appCompatActivity,
                        R.drawable.ic_loading
                    )
                )

                GlideLoadUtils.getInstance().glideLoad(appCompatActivity, cardData.cardBackGround, binding.ivBackground)

                // Nothing here dismisses the dialog or ends the loading state; the caller handles
                // both.
                binding.tvJoinPublic.setOnCustomClickListener {
                    binding.tvJoinPublic.showLoading()
                    binding.ivClose.isVisible = false
                    buttonClick(ButtonClickType.JoinPublic)
                }
                binding.ivClose.setOnCustomClickListener {
                    dialog.dismiss()
                }
                // Taps on the root outside the card close the dialog.
                binding.root.setOnCustomClickListener {
                    dialog.dismiss()
                }

                // Swallow clicks on the card so they don't reach the root's dismiss listener
                binding.rootCard.setOnClickListener {

                }
            }
        })
            .setMaskColor(ColorUtils.getColor(R.color.color_99000000))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
            .show()
    }

    /**
     * JoinPublic is the only value, and only the join button sends it.
     */
    enum class ButtonClickType {
        //进入kingdom
        JoinPublic
    }
}
