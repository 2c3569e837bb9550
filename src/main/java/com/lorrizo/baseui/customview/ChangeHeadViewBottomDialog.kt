/*
 * Builds and shows a full-screen bottom sheet dialog from a list of menu entries, using a DialogX
 * CustomDialog with a custom layout. show() binds the layout through an OnBindView, toggles the
 * optional try and go buttons, adds one row per BottomItem via newItemView, and wires every
 * clickable area to dismiss the dialog and forward to the caller's listener. BottomItem carries
 * each row's title, colour flags, subtitle and listener, and its content and enable values can
 * only be set through its Builder.
 */
package com.lorrizo.baseui.customview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.ChangeHeadViewDialogItemBinding
import com.lorrizo.baseutil.utils.ViewUtils

object ChangeHeadViewBottomDialog {
    /**
     * Builds, shows and returns the dialog. Every parameter besides activity and menus is
     * optional, and a null listener means the matching click only dismisses. activity serves only
     * as the Context for inflating item rows.
     */
    @JvmStatic
    fun show(
        activity: Activity,
        menus: List<BottomItem>,
        showLine: Boolean = false,
        showTry: Boolean = false,
        changeFromCameraLayoutStr: String = "",
        changeFromCameraLayoutListener: View.OnClickListener? =null,
        tryItOut: View.OnClickListener? = null,
        callback: DialogLifecycleCallback<CustomDialog>? = null,
        isBanner: Boolean = false,
        goCallback: View.OnClickListener? = null

    ): CustomDialog {
        // The lookups and listeners below all run inside onBind, when DialogX hands over the
        // inflated layout, not while the builder chain is being set up.
        val dialog = CustomDialog.build().setCustomView(
            object :
                OnBindView<CustomDialog>(R.layout.change_head_view_bottom_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val outSideLayout = v.findViewById<View>(R.id.rlOutside)
                    val menuContainer =
                        v.findViewById<LinearLayoutCompat>(R.id.menuContainer)
                    val spMargin = v.findViewById<Space>(R.id.spMargin)
                    val btCancel = v.findViewById<TextView>(R.id.btCancel)
                    val goBn = v.findViewById<TextView>(R.id.goBtn)
                    val tryItOutBn = v.findViewById<TextView>(R.id.tryItOutBtn)

                    if (showTry) {
                        tryItOutBn.visibility = View.VISIBLE
                    } else {
                        tryItOutBn.visibility = View.GONE
                    }

                    // The go button appears only for banners and only while the try button is
                    // hidden, so the two are never both visible; for example isBanner=true with
                    // showTry=true shows try and hides go.
                    if(isBanner && !showTry){
                        goBn.visibility = View.VISIBLE
                    }else{
                        goBn.visibility = View.GONE
                    }

                    val changeFromCameraLayout = v.findViewById<LinearLayoutCompat>(R.id.changeFromCameraLayout)
                    // The dialog is dismissed before the caller's listener runs.
                    changeFromCameraLayout.setOnCustomClickListener {
                        dialog.dismiss()
                        changeFromCameraLayoutListener?.onClick(it)
                    }

                    v.findViewById<TextView>(R.id.changeFromCameraDec).text = changeFromCameraLayoutStr

                    // Rows are appended in list order, and an empty list leaves the container
                    // empty. The colour test checks danger first, so a danger item that is also
                    // disabled is still drawn in the danger colour; other disabled rows are grey
                    // and the rest are white.
                    menus.forEachIndexed { index, item ->
                        val txtColor: Int =
                            if (item.danger) ColorUtils.getColor(R.color.color_EB5757) else if (!item.enable) ColorUtils.getColor(
                                R.color.color_6A6A6B
                            ) else Color.WHITE
                        // Separators go under every row except the last: with three items and
                        // showLine true, indexes 0 and 1 get a line and index 2 does not.
                        val needLine = showLine && index != menus.size - 1
                        val itemView = newItemView(
                            item.title,
                            txtColor,
                            needLine,
                            activity,
                            item.content
                        )
                        // The row's own itemView, not the lambda's view argument, is passed to the
                        // item listener, and the dialog is dismissed first.
                        itemView.setOnCustomClickListener { v ->
                            dialog.dismiss()
                            item.clickListener?.onClick(itemView)
                        }
                        menuContainer.addView(itemView)
                    }

                    // The try and go listeners run before dismissal, which is the reverse of the
                    // row and camera handlers.
                    tryItOutBn.setOnCustomClickListener {v ->
                        onTryItOutClick(tryItOut, dialog, v)
                    }

                    goBn.setOnCustomClickListener {v ->
                        onGoClick(goCallback, dialog, v)
                    }

                    btCancel.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                    // Taps on the area outside the sheet close it through the same fast-click
                    // guard that setOnCustomClickListener applies to the buttons.
                    outSideLayout.setOnCustomClickListener {
                        dialog.dismiss()
                    }

                    // Keep the content above the navigation bar
                    val havBarHeight = BarUtils.getNavBarHeight()
                    // Because setAutoUnsafePlacePadding(false) turns off automatic insets, the
                    // spacer carries the navigation bar height instead. If the spacer has no
                    // layout params, its height stays as it is.
                    spMargin.layoutParams?.height = havBarHeight
                    spMargin.requestLayout()
                }

                // Shared pattern for the try and go handlers: invoke the optional listener with
                // the clicked view, then dismiss.
                private fun onTryItOutClick(tryItOut: View.OnClickListener?, dialog: CustomDialog, v: View) {
                    tryItOut?.onClick(v)
                    dialog.dismiss()
                }

                private fun onGoClick(goClick: View.OnClickListener?,dialog: CustomDialog, v: View) {
                    goClick?.onClick(v)
                    dialog.dismiss()
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
            .setDialogLifecycleCallback(callback)
        // The dialog is shown here, so callers receive an already visible dialog and can keep the
        // reference to dismiss it later.
        dialog.show()
        return dialog
    }

    @JvmStatic
    private fun newItemView(
        title: String,
        txtColor: Int,
        needLine: Boolean,
        context: Context,
        content: String = ""
    ): View {
        // The row is inflated with no parent, so menuContainer.addView gives it layout params when
        // it is attached.
        val binding = ChangeHeadViewDialogItemBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // The subtitle's visibility follows whether content is non-empty, so items built without
        // setContent show only the title.
        ViewUtils.setVisibilityBud(binding.tvContent, content.isNotEmpty())
        binding.tvTitle.setTextColor(txtColor)
        binding.line.visibility = if (needLine) View.VISIBLE else View.GONE

        return binding.root
    }

    /**
     * Open holder for one menu row. Title, danger and clickListener come through the constructor,
     * while content and enable keep their defaults unless the item is made through Builder.
     */
    open class BottomItem(
        open var title: String = "",
        open var danger: Boolean = false,
        open var clickListener: View.OnClickListener? = null,
        ) {
        /**
         * With private setters, only code inside this class, here the Builder's apply block, can
         * change content and enable after construction.
         */
        var content: String = ""
            private set

        var enable: Boolean = true
            private set

        /**
         * Each setter returns the same instance, so calls chain in any order. Unset fields keep
         * the defaults shown: empty title and content, not dangerous, enabled, no listener.
         */
        class Builder {
            private var title: String = ""
            private var danger: Boolean = false
            private var content: String = ""
            private var enable: Boolean = true
            private var clickListener: View.OnClickListener? = null

            fun setTitle(title: String): Builder {
                this.title = title
                return this
            }
            
            fun setContent(content: String): Builder {
                this.content = content
                return this
            }

            fun setDanger(danger: Boolean): Builder {
                this.danger = danger
                return this
            }

            fun setEnable(enable: Boolean): Builder {
                this.enable = enable
                return this
            }

            fun setItemOnClickListener(clickListener: View.OnClickListener?): Builder {
                this.clickListener = clickListener
                return this
            }

            fun build(): BottomItem {
                // Inside apply, bare names refer to the new BottomItem, so this@Builder is needed
                // to read the builder's own content and enable.
                return BottomItem(title, danger, clickListener).apply {
                    this.content = this@Builder.content
                    this.enable = this@Builder.enable
                }
            }
        }
    }
}
