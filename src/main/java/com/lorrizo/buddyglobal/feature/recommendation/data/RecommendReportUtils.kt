/*
 * Builds recommendation feedback events and passes them to UploadEventRequest for upload. The
 * single-event overload wraps one UploadEvent in an UploadEventBody and then calls the body
 * overload. On non-release builds, the body overload first logs a summary of every event's fields,
 * then uploads.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.VersionUtils

object RecommendReportUtils {

    private const val TAG = "RecommendReportUtils"

    /**
     * Nothing is sent when recommendId is empty, so events without a recommendation id are dropped
     * here. The body overload has no such check.
     */
    fun reportRecommend(type: UploadEventType, itemId: String = "", impressions: MutableList<String>? = null, recommendId: String = "", value: Long = 1){
        if (recommendId.isNotEmpty()) {
            val uploadEventBody = UploadEventBody()
            val uploadEvent = UploadEvent()
            uploadEvent.type = type.getType()
            uploadEvent.itemId = itemId
            uploadEvent.impressions = impressions
            uploadEvent.recommendId = recommendId
            uploadEvent.value = value
            uploadEventBody.events.add(uploadEvent)
            reportRecommend(uploadEventBody)
        }
    }

    fun reportRecommend(uploadEventBody: UploadEventBody){
        if (!VersionUtils.isRelease()) {
            val typeList = mutableListOf<Int>()
            val recommendIdList = mutableListOf<String?>()
            val impressionsList = mutableListOf<String?>()
            val itemIdList = mutableListOf<String?>()
            val valueList = mutableListOf<Long?>()
            // Impressions from all events are flattened into one list. The other lists hold
            // exactly one entry per event.
            uploadEventBody.events.forEach {
                typeList.add(it.type)
                recommendIdList.add(it.recommendId)
                itemIdList.add(it.itemId)
                valueList.add(it.value)
                it.impressions?.forEach { impressions ->
                    impressionsList.add(impressions)
                }
            }
            LogUtils.d(TAG, "upload ${uploadEventBody.events.size} event, typeList = $typeList recommendIdList = $recommendIdList, impressionsList = $impressionsList, itemIdList = $itemIdList, value = $valueList")
        }
        UploadEventRequest.uploadEvent(uploadEventBody)
    }
}
