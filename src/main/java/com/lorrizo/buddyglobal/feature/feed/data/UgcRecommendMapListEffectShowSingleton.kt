/*
 * Records feed items that are fully on screen once more than effectTime has passed since their
 * startTime, and reports each item's exposure only once. checkItemisVisible copies qualifying
 * entries of visibleDatas into effectDatas. reportEffectData then sends those whose keys are not
 * yet in reportedDatas through MobUtils.postExposure.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.ContentInfo

class UgcRecommendMapListEffectShowSingleton private constructor() {

    // 创建一个 Holder

    private object SingletonHolder {
        // 持有唯一的单例实例

        val holder = UgcRecommendMapListEffectShowSingleton()
    }

    companion object {
        // 单例实例，由 SingletonHolder 持有
        val instance: UgcRecommendMapListEffectShowSingleton = SingletonHolder.holder
    }

    // 将获得的数据，缓存起来，统一上报给服务器 key是itemId
    var effectDatas = mutableMapOf<String, UgcEffectData>()

    // 上报过的数据
    var reportedDatas = mutableMapOf<String, MutableMap.MutableEntry<String, UgcEffectData>>()

    // 当前某个item的效果时间，1500毫秒
    var effectTime = 1500L

    // 当前的内容数据
    var visibleDatas = mutableMapOf<String, UgcVisibleData>()


    /**
     * Sets every tracked item's startTime to now, so the effectTime wait starts over for all of
     * them.
     */
    fun resetVisibleDatasStartTime() {
        if(visibleDatas.isNotEmpty()){
            for (itemData in visibleDatas){
                itemData.value.startTime = System.currentTimeMillis()
            }
        }
    }
    fun checkItemisVisible(recyclerView:RecyclerView) {
        val currentTime = System.currentTimeMillis()
        for (itemData in visibleDatas){
            itemData.value.endTime = currentTime
            val layoutManager = recyclerView.layoutManager
            // Uses the view one past the stored position; if no view is found there, itemRect
            // stays empty and the item fails the check.
            val view = layoutManager?.findViewByPosition(itemData.value.position+1)
            val itemRect = Rect()
            view?.getGlobalVisibleRect(itemRect)
            // Needs a non-zero on-screen height at least equal to the measured height, so a partly
            // clipped item fails.
            val isVisible = itemRect.height() != 0 && itemRect.height() >= (view?.measuredHeight?.div(1L) ?: 0L)
            // Strictly greater: a startTime of 1000 and a current time of 2600 give 1600 > 1500
            // and pass, while 2500 gives exactly 1500 and fails.
            var isVisibleEnough = (currentTime - itemData.value.startTime) > effectTime
            if(isVisible && isVisibleEnough) {
                val data = UgcEffectData()
                data.position = itemData.value.position
                data.itemId = itemData.value.itemId
                data.feedInfo = itemData.value.feedInfo
                // Keyed by itemId, so checking an item again overwrites its entry instead of
                // adding another.
                effectDatas[data.itemId] = data
            }
        }
    }

    fun reportEffectData() {
        if(effectDatas.isEmpty()){
            LogUtils.d("effectDatas","没有要上报的数据")
        }else{
            val reportInfoList = mutableListOf<ContentInfo>()
            var flag = false
            for (itemData in effectDatas) {
                if(!reportedDatas.containsKey(itemData.key) && effectDatas.isNotEmpty()){
                    LogUtils.d("effectDatas", itemData)
                    // The key is marked reported before the feedId and timestamp check, so an item
                    // missing either is never sent and never retried.
                    reportedDatas[itemData.key] = itemData
                    flag = true
                    val feedId = itemData.value.feedInfo?.feedId ?: ""
                    val timestamp = itemData.value.feedInfo?.timeStamp ?: 0L
                    if (feedId.isNotEmpty() && timestamp != 0L) {
                        val info = ContentInfo()
                        info.id = feedId
                        info.publishTime = timestamp
                        reportInfoList.add(info)
                    }
                }
            }
            if (reportInfoList.size > 0) {
                val s = reportInfoList.size
                // effectDatas is not cleared here, so reportedDatas alone keeps items from being
                // sent twice.
                MobUtils.postExposure(reportInfoList)
                LogUtils.d("effectDatas", "上报曝光数据" + s + " 条")
            }
            if(!flag){
                LogUtils.d("effectDatas","没有要上报的数据")
            }
        }
    }


}
