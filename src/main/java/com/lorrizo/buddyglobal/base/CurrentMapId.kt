/*
 * One mutable string shared across the process; it starts empty and any caller may overwrite it.
 */
package com.lorrizo.buddyglobal.base

/**
 * app内当前进入的地图mapId
 *
 */
object CurrentMapId {
    var currentMapId: String = ""
}
