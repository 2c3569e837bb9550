/*
 * Shows a full-screen follow-and-get prompt for a map, with its cover, name and creator handle but
 * no price. show builds a DialogX CustomDialog, displays it and returns it. onBind fills the views
 * once the layout is inflated. The action button enters loading and emits FollowAndGet to the
 * callback without closing the dialog, so the caller dismisses the returned dialog itself.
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
import com.lorrizo.buddyglobal.databinding.FollowAndGetDialogBinding

object FollowAndGetDialog {
    enum class ButtonClickType {
        FollowAndGet
    }
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapDetail: DIYMapDetail,
        buttonClick: (ButtonClickType) -> Unit
    ) : CustomDialog {
        val dialog = CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.follow_and_get_dialog) {
                // Runs after DialogX inflates the layout, which is when the views become available
                // for binding.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = FollowAndGetDialogBinding.bind(v)
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.setText(mapDetail.mapName)
                    // If the creator or user name is null, the text becomes "@null".
                    binding.userName.setText(
                        "@${mapDetail.mapCreator?.userName}"
                    )
                    // Unlike the buy dialogs, this one binds no price field.
                    binding.getBtn.setBtnIsEnable(true, true)
                    binding.getBtn.setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    binding.getBtn.setOnCustomClickListener {
                        // The button stays in its loading state after this; nothing in the dialog
                        // resets it.
                        binding.getBtn.showLoading()
                        buttonClick(ButtonClickType.FollowAndGet)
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
