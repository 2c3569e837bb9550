/*
 * Shows a full-screen DialogX dialog with a map's cover, name and creator and one action button
 * whose tap is reported to the caller as FollowAndGet. show() builds the dialog, displays it and
 * returns it. The binder fills the views and wires the clicks once DialogX inflates the layout.
 * The action button enters its loading state but does not dismiss the dialog, so the caller closes
 * it through the returned instance. The close button and a tap on the root view also dismiss it.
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
import com.lorrizo.buddyglobal.databinding.FollowAndGetLandDialogBinding

object FollowAndGetLandDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapDetail: DIYMapDetail,
        buttonClick: (ButtonClickType) -> Unit,
        ): CustomDialog {
        val instance = CustomDialog
            .build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.follow_and_get_land_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = FollowAndGetLandDialogBinding.bind(v)
                    // Glide ties the load to the activity's lifecycle and fills the cover
                    // asynchronously, so the image can arrive after the dialog appears.
                    Glide.with(appCompatActivity)
                        .load(mapDetail.mapCover)
                        .into(binding.detailImage)
                    binding.title.text = mapDetail.mapName
                    binding.userName.text = "@" + mapDetail.mapCreator?.userName
                    binding.getBtn.apply {
                        setBtnIsEnable(true, true)
                        setLoadingImg(ContextCompat.getDrawable(appCompatActivity, R.mipmap.detail_play_loading))
                    }
                    binding.close.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                    binding.getBtn.setOnCustomClickListener {
                        // Loading is shown before the callback runs, using the image set on the
                        // button above.
                        binding.getBtn.showLoading()
                        buttonClick.invoke(ButtonClickType.FollowAndGet)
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
        FollowAndGet
    }
}
