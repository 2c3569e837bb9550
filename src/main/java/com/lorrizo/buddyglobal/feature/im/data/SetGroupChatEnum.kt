/*
 * Assigns each group-chat action a fixed integer code from 0 to 7.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SetGroupChatEnum(val type: Int){
    Create(0),
    Delete(1),
    ChangeName(2),
    InviteUser(3),
    DeleteUser(4),
    Quit(5),
    ChangeAvatar(6),
    Join(7)
}
