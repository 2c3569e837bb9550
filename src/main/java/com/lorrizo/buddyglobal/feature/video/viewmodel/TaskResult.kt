package com.lorrizo.buddyglobal.feature.video.viewmodel

/**
 * 任务结果实体
 */
data class TaskResult(var status: Int = 0, var url: String = "")
