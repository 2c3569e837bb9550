/*
 * Shows the public servers of one map, with a header filled from map details passed in at launch,
 * and lets the user join a room or copy its room code. The launcher puts the map id and a JSON
 * form of the map into the intent, and onCreate reads them back. It then registers the LiveData
 * observers, builds the views and requests the first page. Refresh and load-more both call
 * loadList on the view model, and its list, more-list, end and failure LiveData fill the adapter
 * and stop the indicators. Scrolling fades in the top bar's background as the header cover moves
 * off screen.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudColorUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.ImageViewUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toUpdateTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.PublicServerActivityBinding
import com.lorrizo.buddyglobal.databinding.PublicServerHeaderBinding
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfo
import com.lorrizo.buddyglobal.feature.maps.model.PublicServerViewModel
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter

class PublicServerActivity : BaseActivity() {
    companion object {

        /**
         * The map details travel as a JSON String extra; initData parses them back, so the "mapId"
         * and "mapInfo" keys must match in both places.
         */
        fun launch(context: Context, mapId: String, mapInfo: DIYMapDetail? = null) {
            val intent = Intent(context, PublicServerActivity::class.java)
            intent.putExtra("mapId", mapId)
            intent.putExtra("mapInfo", GsonUtils.toJson(mapInfo))
            context.startActivity(intent)
        }
    }

    private var mapInfo: DIYMapDetail? = null
    private val binding by lazy { PublicServerActivityBinding.inflate(layoutInflater) }
    private val bindingHeaderView by lazy { PublicServerHeaderBinding.inflate(layoutInflater) }
    private val listViewModel: PublicServerViewModel by lazy { ViewModelProvider(this)[PublicServerViewModel::class.java] }
    private val mAdapter: PublicServerListAdapter by lazy { PublicServerListAdapter(mutableListOf()) }
    /**
     * Empty means no map id arrived: onCreate then skips the first load, but refresh and load-more
     * still pass it to loadList.
     */
    private var mapId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData runs first so that mapId and mapInfo are set before initViews fills the header
        // and before the first load is requested.
        initData()
        initViewModel()
        initViews()
        if (mapId.isNotEmpty()) {
            // The first load and pull-to-refresh pass true, while load-more passes false, so its
            // results arrive through getMoreListLiveData and are appended.
            listViewModel.loadList(mapId, true)
        }
    }

    private fun initData() {
        mapId = intent.getStringExtra("mapId") ?: ""
        mapInfo = IntentUtils.getExtraFromJson(intent, "mapInfo", DIYMapDetail::class.java)
    }

    private fun initViewModel() {
        listViewModel.getListLiveData.observe(this) {
            // A null server list clears the rows instead of keeping old ones, and every full load
            // also rewrites the active count in the header.
            mAdapter.setNewData(it.serverList ?: arrayListOf())
            bindingHeaderView.tvMember.text = String.format(getString(R.string.a_active), it.active.toBudCommonNumString())
            binding.refreshLayout.finishRefresh()
        }

        listViewModel.getMoreListLiveData.observe(this) {
            // A null page leaves the rows as they are but still ends the load-more spinner.
            it?.serverList?.let { it1 ->
                mAdapter.addData(it1)
            }
            binding.refreshLayout.finishLoadMore()
        }

        listViewModel.isListEnd.observe(this) {
            if (it) {
                // Only true acts; a later false does not undo noMoreData.
                noMoreData()
            }
        }
        // The observer ignores which request failed and stops both the refresh and the load-more
        // indicators.
        listViewModel.requestFailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }


    private fun initViews() {
        initRV()
        binding.back.setOnCustomClickListener {
            finish()
        }
        // Without map details the header keeps its layout defaults.
        mapInfo?.let {
            if (it.mapCover.isNotEmpty()) {
                ImageViewUtils.loadUrl(bindingHeaderView.ivCover, it.mapCover)
            }
            bindingHeaderView.mapName.text = it.mapName
            ImageViewUtils.loadUrl(bindingHeaderView.headImage, it.mapCreator?.portraitUrl ?: "")
            bindingHeaderView.userName.text = it.mapCreator?.userName ?: ""
            bindingHeaderView.lastModifiedTime.text = ApplicationUtils.application.getString(R.string.update_on) + " " + it.lastModifiedTime.toUpdateTime()
            // A tap does nothing when the creator or its uid is null.
            bindingHeaderView.headImage.setOnCustomClickListener { _ ->
                it.mapCreator?.uid?.let { uid ->
                    this.toUserPage(uid)
                }
            }
        }
    }

    private fun initRV() {
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The !! throws if the tapped item is not a ServerMapInfo.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val serverInfo = (adapter.data[position] as? ServerMapInfo)!!
            when (view.id) {
                R.id.btJoin -> {
                    // Joining is refused while Unity runs in this package.
                    if (UnityRunningUtils.isUnityRunning(this, packageName)) {
                        BudToastUtils.showShort(getString(R.string.you_need_to_leave_edit_avatar_page_to_join_a_new_room))
                        return@setOnItemChildClickListener
                    }
                    // These checks run before showLoading, so a non-loading button or an empty
                    // room code returns without a spinner that could be left showing.
                    if (view !is CustomBtnWithLoading) return@setOnItemChildClickListener
                    val roomCode = serverInfo.roomCode
                    if (roomCode.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    view.showLoading()
                    UnityStarter(this).tryJoinRoom(roomCode, "public_server_list") {
                        view.hideLoading()
                        // Setting roomPlayerNum to maxPlayer marks the row full locally, without
                        // reloading the list.
                        if (it == 9998) {
                            //对引进房间返回的错误码进行特殊处理，手动修改人数
                            serverInfo.roomPlayerNum = serverInfo.maxPlayer
                            // Adapter positions count the header rows, so the data position is
                            // shifted: with one header, data item 2 is redrawn at adapter position
                            // 3.
                            mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                        }
                    }
                }

                R.id.ivCopy -> {
                    ClipboardUtils.copyText(serverInfo.roomCode)
                    BudToastUtils.showShort(getString(R.string.string_code_copied))
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            listViewModel.loadList(mapId, true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            listViewModel.loadList(mapId, false)
        }
        mAdapter.setHeaderView(bindingHeaderView.root)
        mAdapter.setLoadMoreView(SmallLoadMoreView())
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mAdapter

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Before layout the cover height is 0; skipping that case avoids dividing by zero.
                val ivHeight = bindingHeaderView.ivCover.height
                if (ivHeight > 0) {
                    // Position 0 is the header, whose top goes negative as it scrolls up. With top
                    // -150 and a 300 px cover, alpha is 150 / 300 = 0.5. Once the header leaves
                    // the layout this returns null and the last colour stays.
                    val firstPosition = (recyclerView.layoutManager!!.findViewByPosition(0))
                    if (firstPosition != null) {
                        val alpha = -firstPosition.top / ivHeight.toFloat()
                        binding.topView.setBackgroundColor(
                                BudColorUtils.getColorWithAlpha(
                                        alpha,
                                        ColorUtils.getColor(R.color.color_121212)
                                )
                        )
                    }
                }
            }
        })
    }

    private fun noMoreData() {
        // The loadMore footer swaps its spinner for the end text, and the refresh layout then
        // stops offering load-more.
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
