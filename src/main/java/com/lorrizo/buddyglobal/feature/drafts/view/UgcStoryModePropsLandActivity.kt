/*
 * Shows story-mode items in a six-column landscape grid, with an optional guide mode that
 * highlights the first item. The launch intent carries a JSON string that initData parses to turn
 * guide mode on or off. The view model then requests the config, and its observers either fill the
 * adapter with the returned items or fall back to a bundled asset list. Each adapter data change
 * positions the highlight mask over the first item. In guide mode, grid scrolling, the header back
 * button and item clicks are blocked, and only tapping the mask closes the screen.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcStoryModePropsLandActivityBinding
import com.lorrizo.buddyglobal.feature.drafts.data.SpacesType
import com.lorrizo.buddyglobal.feature.props.viewmodel.StoreViewAllListViewModel
import com.lorrizo.buddyglobal.feature.unity.data.StoryResPageStartData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UgcStoryModePropsLandActivity : BaseLandActivity() {
    companion object{
        const val Text = "Text"
        @JvmStatic
        fun launch(context: Context,text:String){
            val intent = Intent(context,UgcStoryModePropsLandActivity::class.java)
            intent.putExtra(Text,text)
            context.startActivity(intent)
        }
    }
    private val binding by lazy { UgcStoryModePropsLandActivityBinding.inflate(layoutInflater) }

    private val viewModel: StoreViewAllListViewModel by lazy {
        ViewModelProvider(this).get(StoreViewAllListViewModel::class.java)
    }

    private val adapter by lazy { UgcStoryModePropsAdapter(ArrayList()) }

    /**
     * A non-zero guideId from the start data turns guide mode on through isFirst.
     */
    private var guideId = 0

    private var isFirst = false

    private var text = ""

    private var guideText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        viewModel.getStoryModeConfig(SpacesType.StoryMode.type)
    }

    private fun initView() {
        initRecyclerView()

        binding.tvPress.text = guideText

        binding.topView.setHeaderTitleColor(R.color.white)
        binding.topView.setBackOnClickListener {
            // In guide mode the header back button does nothing, so the user has to tap the
            // highlight mask.
            if (isFirst) {
                return@setBackOnClickListener
            }
            finish()
        }
        ViewUtils.setVisibilityBud(mutableListOf<View>(binding.maskAll, binding.maskBottom, binding.maskRight), isFirst)
    }

    private fun initRecyclerView() {
        val layoutManager = object : GridLayoutManager(this@UgcStoryModePropsLandActivity,6){
            override fun canScrollVertically(): Boolean {
                // Vertical scrolling is turned off in guide mode, which keeps the first item under
                // the highlight.
                return !isFirst
            }
        }
        val decoration = GridItemDecoration(6, 0, 8, 0, 0, false, 0, 0)

        binding.rvProps.layoutManager = layoutManager
        binding.rvProps.addItemDecoration(decoration)
        binding.rvProps.adapter = adapter

        binding.ivItemMask.setOnCustomClickListener {
            // Tapping the mask closes the screen only after the adapter holds at least one item.
            if (adapter.data.size <=0){
                return@setOnCustomClickListener
            }
            finish()
        }

        // The item click listener is attached only when not in guide mode, and it closes the
        // screen only for DIYMapDetail items.
        if (!isFirst){
            adapter.setOnItemClickListener { adapter, _, position ->
                if (adapter.getItem(position) !is DIYMapDetail){
                    return@setOnItemClickListener
                }
                finish()
            }
        }
    }

    private fun initViewModel() {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onChanged() {
                    super.onChanged()
                    setHighLightView()
                    // After every data change, the visibility of the mask and the press hint is
                    // set from isFirst.
                    ViewUtils.setVisibilityBud(mutableListOf<View>(binding.ivItemMask, binding.tvPress), isFirst)
                }
            }
        )

        viewModel.getStoryModeConfigLiveData.observe(this) {
            // A null mapInfos leaves the grid unchanged, a non-empty list is shown with
            // isShowBuyName true, and an empty list falls back to the default asset list.
            it.mapInfos?.let{map ->
                if (map.isNotEmpty()){
                    adapter.isShowBuyName = true
                    adapter.setNewData(map)
                }else{
                    showDefault()
                }
            }
        }

        viewModel.requestFailLiveData.observe(this){
            LogUtils.e(it)
            showDefault()
        }
    }

    // Fits the enlarged highlight mask around the first item and moves the guide views next to it.
    private fun setHighLightView() {
        // The layout is read in a pre-draw callback because the child views are measured only by
        // then. If the layout manager is null, the check passes with a count of 1,
        // findViewByPosition then returns null, and nothing changes.
        binding.rvProps.doOnPreDraw {
            if ((binding.rvProps.layoutManager?.childCount ?: 1) <= 0) return@doOnPreDraw
            val viewAt = binding.rvProps.layoutManager?.findViewByPosition(0)
            val maskParams = binding.ivItemMask.layoutParams
            if (viewAt != null) {
                maskParams.width = viewAt.measuredWidth
                maskParams.height = viewAt.measuredHeight
                binding.ivItemMask.x += (viewAt.x - (maskParams.width * 0.3389830508474576 / 2).toInt())
                binding.ivItemMask.y += (viewAt.y - (maskParams.width * 0.3389830508474576 / 2).toInt())
                maskParams.width = (maskParams.width * (1 + 0.3389830508474576)).toInt()
                maskParams.height = (maskParams.height * (1 + 0.3389830508474576)).toInt()
                // The hint and the bottom and right masks are offset by one item's size so that
                // they sit beside the highlighted cell.
                binding.tvPress.x += viewAt.measuredWidth
                binding.tvPress.y += viewAt.measuredHeight
                binding.maskBottom.y += viewAt.measuredHeight
                binding.maskRight.x += viewAt.measuredWidth
                binding.maskRight.layoutParams.height = viewAt.measuredHeight
            }
        }
    }


    private fun showDefault() {
        try {
            CoroutineScope(Dispatchers.Main).launch {
                val result = readJson()
                val v = object : TypeToken<List<DIYMapDetail>>() {}.type
                // The default list is shown with isShowBuyName false, unlike the list returned by
                // the server.
                val fromJson = GsonUtils.fromJson<List<DIYMapDetail>>(result, v)
                adapter.isShowBuyName = false
                adapter.setNewData(fromJson)
            }

        }catch (e:Throwable){
            LogUtils.e(e)
        }
    }

    private suspend fun readJson(): String {
        // The asset is read on the IO dispatcher and the text is returned to the Main caller,
        // where the adapter is updated.
        return withContext(Dispatchers.IO) {
            applicationContext.assets.open("storyModeDefaultJson.json").bufferedReader()
                .use { it.readText() }
        }
    }

    private fun initData() {
        // If any step throws, the fields assigned after it keep their defaults, so a parse failure
        // leaves guide mode off.
        kotlin.runCatching {
            text = intent.getStringExtra(Text) ?: ""
            val startData = GsonUtils.fromJson(text, StoryResPageStartData::class.java)
            guideText = startData.guideText
            guideId = startData.guideId
            isFirst = guideId != 0
            adapter.isFirst = isFirst
        }
    }
}
