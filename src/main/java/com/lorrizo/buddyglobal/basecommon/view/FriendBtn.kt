/*
 * Shows and changes the friendship state with one user. init sets the target uid, the start state
 * and a callback. A click sends a subscribe request through SubscribeViewModel and shows loading
 * until a reply comes. A success reply redraws the button and is posted on the
 * UPDATE_FRIENDSHIP_STATUS_WITH_UID bus, so other buttons for the same uid follow it. A failure
 * reply only hides loading. The context must be an AppCompatActivity, since it is cast to one.
 */
package com.lorrizo.buddyglobal.basecommon.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.R
import com.lorrizo.buddyglobal.basecommon.data.FriendshipBtnData
import com.lorrizo.buddyglobal.basecommon.data.FriendshipStatus
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel

class FriendBtn(context: Context, attrs: AttributeSet?) : CustomBtnWithLoading(context, attrs) {
    private var uid: String? = null
    private var callback: (() -> Unit)? = null
    /**
     * -1 is the "not drawn yet" state, so the first updateFriendshipView call always gets past its
     * unchanged-state check.
     */
    private var friendship = -1
    /**
     * Scoped to the activity, so every FriendBtn in one activity shares one view model and gets
     * the replies meant for the others. That is why each observer checks the uid.
     */
    private val subscribeViewModel by lazy {
        (context as AppCompatActivity).run {
            ViewModelProvider(this)[SubscribeViewModel::class.java]
        }
    }

    init {
        setOnCustomClickListener {
            click()
        }
        setLoadingImg(ContextCompat.getDrawable(context, R.mipmap.ic_loading))
        subscribeViewModel.getFriendNewLiveData.observe(context as AppCompatActivity) {
            it ?: return@observe
            val uid = it.first
            val newFriendship = it.second.friendship
            // Replies for other buttons' uids arrive here too, so they are dropped.
            if (uid != this.uid) return@observe
            // This button also gets its own post back, which does nothing because
            // updateFriendshipView returns when the state is unchanged.
            LiveEventBus.get("UPDATE_FRIENDSHIP_STATUS_WITH_UID", FriendshipBtnData::class.java)
                .post(FriendshipBtnData(uid as? String ?: "", newFriendship))
            updateFriendshipView(newFriendship)
        }
        subscribeViewModel.getSubscribeFailLiveData.observe(context as LifecycleOwner) {
            if (it.first != this.uid) return@observe
            hideLoading()
        }
        LiveEventBus.get("UPDATE_FRIENDSHIP_STATUS_WITH_UID", FriendshipBtnData::class.java)
            .observe(context as LifecycleOwner) {
                // A null friendship from the bus is ignored.
                if (this.uid == it.id && it.friendship != null) updateFriendshipView(it.friendship)
            }

    }

    private fun click() {
        // Friendship 3 forwards the click to the callback instead of sending a request
        if (friendship == 3) {
            callback?.invoke()
            return
        }
        // Before init the uid is null, so a click does nothing.
        val uid = uid ?: return
        // Loading stays until the success or failure observer in init calls hideLoading.
        showLoading()
        subscribeViewModel.setSubscribeNew(uid, SetSubscribeReq().apply {
            toUid = uid
            operationType = 2
        })
    }

    fun init(uid: String, subscribed: Int, callback: (() -> Unit)?) {
        this.uid = uid
        this.callback = callback
        updateFriendshipView(subscribed)
    }

    private fun updateFriendshipView(friendship: Int?) {
        // For example, init(uid, 1, cb) stores 1 and shows a_pending with the button disabled and
        // not clickable. A later update with 1 returns here.
        if (this.friendship == friendship) return
        // A null state is drawn with the else text, but the stored state keeps its old value.
        friendship?.let { this.friendship = it }
        hideLoading()
        visibility = VISIBLE
        val stringId = when (friendship) {
            FriendshipStatus.None.value -> R.string.add_friend
            FriendshipStatus.Applying.value -> R.string.a_pending
            FriendshipStatus.BeApplied.value -> R.string.accept
            FriendshipStatus.Friend.value -> R.string.a_message
            else -> R.string.add_friend
        }
        // On the user's own uid the "me" text is shown and the method returns, so the enabled
        // state is left as it was.
        val isMe = uid == MMKVUtils.getCustomLocalUid()
        setCustomText(if (isMe) context.getString(R.string.me) else (context.getString(stringId)))
        if (isMe) return
        // States 0 and 2 are clickable and state 1 is fully disabled. State 3 looks disabled but
        // stays clickable so click() can reach the callback. Any other value leaves the enabled
        // state unchanged.
        if (friendship == 0 || friendship == 2) {
            setBtnIsEnable(
                isEnable = true, btnCanClick = true
            )
        } else if (friendship == 1) {
            setBtnIsEnable(
                isEnable = false, btnCanClick = false
            )
        } else if (friendship == 3) {
            setBtnIsEnable(
                isEnable = false, btnCanClick = true
            )
        }
    }
}
