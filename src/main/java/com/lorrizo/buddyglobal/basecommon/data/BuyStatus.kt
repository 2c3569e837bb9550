/*
 * Assigns integer codes zero through three to four purchase states, ending with sold out.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class BuyStatus(val value: Int){
    Invisible(0),
    BuyEnable(1),
    BuyDisable(2),
    SoldOut(3),
}
