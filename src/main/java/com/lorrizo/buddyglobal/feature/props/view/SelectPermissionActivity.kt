/*
 * Lets the user choose who may claim an item. The screen reads a DcPermission passed as JSON,
 * offers four scope choices through SelectPermissionView, and returns the edited permission as
 * JSON under the same key when the top-bar right button is tapped. Choosing the select-friends
 * scope opens a friend picker, and its result fills selectedUsers and selectedUserInfos.
 * checkDoneBtn enables the done button for the current scope and runs again after every scope
 * change, friend result and resume. Callers start the screen through launch so the result comes
 * back to their ActivityResultLauncher.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.SelectPermissionActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.props.data.PermissionEnum
import com.lorrizo.buddyglobal.feature.props.data.ShareWithFriendData

class SelectPermissionActivity : BaseActivity() {
    companion object {
        /**
         * The same key carries the permission JSON in both the launching intent and the result
         * intent.
         */
        private const val KEY_PERMISSION = "dcPermission"
        fun launch(
            context: Context,
            dcPermission: DIYMapDetail.DcPermission?,
            activityLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, SelectPermissionActivity::class.java)
            // The permission travels as a JSON string, so edits made here reach the caller only
            // through the result intent.
            intent.putExtra(KEY_PERMISSION, GsonUtils.toJson(dcPermission))
            activityLauncher.launch(intent)
        }
    }

    private val binding by lazy {
        SelectPermissionActivityBinding.inflate(layoutInflater)
    }

    /**
     * This value is used when the intent holds no parsable extra. If its scope matches none of the
     * four values, initView highlights ClaimEveryone while checkDoneBtn keeps done disabled.
     */
    private var dcPermission: DIYMapDetail.DcPermission = DIYMapDetail.DcPermission()


    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // The friend picker returns its selection as JSON under "ugcAtFriendsReturnDataStr".
            val dataStr: String? = it.data?.getStringExtra("ugcAtFriendsReturnDataStr")
            val friendList = GsonUtils.fromJson(dataStr, UgcAtFriendsReturnData::class.java).friendList
            // An empty or missing list keeps any earlier picks unchanged.
            if (!friendList.isNullOrEmpty()) {
                // The uids go into selectedUsers for the permission itself. The full infos are
                // kept so goSelectFriend can preselect them the next time the picker opens.
                this.dcPermission.selectedUsers = friendList.map { goodUserInfo -> goodUserInfo.uid }
                this.dcPermission.selectedUserInfos = friendList.map { goodUserInfo -> goodUserInfo }
                if (!this.dcPermission.selectedUsers.isNullOrEmpty()) {
                    checkDoneBtn()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run before initView, because initView reads dcPermission.scope to choose
        // the highlighted row.
        initData()
        initViewModel()
        initView()
    }


    private fun initData() {
        IntentUtils.getExtraFromJson(
            intent, KEY_PERMISSION, DIYMapDetail.DcPermission::class.java
        )?.let { dcPermission = it }
    }

    private fun initView() {
        // The whole dcPermission is returned, and the button is usable only when checkDoneBtn has
        // enabled it.
        binding.topView.setRightBtnOnClickListener {
            val intent = Intent()
            intent.putExtra(KEY_PERMISSION, GsonUtils.toJson(dcPermission))
            setResult(RESULT_OK, intent)
            finish()
        }

        // 初始化PermissionView
        val permissionList = listOf(
            PermissionEnum.ClaimEveryone,
            PermissionEnum.ClaimFollower,
            PermissionEnum.ClaimSelectFriends,
            PermissionEnum.ClaimCollectibleOwners
        )
        // Maps the stored scope value back to its enum so the matching row starts highlighted.
        // Unknown values fall back to ClaimEveryone.
        val selectEnum: PermissionEnum = when (dcPermission.scope) {
            PermissionEnum.ClaimEveryone.value -> PermissionEnum.ClaimEveryone
            PermissionEnum.ClaimFollower.value -> PermissionEnum.ClaimFollower
            PermissionEnum.ClaimSelectFriends.value -> PermissionEnum.ClaimSelectFriends
            PermissionEnum.ClaimCollectibleOwners.value -> PermissionEnum.ClaimCollectibleOwners
            else -> PermissionEnum.ClaimEveryone
        }
        // The scope is set before checkDoneBtn runs, so the check sees the new choice. For
        // example, picking ClaimSelectFriends while selectedUsers is null gives canDone false
        // until the picker returns at least one friend.
        binding.permissionView.setUp(permissionList,selectEnum) {
            dcPermission.scope = it.value
            if (it==PermissionEnum.ClaimSelectFriends){
                goSelectFriend()
            }
            if (it==PermissionEnum.ClaimCollectibleOwners){
                goSelectCollectibleOwners()
            }
            checkDoneBtn()
            
        }

        checkDoneBtn()
    }

    @SuppressLint("CheckResult")
    private fun checkDoneBtn() {
        // Everyone and followers need no extra list. Select friends needs a non-empty
        // selectedUsers, collectible owners needs a non-empty selectedDcs, and any other scope is
        // false.
        val canDone = when (dcPermission.scope){
            PermissionEnum.ClaimEveryone.value, PermissionEnum.ClaimFollower.value ->{
                true
            }
            PermissionEnum.ClaimSelectFriends.value ->{
                dcPermission.selectedUsers?.isNotEmpty() ?: false
            }
            PermissionEnum.ClaimCollectibleOwners.value ->{
                dcPermission.selectedDcs?.isNotEmpty() ?: false
            }
            else->{
                false
            }
        }

        // The same flag is passed as both arguments.
        binding.topView.setBtnEnable(canDone, canDone)
    }

    private fun goSelectFriend() {
        val shareWithFriendData = ShareWithFriendData()
        shareWithFriendData.userList = dcPermission.selectedUserInfos
        val intent1 = Intent(this@SelectPermissionActivity, SelectMyFriendActivity::class.java)
        // The current infos are sent as "hasSelected" so the picker opens with those friends
        // already checked.
        intent1.putExtra("hasSelected", GsonUtils.toJson(shareWithFriendData))
        intent1.putExtra("titleText",getString(R.string.string_select_friends))
        intent1.putExtra("includeMe",true)
        myActivityLauncher.launch(intent1)
    }
    private fun goSelectCollectibleOwners() {
    }
    override fun onResume() {
        super.onResume()
        // Re-checks the done button whenever the screen returns to the foreground.
        checkDoneBtn()
    }

    private fun initViewModel() {
    }


}
