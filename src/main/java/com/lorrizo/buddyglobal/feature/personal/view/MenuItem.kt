/*
 * Holds one profile entry with its label, description, optional value, Platform category and
 * optional third-party account info.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class MenuItem (var name: String, var desc: String, var value: String?, var type: Platform, var info: UserInfo.ThirdPartyInfo? = null) {
    enum class Platform {
        NICKNAME,
        BIO,
        PRONOUNS,
        INSTAGRAM,
        YOUTUBE,
        TIKTOK,
        DISCORD,
        USERNAME,
        BIRTHDAY
    }
}
