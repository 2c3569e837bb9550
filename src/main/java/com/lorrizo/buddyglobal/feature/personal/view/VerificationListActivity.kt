/*
 * Shows a fixed list of four verification categories with no refresh or load-more, and opens the
 * matching category page when a row is tapped. onCreate inflates the view binding and sets up the
 * RecyclerView with a header, spacing decoration and click routing. It then hands the lazily built
 * category list to VerificationListAdapter. Each VerificationListItem carries a tagType from
 * VerificationTagType, and the click handler switches on that value to pick which page activity to
 * launch, so the list entries and the when branches must use the same tag values.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VerificationHeaderBinding
import com.lorrizo.buddyglobal.databinding.VerificationListActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.VerificationListItem
import com.lorrizo.buddyglobal.feature.personal.data.VerificationTagType

class VerificationListActivity : BaseActivity() {

    private val binding by lazy {
        VerificationListActivityBinding.inflate(layoutInflater)
    }
    private val headerBinding by lazy {
        VerificationHeaderBinding.inflate(layoutInflater)
    }

    private val verificationListAdapter by lazy {
        VerificationListAdapter(arrayListOf())
    }

    /**
     * Built lazily because getString needs the activity's resources, which are only usable once
     * the activity is attached; the first access happens in onCreate. The order here is the
     * on-screen order below the header.
     */
    private val verificationList : MutableList<VerificationListItem> by lazy {
        mutableListOf(
            VerificationListItem(
                R.mipmap.verification1,
                getString(R.string.game_creator),
                getString(R.string.for_creators_who_are_passionate_about_creating_engaging_gaming_experiences),
                VerificationTagType.GAME_CREATOR.type
            ),
            VerificationListItem(
                R.mipmap.verification2,
                getString(R.string.fashion_designer),
                getString(R.string.for_designers_who_can_create_unique_and_stylish_clothing_and_accessories),
                VerificationTagType.CLOTH_CREATOR.type
            ),
            VerificationListItem(
                R.mipmap.verification3,
                getString(R.string.modeler),
                getString(R.string.for_modelers_skilled_in_crafting_stunning_and_3d_assets),
                VerificationTagType.PROP_CREATOR.type
            ),
            VerificationListItem(
                R.mipmap.verification4,
                getString(R.string.video_star),
                getString(R.string.for_top_bud_video_content_creators_on_tiktok_or_youtube),
                VerificationTagType.VIDEO_CREATOR.type
            ),
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root inflates the lazy binding here, and every later step reads views
        // from it, so the content view must be set first.
        setContentView(binding.root)
        initData()
        initView()
        initRecyclerView()
        initViewModel()

        // Both pull gestures are switched off, so the refresh layout only hosts the static list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        // The data is supplied only after initRecyclerView has attached the adapter and added the
        // header.
        verificationListAdapter.setNewData(verificationList)
    }

    private fun initRecyclerView() {
        val itemDecoration =
            LinearItemDecoration(16, 15, 15, 15, 15, isVertical = true)
        val layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.layoutManager = layoutManager

        // Added before any data is set; the header sits above the four rows and has no
        // VerificationListItem behind it.
        verificationListAdapter.addHeaderView(headerBinding.root)
        // VerificationListAdapter registers only cslRoot as a clickable child, so this listener
        // receives taps on a row's root. A tagType outside the four handled values launches
        // nothing.
        verificationListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as VerificationListItem
            when (view!!.id) {
                R.id.cslRoot -> {
                    when(item.tagType) {
                        VerificationTagType.GAME_CREATOR.type -> {
                            GameCenterPageActivity.launch(this)
                        }
                        VerificationTagType.CLOTH_CREATOR.type -> {
                            FashionDesignerPageActivity.launch(this)
                        }
                        VerificationTagType.PROP_CREATOR.type -> {
                            ThreeModelerPageActivity.launch(this)
                        }
                        VerificationTagType.VIDEO_CREATOR.type -> {
                            VideoStarPageActivity.launch(this)
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = verificationListAdapter
    }

    private fun initData() {
    }

    private fun initView() {

    }

    private fun initViewModel() {

    }

}
