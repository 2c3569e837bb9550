/*
 * Int codes 0 and 1 for creating or deleting a bot.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SetBotOperation(val value: Int) {

    Create(0),
    Delete(1),
}
