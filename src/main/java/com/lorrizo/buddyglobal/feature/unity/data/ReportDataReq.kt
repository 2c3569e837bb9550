package com.lorrizo.buddyglobal.feature.unity.data

/**
 * @param bizType Business behavior type
 * @param bizId Business id
 */
data class ReportDataReq(
    var bizType: Int,
    var bizId: String = "",
)
