/*
 * A follow button bound to one uid. A click sends a subscribe request through an activity-scoped
 * SubscribeViewModel and shows loading until a result arrives. A success for this uid is re-posted
 * on a LiveEventBus key, so every FollowBtn showing the same uid updates. A failure only hides the
 * loading. init must run before a click does anything. The last drawn status in subscribed
 * suppresses redraws, and clear resets it.
 */
package com.lorrizo.buddyglobal.basecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.R
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.FollowStatus
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel

class FollowBtn(context: Context, attributeSet: AttributeSet?) : CustomBtnWithLoading(context, attributeSet) {

    private var uid: String? = null
    private val subscribeViewModel: SubscribeViewModel by lazy {
        // The view must be created with an AppCompatActivity context, or this cast throws. Every
        // button in that activity shares one view model, so each one sees results for all uids.
        ViewModelProvider(context as AppCompatActivity).get(SubscribeViewModel::class.java)
    }

    /**
     * A sentinel that makes the next updateSubscribeView render, unless that call is itself passed
     * -1.
     */
    private var subscribed = -1

    init {
        setLoadingImg(ContextCompat.getDrawable(context, R.mipmap.ic_loading))

        subscribeViewModel.getSubscribeNewLiveData.observe(context as AppCompatActivity) {
            if (it != null) {
                val uid = it.first
                val subscribed = it.second.subscribed
                // The shared view model delivers results for other buttons too, so only this uid's
                // result is acted on.
                if (uid == this.uid) {
                    // This button also receives its own post through the bus observer below. The
                    // equality check in updateSubscribeView turns that second update into a no-op.
                    LiveEventBus.get(
                        "UPDATE_FOLLOW_STATUS_WITH_UID",
                        FollowBtnData::class.java
                    )
                        .post(FollowBtnData((uid as? String) ?: "", subscribed))
                    updateSubscribeView(subscribed)
                }
            }
        }

        // Failures for other uids are ignored. On a match only the loading is hidden, and the
        // label stays as it was.
        subscribeViewModel.getSubscribeFailLiveData.observe(context as LifecycleOwner){
            if (it.first != uid) {
                return@observe
            }
            hideLoading()
        }

        LiveEventBus.get(
            "UPDATE_FOLLOW_STATUS_WITH_UID",
            FollowBtnData::class.java
        ).observe(context as LifecycleOwner) {
            if (this.uid == it.id){
                updateSubscribeView(it.subscribed)
            }
        }

        this.setOnCustomClickListener {
            click()
        }
    }

    /**
     * Without a uid, no request is sent and no loading is shown. The request always carries
     * operationType 0, whatever the current status.
     */
    private fun click() {
        uid?.let { nonNullUid ->
            showLoading()
            val req = SetSubscribeReq().apply {
                toUid = nonNullUid
                operationType = 0
            }
            subscribeViewModel.setSubscribeNew(nonNullUid, req)
        }
    }

    fun init(uid:String, subscribed: Int,followType: String = ""){
        this.uid = uid
        updateSubscribeView(subscribed)
    }
    
    fun clear(){
        subscribed = -1
    }

    /**
     * Unknown status values fall back to the follow label. The user's own uid always reads as
     * "me". The button is enabled only for status 0 or 2 and never for oneself. For example,
     * status 2 on another user gives an enabled button, while status 1 gives a disabled one.
     */
    private fun updateSubscribeView(subscribed: Int){
        if (this.subscribed == subscribed) {
            return
        }
        this.subscribed = subscribed
        hideLoading()
        this.visibility = View.VISIBLE

        var content = when (subscribed) {
            FollowStatus.None.value -> {
                R.string.a_follow
            }

            FollowStatus.Following.value -> {
                R.string.following
            }

            FollowStatus.BeFollowed.value -> {
                R.string.follow_back
            }

            FollowStatus.Mutual.value -> {
                R.string.a_mutual
            }

            else -> {
                R.string.a_follow
            }
        }

        val isMe = uid == MMKVUtils.getCustomLocalUid()
        if (isMe) {
            content = R.string.me
        }
        setCustomText(context.getString(content))
        val isEnable = (subscribed == 0
                || subscribed == 2) && !isMe
        setBtnIsEnable(isEnable, isEnable)
    }
}
