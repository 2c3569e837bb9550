/*
 * Shows a two-column grid of a user's published items, either props or clothes as chosen by the
 * arguments, and opens a landscape detail page when an item's image or name is tapped. create
 * packs the type and target uid into arguments. onActivityCreated reads them, wires the views and
 * observers, then requests the first page. Refresh asks for the first page again and load-more
 * asks for the next one. The observed LiveData results replace or append adapter data and stop the
 * matching animation.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FragmentPersonalLandscapePropsBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel

class PersonalLandscapePropsFragment : BaseVBFragment<FragmentPersonalLandscapePropsBinding>(){
    /**
     * Starts empty; only the LiveData observers fill it, through setNewData or addData.
     */
    private val adapter: UgcPublishedPropsRecyclerViewAdapter by lazy {
        UgcPublishedPropsRecyclerViewAdapter(ArrayList())
    }

    /**
     * Overwritten by initData; getInt yields 0 when the key is absent, which is PUBLISHED_PROP,
     * and any value other than 0 or 1 matches no when branch, so no request is sent.
     */
    private var publishedType = PUBLISHED_PROP

    private val viewModel by lazy {
        ViewModelProvider(this).get(PublishedListViewModel::class.java)
    }

    private var toUid = ""
    override fun initBinding(inflater: LayoutInflater): FragmentPersonalLandscapePropsBinding {
        return FragmentPersonalLandscapePropsBinding.inflate(inflater)
    }

    /**
     * initData must run first so publishedType and toUid are set before the views, listeners and
     * first request use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        when (publishedType) {
            PUBLISHED_PROP -> {
                // true asks for the first page, since load-more passes false.
                viewModel.getPublishedList(true, toUid, DataType.Prop.value)
            }

            PUBLISHED_CLOTHES -> {
                viewModel.getPublishedList(true, toUid, DataType.Clothes.value)
            }
        }
    }

    private fun initData() {
        arguments?.apply {
            // The "" default keeps toUid non-null when the key is missing.
            getString(KEY_TO_UID, "").apply {
                toUid = this
            }
            getInt(PUBLISHED_TYPE).apply {
                publishedType = this
            }
        }
    }

    private fun initView() {
        binding.apply {
            tvEmpty.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
        }
        when (publishedType) {
            PUBLISHED_PROP -> {
                binding.tvEmpty.text = getString(R.string.no_prop_yet)
            }

            PUBLISHED_CLOTHES -> {
                binding.tvEmpty.text = getString(R.string.no_clothing_yet)
            }
        }
    }

    private fun initViewModel() {
        viewModel.getPublishedListLiveData.observe(viewLifecycleOwner) {
            // True only when the response and its mapInfos are both non-null; an empty mapInfos
            // list still counts as success and shows an empty grid, not tvEmpty.
            val successReq = it?.mapInfos != null && it != null
            // Only the failure branch gives null, and that null is what switches to the empty-text
            // state below.
            var complete = if (successReq) {
                binding.tvEmpty.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
                adapter.setNewData(it.mapInfos!!)
                // Load-more is turned on only after a first page has arrived.
                binding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                null
            }
            if (complete == null) {
                binding.recyclerview.visibility = View.INVISIBLE
                binding.tvEmpty.visibility = View.VISIBLE
            }
            // Called on both outcomes so the refresh spinner always stops.
            binding.smartRefreshLayout.finishRefresh()

        }
        viewModel.getMorePublishedListLiveData.observe(viewLifecycleOwner) {
            // A null page adds nothing, but the load-more animation is still finished.
            it?.mapInfos?.apply {
                adapter.addData(this)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.isPublishedListEnd.observe(viewLifecycleOwner){
            if (it) setNoMoreData()
        }
        // Ends both animations, because a failure can come from either a refresh or a load-more
        // request.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }


    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // Span count 2 matches the layout manager's two columns.
        val gridItemDecoration = GridItemDecoration(2, 10, 10, 10, includeEdge = true)
        binding.recyclerview.addItemDecoration(gridItemDecoration)
        binding.recyclerview.layoutManager = gridLayoutManager
        binding.recyclerview.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // Reacts only to the image and name child views, and only when the position still maps
            // to an item.
            if ((view.id == R.id.ugcPublishedPropItemImage || view.id == R.id.propName) && item != null) {
                toDetailLand(item)
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // Puts back the loading footer that setNoMoreData swapped for the text view.
            binding.bottomLoading.budBottomText.visibility = View.GONE
            binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
            when (publishedType) {
                PUBLISHED_PROP -> {
                    viewModel.getPublishedList(true, toUid, DataType.Prop.value)
                }

                PUBLISHED_CLOTHES -> {
                    viewModel.getPublishedList(true, toUid, DataType.Clothes.value)
                }
            }
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            when (publishedType) {
                PUBLISHED_PROP -> {
                    viewModel.getPublishedList(false, toUid, DataType.Prop.value)
                }

                PUBLISHED_CLOTHES -> {
                    viewModel.getPublishedList(false, toUid, DataType.Clothes.value)
                }
            }
        }
        // Stays off until the first successful page turns it on.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }
    /**
     * Shows an empty footer text in place of the loading indicator and tells the refresh layout
     * that no pages remain.
     */
    private fun setNoMoreData() {
        binding.bottomLoading.budBottomText.text=  ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
    companion object {
        private const val KEY_TO_UID = "toUid"
        const val PUBLISHED_TYPE = "publish_type"
        const val PUBLISHED_PROP = 0
        const val PUBLISHED_CLOTHES = 1

        /**
         * publishedType should be PUBLISHED_PROP or PUBLISHED_CLOTHES; other values leave the
         * fragment with no request.
         */
        fun create(
            publishedType: Int,
            toUid: String
        ): PersonalLandscapePropsFragment {
            return PersonalLandscapePropsFragment().apply {
                val bundle = Bundle()
                bundle.putInt(PUBLISHED_TYPE, publishedType)
                bundle.putString(KEY_TO_UID, toUid)
                arguments = bundle
            }
        }
    }
    /**
     * notify fragment the user is deleted
     */
    fun notifyUserDeleted() {
        // Acts only while the fragment is added; otherwise the call has no effect.
        if (isAdded) {
            binding.smartRefreshLayout.visibility = View.INVISIBLE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = getString(R.string.the_account_has_been_deleted)
        }
    }
    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(activity)
    }
}
