/*
 * Mutable holder for an image URL, title, description and float width and height, all empty or
 * zero by default.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class PublishStatusDataBean(
    var pngUrl:String="",
    var title:String="",
    var desc:String="",
    var width:Float=0F,
    var height:Float=0F,
)
