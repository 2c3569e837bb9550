/*
 * Starts or resumes the upload of one local draft, as a suspend block that runs with
 * DraftUploadManager's members in scope. It reads the draft's local config and deletes the draft
 * when the config says nothing needs saving. It does nothing when the draft is already marked
 * Uploading. Otherwise it reports the start, marks the draft in MMKV and LiveData, and records the
 * start time. It then starts at most one upload, for the first file it finds in this order: cloth
 * texture, cloth JSON, data texture, data JSON, cover, map zip. When none of these files exists it
 * calls handleUploadSuccess.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type directly, so an instance can be passed where a suspend
 * (CoroutineScope) -> Unit block is expected; the scope argument is never read.
 */
internal class DraftUploadManagerStartUploadClosure2(
    private val draftSaveData: DraftSaveData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(DraftUploadManager) {
            // A draft with no path cannot be found on disk, so the block ends before anything is
            // reported or marked.
            val draftDirPath = draftSaveData.draftPath ?: return
            val draftPath = draftDirPath
            val configFile = getConfigFile(draftDirPath)
            // Starts from a default config; if there is no config file, or readConfigFile returns
            // null, these defaults decide the needSave check below.
            var configData = DraftsLocalConfigData()
            if (configFile != null) {
                readConfigFile(configFile)?.let { configData = it }
            }
            // When the config says nothing must be saved, the local draft is removed instead of
            // uploaded, and no start event is reported.
            if (!configData.needSave()) {
                deleteLocalDraft(draftDirPath)
                return
            }
            // Status is keyed by draftPath, so this stops a second start for a draft that is
            // already uploading.
            if (uploadStatusLiveData.value?.get(draftPath) == UploadStatus.Uploading) {
                return
            }

            // Drafts without a business id all use the empty string, which also becomes their key
            // in uploadTotalTimeMap.
            val reportBizId = draftSaveData.reportBizId ?: ""

            reportUploadStatus(
                MobUtils.RecordType.CLOUD_UPLOAD_START,
                reportBizId,
                getReportDataTypeIntByPath(draftPath)
            )
            val dataTypeStr = getReportDataTypeStringByPath(draftPath)
            //已记录过上传状态，则视为延迟上传
            if (draftUploadStatusMMKV.contains(draftPath)) {
                reportUploadDraftTask(
                    MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUSPEND,
                    reportBizId,
                    dataTypeStr,
                    ""
                )
            } else {
                draftUploadStatusMMKV.encode(draftPath, UploadStatus.Uploading.name)
            }
            // The map is changed in place and then assigned back to the LiveData on the next line,
            // because only the assignment notifies observers; if the map is null, nothing is
            // stored.
            uploadStatusLiveData.value?.set(draftPath, UploadStatus.Uploading)
            uploadStatusLiveData.value = uploadStatusLiveData.value
            uploadSuccessLiveData.value = false


            // The listeners' failure reports get the elapsed time through getUploadTotalTime,
            // using this same reportBizId.
            uploadTotalTimeMap[reportBizId] = System.currentTimeMillis()
            val coverFile = getCoverFile(draftPath)
            val mapFile = getMapZipFile(draftPath)
            val clothTexZip = getClothTexZipFile(draftPath)
            val clothTexPng = getClothTexPngFile(draftPath)
            val clothJsonFile = getClothJsonFile(draftPath)
            val dataTexPng = getDataTexFile(draftPath)
            val dataJsonFile = getDataJsonFile(draftPath)

            // A zipped cloth texture takes priority over the PNG; only one of them is uploaded.
            val clothTexFile = clothTexZip ?: clothTexPng
            // Each block below starts one upload and returns. For example, with no cloth texture
            // but a cloth JSON present, upload_cloth_tex is reported as NO_FILE (if isSaveCloth is
            // set), uploadClothJson is started, and the data, cover and map files are not checked
            // in this call.
            if (clothTexFile != null) {
                DraftUploadManager.uploadClothTexZip(
                    draftSaveData,
                    configData,
                    clothTexFile,
                    reportBizId
                )
                return
            } else {
                // A missing file is reported only when the config says that part should have been
                // saved; otherwise it is skipped silently.
                if (configData.isSaveCloth) {
                    reportUploadDraftTask(
                        MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        dataTypeStr,
                        "upload_cloth_tex"
                    )
                }
            }

            if (clothJsonFile != null) {
                DraftUploadManager.uploadClothJson(
                    draftSaveData,
                    configData,
                    clothJsonFile,
                    reportBizId = reportBizId
                )
                return
            } else {
                if (configData.isSaveCloth) {
                    reportUploadDraftTask(
                        MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        dataTypeStr,
                        "upload_cloth_json"
                    )
                }
            }

            if (dataTexPng != null) {
                DraftUploadManager.uploadDataTexPng(
                    draftSaveData,
                    configData,
                    dataTexPng,
                    reportBizId
                )
                return
            } else {
                // Both data files are checked against isSaveMaterial rather than isSaveCloth.
                if (configData.isSaveMaterial) {
                    reportUploadDraftTask(
                        MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        dataTypeStr,
                        "upload_data_tex"
                    )
                }
            }
            if (dataJsonFile != null) {
                DraftUploadManager.uploadDataJson(
                    draftSaveData,
                    configData,
                    dataJsonFile,
                    reportBizId = reportBizId
                )
                return
            } else {
                if (configData.isSaveMaterial) {
                    reportUploadDraftTask(
                        MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        dataTypeStr,
                        "upload_data_json"
                    )
                }
            }
            if (coverFile != null) {
                DraftUploadManager.uploadCover(
                    draftSaveData,
                    configData,
                    coverFile,
                    reportBizId = reportBizId
                )
                return
            } else {
                if (configData.isSaveCover) {
                    reportUploadDraftTask(
                        MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        dataTypeStr,
                        "upload_cover"
                    )
                }
            }
            if (mapFile != null) {
                DraftUploadManager.uploadMapZip(
                    draftSaveData,
                    configData,
                    mapFile,
                    reportBizId = reportBizId
                )
                return
            } else {
                if (configData.isSaveMap) {
                    reportUploadDraftTask(
                        MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        dataTypeStr,
                        "upload_map_file"
                    )
                }
            }

            // Reached only when none of the six files exists, so this call started no upload.
            DraftUploadManager.handleUploadSuccess(draftPath, reportBizId)
        }
    }
}
