/*
 * Builds and shows a full-screen DialogX CustomDialog that offers the basic yearly and monthly
 * subscriptions, using prices read from BillingManager.budVipPriceMap. When DialogX binds the
 * layout, onBind fills both price texts and wires two option rows that set the shared
 * currentSelect and swap the checkbox drawables. It also wires a confirm button that logs the
 * choice and starts the billing flow for the selected basic plan.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.app.Activity
import android.graphics.Color
import android.view.View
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
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import com.lorrizo.buddyglobal.utils.VipUtils
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object GetVipBasicFinalDialog {

    /**
     * Holds the selected plan: 0 means yearly and 1 means monthly, and the confirm button acts on
     * no other value. It lives on the singleton, so every dialog shown by this object shares it.
     */
    var currentSelect = 0

    /**
     * 显示确认对话框
     *
     * @param activity Activity 上下文活动对象，用于显示对话框
     * @param listener 可选参数，点击确认按钮后的回调监听器，默认为null
     * @param callback 可选参数，对话框生命周期的回调，默认为null
     * @return CustomDialog 返回创建的对话框实例
     */
    @JvmStatic
    fun show(
        activity: Activity,
        listener: View.OnClickListener? = null,
        callback: DialogLifecycleCallback<CustomDialog>? = null,
    ): CustomDialog {

        // The dialog is fully configured, lifecycle callback included, before show() runs. The
        // same instance is returned so the caller can keep it or dismiss it.
        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.get_vip_basic_final_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    // Resetting to yearly on every bind keeps the stored choice in step with the
                    // yearly icon drawn as selected below. Without it, an earlier monthly choice
                    // would still be bought while yearly looks checked.
                    currentSelect = 0
                    val outsideRl = v.findViewById<View>(R.id.rlOutside)
                    val spMargin = v.findViewById<Space>(R.id.spMargin)
                    val getVipBtn = v.findViewById<TextView>(R.id.getVipBtn)
                    val yearlyDecTxt = v.findViewById<TextView>(R.id.yearlyDecTxt)
                    val monthlyDecTxt = v.findViewById<TextView>(R.id.monthlyDecTxt)

                    val yearlyPriceLocal =
                        (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.BASIC_YEARLY.id])?.priceLocal
                            ?: ""
                    val yearlyPrice =
                        (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.BASIC_YEARLY.id])?.price
                            ?: ""
                    val perMonth =
                        if (yearlyPriceLocal != "" && yearlyPrice != "") VipUtils.getStringBeforeFirstNumber(yearlyPriceLocal) + DecimalFormat("0.00")
                            .format(yearlyPrice
                                .toDouble() / 12) else ""
                    // The yearly text takes the per-month figure first and the full yearly local
                    // price second. A plan absent from the map gives empty strings for both.
                    yearlyDecTxt.setText(
                        BudStringUtil.getString(R.string.bud_vip_final_dialog_yearly_txt,
                            perMonth,
                            (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.BASIC_YEARLY.id])?.priceLocal
                                ?: ""))
                    val monthlyPriceLocal =
                        (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.BASIC_MONTHLY.id])?.priceLocal
                            ?: ""
                    // The monthly local price fills both format arguments.
                    monthlyDecTxt.setText(
                        BudStringUtil.getString(R.string.bud_vip_final_dialog_monthly_txt,
                            monthlyPriceLocal,
                            (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.BASIC_MONTHLY.id])?.priceLocal
                                ?: ""))

                    val yearlyIcon = v.findViewById<ImageView>(R.id.yearlyIcon)
                    val monthlyIcon = v.findViewById<ImageView>(R.id.monthlyIcon)

                    yearlyIcon.background =
                        ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_selected)
                    monthlyIcon.background =
                        ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_unselected)

                    // Each row sets currentSelect and swaps both drawables together, so the
                    // checked icon always names the plan the button will buy.
                    v.findViewById<ConstraintLayout>(R.id.yearlyLayout).setOnCustomClickListener {
                        currentSelect = 0
                        yearlyIcon.background = ContextCompat.getDrawable(
                            activity, R.mipmap.vip_checkout_selected
                        )

                        monthlyIcon.background = ContextCompat.getDrawable(
                            activity, R.mipmap.vip_checkout_unselected
                        )
                    }
                    v.findViewById<ConstraintLayout>(R.id.monthlyLayout).setOnCustomClickListener {
                        currentSelect = 1
                        yearlyIcon.background = ContextCompat.getDrawable(
                            activity, R.mipmap.vip_checkout_unselected
                        )

                        monthlyIcon.background = ContextCompat.getDrawable(
                            activity, R.mipmap.vip_checkout_selected
                        )
                    }

                    // Logs the period with the label "basic", then starts the matching basic
                    // plan's billing flow. The listener is called and the dialog dismissed after
                    // every tap.
                    getVipBtn.setOnCustomClickListener {

                        if (currentSelect == 0) {
                            MobUtils.subscribeFinalClick("yearly","basic")
                            BillingManager.startSubBillingFlow(activity, BillingManager.SubscriptionPlanId.BASIC_YEARLY)
                        } else if (currentSelect == 1) {
                            MobUtils.subscribeFinalClick("monthly","basic")
                            BillingManager.startSubBillingFlow(activity, BillingManager.SubscriptionPlanId.BASIC_MONTHLY)
                        }

                        listener?.onClick(it)
                        dialog.dismiss()
                    }

                    // The surrounding area closes the dialog without billing or calling the
                    // listener.
                    outsideRl.setOnCustomClickListener {
                        dialog.dismiss()
                    }

                    // The spacer gets the navigation bar height because automatic unsafe-area
                    // padding is off for this full-screen dialog. With null layout params, the
                    // height is left unchanged.
                    val barHeight = BarUtils.getNavBarHeight()
                    spMargin.layoutParams?.height = barHeight
                    spMargin.requestLayout()
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
            .setDialogLifecycleCallback(callback)

        customDialog.show()

        return customDialog
    }
}
