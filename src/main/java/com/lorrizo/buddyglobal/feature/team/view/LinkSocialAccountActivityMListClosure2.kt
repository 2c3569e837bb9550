package com.lorrizo.buddyglobal.feature.team.view

import com.lorrizo.buddyglobal.feature.personal.view.MenuItem
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Lazy initializer for the menu list; each call returns a new, empty, mutable list.
 */
internal object LinkSocialAccountActivityMListClosure2 : Lambda<MutableList<MenuItem>>(0), Function0<MutableList<MenuItem>> {
    override fun invoke(): MutableList<MenuItem> {
        return mutableListOf<MenuItem>()  // 创建一个空的 MutableList<MenuItem>
    }
}
