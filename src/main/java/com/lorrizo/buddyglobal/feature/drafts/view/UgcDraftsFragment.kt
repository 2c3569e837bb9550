/*
 * Shows the user's drafts of one DataType in a two-column grid, with a bottom-sheet menu on each
 * card for publishing, renaming, editing in Unity, copying or deleting. The type arrives in the
 * arguments through newInstance and is read in initData, which has to run before initView and
 * refreshList because both read dataType. DraftsListViewModel supplies pages of drafts: a full
 * refresh replaces the adapter data, and a load-more appends to it, with each result closing its
 * refresh or load-more indicator. SetMapViewModel carries copy and delete-style results back to
 * the screen, where they either reload the list or remove the row at currentPosition.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonBottomDialog.BottomItem
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcDraftsFragmentBinding
import com.lorrizo.buddyglobal.feature.clothes.view.UgcUploadClothesActivity
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.data.ClothesType
import com.lorrizo.buddyglobal.feature.drafts.data.SpacesType
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.drafts.viewmodel.DraftsListViewModel
import com.lorrizo.buddyglobal.feature.login.view.UnitySplashActivity
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.props.view.UgcUploadPropActivity
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubType
import com.lorrizo.buddyglobal.feature.unity.data.SubTypeExperienceEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePropEnum

class UgcDraftsFragment : BaseVBFragment<UgcDraftsFragmentBinding>() {

    /**
     * Index of the row that the setMapLiveData observer removes; -1 means no row is pending, and
     * the observer then leaves the list unchanged. This class only reads it.
     */
    internal var currentPosition = -1
    /**
     * Placeholder until initData replaces it with the argument passed to newInstance.
     */
    private var dataType = DataType.Map

    internal val setMapViewModel: SetMapViewModel by viewModels()
    private val draftsListViewModel: DraftsListViewModel by viewModels()

    /**
     * Lazy because viewLifecycleOwner may only be read once the view exists; the first access is
     * in initViewModel, called from onActivityCreated.
     */
    internal val adapter by lazy {
        UgcDraftsRecyclerViewAdapter(viewLifecycleOwner,
            arrayListOf()
        )
    }
    /**
     * Registered in onCreate because result launchers must be registered before the fragment is
     * started; lateinit because of that.
     */
    private lateinit var mChangeLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mChangeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                //修改草稿名称后
                if (it.resultCode == 1111) {
                    refreshList()

                    BudToastUtils.showLong(getString(R.string.modify_success_drafts))
                }
            }
    }

    /**
     * Order matters: dataType must be set before the views and the first request use it, and
     * observers must be attached before refreshList so the first page is not missed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        refreshList()
        //监听：发布成功
        LiveEventBus.get("PUBLISH_EXPERIENCE_SUCCESS", String::class.java).observe(this) {
            refreshList()
        }

    }

    private fun initData() {
        // Non-null cast, so the fragment must be built with newInstance; with no argument the cast
        // throws.
        dataType = arguments?.getSerializable(KEY_DATA_TYPE) as DataType
    }

    private fun initView() {
        binding.tvEmptyOne.visibility = View.GONE
        binding.tvEmptyTwo.visibility = View.GONE

        // Chooses the empty-state hint for the type; any other DataType falls back to the
        // experiences text.
        val textRes = when(dataType){
            DataType.Map -> R.string.experiences_you_create_will_stored
            DataType.Material -> R.string.a_material_you_create_and_save_will_be_stored_here
            DataType.MySpace -> R.string.space_you_create_and_save_will_be_stored_here
            DataType.Clothes -> R.string.clothing_you_create_and_save_will_be_stored_here
            DataType.Prop -> R.string.props_you_create_and_save_will_be_stored_here
            else -> R.string.experiences_you_create_will_stored
        }
        binding.tvEmptyTwo.text = getString(textRes)

        binding.recyclerview.visibility = View.VISIBLE
    }

    /**
     * Initialize the view model
     */
    private fun initViewModel() {
        //设置地图
        setMapViewModel.setMapLiveData.observe(viewLifecycleOwner) {
            // Drops the row at currentPosition; if it was the last row, the empty state replaces
            // the grid.
            if (currentPosition != -1) {
                adapter.remove(currentPosition)
                if (adapter.data.isEmpty()) {
                    showEmpty()
                }
            }
        }

        //复制地图
        setMapViewModel.copyMapLiveData.observe(viewLifecycleOwner) {
            BudToastUtils.showShort(getString(R.string.copied))

            refreshList()
        }

        //获取草稿地图列表
        draftsListViewModel.getDraftsListLiveData.observe(viewLifecycleOwner) {
            // First-page result: a non-empty list replaces the data and re-enables paging through
            // hasMoreData, while null or an empty list shows the empty state. Either way the
            // refresh spinner is stopped.
            if (it?.mapInfos?.isNotEmpty() == true) {
                adapter.setNewData(it.mapInfos)
                binding.tvEmptyOne.visibility = View.GONE
                binding.tvEmptyTwo.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
                hasMoreData()
            } else {
                showEmpty()
            }

            binding.refreshLayout.finishRefresh()
        }
        // A null or empty next page leaves the current rows untouched, but the load-more spinner
        // still stops.
        draftsListViewModel.getMoreDraftsListLiveData.observe(viewLifecycleOwner) {
            val mapInfos = it?.mapInfos
            if (mapInfos?.isNotEmpty() == true) {
                adapter.addData(mapInfos)
            }
            binding.refreshLayout.finishLoadMore()
        }
        // On failure both indicators stop and the list is cleared, so earlier rows are not kept on
        // screen.
        draftsListViewModel.getDraftsListFailLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            showEmpty()
        }

        //判断获取草稿是否到底
        draftsListViewModel.isDraftsListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }
    }

    /**
     * Shows the bottom text, hides the loading footer and tells the refresh layout that no further
     * pages exist, so later pull-ups do not fire the load-more listener.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes noMoreData: restores the loading footer and re-enables load-more, so a fresh first
     * page can be paged again after an earlier end.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Clears the adapter as well as hiding the grid, so a stale list is never shown behind the
     * empty text; paging is also switched off.
     */
    private fun showEmpty() {
        adapter.setNewData(arrayListOf())
        binding.tvEmptyOne.visibility = View.VISIBLE
        binding.tvEmptyTwo.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Sets up the RecyclerView, its item clicks and the refresh layout
     */
    private fun initRecyclerView() {
        // Two columns, laid out vertically.
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        binding.recyclerview.addItemDecoration(GridItemDecoration(2, 10, 8, 10))
        binding.recyclerview.layoutManager = gridLayoutManager
        // One listener serves several child views of a card, told apart by view id; position is
        // the adapter position of the tapped card.
        adapter.setOnItemChildClickListener { _, view, position ->
            val diyMapDetail = adapter.getItem(position)
            if (view.id == R.id.ugcDraftsItemImageCard || view.id == R.id.tvName) { //展示草稿箱弹窗Bottom Sheet Menu
                val bottomItems = ArrayList<BottomItem>()
                // Publish and rename appear only when canShowPublish allows it; edit is always
                // offered.
                if (canShowPublish(diyMapDetail)) {
                    bottomItems.add(BottomItem(getString(R.string.uppercase_publish), false, {
                        publish(diyMapDetail)
                    }))
                    bottomItems.add(BottomItem(getString(R.string.uppercase_change_name), false, {
                        diyMapDetail?.let { it1 ->
                            DraftsChangeNameActivity.launch(
                                mChangeLauncher,
                                requireContext(),
                                it1
                            )
                        }
                    }))
                }
                bottomItems.add(BottomItem(getString(R.string.uppercase_edit), false, {
                    context?.let { ctx ->
                        diyMapDetail?.let {
                            // Editing is refused with a toast while the Unity process is running,
                            // instead of opening a second editor session.
                            if (UnityRunningUtils.isUnityRunning(
                                    ctx,
                                    ctx.packageName
                                )
                            ) {
                                //编辑地图等
                                BudToastUtils.showShort(getString(R.string.leave_room_new_one))
                            } else {
                                //跳转至编辑
                                val sceneType:Int
                                val subType:Int
                                // Chooses the Unity scene and sub-type from the fragment's type
                                // and the draft's sub-type. For example, a MySpace draft in
                                // StoryMode whose story status is NeverStart opens the StoryMode
                                // scene with Create, while the same draft in any other status
                                // opens it with Edit.
                                when(dataType){
                                    DataType.Map -> {
                                        sceneType = SceneTypeEnum.Experience.type
                                        subType = SubTypeExperienceEnum.Edit.type
                                    }

                                    DataType.Clothes -> {
                                        // Hats open a preview scene but reuse the clothes Edit
                                        // sub-type; face painting has its own sub-type, and any
                                        // other clothes value is treated as common clothes.
                                        val clothesType = ClothesType.getClothesType(it.dataSubType)
                                        when(clothesType){
                                            ClothesType.FacePainting -> {
                                                sceneType =  SceneTypeEnum.FacePainting.type
                                                subType = SubType.FacePaintingEnum.Edit.type
                                            }
                                            ClothesType.CommonClothes -> {
                                                sceneType = SceneTypeEnum.Clothes.type
                                                subType = SubType.ClothesEnum.Edit.type
                                            }
                                            ClothesType.Hat -> {
                                                sceneType = SceneTypeEnum.HatPreview.type
                                                subType = SubType.ClothesEnum.Edit.type
                                            }
                                            else -> {
                                                sceneType = SceneTypeEnum.Clothes.type
                                                subType = SubType.ClothesEnum.Edit.type
                                            }
                                        }
                                    }
                                    DataType.Prop -> {
                                        sceneType = SceneTypeEnum.Prop.type
                                        subType = SubTypePropEnum.Edit.type
                                    }

                                    DataType.MySpace -> {
                                        if(it.dataSubType == SpacesType.StoryMode.type){
                                            sceneType = SceneTypeEnum.StoryMode.type
                                            subType = if(it.storySpaceStatus == DIYMapDetail.StoryStatus.NeverStart.type){
                                                SubType.MySpaceEnum.Create.type
                                            }else{
                                                SubType.MySpaceEnum.Edit.type
                                            }
                                        }else{
                                            sceneType = SceneTypeEnum.MySpace.type
                                            subType = SubType.MySpaceEnum.Edit.type
                                        }
                                        LogUtils.d("StoryMode it.dataType = $sceneType  subType = ${it.dataSubType} it = $it")
                                    }

                                    DataType.Material -> {
                                        sceneType = SceneTypeEnum.Material.type
                                        subType = SubTypePropEnum.Edit.type
                                    }
                                    else -> {
                                        sceneType = SceneTypeEnum.Experience.type
                                        subType = SubTypeExperienceEnum.Edit.type
                                    }
                                }

                                UnitySplashActivity.launch(
                                    requireContext(),
                                    sceneType = sceneType,
                                    subType = subType,
                                    mapName = it.mapName,
                                    mapInfo = GetGameJsonResponse.UnityMapInfo(it),
                                    mapId = it.mapId,
                                    mapCover = it.mapCoverFull,
                                    userName = it.mapCreator?.userName ?: "",
                                    dataType = DataType.getDataTypeByValue(it.dataType)
                                )
                            }
                        }
                    }
                }))

                // MySpace drafts get no copy or delete entries.
                if (dataType != DataType.MySpace){
                    bottomItems.add(BottomItem(getString(R.string.uppercase_copy), false, {
                        diyMapDetail?.let { dataDrafts ->
                            val setMapReq = SetMapReq().apply {
                                operationType = MapOperationType.Copy.value
                                mapInfo = dataDrafts
                            }
                            // The copy result arrives through copyMapLiveData, whose observer
                            // shows a toast and reloads the first page so the new copy appears.
                            setMapViewModel.copyMap(setMapReq)
                        }
                    }))
                    bottomItems.add(BottomItem(getString(R.string.uppercase_delete), true, {
                        // Chooses the confirmation text by type; any other type uses the
                        // experience wording.
                        val content = when(dataType){
                            DataType.Map -> getString(R.string.are_you_sure_you_want_to_delete_experience)
                            DataType.Prop -> getString(R.string.are_you_sure_you_want_to_delete_this_prob)
                            DataType.Clothes -> getString(R.string.are_you_sure_you_want_to_delete_this_clothing)
                            DataType.Material -> getString(R.string.a_material_are_you_sure_you_want_to_delete_this_material)
                            else -> getString(R.string.are_you_sure_you_want_to_delete_experience)
                        }

                        // Needs the host to be an AppCompatActivity for the cast; the callback
                        // object receives the draft, this fragment and the row position.
                        CommonConfirmDialog.showDelete(context as AppCompatActivity,content, buttonClick = UgcDraftsFragmentInitRecyclerViewClosure1x5x1(diyMapDetail,this@UgcDraftsFragment,position))
                    }))
                }
                //当前item被打开，那么设置其状态为close
                if (diyMapDetail?.isDraftSelected == true) {
                    diyMapDetail.isDraftSelected = false
                    adapter.notifyItemChanged(position)
                } else {
                    //打开Bottom Sheet，当前item设置为open
                    diyMapDetail?.isDraftSelected = true
                    adapter.notifyItemChanged(position)

                    // The card is marked selected and redrawn before the sheet opens; the callback
                    // object receives the draft, this fragment and the position.
                    CommonBottomDialog.show(requireActivity(), bottomItems, true, UgcDraftsFragmentInitRecyclerViewClosure1x6(diyMapDetail, this@UgcDraftsFragment, position))
                }
            } else if (view.id == R.id.upload) {
                publish(diyMapDetail)
            }else if(view.id == R.id.cslSync){
                //点击了同步
                diyMapDetail?.draftPath?.let { DraftUploadManager.startUpload(it) }
            }
        }
        binding.recyclerview.adapter = adapter

        // Resets the footer to its loading state before the first page is requested again.
        binding.refreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            refreshList()
        }
        // false asks the view model for the next page instead of restarting from the first one.
        binding.refreshLayout.setOnLoadMoreListener {
            draftsListViewModel.getDraftsList(false, dataType)
        }
        // Load-more stays off until a non-empty first page calls hasMoreData.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Always true for any type other than MySpace, even with a null draft. For MySpace the draft
     * must be in NormalMode, or in StoryMode with a Finished story status. For example, a
     * StoryMode draft still marked NeverStart gives false, and so does a null draft.
     */
    private fun canShowPublish(diyMapDetail: DIYMapDetail?): Boolean {
        return dataType != DataType.MySpace || (diyMapDetail!=null && diyMapDetail.dataSubType == SpacesType.NormalMode.type) //普通模式直接使用地图上传
                || (diyMapDetail!=null && diyMapDetail.dataSubType == SpacesType.StoryMode.type && diyMapDetail.storySpaceStatus== DIYMapDetail.StoryStatus.Finished.type) //区域地图模式区域编辑好了后才能上传主分类

    }

    /**
     * Opens the upload screen that matches the fragment's type. A null draft or a detached
     * fragment with no context does nothing. MySpace and every remaining type share the map upload
     * screen.
     */
    private fun publish(map: DIYMapDetail?) {
        map?.let { data ->
            context?.let { cxt ->
                when (dataType) {
                    DataType.Clothes -> {
                        UgcUploadClothesActivity.launch(cxt, data)
                    }

                    DataType.Prop -> {
                        UgcUploadPropActivity.launch(cxt, data)
                    }

                    DataType.Material -> {
                        UgcUploadMaterialActivity.launch(cxt, data)
                    }

                    DataType.MySpace -> {
                        UgcSelectUploadMapActivity.launch(context = cxt, map = data, type = dataType)
                    }

                    else -> {
                        UgcSelectUploadMapActivity.launch(context = cxt, map = data, type = dataType)
                    }
                }

            }
        }
    }

    /**
     * Loads the list of drafts.
     */
    fun refreshList() {
        // Also called from the rename result and the publish event, which can arrive when the
        // fragment is not attached; the request is skipped then.
        if (!isAdded) {
            return
        }
        // true restarts from the first page, so the result goes to getDraftsListLiveData and
        // replaces the list.
        draftsListViewModel.getDraftsList(true, dataType)
    }

    override fun initBinding(inflater: LayoutInflater): UgcDraftsFragmentBinding {
        return UgcDraftsFragmentBinding.inflate(inflater)
    }

    companion object {
        /**
         * Bundle key shared by newInstance and initData.
         */
        private const val KEY_DATA_TYPE = "dataType"

        /**
         * Create a new instance of the [UgcDraftsFragment] with the given [dataType].
         * @param dataType The type of data to display.
         * @return A new instance of the [UgcDraftsFragment].
         */
        @JvmStatic
        fun newInstance(dataType: DataType) = UgcDraftsFragment().apply {
            // DataType is stored as a Serializable, which is how initData reads it back.
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA_TYPE, dataType)
            arguments = bundle
        }
    }

}
