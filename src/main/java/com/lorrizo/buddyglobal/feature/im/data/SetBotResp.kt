/*
 * Response holding a single optional Bot, null by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SetBotResp(
    var botInfo: Bot? = null,
)
