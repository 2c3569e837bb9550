/*
 * Shows a list of downtowns, each with a name and a red dot. The dot is hidden on the selected row
 * and on items without a red point. Setting selectedPosition calls selectedChange with the old
 * index and the new item, then stores the index and redraws that row.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.AchievementsDowntownItemBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

class AchievementsDownTownAdapter :
    BaseQuickAdapter<DowntownInfo, BaseViewHolder>(R.layout.achievements_downtown_item) {
    //选中的downtown，默认为第一个
    var selectedPosition = 0
        set(value) {
            // Setting the same position again does nothing: no callback and no redraw.
            if (field != value) {
                // Runs before field is updated, so the listener gets the previous index along with
                // the new item.
                selectedChange?.invoke(field, getItem(value))
                field = value
                // Only the newly selected row is redrawn here.
                notifyItemChanged(value)
            }
        }
    var selectedChange: ((oldPosition: Int, selectedItem: DowntownInfo) -> Unit)? = null
    val selectedItem: DowntownInfo
        get() = getItem(selectedPosition)

    override fun convert(helper: BaseViewHolder, item: DowntownInfo) {
        // The view binding is stored on the holder's associatedObject, so bind runs only once for
        // each holder.
        val binding = if (helper.associatedObject != null) {
            helper.associatedObject as AchievementsDowntownItemBinding
        } else {
            AchievementsDowntownItemBinding.bind(helper.itemView.findViewById(R.id.itemRoot))
                .also {
                    helper.associatedObject = it
                }
        }
        binding.tvName.text = item.downtownName
        // The selection check uses the holder's adapter position.
        binding.redPoint.visibility =
            if (!item.isHasRedPoint() || helper.bindingAdapterPosition == selectedPosition) View.INVISIBLE else View.VISIBLE
    }
}
