/*
 * Lists a section's collections as a two-column grid of cards, with paging done by a
 * SimpleRecyclerView. launch passes the section id and title as intent extras. onCreate reads them
 * in initData before initView, which uses both: the title for the toolbar and the section id for
 * every page request to the view model. Tapping a card's wrapper opens that collection's detail
 * screen.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityStoreExploreDetailBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.im.data.ExploreCollection
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder
import com.lorrizo.buddyglobal.feature.login.viewmodel.StoreExploreDetailViewModel

class StoreExploreDetailActivity : BaseActivity() {

    private val binding by lazy { ActivityStoreExploreDetailBinding.inflate(layoutInflater) }
    private val viewModel: StoreExploreDetailViewModel by lazy { ViewModelProvider(this)[StoreExploreDetailViewModel::class.java] }

    private var sectionId = ""
    private var title = ""

    companion object {
        const val KEY_SECTION = "key_section"
        const val KEY_TITLE = "key_title"

        /**
         * Caller-supplied strings go into the extras under the two keys that initData reads.
         */
        fun launch(context: Context, sectionId: String, title: String) {
            val intent = Intent(context, StoreExploreDetailActivity::class.java).apply {
                putExtra(KEY_SECTION, sectionId)
                putExtra(KEY_TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before initView, because the title and the data source rely on the fields set
        // here.
        initData()
        initView()
    }

    private fun initData() {
        // A missing extra becomes an empty string, so sectionId is never null when it is passed to
        // the view model.
        sectionId = intent.getStringExtra(KEY_SECTION) ?: ""
        title = intent.getStringExtra(KEY_TITLE) ?: ""
    }

    private fun initView() {
        binding.toolBar.setTitle(title)
        // The view bound as recyclerView must be a SimpleRecyclerView, or this cast throws.
        with(binding.recyclerView as SimpleRecyclerView<ExploreCollection>) {
            layoutId = R.layout.adaptive_explore_card_layout
            spanCount = 2
            horizontalItemSpacing = 9
            verticalItemSpacing = 16
            // Runs for each card and fills its cover, name and item-count text from one
            // ExploreCollection.
            convert = { data: ExploreCollection, view: View ->
                view.findViewById<CollectionCoverView>(R.id.coverView)
                    .setCover(data.customCover, data.cover)
                view.findViewById<TextView>(R.id.tvTitle).text = data.collectionName
                view.findViewById<TextView>(R.id.tvNum).text =
                    getItemCountText(data.collectionItemNum)
            }
            // Clicks on the layoutWrapper view open the detail screen with the tapped collection's
            // id.
            itemViewClickMap =
                mapOf(
                    R.id.layoutWrapper to { it: ExploreCollection ->
                        CollectionsDetailActivity.launch(context, it.collectionId)
                    }
                )
            dataSource = object : SimpleRecyclerView.DataSource<ExploreCollection> {
                override suspend fun loadData(): RecyclerDataHolder<ExploreCollection>? {
                    // The first page passes true and an empty cookie; later pages pass false and
                    // the cookie they are given, always for the same sectionId.
                    return viewModel.getExploreCollectionList(true, "", sectionId)
                }

                override suspend fun loadMoreData(cookie: String): RecyclerDataHolder<ExploreCollection>? {
                    return viewModel.getExploreCollectionList(false, cookie, sectionId)
                }
            }
            show()
        }
    }

    /**
     * Only counts above 1 use the plural string. For example, 3 gives the formatted number and
     * a_items, 1 gives a_item, and 0 also gives a_item.
     */
    private fun getItemCountText(count: Int): String {
        return count.toLong().toBudCommonNumString() + " " + if (count > 1) {
            getString(R.string.a_items)
        } else {
            getString(R.string.a_item)
        }
    }
}
