/*
 * Shows the conditions for one verification tag type and lets the user apply for it. onCreate
 * reads the title and tag type from the intent, sets up a hidden, disabled submit button, builds
 * the list with a header, registers the observers and then requests the conditions. The conditions
 * observer fills the header and list and decides the button's state. A tap shows loading and sends
 * setVerify, and that result's observer restores the button.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VerificationDetailActivityBinding
import com.lorrizo.buddyglobal.databinding.VerificationHeaderBinding
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsRequest
import com.lorrizo.buddyglobal.feature.personal.data.VerificationTagType
import com.lorrizo.buddyglobal.feature.personal.data.VerifyStatus
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VerificationViewModel
import androidx.lifecycle.ViewModelProvider

class VerificationDetailActivity : BaseActivity() {

    private val binding by lazy { VerificationDetailActivityBinding.inflate(layoutInflater) }
    /**
     * Inflated on its own, attached as the adapter header in initRecyclerView, and its desc text
     * is filled by the conditions observer.
     */
    private val headerBinding by lazy { VerificationHeaderBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this)[VerificationViewModel::class.java]
    }
    private val adapter by lazy {
        // Starts empty, and each conditions response replaces its data through setNewData.
        VerificationDetailAdapter(ArrayList())
    }

    private var title = ""
    /**
     * Used when the intent has no verifyTagType extra.
     */
    private var verifyTagType = VerificationTagType.GAME_CREATOR.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first, because initView reads title and the request below reads
        // verifyTagType.
        initData()
        initView()
        initRecyclerView()
        // Observers are registered before getVerifyConditions is called.
        initViewModel()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        //获取认证规则数据
        viewModel.getVerifyConditions(verifyTagType)
    }

    private fun initData() {
        title = intent.getStringExtra("title") ?: ""
        verifyTagType = intent.getIntExtra("verifyTagType", VerificationTagType.GAME_CREATOR.type)
    }

    private fun initViewModel() {
        viewModel.getVerifyConditionsResponse.observe(this) {
            val responseList = it.list
            val desc = it.ruleDescription
            headerBinding.desc.text = desc

            adapter.setNewData(responseList)

            //查询是否所有要求都已满足
            val rejectVerify =
                responseList?.firstOrNull { verify -> verify.status == 0 }
            // Every response shows the button, and only the unknown-status branch hides it again.
            binding.submitBtn.visibility = View.VISIBLE
            // Any condition with status 0 locks the button on submit_application, whatever
            // verifyStatus says. A null list yields null here, so verifyStatus decides. For
            // example, all conditions met with NOT_VERIFY enables the button.
            if (rejectVerify != null) {
                binding.submitBtn.setBtnIsEnable(false)
                binding.submitBtn.setBtnCanClick(false)
                binding.submitBtn.setCustomText(getString(R.string.submit_application))
            } else {

                when (it.verifyStatus) {
                    VerifyStatus.NOT_VERIFY.type -> {
                        binding.submitBtn.setBtnIsEnable(true)
                        binding.submitBtn.setBtnCanClick(true)
                        binding.submitBtn.setCustomText(getString(R.string.submit_application))
                    }

                    VerifyStatus.VERIFYING.type -> {
                        binding.submitBtn.setBtnIsEnable(false)
                        binding.submitBtn.setBtnCanClick(false)
                        binding.submitBtn.setCustomText(getString(R.string.submitted))
                    }

                    VerifyStatus.VERIFYED.type -> {
                        binding.submitBtn.setBtnIsEnable(false)
                        binding.submitBtn.setBtnCanClick(false)
                        binding.submitBtn.setCustomText(getString(R.string.verified))
                    }

                    else -> {
                        // An unrecognised verifyStatus hides the button and leaves it unclickable.
                        binding.submitBtn.visibility = View.INVISIBLE
                        binding.submitBtn.setBtnIsEnable(false)
                        binding.submitBtn.setBtnCanClick(false)
                    }
                }
            }
        }

        viewModel.setVerify.observe(this) {
            // Ends the loading state started by the click handler before the outcome is applied.
            binding.submitBtn.hideLoading()
            // On success the button locks as submitted. On failure it returns to an enabled
            // submit_application so the user can try again.
            if (it) {
                binding.submitBtn.setBtnIsEnable(false)
                binding.submitBtn.setBtnCanClick(false)
                binding.submitBtn.setCustomText(getString(R.string.submitted))
            } else {
                binding.submitBtn.setBtnIsEnable(true)
                binding.submitBtn.setBtnCanClick(true)
                binding.submitBtn.setCustomText(getString(R.string.submit_application))
            }
        }

        viewModel.requestFailLiveData.observe(this) {
            // Request failures are shown only as a short toast with the received message.
            BudToastUtils.showShort(it)
        }
    }


    private fun initView() {
        binding.customActionBar.setTitle(title)
        // The button stays hidden and inert until the first conditions response sets its state.
        binding.submitBtn.visibility = View.INVISIBLE
        binding.submitBtn.setBtnIsEnable(false)
        binding.submitBtn.setBtnCanClick(false)
        binding.submitBtn.setOnCustomClickListener {
            binding.submitBtn.showLoading()
            // Sends the current tag type with verifyOperate 1, and the result comes back through
            // the setVerify observer.
            viewModel.setVerify(GetVerifyConditionsRequest(verifyTagType = verifyTagType, verifyOperate = 1))
        }
    }

    private fun initRecyclerView() {
        // Spacing 16, 15 on every side of the list, one header row, vertical list.
        val itemDecoration = LinearItemDecoration(16, 15, 15, 15, 15, headerCount = 1, isVertical = true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.layoutManager = layoutManager
        // This single header is the one the decoration's headerCount = 1 accounts for.
        adapter.addHeaderView(headerBinding.root)
        binding.recyclerView.adapter = adapter
    }
}
