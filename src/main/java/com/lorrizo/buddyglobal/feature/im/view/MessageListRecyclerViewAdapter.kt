/*
 * Binds chat messages to a RecyclerView, one row per MessageItem, in two layers: a start-side or
 * end-side container chosen by item type (registered in init), and an inner detail layout that
 * cacheView swaps into the container's detailView. For each bind, convert prepares the detail
 * layout, sets name, translation state, avatar and time, hands the row to a per-type convert
 * method, and then tags detailView with the item and wires long clicks through its subtree. Text
 * rows also read link metadata from the message expansion, swap in a preview layout cached on the
 * preview container, and rewrite the URL in the text as a clickable tagged title. Shared state
 * lives on the adapter: user info by id, ids of loaded images, the highlight id, the new-message
 * uid, the parked detail views and the long-click selection. Reply rows bind in a coroutine and
 * check the detailView tag before and after suspending, so a holder rebound to another item is
 * left alone.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.base.rotate
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.ChatEndReplyMessageItemBinding
import com.lorrizo.buddyglobal.databinding.ChatStartReplyMessageItemBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView
import com.lorrizo.buddyglobal.feature.common.view.WebviewActivity
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerInfo
import com.lorrizo.buddyglobal.feature.im.data.Channel
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.ChatVideoBaseData
import com.lorrizo.buddyglobal.feature.im.data.ChatVideoMetaData
import com.lorrizo.buddyglobal.feature.im.data.CustomMessageData
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo
import com.lorrizo.buddyglobal.feature.im.data.LinkType
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.data.Permission
import com.lorrizo.buddyglobal.feature.im.data.RoleAnnouncementData
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.data.RongyunImageExtra
import com.lorrizo.buddyglobal.feature.im.data.RoomCardData
import com.lorrizo.buddyglobal.feature.im.data.RoomStatue
import com.lorrizo.buddyglobal.feature.im.data.RoomType
import com.lorrizo.buddyglobal.feature.im.data.ShareCollectionData
import com.lorrizo.buddyglobal.feature.im.data.ShareDowntownData
import com.lorrizo.buddyglobal.feature.im.data.ShareMapData
import com.lorrizo.buddyglobal.feature.im.data.SharePropData
import com.lorrizo.buddyglobal.feature.im.data.SharePropPackData
import com.lorrizo.buddyglobal.feature.im.data.ShareTeamData
import com.lorrizo.buddyglobal.feature.im.data.ShareUserData
import com.lorrizo.buddyglobal.feature.im.data.ShowProfileInfo
import com.lorrizo.buddyglobal.feature.im.utils.IMVideoSendManager
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.utils.setContentWithLink
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toIMInternalTime
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.message.ContactNotificationMessage
import io.rong.message.GroupNotificationMessage
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.WeakHashMap
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each MessageItem's itemType selects both the container layout registered in init and the inner
 * layout in resourceId. The adapter's mContext must be an AppCompatActivity, because the expansion
 * observer casts it to one and the reply binder casts it to LifecycleOwner; any other context
 * throws ClassCastException on the first bind.
 */
class MessageListRecyclerViewAdapter(messageItems: List<MessageItem>) :
    BaseMultiItemQuickAdapter<MessageItem, BaseViewHolder>(messageItems) {

    /**
     * Records which message the text-selection popup was opened for. The action mode callback in
     * convertTextMsg calls it with the item's messageId and messageUid just before asking
     * iClickListener to show the popup.
     */
    fun setCurrentClick(id: Int, uid: String) {
        this.currentLongClickItemId = id
        this.currentLongClickItemUId = uid
    }

    /**
     * Restores the sentinels the two fields start with: -1 for the id and an empty string for the
     * uid, meaning no message is selected.
     */
    fun resetCurrentClick() {
        this.currentLongClickItemId = -1
        this.currentLongClickItemUId = ""
    }

    /**
     * Guards initEmojiObserver. convert calls that method on every bind, and only the first call
     * may register the LiveEventBus observer, or each bind would add another observer.
     */
    private var inited = false

    /**
     * Registers the observer the first time a row is bound. Because it observes with the activity
     * as lifecycle owner, delivery follows that activity's lifecycle, not the adapter's.
     */
    private fun initEmojiObserver() {
        if (inited) {
            return
        }
        inited = true

        // On each posted Message, scans data from the top for the first item with the same
        // messageId, swaps in the new Message and rebinds only that row. The break means a second
        // item sharing that messageId is not refreshed. Items whose message is null never match,
        // because a null id is never equal to an Int.
        LiveEventBus.get("MESSAGE_EXPANSION_UPDATE", Message::class.java)
            .observe(mContext as AppCompatActivity) { message ->
                for ((index, item) in data.withIndex()) {
                    if (item.message?.messageId == message.messageId) {
                        item.message = message
                        notifyItemChanged(index)
                        break
                    }
                }
            }
    }

    /**
     * Detail views detached by cacheView are parked here under the item type they were built for.
     * The holder's associatedObject is the key, so it can be null for a holder never bound before.
     * Values are weak references, so a parked view may be collected; get() then returns null and
     * cacheView inflates a fresh one.
     */
    private val cacheView = WeakHashMap<Int?, MutableList<WeakReference<View>>>()

    /**
     * User info registered through putUserinfo, kept in insertion order. getUserinfo reads it
     * before the item's own userInfo, so an entry here overrides what came with the message.
     */
    private val messageUserInfoMap = linkedMapOf<String, RongyunExtra?>()

    /**
     * Message ids whose image is treated as already loaded. showPreImageView reads it: a SENDING
     * image whose id is here does not get the mask and spinner again.
     */
    val hasLoadedImage = LinkedHashSet<Int>()

    fun putUserinfo(userId: String, userInfo: RongyunExtra?) {
        messageUserInfoMap[userId] = userInfo
    }

    /**
     * Returns the registered info when there is a non-null entry for userId. Otherwise it falls
     * back to item.userInfo. The result is null when neither exists or no item is given. A null
     * stored through putUserinfo behaves the same as no entry, because of the elvis fallback.
     */
    fun getUserinfo(userId: String, item: MessageItem? = null): RongyunExtra? {
        return messageUserInfoMap[userId] ?: item?.userInfo
    }

    /**
     * Builds the @-mention links for a text message. A mention of everyone becomes one
     * LinkData("All", "0"), and atInfoClick ignores the id "0", so tapping it opens no profile.
     * For other mentions it parses the content extra as RongyunExtra and returns mentionInfo. The
     * result is null when there is no mentionedInfo, no extra, or the JSON fails to parse.
     */
    private fun getAtInfo(item: MessageItem): List<LinkData>? {
        if (item.message?.content?.mentionedInfo != null) {
            if (item.message?.content?.mentionedInfo?.type == MentionedInfo.MentionedType.ALL) {
                return listOf(LinkData("All", "0"))
            } else {
                val extra = item.message?.content?.extra ?: return null
                try {
                    return GsonUtils.fromJson(extra, RongyunExtra::class.java)?.mentionInfo
                } catch (e: Exception) {
                    return null
                }
            }
        } else {
            return null
        }
    }

    /**
     * Parses the same content extra for channelInfo, the channel links shown in the text. A parse
     * failure is logged and yields null, so the text still renders, only without channel links.
     */
    private fun getChannelInfo(item: MessageItem): List<LinkData>? {
        val extra = item.message?.content?.extra ?: return null
        try {
            return GsonUtils.fromJson(extra, RongyunExtra::class.java)?.channelInfo
        } catch (e: Exception) {
            LogUtils.eTag(TAG, "getChannelInfo() ${e.message})")
            return null
        }
    }

    /**
     * One-shot highlight. Only the item whose uId equals highLightId animates, and highLightId is
     * reset to "-1" before anything else, so a later rebind of the same row does not replay it.
     * The background alpha runs from 255 to 0 over 2000 ms on grey rgb(39, 39, 39), so the row
     * fades from opaque dark grey to fully transparent.
     */
    private fun highLight(helper: BaseViewHolder, item: MessageItem) {
        if (highLightId != item.message?.uId) {
            return
        }
        highLightId = "-1"
        // When the layout has no msgItem view, the highlight id has already been consumed and
        // nothing animates.
        val view = helper.getView<View>(R.id.msgItem) ?: return
        val colorAnimation = ValueAnimator.ofInt(
            255, 0
        )
        colorAnimation.duration = 2000
        colorAnimation.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue
            val color: Int = animatedValue as Int
            view.setBackgroundColor(Color.argb(color, 39, 39, 39))
            view.invalidate()
        }
        colorAnimation.start()
    }

    /** 回收资源 */
    private fun freeResource(view: View) {
        if (view is TextView) {
            view.text = null
        } else if (view is ImageView) {
            view.setImageDrawable(null)
        }
        view.tag = null
        if (view is ViewGroup) {
            for (child in view.children) {
                freeResource(child)
            }
        }
    }

    /**
     * Inner layout inflated into detailView for each item type. Several types share one file; for
     * example prop, cloth, material and NPC all use chat_prop_item. Sharing a file does not share
     * parked views, because cacheView keys its cache by item type. Types without an entry get no
     * inner view from cacheView; that includes the notification, insert and welcome types, which
     * use full layouts of their own.
     */
    val resourceId = mapOf<Int, Int>(
        ITEM_TYPE_CHAT_START to R.layout.chat_start_item,
        ITEM_TYPE_CHAT_END to R.layout.chat_end_item,
        ITEM_TYPE_MAP_START to R.layout.chat_map_item,
        ITEM_TYPE_MAP_END to R.layout.chat_map_item,
        ITEM_TYPE_PROP_START to R.layout.chat_prop_item,
        ITEM_TYPE_PROP_END to R.layout.chat_prop_item,
        ITEM_TYPE_USER_START to R.layout.chat_user_item,
        ITEM_TYPE_USER_END to R.layout.chat_user_item,
        ITEM_TYPE_TEAM_START to R.layout.chat_team_item,
        ITEM_TYPE_TEAM_END to R.layout.chat_team_item,
        ITEM_TYPE_ROOM_START to R.layout.chat_share_room_item,
        ITEM_TYPE_ROOM_END to R.layout.chat_share_room_item,
        ITEM_TYPE_DOWNTOWN_ROOM_START to R.layout.chat_share_downtown_room_item,
        ITEM_TYPE_DOWNTOWN_ROOM_END to R.layout.chat_share_downtown_room_item,
        ITEM_TYPE_CLOTH_START to R.layout.chat_prop_item,
        ITEM_TYPE_CLOTH_END to R.layout.chat_prop_item,
        ITEM_TYPE_COLLECTION_START to R.layout.chat_collection_item,
        ITEM_TYPE_COLLECTION_END to R.layout.chat_collection_item,
        ITEM_TYPE_IMAGE_START to R.layout.chat_image_item,
        ITEM_TYPE_IMAGE_END to R.layout.chat_image_item,
        ITEM_TYPE_MATERIAL_START to R.layout.chat_prop_item,
        ITEM_TYPE_MATERIAL_END to R.layout.chat_prop_item,
        ITEM_TYPE_DOWNTOWN_START to R.layout.chat_down_town_item,
        ITEM_TYPE_DOWNTOWN_END to R.layout.chat_down_town_item,
        ITEM_TYPE_VIDEO_START to R.layout.chat_video_item,
        ITEM_TYPE_VIDEO_END to R.layout.chat_video_item,
        ITEM_TYPE_REPLY_MESSAGE_START to R.layout.chat_start_reply_message_item,
        ITEM_TYPE_REPLY_MESSAGE_END to R.layout.chat_end_reply_message_item,
        ITEM_TYPE_NPC_START to R.layout.chat_prop_item,
        ITEM_TYPE_NPC_END to R.layout.chat_prop_item,
        ITEM_TYPE_PROPPACK_START to R.layout.chat_collection_item,
        ITEM_TYPE_PROPPACK_END to R.layout.chat_collection_item,
    )

    /**
     * Container layout per type: every *_START type uses chat_item_container_start and every *_END
     * type uses chat_item_container_end. The three rows that are not chat bubbles (group
     * notification, insert and welcome) are registered with their own full layouts. Any type added
     * to the companion needs an entry here, or the base adapter has no layout for it.
     */
    init {
        addItemType(ITEM_TYPE_CHAT_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_CHAT_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_MAP_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_MAP_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_PROP_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_PROP_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_USER_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_USER_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_TEAM_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_TEAM_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_ROOM_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_ROOM_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_GROUP_NOTIFICATION_MESSAGE, R.layout.chat_group_notification_item)
        addItemType(ITEM_TYPE_CLOTH_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_CLOTH_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_COLLECTION_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_COLLECTION_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_DC_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_DC_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_IMAGE_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_IMAGE_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_INSERT_MESSAGE, R.layout.chat_insert_message_item)
        addItemType(ITEM_TYPE_MATERIAL_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_MATERIAL_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_DOWNTOWN_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_DOWNTOWN_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_DOWNTOWN_ROOM_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_DOWNTOWN_ROOM_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_WELCOME_MESSAGE, R.layout.chat_welcome_message_item)
        addItemType(ITEM_TYPE_VIDEO_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_VIDEO_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_REPLY_MESSAGE_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_REPLY_MESSAGE_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_NPC_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_NPC_END, R.layout.chat_item_container_end)
        addItemType(ITEM_TYPE_PROPPACK_START, R.layout.chat_item_container_start)
        addItemType(ITEM_TYPE_PROPPACK_END, R.layout.chat_item_container_end)
    }

    /**
     * The holder's associatedObject remembers which item type its detailView currently holds. When
     * that differs from the type being bound, the current first child is detached, cleared and
     * parked under the old type. Then the oldest parked view for the new type is reused, or the
     * layout from resourceId is inflated. When the types match, nothing happens and the existing
     * child is kept. Example: a holder last built for type 4 (prop) and now bound to type 0 parks
     * its prop view in cacheView[4], then takes cacheView[0]'s first entry or inflates
     * chat_start_item.
     */
    private fun cacheView(helper: BaseViewHolder) {
        val layoutType = helper.itemViewType
        // Layouts without a detailView, such as the notification rows, skip all of this.
        val dtContainer = helper.getView<ViewGroup>(R.id.detailView) ?: return
        if (helper.associatedObject != layoutType) { // 与上次layout 不同
            var childView = dtContainer.children.firstOrNull()
            if (childView != null) {
                // 缓存view
                // 清除之前View
                var list = cacheView[helper.associatedObject as Int?]
                // The first view parked for a type creates that type's list.
                if (list == null) {
                    list = arrayListOf()
                    cacheView[(helper.associatedObject as Int?)] = list
                }
                // The view is removed from its container before freeResource runs, so it is
                // cleared while detached and can later be added to another holder's detailView.
                list.add(WeakReference(childView))
                dtContainer.removeView(childView)
                freeResource(childView)
            }
            // 1、优先使用缓存的view
            childView = cacheView[layoutType]?.takeIf { it.isNotEmpty() }?.removeAt(0)?.get()
            if (childView != null) {
                dtContainer.addView(childView)
                helper.associatedObject = layoutType
                return
            }
            // 2、从layout中inflate view
            val id = resourceId[layoutType]
            if (id != null) {
                helper.associatedObject = layoutType
                // RecyclerView.inflate is View.inflate with a non-null root, so the inflated
                // layout is attached to dtContainer directly.
                RecyclerView.inflate(mContext, id, dtContainer)
            }
        }
    }

    /**
     * Order matters. cacheView runs first so the inner views exist before any getView lookup.
     * Name, translation, avatar and time are set before the per-type binder. Tagging detailView
     * comes last. convertReplyMessage launches on Dispatchers.Main, which posts the coroutine
     * instead of running it inline, so by the time its first tag check runs, this method has
     * already set the tag to the item.
     */
    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        // Registers the expansion observer on the first bind; every later call returns at once.
        initEmojiObserver()

        with(holder) {
            val layoutType = this.itemViewType
            cacheView(this)
            val uid = item.uid
            // Registers head image and detailView with the base adapter for both click and long
            // click, so the host's item-child listeners receive taps by these ids.
            addOnLongClickListener(R.id.headImage, R.id.detailView)
            addOnClickListener(R.id.headImage, R.id.detailView)
            showUserName(layoutType, this, item, uid)
            showTranslating(this, item)
            // Every bubble type gets avatar, time and spacing. The group notification row gets
            // only the time line. Insert and welcome rows get neither.
            when (layoutType) {
                ITEM_TYPE_CHAT_START, ITEM_TYPE_CHAT_END,
                ITEM_TYPE_TEAM_START, ITEM_TYPE_TEAM_END,
                ITEM_TYPE_PROP_START, ITEM_TYPE_PROP_END,
                ITEM_TYPE_USER_START, ITEM_TYPE_USER_END,
                ITEM_TYPE_MAP_START, ITEM_TYPE_MAP_END,
                ITEM_TYPE_ROOM_START, ITEM_TYPE_ROOM_END,
                ITEM_TYPE_DOWNTOWN_ROOM_START, ITEM_TYPE_DOWNTOWN_ROOM_END,
                ITEM_TYPE_CLOTH_START, ITEM_TYPE_CLOTH_END,
                ITEM_TYPE_COLLECTION_START, ITEM_TYPE_COLLECTION_END,
                ITEM_TYPE_DC_START, ITEM_TYPE_DC_END,
                ITEM_TYPE_IMAGE_START, ITEM_TYPE_IMAGE_END,
                ITEM_TYPE_MATERIAL_START, ITEM_TYPE_MATERIAL_END,
                ITEM_TYPE_DOWNTOWN_START, ITEM_TYPE_DOWNTOWN_END,
                ITEM_TYPE_VIDEO_START, ITEM_TYPE_VIDEO_END,
                ITEM_TYPE_REPLY_MESSAGE_START, ITEM_TYPE_REPLY_MESSAGE_END,
                ITEM_TYPE_NPC_START, ITEM_TYPE_NPC_END,
                ITEM_TYPE_PROPPACK_START, ITEM_TYPE_PROPPACK_END -> {
                    showItemHeadView(this, item, uid)
                }
                ITEM_TYPE_GROUP_NOTIFICATION_MESSAGE -> {
                    showItemTime(this, item)
                }
                else -> {}
            }
            // Dispatches on type to the binder for that content. The welcome type and the DC pair
            // have no branch here, so they only get the shared steps above.
            when (layoutType) {
                ITEM_TYPE_CHAT_START, ITEM_TYPE_CHAT_END -> convertTextMsg(this, item)
                ITEM_TYPE_MAP_START, ITEM_TYPE_MAP_END -> convertMapMsg(this, item)
                ITEM_TYPE_PROP_START, ITEM_TYPE_PROP_END,
                ITEM_TYPE_CLOTH_START, ITEM_TYPE_CLOTH_END,
                ITEM_TYPE_MATERIAL_START, ITEM_TYPE_MATERIAL_END,
                ITEM_TYPE_NPC_START, ITEM_TYPE_NPC_END-> convertPropMsg(this, item)

                ITEM_TYPE_USER_START, ITEM_TYPE_USER_END -> convertUserMsg(this, item)
                ITEM_TYPE_TEAM_START, ITEM_TYPE_TEAM_END -> convertTeamMsg(this, item)
                ITEM_TYPE_ROOM_START, ITEM_TYPE_ROOM_END -> convertRoomMsg(this, item)
                ITEM_TYPE_DOWNTOWN_ROOM_START, ITEM_TYPE_DOWNTOWN_ROOM_END -> convertDowntownRoomMsg(this, item)
                ITEM_TYPE_GROUP_NOTIFICATION_MESSAGE -> convertNotificationMsg(this, item)
                ITEM_TYPE_COLLECTION_START, ITEM_TYPE_COLLECTION_END -> convertCollectionMsg(this, item)
                ITEM_TYPE_IMAGE_START, ITEM_TYPE_IMAGE_END -> convertImageMsg(this, item)
                ITEM_TYPE_INSERT_MESSAGE -> convertInsertMessage(this, item)
                ITEM_TYPE_DOWNTOWN_START, ITEM_TYPE_DOWNTOWN_END -> convertDowntownMsg(this, item)
                ITEM_TYPE_VIDEO_START, ITEM_TYPE_VIDEO_END -> convertVideoMsg(this, item)
                ITEM_TYPE_REPLY_MESSAGE_START, ITEM_TYPE_REPLY_MESSAGE_END -> convertReplyMessage(this, item)
                ITEM_TYPE_PROPPACK_END, ITEM_TYPE_PROPPACK_START -> convertPropPackMsg(this, item)
            }
            // The item is stored on detailView and, through addLongClickListener, on each view
            // below it except the message text view's subtree. showPopup relies on this tag, and
            // the reply coroutine compares it.
            val dt = getView<ViewGroup>(R.id.detailView)
            dt?.tag = item
            addLongClickListener(this, dt, item)
        }
    }

    /**
     * Renders a reply bubble in the activity's lifecycleScope, so the work stops when that
     * activity is destroyed. It first renders the reply's own text through convertTextMsg. It then
     * looks up the quoted message by referMsgUid, builds its preview data off the main thread and
     * fills the quote block.
     */
    private fun convertReplyMessage(holder: BaseViewHolder, item: MessageItem) {
        (mContext as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            // Stops if the holder was rebound to another item before the coroutine started. The
            // check is by identity (!==), so an equal but distinct item object also counts as
            // different.
            if (holder.getView<View>(R.id.detailView)?.tag !== item) return@launch
            convertTextMsg(holder, item)

            val content = item.message?.content
            if (content !is ReferenceMessage) return@launch

            var customMessageData = CustomMessageData()
            // This call suspends. If the lookup fails, the quote shows the localized "message was
            // deleted" text, and its click does nothing because the listener checks
            // result.isSuccess().
            val result = RongyunManager.getMessageByUid(content.referMsgUid)
            if (!result.isSuccess()) {
                customMessageData.content =
                    LocalizationHotfixManager.getAppString(mContext, R.string.a_the_message_was_deleted)
            } else {
                customMessageData = getCustomMessageData(result.message)
            }
            // The quoted author's name comes from the reference content's extra, not from the
            // looked-up message. When that extra marks a bot, the name is replaced by the
            // localized bot label. When the extra is missing or unparsable, the rongYunExtra
            // already in customMessageData is kept.
            val realRongYunExtra = content.referenceContent?.extra?.run {
                BudGsonUtils.fromJson(this, RongyunExtra::class.java)
            }
            if (realRongYunExtra != null) {
                customMessageData.rongYunExtra = realRongYunExtra
                if (realRongYunExtra.isBotEnabled) {
                    customMessageData.rongYunExtra?.userName =
                        LocalizationHotfixManager.getAppString(mContext, R.string.a_bot)
                }
            }
            // Checks the tag again, because the holder may have been recycled for another item
            // while getMessageByUid or getCustomMessageData suspended.
            if (holder.getView<View>(R.id.detailView)?.tag !== item) return@launch
            // Start and end replies use different bindings on different roots: a ConstraintLayout
            // cslRoot on the start side and a ViewGroup llRoot on the end side. Both are found by
            // walking itemRoot, then detailView.
            if (item.itemType == ITEM_TYPE_REPLY_MESSAGE_START) {
                val mStartBinding = ChatStartReplyMessageItemBinding.bind(
                    holder.itemView.findViewById<ViewGroup>(R.id.itemRoot)
                        .findViewById<ViewGroup>(R.id.detailView)
                        .findViewById<ConstraintLayout>(R.id.cslRoot)
                )
                with(mStartBinding) {
                    // The image container and the avatar, cover and bordered-cover views are
                    // switched on and off independently, each by its own flag from
                    // CustomMessageData.
                    ViewUtils.setVisibilityBud(flImage, customMessageData.isShowImageContainer)
                    ViewUtils.setVisibilityBud(ivAvatar, customMessageData.isShowAvatar)
                    ViewUtils.setVisibilityBud(ivCover, customMessageData.isShowCover)
                    ViewUtils.setVisibilityBud(ivBorderCover, customMessageData.isShowBorderCover)

                    tvTitle.text = customMessageData.rongYunExtra?.userName + ":"
                    tvContent.text = customMessageData.content

                    if (customMessageData.isShowAvatar) {
                        GlideLoadUtils.getInstance().glideLoad(
                            mContext, customMessageData.imageUrl, mStartBinding.ivAvatar
                        )
                    }
                    if (customMessageData.isShowCover) {
                        GlideLoadUtils.getInstance().glideLoad(
                            mContext, customMessageData.imageUrl, mStartBinding.ivCover
                        )
                    }
                    if (customMessageData.isShowBorderCover) {
                        // An imageResourceId of 0 means there is no local resource, so the URL is
                        // loaded. Any other value loads that resource instead.
                        if (customMessageData.imageResourceId == 0) {
                            GlideLoadUtils.getInstance().glideLoad(
                                mContext, customMessageData.imageUrl, mStartBinding.ivBorderCover
                            )
                        } else {
                            GlideLoadUtils.getInstance().glideLoad(
                                mContext, customMessageData.imageResourceId, mStartBinding.ivBorderCover
                            )
                        }
                    }

                    // This runs after the row has already been bound, and possibly laid out, so
                    // each changed child is asked for a new layout pass.
                    tvTitle.requestLayout()
                    tvContent.requestLayout()
                    ivCover.requestLayout()
                    ivBorderCover.requestLayout()
                    ivAvatar.requestLayout()
                    ivDivider.requestLayout()

                    // Tapping the quote turns the looked-up message into a MessageItem and asks
                    // iClickListener to jump to it. Nothing happens if the lookup failed, the
                    // conversion returns null, or no listener is set.
                    mStartBinding.cslReplyMessage.setOnCustomClickListener {
                        if (result.isSuccess()) {
                            RongyunManager.convertMessageToMessageItem(result.message, false, false)
                                ?.let { messageItem ->
                                    iClickListener?.jumpToMessage(messageItem)
                                }
                        }
                    }
                }
            } else if (item.itemType == ITEM_TYPE_REPLY_MESSAGE_END) {
                // Mirrors the start branch for the end-side binding. Apart from the binding class
                // and the root view, only the order of the requestLayout calls differs.
                val mEndBinding = ChatEndReplyMessageItemBinding.bind(
                    holder.itemView.findViewById<ViewGroup>(R.id.itemRoot)
                        .findViewById<ViewGroup>(R.id.detailView)
                        .findViewById<ViewGroup>(R.id.llRoot)
                )
                with(mEndBinding) {
                    ViewUtils.setVisibilityBud(flImage, customMessageData.isShowImageContainer)
                    ViewUtils.setVisibilityBud(ivAvatar, customMessageData.isShowAvatar)
                    ViewUtils.setVisibilityBud(ivCover, customMessageData.isShowCover)
                    ViewUtils.setVisibilityBud(ivBorderCover, customMessageData.isShowBorderCover)

                    tvTitle.text = customMessageData.rongYunExtra?.userName + ":"
                    tvContent.text = customMessageData.content

                    if (customMessageData.isShowAvatar) {
                        GlideLoadUtils.getInstance().glideLoad(
                            mContext, customMessageData.imageUrl, mEndBinding.ivAvatar
                        )
                    }
                    if (customMessageData.isShowCover) {
                        GlideLoadUtils.getInstance().glideLoad(
                            mContext, customMessageData.imageUrl, mEndBinding.ivCover
                        )
                    }
                    if (customMessageData.isShowBorderCover) {
                        if (customMessageData.imageResourceId == 0) {
                            GlideLoadUtils.getInstance().glideLoad(
                                mContext, customMessageData.imageUrl, mEndBinding.ivBorderCover
                            )
                        } else {
                            GlideLoadUtils.getInstance().glideLoad(
                                mContext, customMessageData.imageResourceId, mEndBinding.ivBorderCover
                            )
                        }
                    }

                    tvTitle.requestLayout()
                    tvContent.requestLayout()
                    ivDivider.requestLayout()
                    ivCover.requestLayout()
                    ivBorderCover.requestLayout()
                    ivAvatar.requestLayout()

                    mEndBinding.cslReplyMessage.setOnCustomClickListener {
                        if (result.isSuccess()) {
                            RongyunManager.convertMessageToMessageItem(result.message, false, false)
                                ?.let { messageItem ->
                                    iClickListener?.jumpToMessage(messageItem)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches to Dispatchers.IO, runs the supplied block with the message and this adapter, and
     * returns the CustomMessageData it produces. It can only be called from a coroutine;
     * convertReplyMessage calls it from the main-thread scope, and the result comes back there.
     */
    suspend fun getCustomMessageData(
        message: Message?
    ) : CustomMessageData = withContext(
        Dispatchers.IO,
        MessageListRecyclerViewAdapterGetCustomMessageDataClosure2(message, this)
    )

    /**
     * While TRANSLATING, shows the spinner and the "translating" row and starts the rotation. Any
     * other state clears the animation and hides both views. Layouts without layoutTranslating
     * return early. Any exception thrown while updating the views is logged and does not break the
     * bind.
     */
    private fun showTranslating(helper: BaseViewHolder, item: MessageItem) {
        try {
            val ivTranslatingIcon = helper.getView<ImageView>(R.id.ivTranslatingIcon)  // 小菊花
            val layout = helper.getView<LinearLayout>(R.id.layoutTranslating) ?: return           // 正在翻译
            when(item.translationType) {
                TranslationType.TRANSLATING -> {
                    ivTranslatingIcon.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                    AnimationUtils.rotateLoading(ivTranslatingIcon)
                } else -> {
                    ivTranslatingIcon.clearAnimation()
                    ivTranslatingIcon.visibility = View.GONE
                    layout.visibility = View.GONE
                }
            }
        }catch (e: Throwable) {
            LogUtils.e("translate $e")
        }
    }

    /**
     * Formats the localized role string with item.content, then colours the last content.length
     * characters with item.color, prefixed with '#'. This assumes the content ends the formatted
     * text. Example: a 20-character result ending in the 6-character content colours indices 14 to
     * 20. An unparsable colour makes parseColor throw; the error is logged and the text is shown
     * uncoloured.
     */
    private fun convertInsertMessage(helper: BaseViewHolder, item: MessageItem) {
        val textTitle = helper.getView<TextView>(R.id.tvPre)
        val contentRole = String.format(
            LocalizationHotfixManager.getAppString(mContext, R.string.a_you_have_got_the_role),
            item.content
        )
        val spannableString = SpannableStringBuilder(contentRole)
        try {
            val color = Color.parseColor("#${item.color}")
            spannableString.setSpan(
                ForegroundColorSpan(color),
                spannableString.length - item.content.length,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }catch (t: Throwable) {
            LogUtils.e(t)
        }
        textTitle.text = spannableString
    }

    /**
     * Walks detailView's subtree, tagging each view with the item and registering its id for long
     * click with the base adapter. Views that have no click listener get one that calls
     * performClick on their parent, so a tap climbs until it reaches a view with a real listener,
     * such as detailView. The message text view returns before this and its children are never
     * visited, so it keeps its own listeners.
     */
    private fun addLongClickListener(helper: BaseViewHolder, view: View?, msg: MessageItem) {
        val view2 = view ?: return
        view2.tag = msg
        if (view2.id == R.id.message) {
            return
        }
        helper.addOnLongClickListener(view2.id)
        // Only views without a listener get the forwarder, so listeners already set, such as those
        // on cards or previews, are kept.
        if (!view2.hasOnClickListeners()) {
            view2.setOnClickListener {
                val parent = view2.parent
                if (parent is View) {
                    parent.performClick()
                }
            }
        }
        if (view2 is ViewGroup) {
            for (child in view2.children) {
                addLongClickListener(helper, child, msg)
            }
        }
    }

    /**
     * Returns null, and shows no popup, when the anchor view is not tagged with a MessageItem or
     * the message's sentStatus is not SENT, so sending and failed messages get no menu. The popup
     * is built from the item in view.tag; the messageItem argument is only used for the status
     * check. It is anchored at the view, has no dim background and is destroyed on dismiss.
     */
    fun showPopup(
        view: View,
        text: String? = null,
        messageItem: MessageItem,
        canDelete: Boolean = false,
        type: Int = ChatType.Single.type,
        tvContent: ExpandableTextView? = null,
        canReply: Boolean = false,
    ): BasePopupView? {
        if (view.tag == null || view.tag !is MessageItem
            || messageItem.message?.sentStatus != Message.SentStatus.SENT
        ) {
            return null
        }

        val builder = XPopup.Builder(mContext)
            .hasShadowBg(false)
            .isCoverSoftInput(true)
            .isDestroyOnDismiss(true)
            .atView(view)

        // In single and group chats a popup appears when delete is allowed, text is non-empty, or
        // reply is allowed. In other chat types canReply is neither checked nor passed, so those
        // popups use DMPopup's default for that parameter.
        return if (type == ChatType.Single.type || type == ChatType.Group.type) {
            if (canDelete || !text.isNullOrEmpty() || canReply) {
                builder.asCustom(
                    DMPopup(
                        mContext,
                        view.tag as MessageItem,
                        text,
                        canDelete,
                        type,
                        tvContent,
                        canReply
                    )
                )
                    .show()
            } else {
                null
            }
        } else {
            if (canDelete || text?.isNotEmpty() == true) {
                builder.asCustom(
                    DMPopup(
                        mContext,
                        view.tag as MessageItem,
                        text,
                        canDelete,
                        type,
                        tvContent,
                    )
                )
                    .show()
            } else {
                null
            }
        }
    }

    /**
     * Binds a text bubble. In order: the one-shot highlight, the click listeners for @ and channel
     * links, the text colour, bot styling and channel highlight colours, the chosen text, the
     * selection handling and the send status. previewLink runs last because it may rewrite the
     * text set here.
     */
    private fun convertTextMsg(
        helper: BaseViewHolder,
        item: MessageItem
    ) {
        highLight(helper, item)
        val tvContent = helper.getView<ExpandableTextView>(R.id.message)
        tvContent.setAtInfoClickListener(atInfoClick)
        tvContent.setChannelInfoClickListener(channelInfoClick)
        // Support messages get white text; all others get grey.
        if (item.isSupportMessage) {
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
        } else {
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_9E9E9E))
        }
        // Other senders' messages get the bot badge logic and one pair of channel highlight
        // colours. The local user's own messages skip the badge and use a different pair.
        if (item.userInfo?.uid != MMKVUtils.getCustomLocalUid()) {
            // isBot == 1 marks a bot. Bot extras may carry words to recolour, each with a
            // hex colour without '#'.
            val isBot = item.userInfo?.isBot == 1
            val icBot = helper.getView<TextView>(R.id.icBot)
            val toUserName = helper.getView<TextView>(R.id.toUserName)
            if (isBot) {
                // The bot badge copies toUserName's visibility, which showUserName and
                // showItemTime have already set earlier in convert. The badge therefore shows only
                // when the name row shows, and stays INVISIBLE when the layout has no name view.
                icBot?.visibility = toUserName?.visibility ?: View.INVISIBLE

                // A missing extra is treated as empty and is not handed to the parser.
                val extra = item.message?.content?.extra.orEmpty()
                if (extra.isNotEmpty()) {
                    // A parse failure gives null, and the text is shown without recolouring. Words
                    // with an empty replaceWord or colour are skipped.
                    val roleAnnouncementData: RoleAnnouncementData? = try {
                        GsonUtils.fromJson(extra, RoleAnnouncementData::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    roleAnnouncementData?.msgWord?.forEach { msgWord ->
                        if (msgWord.replaceWord.isNotEmpty() && msgWord.color.isNotEmpty()) {
                            tvContent.addTextColor(msgWord.replaceWord, "#${msgWord.color}")
                        }
                    }
                }
            } else {
                icBot?.visibility = View.INVISIBLE
            }
            tvContent.setChannelHighlightColor(
                ContextCompat.getColor(mContext, R.color.color_594E9D),
                ContextCompat.getColor(mContext, R.color.color_CDD1FA)
            )

        } else {
            tvContent.setChannelHighlightColor(
                ContextCompat.getColor(mContext, R.color.color_8271FF),
                ContextCompat.getColor(mContext, R.color.color_D0CAFF)
            )
        }
        // Shows the translation unless the state is SEE_ORIGINAL or TRANSLATING, so the original
        // text stays visible while a translation is in progress. Every other state, including
        // SEE_TRANSLATION, shows translationContent.
        val contentText =
            if (item.translationType != TranslationType.SEE_ORIGINAL && item.translationType != TranslationType.TRANSLATING) {
                item.translationContent
            } else {
                item.content
            }
        tvContent.setContentWithLink(
            contentText,
            getAtInfo(item),
            null,
            null,
            null,
            getChannelInfo(item)
        )
        tvContent.requestLayout()
        // As soon as the user starts a text selection, the menu is cleared, the item is recorded
        // as current, the selected text is computed, the host is asked for its own popup, and the
        // mode is finished. The system selection menu is therefore never shown. While the
        // translation is displayed, the popup gets the whole original content instead of the
        // selected range.
        tvContent.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                if (menu != null) {
                    menu.clear()
                }
                setCurrentClick(item.messageId, item.messageUid)
                val selectContent =
                    if (item.translationType == TranslationType.SEE_TRANSLATION) {
                        item.content
                    } else {
                        tvContent.text.subSequence(
                            tvContent.selectionStart,
                            tvContent.selectionEnd
                        )
                            .toString()
                    }
                iClickListener?.showTextMsgPopup(item, helper.getView<View>(R.id.detailView), selectContent, tvContent)
                mode?.finish()
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }

            // Returning false tells the framework the cleared menu needs no update.
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }
        }
        // SENDING loads the loading image and turns rotation on. FAILED loads the failure icon
        // with rotation off. Every other status hides the icon and also turns rotation off, so a
        // view reused from a SENDING row stops rotating.
        val sendStatusImg = helper.getView<ImageView>(R.id.messageLoading)
        val message = item.message
        val status = message?.sentStatus
        if (sendStatusImg != null) {
            when (status) {
                Message.SentStatus.SENDING -> {
                    sendStatusImg.visibility = View.VISIBLE
                    Glide.with(mContext)
                        .load(R.mipmap.send_loading)
                        .into(sendStatusImg)
                    (sendStatusImg).rotate(true)
                }

                Message.SentStatus.FAILED -> {
                    sendStatusImg.visibility = View.VISIBLE
                    Glide.with(mContext)
                        .load(R.mipmap.ic_send_fail)
                        .into(sendStatusImg)
                    (sendStatusImg).rotate(false)
                }

                else -> {
                    sendStatusImg.visibility = View.GONE
                    (sendStatusImg).rotate(false)
                }
            }
        }
        // Text bubbles hide the card status icon, which handleCardMessageLoading drives for card
        // rows.
        helper.getView<ImageView>(R.id.cardMessageLoading)?.visibility = View.GONE
        // Lets the host's child click listener receive taps on the status icon.
        helper.addOnClickListener(R.id.messageLoading)
        previewLink(helper, item)
    }

    /**
     * Reads the expansion entry "urlMetadatas" as a JSON list of LinkInfo and uses only its first
     * element. A missing entry, an empty list or unparsable JSON gives null, which hides the
     * preview and sets its widths back to WRAP_CONTENT.
     */
    private fun previewLink(helper: BaseViewHolder, item: MessageItem) {
        LogUtils.iTag(TAG, "linkInfo:${item.message?.expansion?.get(PREVIEW_LINK_TAG)}")
        val linkInfo = item.message?.expansion?.get(PREVIEW_LINK_TAG)?.let {
            // listType carries the generic List<LinkInfo> type that Gson needs for a list.
            val listType: Type = MessageListRecyclerViewAdapterPreviewLinkLinkClosure1x1().type
            BudGsonUtils.fromJson<List<LinkInfo>?>(it, listType)?.firstOrNull()
        }

        helper.getView<ViewGroup>(R.id.linkPreview)?.let { linkPreviewLayout ->
            linkPreviewLayout.visibility = if (linkInfo != null) View.VISIBLE else View.GONE

            if (linkInfo != null) {
                // With skipInfo, a tap is handed to PushManager.npcHandlePush, except for
                // server-invite cards, whose inner card handles taps itself. Without skipInfo, a
                // non-empty url opens in the web view. The listener is only installed when there
                // is link info.
                linkPreviewLayout.setOnCustomClickListener {
                    val skipInfo = linkInfo.skipInfo
                    if (skipInfo != null) {
                        if (linkInfo.dataType != LinkType.ServerInvite.type) {    //server invite类型的卡片不响应外层点击
                            PushManager.npcHandlePush(
                                mContext, skipInfo
                            )
                        }
                    } else if (linkInfo.url.isNotEmpty()) {
                        WebviewActivity.lunch(mContext, linkInfo.url)
                    }
                }
            }

            when {
                linkInfo == null -> {
                    changeLinkPreviewLayoutAttributes(false, linkPreviewLayout, helper, item)
                }

                linkInfo.skipInfo == null -> {
                    showDefaultPreviewView(linkPreviewLayout, helper, item, linkInfo)
                }

                linkInfo.dataType == LinkType.Experience.type -> {
                    showCommentItemPreviewView(
                        linkPreviewLayout,
                        helper,
                        item,
                        linkInfo,
                        R.layout.chat_link_preview_map_item,
                        R.string.a_experience_tag
                    )
                }

                linkInfo.dataType == LinkType.Space.type -> {
                    showCommentItemPreviewView(
                        linkPreviewLayout,
                        helper,
                        item,
                        linkInfo,
                        R.layout.chat_link_preview_map_item,
                        R.string.a_space_tag
                    )
                }

                linkInfo.dataType == LinkType.Prop.type -> {
                    showCommentItemPreviewView(
                        linkPreviewLayout,
                        helper,
                        item,
                        linkInfo,
                        R.layout.chat_link_preview_prop_item,
                        R.string.a_prop_tag
                    )
                }

                linkInfo.dataType == LinkType.Cloth.type -> {
                    showCommentItemPreviewView(
                        linkPreviewLayout,
                        helper,
                        item,
                        linkInfo,
                        R.layout.chat_link_preview_prop_item,
                        R.string.a_clothing_tag
                    )
                }

                linkInfo.dataType == LinkType.Material.type -> {
                    showCommentItemPreviewView(
                        linkPreviewLayout,
                        helper,
                        item,
                        linkInfo,
                        R.layout.chat_link_preview_prop_item,
                        R.string.a_material_tag
                    )
                }

                linkInfo.dataType == LinkType.Collection.type -> {
                    showCollectionPreviewView(linkPreviewLayout, helper, item, linkInfo)
                }

                linkInfo.dataType == LinkType.Dc.type -> {
                    showDigitalCollectiblePreviewView(linkPreviewLayout, helper, item, linkInfo)
                }

                linkInfo.dataType == LinkType.Downtown.type -> {
                    showDowntownPreviewView(linkPreviewLayout, helper, item, linkInfo)
                }

                linkInfo.dataType == LinkType.GroupServer.type -> {
                    showGroupServerPreviewView(linkPreviewLayout, helper, item, linkInfo)
                }

                linkInfo.dataType == LinkType.UserProfile.type -> {
                    showUserProfilePreviewView(linkPreviewLayout, helper, item, linkInfo)
                }

                linkInfo.dataType == LinkType.ServerInvite.type -> {
                    showServerInvitePreviewView(linkPreviewLayout, helper, item, linkInfo)
                }

                else -> {
                    showDefaultPreviewView(linkPreviewLayout, helper, item, linkInfo)
                }
            }
        }
    }

    /**
     * Parses the shared downtown from item.data and shows its cover, name and description. Empty
     * data or a failed parse leaves the views as they are. The card status icon is handled either
     * way.
     */
    private fun convertDowntownMsg(helper: BaseViewHolder, item: MessageItem) {
        val itemImage = helper.getView<ImageView>(R.id.downtownItemImage)
        val downtownName = helper.getView<TextView>(R.id.downtownName)
        val downtownDesc = helper.getView<TextView>(R.id.downtownDesc)
        if (item.data.isNotEmpty()) {
            val downtownData = BudGsonUtils.fromJson(item.data, ShareDowntownData::class.java)
            downtownData?.let {
                GlideLoadUtils.getInstance().glideLoad(
                    mContext, getDownTownCover(it), itemImage
                )
                downtownName.text = it.downtownName
                downtownDesc.text = it.downtownDesc
            }
        }
        handleCardMessageLoading(helper, item)
    }

    /**
     * A non-empty PNG prefix wins: for example, prefix "abc_" gives "abc_im.png". Otherwise the
     * stored cover is used.
     */
    fun getDownTownCover(data: ShareDowntownData): String {
        return if (data.downtownPngPrefix.isNotEmpty()) {
            data.downtownPngPrefix + "im.png"
        } else {
            data.downtownCover
        }
    }

    /**
     * Parses the shared map with GsonUtils. A null title or description is shown as an empty
     * string.
     */
    private fun convertMapMsg(helper: BaseViewHolder, item: MessageItem) {
        val itemImage = helper.getView<ImageView>(R.id.ugcMapItemImage)
        val mapName = helper.getView<TextView>(R.id.mapName)
        val dec = helper.getView<TextView>(R.id.dec)
        if (item.data.isNotEmpty()) {
            val mediaShareBody = GsonUtils.fromJson(item.data, ShareMapData::class.java)
            mediaShareBody?.let {
                GlideLoadUtils.getInstance().glideLoad(mContext, it.url, itemImage)
                mapName?.text = it.title ?: ""
                dec?.text = it.desc ?: ""
            }
        }
        handleCardMessageLoading(helper, item)
    }

    /**
     * Same three states as the text bubble, but on the card status icon. The icon's click is
     * registered even when the layout lacks it.
     */
    private fun handleCardMessageLoading(helper: BaseViewHolder, item: MessageItem ) {
        val message = item.message
        val status = message?.sentStatus
        val sendStatusImg = helper.getView<ImageView>(R.id.cardMessageLoading)
        if (sendStatusImg != null) {
            when (status) {
                Message.SentStatus.SENDING -> {
                    sendStatusImg.visibility = View.VISIBLE
                    Glide.with(mContext)
                        .load(R.mipmap.send_loading)
                        .into(sendStatusImg)
                    (sendStatusImg).rotate(true)
                }

                Message.SentStatus.FAILED -> {
                    sendStatusImg.visibility = View.VISIBLE
                    Glide.with(mContext)
                        .load(R.mipmap.ic_send_fail)
                        .into(sendStatusImg)
                    (sendStatusImg).rotate(false)
                }

                else -> {
                    sendStatusImg.visibility = View.GONE
                    (sendStatusImg).rotate(false)
                }
            }
        }
        helper.addOnClickListener(R.id.cardMessageLoading)
    }

    /**
     * Shared by the prop, cloth, material and NPC types, which all use chat_prop_item with its
     * mapName and dec ids.
     */
    private fun convertPropMsg(helper: BaseViewHolder, item: MessageItem) {
        val propImage = helper.getView<ImageView>(R.id.propImage)
        val propName = helper.getView<TextView>(R.id.mapName)
        val propDec = helper.getView<TextView>(R.id.dec)
        if (item.data.isNotEmpty()) {
            val mediaShareBody = GsonUtils.fromJson(item.data, SharePropData::class.java)
            mediaShareBody?.let {
                GlideLoadUtils.getInstance().glideLoad(mContext, it.url, propImage)
                propName.text = it.title ?: ""
                propDec.text = it.desc ?: ""
            }
        }
        handleCardMessageLoading(helper, item)
    }

    /**
     * Shows the shared user's avatar, nickname, user name and certification icon. Names longer
     * than 15 characters are cut: an 18-character name shows its first 15 characters plus "...",
     * while a 15-character name is shown whole. The cert icon is loaded only when its URL is
     * non-empty.
     */
    private fun convertUserMsg(helper: BaseViewHolder, item: MessageItem) {
        val toHeadImage = helper.getView<ImageView>(R.id.toHeadImage)
        val userNick = helper.getView<TextView>(R.id.userNick)
        val userName = helper.getView<TextView>(R.id.userName)
        val officalIcon = helper.getView<ImageView>(R.id.officalIcon)
        if (item.data.isNotEmpty()) {
            val mediaShareBody = GsonUtils.fromJson(item.data, ShareUserData::class.java)
            mediaShareBody?.let {
                val avatar = it.url

                GlideLoadUtils.getInstance().glideLoad(mContext, avatar, toHeadImage)
                //显示用户昵称
                userNick.text = it.userNick
                //显示用户名
                val userNameStr = it.userName
                userName.text =
                    if (userNameStr.length > 15) "${userNameStr.subSequence(0, 15)}..." else userNameStr
                //显示认证图标
                val offerIconUrl = it.certIcon
                if (offerIconUrl.isNotEmpty()) {
                    GlideLoadUtils.getInstance().glideLoad(mContext, offerIconUrl, officalIcon)
                }
            }
        }
        helper.addOnClickListener(R.id.toHeadImage)
    }

    /**
     * The description prefers content and falls back to groupDesc when content is empty. A member
     * count of 0 hides the count. Exactly 1 uses the singular string. Above 1 uses the plural
     * string with the number formatted by toBudCommonNumString; for example, 2500 formats through
     * the plural string.
     */
    private fun convertTeamMsg(helper: BaseViewHolder, item: MessageItem) {
        val toTeamHeadImage = helper.getView<ImageView>(R.id.toTeamHeadImage)
        val teamName = helper.getView<TextView>(R.id.teamName)
        val teamDesc = helper.getView<TextView>(R.id.teamDesc)
        val memberNum = helper.getView<TextView>(R.id.memberNum)
        if (item.data.isNotEmpty()) {
            val mediaShareBody = GsonUtils.fromJson(item.data, ShareTeamData::class.java)
            mediaShareBody?.let {
                val avatar = it.url
                GlideLoadUtils.getInstance().glideLoad(mContext, avatar, toTeamHeadImage)
                //显示群组昵称
                teamName.text = it.groupTitle
                TextViewUtils.setBudOfficialIcon(teamName, it.getCertIconUrl(), 18F)
                //显示群组简介
                val desc = it.content.ifEmpty { it.groupDesc }
                teamDesc.text = desc
                //显示群组成员个数
                val num = it.memberNum
                if (num == 0L) {
                    memberNum.visibility = View.GONE
                } else {
                    val format = if (num > 1) {
                        R.string.str_member_count
                    } else {
                        R.string.str_member_count_one
                    }
                    val value = num.toBudCommonNumString()
                    memberNum.text = mContext.getString(format, value)
                    memberNum.visibility = View.VISIBLE
                }
            }
        }
        helper.addOnClickListener(R.id.toTeamHeadImage)
    }

    /**
     * Wraps the raw card JSON and the IM message in the app's own Message model and hands it to
     * the card layout, which does the parsing. The fully qualified name is needed because Message
     * here refers to the imported io.rong class.
     */
    private fun convertDowntownRoomMsg(helper: BaseViewHolder, item: MessageItem) {
        val roomCard = helper.getView<ChatJoinDowntownRoomCardLayout>(R.id.cslShareDowntownRoomContent)
        val roomCardDataStr = item.data
        if (roomCardDataStr.isNotEmpty()) {
           val roomCardMessage = com.lorrizo.buddyglobal.feature.im.data.Message(
                data = roomCardDataStr,
                rcMessage = item.message
            )
            roomCard.setRoomCardData(roomCardMessage)
        }
        helper.addOnClickListener(R.id.cslShareDowntownRoomContent)
    }

    /**
     * Same wrapping as the downtown room card, but for the regular room card view.
     */
    private fun convertRoomMsg(helper: BaseViewHolder, item: MessageItem) {
        val roomCard = helper.getView<ChatJoinRoomCardLayout>(R.id.cslShareRoomContent)
        val roomCardDataStr = item.data
        if (roomCardDataStr.isNotEmpty()) {
            val roomCardMessage = com.lorrizo.buddyglobal.feature.im.data.Message(
                data = roomCardDataStr,
                rcMessage = item.message
            )
            roomCard.setRoomCardData(roomCardMessage)
        }
        helper.addOnClickListener(R.id.cslShareRoomContent)
    }

    private fun convertNotificationMsg(helper: BaseViewHolder, item: MessageItem) {
        helper.getView<CustomStrokeTextView>(R.id.content).text = item.content
    }

    /**
     * Choosing the cover: a non-empty coverUrl is used together with urls. With no coverUrl and no
     * urls, the single url is used, or the placeholder when that is empty too. Otherwise urls are
     * shown with an empty cover. A num of -1 hides the count. The plural label is used only above
     * 1, so a num of 0 shows "0" with the singular label.
     */
    private fun convertCollectionMsg(helper: BaseViewHolder, item: MessageItem) {
        //在这里解析分享collection的数据
        val coverView = helper.getView<CollectionCoverView>(R.id.coverView)
        val collectionName = helper.getView<CustomStrokeTextView>(R.id.collectionName)
        val collectionNum = helper.getView<CustomStrokeTextView>(R.id.collectionNum)
        if (item.data.isNotEmpty()) {
            val collection = GsonUtils.fromJson(item.data, ShareCollectionData::class.java)
            collection?.let {
                if (it.coverUrl.isNotEmpty()) {
                    coverView.setCover(it.coverUrl, it.urls)
                } else if (it.urls.isNullOrEmpty()) {
                    if (it.url.isNotEmpty()) {
                        coverView.setCover(null, listOf(it.url))
                    } else {
                        coverView.setCover()
                    }
                } else {
                    coverView.setCover(it.coverUrl, it.urls)
                }
                collectionName.text = it.title
                if (it.num != -1) {
                    collectionNum.visibility = View.VISIBLE
                } else {
                    collectionNum.visibility = View.GONE
                }

                val str =
                    if (it.num > 1) LocalizationHotfixManager.getAppString(mContext, R.string.a_items)
                    else LocalizationHotfixManager.getAppString(mContext, R.string.a_item)
                collectionNum.text = String.format("%s %s", it.num.toLong().toBudCommonNumString(), str)
            }
        }
    }

    /**
     * Uses the single url or the placeholder as cover, and the same count rules as a collection:
     * -1 hides the count, and the plural label is used above 1.
     */
    private fun convertPropPackMsg(helper: BaseViewHolder, item: MessageItem) {
        val coverView = helper.getView<CollectionCoverView>(R.id.coverView)
        val collectionName = helper.getView<CustomStrokeTextView>(R.id.collectionName)
        val collectionNum = helper.getView<CustomStrokeTextView>(R.id.collectionNum)
        if (item.data.isNotEmpty()) {
            val propPack = GsonUtils.fromJson(item.data, SharePropPackData::class.java)
            propPack?.let {
                if (it.url.isNotEmpty()) {
                    coverView.setCover(it.url)
                } else {
                    coverView.setCover()
                }
                collectionName.text = it.title
                if (it.num != -1) {
                    collectionNum.visibility = View.VISIBLE
                } else {
                    collectionNum.visibility = View.GONE
                }

                val str =
                    if (it.num > 1) LocalizationHotfixManager.getAppString(mContext, R.string.a_items)
                    else LocalizationHotfixManager.getAppString(mContext, R.string.a_item)
                collectionNum.text = String.format("%s %s", it.num.toLong().toBudCommonNumString(), str)
            }
        }
    }

    /**
     * Binds only when the sender extra is a RongyunImageExtra and the content is an ImageMessage.
     * Otherwise only the tap on chatImage is registered.
     */
    private fun convertImageMsg(
        helper: BaseViewHolder,
        item: MessageItem
    ) {
        val chatExtra = item.userInfo
        val content = item.message?.content
        if (chatExtra is RongyunImageExtra && content is ImageMessage) {
            val imageUrl = getImageUrl(chatExtra, item)
            setImageResource(helper, item, imageUrl, chatExtra)
        }
        helper.addOnClickListener(R.id.chatImage)
    }

    /**
     * Uses the extra's thumbnail when it is an http or https URL. Otherwise it uses the
     * ImageMessage's local thumbnail URI when that is non-empty, and falls back to item.content.
     * When the content is not an ImageMessage, the thumbnail is returned unchecked.
     */
    fun getImageUrl(extra: RongyunImageExtra, item: MessageItem): String = with(extra) {
        val content = item.message?.content
        var imageUrl = thumbnailImageUrl
        if (content is ImageMessage) {
            when {
                imageUrl.startsWith("http://") || imageUrl.startsWith("https://") -> { }
                content.thumUri != null && content.thumUri.toString().isNotEmpty() -> {
                    imageUrl = content.thumUri.toString()
                }
                else -> {
                    imageUrl = item.content
                }
            }
        }
        imageUrl
    }

    /**
     * Size and duration come from item.data. Cover and the illegal flag come from the
     * "videoMetaData" expansion entry, which may be absent. The status overlay is handled even
     * when the base data fails to parse.
     */
    private fun convertVideoMsg(
        helper: BaseViewHolder,
        item: MessageItem
    ) {
        val baseData = BudGsonUtils.fromJson(item.data, ChatVideoBaseData::class.java)
        val metaData = item.message?.expansion?.get("videoMetaData")?.run { BudGsonUtils.fromJson( this, ChatVideoMetaData::class.java) }
        baseData?.let {
            showVideoResource(helper, item, it, metaData)
        }
        handleVideoMessageLoading(helper, item)
    }

    /**
     * A SENDING video whose upload IMVideoSendManager reports as failed shows the static failure
     * icon instead of the loading image. The play button is hidden while sending or failed. The
     * start margin of detailView is 58 dp for end-side videos and 8 dp otherwise, set only when
     * the status view exists. It requires detailView's layout params to be
     * ConstraintLayout.LayoutParams.
     */
    private fun handleVideoMessageLoading(
        helper: BaseViewHolder,
        item: MessageItem
    ) {
        val status = item.message?.sentStatus
        val sendStatusImg = helper.getView<ImageView>(R.id.chatVideoStatus)
        val chatVideoPlayBtn = helper.getView<ImageView>(R.id.chatVideoPlayBtn)
        val chatVideoParent = helper.getView<ViewGroup>(R.id.detailView)
        if (sendStatusImg != null) {
            when (status) {
                Message.SentStatus.SENDING -> {
                    sendStatusImg.visibility = View.VISIBLE
                    chatVideoPlayBtn.visibility = View.GONE
                    val isVideoUploadFail = IMVideoSendManager.checkVideoUploadFail(item.targetId, item.messageId)
                    if (isVideoUploadFail) {
                        GlideLoadUtils.getInstance().glideLoad(mContext, R.mipmap.ic_send_fail, sendStatusImg)
                        (sendStatusImg).rotate(false)
                    } else {
                        GlideLoadUtils.getInstance().glideLoad(mContext, R.mipmap.send_loading, sendStatusImg)
                        (sendStatusImg).rotate(true)
                    }
                }

                Message.SentStatus.FAILED -> {
                    sendStatusImg.visibility = View.VISIBLE
                    chatVideoPlayBtn.visibility = View.GONE
                    GlideLoadUtils.getInstance().glideLoad(mContext, R.mipmap.ic_send_fail, sendStatusImg)
                    (sendStatusImg).rotate(false)
                }

                else -> {
                    sendStatusImg.visibility = View.GONE
                    chatVideoPlayBtn.visibility = View.VISIBLE
                    (sendStatusImg).rotate(false)
                }
            }
            val chatVideoParentLayoutParams = chatVideoParent.layoutParams as ConstraintLayout.LayoutParams
            chatVideoParentLayoutParams.marginStart = if(item.layoutType == ITEM_TYPE_VIDEO_END) 58.dp else 8.dp
            chatVideoParent.layoutParams = chatVideoParentLayoutParams
        }
        helper.addOnClickListener(R.id.chatVideoStatus)
    }

    /**
     * A video flagged illegal replaces the player with a text notice. Otherwise the cover is
     * sized, then loaded. Video, play button and duration all forward taps to the host.
     */
    private fun showVideoResource(
        helper: BaseViewHolder,
        item: MessageItem,
        baseData: ChatVideoBaseData,
        metaData: ChatVideoMetaData?
    ) {
        val chatVideoView = helper.getView<RoundedImageView>(R.id.chatVideo)
        val chatVideoPlayBtn = helper.getView<ImageView>(R.id.chatVideoPlayBtn)
        val chatVideoDuration = helper.getView<CustomStrokeTextView>(R.id.chatVideoDuration)
        val chatIllegalVideoTv = helper.getView<CustomStrokeTextView>(R.id.illegalMessage)
        if (metaData?.isIllegalVideo() == true) {
            showIllegalVideoText(helper)
        } else {
            chatIllegalVideoTv.visibility = View.GONE
            calculateVideoCoverSize(chatVideoView, baseData, item)
            showVideoCover(chatVideoView, chatVideoPlayBtn, chatVideoDuration, baseData, metaData, item)
        }
        helper.addOnClickListener(R.id.chatVideo, R.id.chatVideoPlayBtn, R.id.chatVideoDuration)
    }

    /**
     * Makes the three views visible again, because an earlier bind of the same views may have
     * hidden them for an illegal video.
     */
    private fun showVideoCover(
        chatVideoView: ImageView,
        chatVideoPlayBtn: ImageView,
        chatVideoDuration: CustomStrokeTextView,
        baseData: ChatVideoBaseData,
        metaData: ChatVideoMetaData?,
        item: MessageItem
    ) {
        chatVideoPlayBtn.visibility = View.VISIBLE
        chatVideoDuration.visibility = View.VISIBLE
        chatVideoView.visibility = View.VISIBLE
        val cover = getVideoCover(metaData, item.message)
        GlideLoadUtils.getInstance().glideLoad(mContext, cover, chatVideoView)
        // Duration is stored in milliseconds and divided with integer division, so 65,900 ms is
        // shown as 65 seconds.
        chatVideoDuration.text = DateUtils.convertToVideoTimeFromSecond(baseData.duration / 1000)
    }

    /**
     * For sent messages, a missing or empty cover falls back to IMVideoSendManager's local video
     * URL for this target and message id. Received messages use the metadata cover, or an empty
     * string.
     */
    fun getVideoCover(videoMetaData: ChatVideoMetaData?, message: Message?): String {
        if (message?.messageDirection == Message.MessageDirection.SEND) {
            var videoCover = videoMetaData?.cover ?: ""
            videoCover = if (videoCover.isEmpty()) {
                IMVideoSendManager.getMessageLocalVideoUrl(message.targetId, message.messageId)
            } else {
                videoCover
            }
            return videoCover
        } else {
            return videoMetaData?.cover ?: ""
        }
    }

    /**
     * The width limit in dp is the screen width in dp minus 127 (60 + 8 + 15 + 36 + 8); on a 360
     * dp screen it is 233. The video's own width and height are compared directly against this dp
     * value. Example: 1080×1920 at density 3 takes the tall branch: height becomes 699 px, the
     * scale is 699 / 1920 ≈ 0.364, and the width becomes 393 px. A 200×150 video takes the last
     * branch and keeps 200×150 px.
     */
    private fun calculateVideoCoverSize(
        chatVideoView: RoundedImageView,
        baseData: ChatVideoBaseData,
        item: MessageItem
    ) {
        val maxWidth = SizeUtils.px2dp(mContext.resources.displayMetrics.widthPixels.toFloat()) - 60 - 8 - 15 - 36f - 8f - 0
        val imageWidth = baseData.width
        val imageHeight = baseData.height
        val chatVideoParams = chatVideoView.layoutParams as ConstraintLayout.LayoutParams
        //判断宽高
        if (imageHeight >= maxWidth && imageHeight >= imageWidth) {
            //竖向放大，视频铺平
            chatVideoParams.height = SizeUtils.dpToPx(maxWidth.toInt())
            val offset = chatVideoParams.height / imageHeight.toFloat()
            chatVideoParams.width = (offset * imageWidth).roundToInt()
        } else if (imageWidth >= maxWidth && imageWidth > imageHeight) {
            //横向放大，视频铺平,
            chatVideoParams.width = SizeUtils.dpToPx(maxWidth.toInt())
            val offset = chatVideoParams.width / imageWidth.toFloat()
            chatVideoParams.height = (offset * imageHeight).roundToInt()
        } else {
            //大小正常
            chatVideoParams.width = imageWidth
            chatVideoParams.height = imageHeight
        }
        chatVideoView.layoutParams = chatVideoParams
        chatVideoView.cornerRadius = 8.dp.toFloat()
    }

    /**
     * Hides status, cover, duration and play button and shows the notice instead. Start-side rows
     * get grey text and the start background; all others get the end colour and background. The
     * text is capped at the screen width in dp minus 119 dp.
     */
    private fun showIllegalVideoText(helper: BaseViewHolder) {
        val chatVideoStatus = helper.getView<ImageView>(R.id.chatVideoStatus)
        val chatVideoView = helper.getView<ImageView>(R.id.chatVideo)
        val chatVideoPlayBtn = helper.getView<ImageView>(R.id.chatVideoPlayBtn)
        val chatVideoDuration = helper.getView<CustomStrokeTextView>(R.id.chatVideoDuration)
        val chatIllegalVideoTv = helper.getView<CustomStrokeTextView>(R.id.illegalMessage)


        chatVideoStatus.visibility = View.GONE
        chatVideoView.visibility = View.GONE
        chatVideoDuration.visibility = View.GONE
        chatVideoPlayBtn.visibility = View.GONE
        chatIllegalVideoTv.visibility = View.VISIBLE
        if (helper.itemViewType == ITEM_TYPE_VIDEO_START) {
            chatIllegalVideoTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_9E9E9E,
                )
            )
            chatIllegalVideoTv.setBackgroundResource(R.drawable.bg_illegal_video_start)
        } else {
            chatIllegalVideoTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_B5ABFF
                )
            )
            chatIllegalVideoTv.setBackgroundResource(R.drawable.bg_illegal_video_end)
        }
        val maxTextWidth = SizeUtils.px2dp(mContext.resources.displayMetrics.widthPixels.toFloat()) - 60 - 8 - 15 - 36
        chatIllegalVideoTv.maxWidth = SizeUtils.dpToPx(maxTextWidth.toInt())
    }

    /**
     * Only start-side bubbles show a sender name, and only in group or ultra-group chats. It
     * appears when the sender differs from the item at the next position, or when that next item
     * is a notification or this is the last item. The text is set even while the name is hidden.
     */
    private fun showUserName(
        layoutType: Int,
        helper: BaseViewHolder,
        item: MessageItem,
        uid: String
    ) {
        when (layoutType) {
            ITEM_TYPE_CHAT_START,
            ITEM_TYPE_TEAM_START,
            ITEM_TYPE_MAP_START,
            ITEM_TYPE_PROP_START,
            ITEM_TYPE_USER_START,
            ITEM_TYPE_ROOM_START,
            ITEM_TYPE_COLLECTION_START,
            ITEM_TYPE_CLOTH_START,
            ITEM_TYPE_DC_START,
            ITEM_TYPE_IMAGE_START,
            ITEM_TYPE_MATERIAL_START,
            ITEM_TYPE_DOWNTOWN_ROOM_START,
            ITEM_TYPE_DOWNTOWN_START,
            ITEM_TYPE_VIDEO_START,
            ITEM_TYPE_REPLY_MESSAGE_START,
            ITEM_TYPE_NPC_START,
            ITEM_TYPE_PROPPACK_START ->{
                helper.getView<TextView>(R.id.toUserName)?.run {
                    if ((item.message?.conversationType == Conversation.ConversationType.ULTRA_GROUP
                           || item.message?.conversationType == Conversation.ConversationType.GROUP)
                        && (!isNowUidEqualsPrevious(helper, item) || isLastNotificationMessage(helper))
                    ) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    text = getUserinfo(uid, item)?.userName.orEmpty()
                }
            }
            else -> { }
        }
    }

    /**
     * Sets time and new-message marker first, then the avatar from getUserinfo when its portrait
     * URL is non-empty, then the spacing that may hide the avatar again.
     */
    private fun showItemHeadView(helper: BaseViewHolder, item: MessageItem, uid: String) {
        showItemTime(helper, item)
        helper.getView<ImageView>(R.id.headImage)?.let { headImage ->
            getUserinfo(uid, item)?.portraitUrl.orEmpty().takeIf { it.isNotEmpty() }
                ?.let { GlideLoadUtils.getInstance().glideLoad(mContext, it, headImage) }

            handleChatSpace(helper, item, item.isShowTime, headImage)
        }
    }

    /**
     * A createAt of 0 leaves the previous time text in place. When the time is shown in a group or
     * ultra-group chat, the name is forced visible, overriding the GONE that showUserName may have
     * set.
     */
    private fun showItemTime(helper: BaseViewHolder, item: MessageItem) {
        showNewMessage(helper, item)

        helper.getView<TextView>(R.id.time)?.let { time ->
            val toUserName = helper.getView<TextView>(R.id.toUserName)
            if (item.createAt != 0L) {
                time.text = item.createAt.toIMInternalTime(mContext)
            }
            time.visibility = if (item.isShowTime) View.VISIBLE else View.GONE
            if (toUserName != null && item.isShowTime
                && (item.message?.conversationType == Conversation.ConversationType.ULTRA_GROUP
                        || item.message?.conversationType == Conversation.ConversationType.GROUP)
            ) {
                toUserName.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When set, only the item whose uId matches shows the new-message divider, and each item's
     * isShowNewMessage is ignored. handleChatSpace also treats a non-null value as "a divider may
     * be shown".
     */
    var mNewMessageUid: String? = null

    private fun showNewMessage(helper: BaseViewHolder, item: MessageItem) {
        val newMessageStub = helper.getView<ViewStub>(R.id.newMessage)
        newMessageStub?.let {
            mNewMessageUid?.let {
                ViewUtils.setVisibilityBud(newMessageStub, item.message?.uId == mNewMessageUid)
            } ?: ViewUtils.setVisibilityBud(newMessageStub, item.isShowNewMessage)
        }
    }

    /**
     * Order matters: sizing comes first so the mask matches the image, then the overlay state,
     * then the load.
     */
    private fun setImageResource(
        helper: BaseViewHolder,
        item: MessageItem,
        imageUrl: String,
        chatExtra: RongyunImageExtra
    ) {
        val chatImageView = helper.getView<ImageView>(R.id.chatImage)
        val chatImageWhiteMask = helper.getView<View>(R.id.chatImageWhiteMask)
        val chatImageLoading = helper.getView<ImageView>(R.id.chatImageLoading)
        val chatImageError = helper.getView<ImageView>(R.id.chatImageError)
        calculateImageSize(chatExtra, chatImageView, chatImageWhiteMask)
        showPreImageView(item, chatImageWhiteMask, chatImageLoading, chatImageError, helper)
        showImageView(imageUrl, chatImageError, chatImageWhiteMask, helper, chatImageLoading, item, chatImageView)
    }

    /**
     * Loads the URL with a 10% thumbnail request. The listener receives the URL, the item, the
     * overlay views and this adapter. If the main load fails, Glide falls back to loading
     * item.content.
     */
    private fun showImageView(
        imageUrl: String,
        chatImageError: ImageView,
        chatImageWhiteMask: View,
        helper: BaseViewHolder,
        chatImageLoading: ImageView,
        item: MessageItem,
        chatImageView: ImageView
    ) {
        Glide.with(mContext)
            .load(imageUrl)
            .thumbnail(0.1f)
            .listener(
                MessageListRecyclerViewAdapterShowImageViewClosure(
                    imageUrl, item, chatImageError, chatImageWhiteMask, chatImageLoading, this
                )
            )
            .error(Glide.with(mContext).load(item.content))
            .into(chatImageView)
    }

    /**
     * When item.isSend is false, the mask and spinner show and accept taps, whatever the sent
     * status. Otherwise a SENDING image shows them only when its id is not in hasLoadedImage, and
     * leaves the views as they are when it is. FAILED shows the error icon and makes it tappable.
     * Any other status hides all three.
     */
    private fun showPreImageView(
        item: MessageItem,
        chatImageWhiteMask: View,
        chatImageLoading: ImageView,
        chatImageError: ImageView,
        helper: BaseViewHolder
    ) {
        if (!item.isSend) {
            chatImageWhiteMask.visibility = View.VISIBLE
            chatImageLoading.visibility = View.VISIBLE
            chatImageError.visibility = View.GONE
            helper.addOnClickListener(R.id.chatImageLoading, R.id.chatImageWhiteMask)
            return
        }

        when (item.message?.sentStatus) {
            Message.SentStatus.SENDING -> {
                if (!hasLoadedImage.contains(item.messageId)) {
                    chatImageWhiteMask.visibility = View.VISIBLE
                    chatImageLoading.visibility = View.VISIBLE
                    chatImageError.visibility = View.GONE
                }
            }
            Message.SentStatus.FAILED -> {
                chatImageWhiteMask.visibility = View.VISIBLE
                chatImageError.visibility = View.VISIBLE
                chatImageLoading.visibility = View.GONE
                helper.addOnClickListener(R.id.chatImageError, R.id.chatImageWhiteMask)
            }

            else -> {
                chatImageWhiteMask.visibility = View.GONE
                chatImageLoading.visibility = View.GONE
                chatImageError.visibility = View.GONE
            }
        }
    }

    /**
     * Fits the image inside a dp limit equal to the screen width in dp minus 119. Large tall or
     * square images get a fixed height, and large wide ones a fixed width, each with the other
     * side scaled. Small images whose larger side is at most 100 but above 0 are scaled so that
     * side becomes 100 dp. Example: 50×30 at density 3 gets width 300 px and height round(6.0 ×
     * 30) = 180 px. Zero or unknown sizes keep their raw values. The white mask is then given the
     * image's final size.
     */
    private fun calculateImageSize(
        chatExtra: RongyunImageExtra,
        chatImageView: ImageView,
        chatImageWhiteMask: View
    ) {
        val maxWidth = SizeUtils.px2dp(mContext.resources.displayMetrics.widthPixels.toFloat()) - 60 - 8 - 15 - 36
        val imageWidth = chatExtra.imageOriginWidth
        val imageHeight = chatExtra.imageOriginHeight
        val chatImageParams = chatImageView.layoutParams as ConstraintLayout.LayoutParams
        //判断宽高
        if (imageHeight >= maxWidth && imageHeight >= imageWidth) {
            //竖向放大，图片铺平
            changeHeightWithSameProportion(chatImageParams, maxWidth, imageWidth, imageHeight)
        } else if (imageWidth >= maxWidth && imageWidth > imageHeight) {
            //横向放大，图片铺平,
            changeWidthWithSameProportion(chatImageParams, maxWidth, imageHeight, imageWidth)
        } else if (imageHeight <= imageWidth && imageWidth <= 100F && imageWidth > 0F) {
            changeWidthWithSameProportion(chatImageParams, 100F, imageHeight, imageWidth)
        } else if (imageWidth <= imageHeight && imageHeight <= 100F && imageHeight > 0F) {
            changeHeightWithSameProportion(chatImageParams, 100F, imageWidth, imageHeight)
        } else {
            chatImageParams.width = imageWidth.toInt()
            chatImageParams.height = imageHeight.toInt()
        }
        chatImageView.layoutParams = chatImageParams
        //设置白色蒙层大小
        val whiteMaskParams = chatImageWhiteMask.layoutParams as ConstraintLayout.LayoutParams
        whiteMaskParams.width = chatImageView.layoutParams.width
        whiteMaskParams.height = chatImageView.layoutParams.height
        chatImageWhiteMask.layoutParams = whiteMaskParams
    }

    /**
     * Sets the width to len dp in pixels and scales the height by the same factor. Unlike
     * changeHeightWithSameProportion, the parameters come height first, then width, and the call
     * sites pass them in that order.
     */
    private fun changeWidthWithSameProportion(
        chatImageParams: ConstraintLayout.LayoutParams,
        len: Float,
        imageHeight: Float,
        imageWidth: Float
    ) {
        chatImageParams.width = SizeUtils.dpToPx(len.toInt())
        val offset = chatImageParams.width / imageWidth
        chatImageParams.height = (offset * imageHeight).roundToInt()
    }

    /**
     * Sets the height to len dp in pixels and scales the width by the same factor.
     */
    private fun changeHeightWithSameProportion(
        chatImageParams: ConstraintLayout.LayoutParams,
        len: Float,
        imageWidth: Float,
        imageHeight: Float
    ) {
        chatImageParams.height = SizeUtils.dpToPx(len.toInt())
        val offset = chatImageParams.height / imageHeight
        chatImageParams.width = (offset * imageWidth).roundToInt()
    }

    /**
     * When this message's sender equals the next item's sender and no time is shown, the gap is 4
     * dp and the avatar is INVISIBLE, keeping its space. Both become 20 dp and VISIBLE when the
     * next item is a notification or this is the last item. Otherwise the gap is 12 dp when a
     * new-message divider may show and 20 dp when not, and the avatar shows. chatSpaceTime shows
     * when the time shows or no divider is possible; chatSpaceImage shows when the time shows or a
     * divider is possible.
     */
    private fun handleChatSpace(helper: BaseViewHolder, item: MessageItem, isShowTime: Boolean, headImage: ImageView) {
        val chatSpaceTime = helper.getView<View>(R.id.chatSpaceTime)
        val chatSpaceImage = helper.getView<View>(R.id.chatSpaceImage)
        val isShowTimeChatSpace = item.isShowNewMessage || mNewMessageUid != null
        if (isNowUidEqualsPrevious(helper, item) && !isShowTime) {
            val hasLastNotificationMessage = isLastNotificationMessage(helper)
            chatSpaceTime?.layoutParams?.height = if (hasLastNotificationMessage) 20.dp else 4.dp
            headImage.visibility = if (hasLastNotificationMessage) View.VISIBLE else View.INVISIBLE
        } else {
            chatSpaceTime?.layoutParams?.height = if (isShowTimeChatSpace) 12.dp else 20.dp
            headImage.visibility = View.VISIBLE
        }
        chatSpaceTime?.visibility = if (isShowTime || !isShowTimeChatSpace) View.VISIBLE else View.GONE
        chatSpaceImage?.visibility = if (isShowTime || isShowTimeChatSpace) View.VISIBLE else View.GONE
    }

    /**
     * Compares with the item at layoutPosition + 1. The last item compares against an empty
     * string, so it counts as equal only when its own sender id is empty.
     */
    private fun isNowUidEqualsPrevious(helper: BaseViewHolder, item: MessageItem): Boolean {
        val nowUid = item.message?.senderUserId.orEmpty()
        val nextUid = if (helper.layoutPosition < data.size - 1) data[helper.layoutPosition + 1]?.message?.senderUserId.orEmpty() else ""
        return nowUid == nextUid
    }

    /**
     * True for the last position, or when the next item's content is a group or contact
     * notification message.
     */
    private fun isLastNotificationMessage(helper: BaseViewHolder): Boolean {
        if (helper.layoutPosition == data.size - 1) {
            return true
        }
        val isContainNotificationMessage =
            if (helper.layoutPosition < data.size - 1) data[helper.layoutPosition + 1]?.message?.content else null
        return isContainNotificationMessage?.let {
            it is GroupNotificationMessage || it is ContactNotificationMessage
        } ?: false
    }

    /**
     * Used for experience, space, prop, cloth and material links. It swaps in the given preview
     * layout at full width with the half background, fills title, description and image, then
     * replaces the URL in the message text with the localized tag for this type plus the title.
     */
    private fun showCommentItemPreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo,
        layoutResId: Int,
        replaceTitlePrefix: Int
    ) {
        cachePreviewLayout(linkPreviewLayout, layoutResId)
        changeLinkPreviewLayoutAttributes(true, linkPreviewLayout, helper, item)
        linkPreviewLayout.background = mContext.getDrawable(R.drawable.chat_map_item_half_background)
        val itemImage = linkPreviewLayout.findViewById<ImageView?>(R.id.itemImage)
        val itemName = linkPreviewLayout.findViewById<TextView?>(R.id.itemName)
        val itemDesc = linkPreviewLayout.findViewById<TextView?>(R.id.itemDesc)
        itemName?.text = linkInfo.title
        itemDesc?.text = linkInfo.description
        linkInfo.image?.let {
            if (it.url.isNotEmpty() && itemImage != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, it.url, itemImage)
            } else {
                itemImage?.visibility = View.GONE
            }
        } ?: run {
            itemImage?.visibility = View.GONE
        }

        replaceLinkToTitle(
            item.layoutType == ITEM_TYPE_CHAT_END,
            helper,
            linkInfo.url,
            replaceTitlePrefix,
            linkInfo.title,
            MessageListRecyclerViewAdapterShowCommentItemPreviewViewClosure3(linkInfo, this)
        )
    }

    /**
     * Digital collectible preview: the dc layout with its own bottom background, a line image
     * shown and set, then title, description and image. The text link becomes the
     * digital-collectible tag plus the title.
     */
    private fun showDigitalCollectiblePreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo
    ) {
        cachePreviewLayout(linkPreviewLayout, R.layout.chat_link_preview_dc_item)
        changeLinkPreviewLayoutAttributes(true, linkPreviewLayout, helper, item)
        linkPreviewLayout.background =
            mContext.getDrawable(R.drawable.bg_chat_link_preview_dc_item_bottom_8dp)
        val dcImage = linkPreviewLayout.findViewById<ImageView?>(R.id.dcImage)
        val dcName = linkPreviewLayout.findViewById<TextView?>(R.id.dcTitle)
        val dcDesc = linkPreviewLayout.findViewById<TextView?>(R.id.dcDesc)
        val dcLine = linkPreviewLayout.findViewById<ImageView?>(R.id.dcLine)

        dcLine?.visibility = View.VISIBLE
        dcLine?.setImageResource(R.mipmap.ic_dc_with_line_im)
        dcName?.text = linkInfo.title
        dcDesc?.text = linkInfo.description

        linkInfo.image?.let {
            if (it.url.isNotEmpty() && dcImage != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, it.url, dcImage)
            } else {
                dcImage?.visibility = View.GONE
            }
        } ?: run {
            dcImage?.visibility = View.GONE
        }

        replaceLinkToTitle(
            item.layoutType == ITEM_TYPE_CHAT_END,
            helper,
            linkInfo.url,
            R.string.a_digital_collectible_tag,
            linkInfo.title,
            MessageListRecyclerViewAdapterShowDigitalCollectiblePreviewViewClosure3(linkInfo, this)
        )
    }

    /**
     * Cover and count come from linkInfo.bud. When bud is null they keep whatever the cached view
     * last showed after freeResource. A negative memberCount hides the count, and the plural label
     * is used only above 1.
     */
    private fun showCollectionPreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo
    ) {
        cachePreviewLayout(linkPreviewLayout, R.layout.chat_link_preview_collection_item)
        changeLinkPreviewLayoutAttributes(true, linkPreviewLayout, helper, item)
        linkPreviewLayout.background = mContext.getDrawable(R.drawable.chat_map_item_half_background)
        val coverView = linkPreviewLayout.findViewById<CollectionCoverView?>(R.id.coverView)
        val collectionName = linkPreviewLayout.findViewById<CustomStrokeTextView?>(R.id.collectionName)
        val collectionNum = linkPreviewLayout.findViewById<CustomStrokeTextView?>(R.id.collectionNum)

        collectionName?.text = linkInfo.title
        linkInfo.bud?.let {
            coverView?.setCover(linkInfo.image?.url, it.topMemberCovers)
            collectionNum?.visibility = if (it.memberCount >= 0) View.VISIBLE else View.GONE

            collectionNum?.text = String.format(
                "%s %s",
                it.memberCount.toBudCommonNumString(),
                if (it.memberCount > 1) LocalizationHotfixManager.getAppString(mContext, R.string.a_items)
                else LocalizationHotfixManager.getAppString(mContext, R.string.a_item)
            )
        }


        replaceLinkToTitle(
            item.layoutType == ITEM_TYPE_CHAT_END,
            helper,
            linkInfo.url,
            R.string.a_collection_tag,
            linkInfo.title,
            MessageListRecyclerViewAdapterShowCollectionPreviewViewClosure2(linkInfo, this)
        )
    }

    /**
     * Same member-count rules as convertTeamMsg: 0 hides it, 1 is singular, above 1 is plural. The
     * official icon goes next to the name when bud is present, and this assumes the layout has
     * teamName.
     */
    private fun showGroupServerPreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo
    ) {
        cachePreviewLayout(linkPreviewLayout, R.layout.chat_link_preview_group_server_item)
        changeLinkPreviewLayoutAttributes(true, linkPreviewLayout, helper, item)
        linkPreviewLayout.background = mContext.getDrawable(R.drawable.chat_map_item_half_background)
        val itemImage = linkPreviewLayout.findViewById<ImageView?>(R.id.toTeamHeadImage)
        val groupServerName = linkPreviewLayout.findViewById<TextView?>(R.id.teamName)
        val groupServerDesc = linkPreviewLayout.findViewById<TextView?>(R.id.teamDesc)
        val memberNum = linkPreviewLayout.findViewById<TextView?>(R.id.memberNum)

        groupServerName?.text = linkInfo.title
        groupServerDesc?.text = linkInfo.description

        linkInfo.image?.let {
            if (it.url.isNotEmpty() && itemImage != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, it.url, itemImage)
            } else {
                itemImage?.visibility = View.GONE
            }
        } ?: run {
            itemImage?.visibility = View.GONE
        }

        linkInfo.bud?.let { budData ->
            TextViewUtils.setBudOfficialIcon(groupServerName!!, budData.verifyIcon, 18F)
            val num = budData.memberCount
            if (num == 0L) {
                memberNum?.visibility = View.GONE
            } else {
                val format = if (num > 1) {
                    R.string.str_member_count
                } else {
                    R.string.str_member_count_one
                }
                val value = num.toBudCommonNumString()
                memberNum?.text = mContext.getString(format, value)
                memberNum?.visibility = View.VISIBLE
            }
        }

        replaceLinkToTitle(
            item.layoutType == ITEM_TYPE_CHAT_END,
            helper,
            linkInfo.url,
            R.string.a_group_server_tag,
            linkInfo.title,
            MessageListRecyclerViewAdapterShowGroupServerPreviewViewClosure4(linkInfo, this)
        )
    }

    /**
     * Prefers the creator's nickname, user name and portrait from bud, adding the official icon
     * next to the user name. Without a creator, the nickname shows the link title and the image
     * comes from the link. The button text is localized on every bind.
     */
    private fun showUserProfilePreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo
    ) {
        cachePreviewLayout(linkPreviewLayout, R.layout.chat_link_preview_user_profile_item)
        changeLinkPreviewLayoutAttributes(true, linkPreviewLayout, helper, item)
        linkPreviewLayout.background = mContext.getDrawable(R.drawable.chat_map_item_half_background)
        val itemImage = linkPreviewLayout.findViewById<ImageView?>(R.id.toHeadImage)
        val userNickName = linkPreviewLayout.findViewById<TextView?>(R.id.userNick)
        val userName = linkPreviewLayout.findViewById<TextView?>(R.id.userName)
        val userViewButton = linkPreviewLayout.findViewById<TextView?>(R.id.view)

        userViewButton?.text = LocalizationHotfixManager.getAppString(mContext, R.string.view)

        linkInfo.bud?.creator?.let { creator ->
            userNickName?.text = creator.userNick
            userName?.text = creator.userName

            if (creator.portraitUrl.isNotEmpty() && itemImage != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, creator.portraitUrl, itemImage)
            } else {
                itemImage?.visibility = View.GONE
            }

            userName?.let { TextViewUtils.setBudOfficialIcon(it, linkInfo.bud!!.verifyIcon, 18F) }
        } ?: run {
            userNickName?.text = linkInfo.title
            linkInfo.image?.let {
                if (it.url.isNotEmpty() && itemImage != null) {
                    GlideLoadUtils.getInstance().glideLoad(mContext, it.url, itemImage)
                } else {
                    itemImage?.visibility = View.GONE
                }
            } ?: run {
                itemImage?.visibility = View.GONE
            }
        }


        replaceLinkToTitle(
            item.layoutType == ITEM_TYPE_CHAT_END,
            helper,
            linkInfo.url,
            R.string.a_profile_tag,
            linkInfo.title,
            MessageListRecyclerViewAdapterShowUserProfilePreviewViewClosure3(linkInfo, this)
        )
    }

    /**
     * Replaces the first occurrence of linkUrl in the text's original content with the localized
     * prefix formatted with the title. For example, a prefix formatting to "[Prop] %s" with title
     * "Sword" gives "[Prop] Sword". After 200 ms, a clickable span is placed over the first
     * occurrence of that replacement in the text then displayed. It returns early when there is no
     * message view, no original content or an empty URL.
     */
    private fun replaceLinkToTitle(
        isSend: Boolean,
        helper: BaseViewHolder,
        linkUrl: String,
        replaceTitlePrefix: Int,
        replaceTitle: String,
        clickListener: () -> Unit
    ) {
        helper.getView<ExpandableTextView?>(R.id.message)?.let { textView ->
            val originText = textView.originalContent?.toString()
            if (originText == null || linkUrl.isEmpty()) {
                return@let
            }
            val replaceLink = String.format(
                LocalizationHotfixManager.getAppString(mContext, replaceTitlePrefix),
                replaceTitle
            )
            textView.setContent(
                originText.replaceFirst(
                    linkUrl,
                    replaceLink
                )
            )
            // If the displayed text is not a Spannable or is empty, no span is set. If the
            // replacement text is not found, indexOf gives -1, setSpan throws, and the catch
            // discards the error.
            textView.postDelayed({
                (textView.text as? Spannable)?.let {
                    if (it.isEmpty()) {
                        return@let
                    }
                    try {
                        it.setSpan(
                            MessageListRecyclerViewAdapterReplaceLinkToTitleClosure1x1x1x1(
                                clickListener, isSend, this
                            ),
                            it.indexOf(replaceLink),
                            it.indexOf(replaceLink) + replaceLink.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textView.text = it
                    } catch (e: Throwable) {
                    }
                }
            }, 200)
        }
    }

    /**
     * Downtown preview uses the map layout. The text link is replaced by the tag plus the
     * subtitle, not the title, unlike the other previews.
     */
    private fun showDowntownPreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo
    ) {
        cachePreviewLayout(linkPreviewLayout, R.layout.chat_link_preview_map_item)
        changeLinkPreviewLayoutAttributes(true, linkPreviewLayout, helper, item)
        linkPreviewLayout.background = mContext.getDrawable(R.drawable.chat_map_item_half_background)
        val itemImage = linkPreviewLayout.findViewById<ImageView?>(R.id.itemImage)
        val itemName = linkPreviewLayout.findViewById<TextView?>(R.id.itemName)
        val itemDesc = linkPreviewLayout.findViewById<TextView?>(R.id.itemDesc)
        itemName?.text = linkInfo.title
        itemDesc?.text = linkInfo.description
        linkInfo.image?.let {
            if (it.url.isNotEmpty() && itemImage != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, it.url, itemImage)
            } else {
                itemImage?.visibility = View.GONE
            }
        } ?: run {
            itemImage?.visibility = View.GONE
        }


        replaceLinkToTitle(
            item.layoutType == ITEM_TYPE_CHAT_END,
            helper,
            linkInfo.url,
            R.string.a_bud_odyssey_tag,
            linkInfo.subtitle,
            MessageListRecyclerViewAdapterShowDowntownPreviewViewClosure3(linkInfo, this)
        )
    }

    /**
     * Detaches all preview children, clearing everything except the room cards, which are kept
     * cached on the container under keyed tags. It parses skipInfo.skipData as RoomServerInfo. An
     * empty downtownId shows a room card built from the creator; otherwise a downtown room card is
     * shown. When the JSON does not parse, no card is added and widths are not changed, but the
     * text link is still replaced.
     */
    private fun showServerInvitePreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo
    ) {
        linkPreviewLayout.children.forEach {
            linkPreviewLayout.removeView(it)
            // 房间卡片不回收
            if (it !is ChatJoinRoomCardLayout && it !is ChatJoinDowntownRoomCardLayout) {
                freeResource(it)
            }
        }
        linkPreviewLayout.background = mContext.getDrawable(R.drawable.chat_map_item_half_background)
        val roomInfo = BudGsonUtils.fromJson(linkInfo.skipInfo?.skipData, RoomServerInfo::class.java)
        if (roomInfo != null) {
            val roomCardData: RoomCardData
            if (roomInfo.downtownId.isEmpty()) {
                // The card view is created once per preview container and then reused through a
                // tag keyed by its layout id, which freeResource does not clear.
                val roomView = linkPreviewLayout.getTag(R.layout.chat_join_room_card_layout) as? ChatJoinRoomCardLayout ?: ChatJoinRoomCardLayout(mContext).also {
                    linkPreviewLayout.setTag(R.layout.chat_join_room_card_layout, it)
                }
                linkPreviewLayout.addView(roomView)

                roomCardData = RoomCardData(
                    roomIcon = linkInfo.bud?.creator?.portraitUrl.orEmpty(),
                    roomTitle = linkInfo.bud?.creator?.userName.orEmpty(),
                    roomDesc = linkInfo.title,
                    roomPic = linkInfo.image?.url.orEmpty(),
                    roomCode = roomInfo.roomCode,
                    roomType = if (roomInfo.downtownId.isEmpty()) RoomType.UGC.value else RoomType.DOWNTOWN.value
                )
                val roomInfoStr = BudGsonUtils.toJson(roomCardData)
                val lastMessage = item.message
                val status = lastMessage?.expansion?.get("roomStatus")
                // Writes ONLINE into the message's local expansion map unless it already says
                // OFFLINE, so the card reads a status before any update arrives.
                if (status != RoomStatue.OFFLINE.value) {
                    lastMessage?.expansion?.put("roomStatus", RoomStatue.ONLINE.value)
                }
                val roomCardMessage = com.lorrizo.buddyglobal.feature.im.data.Message(
                    data = roomInfoStr,
                    rcMessage = lastMessage
                )
                roomView.setRoomCardData(roomCardMessage)
            } else {
                val downtownRoomView = linkPreviewLayout.getTag(R.layout.chat_join_downtown_room_card_layout) as? ChatJoinDowntownRoomCardLayout ?: ChatJoinDowntownRoomCardLayout(mContext).also {
                    linkPreviewLayout.setTag(R.layout.chat_join_downtown_room_card_layout, it)
                }
                linkPreviewLayout.addView(downtownRoomView)

                roomCardData = RoomCardData(
                    roomTitle = linkInfo.title,
                    roomDesc = linkInfo.description,
                    roomPic = linkInfo.image?.url.orEmpty(),
                    roomCode = roomInfo.roomCode,
                    roomType = if (roomInfo.downtownId.isEmpty()) RoomType.UGC.value else RoomType.DOWNTOWN.value
                )
                val roomInfoStr = BudGsonUtils.toJson(roomCardData)
                val lastMessage = item.message
                val status = lastMessage?.expansion?.get("roomStatus")
                if (status != RoomStatue.OFFLINE.value) {
                    lastMessage?.expansion?.put("roomStatus", RoomStatue.ONLINE.value)
                }
                val roomCardMessage = com.lorrizo.buddyglobal.feature.im.data.Message(
                    data = roomInfoStr,
                    rcMessage = lastMessage
                )
                downtownRoomView.setRoomCardData(roomCardMessage)
            }
            // The card is stretched to the container's width with its height wrapping content;
            // only the first child, which is the card just added, is adjusted.
            linkPreviewLayout.children.firstOrNull()?.let {
                (it.layoutParams).run {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.layoutParams = this
                }
            }
            changeLinkPreviewLayoutAttributes(true, linkPreviewLayout, helper, item)
        }

        replaceLinkToTitle(
            item.layoutType == ITEM_TYPE_CHAT_END,
            helper,
            linkInfo.url,
            R.string.a_server_tag,
            linkInfo.title,
            MessageListRecyclerViewAdapterShowServerInvitePreviewViewClosure3(linkPreviewLayout)
        )
    }

    /**
     * The default web preview keeps the bubble's wrap width and no background. The play badge
     * appears only for external videos that have an image. Title and description hide when empty.
     * The image width is a fraction of the screen width in dp minus 127. Example on a 360 dp
     * screen (limit 233): a wide image becomes 214×116 dp and a tall one 122×188 dp, with each
     * value truncated by toInt.
     */
    private fun showDefaultPreviewView(
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem,
        linkInfo: LinkInfo
    ) {
        cachePreviewLayout(linkPreviewLayout, R.layout.link_preview_layout)
        changeLinkPreviewLayoutAttributes(false, linkPreviewLayout, helper, item)
        linkPreviewLayout.background = null

        val vLikeImage = linkPreviewLayout.findViewById<ImageView?>(R.id.image)
        val vLikePlay = linkPreviewLayout.findViewById<ImageView?>(R.id.play)
        val vLikeTitle = linkPreviewLayout.findViewById<TextView?>(R.id.title)
        val vLikeDesc = linkPreviewLayout.findViewById<TextView?>(R.id.desc)
        vLikePlay?.visibility = if (linkInfo.dataType == LinkType.ExternalVideo.type && linkInfo.image?.url?.isNotEmpty() == true) View.VISIBLE else View.GONE
        vLikeTitle?.visibility = if (linkInfo.title.isNotEmpty()) View.VISIBLE else View.GONE
        vLikeDesc?.visibility = if (linkInfo.description.isNotEmpty()) View.VISIBLE else View.GONE

        vLikeTitle?.text = linkInfo.title
        vLikeDesc?.text = linkInfo.description

        linkInfo.image?.let {
            if (it.url.isEmpty()) {
                vLikeImage?.visibility = View.GONE
            } else {
                val maxWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 60 - 8 - 15 - 36 - 8
                val imageWidth = maxWidth * (if (it.height > it.width) 0.5252918F else 0.922179F)
                val imageHeight = if (it.height > it.width) 1.5407407F else 0.54008436F
                vLikeImage?.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = imageWidth.toInt().dp
                    params.height = (imageWidth * imageHeight).toInt().dp
                    layoutParams = params
                    vLikeImage.visibility = View.VISIBLE
                    GlideLoadUtils.getInstance().glideLoad(mContext, it.url, vLikeImage)
                }
            }
        } ?: run {
            vLikeImage?.visibility = View.GONE
        }
    }

    /**
     * @param isWidthMatchParent item布局为MATCH_PARENT or WRAP_CONTENT
     */
    private fun changeLinkPreviewLayoutAttributes(
        isWidthMatchParent: Boolean,
        linkPreviewLayout: ViewGroup,
        helper: BaseViewHolder,
        item: MessageItem
    ) {
        (linkPreviewLayout.layoutParams).run {
            width = if (isWidthMatchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            linkPreviewLayout.layoutParams = this
        }

        val lastView = when (item.layoutType) {
            ITEM_TYPE_CHAT_START -> {
                helper.getView<ViewGroup?>(R.id.item)
            }

            ITEM_TYPE_CHAT_END -> {
                helper.getView<ViewGroup?>(R.id.llRoot)
            }

            ITEM_TYPE_REPLY_MESSAGE_START -> {
                helper.getView<ViewGroup?>(R.id.cslRoot)
            }

            ITEM_TYPE_REPLY_MESSAGE_END -> {
                helper.getView<ViewGroup?>(R.id.llRoot)
            }

            else -> { null }
        }
        if (lastView != null) {
            lastView.layoutParams.run {
                width = if (isWidthMatchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                lastView.layoutParams = this
            }

            // Climbs parent by parent and stops at lastView or when the parent is no longer a
            // ViewGroup.
            var parentView = linkPreviewLayout.parent as? ViewGroup
            while (parentView != null && parentView != lastView) {
                val currentView: ViewGroup = parentView
                currentView.layoutParams.run {
                    width = if (isWidthMatchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    currentView.layoutParams = this
                }
                parentView = currentView.parent as? ViewGroup
            }
        }
    }

    /**
     * Each preview layout id is inflated at most once per preview container and kept on it with
     * setTag(layoutId, view). freeResource only clears default tags, so this cache survives. Every
     * child is detached first, and all but room cards are cleared. The cached view therefore comes
     * back empty, and every show method must refill its fields.
     */
    private fun cachePreviewLayout(linkPreviewLayout: ViewGroup, layoutId: Int) {
        linkPreviewLayout.children.forEach {
            linkPreviewLayout.removeView(it)
            // 房间卡片不回收
            if (it !is ChatJoinRoomCardLayout && it !is ChatJoinDowntownRoomCardLayout) {
                freeResource(it)
            }
        }
        var previewChildView = linkPreviewLayout.getTag(layoutId) as? View
        if (previewChildView == null) {
            previewChildView = LayoutInflater.from(mContext).inflate(layoutId, linkPreviewLayout, false)
            linkPreviewLayout.setTag(layoutId, previewChildView)
        }
        linkPreviewLayout.addView(previewChildView)
    }

    /**
     * Callbacks to the host screen: showTextMsgPopup receives the row, its detailView, the
     * selected or original text and the text view; jumpToMessage receives the quoted message
     * converted to an item.
     */
    interface IClickListener {

        fun showTextMsgPopup(item: MessageItem, view: View, text: String, tvContent: ExpandableTextView)

        fun jumpToMessage(messageItem: MessageItem)
    }

    private val atInfoClick = ExpandableTextView.OnAtInfoClickListener { uid ->
        if (uid != "0" && !uid.isNullOrEmpty()) {
            LiveEventBus.get("SHOW_PROFILE", ShowProfileInfo::class.java)
                .post(ShowProfileInfo(uid, toUserId))
        }
    }

    /**
     * Posts the tapped channel value on "JUMP_CHANNEL"; empty values are dropped.
     */
    private val channelInfoClick = ExpandableTextView.onChannelInfoClickListener {
        if (it.isNotEmpty()) {
            LiveEventBus.get("JUMP_CHANNEL", String::class.java).post(it)
        }
    }

    /**
     * "-1" means nothing is to be highlighted. highLight resets it to "-1" when its item is bound.
     */
    var highLightId = "-1"
    var chatType = ChatType.Single.type
    /**
     * Sent along with every profile request made from an @ link.
     */
    var toUserId = ""
    var creator = ""
    /**
     * Selection state written by setCurrentClick and cleared by resetCurrentClick; -1 and "" mean
     * nothing is selected.
     */
    var currentLongClickItemId = -1
    var currentLongClickItemUId = ""

    var isInGroupServer = false
    var mChannel: Channel? = null
    var userPermission: Permission? = null
    var deleteEnable = false
    /**
     * Optional host callbacks. When null, the selection popup and the jump from a quote are
     * skipped.
     */
    var iClickListener: IClickListener? = null

    companion object {
        /**
         * View type ids. They are keys for addItemType and resourceId, so each must be unique.
         * They need not be contiguous. START values select the start-side container and END values
         * the end-side one, and several methods compare against these exact values.
         */
        const val ITEM_TYPE_CHAT_START = 0
        const val ITEM_TYPE_CHAT_END = 1
        const val ITEM_TYPE_MAP_START = 2
        const val ITEM_TYPE_MAP_END = 3
        const val ITEM_TYPE_PROP_START = 4
        const val ITEM_TYPE_PROP_END = 5
        const val ITEM_TYPE_USER_START = 6
        const val ITEM_TYPE_USER_END = 7
        const val ITEM_TYPE_TEAM_START = 8
        const val ITEM_TYPE_TEAM_END = 9
        const val ITEM_TYPE_ROOM_START = 10
        const val ITEM_TYPE_ROOM_END = 11
        const val ITEM_TYPE_CLOTH_START = 14
        const val ITEM_TYPE_CLOTH_END = 15
        const val ITEM_TYPE_COLLECTION_START = 16
        const val ITEM_TYPE_COLLECTION_END = 17
        const val ITEM_TYPE_IMAGE_START = 20
        const val ITEM_TYPE_IMAGE_END = 21
        const val ITEM_TYPE_MATERIAL_START = 23
        const val ITEM_TYPE_MATERIAL_END = 24
        const val ITEM_TYPE_DOWNTOWN_START = 25
        const val ITEM_TYPE_DOWNTOWN_END = 26
        const val ITEM_TYPE_DOWNTOWN_ROOM_START = 27
        const val ITEM_TYPE_DOWNTOWN_ROOM_END = 28
        const val ITEM_TYPE_GROUP_NOTIFICATION_MESSAGE = 12
        const val ITEM_TYPE_INSERT_MESSAGE = 22
        const val ITEM_TYPE_WELCOME_MESSAGE = 29
        const val ITEM_TYPE_VIDEO_START = 30
        const val ITEM_TYPE_VIDEO_END = 31
        const val ITEM_TYPE_REPLY_MESSAGE_START = 32
        const val ITEM_TYPE_REPLY_MESSAGE_END = 33
        const val ITEM_TYPE_NPC_START = 34
        const val ITEM_TYPE_NPC_END = 35
        const val ITEM_TYPE_PROPPACK_START = 36
        const val ITEM_TYPE_PROPPACK_END = 37
        const val ITEM_TYPE_DC_START = 18
        const val ITEM_TYPE_DC_END = 19

        /**
         * Expansion key under which link metadata is stored as a JSON list.
         */
        private const val PREVIEW_LINK_TAG = "urlMetadatas"
        private const val TAG = "MessageListRecyclerViewAdapter"
    }
}
