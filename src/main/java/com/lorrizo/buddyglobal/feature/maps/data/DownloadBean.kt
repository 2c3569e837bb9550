/*
 * Pairs a download URL with its resource type, AbFile or MapJson.
 */
package com.lorrizo.buddyglobal.feature.maps.data

data class DownloadBean(val url: String, val sourceType: DownloadSourceType)
