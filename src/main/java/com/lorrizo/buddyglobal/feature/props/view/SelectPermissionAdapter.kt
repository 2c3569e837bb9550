/*
 * Binds each PermissionEnum to a share_with_list_item row that shows its title and description.
 * Each row gets a selected or unselected icon depending on whether its position equals
 * selectPosition. The single selection is stored as one index, so code that changes selectPosition
 * must refresh the rows itself. Row bindings are cached on each ViewHolder.
 */
package com.lorrizo.buddyglobal.feature.props.view

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ShareWithListItemBinding
import com.lorrizo.buddyglobal.feature.props.data.PermissionEnum

class SelectPermissionAdapter(collectDatas: List<PermissionEnum>) : BaseQuickAdapter<PermissionEnum, BaseViewHolder>(R.layout.share_with_list_item, collectDatas) {

    /**
     * Starts at 0, so the first row shows as selected until a caller sets another index.
     */
    var selectPosition = 0

    override fun convert(helper: BaseViewHolder, permission: PermissionEnum) {
        val binding = getBinding(helper)
        binding.name.text = permission.title
        binding.content.text = permission.desc

        // Compares against layoutPosition, the row's current place in the layout.
        val isSelected = selectPosition == helper.layoutPosition
        binding.selectIcon.background = ContextCompat.getDrawable(mContext, if (isSelected) R.mipmap.ic_share_list_selected else R.mipmap.ic_share_list_unselected)
        
    }

    /**
     * The binding is created once per holder and stored in associatedObject, so recycled holders
     * reuse it instead of binding again.
     */
    fun getBinding(helper: BaseViewHolder): ShareWithListItemBinding {
        val binding: ShareWithListItemBinding
        if (helper.associatedObject != null) {
            binding = helper.associatedObject as ShareWithListItemBinding
        } else {
            binding = ShareWithListItemBinding.bind(helper.itemView.findViewById(R.id.shareWithListRoot))
            helper.associatedObject = binding
        }
        return binding
    }
}
