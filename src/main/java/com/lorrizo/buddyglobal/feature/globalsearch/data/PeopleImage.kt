/*
 * An open, mutable user profile holder; every field has a default, so it can be built empty, then
 * filled in field by field or subclassed.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.data

open class PeopleImage {
    /**
     * Birthday is a Long, unlike the other numeric fields, which are Int.
     */
    var birthday: Long = 0
    var divideEndTag = false //div结束tag
    var divideStartTag = false //div开始tag
    var fansNum = 0
    var gender = 0
    var hadFollow = 0
    var hasTeam = 0
    var imageId = 0
    var isSelected = false
    var isTop = 0
    var relation = 0
    var selectStatus = false
    var selfieId = 0
    var uid: String = ""
    var userId: String = ""
    var imageJson: String = ""
    var nick: String = ""
    var headUrl: String = ""
    var IDPhotoUrl: String = ""
    var showId: String = ""
    var intro: String = ""
    var cornerMark: String = ""
    var constellationEmoji: String = ""
}
