/*
 * Holds one portrait URL string, which stays empty when none is given.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class ChangeProfilePicture(
    var portraitUrl: String = ""
)
