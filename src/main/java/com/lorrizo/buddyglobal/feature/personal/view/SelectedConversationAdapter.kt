/*
 * Binds each ChatItem by wrapping the row's view with id `item` in `SelectConversationItemBinding`
 * and passing the item to its `setInfo` with `false`.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.SelectConversationItemBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem

class SelectedConversationAdapter(list: List<ChatItem>) :
    BaseQuickAdapter<ChatItem, BaseViewHolder>(R.layout.select_conversation_item, list) {

    override fun convert(helper: BaseViewHolder, item: ChatItem) {
        // A new binding is created on every bind; it only wraps existing views.
        val binding = SelectConversationItemBinding.bind(helper.itemView.findViewById(R.id.item))
        binding.item.setInfo(item, false)
    }
}
