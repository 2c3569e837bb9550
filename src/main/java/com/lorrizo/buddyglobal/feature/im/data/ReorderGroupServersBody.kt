/*
 * Holds one ordered list of strings in newOrder, empty by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ReorderGroupServersBody(
    var newOrder: MutableList<String> = mutableListOf()
)
