/*
 * Shows a full-screen, transparent, non-cancelable dialog that lays a guide layout over the
 * screen. The view tagged "dest_view" is sized and placed to match sourceView's position on
 * screen. Tapping that view dismisses the dialog and then notifies the callback. The lambda
 * overload wraps the lambda in a GuideCallback whose bind step does nothing.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import kotlin.jvm.JvmStatic

object PublishMapGuideDialog {
    @JvmStatic
    fun showGuide(
        context: AppCompatActivity? = null, sourceView: View, @LayoutRes layoutRes: Int, clickListener: (() -> Unit)? = null
    ): CustomDialog {

        return showGuide(context, sourceView, layoutRes, object : GuideCallback{
            override fun onDestViewClicked() {
                clickListener?.invoke()
            }

            override fun onDestViewBind(destView: View) {

            }

        })
    }

    @JvmStatic
    fun showGuide(
        context: AppCompatActivity? = null, sourceView: View, @LayoutRes layoutRes: Int, callback: GuideCallback? = null
    ): CustomDialog {
        val dialog = CustomDialog.build(object : OnBindView<CustomDialog>(layoutRes) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // If the layout has no view tagged "dest_view", onBind stops here, so no click
                // handler or callback is bound.
                val destView = v.findViewWithTag<View>("dest_view") ?: return
                reLayoutDest(sourceView, destView)
                // A negative screen y means sourceView has not settled yet, for example while it
                // is still sliding in. In that case the overlay is placed again once, 500 ms
                // later.
                if (!isReady(sourceView)) {
                    sourceView.postDelayed({
                        reLayoutDest(sourceView, destView)
                    }, 500)
                }
                destView.setOnCustomClickListener {
                    dialog.dismiss()
                    callback?.onDestViewClicked()
                }
                callback?.onDestViewBind(v)
            }
        }).apply {
            isCancelable = false
            setFullScreen(true)
            maskColor = Color.TRANSPARENT
        }
        // With no context, or when showing against it returns null, the dialog falls back to the
        // no-argument show().
        if (context == null || dialog.show(context) == null) {
            dialog.show()
        }
        return dialog
    }

    private fun reLayoutDest(sourceView: View, destView: View) {
        val loc = intArrayOf(0, 0)
        sourceView.getLocationOnScreen(loc)
        (destView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = loc[0]
            topMargin = loc[1]
            width = sourceView.width
            height = sourceView.height
        }.also {
            destView.layoutParams = it
        }
    }

    private fun isReady(sourceView: View): Boolean {
        val loc = intArrayOf(0, 0)
        sourceView.getLocationOnScreen(loc)
        return loc[1] >= 0
    }
}
