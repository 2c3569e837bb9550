package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Reply data of getAvailableFreeSpace: the free bytes of the app's storage (DiskUtils).
 */
data class GetFreeSpaceResponse(
    var freeSpace: Long = 0
)
