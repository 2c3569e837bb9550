/*
 * Lets the user view and change their own birthday. On create it asks the user-info view model for
 * the local uid's profile, fills the birthday text from the reply and records that text. A bottom
 * date picker edits the shared Calendar `cal`, and the title's right text is enabled only while
 * the shown date differs from the recorded one. Saving either goes straight to `changeBirthday` or
 * first asks for confirmation. `changeBirthday` rejects users under 13 with a toast, and otherwise
 * sends the date in seconds and finishes once the set-birthday result arrives.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ResetBirthdayActivityBinding
import com.lorrizo.buddyglobal.feature.login.data.SetBirthDayReq
import com.lorrizo.buddyglobal.feature.login.viewmodel.SetBirthDayViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Calendar
import java.util.Date

class ResetBirthdayActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is `setContentView` in `onCreate`, so every later use
     * shares this one binding.
     */
    private val binding by lazy { ResetBirthdayActivityBinding.inflate(layoutInflater) }

    private val setBirthdayViewModel by lazy {
        ViewModelProvider(this)[SetBirthDayViewModel::class.java]
    }

    private val getUserInfoViewModel by lazy {
        ViewModelProvider(this)[GetUserInfoViewModel::class.java]
    }

    /**
     * Birthday text as first shown after the profile loads; the picker compares against it to
     * decide whether saving is enabled.
     */
    private var originBirthday: CharSequence = ""
    /**
     * Date being edited. It is filled from the profile, changed by the picker and read by
     * `changeBirthday` when sending.
     */
    private var cal: Calendar = Calendar.getInstance()

    /**
     * Reset to the current time on every `changeBirthday` call, then used only as "today" in the
     * age check.
     */
    private var currentCal: Calendar = Calendar.getInstance()

    /**
     * Stays true until the profile arrives, so an early save asks for confirmation.
     */
    private var birthdaySeted: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        val uid = MMKVUtils.getCustomLocalUid()
        getUserInfoViewModel.getUserInfo(uid)
    }

    private fun initViewModel() {
        // After a successful set, the screen closes and the returned birthday (possibly null) is
        // posted on the `REFRESH_PERSONAL_BIRTHDAY` event bus key.
        setBirthdayViewModel.setBirthDayLiveData.observe(this) {
            finish()
            LiveEventBus.get("REFRESH_PERSONAL_BIRTHDAY", Long::class.java).post(it.userInfo?.birthday)
        }



        getUserInfoViewModel.getUserInfoLiveData.observe(this) {
            // Only a present userInfo with `birthdayStatus == 1` counts as already set. Any other
            // status, or a null reply, allows saving without confirmation.
            birthdaySeted = if (it?.userInfo != null
                && it?.userInfo?.birthdayStatus == 1
            ) {
                true
            } else {
                false
            }
            // The birthday arrives in seconds and is scaled to milliseconds, e.g. 1000000000
            // becomes 1000000000000. With no birthday, the current time truncated to whole seconds
            // is used.
            cal.timeInMillis = (it?.userInfo?.birthday
                ?: (Calendar.getInstance().timeInMillis / 1000)) * 1000L
            // A zero birthday leaves the text empty, and the save button then does nothing.
            binding.birthdayText.text = if (cal.timeInMillis != 0L) {
                DateUtils.formatUSTime(cal.timeInMillis)
            } else {
                ""
            }

            originBirthday = binding.birthdayText.text
        }
    }


    private fun initView() {
        binding.setBirthdayTitle.setHeaderTitleColor(R.color.white)
        binding.setBirthdayTitle.setRightTextEnable(false)
        // The picker's month is 0-based, matching `Calendar.MONTH`. Time of day in `cal` is left
        // unchanged.
        val dateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            binding.birthdayText.text = DateUtils.formatUSTime(cal.timeInMillis)
            // Re-enabled only while the new text differs from `originBirthday`, so picking the
            // original date again disables saving.
            binding.setBirthdayTitle.setRightTextEnable(
                originBirthday != binding.birthdayText.text
            )
        }
        binding.birthdayText.setOnClickListener {
            // A zero timestamp is replaced with the current date moved to year 2005 before the
            // picker opens.
            if (cal.timeInMillis == 0L) {
                cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, 2005)
            }
            val datePickerDialog = DatePickerDialog(
                this,
                AlertDialog.THEME_HOLO_DARK,
                dateListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            val datePicker = datePickerDialog.datePicker
            // No date after the current moment can be picked.
            datePicker.maxDate = Date().time

            datePickerDialog.window?.let {
                val attributes = it.attributes
                attributes.gravity = Gravity.BOTTOM
                // Clears only the dim-behind bit with `and inv()` and keeps the other window
                // flags. The dialog is then anchored to the bottom and shown.
                attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                it.attributes = attributes
                datePickerDialog.show()
            }
        }
        binding.setBirthdayTitle.setRightTextOrImageOnClickListener {
            if (binding.birthdayText.text.toString().isNotEmpty()) {
                // When no birthday is set yet it saves directly; otherwise the user must confirm
                // in a yes/no dialog first.
                if (!birthdaySeted) {
                    changeBirthday()
                } else {
                    CommonConfirmDialog.showYesOrNo(
                        this,
                        getString(R.string.birthday_change)
                    ) {
                        if (it == CommonConfirmDialog.ButtonClickType.CONFIRM) {
                            changeBirthday()
                        }
                    }
                }
            }
        }
    }


    /**
     * Public and callable from the confirm dialog's callback. Under 13 it shows a toast and closes
     * without a request; otherwise it sends `cal` in whole seconds.
     */
    fun changeBirthday() {
        currentCal.timeInMillis = System.currentTimeMillis()
        if (!overage(cal, currentCal)) {
            BudToastUtils.showShort(getString(R.string.under_13_toast))
            finish()
        } else {
            val birthDayReq = SetBirthDayReq()
            birthDayReq.birthday = cal.timeInMillis / 1000
            setBirthdayViewModel.setBirthDay(birthDayReq)
        }
    }

    private fun overage(
        birthday: Calendar,
        today: Calendar
    ): Boolean {
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH) + 1
        val todayDate = today.get(Calendar.DAY_OF_MONTH)

        val birthdayYear = birthday.get(Calendar.YEAR)
        val birthdayMonth = birthday.get(Calendar.MONTH) + 1
        val birthdayDate = birthday.get(Calendar.DAY_OF_MONTH)

        // Plain year difference; the month and day checks below decide the boundary year.
        val age = todayYear - birthdayYear

        //周岁计算
        return age > 13 || (age == 13 && todayMonth > birthdayMonth) || (age == 13 && todayMonth == birthdayMonth && todayDate >= birthdayDate)

    }

}
