/*
 * Fetches remote app configuration for an environment and spreads the successful result across the
 * app. Upload timeouts go straight into the draft and clock-in photo upload managers, and the
 * other settings are saved to MMKV for later readers. Optional nested blocks are saved only when
 * the server sends them, so a missing block leaves the earlier saved values unchanged. The call
 * returns nothing and reports no error to its caller.
 */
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

    /**
     * Launches on GlobalScope, so the request is not tied to any screen lifecycle. A non-success
     * code or null data skips every write and keeps the last saved config.
     */
    fun getConfig(env: Int) {
        GlobalScope.launch {
            val result = loginModel.getConfig(env)
            val data = result.data
            if (result.result == ResponseStatus.Success.statusCode && data != null) {
                DraftUploadManager.setUploadTimeout(data.uploadMaxTimeIns)
                ClockInPhotoUploadManager.setUploadTimeout(data.uploadMaxTimeIns)
                // The same timeout value is multiplied by 1000 for the millisecond setting, so 30
                // is saved as 30000.
                MMKVUtils.setAwsUploadMaxTimeInMillis(data.uploadMaxTimeIns * 1000)
                MMKVUtils.saveAppIsOpenABDownload(data.isOpenABDownload)
                MMKVUtils.saveWebsocketTime(data.wsHeartTime)
                MMKVUtils.saveImageLimitedSize(data.pictureLimit)

                MMKVUtils.saveU3dSourcesConfigVersion(data.u3dSourcesConfigVersion)

                // The feature switch object is saved as a Gson JSON string, not as separate
                // fields.
                data.u3dFeatSwitch?.run {
                    val json = GsonUtils.toJson(this)
                    MMKVUtils.saveU3dFeatSwitch(json)
                }
                // rongUrl is read without a null check, and an empty string skips the save so an
                // earlier URL is kept.
                data.rongUrl.run {
                    if (isNotEmpty()) {
                        MMKVUtils.saveRongUrl(this)
                    }
                }

                data.mapBlock?.run {
                    val json = GsonUtils.toJson(this)
                    MMKVUtils.saveMapBlock(json)
                }

                // The link regex is saved only when both regexpRule and its h5Link are non-null.
                data.regexpRule?.run {
                    h5Link?.run {
                        MMKVUtils.saveAppLinkRegex(this)
                    }
                }

                data.dcPublishConfig?.run{
                    MMKVUtils.saveIsDcOpen(isOpen)
                }

                data.dcPublishConfig?.run{
                    MMKVUtils.saveIsAllowPublish(isAllowPublish)
                }

                data.dcPublishConfig?.run{
                    MMKVUtils.saveFansNumLimit(fansNumLimit)
                }

                data.downtownExtend?.run {
                    MMKVUtils.saveIsWhiteUser(isWhiteUser)
                }

                data.fileUploadConfig?.run {
                    MMKVUtils.saveUploadRegion(region)
                    MMKVUtils.saveUploadBucket(bucket)
                    MMKVUtils.saveUploadPrefix(prefix)
                    MMKVUtils.saveAcceleratePrefix(accPrefix)
                }

                // Multi-process mode defaults to 1 when the server sends no Android config
                var status = 1
                // An Android config block overrides the default with its own multiProcessing
                // value, so a server value of 0 replaces 1.
                data.androidConfig?.run {
                    status = this.multiProcessing
                }

                // While the Unity process lock is held, the stored multi-process setting is left
                // alone, even though status was already worked out.
                if(!UnityProcessLockHelper.isProcessLocked()){
                    MMKVUtils.saveUnityMultiProcess(status)
                }

                MMKVUtils.saveIsMapDeveloper(data.isMapDeveloper)
            }
        }
    }
}
