/*
 * Holds sender details sent as message extra data, plus the @ and # highlight spans from the input
 * box; the open fields let subclasses such as RongyunImageExtra override them.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

open class RongyunExtra(

    // 0，不是bot；1，是bot
    open var isBot: Int = 0,
    // 用户uid
    open var uid: String = "",
    // 用户名称
    open var userNick: String = "",
    // 用户原始名称
    open var userName: String = "",
    // 用户头像地址
    open var portraitUrl: String = "",
    // 官方账号的认证信息
    open var officialCert: UserInfo.OfficialCert? = null,
    // 输入框中@高亮列表
    var mentionInfo: MutableList<LinkData>? = null,
    // 输入框中#高亮列表
    var channelInfo: MutableList<LinkData>? = null,
    // 语言
    val languageCode: String = "",

    ) {
    /**
     * Only isBot equal to 1 counts as a bot; the default 0 and any other value do not.
     */
    val isBotEnabled: Boolean
        get() = isBot == 1

}
