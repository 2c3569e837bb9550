/*
 * Renders a downtown room invitation carried in a chat message and lets the user join it.
 * setRoomCardData parses the message JSON, fills the views and keeps the IM message, whose
 * expansion is the only source for the online state that showStatus applies. joinRoom can act only
 * after a successful bind has supplied a room code. It then runs UnityStarter.tryJoinRoom while
 * the button shows loading, and on an expired result it reuses ChatJoinRoomCardLayout.markOffline
 * and redraws the status.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ChatJoinDowntownRoomCardLayoutBinding
import com.lorrizo.buddyglobal.feature.im.data.Message
import com.lorrizo.buddyglobal.feature.im.data.RoomCardData
import com.lorrizo.buddyglobal.feature.im.data.RoomStatue
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter

/**
 * 聊天里的唐镇（downtown）房间邀请卡片：唐镇封面、名字、简介和加入按钮。
 * RoomCardData: roomTitle = downtown name, roomDesc = its description, roomPic = cover, roomCode.
 * The card (mapLayout) or its button joins the room by its code; a room that has ended is marked
 * OFFLINE in the message expansion ("roomStatus").
 */
class ChatJoinDowntownRoomCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true and declared before init, so the click listeners set there
     * find their views.
     */
    val binding: ChatJoinDowntownRoomCardLayoutBinding =
        ChatJoinDowntownRoomCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var roomCardData: RoomCardData? = null
    private var rcMessage: io.rong.imlib.model.Message? = null

    init {
        binding.mapLayout.setOnCustomClickListener { joinRoom() }
        binding.tvJoinMap.setOnCustomClickListener { joinRoom() }
        binding.tvJoinMap.setCustomText(context.getString(R.string.string_join))
    }

    fun setRoomCardData(message: Message) {
        // Stored before parsing, so status checks use this message even when its JSON fails to
        // parse.
        rcMessage = message.rcMessage
        // On unparseable data the method returns here, and the texts, image and status keep their
        // previous values.
        val data = BudGsonUtils.fromJson(message.data, RoomCardData::class.java) ?: return
        roomCardData = data
        binding.downtownName.text = data.roomTitle
        binding.downtownDesc.text = data.roomDesc
        if (data.roomPic.isNotEmpty()) {
            Glide.with(context).load(data.roomPic).into(binding.downtownItemImage)
        }
        showStatus()
    }

    /**
     * A null message, a null expansion and a missing key all count as online; only an exact match
     * of the OFFLINE value disables the card.
     */
    private fun isOffline(): Boolean = rcMessage?.expansion?.get("roomStatus") == RoomStatue.OFFLINE.value

    private fun showStatus() {
        val online = !isOffline()
        binding.tvPlaying.visibility = if (online) View.VISIBLE else View.GONE
        binding.tvJoinMap.setBtnIsEnable(online)
    }

    /** Joins the downtown room by its code through Unity; an expired room is marked offline. */
    fun joinRoom() {
        val code = roomCardData?.roomCode.orEmpty()
        // Checked before showLoading, so these early returns leave the button unchanged.
        if (code.isEmpty() || isOffline()) {
            return
        }
        val activity = (context as? AppCompatActivity)
            ?: (ActivityUtils.getTopActivity() as? AppCompatActivity) ?: return
        binding.tvJoinMap.showLoading()
        UnityStarter(activity).tryJoinRoom(code, "chat") { resultCode ->
            binding.tvJoinMap.hideLoading()
            if (resultCode == UnityStarter.CODE_SERVER_EXPIRED) {
                // markOffline changes this same message's expansion before it returns, so the
                // showStatus call just after it sees OFFLINE.
                ChatJoinRoomCardLayout.markOffline(activity, rcMessage)
                showStatus()
            }
        }
    }
}
