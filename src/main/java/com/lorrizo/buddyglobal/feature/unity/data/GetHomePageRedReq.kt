/*
 * Request carrying one integer type that selects which red-dot group to fetch; it defaults to 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class GetHomePageRedReq (
    val type: Int = 0, // 0 首页导航红点信息 1 空间顶部tab红点
)
