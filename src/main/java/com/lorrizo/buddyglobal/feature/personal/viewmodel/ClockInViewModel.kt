/*
 * Loads a user's screenshot photos and album layouts page by page through ClockInModel and
 * publishes them to views as LiveData; it also sends photo updates and starts map lookups. In
 * getScreenShots the request reuses or resets the stored cookie, then calls the model. It can put
 * photos from ClockInPhotoUploadManager in front of the remote ones, and it routes the response to
 * showAlbumPhotoInfo or showAlbumLayout. A first request fills getScreenShotsLiveData,
 * getAlbumInfoLiveData or isEmptyLiveData, while later requests fill only the getMore LiveData.
 * Failures from both getScreenShots and setPhoto go to errorLiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.downtown.model.GetDowntownInfoModel
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.im.utils.IMImageUtils
import com.lorrizo.buddyglobal.feature.maps.model.MapsModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.ScreenShotResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetPhotoOperationType
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotReq
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotResponse
import com.lorrizo.buddyglobal.feature.personal.model.ClockInModel
import kotlinx.coroutines.launch

class ClockInViewModel : ViewModel() {
    /**
     * Carries state between screenshot requests: it is emptied on each first request, sent with
     * every getScreenShots call, and replaced by the cookie of each successful response that has
     * data.
     */
    private var cookie = ""
    private val model: ClockInModel by lazy(ClockInViewModelModelClosure2)
    internal val mapsModel: MapsModel by lazy(ClockInViewModelMapsModelClosure2)
    internal val downtownModel by lazy { GetDowntownInfoModel() }

    /**
     * Holds the first-page photos, or only the local photos when the server fails or returns no
     * data.
     */
    val getScreenShotsLiveData: MutableLiveData<List<PhotoInfo>> by lazy(ClockInViewModelGetScreenShotsLiveDataClosure2)
    val getAlbumInfoLiveData by lazy { MutableLiveData<List<PhotoData.AlbumInfo>>() }
    /**
     * Holds photos from later requests; it is never set on a first request.
     */
    val getMoreScreenShotsLiveData: MutableLiveData<List<PhotoInfo>> by lazy(ClockInViewModelGetMoreScreenShotsLiveDataClosure2)
    val getMoreAlbumInfoLiveData: MutableLiveData<List<PhotoData.AlbumInfo>> by lazy(ClockInViewModelGetMoreAlbumInfoLiveDataClosure2)
    val setScreenShotsLiveData: MutableLiveData<SetScreenshotResponse?> by lazy(ClockInViewModelSetScreenShotsLiveDataClosure2)
    val favoriteScreenShotsLiveData by lazy { MutableLiveData<SetScreenshotResponse?>() }
    /**
     * Only ever set to true, when a first request ends with nothing to show.
     */
    val isEmptyLiveData: MutableLiveData<Boolean> by lazy(ClockInViewModelIsEmptyLiveDataClosure2)
    val errorLiveData by lazy { MutableLiveData<String>() }
    /**
     * True when the latest successful response has isEnd equal to 1.
     */
    val isClockInEnd: MutableLiveData<Boolean> by lazy(ClockInViewModelIsClockInEndClosure2)
    val getMapInfo: MutableLiveData<UgcInfo?> by lazy(ClockInViewModelGetMapInfoClosure2)
    val getDowntownInfo by lazy { MutableLiveData<DowntownInfo?>() }

    fun getMapInfo(
        mapId: String,
        isDowntown: Boolean = false,
        showErrorToast: Boolean = true,
    ) {
        // The lookup runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            block = ClockInViewModelGetMapInfoClosure4(
                isDowntown,
                this,
                mapId,
                showErrorToast
            )
        )
    }

    /**
     * 获取截屏与分组数据
     *
     * @param isFirstRequestData 是否是第一次请求
     * @param isLoadLocalPhoto 是否加载本地照片
     * @param toUid 是谁的主页
     * @param albumType PhotoData.AlbumType
     */
    fun getScreenShots(
        isFirstRequestData: Boolean,
        isLoadLocalPhoto: Boolean = false,
        toUid: String = "",
        albumType: Int = PhotoData.AlbumType.AllAlbum.value,
    ) {
        if (isFirstRequestData) cookie = ""
        // viewModelScope dispatches on the main thread, which is why the LiveData below can be
        // assigned through value.
        viewModelScope.launch {
            model.getScreenShots(toUid, cookie, albumType).apply {
                val result = this.result
                val data = data
                val rMsg = rmsg

                // Backgrounds are passed on whenever present, before the success check, so a
                // failed result that carries data still hands them over.
                data?.backgrounds?.apply {
                    IMImageUtils.setList(this)
                }

                // 确保加载本地数据
                val localPhotoList = ArrayList<PhotoInfo>()
                // Local photos are read only on a first request that asks for them, so later pages
                // never add them again.
                if (isFirstRequestData && isLoadLocalPhoto) {
                    localPhotoList.addAll(ClockInPhotoUploadManager.getLocalPhotoList())

                    // 添加本地数据
                    if (albumType == PhotoData.AlbumType.AllAlbum.value && data != null) {
                        // Only the all-photos album gets the merge, and only when data exists. For
                        // example, 2 local and 3 remote photos give a 5-item list with the local
                        // ones first, and showAlbumPhotoInfo reads this replaced list.
                        data.photoInfo = combineLocalAndRemotePhotoList(
                            localPhotoList,
                            data.photoInfo
                        )
                    }
                }
                val isSuccess = result == ResponseStatus.Success.statusCode
                if (isSuccess) {
                    data?.run {
                        // 展示数据
                        if (albumType == PhotoData.AlbumType.Layout.value) {
                            // For the layout type the local list is not merged; it only raises the
                            // all-album count or builds a fallback album.
                            showAlbumLayout(
                                localPhotoList,
                                isFirstRequestData,
                                isLoadLocalPhoto,
                                this.layouts
                            )
                        } else {
                            showAlbumPhotoInfo(data, isFirstRequestData)
                        }
                        // The cookie is saved only on success with data, so a failed request keeps
                        // the old cookie and a retry sends the same one.
                        this@ClockInViewModel.cookie = this.cookie
                        isClockInEnd.value = this.isEnd == 1
                    } ?: run {
                        // 处理 data 为 null 时的情况
                        if (localPhotoList.isEmpty()) {
                            // Reached only when the server succeeds with null data and no local
                            // photos were loaded.
                            isEmptyLiveData.value = true
                        } else {
                            getScreenShotsLiveData.value = localPhotoList
                        }
                    }
                } else {
                    // On failure, loaded local photos are still shown, and the message is posted
                    // only when there is nothing local to display.
                    if (localPhotoList.isNotEmpty()) {
                        getScreenShotsLiveData.value = localPhotoList
                    } else {
                        // 展示错误信息
                        errorLiveData.value = rMsg
                    }
                }
            }
        }
    }

    /**
     * 展示正常照片列表，或者网络照片列表
     */
    private fun showAlbumPhotoInfo(
        data: ScreenShotResponse,
        isFirstRequestData: Boolean
    ) {
        val photoInfos: List<PhotoInfo>? = data.photoInfo
        if (isFirstRequestData) {
            // 第一次
            if (photoInfos.isNullOrEmpty()) {
                // 无照片，直接为空
                isEmptyLiveData.value = true
            } else {
                getScreenShotsLiveData.value = photoInfos
            }
        } else {
            // A later page with no photos posts nothing, neither to LiveData nor to the event bus.
            if (!photoInfos.isNullOrEmpty()) {
                // 非第一次，就只展示照片列表数据
                getMoreScreenShotsLiveData.value = photoInfos
                // The same page is also posted as a JSON string under the END_LOAD_PHOTOINFOS key,
                // for observers outside this ViewModel.
                LiveEventBus
                    .get("END_LOAD_PHOTOINFOS", String::class.java)
                    .post(GsonUtils.toJson(photoInfos))
            }
        }
    }

    /**
     * 展示相册，或者更多页面相册
     */
    private fun showAlbumLayout(
        localPhotoList: List<PhotoInfo>,
        isFirstRequestData: Boolean,
        isLoadLocalPhoto: Boolean,
        layoutInfo: List<PhotoData.AlbumInfo>? = null,
    ) {
        // 更新数量
        layoutInfo?.run {
            // Entries are changed in place. For example, an all-album total of 10 with 2 local
            // photos becomes 12; other album types are left unchanged, and on later pages the
            // local list is empty.
            forEach {
                if (it.type == PhotoData.AlbumType.AllAlbum.value) {
                    it.total = it.total.plus(localPhotoList.size)  // 加上本地图片数量
                }
            }
        }
        if (isFirstRequestData) {
            if (!layoutInfo.isNullOrEmpty()) {
                // 有相册列表
                getAlbumInfoLiveData.value = layoutInfo
            } else {
                // Both the flag and at least one photo are needed, which also guards the index 0
                // read in showLocalAlbumLayout.
                if (isLoadLocalPhoto && localPhotoList.isNotEmpty()) {
                    // 加载本地照片数据成相册
                    showLocalAlbumLayout(localPhotoList)
                } else {
                    // 无相册列表
                    isEmptyLiveData.value = true
                }
            }
        } else {
            if (!layoutInfo.isNullOrEmpty()) {
                getMoreAlbumInfoLiveData.value = layoutInfo
            }
        }
    }

    /**
     * 展示本地照片作为相册
     */
    private fun showLocalAlbumLayout(localPhotoList: List<PhotoInfo>) {
        // The list must not be empty: the cover is the first local photo's path, and the count is
        // the number of local photos.
        val albumInfo1 = PhotoData.AlbumInfo(
            localPhotoList[0].localPath,  // 封面
            ApplicationUtils.getApplication().getString(R.string.all),  // 相册名
            localPhotoList.size,  // 数量
            PhotoData.AlbumType.AllAlbum.value  // 类型
        )
        // This favorites entry has no cover and a count of 0, so both albums are still listed.
        val albumInfo2 = PhotoData.AlbumInfo(
            "",
            ApplicationUtils.getApplication().getString(R.string.str_favorites),
            0,
            PhotoData.AlbumType.FavoriteAlbum.value
        )
        getAlbumInfoLiveData.value = mutableListOf(albumInfo1, albumInfo2)
    }

    /**
     * 合并本地与网络数据
     */
    private fun combineLocalAndRemotePhotoList(
        localPhotoList: List<PhotoInfo>,
        remotePhotoList: List<PhotoInfo>?,
    ): List<PhotoInfo> {
        // Local photos come first, then remote ones. A null remote list yields only the local
        // photos, and two empty inputs yield an empty list.
        val combinedList = ArrayList<PhotoInfo>()
        if (localPhotoList.isNotEmpty()) {
            combinedList.addAll(localPhotoList)
        }
        remotePhotoList?.run {
            combinedList.addAll(this)
        }
        return combinedList
    }

    fun setPhoto(request: SetScreenshotReq) {
        viewModelScope.launch {
            model.setPhoto(request).apply {
                val result = this.result
                val data = this.data
                val rMsg = this.rmsg
                val isSuccess = result == ResponseStatus.Success.statusCode
                if (isSuccess) {
                    // Favorite and unfavorite results go to favoriteScreenShotsLiveData; every
                    // other operation type goes to setScreenShotsLiveData.
                    when (request.operationType) {
                        SetPhotoOperationType.NOT_FAVORITE.value,
                        SetPhotoOperationType.FAVORITE.value,
                            -> {
                            favoriteScreenShotsLiveData.value = data
                        }

                        else -> {
                            setScreenShotsLiveData.value = data
                        }
                    }

                } else {
                    // On failure neither result LiveData is touched.
                    errorLiveData.value = rMsg
                }
            }
        }
    }
}
