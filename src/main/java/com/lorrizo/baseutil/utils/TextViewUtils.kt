/*
 * Puts a square compound drawable on a TextView, sized by converting dp to pixels. The icon either
 * comes from a URL loaded with Glide into the end slot, or from a drawable resource placed in the
 * start slot. An empty input removes all four compound drawables, not just the slot that would
 * have been set.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

object TextViewUtils {

    /**
     * 签名Official认证icon
     */
    fun TextView.setBudOfficialIcon(url: String?,sizeInDp:Float) {
        // A null or empty url first cancels any Glide request bound to this view. Without that, an
        // earlier load could finish later and put the icon back after it was cleared.
        if (url.isNullOrEmpty()) {
            Glide.with(context.applicationContext).clear(this)
            this.setCompoundDrawables(null, null, null, null)
        } else {
            // When the context is an Activity, no load starts once the activity is destroyed.
            if (context != null && (context as? Activity)?.isDestroyed != true) {
                Glide.with(context).load(url).into(object : CustomViewTarget<TextView, Drawable>(this) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        // setCompoundDrawables needs bounds set beforehand. For example, with
                        // sizeInDp 16 on a density-2 screen, dp2px gives about 32, so the icon
                        // draws at about 32 by 32 pixels.
                        resource.setBounds(0, 0, SizeUtils.dp2px(sizeInDp), SizeUtils.dp2px(sizeInDp))
                        this@setBudOfficialIcon.setCompoundDrawables(null, null, resource, null)
                    }

                    // A failed or cleared load leaves whatever compound drawables the view already
                    // has.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                    }
                })
            }
        }
    }

    // Plain form of setBudOfficialIcon, for callers that write TextViewUtils.setBudOfficialIcon(textView, ...).
    @JvmName("setBudOfficialIconOf")
    fun setBudOfficialIcon(textView: TextView, url: String?, size: Float) = textView.setBudOfficialIcon(url, size)

    fun TextView.setMaticIconStart(@DrawableRes resId: Int,sizeInDp:Float) {
        // Id 0 means no resource, so every slot is cleared. If getDrawable returns null for a
        // nonzero id, passing null for start also clears every slot.
        if (resId == 0) {
            this.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = ResourcesCompat.getDrawable(context.resources, resId, context.theme)
            drawable?.setBounds(0, 0, SizeUtils.dp2px(sizeInDp), SizeUtils.dp2px(sizeInDp))
            this.setCompoundDrawables(drawable, null, null, null)
        }
    }

}
