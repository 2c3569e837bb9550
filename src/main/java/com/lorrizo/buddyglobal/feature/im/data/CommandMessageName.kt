/*
 * Pairs each delete command entry with its command name string.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class CommandMessageName(val commandName: String) {
    DelUG("delUG"),
    DelChannel("delChannel")
}
