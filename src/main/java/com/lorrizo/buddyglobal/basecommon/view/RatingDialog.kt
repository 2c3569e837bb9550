/*
 * Shows a dialog with a horizontal five-star picker and submit and cancel buttons. Submit stores
 * that a rating was submitted, reports SUBMIT, and then opens the store page for more than three
 * stars or shows a thanks toast. Cancel only reports CANCEL. Both buttons dismiss the dialog
 * first.
 */
package com.lorrizo.buddyglobal.basecommon.view

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.R
import com.lorrizo.buddyglobal.basecommon.databinding.RatingDialogBinding
import com.lorrizo.buddyglobal.basecommon.model.RatingAppModel
import com.lorrizo.basenetwork.http.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RatingDialog {
    /**
     * One instance, shared by every dialog shown, because it lives in an object.
     */
    val model = RatingAppModel()
    @JvmStatic
    fun show(activity: AppCompatActivity): CustomDialog {
        val customDialog = CustomDialog.build(activity, R.layout.rating_dialog) { customDialog, v ->
            val binding = RatingDialogBinding.bind(v)
            val ratingAdapter = RatingAdapter(
                listOf(
                    0,
                    1,
                    2,
                    3,
                    4
                )
            )
            binding.recyclerview.apply {
                adapter = ratingAdapter
                addItemDecoration(LinearItemDecoration(20))
                layoutManager = LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            }
            binding.submit.setOnCustomClickListener {
                customDialog.doDismiss()
                MMKVUtils.ratingAppSubmit(true)
                score(ScoreSubmitType.SUBMIT)
                // stars is select + 1, so 4 or 5 stars opens the store page, and so does the
                // untouched default of 5. 1 to 3 stars shows the toast.
                if (ratingAdapter.stars > 3) {
                    launchAppDetail(activity)
                } else {
                    BudToastUtils.showShort(activity.getString(R.string.thanks_for_rating))
                }
            }
            binding.cancel.setOnCustomClickListener {
                customDialog.doDismiss()
                score(ScoreSubmitType.CANCEL)
            }
        }.setCancelable(true)
        customDialog.show()
        return customDialog
    }

    /**
     * 跳转到Google Play的应用详情界面。
     */
    private fun launchAppDetail(activity: AppCompatActivity) {
        try {
            val uri = Uri.parse("market://details?id=com.lorrizo.buddyglobal")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK opens the store in its own task, apart from this activity's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun score(type: ScoreSubmitType) {
        // A fresh scope that is tied to no lifecycle, so the report keeps running after the dialog
        // or activity is gone.
        CoroutineScope(Dispatchers.Main).launch {
            val response = model.scoresReport(type.value)
            // Success shows nothing; any other result shows the server message.
            if (response.result!= ResponseStatus.Success.statusCode){
                BudToastUtils.showShort(response.rmsg)
            }
        }
    }

    /**
     * value is the number passed to scoresReport.
     */
    enum class ScoreSubmitType(val value: Int) {
        CANCEL(0), SUBMIT(1);
    }
}
