/*
 * Lets the user pick one local video from a six-column grid, turns it into an mp3 through
 * ConvertVideoToAudioViewModel, and sends the resulting file path as JSON on the
 * "SYSTEM_ALBUM_TO_UNITY" LiveEventBus channel before closing. onCreate reads the "type" extra,
 * registers the list observer, wires the buttons, starts the permission check and sets up the
 * grid. The video list loads only once the read-video permission is held. Until then the
 * no-permission text and retry button are shown, and the permission callback switches between
 * those views and the loaded list. A per-day counter kept in MMKV as JSON numbers each conversion,
 * so the output file name carries the date and that day's sequence number.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.UnitySelectVideoActivityBinding
import com.lorrizo.buddyglobal.feature.unity.data.AudioTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SystemAlbumToUnityResponse
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType
import com.lorrizo.buddyglobal.feature.unity.data.VideoNumber
import com.lorrizo.buddyglobal.feature.unity.viewmodel.ConvertVideoToAudioViewModel
import com.lorrizo.buddyglobal.feature.unity.viewmodel.GetLocalVideoListViewModel
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.util.Calendar

/**
 * Landscape picker screen whose limits on video length depend on the audio type passed in the
 * launching intent.
 */
class UnitySelectVideoActivity : BaseLandActivity() {

    internal val binding by lazy { UnitySelectVideoActivityBinding.inflate(layoutInflater) }

    /**
     * Reused on every conversion; its time is reset to now before the day, month and year are
     * read.
     */
    private var currentCal = Calendar.getInstance() //定义日历类
    /**
     * Comes from the "type" intent extra, or 0 when the extra is absent. It is compared with the
     * Bgm and Npc types of AudioTypeEnum to choose the length limits and messages.
     */
    private var type = 0

    /**
     * Starts empty and is filled by the list observer. Its selectPosition is -1 while nothing is
     * selected, which makes the select button do nothing.
     */
    private val unitySelectVideoRecyclerViewAdapter by lazy {
        UnitySelectVideoRecyclerViewAdapter(arrayListOf())
    }

    private val getLocalVideoListViewModel by lazy {
        ViewModelProvider(this)[GetLocalVideoListViewModel::class.java]
    }

    private val convertVideoToAudioViewModel by lazy {
        ViewModelProvider(this)[ConvertVideoToAudioViewModel::class.java]
    }

    /**
     * Exclusive upper bound on duration for the Bgm and Npc types: 300000 passes, but 301000 is
     * rejected because the check uses >=.
     */
    private val BGM_MAX_TIME = 301000

    /**
     * Exclusive upper bound for every type other than Bgm and Npc: 10999 passes and 11000 is
     * rejected.
     */
    private val AUDIO_BTN_MAX_TIME = 11000

    /**
     * Minimum duration for the Npc type only, 60000. It is checked before the upper bound.
     */
    private val NPC_Min_Time = 60 * 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observer is registered before initView runs the permission check, which may start
        // the video load straight away.
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    private fun initData() {
        type = intent.getIntExtra("type", 0)
    }

    private fun initViewModel() {
        // A null or empty result shows the empty-state text. Otherwise the videos are appended
        // with addData rather than replacing the adapter's list, and only the grid is shown.
        getLocalVideoListViewModel.getLocalVideoListLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.selectVideoEmptyTextLand.visibility = View.VISIBLE
                binding.unitySelectVideoRecyclerviewLand.visibility = View.GONE
                binding.noPermissionTextView.visibility = View.GONE
                binding.noPermissionBtn.visibility = View.GONE
            } else {
                unitySelectVideoRecyclerViewAdapter.addData(it)
                binding.selectVideoEmptyTextLand.visibility = View.GONE
                binding.unitySelectVideoRecyclerviewLand.visibility = View.VISIBLE
                binding.noPermissionTextView.visibility = View.GONE
                binding.noPermissionBtn.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        binding.selectBtn.hideLoading()
        binding.selectBtn.setBtnIsEnable(false)
        binding.selectBtn.setLoadingImg(ContextCompat.getDrawable(this,R.mipmap.ic_loadingwhite))
        binding.selectBtn.setOnCustomClickListener {
            val selectPosition = unitySelectVideoRecyclerViewAdapter.selectPosition
            // -1 means no grid cell has been tapped yet, so the click is ignored.
            if (selectPosition != -1) {
                val currentVideo = unitySelectVideoRecyclerViewAdapter.getItem(selectPosition)
                // A missing item or duration counts as 0, which passes the upper-bound check but
                // fails the Npc minimum.
                val currentDuration = currentVideo?.duration ?: 0L
                binding.selectBtn.setBtnIsEnable(true)

                // Example: a Bgm video of 300000 passes, because 300000 is less than 301000. Any
                // other type of 12000 is rejected, because 12000 is at least 11000.
                val time = if (type == AudioTypeEnum.Bgm.type || type == AudioTypeEnum.Npc.type) {
                    BGM_MAX_TIME//301000
                } else {
                    AUDIO_BTN_MAX_TIME//11000
                }

                // Picks the message that matches the limit chosen above, so the toast and the
                // limit stay paired.
                val toastStr =
                    if (type == AudioTypeEnum.Bgm.type || type == AudioTypeEnum.Npc.type) {
                        getString(R.string.five_minutes_long)
                    } else getString(R.string.ten_second_long)

                if (type == AudioTypeEnum.Npc.type) {
                    // Example: an Npc video of 45000 is below 60000, so the one-minute message is
                    // shown and nothing is converted.
                    if (currentDuration < NPC_Min_Time) {
                        BudToastUtils.showShort(getString(R.string.one_minutes_long))
                        return@setOnCustomClickListener
                    }
                }
                if (currentDuration >= time) {
                    BudToastUtils.showShort(toastStr)
                    return@setOnCustomClickListener
                }

                // When the item has no videoUrl, nothing further happens.
                currentVideo?.videoUrl?.let { videoUrl ->
                    binding.selectBtn.setBtnIsEnable(false)
                    binding.selectBtn.showLoading()

                    val nowTime = System.currentTimeMillis()

                    currentCal.timeInMillis = nowTime

                    val currentDay = currentCal[Calendar.DAY_OF_MONTH]
                    val currentYear = currentCal[Calendar.YEAR]
                    // Calendar months are zero-based, so one is added to get the usual 1 to 12
                    // number in the file name.
                    val currentMonth = currentCal[Calendar.MONTH] + 1
                    var currentNumberOfDay = 0

                    // The stored JSON is keyed only by day of month and is cleared whenever a new
                    // day appears, so it holds one day's count at a time.
                    val customVideoNumber = MMKVUtils.getCustomVideoNumber()

                    // No stored counter yet: start today's count at 1.
                    if (customVideoNumber.isEmpty()) {
                        val map = hashMapOf<Int, Int>()
                        map[currentDay] = 1
                        val videoNumber = VideoNumber(map)
                        val videoNumberString = GsonUtils.toJson(videoNumber)
                        currentNumberOfDay = 1
                        MMKVUtils.saveCustomVideoNumber(videoNumberString)
                    } else {
                        val videoNumber = GsonUtils.fromJson(customVideoNumber, VideoNumber::class.java)
                        if (videoNumber.dayAndNumber.containsKey(currentDay)) {
                            // Same day as stored: increment. Example: stored {5:2} on day 5 gives
                            // 3 and saves {5:3}.
                            currentNumberOfDay  = videoNumber.dayAndNumber[currentDay]?.plus(1) ?: 0
                            videoNumber.dayAndNumber[currentDay] = currentNumberOfDay
                            val videoNumberString = GsonUtils.toJson(videoNumber)
                            MMKVUtils.saveCustomVideoNumber(videoNumberString)
                        } else {
                            // A different day is stored, so the old entry is dropped. Example:
                            // stored {4:7} on day 5 is replaced by {5:1}.
                            MMKVUtils.saveCustomVideoNumber("")
                            val map = hashMapOf<Int, Int>()
                            map[currentDay] = 1
                            val newVideoNumber = VideoNumber(map)
                            val newVideoNumberString = GsonUtils.toJson(newVideoNumber)
                            currentNumberOfDay = 1
                            MMKVUtils.saveCustomVideoNumber(newVideoNumberString)
                        }
                    }


                    // Name pattern: local uid, then a fresh millisecond timestamp (a second clock
                    // read, not nowTime), then "Audio-year-month-day-count.mp3". The same name is
                    // reused to build the path in onFinish.
                    val nowTimeToAudio =
                        "${MMKVUtils.getCustomLocalUid()}${System.currentTimeMillis()}Audio-$currentYear-$currentMonth-$currentDay-$currentNumberOfDay.mp3"

                    // Passes this activity, the source video path, the output file name and a
                    // subscriber whose callbacks drive the button state and the result.
                    convertVideoToAudioViewModel.convertVideoToAudio(
                        this,
                        videoUrl,
                        nowTimeToAudio,
                        object : RxFFmpegSubscriber() {

                            // Cancel restores the button without a message and keeps the screen
                            // open so the user can retry.
                            override fun onCancel() {
                                binding.selectBtn.setBtnIsEnable(true)
                                binding.selectBtn.hideLoading()
                            }

                            // The error text is not shown; a generic invalid-resource message is
                            // used instead.
                            override fun onError(message: String) {
                                BudToastUtils.showShort(getString(R.string.resource_is_invalid))
                                binding.selectBtn.setBtnIsEnable(true)
                                binding.selectBtn.hideLoading()
                            }

                            override fun onFinish() {
                                val send = SystemAlbumToUnityResponse()
                                // The path sent is built from the internal app files directory, a
                                // "Unity" folder and the same file name that was handed to the
                                // conversion.
                                send.localUrl = PathUtils.getInternalAppFilesPath() + "/" + "Unity" + "/" + nowTimeToAudio
                                send.mediaType = UnityAlbumType.AlbumType.Video.value
                                val sendData = GsonUtils.toJson(send)
                                // The result goes out as a JSON string on this channel, and the
                                // activity then closes.
                                LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java)
                                    .broadcast(sendData, true, true)
                                binding.selectBtn.setBtnIsEnable(true)
                                binding.selectBtn.hideLoading()
                                finish()
                            }

                            // Progress is not displayed; the loading indicator is the only
                            // feedback.
                            override fun onProgress(progress: Int, progressTime: Long) {
                            }
                        }
                    )
                }
            }
        }
        binding.unitySelectVideoPLandBack.setOnClickListener {
            super.onBackPressed()
        }

        // Starting state assumes no permission. requestNativePermission hides these views right
        // away if access is already granted.
        binding.selectVideoEmptyTextLand.visibility = View.GONE
        binding.unitySelectVideoRecyclerviewLand.visibility = View.GONE
        binding.noPermissionTextView.visibility = View.VISIBLE
        binding.noPermissionBtn.visibility = View.VISIBLE
        // Lets the user ask again after a denial without leaving the screen.
        binding.noPermissionBtn.setOnCustomClickListener {
            requestNativePermission()
        }
        requestNativePermission()
    }

    private fun initRecyclerView() {
        // Six columns per row, scrolling vertically.
        val gridLayoutManager = GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        val gridItemDecoration = GridItemDecoration(6, 4, 4, 4, 0, true)
        binding.unitySelectVideoRecyclerviewLand.addItemDecoration(gridItemDecoration)
        binding.unitySelectVideoRecyclerviewLand.layoutManager = gridLayoutManager
        // Any child click selects that cell and enables the select button. The full refresh lets
        // every cell redraw against the new selectPosition.
        unitySelectVideoRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            unitySelectVideoRecyclerViewAdapter.selectPosition = position
            binding.selectBtn.setBtnIsEnable(true)
            unitySelectVideoRecyclerViewAdapter.notifyDataSetChanged()
        }
        binding.unitySelectVideoRecyclerviewLand.adapter = unitySelectVideoRecyclerViewAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including return from the settings page, so the system UI is
        // hidden again.
        UIUtils.hideSystemUI(this)
    }

    /**
     * Chooses READ_MEDIA_VIDEO on API 33 and above, and READ_EXTERNAL_STORAGE below it. Below API
     * 23 no runtime request is made and the list loads directly. Request code 1023 is not checked
     * in onRequestPermissionsResult.
     */
    fun requestNativePermission() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_VIDEO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //申请读取视频权限
                ActivityCompat.requestPermissions(
                    this, arrayOf(permission),
                    1023
                )
            } else {
                // All four views are hidden while loading; the list observer then decides between
                // the grid and the empty text.
                binding.selectVideoEmptyTextLand.visibility = View.GONE
                binding.unitySelectVideoRecyclerviewLand.visibility = View.GONE
                binding.noPermissionTextView.visibility = View.GONE
                binding.noPermissionBtn.visibility = View.GONE
                getLocalVideoListViewModel.getLocalVideo(this)
            }
        } else {
            binding.selectVideoEmptyTextLand.visibility = View.GONE
            binding.unitySelectVideoRecyclerviewLand.visibility = View.GONE
            binding.noPermissionTextView.visibility = View.GONE
            binding.noPermissionBtn.visibility = View.GONE
            getLocalVideoListViewModel.getLocalVideo(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first permission and the first grant result are read. They are compared with
        // the same API-dependent permission that requestNativePermission asks for.
        if (permissions.isNotEmpty()) {
            val permission = permissions.get(0)
            val currentPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (currentPermission == permission) {
                    // After a denial, false here means the system will no longer show the request
                    // dialog, so the app's settings page is opened as well as showing the retry
                    // views.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        binding.selectVideoEmptyTextLand.visibility = View.GONE
                        binding.unitySelectVideoRecyclerviewLand.visibility = View.GONE
                        binding.noPermissionTextView.visibility = View.VISIBLE
                        binding.noPermissionBtn.visibility = View.VISIBLE
                        getAppDetailSettingIntent(this)
                    } else {
                        // A plain denial only shows the no-permission text and retry button.
                        binding.selectVideoEmptyTextLand.visibility = View.GONE
                        binding.unitySelectVideoRecyclerviewLand.visibility = View.GONE
                        binding.noPermissionTextView.visibility = View.VISIBLE
                        binding.noPermissionBtn.visibility = View.VISIBLE
                    }
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (currentPermission == permission) {
                    // Granted: hide everything and load; the observer then reveals either the grid
                    // or the empty text.
                    binding.selectVideoEmptyTextLand.visibility = View.GONE
                    binding.unitySelectVideoRecyclerviewLand.visibility = View.GONE
                    binding.noPermissionTextView.visibility = View.GONE
                    binding.noPermissionBtn.visibility = View.GONE
                    getLocalVideoListViewModel.getLocalVideo(this)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the system details page for this app's package so the user can grant the permission by
     * hand.
     */
    fun getAppDetailSettingIntent(context: AppCompatActivity) {
        val localIntent = Intent()
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        localIntent.data = Uri.fromParts("package", context.getPackageName(), null)
        context.startActivity(localIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
