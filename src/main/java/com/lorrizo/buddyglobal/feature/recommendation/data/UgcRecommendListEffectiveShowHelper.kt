/*
 * Decides which items in a recommendation RecyclerView count as effectively shown, and reports
 * each one once as an exposure event. addVisibleItem timestamps items into visibleMap,
 * checkItemIsEffective promotes qualifying ones into effectiveMap, and reportEffectiveData sends
 * entries not yet in reportedMap. These maps are shared singleton state. reset clears the
 * effective and reported maps but leaves visibleMap.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

object UgcRecommendListEffectiveShowHelper {
    private const val TAG = "UgcRecommendListEffectiveShowHelper"

    private var visibleMap = mutableMapOf<String, UgcVisibleItemData>()
    private var effectiveMap = mutableMapOf<String, UgcEffectiveItemData>()
    private var reportedMap = mutableMapOf<String, UgcEffectiveItemData>()
    private var effectiveTime = 1500L   // 在用户视野停留超过1.5秒的内容

    /**
     * 重置可见列表的开始时间
     */
    fun resetVisibleMapStartTime() {
        // Restarting every timer means time before this call does not count toward effectiveTime.
        if (visibleMap.isNotEmpty()) {
            visibleMap.forEach {
                it.value.startTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * 添加一个可见的item
     *
     * @param position 位置
     * @param itemId    游戏id
     * @param recommendId   推荐id
     */
    fun addVisibleItem(position: Int, itemId: String, recommendId: String) {
        if (itemId.isNotEmpty() && recommendId.isNotEmpty()) {
            val visibleItemData = UgcVisibleItemData()
            visibleItemData.itemId = itemId
            visibleItemData.startTime = System.currentTimeMillis()
            visibleItemData.position = position
            visibleItemData.recommendId = recommendId
            // Entries are keyed by itemId, so re-adding an item replaces its entry and restarts
            // its timer.
            visibleMap[visibleItemData.itemId] = visibleItemData
        }
    }

    /**
     * 移除一个可见的item
     *
     * @param itemId    游戏id
     */
    fun removeVisibleItem(itemId: String) {
        if (itemId.isNotEmpty()) {
            if (visibleMap.containsKey(itemId)) {
                // 从可见列表中移除
                visibleMap.remove(itemId)
                return
            }
        }
    }

    /**
     * 有在推荐列表中可见且停留时间较长的视为有效展示
     *
     * @param recyclerView
     */
    fun checkItemIsEffective(recyclerView: RecyclerView) {
        val curTime = System.currentTimeMillis()
        visibleMap.forEach {
            it.value.endTime = curTime
            var height: Int = 0
            var containerHeight: Int = 0
            var visibleTime = 0L
            val layoutManager = recyclerView.layoutManager
            // 找到对应的item
            val itemView = layoutManager?.findViewByPosition(it.value.position)
            // 获取控件的可见部分尺寸
            val bounds = Rect()
            itemView?.getGlobalVisibleRect(bounds)
            height = bounds.height()
            // An item qualifies when its visible rect is at least half its measured height and it
            // has been visible longer than effectiveTime. For example, measuredHeight 300 gives
            // 150, so a visible rect 160 tall that has been seen for 1600 ms qualifies.
            containerHeight = (itemView?.measuredHeight?: 0) / 2
            visibleTime = curTime - it.value.startTime
            if (height >= containerHeight && visibleTime > effectiveTime) {
                val effectiveItem = UgcEffectiveItemData()
                effectiveItem.position = it.value.position
                effectiveItem.itemId = it.value.itemId
                effectiveItem.recommendId = it.value.recommendId
                // Entries are keyed by itemId, so an item that qualifies on several checks is
                // stored once.
                effectiveMap[effectiveItem.itemId] = effectiveItem
            }
        }
    }

    /**
     * 上报有效数据
     */
    fun reportEffectiveData() {
        if (effectiveMap.isNotEmpty()) {
            val reportMap = mutableMapOf<String, UploadEvent>()
            effectiveMap.forEach {
                // reportedMap limits each item to a single report until reset, since effectiveMap
                // is not cleared here. It is filled before the upload call.
                if (!reportedMap.containsKey(it.key)) {
                    reportedMap[it.key] = it.value
                    // 组合推荐id= item 的格式
                    val recommendId = it.value.recommendId
                    val itemId = it.value.itemId
                    // Items that share a recommendId merge into one TypeExpose event. For example,
                    // A and B under r1 plus C under r2 give two events: r1 with [A, B] and r2 with
                    // [C].
                    if (reportMap.containsKey(recommendId)) {
                        reportMap[recommendId]?.impressions?.add(itemId)
                    } else {
                        val uploadEvent = UploadEvent()
                        uploadEvent.recommendId = recommendId
                        uploadEvent.impressions = mutableListOf(itemId)
                        uploadEvent.type = UploadEventType.TypeExpose.getType()
                        reportMap[recommendId] = uploadEvent
                    }
                }
            }
            // The map can be empty here if every effective item was already reported.
            if (reportMap.values.isNotEmpty()) {
                val uploadEventBody = UploadEventBody()
                uploadEventBody.events.addAll(reportMap.values.toList())
                RecommendReportUtils.reportRecommend(uploadEventBody)
            }
        }
    }

    /**
     * 重置
     */
    fun reset() {
        effectiveMap.clear()
        reportedMap.clear()
    }
}
