/*
 * Six query kinds in fixed order; each constant's ordinal follows this order.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.data

enum class QueryType {
    Published,
    Likes,
    Transactions,
    Favorite,
    Visit,
    NotDefine,
}
