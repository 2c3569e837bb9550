/*
 * Three Long counters for subscribers, transactions and likes, each starting at zero.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class OwnerRelation(
    var subscribers: Long = 0L,
    var transactions: Long = 0L,
    var likes: Long = 0L
)
