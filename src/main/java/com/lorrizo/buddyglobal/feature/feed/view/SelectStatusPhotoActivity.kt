/*
 * Shows a three-column grid of screenshot photos loaded through SelectClockInViewModel, lets the
 * user pick some of them, and returns the picks as JSON in the result intent. The selection is the
 * adapter's selectPhotoInfos list. The intent extra seeds it, item taps and SELECT_PHOTO events
 * change it, and the done button and bottom checkbox read it. After each change,
 * notifyDataSetChanged, resetDoneButton and updateBottomLayout must run so the cell badges, the
 * counter and the checkbox stay in step. Paging goes through getScreenShots: true on create and
 * refresh, false on load-more and on START_LOAD_PHOTOINFOS events.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.SelectStatusPhotoActivityBinding
import com.lorrizo.buddyglobal.feature.feed.data.SelectPhotoInfo
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class SelectStatusPhotoActivity : BaseActivity() {
    private val binding by lazy { SelectStatusPhotoActivityBinding.inflate(layoutInflater) }
    /**
     * The adapter starts with an empty grid and also holds the selection, so the activity reads
     * and writes clockInAdapter.selectPhotoInfos directly.
     */
    private val clockInAdapter by lazy { SelectStatusPhotoAdapter(mutableListOf()) }
    private val viewModel by lazy { ViewModelProvider(this).get(SelectClockInViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData runs before initView so that resetDoneButton and updateBottomLayout inside
        // initView already see the selection passed in through the intent.
        initData()
        initView()
        initViewModel()
        viewModel.getScreenShots(true)
        LiveEventBus.get("SELECT_PHOTO", String::class.java).observe(this,
            Observer {
                // An empty string skips parsing, but updateBottomLayout still runs. A non-empty
                // JSON array replaces the whole selection, and its order becomes the cell badge
                // numbers.
                if (it.isNotEmpty()) {
                    val selectPhotoInfos = GsonUtils.fromJson<List<PhotoInfo>>(
                        it,
                        object : TypeToken<List<PhotoInfo>>() {}.type
                    )
                    if (selectPhotoInfos.isNotEmpty()) {
                        clockInAdapter.selectPhotoInfos = selectPhotoInfos.toMutableList()
                        clockInAdapter.notifyDataSetChanged()
                        resetDoneButton()
                    }
                }
                updateBottomLayout()
            }
        )

        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).observe(this,
            Observer {
               // Asks for the next page only while the view model's isEnd is not 1. The posted
               // Boolean value itself is ignored.
               if (viewModel.isEnd != 1) viewModel.getScreenShots(false)
            }
        )
    }

    private fun initData() {
        // A missing extra becomes an empty string, so nothing is parsed when the screen opens
        // without an earlier selection.
        intent?.getStringExtra("selectPhotoInfosJson").let {
            it?:""
        }.let {
            if (it.isNotEmpty()) {
                val fromJson = GsonUtils.fromJson(it, SelectPhotoInfo::class.java)
                fromJson.screenPhotoInfoList?.let {
                    if (it.isNotEmpty()) {
                        // addAll bypasses the MAX_SELECTED_PHOTO check that addSelectPhotoInfos
                        // applies.
                        clockInAdapter.selectPhotoInfos.addAll(it)
                        clockInAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initView() {
        resetDoneButton()
        initRecyclerview()
        // The pull gesture is turned off. The listener below still reloads with
        // getScreenShots(true) if a refresh is started.
        binding.srlClockIn.setEnableRefresh(false)
        binding.srlClockIn.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getScreenShots(true)
        }
        binding.srlClockIn.setOnLoadMoreListener {
            viewModel.getScreenShots(false)
        }
        binding.ivClockInBack.setOnClickListener {
            finish()
        }
        binding.tvSelectPhotoConfirm.setOnClickListener {
            // An empty selection makes the button do nothing. Otherwise the list is wrapped in
            // SelectPhotoInfo, the same shape initData parses, so the caller can pass the result
            // back in on the next launch.
            if (clockInAdapter.selectPhotoInfos.isNotEmpty()) {
                var selectPhotoInfoJson = GsonUtils.toJson(SelectPhotoInfo(clockInAdapter.selectPhotoInfos))
                if (selectPhotoInfoJson.isNotEmpty()) {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("selectPhotoInfosJson", selectPhotoInfoJson)
                    })
                    finish()
                }
            }
        }
        // Toggles the album flag of the most recently selected photo
        binding.btnAddToExperience.setOnClickListener {
            // With no picks, the click only refreshes the checkbox, which then shows as selected.
            val count = clockInAdapter.selectPhotoInfos.size
            if (count > 0) {
                val photoInfo = clockInAdapter.selectPhotoInfos[count - 1]
                photoInfo.addAlbum = if(photoInfo.addAlbum == 0) 1 else 0
            }
            updateBottomLayout()
        }
        updateBottomLayout()
    }

    private fun initViewModel() {
        // setNewData replaces the grid items but not selectPhotoInfos, so earlier picks stay
        // marked wherever their photoId appears in the new page.
        viewModel.getPhotoInfosLiveData.observe(this, {
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.setNewData(it)
            binding.srlClockIn.finishRefresh()
            // The bottom bar is shown only when the returned page has items.
            binding.bottomLayout.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        })

        viewModel.getMoreScreenShotsLiveData.observe(this, {
            clockInAdapter.addData(it)
            binding.srlClockIn.finishLoadMore()
        })

        // Errors end both the refresh and the load-more states, so neither indicator keeps
        // running.
        viewModel.errorLiveData.observe(this, {
            BudToastUtils.showShort(it)
            binding.srlClockIn.finishRefresh()
            binding.srlClockIn.finishLoadMore()
        })
        viewModel.isClockInEnd.observe(this, {
            if (it) {
                setNoMoreData()
            }
        })
        viewModel.isEmptyLiveData.observe(this, {
            binding.tvClockEmpty.visibility = View.VISIBLE
        })
    }

    /**
     * Swaps the loading indicator for the bottom text and tells the refresh layout that load-more
     * has no further pages.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerview() {
        val gridItemDecoration = GridItemDecoration(3, 2, 2, 2, includeEdge = true)
        binding.rvClockIn.addItemDecoration(gridItemDecoration)
        val gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvClockIn.layoutManager = gridLayoutManager
        // A tap on the image opens the detail screen. A tap on the select icon or its container
        // toggles the photo's selection.
        clockInAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = clockInAdapter.data
            var photoInfo = data[position]
            if (view.id == R.id.ivClockIn) {
                val list = clockInAdapter.data
                if (list.isNullOrEmpty().not()) {
                    // The whole loaded list is posted on TRANSPORT_PHOTOINFOS before launching,
                    // while the tapped position and current selection go to the detail screen
                    // directly.
                    LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java).post(GsonUtils.toJson(list))
                    StatusPhotoDetailActivity.launch(this, position, clockInAdapter.selectPhotoInfos)
                }
            } else if (view.id == R.id.ivSelectPhotoSelect || view.id == R.id.clPhotoSelect) {
                refillContent(photoInfo)
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
    }

    /**
     * Toggles by photoId, using the first matching entry. If found, it is removed and later badge
     * numbers shift down; otherwise it is appended. Example: with selected ids [5, 8, 2], tapping
     * id 8 leaves [5, 2], so photo 2 goes from badge 3 to 2.
     */
    private fun refillContent(photoInfo: PhotoInfo) {
        var index = -1
        clockInAdapter.selectPhotoInfos.forEachIndexed { i, photoInfo2 ->
            if (index < 0 && photoInfo2.photoId == photoInfo.photoId) {
                index = i
            }
        }
        if (index >= 0) {
            clockInAdapter.selectPhotoInfos.removeAt(index)
            clockInAdapter.notifyDataSetChanged()
        } else {
            clockInAdapter.addSelectPhotoInfos(photoInfo)
            // New picks start with addAlbum 1, so the checkbox shows selected for the newest pick.
            photoInfo.addAlbum = 1
            clockInAdapter.notifyDataSetChanged()
        }
        updateBottomLayout()
        resetDoneButton()
    }

    /**
     * Example: 3 picks format str_done_count with 3 and use the enabled style. 0 picks show
     * status_done with the disabled style.
     */
    private fun resetDoneButton() {
        val size = clockInAdapter.selectPhotoInfos.size
        if (size > 0) {
            binding.tvSelectPhotoConfirm.text = String.format(getString(R.string.str_done_count), size)
            binding.tvSelectPhotoConfirm.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)
        } else {
            binding.tvSelectPhotoConfirm.text = getString(R.string.status_done)
            binding.tvSelectPhotoConfirm.setTextColor(ColorUtils.getColor(R.color.color_3C3C3C))
            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)
        }
    }

    /**
     * The checkbox mirrors addAlbum of the last entry, the same entry btnAddToExperience toggles.
     * With no picks it shows as selected.
     */
    private fun updateBottomLayout() {
        val count = clockInAdapter.selectPhotoInfos.size
        if (count > 0) {
            val photoInfo = clockInAdapter.selectPhotoInfos[count - 1]
            binding.checkbox.isSelected = photoInfo.addAlbum > 0
        } else {
            binding.checkbox.isSelected = true
        }
    }
}
