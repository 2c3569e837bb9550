/*
 * Supplies a new empty MutableList of MenuItem on every invocation, so no two callers share one
 * list.
 */
package com.lorrizo.buddyglobal.feature.team.view

import com.lorrizo.buddyglobal.feature.personal.view.MenuItem

internal object LinkSocialAccountActivityMListClosure2 : () -> MutableList<MenuItem> {
    override fun invoke(): MutableList<MenuItem> {
        return mutableListOf<MenuItem>()  // 创建一个空的 MutableList<MenuItem>
    }
}
