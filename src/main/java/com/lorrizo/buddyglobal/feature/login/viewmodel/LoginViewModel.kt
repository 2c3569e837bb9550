/*
 * Loads login-time data through LoginModel and hands results to observers through lazily created
 * LiveData. Each public method launches a coroutine in viewModelScope and compares the response's
 * result with ResponseStatus.Success.statusCode. On success it sets the matching LiveData to the
 * response data; otherwise it sets a failure LiveData to rmsg. getConfig also pushes the returned
 * settings into both upload managers and saves them through MMKVUtils. The methods share no state
 * beyond these LiveData, so they can be called in any order.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.login.data.ConfigResponse
import com.lorrizo.buddyglobal.feature.login.data.LoginInfoResponse
import com.lorrizo.buddyglobal.feature.login.data.TranslationHotUpdate
import com.lorrizo.buddyglobal.feature.login.model.LoginModel
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    /**
     * Built on first use, so no model exists until a request is made.
     */
    private val loginModel by lazy {
        LoginModel()
    }

    /**
     * 获取环境配置信息
     */
    val configLiveData by lazy {
        MutableLiveData<ConfigResponse?>()
    }

    val translationHotUpdate by lazy {
        MutableLiveData<TranslationHotUpdate?>()
    }

    /**
     * Shared by getConfig and translationHotUpdateConfig, so its value alone does not tell which
     * request failed.
     */
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * 登录信息详情
     */
    val getLoginDetailLiveData by lazy {
        MutableLiveData<LoginInfoResponse?>()
    }

    /**
     * 获取登录信息详情失败
     */
    val getLoginDetailFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    /**
     * 获取配置信息
     */
    fun getConfig(env: Int) {
        // The coroutine is cancelled when the ViewModel is cleared, so a reply arriving after that
        // updates nothing.
        viewModelScope.launch {
            val configResponse = loginModel.getConfig(env)
            val res = configResponse.result
            if (res == ResponseStatus.Success.statusCode) {
                // Set before anything is saved; a successful reply with null data still notifies
                // observers with null but persists nothing.
                configLiveData.value = configResponse.data
                configResponse.data?.run {
                    DraftUploadManager.setUploadTimeout(this.uploadMaxTimeIns)
                    ClockInPhotoUploadManager.setUploadTimeout(this.uploadMaxTimeIns)

                    // The same uploadMaxTimeIns goes to both managers unscaled, but is multiplied
                    // by 1000 here, so 30 is saved as 30000.
                    MMKVUtils.setAwsUploadMaxTimeInMillis(this.uploadMaxTimeIns * 1000)
                    MMKVUtils.saveAppIsOpenABDownload(this.isOpenABDownload)
                    MMKVUtils.saveWebsocketTime(this.wsHeartTime)
                    MMKVUtils.saveImageLimitedSize(this.pictureLimit)
                    MMKVUtils.saveU3dSourcesConfigVersion(this.u3dSourcesConfigVersion)
                    // Optional sections are saved only when present, so a missing section leaves
                    // the previously stored value in place; objects are stored as JSON strings.
                    this.u3dFeatSwitch?.run {
                        MMKVUtils.saveU3dFeatSwitch(GsonUtils.toJson(this))
                    }
                    // An empty rongUrl is skipped, keeping any earlier stored URL.
                    if (this.rongUrl.isNotEmpty()) {
                        MMKVUtils.saveRongUrl(this.rongUrl)
                    }
                    this.mapBlock?.run {
                        MMKVUtils.saveMapBlock(GsonUtils.toJson(this))
                    }
                    this.regexpRule?.run {
                        h5Link?.let { MMKVUtils.saveAppLinkRegex(it) }
                    }
                    // Each dcPublishConfig field is saved on its own, so a null field does not
                    // block the others.
                    this.dcPublishConfig?.isOpen?.let { MMKVUtils.saveIsDcOpen(it) }
                    this.dcPublishConfig?.isAllowPublish?.let { MMKVUtils.saveIsAllowPublish(it) }
                    this.dcPublishConfig?.fansNumLimit?.let { MMKVUtils.saveFansNumLimit(it) }
                    this.downtownExtend?.isWhiteUser?.let { MMKVUtils.saveIsWhiteUser(it) }
                    this.fileUploadConfig?.run {
                        MMKVUtils.saveUploadRegion(region)
                        MMKVUtils.saveUploadBucket(bucket)
                        MMKVUtils.saveUploadPrefix(prefix)
                        MMKVUtils.saveAcceleratePrefix(accPrefix)
                    }
                    // These two are saved on every successful reply with data, unlike the optional
                    // sections above.
                    MMKVUtils.setNewUser(this.isNewUser)
                    MMKVUtils.saveIsMapDeveloper(this.isMapDeveloper)
                }
            } else {
                // On failure configLiveData keeps its last value.
                requestFailLiveData.value = configResponse.rmsg
            }
        }
    }

    /**
     * 客户端翻译热更新配置
     */
    fun translationHotUpdateConfig(platform: String, version: Int) {
        viewModelScope.launch {
            val translationHotUpdate = loginModel.translationHotUpdateConfig(platform, version)
            val res = translationHotUpdate.result
            if (res == ResponseStatus.Success.statusCode) {
                // The qualifier is needed because the local val shadows the property of the same
                // name.
                this@LoginViewModel.translationHotUpdate.value = translationHotUpdate.data
            } else {
                requestFailLiveData.value = translationHotUpdate.rmsg
            }
        }
    }

    /**
     * 获取登录信息详情
     */
    fun getLoginInfo() {
        viewModelScope.launch {
            val loginInfoResponse = loginModel.getLoginInfo()
            val res = loginInfoResponse.result
            if (res == ResponseStatus.Success.statusCode) {
                getLoginDetailLiveData.value = loginInfoResponse.data
            } else {
                // Login-info failures use their own LiveData, separate from requestFailLiveData.
                getLoginDetailFailLiveData.value = loginInfoResponse.rmsg
            }
        }
    }

}
