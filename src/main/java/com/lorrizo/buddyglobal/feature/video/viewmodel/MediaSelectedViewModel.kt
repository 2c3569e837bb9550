/*
 * Holds a media picker's state: the list of selected items in LiveData, the chosen media type, the
 * single or multiple selection mode, the business type and the photo-only filter. Add, delete and
 * clear change the same list in place and then assign it back to the LiveData so observers are
 * notified.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo

class MediaSelectedViewModel : ViewModel() {
    // LiveData to track selected items
    var selectedItemsLiveData = MutableLiveData<MutableList<MediaInfo>>()
        get() {
            // 为空时初始化为空列表
            if (field.value == null){
                // The getter fills in an empty list on first access, so callers reading through it
                // never see a null value. Assigning value must happen on the main thread.
                field.value = mutableListOf()
            }
            return field
        }
        private set

    //媒体选择类型
    var selectMediaType:Int = CHOOSE_MEDIA_TYPE_NOT_SELECT

    //选择媒体文件类型类型 默认多选 可选单选
    var selectType: Int = PhotoData.SelectType.MULTI.value

    //业务类型
    var selectBusinessType: Int = MediaSelectBusinessType.NotDefine.type

    //仅仅显示图片 过滤掉视频
    var onlyShowPhoto:Boolean =false

    fun addSelectedItem(mediaInfo:MediaInfo) {
        // 实现添加选中项的逻辑
        val mutableList = selectedItemsLiveData.value
        mutableList?.apply {
            // Once 9 items are selected, further adds are dropped, but observers are still
            // notified.
            if (this.size<MAX_SELECTED_MEDIA){
                this.add(mediaInfo)
            }
            selectedItemsLiveData.value = this
        }
    }

    fun delSelectedItem(selectedItemPosition:Int) {
        // 实现删除选中项的逻辑
        val mutableList = selectedItemsLiveData.value
        mutableList?.apply {
            // A position outside 0 until size is ignored and the unchanged list is published
            // again.
            if (selectedItemPosition>=0&&selectedItemPosition<this.size){
                this.removeAt(selectedItemPosition)
            }
            selectedItemsLiveData.value = this
        }
    }

    fun clearSelectedList(){
        val mutableList = selectedItemsLiveData.value
        mutableList?.apply {
            // Clearing a list that is already empty does not notify observers.
            if (this.isNotEmpty()){
                this.clear()
                selectedItemsLiveData.value = this
            }
        }
    }

    companion object {
        const val MAX_SELECTED_MEDIA = 9
        const val CHOOSE_MEDIA_TYPE_NOT_SELECT = 0
        const val CHOOSE_MEDIA_TYPE_PHOTO = 1
        const val CHOOSE_MEDIA_TYPE_VIDEO = 2
        const val SELECT_MEDIA_TYPE = "selectMediaType"
    }
}
