/*
 * Layout that shows the first group server of a map detail: its cover image, chat name and member
 * count, plus a tap target that opens the group member list. The binding is made in the
 * constructor from the inflated layout, so setData can be called any time after construction. A
 * null detail, null groupServers or an empty list leaves the views unchanged.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcDetailGroupServerLayoutBinding
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

class UgcDetailGroupServerLayout : ConstraintLayout {
    private var binding: UgcDetailGroupServerLayoutBinding? = null

    /**
     * Delegates to the two-argument constructor, so both paths inflate and bind.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = View.inflate(context, R.layout.ugc_detail_group_server_layout, this)
        binding = UgcDetailGroupServerLayoutBinding.bind(view)
        initViewModel()
    }

    private fun initViewModel() {

    }
    fun setData(data: DIYMapDetail?) {
        data?.groupServers?.firstOrNull()?.let { server ->
            if (server.groupCover.isNotEmpty()) {
                GlideLoadUtils.getInstance().glideLoad(
                    context,
                    server.groupCover,
                    binding?.groupCover
                )
            }
            binding?.chatName?.text = server.chatName
            // A memberNum of 1 or less, including 0, picks str_member_count_one, while 5 picks
            // str_member_count. The number is formatted by toBudCommonNumString.
            binding?.memberNum?.text = ApplicationUtils.getApplication().getString(
                if (server.memberNum > 1) R.string.str_member_count else R.string.str_member_count_one,
                server.memberNum.toLong().toBudCommonNumString()
            )

            binding?.groupServerRoot?.setOnCustomClickListener {
                GroupMemberListDetailActivity.launch(context,
                    TeamInfo(teamId = server.teamId), server.teamId)
            }
        }
    }
}
