/*
 * A plain class, not a data class, so no equals, copy or toString is generated; both fields have
 * defaults.
 */
package com.lorrizo.buddyglobal.feature.unity.data

class StoryResPageStartData(
    var guideId:Int = 0,
    var guideText:String = ""
)
