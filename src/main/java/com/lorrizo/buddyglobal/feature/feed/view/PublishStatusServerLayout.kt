/*
 * Binds a map's RoomServerInfo into a post card, showing the map cover and name, and dims the card
 * once the room is known to be expired. After attach, the card observes the owner-scoped
 * RoomServerOnLineViewModel and asks it to check its room. Expiry, whether reported by that
 * LiveData or by a join attempt, is written into the RoomServerInfo itself, so the flag travels
 * with the data into later binds. The check is sent by setServerInfo or onAttachedToWindow,
 * whichever runs once both the data and the model exist.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeedServerLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerData
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerInfo
import com.lorrizo.buddyglobal.feature.feed.viewmodel.RoomServerOnLineViewModel
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter

/**
 * A shared game room (server) of a map in a post. Join enters the room by its code; a room the
 * server reports as expired is dimmed and can no longer be joined.
 */
class PublishStatusServerLayout : ConstraintLayout {
    private lateinit var binding: FeedServerLayoutBinding

    private var serverInfo: RoomServerInfo? = null
    private var onLineViewModel: RoomServerOnLineViewModel? = null

    /**
     * Every card on the same owner receives every result, so the roomCode match keeps a card to
     * its own room; a non-expired result is ignored.
     */
    private val onLineObserver = Observer<RoomServerData> { data ->
        val info = serverInfo ?: return@Observer
        if (data.roomCode == info.roomCode && data.isExpired == 1) {
            info.isExpired = 1
            showExpired(true)
        }
    }

    constructor(context: Context) : super(context) {
        // The layout is inflated into this view itself, and the binding wraps this view.
        val view = inflate(context, R.layout.feed_server_layout, this)
        binding = FeedServerLayoutBinding.bind(view)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = inflate(context, R.layout.feed_server_layout, this)
        binding = FeedServerLayoutBinding.bind(view)
        initView()
    }

    private fun initView() {
        binding.ivClose.visibility = View.GONE
        binding.tvPublishStatusJoin.setOnCustomClickListener {
            serverInfo?.let { joinRoom(it) }
        }
    }

    fun setServerInfo(serverInfo: RoomServerInfo) {
        this.serverInfo = serverInfo
        serverInfo.ugcInfo?.let {
            if (it.ugcCover.isNotEmpty()) {
                // An empty cover leaves the image view with whatever it already showed.
                Glide.with(context).load(it.ugcCover).into(binding.ivPublishStatusImage)
            }
            binding.tvPublishStatusTitle.text = it.ugcName
        }
        // Applied on each bind in both directions, so a rebound card does not keep the last room's
        // dimming.
        showExpired(serverInfo.isExpired == 1)
        if (serverInfo.isExpired != 1) {
            // Before attach the model is null and this is skipped; the check is then sent from
            // onAttachedToWindow.
            onLineViewModel?.checkRoomValid(serverInfo.roomCode)
        }
    }

    private fun showExpired(expired: Boolean) {
        binding.coverView.visibility = if (expired) View.VISIBLE else View.GONE
        binding.tvPlaying.visibility = if (expired) View.GONE else View.VISIBLE
        binding.tvPublishStatusJoin.setBtnIsEnable(!expired, !expired)
    }

    private fun joinRoom(info: RoomServerInfo) {
        // Without an AppCompatActivity in the context chain the tap is ignored.
        val activity = ActivityUtils.getActivityByContext(context) as? AppCompatActivity ?: return
        // Repeats the tap-time guards, since expiry can be recorded after the button was shown
        // enabled.
        if (info.isExpired == 1 || info.roomCode.isEmpty()) return
        binding.tvPublishStatusJoin.showLoading()
        UnityStarter(activity).tryJoinRoom(info.roomCode, ENTRANCE) { code ->
            binding.tvPublishStatusJoin.hideLoading()
            // Any result other than CODE_SERVER_EXPIRED only hides the loading state.
            if (code == UnityStarter.CODE_SERVER_EXPIRED) {
                info.isExpired = 1
                // The flag is always stored on the info that was joined, but the card is only
                // dimmed if it still shows that same object.
                if (serverInfo === info) showExpired(true)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeViewModelStoreOwner() ?: return
        onLineViewModel = ViewModelProvider(owner)[RoomServerOnLineViewModel::class.java].also {
            // Removed again in onDetachedFromWindow; observeForever would otherwise keep calling
            // this detached view.
            it.getServerOnLineInfo.observeForever(onLineObserver)
            // Sends the check for a bind that arrived before attach; rooms already known to be
            // expired are not checked again.
            serverInfo?.takeIf { info -> info.isExpired != 1 }?.let { info -> it.checkRoomValid(info.roomCode) }
        }
    }

    override fun onDetachedFromWindow() {
        onLineViewModel?.getServerOnLineInfo?.removeObserver(onLineObserver)
        // Until the next attach, setServerInfo has no model and skips the check.
        onLineViewModel = null
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ENTRANCE = "feed"
    }
}
