/*
 * Renders a UGC room invitation carried in a chat message and lets the user join it, using the
 * same bind, status and join flow as the downtown card. setRoomCardData parses the message JSON
 * into RoomCardData and fills the creator, map and certification views, while the message
 * expansion's roomStatus decides the button state. joinRoom calls UnityStarter.tryJoinRoom while
 * the button shows loading. An expired-server result goes through markOffline, which both cards
 * share, and the status is then redrawn.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ChatJoinRoomCardLayoutBinding
import com.lorrizo.buddyglobal.feature.im.data.Message
import com.lorrizo.buddyglobal.feature.im.data.RoomCardData
import com.lorrizo.buddyglobal.feature.im.data.RoomStatue
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter
import kotlinx.coroutines.launch

/**
 * 聊天里的房间邀请卡片（UGC 房间）：房主头像和名字、地图封面和名字、加入按钮。
 * RoomCardData: roomIcon = creator portrait, roomTitle = creator name, certIcon, roomDesc = map
 * name, roomPic = map cover, roomCode. The card (or its button) joins the room by its code; a room
 * that has ended is marked OFFLINE in the message expansion ("roomStatus") and shown as such.
 */
class ChatJoinRoomCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: ChatJoinRoomCardLayoutBinding =
        ChatJoinRoomCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var roomCardData: RoomCardData? = null
    private var rcMessage: io.rong.imlib.model.Message? = null

    init {
        binding.cslShareRoomContent.setOnCustomClickListener { joinRoom() }
        binding.tvJoinMap.setOnCustomClickListener { joinRoom() }
        binding.tvJoinMap.setCustomText(context.getString(R.string.string_join))
    }

    fun setRoomCardData(message: Message) {
        rcMessage = message.rcMessage
        val data = BudGsonUtils.fromJson(message.data, RoomCardData::class.java) ?: return
        roomCardData = data
        binding.tvUserName.text = data.roomTitle
        binding.tvMapTitle.text = data.roomDesc
        if (data.roomIcon.isNotEmpty()) {
            Glide.with(context).load(data.roomIcon).into(binding.creatorHeadImage)
        }
        if (data.roomPic.isNotEmpty()) {
            Glide.with(context).load(data.roomPic).into(binding.ivMapCover)
        }
        // Visibility is set in both branches, so a rebound card without a certIcon hides any icon
        // left from an earlier message.
        if (data.certIcon.isNotEmpty()) {
            binding.officalIcon.visibility = View.VISIBLE
            Glide.with(context).load(data.certIcon).into(binding.officalIcon)
        } else {
            binding.officalIcon.visibility = View.GONE
        }
        showStatus()
    }

    /**
     * Example: an expansion holding roomStatus equal to the OFFLINE value gives true, while an
     * empty or null expansion gives false and leaves the join button enabled.
     */
    private fun isOffline(): Boolean = rcMessage?.expansion?.get("roomStatus") == RoomStatue.OFFLINE.value

    private fun showStatus() {
        val online = !isOffline()
        binding.tvPlaying.visibility = if (online) View.VISIBLE else View.GONE
        binding.tvJoinMap.setBtnIsEnable(online)
    }

    /** Joins the room by its code through Unity; an expired room is marked offline. */
    fun joinRoom() {
        val code = roomCardData?.roomCode.orEmpty()
        if (code.isEmpty() || isOffline()) {
            return
        }
        // Falls back to the top activity when the view's context is not an AppCompatActivity; if
        // neither is one, the tap does nothing.
        val activity = (context as? AppCompatActivity)
            ?: (ActivityUtils.getTopActivity() as? AppCompatActivity) ?: return
        binding.tvJoinMap.showLoading()
        // The callback hides loading for every result; only CODE_SERVER_EXPIRED changes the card.
        UnityStarter(activity).tryJoinRoom(code, "chat") { resultCode ->
            binding.tvJoinMap.hideLoading()
            if (resultCode == UnityStarter.CODE_SERVER_EXPIRED) {
                markOffline(activity, rcMessage)
                showStatus()
            }
        }
    }

    companion object {
        /**
         * Writes roomStatus = OFFLINE into the message expansion (locally at once, then to the
         * server) and tells the message list to redraw it.
         */
        internal fun markOffline(activity: AppCompatActivity, message: io.rong.imlib.model.Message?) {
            message ?: return
            // Reuses the existing map so other expansion keys survive; a message without one gets
            // a new map, which the next line assigns back.
            val expansion = message.expansion ?: HashMap()
            expansion["roomStatus"] = RoomStatue.OFFLINE.value
            message.expansion = expansion
            // The local write above happens synchronously, so callers see OFFLINE at once. The
            // server update and the list notice run later in the activity's lifecycleScope and are
            // cancelled along with it.
            activity.lifecycleScope.launch {
                // Only the roomStatus key is sent, not the whole local map.
                RongyunManager.updateMessageExpansion(message, hashMapOf("roomStatus" to RoomStatue.OFFLINE.value))
                // Posted after the update call returns, carrying the same message object whose
                // expansion was changed locally.
                LiveEventBus.get("MESSAGE_EXPANSION_UPDATE", io.rong.imlib.model.Message::class.java).post(message)
            }
        }
    }
}
