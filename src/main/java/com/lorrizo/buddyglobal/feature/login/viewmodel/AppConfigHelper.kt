package com.lorrizo.buddyglobal.feature.login.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.login.model.LoginModel
import com.lorrizo.buddyglobal.utils.UnityProcessLockHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppConfigHelper {
    private val loginModel by lazy {
        LoginModel()
    }

    fun getConfig(env: Int) {
        // Runs in GlobalScope, so the request and the writes continue after the caller is gone and
        // nothing here cancels them or waits for them.
        GlobalScope.launch {
            val result = loginModel.getConfig(env)
            // Settings are written only on a successful response that carries data; any other
            // result leaves every previously saved value in place.
            if (result.result == ResponseStatus.Success.statusCode && result.data != null) {
                DraftUploadManager.setUploadTimeout(result.data.uploadMaxTimeIns)
                ClockInPhotoUploadManager.setUploadTimeout(result.data.uploadMaxTimeIns)
                // uploadMaxTimeIns is in seconds here; MMKV stores milliseconds, so 30 becomes
                // 30000. The two upload managers above receive the raw seconds value.
                MMKVUtils.setAwsUploadMaxTimeInMillis(result.data.uploadMaxTimeIns * 1000)
                MMKVUtils.saveAppIsOpenABDownload(result.data.isOpenABDownload)
                MMKVUtils.saveWebsocketTime(result.data.wsHeartTime)
                MMKVUtils.saveImageLimitedSize(result.data.pictureLimit)

                MMKVUtils.saveU3dSourcesConfigVersion(result.data.u3dSourcesConfigVersion)

                // Nested configs are stored as JSON strings; a null section leaves its stored
                // value unchanged.
                result.data.u3dFeatSwitch?.run {
                    val json = GsonUtils.toJson(this)
                    MMKVUtils.saveU3dFeatSwitch(json)
                }
                // An empty rongUrl is skipped, so the last stored URL stays in use.
                result.data.rongUrl.run {
                    if (isNotEmpty()) {
                        MMKVUtils.saveRongUrl(this)
                    }
                }

                result.data.mapBlock?.run {
                    val json = GsonUtils.toJson(this)
                    MMKVUtils.saveMapBlock(json)
                }

                // The app link regex is saved only when both regexpRule and its h5Link are
                // present.
                result.data.regexpRule?.run {
                    h5Link?.run {
                        MMKVUtils.saveAppLinkRegex(this)
                    }
                }

                result.data.dcPublishConfig?.run{
                    MMKVUtils.saveIsDcOpen(isOpen)
                }

                result.data.dcPublishConfig?.run{
                    MMKVUtils.saveIsAllowPublish(isAllowPublish)
                }

                result.data.dcPublishConfig?.run{
                    MMKVUtils.saveFansNumLimit(fansNumLimit)
                }

                result.data.downtownExtend?.run {
                    MMKVUtils.saveIsWhiteUser(isWhiteUser)
                }

                result.data.fileUploadConfig?.run {
                    MMKVUtils.saveUploadRegion(region)
                    MMKVUtils.saveUploadBucket(bucket)
                    MMKVUtils.saveUploadPrefix(prefix)
                    MMKVUtils.saveAcceleratePrefix(accPrefix)
                }

                // Multi-process mode defaults to 1 when the server sends no Android config
                var status = 1
                result.data.androidConfig?.run {
                    status = this.multiProcessing
                }

                // While the Unity process lock is held, the stored multi-process flag is left as
                // it was, so a new server value only takes effect after the lock is released.
                if(!UnityProcessLockHelper.isProcessLocked()){
                    MMKVUtils.saveUnityMultiProcess(status)
                }

                MMKVUtils.saveIsMapDeveloper(result.data.isMapDeveloper)
            }
        }
    }
}
