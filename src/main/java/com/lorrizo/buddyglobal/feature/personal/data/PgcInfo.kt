/*
 * Pairs a classify type with a pgc id, both defaulting to zero.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class PgcInfo (
    var classifyType: Int = 0,
    var pgcId: Int = 0,
)
