/*
 * Shows a three-column grid of VIP templates from VipCenterDataUtils and can badge some of them as
 * new. Callers start it through launch, which puts the hasVipNew flag into the Intent. onCreate
 * reads that flag in initData before initView builds the list. The back button closes the screen.
 */
package com.lorrizo.buddyglobal.feature.vip.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VipTemplatesActivityBinding
import com.lorrizo.buddyglobal.feature.vip.utils.VipCenterDataUtils

class VipTemplatesActivity : BaseActivity() {

    private val binding: VipTemplatesActivityBinding by lazy { VipTemplatesActivityBinding.inflate(layoutInflater) }

    private var hasVipNew = false

    private val vipTemplatesAdapter: VipTemplatesAdapter by lazy {
        VipTemplatesAdapter(ArrayList())
    }

    companion object {
        fun launch(context: Context, hasVipNew: Boolean) {
            Intent(context, VipTemplatesActivity::class.java).apply {
                putExtra("hasVipNew", hasVipNew)
            }.also { context.startActivity(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initList reads hasVipNew; if the order were
        // swapped, the flag would still be false.
        initData()
        initView()
    }

    private fun initData() {
        hasVipNew = intent.getBooleanExtra("hasVipNew", false)
    }

    private fun initView() {
        initList()

        binding.back.setOnCustomClickListener {
            finish()
        }
    }


    private fun initList() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        // headerLayoutCount is read once, when this decoration is built, so headers added later
        // would not change it.
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(
                3,
                0,
                0,
                8,
                vipTemplatesAdapter.headerLayoutCount,
                true,
                15,
                15
            )
        )
        binding.recyclerView.layoutManager = gridLayoutManager
        vipTemplatesAdapter.setOnItemClickListener { _, _, _ ->
        }
        binding.recyclerView.adapter = vipTemplatesAdapter
        val list = VipCenterDataUtils.getVipTemplatesDatas(this)
        // For example, if getVipNewIndexPublic holds 0 and 2, items 0 and 2 are marked new. An
        // index past the end of the list is ignored, because only existing positions are visited.
        if (hasVipNew) {
            // flag the templates at the public "new" positions
            val temp = VipCenterDataUtils.getVipNewIndexPublic()
            list.forEachIndexed { index, _ ->
                if (temp.contains(index)) {
                    list[index].isNew = true
                }
            }
        }
        // setNewData replaces whatever the adapter held with this list.
        vipTemplatesAdapter.setNewData(list)
    }
}
