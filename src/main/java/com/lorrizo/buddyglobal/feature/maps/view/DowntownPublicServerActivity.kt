/*
 * Shows a refreshable, paged list of public servers for one downtown, whose `DowntownInfo` arrives
 * as a JSON extra from `launch`. `onCreate` first decodes that extra, then subscribes to the view
 * model's LiveData, then builds the views; `initViews` reads `downtownInfo`, so it must run after
 * `initData`. `BudRefreshList` asks for pages through `doLoadData`, which calls `loadList`, and
 * the results come back through the observers, which finish the refresh or the load-more. One
 * header binding is shared by the adapter header, the active-count observer and the scroll
 * listener that fades the top bar.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudColorUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.ImageViewUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.DownTownPublicServerActivityBinding
import com.lorrizo.buddyglobal.databinding.DownTownPublicServerHeaderBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfo
import com.lorrizo.buddyglobal.feature.maps.data.PublicServerListResponse
import com.lorrizo.buddyglobal.feature.maps.model.PublicServerViewModel
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter
import kotlin.jvm.JvmStatic

class DowntownPublicServerActivity: BaseActivity() {

    private val binding: DownTownPublicServerActivityBinding by lazy { DownTownPublicServerActivityBinding.inflate(layoutInflater) }
    /**
     * Inflated once and installed as the adapter header in `initAdapter`, so the observer and
     * scroll listener update the same views that are shown in the list.
     */
    private val bindingHeaderView: DownTownPublicServerHeaderBinding by lazy { DownTownPublicServerHeaderBinding.inflate(layoutInflater) }

    private val listViewModel by lazy { ViewModelProvider(this)[PublicServerViewModel::class.java] }

    /**
     * Stays null when no info was passed; requests then use an empty id and the header keeps its
     * layout defaults.
     */
    private var downtownInfo: DowntownInfo? = null

    companion object {
        // 启动带参服务器参数的DowntownPublicServerActivity
        @JvmStatic
        fun launch(
            context: Context,
            downtownInfo: DowntownInfo? = null,
        ) {
            val intent = Intent(context, DowntownPublicServerActivity::class.java)
            // Travels as a JSON string under the key "downtownInfo", which `initData` reads back
            // with the same key and class.
            intent.putExtra("downtownInfo", GsonUtils.toJson(downtownInfo))
            // Needed so `launch` can start the activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initViews()
    }



    private fun initData() {
        downtownInfo = IntentUtils.getExtraFromJson(intent, "downtownInfo", DowntownInfo::class.java)
    }

    private fun initViewModel() {
        // A first-page result updates the header's active count and replaces the list through
        // `finishRefresh`.
        listViewModel.getListLiveData.observe(this) { data: PublicServerListResponse ->
            bindingHeaderView.tvMember.text = String.format(getString(R.string.a_active), data.active.toBudCommonNumString())
            binding.refreshList.finishRefresh(data.serverList)
        }

        // A null response or a missing `serverList` is ignored here, so the load-more footer is
        // not finished in that case.
        listViewModel.getMoreListLiveData.observe(this) { response: PublicServerListResponse? ->
            response?.serverList?.let { data ->
                binding.refreshList.finishLoadMore(data)
            }
        }
        // 加载数据结束
        listViewModel.isListEnd.observe(this) {
            binding.refreshList.loadMoreEnd(it)
        }
        listViewModel.requestFailLiveData.observe(this){
            // Any reported failure, whether for the first page or a later one, is shown as a load
            // failure on the list.
            binding.refreshList.loadFailed()
        }
    }


    private fun initViews() {
        initRV()
        binding.back.setOnCustomClickListener {
            finish()
        }
        downtownInfo?.let { info ->
            if (info.downtownCover.isNotEmpty()) {
                // With a prefix ending in "/maps/", the URL becomes ".../maps/publicserver.png".
                // The cover is used only when the prefix is empty, yet a non-empty cover is
                // required in either case.
                val downtownCoverUrl = if (info.downtownPngPrefix.isNotEmpty()) info.downtownPngPrefix + "publicserver.png" else info.downtownCover
                ImageViewUtils.loadUrl(binding.bg, downtownCoverUrl)
            }
            bindingHeaderView.mapName.text = info.downtownName
            // The subtitle row is hidden when the sub name is empty.
            ViewUtils.setVisibilityBud(bindingHeaderView.tvSubTitle, info.downtownSubName.isNotEmpty())
            bindingHeaderView.tvSubTitle.text = info.downtownSubName
        }
    }

    private val mAdapter: DowntownPublicServerListAdapter by lazy {
        DowntownPublicServerListAdapter(mutableListOf())
    }

    private fun initRV() {
        binding.refreshList.setUp(object : BudRefreshList.Callback<ServerMapInfo> {
            override fun doLoadData(isFirstPageReq: Boolean) {
                // Falls back to an empty id when no downtown info was passed.
                listViewModel.loadList(downtownInfo?.downtownId ?: "", isFirstPageReq)
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                return LinearLayoutManager(this@DowntownPublicServerActivity, LinearLayoutManager.VERTICAL, false)
            }

            override fun initAdapter(): BaseQuickAdapter<ServerMapInfo, BaseViewHolder> {
                // The header occupies adapter position 0, so adapter positions are offset from
                // data indexes by `headerLayoutCount`.
                mAdapter.setHeaderView(bindingHeaderView.root)
                mAdapter.setLoadMoreView(SmallLoadMoreView())
                // `position` is an index into `mAdapter.data`, not an adapter position.
                mAdapter.setOnItemChildClickListener { _, view, position ->
                    val info = mAdapter.data[position]
                    when (view.id) {
                        R.id.btJoin -> {
                            // Joining is refused while Unity is already running for this package.
                            if (UnityRunningUtils.isUnityRunning(this@DowntownPublicServerActivity, this@DowntownPublicServerActivity.packageName)) {
                                BudToastUtils.showShort(getString(R.string.you_need_to_leave_edit_avatar_page_to_join_a_new_room))
                                return@setOnItemChildClickListener
                            }
                            // Nothing happens when the room code is empty or the view is not a
                            // `CustomBtnWithLoading`.
                            if (view is CustomBtnWithLoading && info.roomCode.isNotEmpty()) {
                                view.showLoading()
                                UnityStarter(this@DowntownPublicServerActivity).tryJoinRoom(info.roomCode, "public_server_list") { code ->
                                    view.hideLoading()
                                    // On callback code 9998 the row is marked full locally by
                                    // setting its player count to the maximum, so the rebind
                                    // disables its button. The header count is added because
                                    // `notifyItemChanged` takes an adapter position.
                                    if (code == 9998) {
                                        info.roomPlayerNum = info.maxPlayer
                                        mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                                    }
                                }
                            }
                        }
                        R.id.ivCopy -> {
                            ClipboardUtils.copyText(info.roomCode)
                            BudToastUtils.showShort(getString(R.string.string_code_copied))
                        }
                    }
                }
                return mAdapter
            }

        }, true)

        binding.refreshList.getRV().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val coverImageView = bindingHeaderView.ivCover
                val mTopView = binding.topView

                // Skips until the cover has been laid out, which also avoids dividing by a zero
                // height.
                if (coverImageView.height <= 0) return

                (recyclerView.layoutManager as RecyclerView.LayoutManager).findViewByPosition(0)?.let {
                    // Position 0 is the header; a top of -150 with a 300 px cover gives a ratio of
                    // 0.5. Once the header is recycled off-screen, `findViewByPosition` returns
                    // null and the last colour stays.
                    val ratio = -it.top.toFloat() / coverImageView.height
                    mTopView.setBackgroundColor(BudColorUtils.getColorWithAlpha(ratio, ColorUtils.getColor(R.color.color_121212)))
                }
            }
        })
        val itemDecoration = LinearItemDecoration(0, 12, 0, 0, 0, 1, true)
        binding.refreshList.getRV().addItemDecoration(itemDecoration)
    }

}
