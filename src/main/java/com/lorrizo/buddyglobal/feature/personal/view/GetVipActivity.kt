/*
 * Shows the VIP subscription tiers and keeps the page in step with the VIP status that
 * VipStatusViewModel reports. Each status response stores productId, basePlanId and autoRenew,
 * refreshes the prices from BillingManager.budVipPriceMap, and then goes to handleRenew or
 * handleNonRenew. Those two methods re-bind the click listeners and button labels for the user's
 * tier. A purchase is marked as started by beginSubscribe, which sets a flag and shows a loading
 * dialog. The status is fetched again in onResume, and handleRenew reports success only when the
 * returned tier matches currentType.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.databinding.GetVipActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.AutoRenewStatus
import com.lorrizo.buddyglobal.feature.personal.data.VipStatusResponse
import com.lorrizo.buddyglobal.feature.personal.data.VipType
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VipStatusViewModel
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import com.lorrizo.buddyglobal.utils.VipUtils

class GetVipActivity : BaseActivity() {
    /**
     * Copied from each status response, and hideAutoRenew overwrites it with
     * AutoRenewStatus.RENEW.value, even for non-VIP responses.
     */
    private var autoRenew = 0

    /**
     * Set to true by beginSubscribe and cleared only when handleRenew sees a VIP response whose
     * tier matches currentType. It gates the success dialogs, so they appear only after a purchase
     * was started on this page.
     */
    private var beginSubscribe = false

    /**
     * Holds the loading dialog from VipFullLoadingDialog.show(). It is dismissed on a matching
     * success response.
     */
    private var vipFullLoadingDialog: CustomDialog? = null

    var handler: Handler = Handler(Looper.getMainLooper())

    //-1 无， 0 basic 1 Premium 2 pro
    private var currentType = -1

    companion object {
        /**
         * Starts the page with no extras, because every piece of state comes from the status
         * request.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, GetVipActivity::class.java))
        }
    }

    /**
     * Derived from basePlanId in handleNonRenew. It picks which one of vipBasic, vipPremium and
     * vipPro stays visible.
     */
    private var vipType: VipUtils.VIPType = VipUtils.VIPType.Basic

    /**
     * Both ids are empty until the first non-null status response. While either is empty,
     * resubscribe shows a toast instead of starting billing.
     */
    private var productId = ""
    private var basePlanId: String = ""

    private val binding by lazy { GetVipActivityBinding.inflate(layoutInflater) }

    private val viewModel by lazy {
        ViewModelProvider(this)[VipStatusViewModel::class.java]
    }

    /**
     * The layout is set before any binding access. The observer is registered in initViewModel
     * before vipStatus() is requested, so the first response reaches handleRenew or
     * handleNonRenew.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        viewModel.vipStatus()
        BillingManager.getVipPriceFroInit()
    }

    /**
     * Re-requesting the status here is how a finished purchase is detected when the user returns
     * from the billing flow. On first launch the status is requested both here and in onCreate.
     */
    override fun onResume() {
        super.onResume()
        viewModel.vipStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This only drops the reference and does not dismiss the dialog.
        vipFullLoadingDialog = null
    }

    /**
     * Does not call BillingManager itself. It only records that a purchase is in progress and
     * shows the full-screen loading dialog until a matching status arrives.
     */
    private fun beginSubscribe() {
        beginSubscribe = true
        vipFullLoadingDialog = VipFullLoadingDialog.show()
    }

    private fun initData() {
    }

    private fun initViewModel() {
        // Null responses are ignored, so the page keeps its previous state. Non-VIP users (isVip
        // 0) and VIP users with autoRenew equal to RENEW go to handleRenew. VIP users without
        // auto-renew go to handleNonRenew. For example, isVip 1 with a lapsed premium plan shows
        // the premium row with a resubscribe button.
        viewModel.vipStatusResponse.observe(this) {
            if (it != null) {
                autoRenew = it.autoRenew
                productId = it.productId
                basePlanId = it.basePlanId
                if (it.isVip == 0) {
                    handleRenew(it)
                } else {
                    if (it.autoRenew == AutoRenewStatus.RENEW.value) {
                        handleRenew(it)
                    } else {
                        handleNonRenew()
                    }
                }
                // Prices are re-read on every response because the price map may have filled after
                // initView ran. A missing entry gives an empty string.
                binding.budVipPrice.text =
                    BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id]?.priceLocal.orEmpty()

                binding.monthlyPriceVipPro.text = BudStringUtil.getString(
                    R.string.a_mo,
                    BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_MONTHLY.id]?.priceLocal.orEmpty()
                )

                binding.budVipProPrice.text =
                    BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_MONTHLY.id]?.priceLocal.orEmpty()
            }
        }
    }

    private fun initView() {

        binding.back.setOnClickListener { finish() }
        // Set once, from whatever the price map holds when the view is built. Unlike the other
        // price texts, it is not refreshed by later responses.
        binding.monthlyPriceVip.text =
            BudStringUtil.getString(
                R.string.a_mo,
                BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id]?.priceLocal.orEmpty()
            )

        // Each of the three "your subscription" rows restarts billing for the plan stored from the
        // server, whichever row is tapped.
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

    /**
     * Launches billing for the stored productId and basePlanId, tracks the plan, and derives
     * currentType from it: Premium gives 1, Pro gives 2, and Basic or any other type gives 0. It
     * then shows the loading dialog.
     */
    private fun resubscribe(){
        if (productId.isNotEmpty() && basePlanId.isNotEmpty()) {
            BillingManager.startBillingFlow(this, productId, basePlanId)
            VipUtils.trackSub(basePlanId)
            currentType = when (VipUtils.getVipType(basePlanId)) {
                VipUtils.VIPType.Premium -> 1
                VipUtils.VIPType.Pro -> 2
                else -> 0
            }
            beginSubscribe()
        }else{
            ToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.oops_something_went_wrong))
        }
    }

    /**
     * Hides the "your subscription" rows first, because this path covers users without a lapsed
     * plan. Non-VIP users get upgrade dialogs on both cards. Their premium button shows the
     * monthly premium price and their pro button shows the monthly pro price.
     */
    private fun handleRenew(response: VipStatusResponse) {

        hideAutoRenew()
        if (response.isVip == 0) {
            binding.budVipLayout.setOnCustomClickListener {
                MobUtils.subscribeVipClick("non_basic")
                GetVipFinalDialog.show(this, {
                    currentType = 1
                    beginSubscribe()
                })
            }
            binding.budVipProLayout.setOnCustomClickListener {
                MobUtils.subscribeVipClick("pro")
                GetVipProFinalDialog.show(this, {
                    currentType = 2
                    beginSubscribe()
                })
            }
            binding.budVipPriceBtn.text = BudStringUtil.getString(
                R.string.a_mo,
                BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id]?.priceLocal.orEmpty()
            )
            handleVipProBtn()
        } else {
            // Any VIP response on this path records the user as VIP locally before the success
            // check.
            VipUtils.setIsVip(1)
            // Example: with currentType 2 and vipType equal to MONTHLY_PRO.ordinal, it logs
            // "monthly"/"pro", shows the Pro success dialog, dismisses the loading dialog and
            // clears the flag. If the tier does not match, for example the response is still
            // premium during a pro upgrade, nothing happens and the loading dialog stays up until
            // a later response matches. The comparisons use VipType ordinals, so the order of the
            // VipType constants must match the server's vipType values.
            if (beginSubscribe) {

                if (response.vipType == VipType.MONTHLY_BASIC.ordinal || response.vipType == VipType.YEARLY_BASIC.ordinal) {
                    if (currentType == 0) {
                        if (response.vipType == VipType.MONTHLY_BASIC.ordinal) {
                            MobUtils.subscribeSuccess("monthly", "basic")
                        } else if (response.vipType == VipType.YEARLY_BASIC.ordinal) {
                            MobUtils.subscribeSuccess("yearly", "basic")
                        }
                        SubscribeBasicVipSuccessDialog.show(this)
                        // 关闭加载dialog
                        vipFullLoadingDialog?.dismiss()
                        beginSubscribe = false
                    }
                } else if (response.vipType == VipType.MONTHLY_PREMIUM.ordinal || response.vipType == VipType.YEARLY_PREMIUM.ordinal) {
                    if (currentType == 1) {
                        if (response.vipType == VipType.MONTHLY_PREMIUM.ordinal) {
                            MobUtils.subscribeSuccess("monthly", "non_basic")
                        } else if (response.vipType == VipType.YEARLY_PREMIUM.ordinal) {
                            MobUtils.subscribeSuccess("yearly", "non_basic")
                        }
                        SubscribeVipSuccessDialog.show(this)
                        // 关闭加载dialog
                        vipFullLoadingDialog?.dismiss()
                        beginSubscribe = false
                    }
                } else if (response.vipType == VipType.MONTHLY_PRO.ordinal || response.vipType == VipType.YEARLY_PRO.ordinal) {
                    if (currentType == 2) {
                        if (response.vipType == VipType.MONTHLY_PRO.ordinal) {
                            MobUtils.subscribeSuccess("monthly", "pro")
                        } else if (response.vipType == VipType.YEARLY_PRO.ordinal) {
                            MobUtils.subscribeSuccess("yearly", "pro")
                        }
                        SubscribeVipProSuccessDialog.show(this)
                        // 关闭加载dialog
                        vipFullLoadingDialog?.dismiss()
                        beginSubscribe = false
                    }
                }
            }

            // Cards are bound by the current tier. Basic can upgrade to premium or pro. Premium
            // can only upgrade to pro, and its own card does nothing. Pro leaves both cards inert,
            // although the premium button still shows the monthly price.
            if (response.vipType == VipType.MONTHLY_BASIC.ordinal || response.vipType == VipType.YEARLY_BASIC.ordinal) {
                binding.budVipLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("non_basic")
                    GetVipFinalDialog.show(this, {
                        currentType = 1
                        beginSubscribe()
                    })
                }
                binding.budVipProLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("pro")
                    GetVipProFinalDialog.show(this, {
                        currentType = 2
                        beginSubscribe()
                    })
                }
                binding.budVipPriceBtn.text = LocalizationHotfixManager.getAppString(this, R.string.a_upgrade)
                binding.budVipProPriceBtn.text = LocalizationHotfixManager.getAppString(this, R.string.a_upgrade)
            } else if (response.vipType == VipType.MONTHLY_PREMIUM.ordinal || response.vipType == VipType.YEARLY_PREMIUM.ordinal) {
                binding.budVipLayout.setOnCustomClickListener {
                    // 升级的基础上在升级 不可点
                }
                binding.budVipProLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("pro")
                    GetVipProFinalDialog.show(this, {
                        currentType = 2
                        beginSubscribe()
                    })
                }
                binding.budVipPriceBtn.text = LocalizationHotfixManager.getAppString(this, R.string.subscribed)
                binding.budVipProPriceBtn.text = LocalizationHotfixManager.getAppString(this, R.string.a_upgrade)
            } else if (response.vipType == VipType.MONTHLY_PRO.ordinal || response.vipType == VipType.YEARLY_PRO.ordinal) {
                binding.budVipLayout.setOnCustomClickListener {
                    // 升级的基础上在升级 不可点
                }
                binding.budVipProLayout.setOnCustomClickListener {
                    // 升级的基础上在升级 不可点
                }
                binding.budVipPriceBtn.text = BudStringUtil.getString(
                    R.string.a_mo,
                    BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id]?.priceLocal.orEmpty()
                )
                binding.budVipProPriceBtn.text = LocalizationHotfixManager.getAppString(this, R.string.subscribed)
            }
        }
    }


    /**
     * Used for VIP users whose auto-renew is off. It shows the "your subscription" section with
     * only the row for the stored plan. The card of the user's own tier calls resubscribe and is
     * labelled resubscribe, and higher tiers open the upgrade dialogs. For an unmatched type the
     * else branch changes no listeners or labels.
     */
    private fun handleNonRenew() {

        binding.yourSub.visibility = View.VISIBLE
        vipType = VipUtils.getVipType(basePlanId)
        binding.vipBasic.setVisibleOrGone(vipType == VipUtils.VIPType.Basic)
        binding.vipPremium.setVisibleOrGone(vipType == VipUtils.VIPType.Premium)
        binding.vipPro.setVisibleOrGone(vipType == VipUtils.VIPType.Pro)
        when (vipType) {
            VipUtils.VIPType.Basic -> {
                binding.budVipLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("non_basic")
                    GetVipFinalDialog.show(this, {
                        currentType = 1
                        beginSubscribe()
                    })
                }
                binding.budVipProLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("pro")
                    GetVipProFinalDialog.show(this, {
                        currentType = 2
                        beginSubscribe()
                    })
                }
                binding.budVipPriceBtn.text = BudStringUtil.getString(
                    R.string.a_mo,
                    BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id]?.priceLocal.orEmpty()
                )
                handleVipProBtn()
            }

            VipUtils.VIPType.Premium -> {
                // A lapsed premium user renews the same plan directly through resubscribe, with no
                // confirmation dialog.
                binding.budVipLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("non_basic")
                    resubscribe()
                }
                binding.budVipProLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("pro")
                    GetVipProFinalDialog.show(this, {
                        currentType = 2
                        beginSubscribe()
                    })
                }
                binding.budVipPriceBtn.text = LocalizationHotfixManager.getAppString(this, R.string.resubscribe)
                handleVipProBtn()
            }

            VipUtils.VIPType.Pro -> {
                // A lapsed pro user cannot pick premium here. Only the pro card restarts billing.
                binding.budVipLayout.setOnCustomClickListener {
                    // 升级的基础上在升级 不可点
                }
                binding.budVipProLayout.setOnCustomClickListener {
                    MobUtils.subscribeVipClick("pro")
                    resubscribe()
                }
                binding.budVipPriceBtn.text = BudStringUtil.getString(
                    R.string.a_mo,
                    BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id]?.priceLocal.orEmpty()
                )
                binding.budVipProPriceBtn.text = LocalizationHotfixManager.getAppString(this, R.string.resubscribe)
            }

            else -> {}
        }
    }

    /**
     * Makes the pro button visible and labels it with the monthly pro price, falling back to an
     * empty price when the map has no entry.
     */
    private fun handleVipProBtn() {
        binding.budVipProPriceBtn.visibility = View.VISIBLE
        binding.budVipProPriceBtn.text = BudStringUtil.getString(
            R.string.a_mo,
            BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_MONTHLY.id]?.priceLocal.orEmpty()
        )
    }

    // Hide all elements when it is autoRenew
    private fun hideAutoRenew() {
        // Clears the whole "your subscription" section, including all three tier rows, which only
        // handleNonRenew shows again.
        binding.yourSub.visibility = View.GONE
        binding.vipBasic.visibility = View.GONE
        binding.vipPremium.visibility = View.GONE
        binding.vipPro.visibility = View.GONE
        autoRenew = AutoRenewStatus.RENEW.value
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden rows take up no layout space.
     */
    private fun View.setVisibleOrGone(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
