/*
 * Shows the onboarding tasks in a horizontal list fed by OnBoardingViewModel and opens the screen
 * that matches a tapped task. Construction first sets up the list and its click handling, then
 * subscribes to the view model. It then either reports the notification task as finished or asks
 * for the task list. A later "ONBOARDING_TASK" event on LiveEventBus fetches the tasks again. The
 * host context must be an AppCompatActivity, since it serves as lifecycle owner and view-model
 * scope. The host is asked to hide the view when every listed task is done, when the needed-task
 * count is 0, or when the user confirms Hide from the menu.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.baseutil.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingCaseType
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskData
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.OnBoardingLayoutBinding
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

class OnBoardingLayout : ConstraintLayout {
    /**
     * Scoped to the activity, so other views in the same activity that ask ViewModelProvider for
     * this class share one instance.
     */
    private var onBoardingViewModel: OnBoardingViewModel? = null
    /**
     * Set by the host through setOnBoardingCaseType and handed to OnBoardingTaskUtils on each
     * button tap. It stays null if the host never sets it.
     */
    private var onBoardingCaseType: OnBoardingCaseType? = null
    /**
     * Created on first use with an empty list. initRecyclerView touches it first, and the task
     * observer later replaces its data.
     */
    private val onBoardingAdapter by lazy {
        OnBoardingAdapter(ArrayList())
    }
    private lateinit var binding: OnBoardingLayoutBinding

    /**
     * The isInEditMode guard keeps the layout editor preview from casting its context to
     * AppCompatActivity and reaching the view model. The list and click handling are set up before
     * initData asks for tasks.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.on_boarding_layout, this, true)
        if(!isInEditMode){
            initRecyclerView(context)
            initData(context as AppCompatActivity)
            // The payload is ignored, so any post, true or false, refetches the tasks, observed
            // with the activity as lifecycle owner.
            LiveEventBus.get("ONBOARDING_TASK", Boolean::class.java).observe(context) {
                onBoardingViewModel?.getOnBoardingTasks()
            }
        }
    }

    /**
     * Construction from code delegates with no attributes.
     */
    constructor(context: Context) : this(context, null)

    @SuppressLint("SetTextI18n")
    private fun initData(activity: AppCompatActivity) {
        onBoardingViewModel = ViewModelProvider(activity).get(OnBoardingViewModel::class.java)
        // An empty list is ignored and keeps the previous count text and rows. Example: five tasks
        // with isCompleted 1,1,0,1,0 give haveDoneCount 3, so the text reads 3 of 5 and the view
        // stays. If all five are 1, the host is asked to hide.
        onBoardingViewModel?.getOnBoardingLiveData?.observe(activity) { onBoardingList ->
            if(onBoardingList.isNotEmpty()){
                val totalCount = onBoardingList.size
                val haveDoneCount = onBoardingList.count {
                    it.isCompleted == 1
                }
                binding.completeText.text = String.format(context.getString(R.string.x_of_x_completed), haveDoneCount, totalCount)
                onBoardingAdapter.setNewData(onBoardingList)
                if(haveDoneCount == totalCount){
                    onBoardingHideClickListener?.onHide()
                }
            }
        }
        // Only the value 0 asks the host to hide; any other value does nothing here.
        onBoardingViewModel?.needTaskLiveData?.observe(activity){
            if(it == 0){
                onBoardingHideClickListener?.onHide()
            }
        }
        // When notifications are already on, the notification task is reported finished and this
        // view does not call getOnBoardingTasks itself. Otherwise the list is fetched directly.
        if(NotificationManager.checkNotificationOpen()){
            OnBoardingTaskUtils.completeOnBoardingTask(OnBoardingTaskId.TurnOnNotification, OnBoardingTaskType.FinishTask)
        }else{
            onBoardingViewModel?.getOnBoardingTasks()
        }
    }

    private fun initRecyclerView(context: Context) {
        // The decoration gets 0 and 10dp converted to pixels. The layout manager scrolls
        // horizontally and is not reversed.
        val recyclerViewHorizontalMargin = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(10F))
        binding.rvOnBoardingContent.addItemDecoration(recyclerViewHorizontalMargin)
        val onBoardingLayoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.rvOnBoardingContent.layoutManager = onBoardingLayoutManager
        // Only taps on the child with id onBoardingButton are handled. position indexes
        // adapter.data, which is the list the observer last set.
        onBoardingAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.onBoardingButton) {
                // The case type is handed over on every button tap, before any screen opens, even
                // for task ids that match no branch.
                OnBoardingTaskUtils.setOnBoardingCaseType(onBoardingCaseType)
                val onBoardingTask = onBoardingAdapter.data[position]
                val taskId = onBoardingTask.taskId;
                // This when has no else, so a task id that matches no branch does nothing.
                when {
                    taskId == OnBoardingTaskId.AddBio.id -> {
                        // The bio editor opens prefilled with the locally saved bio and its
                        // mention data. The mention JSON is parsed only when the stored string is
                        // non-empty, and a null or empty atDatas keeps the empty list.
                        val customLocalBio = MMKVUtils.getCustomLocalBio()
                        var atDataList = emptyList<DIYMapDetail.AtData>()
                        val customLocalBioAtData = MMKVUtils.getCustomLocalBioAtData()
                        if(customLocalBioAtData.isNotEmpty()){
                            val fromJson = GsonUtils.fromJson(customLocalBioAtData, AtDataJson::class.java).atDatas
                            if(!fromJson.isNullOrEmpty()){
                                atDataList = fromJson
                            }
                        }
                        val userInfo = UserInfo(bio = customLocalBio,
                            atInfos = atDataList)
                        EditBioActivity.launch(context, userInfo, true)
                    }
                    taskId == OnBoardingTaskId.QuickFollow.id -> {
                        QuickFollowDetailActivity.newInstance(context, true)
                    }
                    // The map screen opens only when taskData is non-empty and its parsed mapId is
                    // neither null nor empty. Otherwise the tap does nothing.
                    taskId == OnBoardingTaskId.BudOrientation.id -> {
                        val taskData = onBoardingTask.taskData;
                        if(taskData.isNotEmpty()){
                            val mapId = GsonUtils.fromJson(taskData, OnBoardingTaskData::class.java).mapId
                            if(!mapId.isNullOrEmpty()){
                                DetailLaunchUtil.toUgcMapDetail(context, mapId, callSource = CallSource.TaskList)
                            }
                        }
                    }
                    taskId == OnBoardingTaskId.TurnOnNotification.id -> {
                        // The tap is recorded through OnBoardingTaskUtils before the notification
                        // settings page is opened.
                        OnBoardingTaskUtils.setClickTurnOnNotification(true)
                        NotificationManager.openNotificationSettingPage(context)
                    }
                    taskId == OnBoardingTaskId.SetUserName.id -> {
                        SetUserNameActivity.launch(context)
                    }
                    taskId == OnBoardingTaskId.SetName.id -> {
                        SetNickActivity.launch(context)
                    }
                    taskId == OnBoardingTaskId.Invite3Friends.id -> {
                        gotoInviteFriendsDetailPage()
                    }
                    taskId == OnBoardingTaskId.SetLanguages.id -> {
                        LanguageActivity.launch(context, true)
                    }
                    taskId == OnBoardingTaskId.EditBirthday.id -> {
                        context.startActivity(Intent(context, ResetBirthdayActivity::class.java))
                    }
                    taskId == OnBoardingTaskId.ChangeProfilePicture.id -> {
                        context.startActivity(Intent(context, EditProfileActivity::class.java))
                    }
                }
            }
        }
        binding.rvOnBoardingContent.adapter = onBoardingAdapter
        // The more icon opens the hide menu.
        binding.onBoardingMoreIcon.setOnClickListener {
            showDialog()
        }
    }

    /**
     * Shows a bottom sheet with a single Hide item that opens a confirm dialog. Only CONFIRM asks
     * the host to hide, saves 0 needed tasks and reports the TurnOnNotification id with HideTask;
     * any other button changes nothing.
     */
    private fun showDialog() {
        val bottomItem = ArrayList<CommonBottomDialog.BottomItem>()
        val hideStr = context.getString(R.string.hide)
        val listener = OnClickListener {
            val str = context.getString(R.string.a_hide_on_boarding)
            val confirmButton = context.getString(R.string.hide)
            val cancelButton = context.getString(R.string.cancel)
            CommonConfirmDialog.showWithEmptyDetail(
                str,
                confirmButton,
                cancelButton
            ) {
                if (CommonConfirmDialog.ButtonClickType.CONFIRM == it) {
                    onBoardingHideClickListener?.onHide()
                    MMKVUtils.saveNeedTasks(0)
                    OnBoardingTaskUtils.completeOnBoardingTask(
                        OnBoardingTaskId.TurnOnNotification,
                        OnBoardingTaskType.HideTask
                    )
                }
            }
        }
        bottomItem.add(CommonBottomDialog.BottomItem(title = hideStr, danger = false, clickListener = listener))
        // The cast requires the context to be an Activity.
        CommonBottomDialog.show(context as Activity, bottomItem, true)
    }

    /**
     * Chooses the invite flow by contacts permission. Below Android M, permissions are granted at
     * install, so the invite screen opens directly. From M on, a missing READ_CONTACTS permission
     * leads once to ContactsPermissionFirstActivity while the stored flag is true. The flag is
     * cleared before that launch, so every later tap goes to ContactsPermissionNormalActivity.
     */
    private fun gotoInviteFriendsDetailPage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                if (MMKVUtils.getIsFirstShowContactsPermission()) {
                    MMKVUtils.saveIsFirstShowContactsPermission(false)
                    ContactsPermissionFirstActivity.launch(context, false)
                } else {
                    ContactsPermissionNormalActivity.launch(context, false)
                }
            } else {
                InviteFriendsActivity.launch(context, false)
            }
        } else {
            InviteFriendsActivity.launch(context, false)
        }
    }

    /**
     * Implemented by the host. onHide can be called more than once, since both observers and the
     * menu call it.
     */
    interface OnBoardingHideClickListener {
        fun onHide()
    }

    private var onBoardingHideClickListener: OnBoardingHideClickListener? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Until one is set, hide
     * requests are dropped.
     */
    fun setOnHideClickListener(onBoardingHideClickListener: OnBoardingHideClickListener) {
        this.onBoardingHideClickListener = onBoardingHideClickListener
    }

    fun setOnBoardingCaseType(onBoardingCaseType: OnBoardingCaseType){
        this.onBoardingCaseType = onBoardingCaseType
    }
}
