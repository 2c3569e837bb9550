/*
 * One page of public servers, with a paging cookie, an end flag (1 means last page) and an
 * activity value.
 */
package com.lorrizo.buddyglobal.feature.maps.data

import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfo

data class PublicServerListResponse(

    /**
     * 翻页参数
     */
    var cookie: String = "",

    /**
     * 是否结束，0否/1是
     */
    var isEnd: Int = 0,

    /**
     * 活跃值
     */
    var active: Long = 0,

    /**
     * 服务器列表
     */
    var serverList: List<ServerMapInfo>? = null
)
