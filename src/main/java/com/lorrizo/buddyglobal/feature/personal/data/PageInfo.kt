/*
 * Holds total and per-page result counts, both defaulting to -1 rather than zero.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class PageInfo(
    val totalResults: Int = -1, // 列表中的总项目数
    val resultsPerPage: Int = -1, // 结果集中包含的项目数
)
