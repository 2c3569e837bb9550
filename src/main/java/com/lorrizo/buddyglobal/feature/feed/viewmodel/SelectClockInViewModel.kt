/*
 * Loads photos for a picker from two sources and publishes each result through LiveData for the
 * screen to observe. Server pages come from the model by cursor: a first request clears the cursor
 * and end flag, and each successful reply stores the next cursor and end flag for the following
 * call. Device photos and album groups are read through a ContentResolver on the IO dispatcher, so
 * those paths use postValue, while server results are set directly on the main thread.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.feed.model.SelectClockInModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.SystemAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectClockInViewModel : ViewModel() {

    /**
     * Copied from each successful server reply; a value of 1 marks the last page and fires
     * isClockInEnd.
     */
    var isEnd = 0
    private var cookie: String = "" //下次请求使用的游标

    val TAG: String = this.javaClass.name

    private val model: SelectClockInModel by lazy { SelectClockInModel() }

    val getSystemAlbumGroupData by lazy { MutableLiveData<SystemAlbum>() }
    val getPhotoInfosLiveData by lazy { MutableLiveData<List<PhotoInfo>>() }

    val getMoreScreenShotsLiveData by lazy { MutableLiveData<List<PhotoInfo>>() }

    val isEmptyLiveData by lazy { MutableLiveData<Boolean>() }

    val errorLiveData by lazy { MutableLiveData<String>() }

    val isClockInEnd by lazy { MutableLiveData<Boolean>() }

    val getAlbumInfoLiveData by lazy { MutableLiveData<List<PhotoData.AlbumInfo>>() }

    val getMoreAlbumInfoLiveData by lazy { MutableLiveData<List<PhotoData.AlbumInfo>>() }

    fun getScreenShots(
        isFirstRequestData: Boolean,
        toUid: String = "",
        type: Int = PhotoData.AlbumType.AllAlbum.value
    ) {
        // Reset before launching so the first page is requested with an empty cursor.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = model.getScreenShots(toUid,cookie,type)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg

            // First-page and later-page results go to separate LiveData, so observers can replace
            // the list or append to it.
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    data?.apply {
                        // The Layout type reads the layouts field; every other type reads
                        // photoInfo.
                        if (type == PhotoData.AlbumType.Layout.value) {
                            // Always true here, because the enclosing branch already checked it.
                            if (isFirstRequestData) {
                                if (layouts?.isNotEmpty()==true) {
                                    getAlbumInfoLiveData.value = layouts
                                } else {
                                    isEmptyLiveData.value = true
                                }
                            }
                        } else {
                            if (photoInfo?.isNotEmpty()==true) {
                                // Normalises the entries in place before observers see them.
                                setPhotoInfoDefaultValue(photoInfo.orEmpty(),PhotoInfo.Type.ALBUM.value)
                                getPhotoInfosLiveData.value = photoInfo
                            } else {
                                getPhotoInfosLiveData.value = ArrayList()
                                isEmptyLiveData.value = true
                            }
                        }

                    }
                } else {
                    data?.apply {
                        if (type == PhotoData.AlbumType.Layout.value) {
                            if (layouts?.isNotEmpty() == true) {
                                getMoreAlbumInfoLiveData.value = layouts
                            }
                        } else {
                            if (photoInfo?.isNotEmpty()==true) {
                                setPhotoInfoDefaultValue(photoInfo.orEmpty(),PhotoInfo.Type.ALBUM.value)
                                getMoreScreenShotsLiveData.value = photoInfo
                                // The same page is also broadcast as a JSON string on the event
                                // bus under this key.
                                LiveEventBus.get("END_LOAD_PHOTOINFOS", String::class.java)
                                    .post(GsonUtils.toJson(photoInfo))
                            }
                        }

                    }
                }
                // Runs for first and later pages alike, but only on success, so after a failure
                // the next call resends the same cursor.
                data?.apply {
                    this@SelectClockInViewModel.cookie = this.cookie
                    this@SelectClockInViewModel.isEnd = this.isEnd
                    if (this@SelectClockInViewModel.isEnd == 1) {
                        isClockInEnd.value = true
                    }
                }

            } else {
                // An empty list is published even when a later page or a layout request fails.
                getPhotoInfosLiveData.value = ArrayList()
                errorLiveData.value = rmsg
            }
        }
    }


    fun getPhotoLibrary(
        isFirstRequestData: Boolean,
        contentResolver: ContentResolver
    ) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        val photoInfos = ArrayList<PhotoInfo>()
        // The model fills photoInfos as it reads, and returns false when nothing could be loaded.
        viewModelScope.launch(Dispatchers.IO) {
            //获取系统相册
            val systemPhotos = model.getSystemPhotos(photoInfos, contentResolver)
            if (!systemPhotos) {
                getPhotoInfosLiveData.postValue(ArrayList())
                isEmptyLiveData.postValue(true)
                return@launch
            }
            // Device photos are tagged SYSTEM rather than ALBUM, using the same defaults as server
            // photos.
            setPhotoInfoDefaultValue(photoInfos,PhotoInfo.Type.SYSTEM.value)
            getPhotoInfosLiveData.postValue(photoInfos)
        }
    }

    fun getSystemAlbumGroup(isFirstRequestData: Boolean, contentResolver: ContentResolver) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        // A fresh SystemAlbum is created and filled by the model on each call.
        viewModelScope.launch(Dispatchers.IO) {
            val systemAlbum = SystemAlbum()
            val systemPhotos = model.getSystemAlbumGroup(systemAlbum, contentResolver)
            if (!systemPhotos) {
                getSystemAlbumGroupData.postValue(SystemAlbum())
                isEmptyLiveData.postValue(true)
                return@launch
            }
            getSystemAlbumGroupData.postValue(systemAlbum)
            // After a successful load, the first group's photos are shown, so at least one group
            // is expected.
            getPhotoInfosLiveData.postValue(systemAlbum.groupInfoList[0].photoInfoList)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun changeAlbumGroup(photoInfoList:ArrayList<PhotoInfo>){
        getPhotoInfosLiveData.value = photoInfoList
    }

    /**
     * Mutates each item in place. For example, mediaId "" with photoId "p7" becomes mediaId "p7",
     * and mimeType "video/mp4" becomes "image/jpeg", while "image/png" is left as it is.
     */
    private fun setPhotoInfoDefaultValue(photoInfo: List<PhotoInfo>,photoType:Int){
        photoInfo.forEach {
            it.photoType = photoType
            if (it.mediaId.isEmpty()){
                it.mediaId = it.photoId
            }
            if (!it.mimeType.contains("image")){
                it.mimeType = "image/jpeg"
            }
        }
    }

}
