/*
 * Glide listener for one chat image that updates three overlay views and the adapter's shared
 * state. A failed load is logged and the overlays are hidden. A successful load hides them only
 * when the message has been sent, and also records the message id in the adapter.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import io.rong.imlib.model.Message

class MessageListRecyclerViewAdapterShowImageViewClosure(
    private val imageUrl: String, // 图片地址，加载失败时写入日志
    private val item: MessageItem, // 消息项，加载失败时写入日志
    private val chatImageError: ImageView, // 错误icon
    private val chatImageWhiteMask: View, // 白色遮罩
    private val chatImageLoading: ImageView, // loading动画
    private val adapter: MessageListRecyclerViewAdapter
) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The log includes the URL, the item and the Glide exception, so a failure can be traced
        // back to its message.
        LogUtils.e("imageUrl = $imageUrl \n item = $item \n e = $e")
        // On failure all three overlays are hidden, the error icon included.
        chatImageError.visibility = View.GONE
        chatImageWhiteMask.visibility = View.GONE
        chatImageLoading.visibility = View.GONE
        // Returning false leaves failure handling to Glide and the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only a message whose sentStatus is SENT changes anything; a null message or another
        // status leaves the overlays as they were.
        if (item.message?.sentStatus == Message.SentStatus.SENT) {
            // hasLoadedImage lives in the adapter, so the record is shared across all bound items.
            adapter.hasLoadedImage.add(item.messageId)
            chatImageWhiteMask.visibility = View.GONE
            chatImageLoading.visibility = View.GONE
            chatImageError.visibility = View.GONE
        }
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
}
