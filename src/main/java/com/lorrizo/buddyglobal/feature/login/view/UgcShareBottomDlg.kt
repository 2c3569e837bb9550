/*
 * Shows a full-screen bottom sheet whose share entries come from the caller's MenuItem list rather
 * than fixed views. Inside onBind, cancel and the outer root are wired to dismiss, and buildMenus
 * fills an AutoTabLayout with one tab per MenuItem. A bottom spacer takes the navigation bar
 * height. Tapping a tab hands its ClickType to the callback and then dismisses; a tab without a
 * ClickType does nothing.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.AutoTabLayout
import com.lorrizo.baseui.customview.NoRedDotAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object UgcShareBottomDlg {

    enum class ClickType {
        Share_Friends,
        Share_Feed,
        Share_CopyLinks,
        Share_More
    }

    /**
     * One share entry. A null clickType leaves the tab inert, so tapping it neither calls back nor
     * closes the dialog.
     */
    data class MenuItem (
        var title: String = "",
        var icon: Drawable? = null,
        var clickType: ClickType? = null
    )

    /**
     * Builds, shows and returns the dialog; tabs appear in the same order as menus.
     */
    @JvmStatic
    fun show(menus: List<MenuItem>, callback: (ClickType) -> Unit): CustomDialog {
        val dialog: CustomDialog = CustomDialog
            .build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.ugc_share_bottom_dlg) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val spMargin = v.findViewById<Space>(R.id.spMargin)
                    val tabLayout = v.findViewById<AutoTabLayout>(R.id.tabLayout)

                    val dialogRootCancel = v.findViewById<View>(R.id.cancel)
                    val dialogRootOutside = v.findViewById<View>(R.id.ugcShareBottomDialogOutside)
                    setOnCustomClickListener(dialogRootCancel) {
                        dialog.dismiss()
                    }
                    setOnCustomClickListener(dialogRootOutside) {
                        dialog.dismiss()
                    }

                    // Runs on every bind, so the tabs are rebuilt from the captured menus list
                    // each time the custom view is bound.
                    buildMenus(menus, callback, tabLayout, dialog)

                    // Automatic unsafe-area padding is turned off below, so this spacer height is
                    // the only gap kept above the navigation bar.
                    val height = BarUtils.getNavBarHeight()
                    spMargin.layoutParams?.height = height
                    spMargin.requestLayout()
                }
            })
            .setMaskColor(ColorUtils.getColor(R.color.color_4d000000))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        dialog.show()
        return dialog
    }

    /**
     * The tab count is menus.size and each tab indexes menus[position], so the list must keep its
     * size after binding; isSelect has no effect on how a tab looks.
     */
    private fun buildMenus(menus: List<MenuItem>, callback: (ClickType) -> Unit, tabLayout: AutoTabLayout, dialog: CustomDialog) {
        tabLayout.setUpWithData(menus.size, object : NoRedDotAdapter() {
            override fun updateTabView(v: View, isSelect: Boolean, position: Int) {
                val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                val ivIcon = v.findViewById<ImageView>(R.id.ivIcon)
                val model = menus[position]
                tvTitle.text = model.title
                ivIcon.setImageDrawable(model.icon)
                // The callback runs before dismiss here; for example, an item with Share_Feed
                // calls callback(Share_Feed) and then closes the dialog.
                setOnCustomClickListener(v) {
                    if (model.clickType != null) {
                        // The !! is needed because clickType is a var, which blocks a smart cast
                        // after the null check.
                        callback(model.clickType!!)
                        dialog.dismiss()
                    }
                }
            }
            override fun getTabViewLayout(): Int {
                return R.layout.ugc_share_bottom_dlg_item
            }

        })
    }


}
