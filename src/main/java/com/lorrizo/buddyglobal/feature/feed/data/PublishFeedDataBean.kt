/*
 * Holds a feed post's image URL, title, price and description, all as strings.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class PublishFeedDataBean(
    var pngUrl: String = "",
    var title: String = "",
    var price: String = "",
    var desc: String = "",
)
