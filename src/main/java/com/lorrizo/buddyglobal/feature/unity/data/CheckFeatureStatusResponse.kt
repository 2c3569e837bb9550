/*
 * Holds a single integer status for LobbyAvatarPhotoBooth, which defaults to 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class CheckFeatureStatusResponse(
	var LobbyAvatarPhotoBooth:Int=0
)
