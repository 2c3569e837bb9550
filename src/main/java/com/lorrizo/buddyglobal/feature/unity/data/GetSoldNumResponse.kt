/*
 * Response that holds the sold count as text rather than as a number.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class  GetSoldNumResponse (
    var sold: String = "",    // 销售数量
)
