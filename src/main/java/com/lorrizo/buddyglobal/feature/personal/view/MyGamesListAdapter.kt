/*
 * Binds each row of the my-games list, showing map cover, name, an active or deleted label, total
 * hours and revenue. A view binding is cached on each holder so that rebinding a recycled row
 * reuses it. The row root is registered as a child-click target, which the hosting fragment
 * handles.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.MyGamesListItemBinding
import com.lorrizo.buddyglobal.feature.personal.data.UgcMyGamesResponse

class MyGamesListAdapter(ugcMyGames: MutableList<UgcMyGamesResponse.UgcMapGameItem>) :
    BaseQuickAdapter<UgcMyGamesResponse.UgcMapGameItem, BaseViewHolder>(
        R.layout.my_games_list_item,
        ugcMyGames,
    ) {

    override fun convert(helper: BaseViewHolder, ugcMyGameItem: UgcMyGamesResponse.UgcMapGameItem) {
        // The binding is created once per holder and stored as its associated object; later
        // convert calls on that holder cast it back instead of binding again.
        val binding: MyGamesListItemBinding = if (helper.associatedObject != null) {
            helper.associatedObject as MyGamesListItemBinding
        } else {
            val bin = MyGamesListItemBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            helper.setAssociatedObject(bin)
            bin
        }
        val revenue = ugcMyGameItem.revenue
        val totalHours = ugcMyGameItem.totalGameHours
        val map = ugcMyGameItem.mapInfo

        // With no mapInfo, the cover, name, status and click target keep whatever the recycled
        // holder last showed.
        map?.let {
            Glide.with(mContext).load(it.mapCover).into(binding.mapCover)
            binding.mapName.text = it.mapName

            if (it.isDelete == 1) {
                binding.activeTxt.text = mContext.getString(R.string.a_deleted)
                binding.activeTxt.setTextColor(Color.parseColor("#FF3450"))
            } else {
                binding.activeTxt.text = mContext.getString(R.string.active)
                binding.activeTxt.setTextColor(Color.parseColor("#279A3C"))
            }
            helper.addOnClickListener(R.id.cslRoot)
        }


        // Hours and revenue are set even without mapInfo; the hours string is appended directly
        // after the number.
        binding.currentHorus.text = totalHours.toString() + mContext.getString(R.string.hours)
        binding.revenueTxt.text = revenue.toString()
    }
}
