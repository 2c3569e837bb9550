/*
 * Maps each sales page kind to its integer type code, starting at 0.
 */
package com.lorrizo.buddyglobal.feature.common.data

enum class SalesPageType(val type: Int) {
    BestOffers(0),
    TopUp(1),

}
