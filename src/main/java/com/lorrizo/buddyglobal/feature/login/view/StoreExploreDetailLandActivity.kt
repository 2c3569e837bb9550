/*
 * Shows a landscape grid of explore collections for one section, opened through launch with the
 * section id, title and data type as intent extras. onCreate runs initData before initView, so the
 * toolbar title, the data source and the click handler all see values read from the intent. The
 * grid pulls pages from the view model: the first call passes true and an empty cookie, and later
 * calls pass the cookie the list supplies. Tapping a card opens the collection detail screen with
 * the same data type.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.ActivityStoreExploreLandDetailBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView
import com.lorrizo.buddyglobal.feature.collections.view.CollectionDetailLandActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.im.data.ExploreCollection
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder
import com.lorrizo.buddyglobal.feature.login.viewmodel.StoreExploreDetailViewModel

class StoreExploreDetailLandActivity : BaseLandActivity() {

    private val binding by lazy {
        ActivityStoreExploreLandDetailBinding.inflate(
            layoutInflater
        )
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[StoreExploreDetailViewModel::class.java]
    }

    private var sectionId: String = ""

    private var sectionTitle = ""

    var dataType = DataType.NotDefine

    companion object {
        const val KEY_ID = "key_id"
        const val KEY_TITLE = "key_title"
        const val KEY_DATA_TYPE = "key_data_type"

        /**
         * The type argument is stored under KEY_ID and later read back as sectionId; dataType
         * travels as its int value because the enum itself is not put into the Intent.
         */
        fun launch(context: Context, dataType: DataType, type: String, title: String) {
            val intent = Intent(context, StoreExploreDetailLandActivity::class.java)
            intent.putExtra(KEY_ID, type)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_DATA_TYPE, dataType.value)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The order matters: initView reads sectionTitle, and its lambdas capture sectionId and
        // dataType, all of which initData sets.
        initData()
        initView()
    }

    private fun initData() {
        // If the extra is missing, 0 is passed to getDataTypeByValue.
        dataType = DataType.getDataTypeByValue(
            intent.getIntExtra(
                KEY_DATA_TYPE,
                0
            )
        )
        // A missing id or title becomes an empty string, so the toolbar and the view model never
        // receive null.
        sectionId = intent.getStringExtra(KEY_ID).let { it ?: "" }
        sectionTitle = intent.getStringExtra(KEY_TITLE).let { it ?: "" }
    }

    private fun initView() {
        binding.toolBar.setTitle(sectionTitle)
        (binding.recyclerView as SimpleRecyclerView<ExploreCollection>).apply {
            layoutId = R.layout.adaptive_explore_card_layout
            spanCount = 4
            horizontalItemSpacing = 9
            verticalItemSpacing = 16
            // Called for each card to fill its cover, name and item count from one
            // ExploreCollection.
            convert = { item, holder ->
                holder.findViewById<CollectionCoverView>(R.id.coverView)
                    .setCover(item.customCover, item.cover)
                holder.findViewById<TextView>(R.id.tvTitle).text = item.collectionName
                holder.findViewById<TextView>(R.id.tvNum).text =
                    getItemCountText(item.collectionItemNum)
            }
            // Tapping a card opens the collection's detail page
            itemViewClickMap =
                mapOf(
                    R.id.layoutWrapper to { it: ExploreCollection ->
                        CollectionDetailLandActivity.launch(
                            context,
                            it.collectionId,
                            dataType,
                            CallSource.SelectLandPage
                        )
                    }
                )
            // Each load passes sectionId so that every page comes from the same section.
            dataSource = object : SimpleRecyclerView.DataSource<ExploreCollection> {
                override suspend fun loadData(): RecyclerDataHolder<ExploreCollection>? {
                    return viewModel.getExploreCollectionList(true, "", sectionId)
                }

                override suspend fun loadMoreData(cookie: String): RecyclerDataHolder<ExploreCollection>? {
                    return viewModel.getExploreCollectionList(false, cookie, sectionId)
                }
            }
            // Called last, after the layout, binding, click map and data source are all set.
            show()
        }
    }

    /**
     * A count of 0 or 1 uses the singular string and 5 uses the plural; the number is formatted
     * through toBudCommonNumString after widening to Long.
     */
    private fun getItemCountText(count: Int) =
        "${count.toLong().toBudCommonNumString()} ${if (count <= 1) getString(R.string.a_item) else getString(
            R.string.a_items
        )}"

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so system UI is hidden again after returning from another
        // screen.
        UIUtils.hideSystemUI(this)
    }

}
