/*
 * Binds each LinkMapInfo into a list row and themes the row by the adapter's downTownType. convert
 * caches the row's view binding on the holder, fills the index, name, red point and crystal counts
 * from the item, then asks three private lookups for the drawables that match the current
 * downTownType. The lookups read the field on every bind, so a downTownType set before binding
 * applies to every row drawn afterwards.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.AchievementsLinkMapItemBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DownTownType
import com.lorrizo.buddyglobal.feature.downtown.data.LinkMapInfo

class AchievementsLinkMapAdapter : BaseQuickAdapter<LinkMapInfo, BaseViewHolder>(
    R.layout.achievements_link_map_item
) {
    /**
     * Compared against DownTownType values by all three drawable lookups; any value they do not
     * list falls through to the blue/maze drawables.
     */
    var downTownType = DownTownType.DEFAULT.value
    override fun convert(helper: BaseViewHolder, item: LinkMapInfo) {
        // The binding is kept in associatedObject so bind() runs once per holder view, and later
        // rebinds of that recycled holder reuse it.
        var binding: AchievementsLinkMapItemBinding?
        if (helper.associatedObject != null) {
            binding = helper.associatedObject as AchievementsLinkMapItemBinding
        } else {
            binding = AchievementsLinkMapItemBinding.bind(helper.itemView.findViewById(R.id.itemRoot))
            helper.associatedObject = binding
        }

        // One-based, zero-padded to at least two digits: position 0 shows "01", position 9 shows
        // "10", position 99 shows "100".
        binding.tvIndex.text = String.format("%02d", helper.bindingAdapterPosition + 1)
        // The name and the hide mark are mutually exclusive: a hidden map shows only the mark.
        binding.tvName.visibility = if (!item.isHidden()) View.VISIBLE else View.GONE
        binding.ivHideMark.visibility = if (item.isHidden()) View.VISIBLE else View.GONE
        binding.tvName.text = item.mapName
        binding.redPoint.visibility = if(item.isHasRedPoint()) View.VISIBLE else View.GONE
        // The count and its background are shown or hidden together; only a count of exactly 0
        // hides them, so any other value, negative included, is shown.
        binding.tvCollectableCrystal.visibility = if(item.collectableCrystal == 0) View.GONE else View.VISIBLE
        val showCollectableCrystalBg = item.collectableCrystal != 0
        binding.ivCollectableCrystal.visibility = if(showCollectableCrystalBg)View.VISIBLE else View.GONE
        binding.tvCollectableCrystal.text = item.collectableCrystal.toString()

        // Background, crystal icon and row background all come from downTownType, not from the
        // item.
        binding.ivCollectableCrystal.setBackgroundResource(getCollectableCrystalBg())
        binding.ivCrystal.setImageResource(getCrystal())
        binding.ivLinkMapBg.setImageResource(getLinkMapBg())
        // Shows "-" instead of a number when the item reports no owned crystal.
        binding.tvOwnedCrystal.text = if(item.isHaveOwnedCrystal()) item.ownedCrystal.toString() else "-"
    }

    /**
     * Picks the crystal-count background for downTownType; the else branch also covers DEFAULT.
     */
    private fun getCollectableCrystalBg():Int {
        return when (downTownType) {
            DownTownType.VALLEY.value -> {
                R.drawable.ic_gemamount_yellow
            }

            DownTownType.DESERT.value -> {
                R.drawable.ic_gemamount_pink
            }

            DownTownType.MAZE.value -> {
                R.drawable.ic_gemamount_blue
            }

            DownTownType.DUNGEON.value -> {
                R.drawable.ic_gemamount_dungeon
            }

            else -> R.drawable.ic_gemamount_blue
        }
    }

    /**
     * Picks the crystal icon for downTownType, with the maze icon as the fallback.
     */
    private fun getCrystal():Int {
        return when (downTownType) {
            DownTownType.VALLEY.value -> {
                R.drawable.ic_crystal_valley
            }

            DownTownType.DESERT.value -> {
                R.drawable.ic_crystal_desert
            }

            DownTownType.MAZE.value -> {
                R.drawable.ic_crystal_maze
            }

            DownTownType.DUNGEON.value -> {
                R.drawable.ic_crystal_dungeon
            }

            else -> R.drawable.ic_crystal_maze
        }
    }

    /**
     * Picks the row background for downTownType, with the blue background as the fallback.
     */
    private fun getLinkMapBg():Int {
        return when (downTownType) {
            DownTownType.VALLEY.value -> {
                R.drawable.list_bg_yellow
            }

            DownTownType.DESERT.value -> {
                R.drawable.list_bg_pink
            }

            DownTownType.MAZE.value -> {
                R.drawable.list_bg_blue
            }

            DownTownType.DUNGEON.value -> {
                R.drawable.list_bg_dungeon
            }

            else -> R.drawable.list_bg_blue
        }
    }
}
