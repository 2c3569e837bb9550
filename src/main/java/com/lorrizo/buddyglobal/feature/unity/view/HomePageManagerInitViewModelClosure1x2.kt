/*
 * Handles the result of a translation hotfix lookup and is passed on as a plain function. When the
 * offered version is higher than the one stored through MMKVUtils and the url is not empty, it
 * downloads the file into the app's internal files path. On a successful download it records the
 * new version and unzips the file through LocalizationHotfixManager. A null result or a version
 * that is not newer makes it call LocalizationHotfixManager.init() to load the local files
 * instead.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.login.data.TranslationHotUpdate
import com.lorrizo.buddyglobal.utils.BudDownloadManager
import com.lorrizo.buddyglobal.utils.DownloadCallback
import com.lorrizo.buddyglobal.utils.DownloadStatus

/**
 * 本地化hotfix更新回调：有新版本时下载并解压，否则加载本地文件
 */
internal object HomePageManagerInitViewModelClosure1x2 : (TranslationHotUpdate?) -> Unit {
    override fun invoke(data: TranslationHotUpdate?) {
        if (data != null) {
            val url = data.url
            val version = data.version
            // Only a strictly higher version downloads: stored 3 with incoming 4 downloads, while
            // incoming 3 goes to init.
            if (version > MMKVUtils.getTransHotfixVersion()) {
                // With a newer version but an empty url, nothing is downloaded and init is not
                // called either.
                if (url.isNotEmpty()) {
                    LogUtils.e("test2 --> 下载本地化hotfix文件")
                    BudDownloadManager.downloadFile(
                        url,
                        PathUtils.getInternalAppFilesPath(),
                        object :DownloadCallback {
                            override fun onStatusChange(
                                status: Int,
                                path: String?,
                                url: String
                            ) {
                                if (status == DownloadStatus.SUCCESS.value) {
                                    path?.run {
                                        // Saving the version before unzipping means a later
                                        // callback offering the same version takes the init branch
                                        // instead of downloading again.
                                        MMKVUtils.saveTransHotfixVersion(version)
                                        LocalizationHotfixManager.unzipFile(this)
                                    }
                                }
                            }

                            override fun onProgressChange(
                                percent: Int,
                                url: String
                            ) {
                            }
                        })

                }
            }
            else{
                LocalizationHotfixManager.init()
            }
        }
        else{
            LocalizationHotfixManager.init()
        }
    }
}
