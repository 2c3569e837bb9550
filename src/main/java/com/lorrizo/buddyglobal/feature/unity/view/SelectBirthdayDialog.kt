/*
 * Shows a full-screen birthday picker dialog and admits the user only if the chosen date is at
 * least 13 years before today. The singleton keeps two Calendars across shows: cal mirrors the
 * picker's date, and currentCal is rebuilt from the clock on each Continue tap. Month names come
 * from monthDatas, which is refilled on every bind before any label is drawn. On a passing date
 * the dialog closes and the callback gets the birthday; otherwise a toast shows the current age
 * and the days left until 13.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import android.widget.DatePicker
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object SelectBirthdayDialog {
    /**
     * Month labels keyed by zero-based month index, 0 through 11, matching the month values
     * DatePicker and Calendar use.
     */
    var monthDatas :MutableMap<Int,String> = mutableMapOf()
    /**
     * Holds the selected birthday; because it lives in the singleton, its month and day seed the
     * picker the next time the dialog opens.
     */
    private var cal = Calendar.getInstance()
    /**
     * Scratch calendar for today, reset from the clock on every tap because the failing branch
     * shifts it back 13 years.
     */
    private var currentCal = Calendar.getInstance()

    @JvmStatic
    fun show(
        context: AppCompatActivity,
        selectBirthdayCallback: SelectBirthdayCallback
    ): CustomDialog {
        var dialog: CustomDialog = CustomDialog.build(
            context, R.layout.select_birthday_dialog_layout,
            CustomDialog.OnBindView { dialog, v ->
                if (v != null) {
                    val cslRoot = v.findViewById<ConstraintLayout>(R.id.cslRoot)
                    val ivClose = v.findViewById<ImageView>(R.id.ivClose)
                    val continueBtn= v.findViewById<CustomBtnWithLoading>(R.id.continueBtn)
                    val datePicker= v.findViewById<DatePicker>(R.id.datePicker)
                    val birthdayText= v.findViewById<CustomStrokeTextView>(R.id.birthdayText)
                    ivClose.setOnCustomClickListener {dialog?.doDismiss() }
                    cslRoot.setOnCustomClickListener {  }
                    // Must run before either label is built, since both look up monthDatas.
                    initData(context)
                    continueBtn.hideLoading()
                    continueBtn.setLoadingImg(ContextCompat.getDrawable(context, R.mipmap.ic_loadingwhite))
                    datePicker.maxDate = Date().time

                    // The year always starts at 2005, while month and day come from cal; the
                    // listener keeps cal in step and rewrites the label, e.g. day 3 of month 4
                    // shows the month-4 label followed by "03, 2005".
                    datePicker.init(2005, cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
                    ) { view, dYear, dMonthOfYear, dDayOfMonth ->
                        cal[Calendar.YEAR] = dYear
                        cal[Calendar.MONTH] = dMonthOfYear
                        cal[Calendar.DAY_OF_MONTH] = dDayOfMonth

                        val formatter = SimpleDateFormat("dd, yyyy", Locale.US)
                        birthdayText.text = "${monthDatas[dMonthOfYear]} ${formatter.format(cal.time)}"


                    }
                    val formatter = "${monthDatas[datePicker.month]} ${datePicker.dayOfMonth}, ${datePicker.year}"
                    birthdayText.text = formatter
                    // Syncs cal with the picker's initial date so Continue works even if the
                    // picker is never moved.
                    cal.set(datePicker.year,datePicker.month,datePicker.dayOfMonth)
                    continueBtn.setBtnIsEnable(true)
                    continueBtn.setOnCustomClickListener {
                        currentCal.setTimeInMillis(System.currentTimeMillis())
                        //计算当前年份，月，日
                        val currentYear = currentCal.get(Calendar.YEAR)
                        val currentMonth = currentCal.get(Calendar.MONTH) + 1
                        val currentDay = currentCal.get(Calendar.DAY_OF_MONTH)
                        //计算生日年份，月，日
                        val birthdayYear = cal.get(Calendar.YEAR)
                        val birthdayMonth = cal.get(Calendar.MONTH) + 1
                        val birthdayDay = cal.get(Calendar.DAY_OF_MONTH)
                        //当前年份和生日年份相差的年
                        val minustYear = currentYear - birthdayYear
                        var age = minustYear
                        // Passes when the user is at least 13: more than 13 years apart, or
                        // exactly 13 with today's month past the birth month, or the same month
                        // with today's day on or after the birth day. E.g. on June 10, a birthday
                        // of June 10 thirteen years earlier passes, while June 11 fails.
                        if (minustYear > 13 || minustYear == 13 && currentMonth > birthdayMonth
                            || minustYear == 13 && currentMonth == birthdayMonth && currentDay >= birthdayDay) {
                            dialog?.doDismiss()
                            // The birthday is sent in whole seconds since the epoch.
                            selectBirthdayCallback.onClickDone(cal.getTimeInMillis() / 1000)
                        }else{
                            // Works out the real age for the message: the year gap minus one if
                            // this year's birthday hasn't come yet, e.g. a June 11 birthday
                            // checked on June 10 with a 13-year gap gives 12.
                            if (currentYear == birthdayYear) {
                                age = 0
                            } else {
                                //未过生日时候，实际年龄为相差的年数减1，其余为相差的年数
                                if (currentYear > birthdayYear && (currentMonth > birthdayMonth
                                    || currentMonth == birthdayMonth && currentDay >= birthdayDay)
                                ) {
                                    //正常年数
                                    age = minustYear
                                } else {
                                    age = minustYear - 1
                                }
                            }
                            // Moves currentCal to the date exactly 13 years ago, so the gap from
                            // there to the birthday is the wait until the 13th birthday.
                            currentCal.set(currentCal.get(Calendar.YEAR) - 13, currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DAY_OF_MONTH))
                            // Converts the millisecond gap to whole days by integer division, then
                            // adds one.
                            val all= (cal.getTimeInMillis() - currentCal.timeInMillis) / (1000 * 60 * 60 * 24)+1
                            val msg=  String.format(context.getString(R.string.until_you_can_join), age,all )
                            ToastUtils.showShort(msg)
                        }
                    }
                }
            })
        // Not cancelable, so the dialog is left through the close icon or a passing Continue tap.
        dialog.setCancelable(false)
            .setFullScreen(true)
        dialog.show()
        return dialog
    }

    private fun initData(context: Context) {
        monthDatas[0] = context.getString(R.string.january)
        monthDatas[1] = context.getString(R.string.feb)
        monthDatas[2] = context.getString(R.string.march)
        monthDatas[3] = context.getString(R.string.apr)
        monthDatas[4] = context.getString(R.string.may)
        monthDatas[5] = context.getString(R.string.june)
        monthDatas[6] = context.getString(R.string.july)
        monthDatas[7] = context.getString(R.string.auguest)
        monthDatas[8] = context.getString(R.string.sep)
        monthDatas[9] = context.getString(R.string.oct)
        monthDatas[10] = context.getString(R.string.nov)
        monthDatas[11] = context.getString(R.string.dec)
    }

    interface SelectBirthdayCallback {
        fun onClickDone(value: Long )

    }
}
