/*
 * Maps contact notification types to string codes, "1" for added and "100" for deleted.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class ContactNtfMessageType(val type: String) {
    Add("1"), // 被别人添加了
    Delete("100") // 被别人删除了
}
