/*
 * Builds and shows full-screen confirmation dialogs with DialogX's CustomDialog from the
 * common_confirm_dialog layout, reporting button taps to a callback as a ButtonClickType. The
 * preset functions look up localized button labels through LocalizationHotfixManager and pass them
 * to showWithEmptyDetail, show or their Spannable variants, and every path ends in
 * showInSpannable. Plain strings are wrapped in SpannableString on the way, and an empty detail
 * hides the detail line. Each call builds a new dialog, keeps no state in the object, and returns
 * the dialog so the caller can close it later.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CommonConfirmDialogBinding
import com.lorrizo.baseutil.utils.LocalizationHotfixManager

object CommonConfirmDialog {

    /**
     * Values passed to buttonClick: CONFIRM comes only from tvConfirm and CANCEL only from
     * tvCancel.
     */
    enum class ButtonClickType {
        CONFIRM,
        CANCEL
    }

    // Used to delete something, confirm[DELETE] or cancel[CANCEL]
    @JvmStatic
    fun showDelete(
        context: Context,
        decStr: String,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // The context only resolves the two labels; showWithEmptyDetail takes no activity and
        // passes null down, so the dialog is shown through dialog.show() without an activity.
        return showWithEmptyDetail(
            decStr,
            LocalizationHotfixManager.getAppString(context, R.string.uppercase_delete),
            LocalizationHotfixManager.getAppString(context, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    // Used to delete something, confirm[DELETE] or cancel[CANCEL]
    @JvmStatic
    fun showDeleteInSpannable(
        activity: AppCompatActivity,
        decStr: SpannableString,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // Unlike showDelete, the activity is forwarded, so showInSpannable first tries
        // dialog.show(activity).
        return showWithEmptyDetailInSpannable(
            activity,
            decStr,
            LocalizationHotfixManager.getAppString(activity, R.string.uppercase_delete),
            LocalizationHotfixManager.getAppString(activity, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    // Used to remove something, confirm[REMOVE] or cancel[CANCEL]
    @JvmStatic
    fun showRemove(
        context: Context,
        decStr: String,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // Same path as showDelete; only the confirm label differs.
        return showWithEmptyDetail(
            decStr,
            LocalizationHotfixManager.getAppString(context, R.string.remove),
            LocalizationHotfixManager.getAppString(context, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    // Used to remove something, confirm[REMOVE] or cancel[CANCEL]
    @JvmStatic
    fun showRemoveInSpannable(
        activity: AppCompatActivity,
        decStr: SpannableString,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        return showWithEmptyDetailInSpannable(
            activity,
            decStr,
            LocalizationHotfixManager.getAppString(activity, R.string.remove),
            LocalizationHotfixManager.getAppString(activity, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    // Used to confirm something, confirm[CONFIRM] or cancel[CANCEL]
    @JvmStatic
    fun showConfirm(
        activity: AppCompatActivity,
        decStr: String,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // The activity is used only for the labels, because showWithEmptyDetail drops it and the
        // dialog is shown with a null activity.
        return showWithEmptyDetail(
            decStr,
            LocalizationHotfixManager.getAppString(activity, R.string.confirm),
            LocalizationHotfixManager.getAppString(activity, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    // Used to confirm something, confirm[CONFIRM] or cancel[CANCEL]
    @JvmStatic
    fun showConfirmInSpannable(
        activity: AppCompatActivity,
        decStr: SpannableString,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        return showWithEmptyDetailInSpannable(
            activity,
            decStr,
            LocalizationHotfixManager.getAppString(activity, R.string.confirm),
            LocalizationHotfixManager.getAppString(activity, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    // Used to confirm something, confirm[CONFIRM] or cancel[CANCEL]
    @JvmStatic
    fun showConfirmWithDetail(
        appCompatActivity: AppCompatActivity,
        decStr: String,
        detail: String,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // Passes null for the activity, so appCompatActivity only resolves the labels; a non-empty
        // detail makes tvDetail visible.
        return show(
            null,
            decStr,
            detail,
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.confirm),
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    // Used to confirm something, confirm[CONFIRM] or cancel[CANCEL]
    @JvmStatic
    fun showConfirmWithDetailInSpannable(
        appCompatActivity: AppCompatActivity,
        decStr: SpannableString,
        detail: SpannableString,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // Forwards the activity, so this Spannable version shows through dialog.show(activity)
        // when that succeeds.
        return showInSpannable(
            appCompatActivity,
            decStr,
            detail,
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.confirm),
            LocalizationHotfixManager.getAppString(appCompatActivity, R.string.cancel),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }
    
    // Used to confirm something, Yes or No
    @JvmStatic
    fun showYesOrNo(
        activity: AppCompatActivity,
        decStr: String,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // The Yes label sits on the confirm button and reports CONFIRM; No sits on the cancel
        // button and reports CANCEL.
        return showWithEmptyDetail(
            decStr,
            LocalizationHotfixManager.getAppString(activity, R.string.str_yes),
            LocalizationHotfixManager.getAppString(activity, R.string.str_no),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    /**
     * Spannable counterpart of showYesOrNo that also forwards the activity to showInSpannable.
     */
    @JvmStatic
    fun showYesOrNoInSpannable(
        activity: AppCompatActivity,
        decStr: SpannableString,
        isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        return showWithEmptyDetailInSpannable(
            activity,
            decStr,
            LocalizationHotfixManager.getAppString(activity, R.string.str_yes),
            LocalizationHotfixManager.getAppString(activity, R.string.str_no),
            isWhiteMode = isWhiteMode,
            buttonClick = buttonClick
        )
    }

    /**
     * Wraps both strings in SpannableString and forwards every flag unchanged; for example,
     * detailStr "" becomes SpannableString(""), which fails isNotEmpty and hides the detail.
     */
    @JvmStatic
    fun show(
        activity: AppCompatActivity? = null,
        decStr: String, detailStr: String, confirmStr: String = "",
        cancelStr: String = "", isShowCancel: Boolean = true, isCancelable: Boolean = true,
        isDismiss: Boolean = true, isWhiteMode: Boolean = false, buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        return showInSpannable(
            activity,
            SpannableString(decStr),
            SpannableString(detailStr),
            confirmStr,
            cancelStr,
            isShowCancel,
            isCancelable,
            isDismiss,
            isWhiteMode,
            buttonClick
        )
    }

    /**
     * All other functions end here. isCancelable goes to setCancelable, isShowCancel decides
     * whether the cancel button exists at all, and isDismiss decides whether a tap closes the
     * dialog before the callback runs. The parameters are captured by the OnBindView closure and
     * read when DialogX binds the view.
     */
    @JvmStatic
    fun showInSpannable(
        activity: AppCompatActivity? = null,
        decStr: SpannableString, detailStr: SpannableString, confirmStr: String = "",
        cancelStr: String = "", isShowCancel: Boolean = true, isCancelable: Boolean = true,
        isDismiss: Boolean = true, isWhiteMode: Boolean = false, buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // The anonymous OnBindView ties the layout to this dialog; all view setup happens in
        // onBind, not at build time.
        val dialog = CustomDialog.build(object : OnBindView<CustomDialog?>(R.layout.common_confirm_dialog) {
            override fun onBind(customDialog: CustomDialog?, v: View?) {
                // With no view there is nothing to bind, so the dialog keeps the layout's defaults
                // and no click listeners.
                if (v == null) return
                val binding = CommonConfirmDialogBinding.bind(v)

                // The palette swap only runs when requested; otherwise the colors and backgrounds
                // from the layout stay.
                if (isWhiteMode) {
                    setWhiteMode(v.context, binding)
                }

                binding.tvTitle.text = decStr

                // VISIBLE is set explicitly rather than relying on the layout default, and GONE
                // makes an empty detail take no space.
                if (detailStr.isNotEmpty()) {
                    binding.tvDetail.apply {
                        text = detailStr
                        visibility = View.VISIBLE
                    }
                } else {
                    binding.tvDetail.apply {
                        visibility = View.GONE
                    }
                }

                // An empty label leaves the text the layout defines; show with confirmStr "" keeps
                // tvConfirm's layout text.
                if (confirmStr.isNotEmpty()) {
                    binding.tvConfirm.text = confirmStr
                }

                // The dismiss runs before the callback. With isDismiss false the dialog stays
                // open, and the caller must close it through the returned CustomDialog.
                binding.tvConfirm.setOnCustomClickListener {
                    if (isDismiss && customDialog != null) {
                        customDialog.dismiss()
                    }
                    buttonClick.invoke(ButtonClickType.CONFIRM)
                }

                // When the cancel button is hidden, no cancel listener is attached, so buttonClick
                // can only receive CONFIRM. Nothing here reports a back press or an outside tap to
                // buttonClick.
                if (isShowCancel) {
                    binding.tvCancel.apply {
                        visibility = View.VISIBLE
                    }

                    if (cancelStr.isNotEmpty()) {
                        binding.tvCancel.text = cancelStr
                    }

                    binding.tvCancel.setOnCustomClickListener {
                        if (isDismiss && customDialog != null) {
                            customDialog.dismiss()
                        }
                        buttonClick.invoke(ButtonClickType.CANCEL)
                    }
                } else {
                    binding.tvCancel.apply {
                        visibility = View.GONE
                    }
                }
            }

        }).setCancelable(isCancelable)
            .setFullScreen(true)
        // When an activity is given, show(activity) is tried first; if it returns null, the Elvis
        // operator falls back to show() with no activity.
        if (activity != null) {
            dialog.show(activity) ?: dialog.show()
        } else {
            dialog.show()
        }
        // Returned so callers can dismiss or keep a handle to the dialog, which is needed when
        // isDismiss is false.
        return dialog
    }

    /**
     * Switches the card background, the three text colors and the confirm button background to the
     * white-mode resources; the context comes from the bound view.
     */
    private fun setWhiteMode(context: Context, binding: CommonConfirmDialogBinding) {
        with(binding) {
            cslContent.setBackgroundResource(R.drawable.bg_ffffff_16)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_242324))
            tvDetail.setTextColor(ContextCompat.getColor(context, R.color.color_6A6A6B))
            tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            tvConfirm.setBackgroundResource(R.drawable.bg_242324_37)
            tvCancel.setTextColor(ContextCompat.getColor(context, R.color.color_6A6A6B))
        }
    }

    /**
     * Takes no activity, so this path always shows through dialog.show(); the empty detail hides
     * tvDetail.
     */
    @JvmStatic
    fun showWithEmptyDetail(
        decStr: String,
        confirmStr: String = "", cancelStr: String = "", isShowCancel: Boolean = true,
        isCancelable: Boolean = true, isDismiss: Boolean = true, isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        return show(
            null,
            decStr,
            "",
            confirmStr,
            cancelStr,
            isShowCancel,
            isCancelable,
            isDismiss,
            isWhiteMode,
            buttonClick
        )
    }

    /**
     * Keeps the optional activity, unlike showWithEmptyDetail; the SpannableString("") detail is
     * empty, so tvDetail is set to GONE.
     */
    @JvmStatic
    fun showWithEmptyDetailInSpannable(
        activity: AppCompatActivity? = null,
        decStr: SpannableString,
        confirmStr: String = "", cancelStr: String = "", isShowCancel: Boolean = true,
        isCancelable: Boolean = true, isDismiss: Boolean = true, isWhiteMode: Boolean = false,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        return showInSpannable(
            activity,
            decStr,
            SpannableString(""),
            confirmStr,
            cancelStr,
            isShowCancel,
            isCancelable,
            isDismiss,
            isWhiteMode,
            buttonClick
        )
    }
}
