/*
 * Shows the member's VIP center screen and lets a lapsed, non-renewing subscriber restart their
 * plan through Google Play billing. The membership passed in the intent fills the header and the
 * benefit grid. A template strip is also filled, with some entries marked as new.
 * VipStatusViewModel is queried on create and on every resume, and its response drives two things.
 * It picks which resubscribe button to show, if any. It also tells whether a purchase started here
 * has taken effect. The fields beginSubscribe, currentType, productId and basePlanId carry state
 * between the button click and the later status response.
 */
package com.lorrizo.buddyglobal.feature.vip.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.VipCenterActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.AutoRenewStatus
import com.lorrizo.buddyglobal.feature.personal.data.VipStatusResponse
import com.lorrizo.buddyglobal.feature.personal.data.VipType
import com.lorrizo.buddyglobal.feature.personal.view.EditProfileActivity
import com.lorrizo.buddyglobal.feature.personal.view.HorizontalSpaceItemDecoration
import com.lorrizo.buddyglobal.feature.personal.view.SubscribeBasicVipSuccessDialog
import com.lorrizo.buddyglobal.feature.personal.view.SubscribeVipProSuccessDialog
import com.lorrizo.buddyglobal.feature.personal.view.SubscribeVipSuccessDialog
import com.lorrizo.buddyglobal.feature.personal.view.VipFullLoadingDialog
import com.lorrizo.buddyglobal.feature.personal.view.VipLandDialog
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VipStatusViewModel
import com.lorrizo.buddyglobal.feature.vip.data.VipLandData
import com.lorrizo.buddyglobal.feature.vip.utils.VipCenterDataUtils
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import com.lorrizo.buddyglobal.utils.VipUtils

class VipCenterActivity : BaseActivity() {
    companion object {
        /**
         * Serializes vipInfo to JSON under the "vipInfo" extra, which initData parses back.
         */
        fun launch(context: Context, vipInfo: UserInfo.VipInfo) {
            val intent = Intent(context, VipCenterActivity::class.java)
            intent.putExtra("vipInfo", GsonUtils.toJson(vipInfo))
            context.startActivity(intent)
        }

    }

    private var autoRenew = 0

    /**
     * Filled from each status response; resubscribe refuses to start billing while this or
     * basePlanId is empty.
     */
    private var productId = ""

    private var basePlanId = ""

    private var vipType = VipUtils.VIPType.Basic

    private var vipFullLoadingDialog: CustomDialog? = null

    /**
     * True from the moment a billing flow is launched until a status response confirms the tier
     * that was bought.
     */
    private var beginSubscribe = false

    /**
     * Tier of the purchase in progress: -1 before any, 0 basic, 1 premium, 2 pro; set in
     * resubscribe and compared in handleRenew.
     */
    private var currentType = -1

    private val viewModel by lazy {
        ViewModelProvider(this).get(VipStatusViewModel::class.java)
    }
    private val binding: VipCenterActivityBinding by lazy {
        VipCenterActivityBinding.inflate(layoutInflater)
    }

    private var vipInfo: UserInfo.VipInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Order matters: initData must fill vipInfo before initView reads it, and the observer
        // must be attached before the first status request returns.
        initData()
        initViewModel()
        initView()
        viewModel.vipStatus()
    }

    override fun onResume() {
        super.onResume()
        // Re-querying after returning from the billing screen is what lets handleRenew notice a
        // finished purchase; on first start both onCreate and onResume issue the request.
        viewModel.vipStatus()
    }

    private fun initViewModel() {
        viewModel.vipStatusResponse.observe(this) {
            it?.let {
                autoRenew = it.autoRenew
                productId = it.productId
                basePlanId = it.basePlanId

                // Non-members and auto-renewing members both go to handleRenew, which hides the
                // resubscribe UI. Only a member with renewal switched off is offered a resubscribe
                // button.
                if (it.isVip == 0) {
                    handleRenew(it)
                } else {
                    if (it.autoRenew == AutoRenewStatus.RENEW.value) {
                        handleRenew(it)
                    } else {
                        handleNonRenew()
                    }
                }
            }
        }
    }

    /**
     * While a purchase is pending, success counts only when the returned tier matches currentType.
     * For example, currentType 1 and MONTHLY_PREMIUM logs ("monthly", "non_basic"), shows the
     * premium dialog and dismisses the loading dialog. On a mismatch beginSubscribe stays true, so
     * a later status response can still confirm the purchase.
     */
    private fun handleRenew(vipStatus: VipStatusResponse) {
        hideAutoRenew()
        if (vipStatus.isVip > 0) {
            VipUtils.setIsVip(1)
            //开始订阅期间就触发
            if (beginSubscribe) {
                if ((vipStatus.vipType == VipType.MONTHLY_BASIC.ordinal || vipStatus.vipType == VipType.YEARLY_BASIC.ordinal) && currentType == 0) {
                    when(vipStatus.vipType) {
                        VipType.MONTHLY_BASIC.ordinal -> {
                            MobUtils.subscribeSuccess("monthly", "basic")
                        }
                        VipType.YEARLY_BASIC.ordinal -> {
                            MobUtils.subscribeSuccess("yearly", "basic")
                        }
                    }
                    //显示弹窗
                    SubscribeBasicVipSuccessDialog.show(this)
                    vipFullLoadingDialog?.dismiss()
                    beginSubscribe = false
                } else if ((vipStatus.vipType == VipType.MONTHLY_PREMIUM.ordinal || vipStatus.vipType == VipType.YEARLY_PREMIUM.ordinal) && currentType == 1) {
                    when(vipStatus.vipType) {
                        VipType.MONTHLY_PREMIUM.ordinal -> {
                            MobUtils.subscribeSuccess("monthly", "non_basic")
                        }
                        VipType.YEARLY_PREMIUM.ordinal -> {
                            MobUtils.subscribeSuccess("yearly", "non_basic")
                        }
                    }
                    //显示弹窗
                    SubscribeVipSuccessDialog.show(this)
                    vipFullLoadingDialog?.dismiss()
                    beginSubscribe = false
                } else if ((vipStatus.vipType == VipType.MONTHLY_PRO.ordinal || vipStatus.vipType == VipType.YEARLY_PRO.ordinal) && currentType == 2) {
                    when(vipStatus.vipType) {
                        VipType.MONTHLY_PRO.ordinal -> {
                            MobUtils.subscribeSuccess("monthly", "pro")
                        }
                        VipType.YEARLY_PRO.ordinal -> {
                            MobUtils.subscribeSuccess("yearly", "pro")
                        }
                    }
                    //显示弹窗
                    SubscribeVipProSuccessDialog.show(this)
                    vipFullLoadingDialog?.dismiss()
                    beginSubscribe = false
                }
            }
        }
    }

    private fun hideAutoRenew() {
        binding.yourSub.visibility = View.GONE
        binding.vipBasic.visibility = View.GONE
        binding.vipPremium.visibility = View.GONE
        binding.vipPro.visibility = View.GONE

        // Once the resubscribe UI is hidden, the local state is treated as renewing.
        autoRenew = AutoRenewStatus.RENEW.value
    }

    private fun handleNonRenew() {
        binding.yourSub.visibility = View.VISIBLE
        // The tier parsed from basePlanId decides which single button among basic, premium and pro
        // becomes visible.
        vipType = VipUtils.getVipType(basePlanId)
        binding.vipBasic.setVisibleOrGone(vipType == VipUtils.VIPType.Basic)
        binding.vipPremium.setVisibleOrGone(vipType == VipUtils.VIPType.Premium)
        binding.vipPro.setVisibleOrGone(vipType == VipUtils.VIPType.Pro)
    }

    /**
     * Computed in initList and passed to the templates screen when it is opened.
     */
    private var hasVipNew = false

    private fun initData() {
        // Without the extra, vipInfo stays null. The banner and avatar clicks then do nothing, and
        // the header and benefit grid stay unfilled.
        val vipStr = intent.getStringExtra("vipInfo") ?: ""
        if (vipStr.isNotEmpty()) {
            vipInfo = GsonUtils.fromJson(vipStr, UserInfo.VipInfo::class.java)
        }
    }

    private fun initView() {
        initList()
        binding.templates.setOnCustomClickListener {
            VipTemplatesActivity.launch(this, hasVipNew)
        }
        binding.banner.setOnCustomClickListener {
            vipInfo?.apply {
                EditProfileActivity.launch(this@VipCenterActivity, this.vipStatus, 0)
            }
        }
        binding.pfp.setOnCustomClickListener {
            vipInfo?.apply {
                EditProfileActivity.launch(this@VipCenterActivity, this.vipStatus, 0)
            }
        }
        binding.poll.setOnCustomClickListener {
        }
        binding.back.setOnCustomClickListener {
            finish()
        }

        vipInfo?.apply {
            val vipTypeStr = when (this.vipType) {
                VipType.MONTHLY_BASIC.ordinal, VipType.YEARLY_BASIC.ordinal -> getString(R.string.bud_vip_basic_new)
                VipType.MONTHLY_PREMIUM.ordinal, VipType.YEARLY_PREMIUM.ordinal -> getString(R.string.bud_vip)
                VipType.MONTHLY_PRO.ordinal, VipType.YEARLY_PRO.ordinal ->  getString(R.string.bud_vip_pro)
                else -> ""
            }
            binding.title.text = vipTypeStr
            // subTime is treated as seconds and multiplied by 1000 to get milliseconds for the
            // formatter.
            val desc = "${getString(R.string.member_since)} ${DateUtils.formatUSTime(this.subTime * 1000)}"
            binding.desc.text = desc
        }

        // All three buttons do the same thing, because resubscribe uses the productId and
        // basePlanId from the latest status response.
        binding.vipBasic.setOnCustomClickListener {
            resubscribe()
        }
        binding.vipPremium.setOnCustomClickListener {
            resubscribe()
        }
        binding.vipPro.setOnCustomClickListener {
            resubscribe()
        }
    }

    private fun resubscribe() {
        if (productId.isEmpty() || basePlanId.isEmpty()) {
            ToastUtils.showShort(getString(R.string.oops_something_went_wrong))
            return
        }
        BillingManager.startBillingFlow(this, productId, basePlanId)
        VipUtils.trackSub(basePlanId)
        // Derived from the plan being bought, not from the button pressed; a plan that maps to
        // neither Premium nor Pro counts as basic (0).
        currentType = when (VipUtils.getVipType(basePlanId)) {
            VipUtils.VIPType.Premium -> 1
            VipUtils.VIPType.Pro -> 2
            else -> 0
        }
        // Called after the billing flow has been launched, so the loading dialog and pending flag
        // are in place before the next status response arrives.
        beginSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only drops the reference; the dialog is otherwise dismissed in handleRenew once a
        // matching tier is confirmed.
        vipFullLoadingDialog = null
    }

    private fun beginSubscribe() {
        beginSubscribe = true
        // Kept so handleRenew can dismiss it when the matching tier comes back.
        vipFullLoadingDialog = VipFullLoadingDialog.show()
    }

    private val vipCenterAdapter by lazy {
        VipCenterAdapter(mutableListOf())
    }

    private val vipTemPlatesAdapter by lazy {
        VipTemplatesAdapter(mutableListOf())
    }
    private fun initList() {
        val gridLayout = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // Three columns, matching the span count of the grid layout manager; the header count is
        // read once, at setup.
        val gridItemDecoration = GridItemDecoration(3, 0, 0, 8, vipCenterAdapter.headerLayoutCount, true, 0, 0)
        binding.recyclerView.addItemDecoration(gridItemDecoration)
        binding.recyclerView.layoutManager = gridLayout
        // Tapping a benefit opens a detail dialog built from that item's icon, name and
        // description.
        vipCenterAdapter.setOnItemClickListener { _, _, position ->
            val data = vipCenterAdapter.getItem(position)
            data?.run {
                VipLandDialog.show(this.icon, this.name, this.desc, this@VipCenterActivity)
            }
        }
        binding.recyclerView.adapter = vipCenterAdapter
        vipInfo?.run {
            // The benefits listed depend on the membership tier from the intent.
            vipCenterAdapter.setNewData(VipCenterDataUtils.getVipLandDatas(this@VipCenterActivity, this.vipType))
        }

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.templatesRecyclerview.addItemDecoration(HorizontalSpaceItemDecoration(8.getDp()))
        binding.templatesRecyclerview.layoutManager = linearLayoutManager
        binding.templatesRecyclerview.adapter = vipTemPlatesAdapter

        // Read before setVipCenterNew runs at the end of this method, so this value reflects the
        // state on entry.
        hasVipNew = VipCenterDataUtils.hasVipCenterNew()
        val templateList = VipCenterDataUtils.getVipTemplatesDatas(this)
        if (hasVipNew) {
            val indexs = VipCenterDataUtils.getVipNewIndexPublic()
            // Flags templates whose position is in indexs; for example, indexs {0, 2} badges the
            // first and third templates.
            templateList.forEachIndexed { index, _ ->
                if (indexs.contains(index)) {
                    templateList[index].isNew = true
                }
            }
        }
        vipTemPlatesAdapter.setNewData(templateList)

        VipCenterDataUtils.setVipCenterNew()
    }

    private fun View.setVisibleOrGone(isVisible: Boolean) {
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
