/*
 * Shows loaded photos in a three-column grid, fetched page by page through SelectClockInViewModel,
 * and lets the user build a selection held in the adapter's selectPhotoInfos. The starting
 * selection comes from the host activity's intent JSON. Tapping a photo opens
 * StatusPhotoDetailActivity, and the list that screen returns replaces the selection. Each
 * selection change posts the selected list as JSON on "SELECT_PHOTO_NUMBER", and posting
 * "START_LOAD_PHOTOINFOS" from elsewhere requests the next page.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.AlbumPhotoFragmentBinding
import com.lorrizo.buddyglobal.feature.feed.data.SelectPhotoInfo
import com.lorrizo.buddyglobal.feature.feed.view.SelectStatusPhotoAdapter
import com.lorrizo.buddyglobal.feature.feed.view.StatusPhotoDetailActivity
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class AlbumPhotoFragment : BaseVBFragment<AlbumPhotoFragmentBinding>() {

    /**
     * Registered in onCreate and handed to StatusPhotoDetailActivity.launch, so it is null until
     * onCreate has run.
     */
    private var selectPhotoLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Read from the intent extra "chatPhotoType", defaulting to 0. A value of 1 makes
     * refillContent clear the selection before every change.
     */
    private var type = 0

    private val viewModel: SelectClockInViewModel by lazy {
        ViewModelProvider(this).get(SelectClockInViewModel::class.java)
    }
    private val clockInAdapter by lazy { SelectStatusPhotoAdapter(ArrayList()) }

    /**
     * Assumes the host is an AppCompatActivity; any other host throws ClassCastException on first
     * use.
     */
    private val mActivity by lazy { requireActivity() as AppCompatActivity }

    // Recently clicked item positions that get refreshed after each selection change
    private val clickPositionList = mutableListOf<Int>()

    override fun initBinding(inflater: LayoutInflater) =
        AlbumPhotoFragmentBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, which is why
        // this is done in onCreate rather than with the views.
        initLauncher()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData runs before initView so that initRecyclerview passes the intent's type, not the
        // default 0, to the adapter.
        initData()
        initViewModel()
        initView()
        viewModel.getScreenShots(true)

        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java)
            .observe(this) {
                // The event's Boolean value is ignored; a next-page request is skipped only while
                // viewModel.isEnd is 1.
                if (viewModel.isEnd != 1){
                    viewModel.getScreenShots(false)
                }
            }
    }

    private fun initData(){
        type = mActivity.intent?.getIntExtra("chatPhotoType", 0) ?: 0
        // A missing extra becomes an empty string, so nothing is parsed and the selection starts
        // empty.
        val selectPhotoInfosJson = mActivity.intent?.getStringExtra("selectPhotoInfosJson") ?: ""
        if (selectPhotoInfosJson.isNotEmpty()){
            // Only screenPhotoInfoList is read; a null or empty list leaves the selection
            // untouched.
            val selectPhotoInfo = GsonUtils.fromJson(selectPhotoInfosJson, SelectPhotoInfo::class.java)
            val screenPhotoInfoList = selectPhotoInfo.screenPhotoInfoList
            if (screenPhotoInfoList != null){
                if (screenPhotoInfoList.isNotEmpty()){
                    clockInAdapter.selectPhotoInfos.addAll(screenPhotoInfoList)
                    clockInAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initView(){
        initRecyclerview()
        // Pull-to-refresh is disabled, so the listener below does not fire from the gesture, while
        // load-more stays active.
        binding.srlClockIn.setEnableRefresh(false)
        binding.srlClockIn.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getScreenShots(true)
        }
        binding.srlClockIn.setOnLoadMoreListener {
            viewModel.getScreenShots(false)
        }

        // Toggles addAlbum on the last element of the selection only: 0 becomes 1 and any nonzero
        // value becomes 0. An empty selection does nothing, and no cell is redrawn.
        binding.btnAddToExperience.setOnClickListener {
            val size = clockInAdapter.selectPhotoInfos.size
            if (size > 0){
                val photoInfo = clockInAdapter.selectPhotoInfos[size - 1]
                if (photoInfo.addAlbum != 0){
                    photoInfo.addAlbum = 0
                }else{
                    photoInfo.addAlbum = 1
                }
            }
        }
    }

    private fun initLauncher(){
        selectPhotoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {
                // The result uses the same extra name as the launch intent but holds a plain
                // PhotoInfo list, not a SelectPhotoInfo object.
                val selectPhotoJson = result.data?.getStringExtra("selectPhotoInfosJson")
                if (selectPhotoJson.isNullOrEmpty()){
                    return@registerForActivityResult
                }
                val selectPhotoInfos = GsonUtils.fromJson<List<PhotoInfo>>(selectPhotoJson, object :
                    TypeToken<List<PhotoInfo>>() {}.type)

                // Replaces the selection wholesale with the returned list, then redraws every
                // cell.
                clockInAdapter.selectPhotoInfos = selectPhotoInfos.toMutableList()
                clockInAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initViewModel() {
        // A first-page result hides the empty label, restores the loading footer, replaces the
        // adapter data and ends any refresh.
        viewModel.getPhotoInfosLiveData.observe(viewLifecycleOwner) {
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.setNewData(it)
            binding.srlClockIn.finishRefresh()
        }

        // Later pages are appended to the existing data.
        viewModel.getMoreScreenShotsLiveData.observe(viewLifecycleOwner) {
            clockInAdapter.addData(it)
            binding.srlClockIn.finishLoadMore()
        }

        viewModel.isClockInEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }

        // Any emission shows the empty label, whatever value it carries.
        viewModel.isEmptyLiveData.observe(viewLifecycleOwner) {
         binding.tvClockEmpty.visibility=View.VISIBLE
        }
    }


    private fun setNoMoreData() {
        // finishLoadMoreWithNoMoreData stops further load-more triggers until the state is reset.
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerview() {
        clockInAdapter.setType(type)
        val decoration = GridItemDecoration(
            3, 2, 2,
            2, 0, true
        )
        binding.rvClockIn.addItemDecoration(decoration)
        val layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
        binding.rvClockIn.layoutManager = layoutManager
        // Without an item animator, the frequent notifyItemChanged calls redraw cells in place
        // instead of cross-fading them.
        binding.rvClockIn.itemAnimator = null
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            val photoInfo = clockInAdapter.data[position]
            if (view.id == R.id.ivClockIn){
               val dataPhotoInfos = clockInAdapter.data
                if (dataPhotoInfos.isNotEmpty()){
                    // The whole loaded list is posted as JSON before the detail screen is launched
                    // with the clicked position and the current selection.
                    LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java)
                        .post(GsonUtils.toJson(dataPhotoInfos))
                    StatusPhotoDetailActivity.launch(mActivity, position,
                        clockInAdapter.selectPhotoInfos, type, false, selectPhotoLauncher)
                }
            }else if (view.id == R.id.ivSelectPhotoSelect || view.id == R.id.clPhotoSelect){
                // Both the select icon and its container toggle the photo.
                refillContent(photoInfo, position)
            }
        }



        binding.rvClockIn.adapter = clockInAdapter
    }

    /**
     * Toggles photoInfo in or out of the selection, refreshes affected cells and broadcasts the
     * new selection.
     */
    private fun refillContent(photoInfo: PhotoInfo, position: Int = 0) {
        val activity = requireActivity()
        if (activity is ChatPhotoWallActivity){
            activity.clearAllSelect(1)
        }
        // In type 1 the list is emptied first, so the lookup below never matches. Tapping an
        // already-selected photo therefore selects it again instead of deselecting it.
        if (type == 1){
            clockInAdapter.selectPhotoInfos.clear()
        }

        // Matches by photoId rather than by object, so entries parsed from JSON still match grid
        // items.
        val index = clockInAdapter.selectPhotoInfos.indexOfFirst {
            it.photoId == photoInfo.photoId
        }
        if (index >= 0) {
            clockInAdapter.notifyItemChanged(index)
            // Runs before the removal. With 9 selected, deselecting one triggers a full redraw
            // while the size is still 9, and 8 remain afterwards.
            reachMaxSelected()
            clockInAdapter.selectPhotoInfos.removeAt(index)
        } else {
            clockInAdapter.addSelectPhotoInfos(photoInfo)
            reachMaxSelected()
            // Set after the photo is added, so every newly selected photo starts with addAlbum
            // equal to 1.
            photoInfo.addAlbum = 1
        }
        // Keeps up to 9 distinct clicked positions; a 10th drops the oldest. All kept positions
        // are redrawn, so earlier-clicked cells also reflect the new selection.
        if (!clickPositionList.contains(position)){
            clickPositionList.add(position)
        }
        if (clickPositionList.size > 9){
            clickPositionList.removeFirst()
        }
        clickPositionList.forEach {
            clockInAdapter.notifyItemChanged(it)
        }
        LiveEventBus.get("SELECT_PHOTO_NUMBER", String::class.java)
            .post(GsonUtils.toJson(clockInAdapter.selectPhotoInfos))
    }

    /**
     * At 9 or more selected, every cell is redrawn, not just the tracked positions.
     */
    private fun reachMaxSelected() {
        if (clockInAdapter.selectPhotoInfos.size >= 9) {
            clockInAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Public entry point that empties the selection and redraws the grid; unlike refillContent, it
     * posts no "SELECT_PHOTO_NUMBER" event.
     */
    fun clearSelect(){
        if (clockInAdapter != null){
            clockInAdapter.selectPhotoInfos.clear()
            clockInAdapter.notifyDataSetChanged()
        }
    }

}
