/*
 * Lists the report reasons for a target and opens ReportActivity for the one chosen. bizType and
 * bizId come from the Intent. The adapter is then attached and the options observer registered
 * before reportOptions is requested, so the result always has a listener. A tapped row forwards
 * the target together with that row's type and text to ReportActivity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ReportListActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.ReportListItemData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ReportViewModel

class ReportListActivity : BaseActivity() {

    private val binding: ReportListActivityBinding by lazy {
        ReportListActivityBinding.inflate(layoutInflater)
    }

    private var bizType = -1

    private var bizId: String? = null

    private val viewModel: ReportViewModel by lazy {
        ViewModelProvider(this)[ReportViewModel::class.java]
    }

    private val reportListAdapter: ReportListAdapter by lazy {
        ReportListAdapter(mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initView()
        initRecyclerView()
        initViewModel()

        viewModel.reportOptions()

    }

    private fun initData() {
        bizType = intent.getIntExtra("bizType", -1)
        bizId = intent.getStringExtra("bizId")

    }

    private fun initViewModel() {
        viewModel.reportOptionsLiveData.observe(this) {

            val reportListData = it.list

            // A null or empty result leaves the adapter's current rows unchanged rather than
            // clearing them.
            if (!reportListData.isNullOrEmpty()) {

                reportListAdapter.setNewData(reportListData)

            }
        }
    }

    private fun initRecyclerView() {
        val linearItemDecoration = LinearItemDecoration(
            0, 0,
            0, 15, 15, 0, true
        )

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(linearItemDecoration)
        binding.recyclerView.layoutManager = layoutManager



        // This fires for cslRoot because ReportListAdapter registers it through
        // addOnClickListener, and position indexes adapter.data.
        reportListAdapter.setOnItemChildClickListener { adapter, view, position ->

            val reportItemData = adapter.data[position] as ReportListItemData

            when (view.id) {

                R.id.cslRoot -> {

                    val reportType = reportItemData.type
                    val reportText = reportItemData.text

                    val intent = Intent(this, ReportActivity::class.java)
                    // These keys must match the ones ReportActivity.initData reads. bizType and
                    // bizId are passed through unchanged, even when they are -1 or null.
                    intent.putExtra("bizType", bizType)
                    intent.putExtra("bizId", bizId)
                    intent.putExtra("reportType", reportType)
                    intent.putExtra("reportText", reportText)
                    startActivity(intent)
                }

            }

        }

        binding.recyclerView.adapter = reportListAdapter
    }

    private fun initView() {

    }

}
