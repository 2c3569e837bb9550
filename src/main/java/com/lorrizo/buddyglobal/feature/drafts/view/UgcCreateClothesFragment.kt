/*
 * Shows a two-column grid of clothes templates of one ClothesType and loads them page by page
 * through UgcGetMapTemplateViewModel. It tracks one selected item, which a host reads with
 * getSelectTemplate. The type comes from the arguments built by newInstance. onViewCreated reads
 * it, wires the LiveData observers and the list, then asks for the first page. First-page results
 * replace the adapter data, later pages are appended, and a failure or an end-of-data signal stops
 * further load-more calls.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.UgcCreateClothesFragmentBinding
import com.lorrizo.buddyglobal.feature.drafts.data.ClothesType
import com.lorrizo.buddyglobal.feature.login.data.TemplateDataType
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.props.data.UgcGetMapTempLateResponse
import com.lorrizo.buddyglobal.feature.props.viewmodel.UgcGetMapTemplateViewModel

class UgcCreateClothesFragment : BaseVBFragment<UgcCreateClothesFragmentBinding>() {
    /**
     * This default holds until initData runs. Every request sends its value, so it must be set
     * before the first call in onViewCreated.
     */
    private var clothesType = ClothesType.CommonClothes
    private val ugcGetTemplateViewModel by lazy { ViewModelProvider(this)[UgcGetMapTemplateViewModel::class.java] }
    /**
     * Starts with an empty list. Rows arrive only through setNewData and addData in the observers.
     */
    private val ugcCreateRecyclerViewAdapter: UgcCreateClothesRecyclerViewAdapter by lazy {
        UgcCreateClothesRecyclerViewAdapter(
            ArrayList()
        )
    }
    /**
     * Reads the adapter's selectPosition, which initView sets to 0 and a row click moves.
     * getItem's nullable result is passed on as is, so callers must handle null.
     */
    fun getSelectTemplate(): UgcGetMapTempLateResponse.MapTemplate? {
        val index = ugcCreateRecyclerViewAdapter.selectPosition
        return ugcCreateRecyclerViewAdapter.getItem(index)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. clothesType must be read before the request below, and the observers
        // are registered before the request is made.
        initData()
        initViewModel()
        initView()
        // isFirstRequestData = true marks the first page, whose response arrives on
        // getMapTempLateListLiveData.
        ugcGetTemplateViewModel.getUgcTemplateList(
            isFirstRequestData = true,
            TemplateDataType.Clothes.dataType,
            clothesType.value
        )
    }

    private fun initData() {
        // Falls back to CommonClothes when there are no arguments or the key is absent.
        val extra = arguments?.getSerializable(KEY_CLOTHES_TYPE) ?: ClothesType.CommonClothes
        clothesType = (extra as ClothesType)
    }

    private fun initView() {
        // Two columns, laid out vertically.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false)
        val orientation = RecyclerView.VERTICAL
        gridLayoutManager.orientation = orientation
        run {
            val gridSpace = 10 // 瀑布流空隙
            val horizontalMargin: Int = 8 // 左右边缘空隙
            val verticalMargin: Int = 10
            // Spacing for the same two columns: 10 between cells, 8 at the left and right edges
            // and 10 vertically.
            val mGridItemDecoration = GridItemDecoration(
                2,
                gridSpace,
                horizontalMargin,
                verticalMargin,
                0,
                false,
                0,
                0
            )
            binding.createRecyclerview.addItemDecoration(mGridItemDecoration)

            binding.createRecyclerview.layoutManager = gridLayoutManager
        }
        // The first row shows as selected from the start, so getSelectTemplate has a position to
        // read.
        ugcCreateRecyclerViewAdapter.selectPosition = 0

        // Child clicks come from ugcCreateItemRoot, which the adapter registers in convert. The
        // full rebind redraws every row, so only the new position shows the chosen icon.
        ugcCreateRecyclerViewAdapter.setOnItemChildClickListener { _, _, position ->
            ugcCreateRecyclerViewAdapter.selectPosition = position
            ugcCreateRecyclerViewAdapter.notifyDataSetChanged()
        }
        // Later pages are requested with isFirstRequestData = false, and their result comes
        // through getMoreTempLateListLiveData.
        ugcCreateRecyclerViewAdapter.setOnLoadMoreListener(
            RequestLoadMoreListener {
                ugcGetTemplateViewModel.getUgcTemplateList(
                    isFirstRequestData = false,
                    TemplateDataType.Clothes.dataType,
                    clothesType.value
                )
            },
            binding.createRecyclerview
        )
        ugcCreateRecyclerViewAdapter.setLoadMoreView(SmallLoadMoreView())
        binding.createRecyclerview.adapter = ugcCreateRecyclerViewAdapter
    }

    private fun initViewModel() {
        ugcGetTemplateViewModel.getMapTempLateListLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Replaces the whole list with the first page. A null response is ignored.
                ugcCreateRecyclerViewAdapter.setNewData(response.templates)
            }
        }

        // A failed request and the end of data both call loadMoreEnd, so the list stops asking for
        // more.
        ugcGetTemplateViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            ugcCreateRecyclerViewAdapter.loadMoreEnd()
        }

        ugcGetTemplateViewModel.isTempLateListDataEnd.observe(viewLifecycleOwner) {
            ugcCreateRecyclerViewAdapter.loadMoreEnd()
        }

        // Appends a later page when its templates are not null. loadMoreComplete then runs either
        // way, so the next load-more can trigger.
        ugcGetTemplateViewModel.getMoreTempLateListLiveData.observe(viewLifecycleOwner) {
            it.templates?.let { templates ->
                ugcCreateRecyclerViewAdapter.addData(
                    templates
                )
            }
            ugcCreateRecyclerViewAdapter.loadMoreComplete()
        }
    }


    companion object {
        private const val KEY_CLOTHES_TYPE = "clothes_type"

        /**
         * Puts the type in the arguments under KEY_CLOTHES_TYPE so initData can read it back after
         * the view is created.
         */
        @JvmStatic
        fun newInstance(clothesType: ClothesType): UgcCreateClothesFragment {
            val fragment = UgcCreateClothesFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_CLOTHES_TYPE, clothesType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initBinding(inflater: LayoutInflater): UgcCreateClothesFragmentBinding {
        return UgcCreateClothesFragmentBinding.inflate(inflater)
    }
}
