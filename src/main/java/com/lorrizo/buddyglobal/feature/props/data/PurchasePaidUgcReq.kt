/*
 * Wraps a single ugcId, empty by default, for a paid purchase request.
 */
package com.lorrizo.buddyglobal.feature.props.data

data class PurchasePaidUgcReq(
    //	付费ugcId	true
    var ugcId: String = ""
)
