/*
 * Generic holder for one page of list items plus paging flags.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class RecyclerDataHolder<T>(
    val isFirstRequest: Boolean = true,
    val isEnd: Boolean = true,
    val cookie: String? = "",
    val contentList: List<T>? = null
)
