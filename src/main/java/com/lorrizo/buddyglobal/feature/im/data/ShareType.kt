/*
 * Tags a share as SHARE or INVITE, each carrying the Int code in value.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class ShareType(val value:Int) {
    SHARE(0),
    INVITE(1)
}
