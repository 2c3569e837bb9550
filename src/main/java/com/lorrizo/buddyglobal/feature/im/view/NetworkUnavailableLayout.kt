/*
 * Offline banner that manages itself. It inflates its binding into itself, sets the message, and
 * ties its visibility to NetworkUtils. It checks the state on construction and on attach, and
 * listens for changes only while attached.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.NetworkUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.NetworkUnavailableLayoutBinding

/**
 * 网络不可用提示条：只在没有网络时显示，网络状态变化时自动显示或隐藏
 */
class NetworkUnavailableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * attachToParent is true, so the inflated root is already a child of this layout.
     */
    val binding: NetworkUnavailableLayoutBinding =
        NetworkUnavailableLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.networkErrorText.text =
            context.getString(R.string.a_no_internet_connection_please_check_the_network)
        refresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The state may have changed while the view was detached, so it is checked right away
        // instead of waiting for the next callback.
        NetworkUtils.registerNetworkStatusChangedListener(this)
        refresh()
    }

    override fun onDetachedFromWindow() {
        // This pairs with the register in onAttachedToWindow, so the listener is held only while
        // the view is attached.
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        visibility = GONE
    }

    override fun onDisconnected() {
        visibility = VISIBLE
    }

    /** Shows the bar when there is no connection now. */
    fun refresh() {
        visibility = if (NetworkUtils.isConnected()) GONE else VISIBLE
    }
}
