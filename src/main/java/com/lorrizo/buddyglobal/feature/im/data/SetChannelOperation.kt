/*
 * Maps each channel operation to a fixed integer code, numbered 0 through 7.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SetChannelOperation(val value: Int){
    Create(0),
    Delete(1),
    ChangeName(2),
    ChangeCategory(3),
    ChangePermission(4),
    ChangeTeleportChannel(5),
    ChangePrivateStatus(6),
    ChangeDefaultChannel(7)
}
