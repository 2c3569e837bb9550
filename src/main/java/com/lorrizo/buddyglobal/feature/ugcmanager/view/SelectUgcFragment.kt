/*
 * Shows a grid of items of one data type and either adds tapped items to a selection shared
 * through an activity-scoped view model, or opens a detail page or an action dialog for them. On
 * activity creation it reads its arguments, wires the LiveData observers, builds the views and
 * loads the first page. requestData sends each page request to the plain list view model or to the
 * search view model, depending on isSearch. The result LiveData fill or append the adapter and
 * switch between the footer, load-more and empty states. search and loadPreData switch modes and
 * reload from the first page.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonBottomDialog.BottomItem
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.PublishStatus
import com.lorrizo.buddyglobal.databinding.FragmentSelectUgcBinding
import com.lorrizo.buddyglobal.feature.clothes.view.UgcUploadClothesActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.view.UgcUploadMaterialActivity
import com.lorrizo.buddyglobal.feature.login.view.StoreLandRefactorActivity
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ExperienceViewModel
import com.lorrizo.buddyglobal.feature.props.view.UgcUploadPropActivity
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.InventorySearchViewModel
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.SelectUgcFragmentViewModel
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel
import com.lorrizo.buddyglobal.feature.unity.view.SelectedPromoteManager

/**
 * Open for subclasses, which can override the argument reading, view setup, request routing,
 * observers, empty state and search exit, and read isSearch and mKeyword directly.
 */
open class SelectUgcFragment: BaseVBFragment<FragmentSelectUgcBinding>() {

	/**
	 * When true, clickAdapterItem adds taps to the shared selection; when false, taps navigate or
	 * open the action dialog.
	 */
	private var canSelect = false
	protected var isSearch = false
	private var multiSelect = false
	internal var queryType = QueryType.Published
	internal var dataType = DataType.NotDefine
	private var callSource: CallSource = CallSource.NotDefine
	/**
	 * Sent only with the plain list request; the search request does not take it.
	 */
	private var collectionId = ""
	/**
	 * Cap on selected ids, checked only when callSource is SelectPromoteLandPage.
	 */
	private var maxNum = 6
	/**
	 * When 0, clothes with dataSubType 99 are refused with a toast in both promote selection and
	 * land selection.
	 */
	private var allowBundle = 0
	protected var mKeyword = ""


	/**
	 * Scoped to this fragment, so each instance keeps its own paging state for the plain list.
	 */
	private val viewModel: SelectUgcFragmentViewModel by lazy {
		ViewModelProvider(this).get(SelectUgcFragmentViewModel::class.java)
	}

	/**
	 * Scoped to the host activity, so selection state is shared beyond this fragment; lazy caches
	 * the first result, so it is first read from initView while attached.
	 */
	protected val ugcManagerActivityViewModel: UgcManagerActivityViewModel? by lazy {
		activity?.let {
			ViewModelProvider(it)[UgcManagerActivityViewModel::class.java]
		}
	}

	private val searchViewModel: InventorySearchViewModel by lazy {
		ViewModelProvider(this).get(InventorySearchViewModel::class.java)
	}

	internal val experienceViewModel: ExperienceViewModel by lazy {
		ViewModelProvider(this).get(ExperienceViewModel::class.java)
	}

	internal val setMapViewModel: SetMapViewModel by lazy {
		ViewModelProvider(this).get(SetMapViewModel::class.java)
	}

	/**
	 * The constructor copies canSelect, multiSelect, callSource and queryType when it runs, so the
	 * adapter must not be touched before initData has filled those fields.
	 */
	val recyclerViewAdapter: SelectUgcRecyclerViewAdapter by lazy {
		SelectUgcRecyclerViewAdapter(
			arrayListOf(),
			canSelect,
			multiSelect,
			callSource,
			queryType,
			ugcManagerActivityViewModel
		)
	}

	/**
	 * initData must run first, because both the lazy adapter and the observers read the argument
	 * fields; the first page is requested only after observers exist to receive it.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		initData()
		initViewModel()
		initView()
		initBaseLiveEvent()
		requestData(true)
	}

	protected open fun initData() {

		// Bundle.getBoolean gives false for a missing key, so the true fallback applies only when
		// there is no arguments bundle at all.
		canSelect = arguments?.getBoolean(KEY_CAN_SELECT) ?: true

		// The cast relies on the key holding a QueryType; newInstance always stores one.
		queryType = (arguments?.getSerializable(KEY_QUERY_TYPE) ?: QueryType.Published) as QueryType

		dataType = (arguments?.getSerializable(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType

		multiSelect = arguments?.getBoolean(KEY_MULTI_SELECT) ?: false

		callSource =
			(arguments?.getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource

		collectionId = arguments?.getString(KEY_COLLECTION_ID, "") ?: ""

		// A missing key yields the default of 6 through getInt, as does a missing bundle.
		maxNum = arguments?.getInt(KEY_MAXNUM, 6) ?: 6
		allowBundle = arguments?.getInt(KEY_ALLOWBUNDLE, 0) ?: 0
	}

	open fun initView() {

		// Marks the activity's current item in this grid whenever it changes; null values are
		// skipped.
		ugcManagerActivityViewModel?.currentSelectItem?.observe(viewLifecycleOwner) { item ->
			item?.also {
				recyclerViewAdapter.setItemSelected(it)
			}
		}

		ugcManagerActivityViewModel?.selectItemListAllChangeLiveData?.observe(viewLifecycleOwner) {
			recyclerViewAdapter.notifyDataSetChanged()
		}

		initRecyclerView()

		// A pull-to-refresh swaps the footer back to the spinner before page one is requested
		// again.
		binding.refreshLayout.setOnRefreshListener {
			binding.loadMore.budBottomText.visibility = View.GONE
			binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
			requestData(true)
		}

		binding.refreshLayout.setOnLoadMoreListener {
			requestData(false)
		}

		// Opens the store for the current data type; showEmpty shows this button only for
		// SelectLandPage.
		binding.btnGetProp.setOnCustomClickListener {
			context?.let { StoreLandRefactorActivity.launch(it, dataType, CallSource.StoreSelectLandPage) }
		}
	}

	/**
	 * isFirstRequestData is passed through to the view model as the first-page flag; search
	 * requests omit collectionId, and list requests always send an empty toUid.
	 */
	protected open fun requestData(isFirstRequestData: Boolean) {

		if (isSearch) {
			searchViewModel.search(
				mKeyword,
				queryType,
				dataType.value,
				isFirstRequestData
			)
		} else {
			viewModel.getDataList(
				isFirstRequestData,
				queryType,
				toUid = "",
				dataType = dataType.value,
				collectionId = collectionId
			)
		}
	}

	protected open fun initViewModel() {

		// A non-empty first page replaces the adapter data and re-arms load-more; a null or empty
		// page shows the empty state; the refresh spinner always stops.
		viewModel.firstRequestResultLiveData.observe(viewLifecycleOwner) {

			if (it != null) {
				if (it.isNotEmpty()) {
					recyclerViewAdapter.setNewData(it)
					hasMoreData()
				} else {
					showEmpty()
				}
			} else {
				showEmpty()
			}

			binding.refreshLayout.finishRefresh()
		}

		// Appends only non-empty pages; a null or empty page leaves the rows as they are, but
		// load-more still finishes.
		viewModel.moreRequestResultLiveData.observe(viewLifecycleOwner) {

			if (it != null) {
				if (it.isNotEmpty()) {
					recyclerViewAdapter.addData(it)
				}
			}

			binding.refreshLayout.finishLoadMore()
		}

		// Only true is acted on; the no-more state is cleared again by hasMoreData on the next
		// non-empty first page.
		viewModel.isEnd.observe(viewLifecycleOwner) {
			if (it) {
				setNoMoreData()
			}
		}

		// Existing rows stay on failure and the empty state appears only if nothing is loaded;
		// both finish calls run because either a refresh or a load-more may be pending.
		viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
			if (recyclerViewAdapter.data.isEmpty()) {
				showEmpty()
			}

			binding.refreshLayout.finishRefresh()
			binding.refreshLayout.finishLoadMore()
		}

		// Removes the row whose id matches the returned mapId.
		experienceViewModel.getExperienceLiveData.observe(viewLifecycleOwner) {
			it?.mapId?.also {
				recyclerViewAdapter.removeItemById(it)
			}
		}

		experienceViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
			// Any experience request failure is handed to SelectUgcFragmentInitViewModelClosure6.
			SelectUgcFragmentInitViewModelClosure6(it)
		}

		// DeleteUpdateRecord reloads from page one, Delete removes only that row locally, and any
		// other operation type is ignored.
		setMapViewModel.setMapLiveData.observe(viewLifecycleOwner) {
			it?.mapId?.also { mapId ->
				if (it.operationType == MapOperationType.DeleteUpdateRecord.value) {
					requestData(true)
				} else if (it.operationType == MapOperationType.Delete.value) {
					recyclerViewAdapter.removeItemById(mapId)
				}
			}
		}

		// Same handling as the plain first page, but the rows come from mapInfos of the search
		// result.
		searchViewModel.getSearchListLiveData.observe(viewLifecycleOwner) {

			val mapInfos = it?.mapInfos

			if (mapInfos != null) {
				if (mapInfos.isNotEmpty()) {
					recyclerViewAdapter.setNewData(mapInfos)
					hasMoreData()
				} else {
					showEmpty()
				}
			} else {
				showEmpty()
			}

			binding.refreshLayout.finishRefresh()
		}

		searchViewModel.getMoreSearchListLiveData.observe(viewLifecycleOwner) {

			// Appends mapInfos whenever they are non-null, then always ends load-more.
			it?.mapInfos?.also {
				recyclerViewAdapter.addData(it)
			}

			binding.refreshLayout.finishLoadMore()
		}

		searchViewModel.isSearchListEnd.observe(viewLifecycleOwner) {
			if (it) {
				setNoMoreData()
			}
		}

		searchViewModel.requestSearchFailLiveData.observe(viewLifecycleOwner) {
			if (recyclerViewAdapter.data.isEmpty()) {
				showEmpty()
			}

			binding.refreshLayout.finishRefresh()
			binding.refreshLayout.finishLoadMore()
		}
	}

	private fun initBaseLiveEvent() {
		// Leaves search mode and restores the default empty text without reloading; loadPreData
		// does the same and also requests page one.
		LiveEventBus.get("QUICK_SEARCH_MODE", Boolean::class.java).observe(viewLifecycleOwner) {
			mKeyword = ""
			isSearch = false
			quitSearchUpdateEmptyText()
		}

		// Only the promote-selection source listens for the limit event, and each event redraws
		// every row.
		if (callSource == CallSource.SelectPromoteLandPage) {
			LiveEventBus
				.get("ITEM_SELECTED_UP_TO_LIMIT", Boolean::class.java)
				.observe(this) {
					recyclerViewAdapter.notifyDataSetChanged()
				}
		}
	}

	/**
	 * Picks the default empty text for the data type; any type not listed, Material included, gets
	 * an empty string.
	 */
	protected open fun quitSearchUpdateEmptyText() {
		val s: String
		when (dataType) {
			DataType.Prop -> {
				s = getString(R.string.no_prop_yet)
			}
			DataType.Clothes -> {
				s = getString(R.string.no_clothing_yet)
			}
			DataType.Map -> {
				s = getString(R.string.no_experiences_yet)
			}
			DataType.MySpace -> {
				s = getString(R.string.no_spaces_yet)
			}
			else -> {
				s = ""
			}
		}

		binding.emptyLayout.setEmptyText(s)
	}

	/**
	 * Clears and shows the bottom text, hides the spinner, and tells the refresh layout that
	 * load-more is used up.
	 */
	fun setNoMoreData() {
		binding.loadMore.budBottomText.text = ""
		binding.loadMore.budBottomText.visibility = View.VISIBLE
		binding.loadMore.budNewrefreshLayout.visibility = View.GONE

		binding.refreshLayout.finishLoadMoreWithNoMoreData()
	}

	/**
	 * Undoes both setNoMoreData and showEmpty: list visible, empty layout and store button hidden,
	 * load-more enabled and its no-more flag reset.
	 */
	fun hasMoreData() {
		binding.loadMore.budBottomText.text = ""
		binding.loadMore.budBottomText.visibility = View.GONE
		binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
		binding.recyclerView.visibility = View.VISIBLE
		binding.emptyLayout.visibility = View.GONE
		binding.refreshLayout.setEnableLoadMore(true)
		binding.refreshLayout.setNoMoreData(false)
		binding.btnGetProp.visibility = View.GONE
	}

	/**
	 * Clears the adapter so that rows from an earlier page or search do not stay behind the empty
	 * layout.
	 */
	open fun showEmpty() {

		recyclerViewAdapter.setNewData(arrayListOf())
		binding.emptyLayout.visibility = View.VISIBLE
		binding.recyclerView.visibility = View.GONE
		binding.refreshLayout.setEnableLoadMore(false)

		if (callSource == CallSource.SelectLandPage) {
			binding.btnGetProp.visibility = View.VISIBLE
		}
	}

	/**
	 * Treats every adapter item as a DIYMapDetail; the cast throws for any other item type.
	 */
	protected fun clickAdapterItem(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {

		val item = adapter.getItem(position) as DIYMapDetail

		if (canSelect) {

			// In the collection-detail source, items already in the collection are ignored.
			if (callSource == CallSource.CollectionDetailPage) {
				if (item.isIncludeCollection()) return
			}

			if (item.dcInfo?.publishStatus == PublishStatus.FAILED.value
				|| item.dcInfo?.publishStatus == PublishStatus.PROCESSING.value) {
			}

			//审核失败或者审核中的不能选择
			item.mapStatus?.also {
				// Audit-failed and auditing items cannot be selected; an item with no mapStatus
				// passes this check.
				if (it.isAuditFail) return
				if (it.isAuditing) return
			}

			if (callSource == CallSource.SelectPromoteLandPage) {
				//促销仓库-仓库上架选择限制
				if (item.dataType == DataType.Clothes.value) {
					if (item.dataSubType == 99 && allowBundle == 0) {
						ToastUtils.showShort(getString(R.string.you_can_not_choose_this_item_as_it_is_part_of_a_bundle))
						return
					}
				}

				// With the default maxNum of 6: if 6 ids are held, a new id gets an exceed-limit
				// toast and a held id clears the limit flag; if exactly 5 are held, a new id sets
				// the flag.
				ugcManagerActivityViewModel?.also {
					it.selectedItemsLiveData.value?.also { ids ->
						if (ids.size >= maxNum) {
							if (!ids.containsKey(item.mapId)) {
								BudToastUtils.showShort(getString(R.string.exceed_limit))
								return
							} else {
								SelectedPromoteManager.isItemSelectedUpToLimit = false
							}
						} else if (ids.size == 5){
							if (!ids.containsKey(item.mapId)) {
								SelectedPromoteManager.isItemSelectedUpToLimit = true
							}
						}
					}
				}

				// Both branches call the same selection method; the promote branch only adds its
				// checks first.
				ugcManagerActivityViewModel?.setItemSelected(item, multiSelect)
			} else {
				ugcManagerActivityViewModel?.setItemSelected(item, multiSelect)
			}
		} else {

			// Non-selecting mode: land selection goes to handleLandSelect, and every other source
			// navigates or opens the dialog.
			if (callSource == CallSource.SelectLandPage) {
				handleLandSelect(item)
			} else {

				if (queryType == QueryType.Transactions) {
					// Transaction items always open the dialog with View and Delete.
					showBottomDialog(item, true, false)
				} else {
					val id = item.mapId
					// Items with an empty id are ignored.
					if (id.isNotEmpty()) {
						if (item.dataType == DataType.Map.value) {
							if (queryType == QueryType.Published) {

								// In Published, an audit-failed map opens a dialog with only
								// Delete; otherwise, or in any other query type, the map detail
								// opens; spaces and the item types below follow the same rule.
								if (item.mapStatus?.isAuditFail == true) {
									showBottomDialog(item, false, false)
								} else {
									toUgcMapDetail(id)
								}
							} else {

								toUgcMapDetail(id)
							}
						} else if (item.dataType == DataType.MySpace.value) {
							if (queryType == QueryType.Published) {

								if (item.mapStatus?.isAuditFail == true) {
									showBottomDialog(item, false, false)
								} else {
									toUgcSpaceDetail(id)
								}
							} else {

								toUgcSpaceDetail(id)
							}
						} else if (item.dataType == DataType.Clothes.value
							|| item.dataType == DataType.Prop.value
							|| item.dataType == DataType.Material.value
						) {
							if (queryType == QueryType.Published) {

								if (item.mapStatus?.isAuditFail == true) {
									showBottomDialog(item, false, false)
								} else {
									handleDcClick(item)
								}
							} else {
								handleDcClick(item)
							}
						}
					}
				}
			}
		}
	}

	private fun initRecyclerView() {

		// 5 columns when the activity is locked to landscape, otherwise 2, with 10-unit gaps that
		// include the outer edges.
		val spanCount = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			5
		} else {
			2
		}

		val itemDecoration = GridItemDecoration(spanCount, 10, 10, 10, includeEdge = true)
		binding.recyclerView.addItemDecoration(itemDecoration)
		val layoutManager = GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false)
		binding.recyclerView.layoutManager = layoutManager

		recyclerViewAdapter.setOnItemClickListener { adapter, _, position ->
			clickAdapterItem(adapter, position)
		}

		val emptyText: String
		val goProductPageText: String
		// Sets both the empty text and the store button label per data type; only Prop and Clothes
		// get a label.
		when (dataType) {
			DataType.Prop -> {
				goProductPageText = getString(R.string.a_get_more_props)
				emptyText = getString(R.string.no_prop_yet)
			}
			DataType.Clothes -> {
				goProductPageText = getString(R.string.a_get_more_clothes)
				emptyText = getString(R.string.no_clothing_yet)
			}
			DataType.Map -> {
				goProductPageText = ""
				emptyText = getString(R.string.no_experiences_yet)
			}
			DataType.MySpace -> {
				goProductPageText = ""
				emptyText = getString(R.string.no_spaces_yet)
			}
			DataType.Material -> {
				goProductPageText = ""
				emptyText = getString(R.string.a_material_no_material_yet)
			}
			else -> {
				goProductPageText = ""
				emptyText = ""
			}
		}
		binding.emptyLayout.setEmptyText(emptyText)

		binding.btnGetProp.text = goProductPageText

		// The adapter is attached last, after the layout manager, decoration and click listener
		// are in place.
		binding.recyclerView.adapter = recyclerViewAdapter
	}

	/**
	 * Builds the action sheet in a fixed order, View, then Publish, then Delete, adding the first
	 * two only when their flags are true.
	 */
	private fun showBottomDialog(
		item: DIYMapDetail,
		needAdd: Boolean,
		needPublish: Boolean
	) {

		val bottomItems = ArrayList<BottomItem>()

		if (needAdd) {

			// View opens the detail only when the item has an id.
			bottomItems.add(
				BottomItem(
					getString(R.string.view),
					false,
					clickListener = {

						if (item.mapId.isNotEmpty()) {

							toDetail(item)
						}
					}
				)
			)
		}

		if (needPublish) {
			bottomItems.add(
				BottomItem(
					getString(R.string.uppercase_publish),
					false,
					clickListener = {

						context?.let {
							// Publish launches the upload screen that matches the fragment's
							// dataType; other types do nothing.
							if (dataType == DataType.Prop) {

								UgcUploadPropActivity.launch(it, item)
							} else if (dataType == DataType.Clothes) {

								UgcUploadClothesActivity.launch(it, item)
							} else if (dataType == DataType.Material) {

								UgcUploadMaterialActivity.launch(it, item)
							}
						}
					}
				)
			)
		}

		// Delete is always offered; the confirm dialog opens 100 ms later on the main thread.
		bottomItems.add(
			BottomItem(
				getString(R.string.uppercase_delete),
				true,
				clickListener = {

					ThreadUtils.runOnUiThreadDelayed(
						{

							val title = when (dataType) {
								DataType.Prop -> {
									getString(R.string.are_you_sure_delete_prop)
								}
								DataType.Clothes -> {
									getString(R.string.are_you_sure_delete_clothing)
								}
								// Maps and spaces get a title only when their audit failed;
								// otherwise the title is an empty string.
								DataType.Map, DataType.MySpace -> {
									if (item.mapStatus?.isAuditFail == true) {
										getString(R.string.a_delete_update_record_tips)
									} else {
										""
									}
								}
								DataType.Material -> {
									getString(R.string.a_material_are_you_sure_you_want_to_delete_this_material)
								}
								else -> {
									""
								}
							}

							// The confirm result is handled by
							// SelectUgcFragmentShowBottomDialogClosure3x1x1 with this fragment and
							// the item.
							CommonConfirmDialog.showDelete(
								activity as AppCompatActivity,
								title,
								buttonClick = SelectUgcFragmentShowBottomDialogClosure3x1x1(this@SelectUgcFragment, item)
							)
						},
						100
					)
				}
			)
		)

		// The sheet is shown only while an activity is attached.
		activity?.let { CommonBottomDialog.show(it, bottomItems, true) }
	}

	override fun onResume() {
		super.onResume()
		activity?.let {
			// In landscape, the system UI is hidden again on each resume.
			if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				UIUtils.hideSystemUI(it)
			}
		}
	}

	/**
	 * Checks run in order: bundled clothes, then audit status, then purchase and publish state;
	 * any failed check returns without feedback, apart from the bundle toast.
	 */
	private fun handleLandSelect(
		item: DIYMapDetail,
	) {

		if (item.dataType == DataType.Clothes.value) {
			if (item.dataSubType == 99 && allowBundle == 0) {
				ToastUtils.showShort(getString(R.string.you_can_not_choose_this_item_as_it_is_part_of_a_bundle))
				return
			}
		}

		//已购仓库选用锁住
		if (item.mapStatus?.isAuditSuccess == false) {

			return
		}

		// Only non-purchased items open the land detail; purchased items do nothing here.
		if (item.isPurchase == 0) {
			//非已购
			if (item.isDC > 0) {
				//dc
				if (!(item.dcInfo?.publishStatus == PublishStatus.SUCCEED.value
							|| item.dcInfo?.publishStatus == PublishStatus.SOLD_OUT.value)) return
			}


			toDetailLand(item, callSource)
		}
	}

	private fun handleDcClick(item: DIYMapDetail) {

		toDetail(item)
	}

	/**
	 * The mode flag and keyword are set before requestData, so the request goes to the search view
	 * model from page one.
	 */
	fun search(keyword: String) {
		isSearch = true
		mKeyword = keyword

		binding.emptyLayout.setEmptyText(getString(R.string.we_did_not_find_anything_ellipsis))

		requestData(true)
	}

	/**
	 * Leaves search mode and reloads the plain list from page one.
	 */
	open fun loadPreData() {

		isSearch = false
		mKeyword = ""
		quitSearchUpdateEmptyText()

		requestData(true)
	}

	override fun initBinding(inflater: LayoutInflater): FragmentSelectUgcBinding {
		return FragmentSelectUgcBinding.inflate(inflater)
	}

	companion object {
		const val KEY_CAN_SELECT = "canSelect"
		const val KEY_QUERY_TYPE = "queryType"
		const val KEY_DATA_TYPE = "dataType"
		const val KEY_MULTI_SELECT = "multiSelect"
		const val KEY_CALL_SOURCE = "callSource"
		const val KEY_COLLECTION_ID = "collectionId"
		const val KEY_MAXNUM = "KEY_MAXNUM"
		const val KEY_ALLOWBUNDLE = "KEY_ALLOWBUNDLE"

		/**
		 * Writes every key into the arguments, so the fallbacks in initData apply only to
		 * fragments created some other way.
		 */
		fun newInstance(
			queryType: QueryType,
			canSelect: Boolean,
			dataType: DataType,
			multiSelect: Boolean,
			callSource: CallSource = CallSource.NotDefine,
			collectionId: String = "",
			maxNum: Int = 6,
			allowBundle: Int = 0
		): SelectUgcFragment {
			return SelectUgcFragment().apply {
				arguments = Bundle().apply {
					putSerializable(KEY_QUERY_TYPE, queryType)
					putBoolean(KEY_CAN_SELECT, canSelect)
					putSerializable(KEY_DATA_TYPE, dataType)
					putBoolean(KEY_MULTI_SELECT, multiSelect)
					putSerializable(KEY_CALL_SOURCE, callSource)
					putString(KEY_COLLECTION_ID, collectionId)
					putInt(KEY_MAXNUM, maxNum)
					putInt(KEY_ALLOWBUNDLE, allowBundle)
				}
			}
		}
	}
}
