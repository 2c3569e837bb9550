/*
 * Builds and immediately shows a full-screen, cancelable dialog describing one user's verification
 * tag, then returns it so the caller can dismiss it. The layout callback picks the top icon and
 * title by whether tagType is 1 to 4 or any other value. It formats a message containing the
 * username and the tag's text, and colours both inside it. The highlight colour and the label come
 * from VerifyTagInfo.color and text, which VerificationNameAdapter.convert writes when it binds
 * that item. The go button opens VerificationListActivity and closes the dialog, and tapping the
 * dialog's root also closes it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

object VerifyDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        username: String,
        verifyTagInfo: UserInfo.VerifyTagInfo
    ): CustomDialog {
        val dialog = CustomDialog.build(
            appCompatActivity,
            R.layout.verify_dialog
        ) { dialog, v ->
            val verifyDialog = v.findViewById(R.id.verifyDialog) as RelativeLayout
            val spMargin = v.findViewById(R.id.spMargin) as Space
            val topIcon = v.findViewById(R.id.topIcon) as ImageView
            val title = v.findViewById(R.id.title) as TextView
            // Tag types 1..4 are verified creators, the rest are creator programs
            when(verifyTagInfo.tagType) {
                1,2,3,4 -> {
                    topIcon.background = ContextCompat.getDrawable(appCompatActivity, R.mipmap.verify_icon)
                    title.text = appCompatActivity.getString(R.string.verified_creator)
                }
                else -> {
                    topIcon.background = ContextCompat.getDrawable(appCompatActivity, R.mipmap.program_icon)
                    title.text = appCompatActivity.getString(R.string.creator_program)
                }
            }
            val goBtn = v.findViewById(R.id.goBtn) as CustomStrokeTextView

            val content = v.findViewById(R.id.content) as CustomStrokeTextView

            // Despite its name, this holds the full message string, chosen by the same 1 to 4
            // split as the title.
            val color1 = when(verifyTagInfo.tagType) {
                1,2,3,4 -> {
                    appCompatActivity.getString(
                        R.string.is_a_verified_by_bud_if_you_want_to_get_verified_too_click_the_button_below_to_get_more_info,
                        username,
                        verifyTagInfo.text
                    )
                }

                else -> {
                    appCompatActivity.getString(
                        R.string.is_enrolled_by_program_if_you_want_to_get_verified_too_click_the_button_below_to_get_more_info,
                        username,
                        verifyTagInfo.text
                    )
                }
            }
            val purple = Color.parseColor("#8581E7")
            val stringColor = Color.parseColor(verifyTagInfo.color)
            // Span bounds come from the first occurrence of each substring. For the username "Ann"
            // at the start of the message, sInt is 0 and eInt is 3, so characters 0 to 2 turn
            // purple.
            val sInt = color1.indexOf(username)
            val eInt = sInt + username.length

            // If the tag text also appears earlier in the message, for example inside the
            // username, indexOf returns that earlier position.
            val sText = color1.indexOf(verifyTagInfo.text)
            val eText = sText + verifyTagInfo.text.length
            val spanColorString = SpannableString(color1)
            // SPAN_EXCLUSIVE_EXCLUSIVE limits each colour to exactly the matched characters.
            spanColorString.setSpan(
                ForegroundColorSpan(purple),
                sInt,
                eInt,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanColorString.setSpan(
                ForegroundColorSpan(stringColor),
                sText,
                eText,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.text = spanColorString

            goBtn.setOnClickListener {
                appCompatActivity.startActivity(Intent(appCompatActivity, VerificationListActivity::class.java))
                dialog.doDismiss()
            }

            verifyDialog.setOnClickListener {
                dialog.doDismiss()
            }
            // A null size from the helper leaves the spacer at height 0, and null layout params
            // leave its height unchanged. requestLayout is needed because editing layoutParams in
            // place does not trigger a new layout pass.
            val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            spMargin.layoutParams?.height = navigationBarSize?.y?:0
            spMargin.requestLayout()
        }.setCancelable(true).setFullScreen(true)
        dialog.show()
        return dialog
    }


    enum class ButtonClickType {
        Dismiss
    }
}
