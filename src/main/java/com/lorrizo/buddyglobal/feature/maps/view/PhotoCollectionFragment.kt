/*
 * Shows the photos of one map as a three-column, paged grid, and opens a feed detail when a photo
 * is tapped. onViewCreated runs initData, then initViewModel, then initView, so mapId is read from
 * the "mapId" argument before any observer or listener uses it. onLazyLoad asks
 * MapAlbumListViewModel for the list with true, and the load-more listener asks with false.
 * getMapAlbumListLiveData replaces the adapter's data, getMoreMapAlbumListLiveData appends to it,
 * and isMapAlbumListEnd stops further paging.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toFeedDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.CommonListFragmentBinding
import com.lorrizo.buddyglobal.feature.maps.data.MapPhotoInfo
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapAlbumListViewModel
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView

class PhotoCollectionFragment: BaseVBFragment<CommonListFragmentBinding>(){
    private val viewModel by lazy { ViewModelProvider(this)[MapAlbumListViewModel::class.java] }
    private val mAdapter by lazy { MapAlbumListAdapter(arrayListOf()) }
    /**
     * Stays empty when no "mapId" argument was given, and both kinds of request then go out with
     * an empty id.
     */
    private var mapId: String = ""

    override fun initBinding(inflater: LayoutInflater): CommonListFragmentBinding {
        return CommonListFragmentBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    override fun onLazyLoad() {
        viewModel.getMapAlbumList(mapId, true)
    }

    private fun initData() {
        mapId = arguments?.getString("mapId") ?: ""
    }

    private fun initViewModel(){
        viewModel.getMapAlbumListLiveData.observe(viewLifecycleOwner){
            it?.let{
                mAdapter.setNewData(it.photos)
            }
        }

        viewModel.getMoreMapAlbumListLiveData.observe(viewLifecycleOwner){
            it?.let{
                it.photos?.let { photos->
                    mAdapter.addData(photos)
                }
            }
            // Runs even when the payload or its photos are null, so the footer leaves its loading
            // state after each reply.
            mAdapter.loadMoreComplete()
        }

        // The emitted value is not read, so any emission, true or false, ends paging.
        viewModel.isMapAlbumListEnd.observe(viewLifecycleOwner){
            mAdapter.loadMoreEnd()
        }
    }

    private fun initView(){
        initRV()
    }

    private fun initRV(){
        // The first argument and the layout manager's span count are both 3, so change them
        // together.
        binding.rvList.addItemDecoration(
            GridItemDecoration(
                3, 10, 10, 10, 0, true,
            ))
        binding.rvList.layoutManager = GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false)

        // Only taps on views with id mapAlbumItem are handled, and a tap does nothing when the
        // item has no feedInfo or feedId.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.mapAlbumItem -> {
                    (mAdapter.data[position] as MapPhotoInfo).feedInfo?.feedId?.let { it1 -> toFeedDetail(it1) }
                }
            }
        }

        mAdapter.setEnableLoadMore(true)

        mAdapter.setOnLoadMoreListener({viewModel.getMapAlbumList(mapId,false)}, binding.rvList)
        mAdapter.setLoadMoreView(SmallLoadMoreView())
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mAdapter
    }
}
