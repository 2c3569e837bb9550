/*
 * Wraps a nullable list of team applications with a cookie string and an integer isEnd value.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class TeamApplicationListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var applicationList: List<TeamApplication>? = null
)
