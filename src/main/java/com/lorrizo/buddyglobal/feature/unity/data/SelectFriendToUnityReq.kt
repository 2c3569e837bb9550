package com.lorrizo.buddyglobal.feature.unity.data

/**
 * The friend picked for Unity's display board, by uid.
 */
data class SelectFriendToUnityReq(
    val uid: String
)
