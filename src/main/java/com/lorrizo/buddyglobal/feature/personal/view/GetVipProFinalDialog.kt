/*
 * Shows a full-screen bottom dialog where the user picks between the yearly and monthly Pro
 * subscription plans and then starts the purchase. Prices are read from
 * BillingManager.budVipPriceMap when the layout is bound, and the yearly plan also gets a
 * per-month price worked out from its numeric price. The currentSelect field of the object holds
 * the chosen plan: 0 is yearly and 1 is monthly. The two plan rows write to it and the purchase
 * button reads it. When the purchase button is tapped, the click is logged, the billing flow for
 * the chosen plan starts, the caller's listener runs, and the dialog closes.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.wallet.data.PriceInfo
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import com.lorrizo.buddyglobal.utils.VipUtils
import java.text.DecimalFormat

object GetVipProFinalDialog {
    @JvmStatic
    fun show(
        activity: Activity,
        clickListener: View.OnClickListener? = null,
        callback: DialogLifecycleCallback<CustomDialog>? = null
    ): CustomDialog{

        // Holds the dialog returned by show() so the caller gets the live instance. Inside onBind,
        // the dialog parameter shadows this variable.
        var dialog: CustomDialog
        dialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.get_vip_pro_final_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    // Yearly is selected again on every bind, because currentSelect is a field of
                    // the object and would otherwise keep the choice from the previous time the
                    // dialog was shown.
                    currentSelect = 0
                    val rlOutside = v.findViewById<View>(R.id.rlOutside)
                    val spMargin = v.findViewById<Space>(R.id.spMargin)
                    val getVipBtn = v.findViewById<TextView>(R.id.getVipBtn)
                    val yearlyDecTxt = v.findViewById<TextView>(R.id.yearlyDecTxt)
                    val monthlyDecTxt = v.findViewById<TextView>(R.id.monthlyDecTxt)

                    val yearlyLocalPrice =
                        BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_YEARLY.id]?.priceLocal ?: ""
                    val yearlyPrice =
                        BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_YEARLY.id]?.price ?: ""
                    var planUnitPrice1 = ""
                    if (yearlyLocalPrice != "" && yearlyPrice != ""){
                        val df = DecimalFormat("0.00")
                        planUnitPrice1 =
                            VipUtils.getStringBeforeFirstNumber(yearlyLocalPrice) + df.format(
                                (yearlyPrice.toDouble() / 12)
                            )
                    }
                    val planPriceTotal1 =
                        BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_YEARLY.id]?.priceLocal ?: ""
                    // The string resource takes the per-month price and the full local yearly
                    // price as its two format arguments.
                    yearlyDecTxt.text = BudStringUtil.getString(R.string.bud_vip_final_dialog_yearly_txt,planUnitPrice1,planPriceTotal1)

                    val monthlyLocalPrice =
                        BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_MONTHLY.id]?.priceLocal ?: ""
                    val monthlyDetailLocalPrice =
                        BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PRO_MONTHLY.id]?.priceLocal ?: ""
                    monthlyDecTxt.text = BudStringUtil.getString(R.string.bud_vip_final_dialog_monthly_txt,monthlyLocalPrice,monthlyDetailLocalPrice)

                    val yearlyIcon = v.findViewById<ImageView>(R.id.yearlyIcon)
                    val monthlyIcon = v.findViewById<ImageView>(R.id.monthlyIcon)

                    // The starting icons match currentSelect = 0, so the yearly row shows as
                    // checked.
                    yearlyIcon.background = ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_selected);
                    monthlyIcon.background = ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_unselected);

                    val yearlyLayout = v.findViewById<ConstraintLayout>(R.id.yearlyLayout)
                    yearlyLayout.setOnCustomClickListener {
                        currentSelect = 0
                        yearlyIcon.background = ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_selected);
                        monthlyIcon.background = ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_unselected);
                    }

                    val monthlyLayout = v.findViewById<ConstraintLayout>(R.id.monthlyLayout)
                    monthlyLayout.setOnCustomClickListener {
                        currentSelect = 1
                        yearlyIcon.background = ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_unselected);
                        monthlyIcon.background = ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_selected);
                    }
                    // The billing flow starts before the caller's clickListener runs, and the
                    // dialog is dismissed last. If currentSelect were anything other than 0 or 1,
                    // only the listener and the dismissal would run.
                    getVipBtn.setOnCustomClickListener {
                        if (currentSelect == 0){
                            MobUtils.subscribeFinalClick("yearly","pro")
                            BillingManager.startSubBillingFlow(activity,BillingManager.SubscriptionPlanId.PRO_YEARLY)
                        }else if (currentSelect == 1){
                            MobUtils.subscribeFinalClick("monthly","pro")
                            BillingManager.startSubBillingFlow(activity,BillingManager.SubscriptionPlanId.PRO_MONTHLY)
                        }
                        clickListener?.onClick(it)
                        dialog.dismiss()
                    }
                    // A tap on the area outside the content closes the dialog without starting any
                    // purchase.
                    rlOutside.setOnCustomClickListener {
                        dialog.dismiss()
                    }


                    // 获取导航栏高度
                    val navigationBarHeight = BarUtils.getNavBarHeight()
                    // Sets the spacer's height to the navigation bar height, which keeps the
                    // content above the bar in this full-screen dialog where automatic unsafe-area
                    // padding is turned off. If layoutParams is null, nothing changes.
                    spMargin.layoutParams?.height = navigationBarHeight

                    // 请求重新布局
                    spMargin.requestLayout()
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
            .setDialogLifecycleCallback(callback)
            .show()
        return dialog
    }

    /**
     * Stores the plan choice (0 for yearly, 1 for monthly). Every call to show() uses this same
     * field.
     */
    var currentSelect = 0
}
