/*
 * Screen where the user types a report reason and submits it for a target whose details arrive as
 * Intent extras. onCreate reads bizType, bizId, reportType and reportText, registers the result
 * observers, and then wires the views. Each text change re-checks the confirm button, which is
 * enabled and given a submit action only while the input is non-empty. A tap shows loading and
 * sends a SetReportReq through ReportViewModel. Success shows a toast and closes the screen, while
 * failure only clears the loading state.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditReportActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.SetReportReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ReportViewModel

class ReportActivity : BaseActivity() {

    /**
     * A value of -1 marks a missing bizType, and requestReport refuses to send while it is
     * negative.
     */
    private var bizType = -1

    private var bizId: String? = null

    private var reportType = 0

    private var reportText: String = ""

    companion object {
        const val TYPE_MAP = 1
        const val TYPE_PROP = 2
        const val TYPE_FEED = 3
        const val TYPE_USER = 4
        const val TYPE_GROUP = 5
        const val TYPE_COMMENT = 6
        const val TYPE_COMMENT_FEED = 7
        const val TYPE_CLOTHING = 8
        const val TYPE_SPACE = 9
        const val TYPE_COLLECTION = 10
        const val TYPE_MATERIAL = 12
        const val TYPE_NPC = 13
    }

    private val viewModel: ReportViewModel by lazy {
        ViewModelProvider(this)[ReportViewModel::class.java]
    }

    private val binding: EditReportActivityBinding by lazy {
        EditReportActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run before initView, because initView displays the reportText read here.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        bizType = intent.getIntExtra("bizType", -1)
        bizId = intent.getStringExtra("bizId")
        // A missing extra becomes an empty label rather than null.
        reportText = intent.getStringExtra("reportText")?:""
        reportType = intent.getIntExtra("reportType", 0)
    }

    private fun initViewModel() {

        viewModel.setReportLiveData.observe(this) {

            binding.okBtn.hideLoading()

            ToastUtils.showShort(getString(R.string.report_success))

            finish()
        }

        // On failure the screen stays open and the submit listener stays set, so another tap
        // resends the request.
        viewModel.requestFailLiveData.observe(this) {
            binding.okBtn.hideLoading()
        }

    }

    private fun initView() {
        binding.reportTxt.text = reportText

        // The button starts disabled, and the refreshBtn call at the end re-evaluates it for any
        // text already present.
        binding.okBtn.setBtnIsEnable(false)
        binding.customActionBar.setBackOnClickListener {
            finish()
        }

        binding.reportEditText.setSpanColor("#B5ABFF")
        binding.reportEditText.clearAtList()

        binding.reportEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Checking on every change keeps the button enabled exactly while the field holds
            // text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshBtn()
            }

            override fun afterTextChanged(s: Editable) {

                val currentTxtNum = s.length
                val content = currentTxtNum.toString()

                // Shows the counter as length/250, so 12 characters displays 12/250. The 250 is
                // only displayed here and is not enforced.
                binding.textNumTxt.text = "$content/250"

            }

        })

        refreshBtn()

    }

    /**
     * The click listener is swapped together with the enabled state, so an empty field is left
     * with a no-op click handler.
     */
    private fun refreshBtn() {
        if (binding.reportEditText.text.toString().isNotEmpty()) {

            binding.okBtn.setBtnIsEnable(true)

            binding.okBtn.setOnCustomClickListener {
                binding.okBtn.showLoading()
                requestReport(binding.reportEditText.text.toString())
            }

        } else {

            binding.okBtn.setBtnIsEnable(false)
            binding.okBtn.setOnCustomClickListener { }
        }
    }

    private fun requestReport(reportContent: String) {

        // Each guard returns before any request is built, so neither LiveData observer fires in
        // these cases.
        if (bizType < 0) {
            return
        }

        if (reportContent.isEmpty()) {
            return
        }

        if (bizId == null) {
            return
        }

        val setReportReq = SetReportReq().apply {
            this.bizType = this@ReportActivity.bizType
            // The !! is covered by the null check above, because bizId is only assigned in
            // initData.
            this.bizId = this@ReportActivity.bizId!!
            this.reason = reportContent
            this.reportType = this@ReportActivity.reportType
        }

        viewModel.setReport(setReportReq)

    }

}
