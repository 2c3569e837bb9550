/*
 * A mutable holder that pairs an integer account class with an optional certification list, both
 * defaulted.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupOfficialCert(
    var accountClass: Int = 0,
    var certifications: MutableList<GroupCertifications>? = null
)
