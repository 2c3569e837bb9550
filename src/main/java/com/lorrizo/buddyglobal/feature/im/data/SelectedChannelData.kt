/*
 * Wraps an optional HashMap of Channel values keyed by String, null by default rather than empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SelectedChannelData(
    var channelHashMap:HashMap<String,Channel>? =null
)
