/*
 * Shows the avatar for one conversation according to its chat type. setInfo first hides every
 * avatar view, then shows and loads through Glide only the views that the item's type needs: one
 * portrait with an online flag for single chats, an owner and group image pair for team groups, or
 * two images for other groups. The one-argument setInfo reads the online flag from the item
 * itself. The binding is created during construction, so setInfo can run at any point after the
 * view exists.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ConversationHeadIconBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatType

/**
 * Both constructors end in the two-argument one, so initView always runs and binding is set before
 * any setInfo call.
 */
class ConversationHeadIconLayout : ConstraintLayout {
    private lateinit var binding: ConversationHeadIconBinding
    constructor(context: Context)  : this(context,null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    private fun initView() {
        // inflate adds the layout as children of this view and returns this view, which bind then
        // searches for the named child views.
        binding = ConversationHeadIconBinding.bind(inflate(context, R.layout.conversation_head_icon, this))
    }

    fun setInfo(item: ChatItem) {
        setInfo(item, item.isOnline)
    }

    fun setInfo(item: ChatItem, isOnline: Boolean) {
        // The single portrait is made INVISIBLE rather than GONE, so it keeps its layout space
        // while hidden.
        binding.headImage.visibility = View.INVISIBLE
        binding.groupItem1headImage.visibility = View.GONE
        binding.groupItem2headImage.visibility = View.GONE
        binding.team.visibility = View.GONE
        // A chatType matching neither Single nor Group leaves every avatar view hidden.
        if (item.chatType == ChatType.Single.type) {
            binding.headImage.setOnline(isOnline)
            binding.headImage.visibility = View.VISIBLE
            // The earlier request is cleared first, so an empty URL leaves the view blank instead
            // of keeping a reused view's old image.
            Glide.with(context).clear(binding.headImage)
            // Only the first URI is used; a null list and an empty list both give "", so nothing
            // loads.
            val headUrl = item.chatPortraitUri?.firstOrNull() ?: ""
            if (headUrl.isNotEmpty()) {
                binding.headImage.visibility = View.VISIBLE
                Glide.with(context).load(headUrl).into(binding.headImage)
            }
        } else if (item.chatType == ChatType.Group.type) {
            if (item.isTeam) {
                binding.team.visibility = View.VISIBLE
                Glide.with(context).clear(binding.groupChatAvatarGroup)
                Glide.with(context).clear(binding.groupChatAvatarOwner)
                val uriList = item.chatPortraitUri
                if (uriList.isNullOrEmpty().not()) {
                    // The group image needs two or more URIs and comes from the last one, while
                    // the owner always comes from the first. For example, [a] loads only a as
                    // owner, and [a, b, c] loads c as group and a as owner.
                    if (uriList!!.size>1) {
                        val groupHead = uriList[uriList.size - 1]
                        if (!groupHead.isNullOrEmpty()) {
                            Glide.with(context).load(groupHead)
                                .into(binding.groupChatAvatarGroup)
                        }
                    }
                    val ownerHead = uriList[0]
                    if (!ownerHead.isNullOrEmpty()) {
                        Glide.with(context).load(ownerHead).into(binding.groupChatAvatarOwner)
                    }
                }
            }else {
                // Both group views are shown even when no URL loads; they are cleared first so
                // they show nothing from an earlier item.
                binding.groupItem1headImage.visibility = View.VISIBLE
                binding.groupItem2headImage.visibility = View.VISIBLE
                Glide.with(context).clear(binding.groupItem1headImage)
                Glide.with(context).clear(binding.groupItem2headImage)
                val uriList = item.chatPortraitUri
                if (uriList.isNullOrEmpty().not()) {
                    if (uriList!!.size>1) {
                        // Same mapping as the team branch: the last URI goes to the first group
                        // view and the first URI goes to the second, so [a, b] puts b in item 1
                        // and a in item 2.
                        val groupHead = uriList[uriList.size - 1]
                        if (!groupHead.isNullOrEmpty()) {
                            Glide.with(context).load(groupHead)
                                .into(binding.groupItem1headImage)
                        }
                    }
                    val ownerHead = uriList[0]
                    if (!ownerHead.isNullOrEmpty()) {
                        Glide.with(context).load(ownerHead).into(binding.groupItem2headImage)
                    }
                }
            }

        }
    }

}
