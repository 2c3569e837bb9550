package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Keyboard options passed as one bean; every flag is an Int code rather than a Boolean, so
 * defaults of 0 mean plain input with no length limit, no password mode and no emoji filtering.
 */
data class UgcShowKeyBoardBean(
    var type: Int = 0,     // 应用场景，type 0 发表/修改，type 1 重命名 ... 其他扩展
    var placeHolder: String = "",
    var styleTextColor: String = "",
    var defaultText: String = "",
    var textSecurity: Int = 0,    // 密码模式（textSecurity 0 关闭 ，textSecurity 1 打开）
    var inputMode: Int = 0,       // 输入模式（inputMode 0 普通，inputMode 1 正则匹配）
    var maxLength: Int = 0,       // 输入长度， maxLength 0 不限制，maxLength 其他值 截断输入的字符片段
    var inputFlag: Int = 0,       // 输入标识，inputFlag 0 输入，inputFlag 1 回车（数据发送 回传状态）
    var lengthTips: String = "",  // 长度受限 提示文本  lengthTips maxLength 为 1 的时候 不用渲染
    var returnKeyType: Int = 1,
    var source: Int = 0,          //键盘来源 来自 创建房屏 或者 蓝图（source 0创建房屏 ， source 1 蓝图）
    var isFilterEmoji: Int = 0    // isFilterEmoji 是否需要拦截过滤emoji表情 1 过滤，0 不过滤
)
