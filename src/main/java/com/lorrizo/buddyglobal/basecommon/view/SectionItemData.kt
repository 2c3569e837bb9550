/*
 * Holds one titled section: its items, the adapter that shows them, and an item count that
 * defaults to 6.
 */
package com.lorrizo.buddyglobal.basecommon.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

data class SectionItemData<E>(
    var sectionTitle: String = "",
    var data: List<E>? = null,
    var itemAdapter: BaseQuickAdapter<E, BaseViewHolder>? = null,
    var sectionItemCount: Int? = 6
)
