/*
 * Lists conversations for selection and binds each ChatItem to a conversation_item row. Selection
 * is held in selectedMap, and setSelected, removeSelected and clearSelected change only that map,
 * so rows show a new tick state only after they are rebound.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ConversationItemBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.baseutil.utils.getDp

class ConversationAdapter(
    list: MutableList<ChatItem>,
) : BaseQuickAdapter<ChatItem, BaseViewHolder>(R.layout.conversation_item, list) {

  /**
   * convert looks entries up by item.targetId, so only entries stored under that id mark a row as
   * selected.
   */
  var selectedMap: MutableMap<String, ChatItem> = mutableMapOf()
  val selected: Map<String, ChatItem> get() = selectedMap

  fun setSelected(id: String, item: ChatItem) {
    selectedMap[id] = item
  }

  fun removeSelected(id: String) {
    selectedMap.remove(id)
  }

  fun clearSelected() {
    selectedMap.clear()
  }

  override fun convert(helper: BaseViewHolder, item: ChatItem) {
    val itemView = helper.itemView.findViewById<View>(R.id.root)
    val binding = ConversationItemBinding.bind(itemView)

    // In landscape the left and right padding both become 29 dp, and the bottom padding is set to
    // match the top.
    if (binding.root.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      binding.root.apply {
        val newPadding = getDp(29)
        setPadding(newPadding, paddingTop, newPadding, paddingTop)
      }
    }

    binding.headImage.setInfo(item)
    // Reset to gone first because rows are reused. The badge shows only for a single chat with
    // accountClass 1 and a non-empty first cert icon.
    binding.officialIcon.visibility = View.GONE
    ViewUtils.setVisibilityBud(binding.groupIcon, item.isTeam)
    val index = if (selectedMap.containsKey(item.targetId)) {
      R.mipmap.ic_select_friend_selected
    } else {
      R.mipmap.ic_select_friend_normal
    }
    binding.selectedIcon.setBackground(
        ContextCompat.getDrawable(
            mContext,
            index,
        ),
    )
    binding.tvUserName.text = item.chatName.ifEmpty { "" }
    if (item.chatType == ChatType.Single.type) {
      val officialCert = item.officialCert
      if (officialCert != null && officialCert.accountClass == 1) {

        val url = officialCert.certifications?.firstOrNull()?.certIcon.orEmpty()
        if (url.isNotEmpty()) {
          binding.officialIcon.visibility = View.VISIBLE
          mContext?.also {
            Glide.with(it)
                .load(url)
                .into(binding.officialIcon)
          }
        } else {
          binding.officialIcon.visibility = View.GONE
        }

      }
    }
    item.run {
      rcConversation?.also {
        // Pinned conversations get color_202020 and others get color_121212. With no
        // rcConversation the background is left untouched.
        val id = if (it.isTop) R.color.color_202020 else R.color.color_121212
        binding.root.setBackgroundColor(ColorUtils.getColor(id))
      }
    }
  }
}
