/*
 * Shows and drives the upload of one queued photo or video post inside a feed row.
 * setUploadLayoutData binds a MediaTask, draws its status and thumbnail, wires the delete and
 * retry buttons, and starts the upload when the task is in the Posting state. Observers registered
 * once at construction listen to activity-scoped view models and the event bus, ignore events for
 * other task ids, and on success patch the task's FeedInfo with the uploaded URLs and sizes before
 * handing it to SetFeedViewModel and removing the task. Each status change is written back into
 * the shared task map, and the per-task fields are cleared through resetTaskParam once the task
 * finishes or stops.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeedListVideoUploadProgressBinding
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.feed.data.UploadTaskStatus
import com.lorrizo.buddyglobal.feature.feed.viewmodel.GetProgressViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaTask
import com.lorrizo.buddyglobal.feature.video.data.RestartTaskData
import com.lorrizo.buddyglobal.feature.video.data.TaskRemoveData
import com.lorrizo.buddyglobal.feature.video.data.TaskTypeEnum
import com.lorrizo.buddyglobal.feature.video.data.UploadStatusEnum
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.ExtraInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaTaskManager
import com.lorrizo.buddyglobal.feature.video.viewmodel.TaskStatus

/**
 * Must be created with an AppCompatActivity as its context: both view models and all observers
 * cast context to it, so any other context throws ClassCastException during construction.
 */
class UploadProgressLayout : ConstraintLayout {

    private lateinit var binding: FeedListVideoUploadProgressBinding
    /**
     * Number of photo success events seen for the current task; it is divided by the photo count
     * to give progress and compared with that count to detect the last upload.
     */
    private var mCount: Int = 0
    private var mTaskType = 0//任务类型 TaskTypeEnum
    private var mVideoExtraInfo: ExtraInfo? = null
    private var mPhotoUrlFromS3: String? = ""
    private var mVideoUrlFromS3: String? = ""
    /**
     * This and the next three maps are keyed by the mediaId from upload callbacks, and are read at
     * completion to find each feed item's uploaded URL and size.
     */
    private var localPhotoUrlMap: MutableMap<String?, String?> = mutableMapOf()
    /**
     * Each value list holds only that photo's single ExtraInfo, which is read back with get(0).
     */
    private var localPhotoExtraInfoMap: MutableMap<String?, MutableList<ExtraInfo?>> = mutableMapOf()
    private var localVideoExtraInfoMap: MutableMap<String?, ExtraInfo?> = mutableMapOf()
    private var localVideoUrlMap: MutableMap<String?, String?> = mutableMapOf()
    private var mMediaIdFromPhotoCallback: String? = ""
    private var mMediaIdFromVideoCallback: String? = ""
    private var mTaskInfo = MediaTask()
    /**
     * Id of the bound task, "" when none is bound or after a reset. Observers and actions compare
     * against it so that an activity-wide event only touches the row that owns it.
     */
    private var mTaskId = ""
    /**
     * Scoped to the activity, so every row shares one instance and receives every task's events.
     */
    private val viewModel: GetProgressViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity)[GetProgressViewModel::class.java]
    }
    private val setFeedViewModel: SetFeedViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity)[SetFeedViewModel::class.java]
    }

    constructor(context: Context) : this(context, null)

    /**
     * Observers are attached here, once per instance, with the activity as lifecycle owner, so
     * they live until the activity is destroyed rather than with this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val view = View.inflate(context, R.layout.feed_list_video_upload_progress, this)
        binding = FeedListVideoUploadProgressBinding.bind(view)
        initViewModel()
    }

    private fun initViewModel() {
        // A failed feed request for this task only clears local state; the shown UI and the stored
        // status stay as they are.
        setFeedViewModel.requestUploadTaskDataFailLiveData.observe(context as AppCompatActivity){
            if(it != null && it.taskId == mTaskId){
                handleStop(it.taskId)
            }
        }

        // Progress is matched on mTaskInfo.taskId, which resetTaskParam replaces with a fresh
        // MediaTask.
        viewModel.getUploadVideoProgressLiveData.observe(context as AppCompatActivity) {
            if (it.taskId == mTaskInfo.taskId) {
                setProgress(it.progress)
            }
        }
        viewModel.getUploadVideoStatusLiveData.observe(context as AppCompatActivity) {
            if (it.taskId != mTaskId) {
                return@observe
            }
            if (it.status == TaskStatus.SUCCESS.value) {
                //上传成功
                mVideoUrlFromS3 = it.url
                mMediaIdFromVideoCallback = it.mediaId
                mVideoExtraInfo = it.extraInfo
                // The URL and size are only recorded when the callback carries a mediaId, since
                // that id is the key used later to find them.
                if (!mVideoUrlFromS3.isNullOrEmpty()) {
                    if (!mMediaIdFromVideoCallback.isNullOrEmpty()) {
                        localVideoUrlMap[mMediaIdFromVideoCallback] = mVideoUrlFromS3
                    }
                }
                if (null != mVideoExtraInfo) {
                    if (!mMediaIdFromVideoCallback.isNullOrEmpty()) {
                        localVideoExtraInfoMap[mMediaIdFromVideoCallback] = mVideoExtraInfo
                    }
                }

                // The task is looked up again (memory first, then stored JSON) to get its
                // FeedInfo. If the task or its feedInfo is missing, nothing is posted and the task
                // is not removed.
                var taskInfo = getUploadMediaMap()[mTaskId]
                val localVideoInfo: VideoInfo? = taskInfo?.localVideoInfo
                val feedInfo: FeedInfo? = taskInfo?.feedInfo
                if (feedInfo != null) {
                    // Only the first videoInfo is patched, and only when the callback's mediaId
                    // matched the task's localVideoInfo; otherwise the feed is sent unchanged.
                    // Missing sizes fall back to 0.
                    val videoUrl = localVideoUrlMap[localVideoInfo?.mediaId]
                    val extraInfoVideoWidth = localVideoExtraInfoMap[localVideoInfo?.mediaId]?.width ?: 0
                    val extraInfoVideoHeight = localVideoExtraInfoMap[localVideoInfo?.mediaId]?.height ?: 0
                    if (!videoUrl.isNullOrEmpty()) {
                        feedInfo.videoInfos?.firstOrNull()?.let {
                            it.url = videoUrl
                            it.width = extraInfoVideoWidth
                            it.height = extraInfoVideoHeight
                        }
                    }

                    // The feed is posted before handleRemove because removal resets mTaskId to "",
                    // which this call reads.
                    setFeedViewModel.setFeedWithTaskId(feedInfo, mTaskId.orEmpty(), Opt.ADD.type)
                    handleRemove(it.taskId)
                }
            } else if (it.status == TaskStatus.SIZE_OVER_LIMIT.value) {
                // An oversized video gets the FileExceed state, which offers delete but not retry;
                // any other non-success status is shown as Fail with both buttons.
                if (it.taskId != mTaskId) {
                    return@observe
                }
                //视频过大
                setUploadVideoStatus(UploadStatusEnum.FileExceed.value)
            } else {
                if (it.taskId != mTaskId) {
                    return@observe
                }
                //上传失败
                setUploadVideoStatus(UploadStatusEnum.Fail.value)
            }
        }
        // Photo results arrive on the event bus under a string tag, not through
        // GetProgressViewModel. Events are ignored while the bound task has no photo list.
        LiveEventBus.get("UPLOAD_PHOTO_STATUS", UploadTaskStatus::class.java)
            .observe(context as AppCompatActivity) {
                var photoSize = mTaskInfo.localPhotoInfos?.size
                if (photoSize != null) {
                    if (it.status == TaskStatus.SUCCESS.value) {
                        //上传成功
                        if (it.taskId == mTaskInfo.taskId) {
                            // Each success event adds one, repeated events included. For example,
                            // with 3 photos the second success gives 2/3*100 = 66.67, truncated to
                            // 66, and the third reaches 100 and triggers completion.
                            mCount++
                            setProgress(((mCount.toDouble() / photoSize) * 100).toInt())
                            mPhotoUrlFromS3 = it.url
                            mMediaIdFromPhotoCallback = it.mediaId
                            if (!mPhotoUrlFromS3.isNullOrEmpty()) {
                                if (!mMediaIdFromPhotoCallback.isNullOrEmpty()) {
                                    localPhotoUrlMap[mMediaIdFromPhotoCallback] = mPhotoUrlFromS3
                                }
                            }
                            // Each mediaId holds only that photo's own extra info.
                            if (!mMediaIdFromPhotoCallback.isNullOrEmpty()) {
                                localPhotoExtraInfoMap[mMediaIdFromPhotoCallback] = mutableListOf(it.extraInfo)
                            }
                            // Completion fires once the count reaches the photo list size. If the
                            // task or its feedInfo cannot be found, nothing is posted, and each
                            // later success event repeats the lookup.
                            if (mCount >= photoSize) {
                                //最后输出
                                var taskInfo = getUploadMediaMap()[mTaskId]
                                val feedInfo: FeedInfo? = taskInfo?.feedInfo
                                if (feedInfo != null) {
                                    // 获取 S3 图片 URL 集合
                                    val photoUrlFromS3List: MutableList<String> = mutableListOf()
                                    // Only SYSTEM-type photos are rewritten. An item whose mediaId
                                    // got no URL keeps its local fields, and missing sizes become
                                    // 0f.
                                    feedInfo.photoInfo?.forEach { item ->
                                        if (item.photoType == PhotoInfo.Type.SYSTEM.value) {
                                            val photoUrl = localPhotoUrlMap[item.mediaId]
                                            photoUrlFromS3List.add(photoUrl ?: "")
                                            val width = localPhotoExtraInfoMap[item.mediaId]?.get(0)?.width
                                            val height = localPhotoExtraInfoMap[item.mediaId]?.get(0)?.height
                                            if (!photoUrl.isNullOrEmpty()) {
                                                item.photoCover = photoUrl
                                                item.isLocalPhoto = 1
                                                item.addAlbum = 0
                                                item.photoId = ""
                                                item.width = width?.toFloat() ?: 0f
                                                item.height = height?.toFloat() ?: 0f
                                            }
                                        }
                                    }
                                    setFeedViewModel.setFeedWithTaskId(feedInfo, mTaskId ?: "", Opt.ADD.type)
                                    handleRemove(it.taskId)
                                }
                            }
                        }
                    } else if (it.taskId == mTaskId) {
                        // A non-success photo event for the current task shows the failed state,
                        // keeping the task so that retry can start it again.
                        setUploadPhotoStatus(UploadStatusEnum.Fail.value)
                    }
                }
            }
    }

    /**
     * Returns a fresh map copied from MediaTaskManager's in-memory tasks, falling back to the JSON
     * stored through MMKVUtils only when memory holds none. An empty stored string or a parse
     * failure yields an empty map rather than null.
     */
    private fun getUploadMediaMap(): MutableMap<String, MediaTask> {
        var mediaMap: MutableMap<String, MediaTask>? = mutableMapOf()
        mediaMap?.putAll(MediaTaskManager.uploadMediaTaskMap)
        if (mediaMap?.isEmpty() == true) {
            val localMap = MMKVUtils.getUploadMediaMap()
            try {
                val typeOfT = object : TypeToken<MutableMap<String, MediaTask>>() {}.type
                mediaMap = if (localMap.isNotEmpty()) GsonUtils.fromJson(localMap, typeOfT) else null
            } catch (ignore: Throwable) {
            }
        }
        return mediaMap ?: mutableMapOf()
    }

    /**
     * Ignores ids other than the bound one, so events or clicks for another task cannot wipe this
     * row. After a match, mTaskId becomes "".
     */
    private fun resetTaskParam(taskId: String) {
        if (taskId != mTaskId) {
            return
        }
        mPhotoUrlFromS3 = ""
        mVideoUrlFromS3 = ""
        localPhotoUrlMap = mutableMapOf()
        localVideoUrlMap = mutableMapOf()
        mMediaIdFromPhotoCallback = ""
        mMediaIdFromVideoCallback = ""
        mCount = 0
        mTaskInfo = MediaTask()
        mTaskType = 0
        mTaskId = ""
        localPhotoExtraInfoMap = mutableMapOf()
        mVideoExtraInfo = null
        localVideoExtraInfoMap = mutableMapOf()
    }

    /**
     * Public entry point. Re-binding with another task overwrites the id, type and task, but not
     * the collected URLs or the count, which only resetTaskParam clears.
     */
    fun setUploadLayoutData(taskInfo: MediaTask) {
        mTaskInfo = taskInfo
        mTaskId = taskInfo.taskId ?: ""
        mTaskType = mTaskInfo.taskType
        // A task type other than Video or Photo returns early, leaving the buttons unwired and no
        // upload started, although the id and type are already stored.
        if (mTaskType == TaskTypeEnum.Video.value) {
            binding.iconCoverView.visibility = VISIBLE
            setUploadVideoStatus(taskInfo.videoTaskStatus)
            if (null != mTaskInfo.localVideoInfo?.localPathUri) {
                Glide.with(context).load(mTaskInfo.localVideoInfo?.localPathUri ?: null).into(binding.videoIcon)
            }
        } else if (mTaskType == TaskTypeEnum.Photo.value) {
            // Photo tasks hide the cover view and use the first photo's cover as the thumbnail.
            binding.iconCoverView.visibility = INVISIBLE
            setUploadPhotoStatus(taskInfo.photoTaskStatus)
            taskInfo.localPhotoInfos?.let { photoInfos ->
                if(photoInfos.isNotEmpty()) {
                    photoInfos.firstOrNull()?.let {
                        GlideLoadUtils.getInstance().glideLoad(context, it.photoCover, binding.videoIcon)
                    }
                }
            }
        } else {
            return
        }
        // Delete only posts a remove event with false as its second argument (handleRemove posts
        // true) and leaves this view's state alone. Nothing is posted while no task is bound.
        binding.delete.setOnCustomClickListener {
            if (mTaskId?.isNotEmpty() == true) {
                LiveEventBus.get(LiveEventBusTag.UPLOAD_TASK_REMOVE, TaskRemoveData::class.java).post(TaskRemoveData(mTaskId.orEmpty(), false))
            }
        }
        // The retry listener captures this call's taskInfo; its id check makes it do nothing once
        // the row has been reset.
        binding.reUpload.setOnCustomClickListener {
            reStartUpload(taskInfo)
        }
        // Starts only tasks whose status is Posting. A task with a null id gets mTaskId "", so it
        // never matches and never starts.
        handleUpload(taskInfo)
    }

    private fun handleUpload(taskInfo: MediaTask) {
        if (taskInfo.taskType == TaskTypeEnum.Photo.value) {
            if (taskInfo.photoTaskStatus == UploadStatusEnum.Posting.value) {
                if (taskInfo.taskId == mTaskId) {
                    startUpload(taskInfo)
                }
            }
        } else if (taskInfo.taskType == TaskTypeEnum.Video.value) {
            if (taskInfo.videoTaskStatus == UploadStatusEnum.Posting.value) {
                if (taskInfo.taskId == mTaskId) {
                    startUpload(taskInfo)
                }
            }
        }
    }

    /**
     * Progress is set from event callbacks, so the write is posted to the main thread through
     * ThreadUtils.
     */
    private fun setProgress(int: Int) {
        ThreadUtils.runOnUiThread {
            binding.downloadingProgress.progress = int
        }
    }

    /**
     * Posting hides delete, retry and the cover; FileExceed shows delete only; Fail and any
     * unknown value show both buttons and the cover. The shown status is then saved for the video
     * side of the task.
     */
    private fun setUploadVideoStatus(int: Int) {
        when (int) {
            UploadStatusEnum.Posting.value -> {
                binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_posting)
                binding.delete.visibility = GONE
                binding.reUpload.visibility = GONE
                binding.progressCoverView.visibility = GONE
            }

            UploadStatusEnum.FileExceed.value -> {
                binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_too_large)
                binding.delete.visibility = VISIBLE
                binding.reUpload.visibility = GONE
                binding.progressCoverView.visibility = VISIBLE
            }

            UploadStatusEnum.Fail.value -> {
                binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_went_wrong)
                binding.delete.visibility = VISIBLE
                binding.reUpload.visibility = VISIBLE
                binding.progressCoverView.visibility = VISIBLE
            }

            else -> {
                binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_went_wrong)
                binding.delete.visibility = VISIBLE
                binding.reUpload.visibility = VISIBLE
                binding.progressCoverView.visibility = VISIBLE
            }
        }
        saveStatusData(TaskTypeEnum.Video.value, int)
        postInvalidate()
    }

    /**
     * Writes the status into the shared task map under mTaskId. With an empty in-memory map, it
     * loads the stored JSON and saves it back with the status set to Fail. It then applies the
     * given status and hands that map to MediaTaskManager, so the stored copy records Fail while
     * memory records the given value. Any parse or save error is swallowed.
     */
    private fun saveStatusData(type: Int, status: Int) {
        var map: Map<String, MediaTask>? = MediaTaskManager.uploadMediaTaskMap
        if (map.isNullOrEmpty()) {
            val localMap = MMKVUtils.getUploadMediaMap()
            try {
                val typeOfT = object : TypeToken<MutableMap<String, MediaTask>>() {}.type
                map = GsonUtils.fromJson(localMap, typeOfT)
                // The elvis return quits the whole method when the stored JSON parses to null.
                map = handleStatus(type, map ?: return, UploadStatusEnum.Fail.value)
                MMKVUtils.saveUploadMediaMap(GsonUtils.toJson(map))
                map = handleStatus(type, map, status)
                MediaTaskManager.saveMediaTaskMap(map)
            }catch (ignore: Throwable){}

        } else {
            map = handleStatus(type, map, status)
            MediaTaskManager.saveMediaTaskMap(map)
        }
    }

    /**
     * Same as the video version but without a FileExceed case, so that value falls into the else
     * branch here.
     */
    private fun setUploadPhotoStatus(int: Int) {
        when (int) {
            UploadStatusEnum.Posting.value -> {
                binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_posting)
                binding.delete.visibility = GONE
                binding.reUpload.visibility = GONE
                binding.progressCoverView.visibility = GONE
            }

            UploadStatusEnum.Fail.value -> {
                binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_went_wrong)
                binding.delete.visibility = VISIBLE
                binding.reUpload.visibility = VISIBLE
                binding.progressCoverView.visibility = VISIBLE
            }

            else -> {
                binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_went_wrong)
                binding.delete.visibility = VISIBLE
                binding.reUpload.visibility = VISIBLE
                binding.progressCoverView.visibility = VISIBLE
            }
        }
        saveStatusData(TaskTypeEnum.Photo.value, int)
        postInvalidate()
    }

    /**
     * Puts the row into the Posting look directly, without going through the status setters, then
     * stores the given status for the given side.
     */
    private fun handleReStartTask(taskInfo: MediaTask, type: Int, status: Int) {
        if (taskInfo.taskId != mTaskId) {
            return
        }
        binding.StatusMsg.text = BudStringUtil.getString(R.string.a_upload_video_status_posting)
        binding.delete.visibility = GONE
        binding.reUpload.visibility = GONE
        binding.progressCoverView.visibility = GONE
        saveStatusData(type, status)
    }


    /**
     * Mutates the MediaTask inside the given map in place and returns the same map. A missing
     * mTaskId entry changes nothing, and an unknown type resets this row instead.
     */
    private fun handleStatus(
        type: Int,
        mutableMap: Map<String, MediaTask>,
        status: Int
    ): Map<String, MediaTask> {
        if (type == TaskTypeEnum.Video.value) {
            val taskInfo = mutableMap[mTaskId]
            taskInfo?.videoTaskStatus = status
        } else if (type == TaskTypeEnum.Photo.value) {
            val taskInfo = mutableMap[mTaskId]
            taskInfo?.photoTaskStatus = status
        } else {
            handleStop(mTaskId)
        }
        return mutableMap
    }

    /**
     * Public; dispatches by task type, and an unknown type clears the row's state.
     */
    fun startUpload(taskInfo: MediaTask) {
        if (taskInfo.taskType == TaskTypeEnum.Photo.value) {
            startUploadPhoto(taskInfo)
        } else if (taskInfo.taskType == TaskTypeEnum.Video.value) {
            startUploadVideo(taskInfo)
        } else {
            handleStop(mTaskId)
        }
    }

    private fun reStartUpload(taskInfo: MediaTask) {
        if (taskInfo.taskType == TaskTypeEnum.Photo.value) {
            reStartUploadPhoto(taskInfo)
        } else if (taskInfo.taskType == TaskTypeEnum.Video.value) {
            reStartUploadVideo(taskInfo)
        }
    }

    /**
     * The id guard stops a task object that no longer matches this row from starting an upload.
     */
    private fun startUploadVideo(taskInfo: MediaTask) {
        if (taskInfo.taskId != mTaskId) {
            return
        }
        viewModel.startUploadVideo(mTaskId.orEmpty())
    }

    /**
     * Retry first switches the row and the stored status to Posting, then asks the view model to
     * upload again. The photo retry below follows the same order.
     */
    private fun reStartUploadVideo(taskInfo: MediaTask) {
        if (taskInfo.taskId != mTaskId) {
            return
        }
        handleReStartTask(taskInfo, TaskTypeEnum.Video.value, UploadStatusEnum.Posting.value)
        RestartTaskData(taskInfo.taskId, UploadStatusEnum.Posting.value)
        viewModel.startUploadVideo(mTaskId.orEmpty())
    }

    private fun startUploadPhoto(taskInfo: MediaTask) {
        if (taskInfo.taskId != mTaskId) {
            return
        }
        viewModel.startUploadPhoto(mTaskId.orEmpty())
    }

    private fun reStartUploadPhoto(taskInfo: MediaTask) {
        if (taskInfo.taskId != mTaskId) {
            return
        }
        handleReStartTask(taskInfo, TaskTypeEnum.Photo.value, UploadStatusEnum.Posting.value)
        RestartTaskData(taskInfo.taskId, UploadStatusEnum.Posting.value)
        viewModel.startUploadPhoto(mTaskId.orEmpty())
    }

    /**
     * Used after a successful post: it broadcasts removal with true, then clears local state if
     * the id is the bound one.
     */
    private fun handleRemove(taskId: String) {
        LiveEventBus.get(LiveEventBusTag.UPLOAD_TASK_REMOVE, TaskRemoveData::class.java).post(TaskRemoveData(taskId, true))
        resetTaskParam(taskId)
    }

    /**
     * Stopping only clears local fields. No event is posted and the UI is left as it is.
     */
    private fun handleStop(taskId: String) {
        resetTaskParam(taskId)
    }
}
