/*
 * Ties each bot kind to the integer carried in botType fields.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class BotType(val type: Int) {
    Intro(0),
    Welcome(1),
    RoleAnnouncement(2)
}
