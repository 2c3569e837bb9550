/*
 * Builds and shows a full-screen bottom sheet menu using the DialogX CustomDialog library. show
 * inflates the sheet layout and, for each BottomItem, creates a row through newItemView. It
 * colours each row's title from the item's danger and enable flags and wires the row's click to
 * dismiss the dialog before running the item's listener. The cancel button and the area outside
 * the menu only dismiss. BottomItem holds each row's data, set either through its constructors or
 * through its Builder.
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
import com.lorrizo.baseui.databinding.CommonBottomDialogItemBinding
import com.lorrizo.baseutil.utils.ViewUtils

object CommonBottomDialog {

    @JvmStatic
    fun show(
        activity: Activity,
        menus: List<BottomItem>,
        showLine: Boolean = false,
        callback: DialogLifecycleCallback<CustomDialog>? = null
    ): CustomDialog {
        // All rows are created inside onBind from the captured menus list and activity, and each
        // is appended to menuContainer in list order.
        val dialog = CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.common_bottom_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val emptyView = v.findViewById<View>(R.id.rlOutside)
                val menuContainer = v.findViewById<LinearLayoutCompat>(R.id.menuContainer)
                val spMargin = v.findViewById<Space>(R.id.spMargin)
                val tvCancel = v.findViewById<TextView>(R.id.btCancel)
                menus.forEachIndexed { index, item ->
                    val color = if (item.danger) {
                        ColorUtils.getColor(R.color.color_EB5757)
                    } else if (!item.enable){
                        ColorUtils.getColor(R.color.color_6A6A6B)
                    } else {
                        Color.WHITE
                    }
                    // A divider shows under every row except the last, and only when showLine is
                    // true; with three items, indexes 0 and 1 get a line and index 2 does not.
                    val view = newItemView(item.title, color, showLine && index != menus.size - 1, activity, item.content)
                    view.setOnCustomClickListener { v ->
                        dialog.dismiss()
                        item.clickListener?.onClick(view)
                    }
                    menuContainer.addView(view)
                }
                tvCancel.setOnCustomClickListener { v ->
                    dialog.dismiss()
                }
                emptyView.setOnCustomClickListener { v ->
                    dialog.dismiss()
                }
                // Keep the menu above the navigation bar
                val bottomHeight = BarUtils.getNavBarHeight()
                // requestLayout is needed because changing layoutParams.height in place does not
                // trigger a new layout pass; if the Space has no layoutParams, its height stays as
                // declared in the layout.
                spMargin.layoutParams?.height = bottomHeight
                spMargin.requestLayout()
            }
        }).setMaskColor(Color.parseColor("#4D000000")).setCancelable(true).setFullScreen(true)
            .setAutoUnsafePlacePadding(false).setDialogLifecycleCallback(callback)
        // The dialog is shown right away and also returned, so the caller can dismiss it later.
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
        val dialogItemBinding = CommonBottomDialogItemBinding.inflate(LayoutInflater.from(context))
        dialogItemBinding.tvTitle.text = title
        dialogItemBinding.tvContent.text = content
        // With the default empty content, the content line is hidden and the row shows only its
        // title.
        ViewUtils.setVisibilityBud(dialogItemBinding.tvContent, content.isNotEmpty())
        dialogItemBinding.tvTitle.setTextColor(txtColor)
        // GONE rather than INVISIBLE, so a row without a divider takes up no space for it.
        dialogItemBinding.line.visibility = if (needLine) View.VISIBLE else View.GONE
        return dialogItemBinding.root
    }

    /**
     * Title, danger and clickListener can be set publicly, but content and enable have private
     * setters. Only Builder.build assigns them, so an item made with a constructor keeps empty
     * content and enable true.
     */
    open class BottomItem constructor() {
        open var title = ""
        open var danger = false
        open var clickListener: View.OnClickListener? = null
        var content = ""
            private set
        var enable = true
            private set

        constructor(title: String, danger: Boolean, clickListener: View.OnClickListener?) : this() {
            this.title = title
            this.danger = danger
            this.clickListener = clickListener
        }

        /** A plain (not danger) item; used as BottomItem(title) { ... } by ChatFragment and TeamGroupChatListActivity. */
        constructor(title: String, clickListener: View.OnClickListener?) : this(title, false, clickListener)

        class Builder {
            private var title = ""
            private var content = ""
            private var danger = false
            private var enable = true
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

            // The item is built through the three-argument constructor, and then content and
            // enable are assigned. Builder can use their private setters because it is nested
            // inside BottomItem.
            fun build(): BottomItem {
                return BottomItem(title, danger, clickListener).also {
                    it.content = content
                    it.enable = enable
                }
            }
        }
    }
}
