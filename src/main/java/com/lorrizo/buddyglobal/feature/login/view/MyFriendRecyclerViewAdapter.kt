/*
 * Binds each UserInfo into a friend-list row: avatar and online dot, "@name" and nickname, and an
 * official-cert icon shown only for certified accounts. All binding happens in convert, which
 * BaseQuickAdapter calls for each row it shows, so each view touched there must be set on every
 * branch to clear state left by a recycled row.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.OnlineHeadImageView
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class MyFriendRecyclerViewAdapter(collectDatas: MutableList<UserInfo>) :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.my_friend_list_item, collectDatas) {
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        val head: OnlineHeadImageView = helper.getView(R.id.headImage)
        val userName: TextView = helper.getView(R.id.userName)
        val nick: TextView = helper.getView(R.id.nick)
        val emFlag: ImageView = helper.getView(R.id.officalIcon)

        val mav = item.portraitUrl
        // An empty portrait URL skips the load and clears the avatar, so a recycled row doesn't
        // keep the previous user's avatar.
        if (mav.isNotEmpty()) {
            GlideLoadUtils.getInstance().glideLoad(mContext, mav, head)
        } else {
            head.setImageDrawable(null)
        }
        item.onlineStatus?.let {
            // Any isOnline above zero counts as online; when onlineStatus is null the head keeps
            // whatever online state it already had.
            head.setOnline(it.isOnline > 0)
        }
        userName.text = "@" + item.userName
        nick.text = item.userNick

        item.officialCert?.let {
            // Only accountClass 1 with a non-empty icon from the first certification shows the
            // badge; every other path, including a null officialCert or an empty certification
            // list, sets it to GONE.
            if (it.accountClass == 1) {
                emFlag.visibility = View.VISIBLE
                val certIcon = it.certifications?.firstOrNull()?.certIcon ?: ""
                if (certIcon.isNotEmpty()) {
                    mContext?.let { ctx ->
                        GlideLoadUtils.getInstance().glideLoad(ctx, certIcon, emFlag)
                    }
                } else {
                    emFlag.visibility = View.GONE
                }
            } else {
                emFlag.visibility = View.GONE
            }
        } ?: run {
            emFlag.visibility = View.GONE
        }
    }

}
