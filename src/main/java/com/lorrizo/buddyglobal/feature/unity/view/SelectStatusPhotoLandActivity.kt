/*
 * Shows album categories in a four-column landscape grid fed by SelectClockInViewModel, and opens
 * the album picker for the tapped cover. onCreate reads the guide id first, then sets up the
 * BudRefreshList, whose callback asks the view model for pages. It then observes the view model's
 * LiveData, which feeds results, failures and the end-of-list flag back into that list. A bus
 * event can also request the next page while more remain. When the picker returns RESULT_OK, this
 * screen closes too.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.EmptyViewCenterBinding
import com.lorrizo.buddyglobal.databinding.SelectStatusPhotoLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.view.AlbumTypeLandAdapter

class SelectStatusPhotoLandActivity : BaseLandActivity() {


    private val binding by lazy { SelectStatusPhotoLandActivityBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Extra key read back in initData, where a missing value becomes 0.
         */
        private const val KEY_GUIDE_ID = "guideId"
        private const val SPAN_COUNT = 6

        @JvmStatic
        fun launch(context: Context, guideId: Int) {
            val intent =
                Intent(context, SelectStatusPhotoLandActivity::class.java).apply {
                    putExtra(KEY_GUIDE_ID, guideId)
                }
            context.startActivity(intent)
        }

    }

    // back navigation is blocked while this is non-zero
    private var guideId: Int = 0

    private val adapter by lazy {
        AlbumTypeLandAdapter(
            arrayListOf()
        )
    }

    private val viewModel: SelectClockInViewModel by lazy {
        ViewModelProvider(this).get(SelectClockInViewModel::class.java)
    }
    val emptyViewBinding by lazy { EmptyViewCenterBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()

        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).observe(this) {
            // Comparing with false means a null end flag also skips the request; the false
            // argument asks for a following page rather than the first.
            if (viewModel.isClockInEnd.value == false) {
                viewModel.getScreenShots(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so immersive mode is applied again after coming back from the
        // album picker.
        UIUtils.hideSystemUI(this)
    }



    private fun initData() {
        // A missing extra yields 0, which leaves back navigation enabled.
        guideId = intent.getIntExtra(KEY_GUIDE_ID, 0)
    }

    private fun initView() {
        initRV()
    }


    private fun initViewModel() {
        viewModel.getAlbumInfoLiveData.observe(this) { resFAT1 ->
            resFAT1?.let {
                // Null or empty lists are ignored here; the empty case is shown through
                // isEmptyLiveData instead.
                if (resFAT1.isEmpty().not()) {
                    binding.refreshList.finishRefresh(resFAT1)
                }
            }
        }

        viewModel.getMoreScreenShotsLiveData.observe(this) {
            binding.refreshList.finishLoadMore(it)
        }

        viewModel.errorLiveData.observe(this) {
            binding.refreshList.loadFailed()
        }

        viewModel.isClockInEnd.observe(this) {
            binding.refreshList.loadMoreEnd(it)
        }
        viewModel.isEmptyLiveData.observe(this) {
            // Shown whenever the empty event fires, whatever value it carries.
            binding.tvClockEmpty.visibility = View.VISIBLE
        }

    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; an OK result from the picker closes this screen as well.
     */
    private var statusPhotoLandLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }


    private fun initRV() {
        // With autoLoadData set, the list requests the first page itself right after setup.
        binding.refreshList.setUp(object : BudRefreshList.Callback<PhotoData.AlbumInfo> {
            override fun doLoadData(isFirstPageReq: Boolean) {
                // Always asks for the Layout album type, with an empty string argument;
                // isFirstPageReq separates a refresh from loading the next page.
                viewModel.getScreenShots(
                    isFirstPageReq, "", PhotoData.AlbumType.Layout.value
                )
            }

            override fun initAdapter(): BaseQuickAdapter<PhotoData.AlbumInfo, BaseViewHolder> {
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val info = adapter.getItem(position)
                    // Only taps on the cover image open the picker, and the guide id is forwarded
                    // with the album type.
                    if (info is PhotoData.AlbumInfo && view.id == R.id.ivAlbumCover
                    ) {
                        AlbumSelectLandActivity.launch(
                            this@SelectStatusPhotoLandActivity, guideId, info.type, statusPhotoLandLauncher
                        )
                    }

                }

                return adapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                // Four columns, matching the span count given to the decoration below.
                return GridLayoutManager(
                    this@SelectStatusPhotoLandActivity, 4, RecyclerView.VERTICAL, false
                ).apply {
                    orientation = RecyclerView.VERTICAL
                }
            }


            override fun getItemDecoration(): RecyclerView.ItemDecoration {
                return GridItemDecoration(4, 0, 12, 10, 0, true, 0, 0)
            }


            override fun emptyView(): View {
                return emptyViewBinding.root
            }

        }, autoLoadData = true)

    }

    override fun onBackPressed() {
        // Any non-zero id swallows the back press entirely, so leaving depends on the picker
        // returning RESULT_OK.
        if (guideId == 0) {
            super.onBackPressed()
        }
    }


}
