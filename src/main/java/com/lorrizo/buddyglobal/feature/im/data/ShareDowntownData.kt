package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.feature.downtown.data.DowntownStatus

/**
 * Description: 分享Downtown的相关内容
 */
data class ShareDowntownData(
    var downtownName: String = "",           //Downtown名称
    var downtownNameLanguage: String = "",   //名称多语言
    var downtownSubNameLanguage: String = "",//子名称多语言
    var downtownDesc: String = "",           //描述
    var downtownDescLanguage: String = "",   //描述多语言
    var downtownJson: String = "",           //Downtown布置
    var downtownStatus: DowntownStatus? = null, //Downtown状态
    var downtownId: String = "",                //Downtown ID
    var downtownPngPrefix: String = "",         //downtown图片前缀
    var hasPublicServer: Int = 0,               //公共服务器
    var downtownCover: String = "",             //封面
    var editorVersion: String = ""              //编辑器版本
)
