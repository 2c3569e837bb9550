/*
 * Process-wide flag, starting true, marking whether quick follow is expanded.
 */
package com.lorrizo.buddyglobal.quickfollow.view

object QuickFollowHelper {
    // 是否快速关注是展开的
    @set:JvmName("setIsExpandQuickFollow")
    var isExpandQuickFollow = true
}
