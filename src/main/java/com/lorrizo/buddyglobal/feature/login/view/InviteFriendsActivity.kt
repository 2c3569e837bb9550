/*
 * Contact invite screen. launch puts the isContacts flag in the intent, and onCreate reads it
 * before building the list. The invite-via header is added only when the flag is false. The screen
 * then observes the view model and starts reading contacts if the permission is already granted.
 * The contact list that comes back fills the adapter and decides between the list and the empty
 * hint. Every invite action uses text built from getInviteUrl.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.basenetwork.http.Constant
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ContactsUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.InviteFriendsActivityBinding
import com.lorrizo.buddyglobal.databinding.InviteFriendsViaBinding
import com.lorrizo.buddyglobal.feature.login.viewmodel.InviteFriendsViewModel
import com.lorrizo.buddyglobal.feature.share.ShareManager

/**
 * 邀请好友页：列出通讯录联系人，逐个通过短信邀请。isContacts 为 false（邀请入口）时，列表上方另有
 * 「邀请方式」头部（短信、复制链接、更多）；为 true（从通讯录找好友入口）时只列联系人。
 * 没有通讯录权限时不读取联系人，只显示空提示（及邀请方式）。
 */
class InviteFriendsActivity : BaseActivity() {
    /**
     * The binding is lazy, so it is first inflated in onCreate by setContentView.
     */
    private val binding: InviteFriendsActivityBinding by lazy {
        InviteFriendsActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[InviteFriendsViewModel::class.java]
    }
    private val mAdapter: InviteFriendsRecyclerViewAdapter by lazy {
        InviteFriendsRecyclerViewAdapter()
    }
    /**
     * It is written once in initData, before initView reads it. It stays false unless the
     * launching intent says otherwise.
     */
    private var isContacts = false

    companion object {
        fun launch(context: Context, isContacts: Boolean) {
            context.startActivity(Intent(context, InviteFriendsActivity::class.java).apply {
                putExtra("isContacts", isContacts)
            })
        }
    }

    /**
     * The order matters here. initData must run before initView reads isContacts, and the observer
     * must be in place before readContacts starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        readContacts()
    }

    private fun initData() {
        // A missing intent and a missing extra both mean the invite entry, that is false.
        isContacts = intent?.getBooleanExtra("isContacts", false) ?: false
    }

    private fun initView() {
        binding.topView.setTitle(getString(if (isContacts) R.string.find_friends else R.string.invite_friends))
        binding.topView.setBackOnClickListener {
            finish()
        }
        binding.noContacts.text = getString(R.string.a_no_contacts)
        // The hint starts hidden. Later either readContacts or the contacts observer shows it.
        binding.noContacts.visibility = View.GONE
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = mAdapter
        if (!isContacts) {
            mAdapter.addHeaderView(createInviteViaHeader())
        }
        // 单个联系人：打开短信，收件人与邀请内容已填好
        mAdapter.setOnBtnClickListener {
            // it is the tapped contact, and its phone becomes the SMS recipient.
            ContactsUtils.gotoSystemSMSPage(this, getInviteContent(), it.phone)
        }
    }

    private fun createInviteViaHeader(): View {
        // attachToRoot is false, so the list supplies the layout params but the adapter is what
        // adds the header.
        val header = InviteFriendsViaBinding.inflate(layoutInflater, binding.recyclerview, false)
        header.title.text = getString(R.string.a_invite_friends_via)
        header.smsTxt.text = getString(R.string.a_sms)
        header.copyLinkTxt.text = getString(R.string.copy_link)
        header.moreTxt.text = getString(R.string.more)
        // The image and the text of each option share one listener, so both taps do the same
        // thing. This SMS opens with no recipient.
        val sms = View.OnClickListener {
            ContactsUtils.gotoSystemSMSPage(this, getInviteContent())
        }
        header.smsImg.setOnCustomClickListener(sms)
        header.smsTxt.setOnCustomClickListener(sms)
        val copyLink = View.OnClickListener {
            // Copy link and More share the bare URL, not the SMS text around it.
            ShareManager.copyH5Url(getInviteUrl())
        }
        header.copyLinkImg.setOnCustomClickListener(copyLink)
        header.copyLinkTxt.setOnCustomClickListener(copyLink)
        val more = View.OnClickListener {
            ShareManager.shareH5UrlBySystem(this, getInviteUrl())
        }
        header.moreImg.setOnCustomClickListener(more)
        header.moreTxt.setOnCustomClickListener(more)
        return header.root
    }

    private fun initViewModel() {
        // Every emission hides loading and replaces the whole list. A null or empty list shows the
        // hint.
        viewModel.getContactsListLiveData.observe(this) {
            binding.loading.visibility = View.GONE
            mAdapter.setNewData(it)
            binding.noContacts.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Contacts are read only with the permission; without it the empty hint is shown at once.
     */
    private fun readContacts() {
        // This only checks the permission and never requests it. Without it, nothing is loaded.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            binding.loading.visibility = View.VISIBLE
            // The result comes back through getContactsListLiveData, which initViewModel observes.
            viewModel.readContacts(contentResolver)
        } else {
            binding.loading.visibility = View.GONE
            binding.noContacts.visibility = View.VISIBLE
        }
    }

    /**
     * 邀请链接：本人主页的 H5 分享页
     */
    private fun getInviteUrl(): String {
        // Both fromUid and toUid are the local uid. fromUid follows BASE_SHARE_H5_URL directly,
        // with no separator added here.
        return "${Constant.BASE_SHARE_H5_URL}fromUid=${MMKVUtils.getCustomLocalUid()}&toUid=${MMKVUtils.getCustomLocalUid()}&isDebug=${ShareManager.h5IsDebug}"
    }

    private fun getInviteContent(): String {
        // The URL is formatted into the localized SMS template, so every SMS path sends the same
        // link.
        return getString(R.string.a_invite_sms_content, getInviteUrl())
    }
}
