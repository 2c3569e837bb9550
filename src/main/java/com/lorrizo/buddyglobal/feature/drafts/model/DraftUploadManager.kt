/*
 * Keeps each user's local drafts in an MMKV store keyed by draft directory path, mirrors them in
 * memory, and uploads a draft's files to AWS S3 one at a time before publishing their CDN URLs
 * through uploadInfo. A draft enters through startUploadDraft, startUpload(draftPath), the
 * EXIT_EDIT_U3D bus event or the re-upload pass in initial(); each entry point saves the
 * DraftSaveData, caches it in localDraftMap and launches a coroutine on the main dispatcher. Every
 * upload* method reports a start event, builds a unique S3 key and passes a callback object to
 * AWSUtils.uploadUgcFile. The handleUpload* methods take such an upload's TransferState and
 * observer, and either start the next file or call uploadInfo with the URLs gathered so far. Any
 * FAILED state goes to handleUploadFailed, which marks the draft Fail in uploadStatusLiveData and
 * clears its persisted status.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils.RecordType
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData
import com.lorrizo.buddyglobal.feature.drafts.data.LocalDraftData
import com.lorrizo.buddyglobal.feature.maps.model.MapsModel
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A process-wide singleton whose init block runs on first access to any member, so even calling a
 * path helper such as getDraftFilePath prunes and loads the current user's draft store.
 */
object DraftUploadManager {

    private const val TAG = "DraftUploadManager"

    /**
     * Used on its own for the store opened at class load, and as the prefix of every per-user
     * store id built in getDraftMMKV; for example, uid 42 gives ugc_draft_42.
     */
    private const val DRAFT_MMKV_MAP_ID_PREFIX = "ugc_draft_"
    private const val DRAFT_MMKV_MAP_ID_UGC_DRAFT_UPLOAD_STATUS = "ugc_draft_upload_status"

    private const val DRAFT_DIRECTORY_NAME = "draft"
    /**
     * Sent as the error message of failure reports only when checkNetworkConnected finds no
     * connection.
     */
    private const val NO_NETWORK_CONNECTED_MESSAGE = "network is not connected!"

    /**
     * These strings are both directory names under draft/ and substrings matched against whole
     * paths to pick report labels, so renaming one changes where new drafts are written and how
     * existing paths are classified.
     */
    private const val DATA_TYPE_MAP_STRING = "map"
    private const val DATA_TYPE_PROP_STRING = "prop"
    private const val DATA_TYPE_CLOTHES_STRING = "clothes"
    private const val DATA_TYPE_MY_SPACE_STRING = "mySpace"
    private const val DATA_TYPE_MATERIAL_STRING = "material"
    private const val DATA_TYPE_NOT_DEFINE_STRING = "notDefine"

    /**偏好存储*/
    private var draftMMKV = MMKVUtils.mmkvWithID(
        DRAFT_MMKV_MAP_ID_PREFIX
    )
    /**
     * One store shared by all users, keyed by draft path; handleUploadFailed deletes a draft's
     * entry as soon as any upload step fails.
     */
    internal val draftUploadStatusMMKV =
        MMKVUtils.mmkvWithID(DRAFT_MMKV_MAP_ID_UGC_DRAFT_UPLOAD_STATUS)

    /**
     * Joined with the coverSuffix from config.json, so a suffix of .png gives cover.png inside the
     * draft directory.
     */
    private const val DRAFT_COVER_NAME = "cover"

    /**
     * config.json is parsed by readConfigFile to get the cover suffix, and info.json is read by
     * readInfoFile.
     */
    private const val DRAFT_CONFIG_FILE_NAME = "config.json"
    private const val DRAFT_INFO_FILE_NAME = "info.json"

    /**
     * Fixed file names looked up inside one draft directory by the get*File helpers below; each
     * helper returns null unless its file exists and is non-empty.
     */
    private const val DRAFT_MAP_ZIP_FILE_NAME = "map.zip"
    private const val DRAFT_PROP_ZIP_FILE_NAME = "prop.zip"
    private const val DRAFT_CLOTH_TEX_ZIP_FILE_NAME = "clothTex.zip"
    private const val DRAFT_CLOTH_TEX_PNG_FILE_NAME = "clothTex.png"
    private const val DRAFT_CLOTH_JSON_FILE_NAME = "clothJson.json"
    private const val DRAFT_DATA_TEX_PNG_FILE_NAME = "dataTex.png"
    private const val DRAFT_DATA_JSON_FILE_NAME = "dataJson.json"

    /**
     * Guards initial() so the auto upload pass and the bus observer are started at most once per
     * process.
     */
    private var isInitial = false

    /**
     * Milliseconds. It is passed to every AWS upload, and reportUploadDraftTask uses it to flag a
     * report as timed out when the total time exceeds it.
     */
    internal var uploadTimeout = MMKVUtils.getAwsUploadMaxTimeInMillis()

    /**
     * In-memory mirror of the draft store: draft path to saved data. It is filled in init and
     * updated by every entry point before that entry point starts an upload.
     */
    internal val localDraftMap = mutableMapOf<String, DraftSaveData>()

    /**
     * Start time in epoch milliseconds per report biz id; getUploadTotalTime subtracts it from the
     * current time.
     */
    internal val uploadTotalTimeMap = mutableMapOf<String, Long>()

    /**
     * Draft path to current UploadStatus. The map is mutated in place, and handleUploadFailed
     * re-sets it so observers see the change.
     */
    internal val uploadStatusLiveData = MutableLiveData<MutableMap<String, UploadStatus>>(mutableMapOf())

    /**
     * Carries false when any upload step fails; the shown code never posts true.
     */
    internal val uploadSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * Exposed read-only as updateInfoLiveData; notifyUpdateInfo is the only writer here and skips
     * null values.
     */
    private val updateInfoSuccessLiveData = MutableLiveData<Any>()

    /**
     * Built on first use by the initializer object passed to lazy, using the default synchronized
     * lazy mode.
     */
    internal val mapsModel: MapsModel by lazy(DraftUploadManagerMapsModelClosure2)

    /**
     * Order matters: stale keys are removed first so that only drafts whose directories still
     * exist get decoded into localDraftMap.
     */
    init {
        //删除不存在的缓存项目
        removeInvalidMMKVItem()
        //初始化草稿缓存项
        getDraftMMKV().allKeys()?.forEach { key ->
            localDraftMap[key] = getDraftMMKV().decodeParcelable(key, DraftSaveData::class.java)
        }
    }

    //初始化上传功能
    fun initial() {
        // A second call is a no-op. Auto upload runs before the bus observer is registered, so a
        // draft arriving from the editor at the same moment is not picked up by both paths.
        if (!isInitial) {
            startAutoUpload()
            startObserve()
            isInitial = true
        }
    }

    /**
     * 设置AWS上传超时
     * @param timeoutInSeconds 超时时间(单位秒)
     * */
    fun setUploadTimeout(timeoutInSeconds: Int){
        // Converts seconds to the milliseconds used everywhere else, for example 30 becomes 30000.
        uploadTimeout = (timeoutInSeconds * 1000)
    }

    //草稿上传状态LiveData
    fun getUploadStatusLiveData(): MutableLiveData<MutableMap<String, UploadStatus>> {
        // Ensures observers and callers never see a null map. This calls setValue, so it must run
        // on the main thread, as LiveData requires.
        if (uploadStatusLiveData.value == null) {
            uploadStatusLiveData.value = mutableMapOf()
        }
        return uploadStatusLiveData
    }

    //草稿草稿上传成功结果LiveData
    fun getUploadSuccessLiveData(): MutableLiveData<Boolean> {
        // Defaults to false on first access, so a fresh observer sees "not succeeded" rather than
        // null.
        if (uploadSuccessLiveData.value == null) {
            uploadSuccessLiveData.value = false
        }
        return uploadSuccessLiveData
    }

    //草稿更新info信息LiveData
    val updateInfoLiveData: MutableLiveData<Any>
        get() = updateInfoSuccessLiveData

    /**
     * 通过userId管理草稿，当切换帐号是，需要切换存储,获取MMKV储存工具
     * */
    private fun getDraftMMKV(): MMKV {
        // The store id follows the logged-in uid, so after an account switch the next call reopens
        // the store for the new user. The store opened at class load uses the bare prefix and is
        // replaced on the first call.
        val mmkvID = "$DRAFT_MMKV_MAP_ID_PREFIX${MMKVUtils.getCustomLocalUid()}"
        // Compares by text, so repeated calls for the same user reuse the open instance instead of
        // reopening it.
        if (!TextUtils.equals(draftMMKV.mmapID(), mmkvID)) {
            draftMMKV =
                MMKVUtils.mmkvWithID(mmkvID)
        }
        return draftMMKV
    }

    /**
     * 删除本地已经不存在的缓存项
     * */
    private fun removeInvalidMMKVItem() {
        // Keys are draft directory paths; any key whose path no longer exists on disk is dropped
        // from the current user's store.
        getDraftMMKV().allKeys()?.forEach { key ->
            if (!FileUtils.isFileExists(key)) {
                getDraftMMKV().remove(key)
            }
        }
    }

    /**
     * 当从3dApp返回时候需要保存草稿数据，调用上传
     */
    private fun startObserve() {
        //观察遍播事件
        LiveEventBus.get("EXIT_EDIT_U3D", String::class.java)
            .observeForever { dataJson ->
                try {
                    // Each event carries the editor's draft as JSON. A null payload, a payload
                    // that parses to null, or a draft without draftPath is ignored.
                    if (dataJson != null) {
                        // Any parse or save exception is caught below and logged, so a bad payload
                        // never removes this forever-observer.
                        GsonUtils.fromJson(dataJson, DraftSaveData::class.java)?.let { draftSaveData ->
                            draftSaveData.draftPath?.let { draftPath ->
                                //保存数据
                                encodeDraftDataModel(draftPath, draftSaveData)
                                // Keyed by the same path as the MMKV entry, so a repeated event
                                // for one draft replaces both the stored and the cached data.
                                localDraftMap[draftPath] = draftSaveData
                                //上传数据到AWS
                                startUpload(draftSaveData)
                            }
                        }
                    }
                } catch (ex: Throwable) {
                    // Only the message is logged; the draft may already be saved to MMKV if the
                    // failure came later in the block.
                    LogUtils.eTag(TAG, "observe EXIT_EDIT_U3D error ", ex.message)
                }
            }
    }

    /**
     * 启动草稿上传
     * @param dataType 数据类型
     * @param mapId 数据ID
     */
    fun startUploadDraft(dataType: DataType, mapId: String) {
        // For example, DataType.Map with mapId abc resolves to <files>/<uid>/draft/map/abc/, and
        // that string becomes the key in both the store and localDraftMap.
        getDraftFilePath(dataType, mapId).let {
            // A fresh DraftSaveData holding only the id and path overwrites any earlier entry for
            // the same path.
            val draftSaveData = DraftSaveData(mapId, it)
            //保存数据
            encodeDraftDataModel(it, draftSaveData)
            localDraftMap[it] = draftSaveData
            //上传数据到AWS
            startUpload(draftSaveData)
        }
    }

    /**
     * 获取草稿封面的本地路径
     * @param dataType 数据类型
     * @param mapId 数据ID
     * @return 本地路径
     */
    suspend fun getCoverPath(dataType: DataType, mapId: String): String? {
        // Runs the lookup on the IO dispatcher, so callers on the main thread do not block on disk
        // reads.
        return withContext(Dispatchers.IO, DraftUploadManagerGetCoverPathClosure2(dataType, mapId))
    }

    /**
     * 保存数据，保存到MMKV
     * */
    @JvmStatic
    fun encodeDraftDataModel(draftPath: String, draftSaveData: DraftSaveData) {
        // Writes into whichever user store getDraftMMKV currently resolves, which means a save
        // made after an account switch goes to the new user's store.
        getDraftMMKV().encode(draftPath, draftSaveData)
    }

    /**
     * 重新开启上传
     * */
    private fun startAutoUpload() {
        // Skipped entirely when no user is logged in, in which case no cached draft is restarted.
        if (MMKVUtils.isLogin()) {
            // Calls startUpload for every cached draft, launching one coroutine per entry.
            localDraftMap.forEach { (_, draftSaveData) ->
                startUpload(draftSaveData)
            }
        }
    }

    /**
     * 根据草稿路径开始上传
     * @param draftPath 草稿路径
     */
    fun startUpload(draftPath: String) {
        // An empty path, or a path with no cached entry, does nothing and leaves the upload status
        // unchanged.
        if (draftPath.isNotEmpty()) {
            localDraftMap[draftPath]?.let { draftSaveData ->
                startUpload(draftSaveData)
            }
        }
    }

    /**
     * 开始上传草稿
     * @param draftSaveData 草稿数据
     */
    private fun startUpload(draftSaveData: DraftSaveData) {
        // Each call creates a new scope on the main dispatcher, so the launched job is not tied to
        // any screen's lifecycle and is not cancelled by any code shown here.
        CoroutineScope(Dispatchers.Main).launch(block = DraftUploadManagerStartUploadClosure2(draftSaveData))
    }

    internal suspend fun getCoverFile(draftPath: String): File? {
        // Reads config.json on the IO dispatcher; this is why the method suspends.
        val coverSuffix = getCoverSuffix(draftPath)
        val coverFile = File(draftPath, "$DRAFT_COVER_NAME$coverSuffix")
        // A zero-length cover counts as missing, just as in every file getter below.
        return if (FileUtils.isFileExists(coverFile) && coverFile.length() > 0L) {
            coverFile
        } else null
    }

    internal fun getMapZipFile(draftPath: String): File? {
        // Non-null only for an existing, non-empty map.zip. handleUploadCover uses that result to
        // decide whether the map step runs.
        val mapZipFile = File(draftPath, DRAFT_MAP_ZIP_FILE_NAME)
        return if (FileUtils.isFileExists(mapZipFile) && mapZipFile.length() > 0L) {
            mapZipFile
        } else null
    }

    private fun getPropZipFile(draftPath: String): File? {
        // Private because only the cover and map handlers look for prop.zip, to decide whether the
        // prop step follows.
        val propZipFile = File(draftPath, DRAFT_PROP_ZIP_FILE_NAME)
        return if (FileUtils.isFileExists(propZipFile) && propZipFile.length() > 0L) {
            propZipFile
        } else null
    }

    internal fun getClothTexZipFile(draftPath: String): File? {
        // Same existence and non-empty rule as the other getters, applied to the clothes texture
        // archive.
        val clothTexZipFile = File(draftPath, DRAFT_CLOTH_TEX_ZIP_FILE_NAME)
        return if (FileUtils.isFileExists(clothTexZipFile) && clothTexZipFile.length() > 0L) {
            clothTexZipFile
        } else null
    }

    internal fun getClothTexPngFile(draftPath: String): File? {
        // Same rule as above; a zero-byte PNG returns null.
        val clothTexPngFile = File(draftPath, DRAFT_CLOTH_TEX_PNG_FILE_NAME)
        return if (FileUtils.isFileExists(clothTexPngFile) && clothTexPngFile.length() > 0L) {
            clothTexPngFile
        } else null
    }

    internal fun getClothJsonFile(draftPath: String): File? {
        // Same rule as above, applied to the clothes JSON file.
        val clothJsonFile = File(draftPath, DRAFT_CLOTH_JSON_FILE_NAME)
        return if (FileUtils.isFileExists(clothJsonFile) && clothJsonFile.length() > 0L) {
            clothJsonFile
        } else null
    }

    internal fun getDataTexFile(draftPath: String): File? {
        // Same rule as above, applied to the data texture PNG.
        val dataTexPngFile = File(draftPath, DRAFT_DATA_TEX_PNG_FILE_NAME)
        return if (FileUtils.isFileExists(dataTexPngFile) && dataTexPngFile.length() > 0L) {
            dataTexPngFile
        } else null
    }

    internal fun getDataJsonFile(draftPath: String): File? {
        // Same rule as above, applied to the data JSON file.
        val dataJsonFile = File(draftPath, DRAFT_DATA_JSON_FILE_NAME)
        return if (FileUtils.isFileExists(dataJsonFile) && dataJsonFile.length() > 0L) {
            dataJsonFile
        } else null
    }

    internal fun getConfigFile(draftPath: String): File? {
        // Feeds getCoverSuffix; a missing or empty config leaves the cover suffix null.
        val configFile = File(draftPath, DRAFT_CONFIG_FILE_NAME)
        return if (FileUtils.isFileExists(configFile) && configFile.length() > 0L) {
            configFile
        } else null
    }

    fun getInfoFile(draftPath: String): File? {
        // Public, unlike the other getters, and returns null for a missing or empty info.json.
        val infoFile = File(draftPath, DRAFT_INFO_FILE_NAME)
        return if (FileUtils.isFileExists(infoFile) && infoFile.length() > 0L) {
            infoFile
        } else null
    }

    /**
     * 开始上传封面
     * @param draftSaveData 草稿数据
     * @param configData 草稿配置数据
     * @param coverFile 封面压缩包
     * @param clothTexUrl UGC纹理图
     * @param clothJsonUrl UGC皮肤json
     * @param jsonUrl json路径
     * @param dataUrl 数据图路径
     */
    internal fun uploadCover(
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        coverFile: File,
        clothTexUrl: String? = null,
        clothJsonUrl: String? = null,
        jsonUrl: String? = null,
        dataUrl: String? = null,
        reportBizId: String,
    ) {
        // With a null draftPath nothing is launched and no status or report is produced.
        draftSaveData.draftPath?.let { draftPath ->
            //开始上传封面
            CoroutineScope(Dispatchers.Main).launch(
                block = DraftUploadManagerUploadCoverClosure1x1(
                    reportBizId,
                    draftPath,
                    coverFile,
                    draftSaveData,
                    configData,
                    clothTexUrl,
                    clothJsonUrl,
                    jsonUrl,
                    dataUrl
                )
            )
        }
    }

    /**
     * 处理上传封面结果
     * @param state 上传结果
     * @param observer observer
     * @param draftPath 草稿路径
     * @param coverFile 封面压缩包
     * @param draftSaveData 草稿数据
     * @param configData 草稿配置数据
     * @param clothTexUrl UGC纹理图
     * @param clothJsonUrl UGC皮肤json
     * @param jsonUrl json路径
     * @param dataUrl 数据图路径
     */
    internal fun handleUploadCover(
        state: TransferState?,
        observer: TransferObserver,
        draftPath: String,
        coverFile: File,
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        clothTexUrl: String? = null,
        clothJsonUrl: String? = null,
        jsonUrl: String? = null,
        dataUrl: String? = null,
        reportBizId: String,
    ) {
        // Only COMPLETED and FAILED act; other transfer states such as in-progress or waiting fall
        // through to the empty branch and are ignored.
        when (state) {
            TransferState.COMPLETED -> {
                // The S3 key chosen at upload time is read back from the observer and turned into
                // the public CDN URL that is passed down the chain.
                val key = observer.key
                val coverUrl = AWSUtils.getCDNFileUrl(key)

                val mapZipFile = getMapZipFile(draftPath)
                val propZipFile = getPropZipFile(draftPath)
                // Reports a missing file when the config asked for a map but no usable map.zip
                // exists; the chain still continues with whatever files are present.
                if (configData.isSaveMap && mapZipFile == null) {
                    reportUploadDraftTask(
                        RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        getReportDataTypeStringByPath(draftPath),
                        "upload_map_file",
                        fileSize = 0L,
                        totalTime = 0L
                    )
                }
                // Same check for props; both NO_FILE reports can fire for one draft.
                if (configData.isSaveProp && propZipFile == null) {
                    reportUploadDraftTask(
                        RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        getReportDataTypeStringByPath(draftPath),
                        "upload_material_file",
                        fileSize = 0L,
                        totalTime = 0L
                    )
                }

                //判断是否有地图或道具压缩包进行上传转换，否上传保存info
                if (mapZipFile != null) {
                    //启动上传地图Zip
                    uploadMapZip(
                        draftSaveData,
                        configData,
                        mapZipFile,
                        coverUrl = coverUrl,
                        reportBizId = reportBizId,
                    )
                } else if (propZipFile != null) {
                    //启动上传道具Zip
                    uploadPropZip(
                        draftPath,
                        propZipFile,
                        coverUrl = coverUrl,
                        reportBizId = reportBizId,
                    )
                } else {
                    // Reached only when neither archive exists. Only this branch forwards the
                    // cloth and data URLs; the map and prop branches carry the cover URL alone.
                    uploadInfo(
                        draftPath = draftPath,
                        coverUrl = coverUrl,
                        clothTexUrl = clothTexUrl,
                        clothJsonUrl = clothJsonUrl,
                        jsonUrl = jsonUrl,
                        dataUrl = dataUrl,
                        reportBizId = reportBizId,
                    )
                }

                //上传完成，上传埋点
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_cover",
                    fileSize = coverFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
            }

            // The failure report is sent before the draft is marked failed; the network check only
            // adds a message when the device is offline.
            TransferState.FAILED -> {
                LogUtils.eTag(TAG, "handleUploadCover() failed!")
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_cover",
                    failCount = 0,
                    errorMessage = checkNetworkConnected(),
                    fileSize = coverFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
                // Ends this draft's chain; no later step is started after a cover failure.
                handleUploadFailed(draftPath)
            }

            else -> {}
        }
    }

    /**
     * 上传地图zip
     * @param draftSaveData 草稿数据
     * @param configData 草稿配置数据
     * @param mapZipFile 地图zip文件
     * @param coverUrl 封面zip路径
     */
    internal fun uploadMapZip(
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        mapZipFile: File,
        coverUrl: String? = null,
        reportBizId: String,
    ) {
        // The start report reads the total time so far, which is 0 when no start time was recorded
        // for this biz id.
        draftSaveData.draftPath?.let { draftPath ->
            //上传Map文件
            reportUploadDraftTask(
                RecordType.UPLOAD_DRAFT_TASK_START,
                reportBizId,
                getReportDataTypeStringByPath(draftPath),
                "upload_map_file",
                fileSize = mapZipFile.length(),
                totalTime = getUploadTotalTime(reportBizId)
            )

            // For example, uid 42 gives UgcZipFile/42/<random uuid>map.zip. The random UUID means
            // every attempt, including a retry of the same draft, writes to a new object key.
            val key =
                "UgcZipFile/${MMKVUtils.getCustomLocalUid()}${File.separator}${UUID.randomUUID()}${mapZipFile.name}"
            // Called with the local path just before the transfer begins; the matching callback
            // receives the same file.
            UploadTrackUtils.uploadStart(mapZipFile.absolutePath)
            // The callback object keeps the draft path, config, cover URL and biz id, so the map
            // handler can pass them on.
            AWSUtils.uploadUgcFile(
                ApplicationUtils.application,
                mapZipFile,
                key,
                uploadTimeout,
                DraftUploadManagerUploadMapZipClosure1x1(
                    mapZipFile,
                    draftPath,
                    configData,
                    coverUrl,
                    reportBizId
                )
            )
        }
    }

    /**
     * 处理上传地图结果
     * @param state 上传结果
     * @param observer observer
     * @param draftPath 草稿路径
     * @param mapZipFile 地图zip压缩包
     * @param configData 草稿配置数据
     * @param coverUrl 封面zip路径
     */
    internal fun handleUploadMapZip(
        state: TransferState?,
        observer: TransferObserver,
        draftPath: String,
        mapZipFile: File,
        configData: DraftsLocalConfigData,
        coverUrl: String? = null,
        reportBizId: String,
    ) {
        // Same state handling as the cover step: only COMPLETED and FAILED act.
        when (state) {
            TransferState.COMPLETED -> {
                val key = observer.key
                val mapZipUrl = AWSUtils.getCDNFileUrl(key)

                // After the map archive, the only remaining optional file is prop.zip; its absence
                // is reported only when the config asked for props.
                val propZipFile = getPropZipFile(draftPath)
                if (configData.isSaveProp && propZipFile == null) {
                    reportUploadDraftTask(
                        RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                        reportBizId,
                        getReportDataTypeStringByPath(draftPath),
                        "upload_material_file",
                        fileSize = 0L,
                        totalTime = 0L
                    )
                }

                // Chooses between the prop step and publishing; in both cases the cover and map
                // URLs are carried forward.
                if (propZipFile != null) {
                    //启动上传道具Zip
                    uploadPropZip(
                        draftPath,
                        propZipFile,
                        coverUrl = coverUrl,
                        mapZipUrl = mapZipUrl,
                        reportBizId = reportBizId,
                    )
                } else {
                    // Publishes with just the cover and map URLs when there is no prop archive.
                    uploadInfo(
                        draftPath = draftPath,
                        coverUrl = coverUrl,
                        mapZipUrl = mapZipUrl,
                        reportBizId = reportBizId,
                    )
                }

                //上传完成，上传埋点
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_map_file",
                    fileSize = mapZipFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
            }

            // A map upload failure stops the chain, so neither the prop archive nor the info is
            // sent.
            TransferState.FAILED -> {
                LogUtils.eTag(TAG, "handleUploadMapZip() failed!")
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_map_file",
                    failCount = 0,
                    errorMessage = checkNetworkConnected(),
                    fileSize = mapZipFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
                handleUploadFailed(draftPath)
            }

            else -> {}
        }
    }

    /**
     * 上传道具zip
     * @param draftPath 草稿路径
     * @param propZipFile 道具zip压缩包
     * @param coverUrl 封面zip路径
     */
    private fun uploadPropZip(
        draftPath: String,
        propZipFile: File,
        coverUrl: String? = null,
        mapZipUrl: String? = null,
        reportBizId: String,
    ) {
        //上传PropFile文件
        reportUploadDraftTask(
            RecordType.UPLOAD_DRAFT_TASK_START,
            reportBizId,
            getReportDataTypeStringByPath(draftPath),
            "upload_material_file",
            fileSize = propZipFile.length(),
            totalTime = getUploadTotalTime(reportBizId)
        )

        // Same key pattern as the map archive, under the PropsZipFile prefix, for example
        // PropsZipFile/42/<uuid>prop.zip.
        val key =
            "PropsZipFile/${MMKVUtils.getCustomLocalUid()}${File.separator}${UUID.randomUUID()}${propZipFile.name}"
        UploadTrackUtils.uploadStart(propZipFile.absolutePath)
        AWSUtils.uploadUgcFile(
            ApplicationUtils.application,
            propZipFile,
            key,
            uploadTimeout,
            DraftUploadManagerUploadPropZipClosure(
                propZipFile,
                draftPath,
                coverUrl,
                mapZipUrl,
                reportBizId,
            )
        )
    }

    /**
     * 处理上传道具结果
     * @param state 上传结果
     * @param observer observer
     * @param draftPath 草稿路径
     * @param propZipFile 道具zip压缩包
     * @param coverUrl 封面zip路径
     */
    internal fun handleUploadPropZip(
        state: TransferState?,
        observer: TransferObserver,
        draftPath: String,
        propZipFile: File,
        coverUrl: String? = null,
        mapZipUrl: String? = null,
        reportBizId: String,
    ) {
        // Prop is the last archive step. On success it always ends by publishing everything
        // collected so far.
        when (state) {
            TransferState.COMPLETED -> {
                val key = observer.key
                val propZipUrl = AWSUtils.getCDNFileUrl(key)
                // The cover and map URLs arrive unchanged from earlier steps and may be null when
                // those steps were skipped.
                uploadInfo(
                    draftPath = draftPath,
                    coverUrl = coverUrl,
                    mapZipUrl = mapZipUrl,
                    propZipUrl = propZipUrl,
                    reportBizId = reportBizId
                )
                //上传完成，上传埋点
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_material_file",
                    fileSize = propZipFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
            }

            // This failure report relies on the default failCount of 0, unlike the other handlers,
            // which pass it explicitly.
            TransferState.FAILED -> {
                LogUtils.eTag(TAG, "handleUploadPropZip() failed!")
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_material_file",
                    errorMessage = checkNetworkConnected(),
                    fileSize = propZipFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
                handleUploadFailed(draftPath)
            }

            else -> {}
        }
    }

    /**
     * 上传衣服纹理贴图zip压缩包
     * */
    internal fun uploadClothTexZip(
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        clothTexZip: File,
        reportBizId: String,
    ) {
        // Starts the clothes chain with the texture archive. The data JSON and cloth JSON methods
        // take the URL of the texture step as an argument, so a texture is uploaded before its
        // JSON.
        draftSaveData.draftPath?.let { draftPath ->
            reportUploadDraftTask(
                RecordType.UPLOAD_DRAFT_TASK_START,
                reportBizId,
                getReportDataTypeStringByPath(draftPath),
                "upload_cloth_tex",
                fileSize = clothTexZip.length(),
                totalTime = getUploadTotalTime(reportBizId)
            )
            val key =
                "U3D/UGCClothes/ClothTex/${MMKVUtils.getCustomLocalUid()}${File.separator}${UUID.randomUUID()}${clothTexZip.name}"
            UploadTrackUtils.uploadStart(clothTexZip.absolutePath)
            AWSUtils.uploadUgcFile(
                ApplicationUtils.application,
                clothTexZip,
                key,
                uploadTimeout,
                DraftUploadManagerUploadClothTexZipClosure1x1(
                    clothTexZip,
                    draftPath,
                    draftSaveData,
                    configData,
                    reportBizId
                )
            )
        }
    }

    /**
     * 处理上传衣服纹理贴图结果
     * @param state 上传结果
     * @param observer observer
     * @param draftPath 草稿路径
     * @param clothTexZip UGC纹理贴图压缩包
     * @param draftSaveData 草稿数据
     * @param configData 草稿配置文件
     */
    internal fun handleUploadClothTexZip(
        state: TransferState?,
        observer: TransferObserver,
        draftPath: String,
        clothTexZip: File,
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        reportBizId: String,
    ) {
        // Unlike the cover, map and prop handlers, the completion work here runs in a coroutine
        // launched on the main dispatcher rather than directly in the callback.
        when (state) {
            TransferState.COMPLETED -> {
                // The launched block receives the observer itself, so the S3 key is read inside it
                // rather than here.
                CoroutineScope(Dispatchers.Main).launch(
                    block = DraftUploadManagerHandleUploadClothTexZipClosure(
                        observer,
                        draftPath,
                        configData,
                        reportBizId,
                        draftSaveData,
                        clothTexZip
                    )
                )
            }

            // A texture failure stops the clothes chain, so the clothes JSON is never uploaded for
            // this attempt.
            TransferState.FAILED -> {
                LogUtils.eTag(TAG, "handleUploadClothTexZip() failed!")
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_cloth_tex",
                    failCount = 0,
                    errorMessage = checkNetworkConnected(),
                    fileSize = clothTexZip.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
                handleUploadFailed(draftPath)
            }

            else -> {}
        }
    }

    /**
     * 上传衣服ClothJson
     * */
    internal fun uploadClothJson(
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        clothJsonFile: File,
        clothTexUrl: String? = null,
        reportBizId: String,
    ) {
        // clothTexUrl is the texture URL from the previous step; it is stored in the callback so
        // both URLs can be published together.
        draftSaveData.draftPath?.let { draftPath ->
            reportUploadDraftTask(
                RecordType.UPLOAD_DRAFT_TASK_START,
                reportBizId,
                getReportDataTypeStringByPath(draftPath),
                "upload_cloth_json",
                fileSize = clothJsonFile.length(),
                totalTime = getUploadTotalTime(reportBizId)
            )
            // For example, uid 42 gives U3D/UGCClothes/ClothJson/42/<uuid>clothJson.json.
            val key =
                "U3D/UGCClothes/ClothJson/${MMKVUtils.getCustomLocalUid()}${File.separator}${UUID.randomUUID()}${clothJsonFile.name}"
            UploadTrackUtils.uploadStart(clothJsonFile.absolutePath)
            AWSUtils.uploadUgcFile(
                ApplicationUtils.application,
                clothJsonFile,
                key,
                uploadTimeout,
                DraftUploadManagerUploadClothJsonClosure1x1(
                    clothJsonFile,
                    draftPath,
                    draftSaveData,
                    configData,
                    clothTexUrl,
                    reportBizId,
                )
            )
        }
    }

    /**
     * 处理上传ClothJson结果
     * @param state 上传结果
     * @param observer observer
     * @param draftPath 草稿路径
     * @param clothJsonFile 皮肤json文件
     * @param draftSaveData 草稿数据
     * @param configData 草稿配置文件
     * @param clothTexUrl UGC纹理贴图url
     */
    internal fun handleUploadClothJson(
        state: TransferState?,
        observer: TransferObserver,
        draftPath: String,
        clothJsonFile: File,
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        clothTexUrl: String? = null,
        reportBizId: String,
    ) {
        // Completion is again handed to a main-dispatcher coroutine, together with the earlier
        // texture URL.
        when (state) {
            TransferState.COMPLETED -> {
                CoroutineScope(Dispatchers.Main).launch(
                    block = DraftUploadManagerHandleUploadClothJsonClosure(
                        observer,
                        draftPath,
                        configData,
                        reportBizId,
                        draftSaveData,
                        clothTexUrl,
                        clothJsonFile,
                    )
                )
            }

            // The failure is reported under the upload_cloth_json task type, separate from the
            // texture step.
            TransferState.FAILED -> {
                LogUtils.eTag(TAG, "handleUploadClothJson() failed!")
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_cloth_json",
                    failCount = 0,
                    errorMessage = checkNetworkConnected(),
                    fileSize = clothJsonFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
                handleUploadFailed(draftPath)
            }

            else -> {}
        }
    }

    /**
     * 上传DataTexPng
     * */
    internal fun uploadDataTexPng(
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        dataTexPngFile: File,
        reportBizId: String,
    ) {
        // Starts the data chain with the texture PNG, mirroring the clothes chain.
        draftSaveData.draftPath?.let { draftPath ->
            reportUploadDraftTask(
                RecordType.UPLOAD_DRAFT_TASK_START,
                reportBizId,
                getReportDataTypeStringByPath(draftPath),
                "upload_data_tex",
                fileSize = dataTexPngFile.length(),
                totalTime = getUploadTotalTime(reportBizId)
            )
            // For example, uid 42 gives U3D/UGCData/Tex/42/<uuid>dataTex.png.
            val key =
                "U3D/UGCData/Tex/${MMKVUtils.getCustomLocalUid()}${File.separator}${UUID.randomUUID()}${dataTexPngFile.name}"
            UploadTrackUtils.uploadStart(dataTexPngFile.absolutePath)
            AWSUtils.uploadUgcFile(
                ApplicationUtils.application,
                dataTexPngFile,
                key,
                uploadTimeout,
                DraftUploadManagerUploadDataTexPngClosure1x1(
                    dataTexPngFile,
                    draftPath,
                    draftSaveData,
                    configData,
                    reportBizId,
                )
            )
        }
    }

    /**
     * 处理上传DataTexPng结果
     * @param state 上传结果
     * @param observer observer
     * @param draftPath 草稿路径
     * @param dataTexPngFile 数据纹理贴图文件
     * @param draftSaveData 草稿数据
     * @param configData 草稿配置文件
     */
    internal fun handleUploadDataTexPng(
        state: TransferState?,
        observer: TransferObserver,
        draftPath: String,
        dataTexPngFile: File,
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        reportBizId: String,
    ) {
        // Completion runs in a main-dispatcher coroutine that receives the observer, config and
        // draft data.
        when (state) {
            TransferState.COMPLETED -> {
                CoroutineScope(Dispatchers.Main).launch(
                    block = DraftUploadManagerHandleUploadDataTexPngClosure(
                        observer,
                        draftPath,
                        configData,
                        reportBizId,
                        draftSaveData,
                        dataTexPngFile,
                    )
                )
            }

            TransferState.FAILED -> {
                LogUtils.eTag(TAG, "handleUploadDataTexPng() failed!")
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_data_tex",
                    failCount = 0,
                    errorMessage = checkNetworkConnected(),
                    fileSize = dataTexPngFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
                handleUploadFailed(draftPath)
            }

            else -> {}
        }
    }

    /**
     * 上传DataJson
     * */
    internal fun uploadDataJson(
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        dataJsonFile: File,
        dataTexUrl: String? = null,
        reportBizId: String,
    ) {
        // dataTexUrl comes from the texture step and travels through the callback to the JSON
        // handler.
        draftSaveData.draftPath?.let { draftPath ->
            reportUploadDraftTask(
                RecordType.UPLOAD_DRAFT_TASK_START,
                reportBizId,
                getReportDataTypeStringByPath(draftPath),
                "upload_data_json",
                fileSize = dataJsonFile.length(),
                totalTime = getUploadTotalTime(reportBizId)
            )
            // Same key pattern under U3D/UGCData/Json, with the file name appended after the UUID.
            val key =
                "U3D/UGCData/Json/${MMKVUtils.getCustomLocalUid()}${File.separator}${UUID.randomUUID()}${dataJsonFile.name}"
            UploadTrackUtils.uploadStart(dataJsonFile.absolutePath)
            AWSUtils.uploadUgcFile(
                ApplicationUtils.application,
                dataJsonFile,
                key,
                uploadTimeout,
                DraftUploadManagerUploadDataJsonClosure1x1(
                    dataJsonFile,
                    draftPath,
                    draftSaveData,
                    configData,
                    dataTexUrl,
                    reportBizId
                )
            )
        }
    }

    /**
     * 处理上传DataJson结果
     * @param state 上传结果
     * @param observer observer
     * @param draftPath 草稿路径
     * @param dataJsonFile 数据json文件
     * @param draftSaveData 草稿数据
     * @param configData 草稿配置文件
     * @param dataTexUrl 数据纹理贴图图片路径
     */
    internal fun handleUploadDataJson(
        state: TransferState?,
        observer: TransferObserver,
        draftPath: String,
        dataJsonFile: File,
        draftSaveData: DraftSaveData,
        configData: DraftsLocalConfigData,
        dataTexUrl: String? = null,
        reportBizId: String,
    ) {
        // Last step of the data chain; completion is handed to a main-dispatcher coroutine along
        // with the texture URL.
        when (state) {
            TransferState.COMPLETED -> {
                CoroutineScope(Dispatchers.Main).launch(
                    block = DraftUploadManagerHandleUploadDataJsonClosure(
                        observer,
                        draftPath,
                        configData,
                        reportBizId,
                        draftSaveData,
                        dataTexUrl,
                        dataJsonFile
                    )
                )
            }

            TransferState.FAILED -> {
                LogUtils.eTag(TAG, "handleUploadDataJson() failed!")
                reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    getReportDataTypeStringByPath(draftPath),
                    "upload_data_json",
                    failCount = 0,
                    errorMessage = checkNetworkConnected(),
                    fileSize = dataJsonFile.length(),
                    totalTime = getUploadTotalTime(reportBizId)
                )
                handleUploadFailed(draftPath)
            }

            else -> {}
        }
    }

    /**
     * 上传所有草稿链接
     * @param draftPath 草稿路径
     * @param coverUrl 封面zip路径
     * @param mapZipUrl 地图zip路径
     * @param propZipUrl 道具zip路径
     * @param clothTexUrl UGC纹理图
     * @param clothJsonUrl UGC皮肤json
     * @param jsonUrl json路径
     * @param dataUrl 数据图路径
     */
    internal fun uploadInfo(
        draftPath: String,
        coverUrl: String? = null,
        mapZipUrl: String? = null,
        propZipUrl: String? = null,
        clothTexUrl: String? = null,
        clothJsonUrl: String? = null,
        jsonUrl: String? = null,
        dataUrl: String? = null,
        reportBizId: String,
    ) {
        // Every URL parameter may be null, since each one is only set when its step ran; the
        // launched block receives all of them together with the path and biz id.
        CoroutineScope(Dispatchers.Main).launch(
            block = DraftUploadManagerUploadInfoClosure(
                draftPath,
                reportBizId,
                coverUrl,
                mapZipUrl,
                propZipUrl,
                clothTexUrl,
                clothJsonUrl,
                jsonUrl,
                dataUrl
            )
        )
    }

    /**
     * 处理上传成功
     * @param draftPath 草稿路径
     */
    internal fun handleUploadSuccess(draftPath: String, reportBizId: String) {
        // Runs on the main dispatcher so the LiveData updates it makes can use setValue.
        CoroutineScope(Dispatchers.Main).launch(
            block = DraftUploadManagerHandleUploadSuccessClosure(draftPath, reportBizId)
        )
    }

    /**
     * 处理上传失败
     * @param draftPath 草稿路径
     */
    internal fun handleUploadFailed(draftPath: String) {
        // The status map is changed in place. Without the reassignment below, observers holding
        // the same map instance would not be notified.
        getUploadStatusLiveData().value?.let {
            it[draftPath] = UploadStatus.Fail
        }
        // Setting the same reference still counts as a new value for LiveData, so every active
        // observer is dispatched again.
        getUploadStatusLiveData().value = getUploadStatusLiveData().value
        // Both LiveData writes use setValue, so callers must be on the main thread; the transfer
        // callbacks that reach here do so directly from the handlers.
        getUploadSuccessLiveData().value = false
        // Removes only the persisted status. The draft's data stays in the draft store and in
        // localDraftMap, so a later startUpload can retry it.
        draftUploadStatusMMKV.remove(draftPath)
    }

    /**
     * 刷新预览页info属性
     * @param info info数据
     */
    internal fun notifyUpdateInfo(info: Any?) {
        // Null is dropped so that observers keep the last info they received.
        if (info != null) {
            updateInfoSuccessLiveData.value = info
        }
    }

    /**
     * Parsing runs on the IO dispatcher; a null result means there is no usable info.
     */
    suspend fun readInfoFile(infoFile: File): DraftLocalInfoData? {
        return withContext(Dispatchers.IO, DraftUploadManagerReadInfoFileClosure2(infoFile))
    }

    /**
     * Used by getCoverSuffix; a null result makes the cover suffix null.
     */
    internal suspend fun readConfigFile(configFile: File): DraftsLocalConfigData? {
        return withContext(Dispatchers.IO, DraftUploadManagerReadConfigFileClosure2(configFile))
    }

    /**
     * Returns null when config.json is missing, empty or unreadable, or when it has no cover
     * suffix.
     */
    private suspend fun getCoverSuffix(draftPath: String): String? {
        val config = getConfigFile(draftPath)
        // The config file is read again on every call; nothing caches the parsed config.
        return config?.let { readConfigFile(it)?.coverSuffix }
    }

    @JvmStatic
    fun getDraftFilePath(dataType: DataType, uniqueId: String): String {
        // Ends with a separator, for example <files>/42/draft/prop/abc/. Callers can append file
        // names directly, and the same string is the draft's map key.
        return getDraftFileDirectoryPath(dataType) + uniqueId + File.separator
    }

    internal fun getDraftFileDirectoryPath(dataType: DataType): String {
        // Any DataType not listed, such as NotDefine, maps to the notDefine folder.
        val dataTypeString =
            when (dataType) {
                DataType.Map -> DATA_TYPE_MAP_STRING
                DataType.Prop -> DATA_TYPE_PROP_STRING
                DataType.Clothes -> DATA_TYPE_CLOTHES_STRING
                DataType.MySpace -> DATA_TYPE_MY_SPACE_STRING
                DataType.Material -> DATA_TYPE_MATERIAL_STRING
                else -> DATA_TYPE_NOT_DEFINE_STRING
            }

        // The uid segment keeps each account's drafts in separate directories under the app's
        // internal files path.
        return PathUtils.getInternalAppFilesPath() + File.separator +
                MMKVUtils.getCustomLocalUid() + File.separator +
                DRAFT_DIRECTORY_NAME + File.separator + dataTypeString + File.separator
    }

    @JvmStatic
    fun getDraftFileDirectoryPathForString(type: String): String {
        // Same layout as getDraftFileDirectoryPath, but the raw type string is used as the folder
        // name with no mapping.
        return PathUtils.getInternalAppFilesPath() + File.separator +
                MMKVUtils.getCustomLocalUid() + File.separator +
                DRAFT_DIRECTORY_NAME + File.separator + type + File.separator
    }

    /**
     * 获取草稿列表数据
     * @param dataType 数据类型
     */
    suspend fun getLocalDraftList(dataType: DataType): LocalDraftData {
        // Builds the list on the IO dispatcher for the given type.
        return withContext(Dispatchers.IO, DraftUploadManagerGetLocalDraftListClosure2(dataType))
    }

    /**
     * 根据草稿路径删除草稿
     * @param draftPath 草稿路径
     */
    suspend fun deleteLocalDraft(draftPath: String) {
        // Files are deleted first. If the coroutine is cancelled during that IO step, the MMKV
        // entry and the cache entry below remain.
        deleteLocalDraftFile(draftPath)
        // Removes the entry from the current user's store; a path saved under another account's
        // store is left there.
        getDraftMMKV().remove(draftPath)
        localDraftMap.remove(draftPath)
    }

    /**
     * 删除草稿文件
     * @param draftPath 草稿路径
     */
    internal suspend fun deleteLocalDraftFile(draftPath: String) {
        // Directory deletion runs on the IO dispatcher.
        withContext(Dispatchers.IO, DraftUploadManagerDeleteLocalDraftFileClosure2(draftPath))
    }

    internal fun getReportDataTypeStringByPath(draftPath: String): String {
        // Matches anywhere in the whole path and the first hit wins, in the order map, prop,
        // clothes, mySpace, material. For example, .../draft/material/x/ contains neither map nor
        // prop, so it falls through to painting.
        return when {
            draftPath.contains(DATA_TYPE_MAP_STRING) -> {
                "map"
            }

            draftPath.contains(DATA_TYPE_PROP_STRING) -> {
                "material"
            }

            draftPath.contains(DATA_TYPE_CLOTHES_STRING) -> {
                "cloth"
            }

            draftPath.contains(DATA_TYPE_MY_SPACE_STRING) -> {
                "space"
            }

            // Report labels differ from folder names: prop reports as material and material
            // reports as painting.
            draftPath.contains(DATA_TYPE_MATERIAL_STRING) -> {
                "painting"
            }

            else -> {
                "notDefine"
            }
        }
    }

    /**
     * Same ordered substring test as the string version, but it returns the numeric value of the
     * matching DataType.
     */
    internal fun getReportDataTypeIntByPath(draftPath: String): Int {
        return when {
            draftPath.contains(DATA_TYPE_MAP_STRING) -> {
                DataType.Map.value
            }

            draftPath.contains(DATA_TYPE_PROP_STRING) -> {
                DataType.Prop.value
            }

            draftPath.contains(DATA_TYPE_CLOTHES_STRING) -> {
                DataType.Clothes.value
            }

            draftPath.contains(DATA_TYPE_MY_SPACE_STRING) -> {
                DataType.MySpace.value
            }

            draftPath.contains(DATA_TYPE_MATERIAL_STRING) -> {
                DataType.Material.value
            }

            else -> {
                DataType.NotDefine.value
            }
        }
    }

    /**
     * Forwards to MobUtils with the application context; the arguments are passed in a different
     * order than this method takes them.
     */
    internal fun reportUploadStatus(recordType: RecordType, bizId: String, dataType: Int) {
        MobUtils.reportUploadStatus(
            ApplicationUtils.application,
            bizId,
            dataType,
            recordType
        )
    }

    internal fun reportUploadDraftTask(
        recordType: RecordType,
        projectId: String,
        dataType: String,
        taskType: String,
        failCount: Int = 0,
        errorMessage: String? = "",
        fileSize: Long = 0L,
        totalTime: Long = 0L
    ) {
        // A null errorMessage is sent as empty text. The timeout flag is computed here; for
        // example, 31000 ms against a 30000 ms timeout sets it to true.
        MobUtils.reportUploadDraftTask(
            ApplicationUtils.application,
            projectId,
            dataType,
            taskType,
            failCount,
            errorMessage ?: "",
            fileSize,
            totalTime,
            totalTime > uploadTimeout,
            recordType,
        )
    }

    /**
     * Only tells whether a connection exists at report time, not why the transfer failed.
     */
    internal fun checkNetworkConnected(): String {
        return if (!NetworkUtils.isConnected()) NO_NETWORK_CONNECTED_MESSAGE else ""
    }

    internal fun getUploadTotalTime(reportBizId: String): Long {
        // For example, a start recorded at 1000 and a current time of 4500 give 3500 ms.
        val endMillis = System.currentTimeMillis()
        // Returns 0 when no start time was recorded for this biz id, so reports never carry a
        // negative or missing duration.
        return uploadTotalTimeMap[reportBizId]?.let { endMillis - it } ?: (0L)
    }

    /**
     * 1 gives Uploading, 2 gives Success and 3 gives Fail. Any other number, such as 0 or an
     * absent value, is treated as Success.
     */
    fun covertUploadStatus(uploadStatus: Int): UploadStatus {
        return when (uploadStatus) {
            1 -> UploadStatus.Uploading
            2 -> UploadStatus.Success
            3 -> UploadStatus.Fail
            else -> UploadStatus.Success
        }
    }

    /**
     * Inverse of the mapping above, with every status other than Uploading and Fail becoming 2, so
     * Uploading survives a round trip as 1 and 1 again.
     */
    fun covertUploadStatus(uploadStatus: UploadStatus): Int {
        return when (uploadStatus) {
            UploadStatus.Uploading -> 1
            UploadStatus.Fail -> 3
            else -> 2
        }
    }

}
