/*
 * Accepts a String result and does nothing with it.
 */
package com.lorrizo.buddyglobal.feature.im.view

internal object SettingGroupChatActivityInitViewModelClosure6 : Function1<String, Unit> {
    override fun invoke(result: String) {


    }
}
