/*
 * Binds each ReportListItemData to a row that shows its text. It makes the row root a child-click
 * target for the hosting activity and shows the divider on every row except the last.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.ReportListItemData

class ReportListAdapter( dataList: MutableList<ReportListItemData>) :
    BaseQuickAdapter<ReportListItemData, BaseViewHolder>(R.layout.report_list_item, dataList) {

    override fun convert(helper: BaseViewHolder, item: ReportListItemData) {

        val cslRoot = helper.getView<ConstraintLayout>(R.id.cslRoot)

        val reportItemTxt = helper.getView<TextView>(R.id.reportItemTxt)
        val reportLine = helper.getView<View>(R.id.reportLine)

        val reportText = item.text

        reportItemTxt.text = reportText

        // Registering cslRoot routes row taps to the setOnItemChildClickListener set in
        // ReportListActivity.
        helper.addOnClickListener(R.id.cslRoot)

        // The divider is hidden under the last item
        if (helper.layoutPosition == data.size - 1) {
            reportLine.visibility = View.GONE
        } else {
            // The divider is set to visible explicitly because a recycled holder may still be GONE
            // from an earlier last position.
            reportLine.visibility = View.VISIBLE
        }

    }
}
