/*
 * Distinguishes two kinds of team text, announcement and description, and carries no integer code.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class TeamTranslateContentType {
    ANNOUNCEMENT,   //公告
    DESCRIPTION     //说明
}
