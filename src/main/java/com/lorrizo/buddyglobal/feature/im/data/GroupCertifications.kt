/*
 * Holds a certification's name and icon, each defaulting to empty strings.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupCertifications(
    var certName: String = "",
    var certIcon: String = ""
)
