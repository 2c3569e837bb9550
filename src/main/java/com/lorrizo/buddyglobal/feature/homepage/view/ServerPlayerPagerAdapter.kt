/*
 * Pages a list of player lists, building for each page one avatar view per player inside a
 * ConstraintLayout and letting a Flow helper arrange them. Binding a holder removes the avatar
 * views it added last time, inflates new ones with click-through to the player's public profile,
 * gives them ids based on R.id.flow, passes those ids to the Flow and then moves the Flow to the
 * end of the child list. onBindViewHolder skips a bind when the holder already shows the requested
 * position, using the adapter-wide set of bound positions together with the holder's
 * boundPosition.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.DownTownItemFriendBinding
import com.lorrizo.buddyglobal.databinding.DownTownPlayerPagerItemHolderBinding
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfoPlayer
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity

class ServerPlayerPagerAdapter(private val pageList: List<List<ServerMapInfoPlayer>>?) : RecyclerView.Adapter<ServerPlayerPagerAdapter.ViewPagerHolder>() {

    class ViewPagerHolder(private var itemHolderBinding: DownTownPlayerPagerItemHolderBinding) : RecyclerView.ViewHolder(itemHolderBinding.root) {

        /**
         * Starts at NO_POSITION so that a new holder is always bound the first time.
         */
        var boundPosition = RecyclerView.NO_POSITION

        /**
         * Tracks the views added by the last bind so that the next bind removes exactly those and
         * leaves the layout's own children in place.
         */
        private val avatarViews = mutableListOf<View>()

        fun bind(itemPageList: List<ServerMapInfoPlayer>?) {
            for (oldView in avatarViews) {
                itemHolderBinding.root.removeView(oldView)
            }
            avatarViews.clear()
            val flowItemReferenceList = mutableListOf<Int>()
            val context = itemHolderBinding.root.context
            if (itemPageList != null) {
                for ((index,it) in itemPageList.withIndex()) {
                    val itemFriendsView: View = View.inflate(context, R.layout.down_town_item_friend, null)
                    val itemFriendsViewBinding = DownTownItemFriendBinding.bind(itemFriendsView)
                    itemFriendsViewBinding.root.setOnCustomClickListener { _ ->
                        PersonalPublicActivity.launch(
                            context,
                            it.uid
                        )
                    }
                    itemFriendsViewBinding.name.text = context.getString(R.string.pl_username, it.userName)
                    // Converts the screen width from pixels by dividing it by scaledDensity; on a
                    // 1080 px wide screen with scaledDensity 3, w is 360.
                    val w = context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.scaledDensity
                    // Subtracts fixed margins from the width and splits the rest into five avatar
                    // columns; for w = 360 this is (getDp(360) - getDp(48) - getDp(54)) / 5.
                    val width = (w.toInt().getDp() - 48.getDp() - 54.getDp()) / 5
                    val layoutParams = itemFriendsViewBinding.ivAvatar.layoutParams
                    layoutParams.width = width
                    itemFriendsViewBinding.ivAvatar.layoutParams = layoutParams
                    GlideLoadUtils.getInstance().glideLoad(context,it.portraitUrl, itemFriendsViewBinding.ivAvatar)
                    // Ids run on from R.id.flow, so the avatar at index 0 gets R.id.flow + 1, the
                    // next R.id.flow + 2, and so on, giving the Flow one distinct id per avatar
                    // within this page.
                    itemFriendsView.id = R.id.flow + 1 + index
                    flowItemReferenceList.add(itemFriendsView.id)
                    // Each avatar goes in at child index 0, ahead of those added before it; the
                    // Flow arranges them in the order of flowItemReferenceList, which follows the
                    // list order.
                    itemHolderBinding.root.addView(itemFriendsView,0)
                    avatarViews.add(itemFriendsView)
                }
            }
            val flow = itemHolderBinding.root.findViewById<Flow>(R.id.flow)
            flow.referencedIds = flowItemReferenceList.toIntArray()
            // Taking the Flow out and adding it back puts it after all the avatar views just added
            // at index 0.
            itemHolderBinding.root.removeView(flow)
            itemHolderBinding.root.addView(flow)
        }
    }

    /**
     * Positions that have already been bound. A holder that already shows a position is not
     * filled again.
     */
    private val set = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val itemHolderBinding = DownTownPlayerPagerItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewPagerHolder(itemHolderBinding)
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        // A null pageList gives a null page, which bind shows as a page with no avatars; otherwise
        // position stays in range because getItemCount uses the same list's size.
        val list = pageList?.get(position)
        // This returns early only when this holder already shows the page for this position.
        if (set.contains(position) && holder.boundPosition == position) {
            return
        }
        holder.bind(list)
        holder.boundPosition = position
        // Entries are never removed from the set, so the early return only depends on whether this
        // holder's boundPosition still matches.
        set.add(position)
    }

    override fun getItemCount(): Int {
        return pageList?.size ?: 0
    }
}
