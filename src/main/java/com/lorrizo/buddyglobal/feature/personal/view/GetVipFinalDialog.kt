/*
 * Builds and shows a full-screen DialogX CustomDialog for the premium yearly and monthly
 * subscriptions, with prices taken from BillingManager.budVipPriceMap. onBind formats the two
 * price lines and lets two option rows switch the shared currentSelect, keeping the checkbox
 * drawables in step. The confirm button then logs the choice, launches the billing flow for the
 * matching premium plan, notifies the optional listener and closes the dialog.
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

object GetVipFinalDialog {

    /**
     * Records the chosen option: 0 is yearly, 1 is monthly, and the confirm button ignores other
     * values. Because it sits on the singleton object, all dialogs shown through it read and write
     * the same field.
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

        // Mask, cancelability, full-screen mode and the caller's lifecycle callback are all
        // applied before show(). The shown instance is returned to the caller.
        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.get_vip_final_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    // Every bind starts from yearly, which matches the yearly icon set as selected
                    // further down. Otherwise a monthly choice left over from an earlier dialog
                    // would be purchased while yearly appears checked.
                    currentSelect = 0
                    val outsideRl = v.findViewById<View>(R.id.rlOutside)
                    val spMargin = v.findViewById<Space>(R.id.spMargin)

                    // Despite the different variable name, this button has the same view id as the
                    // confirm button in the basic dialog.
                    val upgradeBtn = v.findViewById<TextView>(R.id.getVipBtn)
                    val yearlyDecTxt = v.findViewById<TextView>(R.id.yearlyDecTxt)
                    val monthlyDecTxt = v.findViewById<TextView>(R.id.monthlyDecTxt)

                    val yearlyPriceLocal =
                        (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_YEARLY.id])?.priceLocal
                            ?: ""
                    val yearlyPrice =
                        (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_YEARLY.id])?.price
                            ?: ""
                    val perMonth =
                        if (yearlyPriceLocal != "" && yearlyPrice != "") VipUtils.getStringBeforeFirstNumber(yearlyPriceLocal) + DecimalFormat("0.00")
                            .format(yearlyPrice
                                .toDouble() / 12) else ""
                    // The per-month figure and then the full yearly local price fill the format. A
                    // missing premium yearly entry leaves both empty.
                    yearlyDecTxt.setText(
                        BudStringUtil.getString(R.string.bud_vip_final_dialog_yearly_txt,
                            perMonth,
                            (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_YEARLY.id])?.priceLocal
                                ?: ""))
                    val monthlyPriceLocal =
                        (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id])?.priceLocal
                            ?: ""
                    // Both format arguments receive the same monthly local price.
                    monthlyDecTxt.setText(
                        BudStringUtil.getString(R.string.bud_vip_final_dialog_monthly_txt,
                            monthlyPriceLocal,
                            (BillingManager.budVipPriceMap[BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id])?.priceLocal
                                ?: ""))

                    val yearlyIcon = v.findViewById<ImageView>(R.id.yearlyIcon)
                    val monthlyIcon = v.findViewById<ImageView>(R.id.monthlyIcon)

                    yearlyIcon.background =
                        ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_selected)
                    monthlyIcon.background =
                        ContextCompat.getDrawable(activity, R.mipmap.vip_checkout_unselected)

                    // Selecting a row updates currentSelect and both icons at once, so the display
                    // and the stored choice never differ.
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

                    // Records the period with the label "non_basic" and starts the premium plan
                    // chosen by currentSelect. The listener call and the dismissal follow on every
                    // tap.
                    upgradeBtn.setOnCustomClickListener {

                        if (currentSelect == 0) {
                            MobUtils.subscribeFinalClick("yearly","non_basic")
                            BillingManager.startSubBillingFlow(activity, BillingManager.SubscriptionPlanId.PREMIUM_YEARLY)
                        } else if (currentSelect == 1) {
                            MobUtils.subscribeFinalClick("monthly","non_basic")
                            BillingManager.startSubBillingFlow(activity, BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY)
                        }

                        listener?.onClick(it)
                        dialog.dismiss()
                    }

                    // Closing from outside starts no billing and skips the listener.
                    outsideRl.setOnCustomClickListener {
                        dialog.dismiss()
                    }

                    // With automatic unsafe-area padding disabled below, this spacer lifts the
                    // content by the navigation bar height. It is left as is if it has no layout
                    // params.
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
