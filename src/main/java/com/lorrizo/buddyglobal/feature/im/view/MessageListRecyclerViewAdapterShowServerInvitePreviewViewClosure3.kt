/*
 * Turns a tap on the link preview into a click on an inner view of the card it holds, so the
 * card's own click handling runs.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.lorrizo.buddyglobal.R

internal class MessageListRecyclerViewAdapterShowServerInvitePreviewViewClosure3(
    private val linkPreviewLayout: ViewGroup,
) : () -> Unit {

    override fun invoke() {
        // Only the first child is checked, and an empty layout yields null, which matches neither
        // type.
        val cardLayout = linkPreviewLayout.children.firstOrNull()
        // The downtown card is checked first; any other child type is ignored.
        if (cardLayout is ChatJoinDowntownRoomCardLayout) { // 唐镇
            cardLayout.findViewById<View?>(R.id.mapLayout)?.performClick()
        } else if (cardLayout is ChatJoinRoomCardLayout) { // 群服
            cardLayout.findViewById<View?>(R.id.cslShareRoomContent)?.performClick()
        }

    }
}
