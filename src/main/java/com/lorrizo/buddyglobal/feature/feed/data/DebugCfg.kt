/*
 * Mutable data holder for one text value, empty by default.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class DebugCfg(
    var hintText:String = ""
)
