package com.lorrizo.buddyglobal.feature.video.viewmodel

/**
 * 任务状态
 *
 * @property value 值
 */
enum class TaskStatus(val value: Int) {
    /**
     * VideoResult.code holds these int values; an empty cover forces FAILURE.
     */
    SUCCESS(0),
    FAILURE(1),
    SIZE_OVER_LIMIT(2)
}
