/*
 * Shows the user's onboarding tasks with a completed count and sends each tapped task to the
 * screen where it can be done. The task list comes either from JSON in the launch intent or from a
 * home-page fetch through the view model. Both sources feed initOnBoardingTaskList, which
 * refreshes the adapter and closes the page once every task is complete. An "ONBOARDING_TASK" bus
 * event triggers a refetch, and a home-page flag of 0 from the view model also closes the page.
 * onStart reports the notification task when the user comes back with notifications enabled, and
 * the action-bar menu lets the user hide the whole guide.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingCaseType
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTask
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskData
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.ActivityOnBoardingGuideBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.login.view.ContactsPermissionFirstActivity
import com.lorrizo.buddyglobal.feature.login.view.ContactsPermissionNormalActivity
import com.lorrizo.buddyglobal.feature.login.view.InviteFriendsActivity
import com.lorrizo.buddyglobal.feature.onboarding.viewmodel.OnBoardingViewModel
import com.lorrizo.buddyglobal.feature.personal.data.AtDataJson
import com.lorrizo.buddyglobal.feature.personal.view.EditBioActivity
import com.lorrizo.buddyglobal.feature.personal.view.EditProfileActivity
import com.lorrizo.buddyglobal.feature.personal.view.LanguageActivity
import com.lorrizo.buddyglobal.feature.personal.view.ResetBirthdayActivity
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowDetailActivity
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil

class OnBoardingGuideActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the JSON task list that initData reads back.
         */
        const val KEY_ON_BOARDING_TASK_LIST = "KEY_ON_BOARDING_TASK_LIST"

        /**
         * @param onBoardingTaskList the task list as JSON; an empty or unreadable one makes the
         * page fetch the home-page tasks itself.
         */
        fun launch(context: Context, onBoardingTaskList: String) {
            context.startActivity(Intent(context, OnBoardingGuideActivity::class.java).apply {
                putExtra(KEY_ON_BOARDING_TASK_LIST, onBoardingTaskList)
            })
        }
    }

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityOnBoardingGuideBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance outlives
     * configuration changes.
     */
    private val onBoardingViewModel: OnBoardingViewModel by lazy {
        ViewModelProvider(this)[OnBoardingViewModel::class.java]
    }

    /**
     * Starts empty; rows appear only when initOnBoardingTaskList passes a non-empty list to
     * setNewData.
     */
    private val mOnBoardingGuideAdapter by lazy { OnBoardingGuideAdapter(mutableListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    /**
     * Runs on every return to the page, including the return from the system notification settings
     * opened by the TurnOnNotification row.
     */
    override fun onStart() {
        super.onStart()
        // Reports completion only if notifications are on, the home-page task flag is 1, and the
        // user either tapped the notification task before leaving or the completion was never
        // reported. Example: the user taps the row, enables notifications in settings and returns;
        // the click flag is true, so FinishTask is sent.
        if (NotificationManager.checkNotificationOpen() && MMKVUtils.getNeedTasksHomePage() == 1 &&
            (OnBoardingTaskUtils.isClickTurnOnNotification() || !OnBoardingTaskUtils.isReportedTurnOnNotification())
        ) {
            OnBoardingTaskUtils.completeOnBoardingTask(
                OnBoardingTaskId.TurnOnNotification,
                OnBoardingTaskType.FinishTask
            )
        } else {
            // Clears the click flag so that a later return with notifications still off is not
            // counted as a tap.
            OnBoardingTaskUtils.setClickTurnOnNotification(false)
        }
    }

    private fun initData() {
        // A malformed extra is caught as JsonParseException and treated like a missing list.
        val list: List<OnBoardingTask>? = try {
            GsonUtils.fromJson<List<OnBoardingTask>?>(
                intent.getStringExtra(KEY_ON_BOARDING_TASK_LIST),
                object : TypeToken<List<OnBoardingTask?>?>() {}.type
            )
        } catch (e: JsonParseException) {
            null
        }

        // A null or empty list falls back to fetching the home-page tasks, whose result arrives
        // through getOnBoardingLiveData.
        if (!list.isNullOrEmpty()) {
            initOnBoardingTaskList(list)
        } else {
            onBoardingViewModel.getOnBoardingTasks(OnBoardingTaskUtils.EntryPage.HOME_PAGE.value)
        }

        // The observer is bound to this activity's lifecycle; the posted Boolean is ignored, and
        // every event causes a fresh home-page fetch.
        LiveEventBus.get("ONBOARDING_TASK", Boolean::class.java).observe(this) {
            onBoardingViewModel.getOnBoardingTasks(OnBoardingTaskUtils.EntryPage.HOME_PAGE.value)
        }
    }

    private fun initViewModel() {
        // Fetched lists take the same path as the intent list, so the count text and the
        // auto-finish rule apply to both.
        onBoardingViewModel.getOnBoardingLiveData.observe(this) {
            initOnBoardingTaskList(it)
        }
        onBoardingViewModel.needTaskLiveDataHomePage.observe(this) {
            // A value of 0 means the home-page task list is not needed, so the page closes.
            if (it == 0) {
                finish()
            }
        }

    }

    private fun initView() {
        binding.customActionBar.setRightIconOnClickListener {
            showDialog()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Adds 16dp of spacing between items along the vertical axis, matching the vertical layout
        // manager below.
        binding.rvOnBoardingContent.addItemDecoration(LinearItemDecoration(spacingDp = 16, isVertical = true))

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvOnBoardingContent.layoutManager = layoutManager
        // Only taps on the clOnBoardingGuideLayout child view act; other child views do nothing.
        mOnBoardingGuideAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.clOnBoardingGuideLayout) {
                // Set before the id check, so it is also recorded for a task id that has no branch
                // below.
                OnBoardingTaskUtils.setOnBoardingCaseType(OnBoardingCaseType.HOME_PAGE)

                val item = mOnBoardingGuideAdapter.data[position]
                when (item.taskId) {
                    OnBoardingTaskId.QuickFollow.id -> {
                        QuickFollowDetailActivity.newInstance(this@OnBoardingGuideActivity, true)
                    }
                    OnBoardingTaskId.AddBio.id -> {
                        // The bio editor is prefilled from the locally saved bio and its mention
                        // JSON. An empty mention string skips parsing, and null or empty atDatas
                        // become an empty list.
                        val customLocalBio = MMKVUtils.getCustomLocalBio()
                        val customLocalBioAtData = MMKVUtils.getCustomLocalBioAtData()
                        val userInfo = UserInfo(
                            bio = customLocalBio,
                            atInfos = if (customLocalBioAtData.isNotEmpty()) {
                                GsonUtils.fromJson(
                                    customLocalBioAtData,
                                    AtDataJson::class.java
                                ).atDatas
                                    ?.takeIf { it.isNotEmpty() }.orEmpty()
                            } else {
                                emptyList()
                            }
                        )
                        EditBioActivity.launch(this@OnBoardingGuideActivity, userInfo, true)
                    }
                    OnBoardingTaskId.BudOrientation.id -> {
                        // Navigation happens only when taskData is non-empty JSON whose mapId is
                        // also non-empty; otherwise the tap does nothing.
                        if (item.taskData.isNotEmpty()) {
                            val data = GsonUtils.fromJson(
                                item.taskData,
                                OnBoardingTaskData::class.java
                            )
                            if (data.mapId.isNotEmpty()) {
                                DetailLaunchUtil.toUgcMapDetail(
                                    this@OnBoardingGuideActivity,
                                    data.mapId,
                                    callSource = CallSource.TaskList
                                )
                            }
                        }
                    }
                    OnBoardingTaskId.ChangeProfilePicture.id -> {
                        this@OnBoardingGuideActivity.startActivity(
                            Intent(
                                this@OnBoardingGuideActivity,
                                EditProfileActivity::class.java
                            )
                        )
                    }
                    OnBoardingTaskId.EditBirthday.id -> {
                        this@OnBoardingGuideActivity.startActivity(
                            Intent(
                                this@OnBoardingGuideActivity,
                                ResetBirthdayActivity::class.java
                            )
                        )
                    }
                    OnBoardingTaskId.Invite3Friends.id->{
                        gotoInviteFriendsDetailPage()
                    }
                    OnBoardingTaskId.SetLanguages.id->{
                        LanguageActivity.launch(this@OnBoardingGuideActivity, true)
                    }
                    OnBoardingTaskId.SetName.id->{
                        SetNickActivity.launch(this@OnBoardingGuideActivity)
                    }
                    OnBoardingTaskId.SetUserName.id->{
                        SetUserNameActivity.launch(this@OnBoardingGuideActivity)
                    }
                    OnBoardingTaskId.TurnOnNotification.id->{
                        // The flag lets onStart count the task once the user returns from the
                        // settings page with notifications enabled.
                        OnBoardingTaskUtils.setClickTurnOnNotification(true)
                        NotificationManager.openNotificationSettingPage(this@OnBoardingGuideActivity)
                    }

                }
            }
        }
        binding.rvOnBoardingContent.adapter = mOnBoardingGuideAdapter
    }

    private fun initOnBoardingTaskList(taskList: List<OnBoardingTask>) {
        // An empty list is ignored, so the rows and count text shown earlier stay as they were.
        if (taskList.isNotEmpty()) {
            val taskSize = taskList.size
            // Only isCompleted == 1 counts as done. Example: 5 tasks with 3 done gives
            // completedSize 3 and taskSize 5, and these are formatted into the "x of x completed"
            // string in that order.
            val completedSize = taskList.filter { it.isCompleted == 1 }.size
            val totalOnBoardingTask =
                getString(R.string.a_x_of_x_completed).format(completedSize, taskSize)
            binding.completeText.text = totalOnBoardingTask
            mOnBoardingGuideAdapter.setNewData(taskList)
            // The list is still shown before finish, so a fully completed list closes the page
            // right away.
            if (completedSize == taskSize) {
                finish()
            }
        }
    }

    private fun showDialog() {
        val strings = mutableListOf<CommonBottomDialog.BottomItem>()
        // The bottom sheet holds a single Hide item, which opens a confirmation dialog instead of
        // hiding immediately.
        strings.add(CommonBottomDialog.BottomItem(getString(R.string.hide), false) {

            CommonConfirmDialog.showWithEmptyDetail(
                getString(R.string.a_hide_on_boarding),
                getString(R.string.hide),
                getString(R.string.cancel)
            ) {
                if (CommonConfirmDialog.ButtonClickType.CONFIRM == it) {
                    // Saving 0 makes the onStart check fail from then on. The hide is reported
                    // under the TurnOnNotification id with the HideHomePageTask type.
                    MMKVUtils.saveNeedTasksHomePage(0)
                    OnBoardingTaskUtils.completeOnBoardingTask(
                        OnBoardingTaskId.TurnOnNotification,
                        OnBoardingTaskType.HideHomePageTask
                    )
                    finish()
                }
            }
        })
        CommonBottomDialog.show(this, strings, true)

    }

    /**
     * 前往邀请添加好友的详情页
     */
    private fun gotoInviteFriendsDetailPage() {
        // Runtime permission checks exist only from API 23; on older versions the permission is
        // granted at install, so the invite page opens directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                val isFirstShowContactsPermission = MMKVUtils.getIsFirstShowContactsPermission()
                // The first-time flag is cleared before launching, so only the first denied visit
                // shows the first-time permission page and later visits get the normal one.
                if (isFirstShowContactsPermission) {
                    MMKVUtils.saveIsFirstShowContactsPermission(false)
                    //显示首次没有联系人权限页面
                    ContactsPermissionFirstActivity.launch(this@OnBoardingGuideActivity, false)
                } else {
                    //显示已有过的用户没有联系人权限页面
                    ContactsPermissionNormalActivity.launch(this@OnBoardingGuideActivity, false)
                }
            } else {
                InviteFriendsActivity.launch(this@OnBoardingGuideActivity, false)
            }
        } else {
            InviteFriendsActivity.launch(this@OnBoardingGuideActivity, false)
        }
    }
}
