/*
 * Shows one collection in landscape: a header with the owner's avatar, names, the collection name,
 * its item count and cover, plus the item list hosted by CollectionListLandFragment in the
 * container. launch packs the id, data type, call source, selection flags and the preselected
 * items into the Intent. onCreate runs initData first, because initViewModel and initView read the
 * fields it fills. When canSelect is set, the selection lives in UgcManagerActivityViewModel's
 * selectedItemsLiveData: it is seeded from the passed list, drives the done button, and is posted
 * as a JSON list on LiveEventBus when done is tapped or back is pressed.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.CollectionDetailLandActivityBinding
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel

class CollectionDetailLandActivity : BaseActivity() {
    companion object {
        private const val KEY_COLLECTION_ID = "collectionId"
        private const val KEY_DATE_TYPE = "dataType"
        private const val KEY_CALL_SOURCE = "callSource"
        private  const val KEY_CAN_SELECT = "canSelect"
        private const val KEY_SELECTED_ITEM_LIST = "selectedItemList"
        private  const val KEY_MULTI_SELECT = "multiSelect"

        /**
         * The preselected items are turned into a JSON string with GsonUtils, so the list travels
         * as a plain string extra. dataType and callSource travel as Serializable extras, which
         * initData casts back.
         */
        fun launch(
            context: Context,
            collectionId: String,
            dataType: DataType,
            callSource: CallSource = CallSource.NotDefine,
            canSelect:Boolean = false,
            multiSelect:Boolean = false,
            selectedItemList:List<DIYMapDetail> = arrayListOf()
        ) {
            val intent = Intent(context, CollectionDetailLandActivity::class.java)
            intent.putExtra(KEY_COLLECTION_ID, collectionId)
            intent.putExtra(KEY_CALL_SOURCE, callSource)
            intent.putExtra(KEY_DATE_TYPE, dataType)
            intent.putExtra(KEY_CAN_SELECT, canSelect)
            intent.putExtra(KEY_MULTI_SELECT, multiSelect)
            intent.putExtra(KEY_SELECTED_ITEM_LIST,  GsonUtils.toJson(selectedItemList) )
            context.startActivity(intent)
        }
    }

    private val binding by lazy { CollectionDetailLandActivityBinding.inflate(layoutInflater) }
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * outlive configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(CollectionsViewModel::class.java) }
    private val ugcManagerActivityViewModel by lazy { ViewModelProvider(this).get(UgcManagerActivityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }
    /**
     * These defaults hold until initData overwrites them from the Intent in onCreate.
     */
    private var collectionId: String = ""
    private var dataType : DataType = DataType.NotDefine
    private var callSource : CallSource = CallSource.NotDefine
    private var canSelect: Boolean = false
    private var multiSelect: Boolean = false
    /**
     * Nullable because it takes whatever the JSON helper returns; initViewModel seeds the
     * selection only when it is non-null.
     */
    private var selectedItemList: List<DIYMapDetail>? = arrayListOf()
    private fun initData() {

        val cId: String? = intent.getStringExtra(KEY_COLLECTION_ID)
        collectionId =  cId ?: ""

        // A missing extra falls back to NotDefine. An extra of another Serializable type would
        // make the cast throw ClassCastException.
        val dType = intent.getSerializableExtra(KEY_DATE_TYPE) ?:  DataType.NotDefine
        dataType = dType as DataType

        val cSource = intent.getSerializableExtra(KEY_CALL_SOURCE) ?:  CallSource.NotDefine
        callSource = cSource as CallSource

        canSelect  = intent.getBooleanExtra(KEY_CAN_SELECT, false)
        multiSelect =  intent.getBooleanExtra(KEY_MULTI_SELECT, false)

        // The anonymous TypeToken keeps the generic List<DIYMapDetail> type, which erasure would
        // otherwise lose, so Gson can build DIYMapDetail elements.
        val listType = object : TypeToken<List<DIYMapDetail>>() {}.type
        selectedItemList= IntentUtils.getExtraListFromJson(intent, KEY_SELECTED_ITEM_LIST,listType)
    }

    private fun initViewModel() {
        // A null value or a null collection leaves the header views as they are.
        viewModel.getCollectionInfoLiveData.observe(this) {
            it?.run {
                collection?.run collection@{
                    val headImg = this.collectionOwner?.portraitUrl ?: ""
                    val userName = this.collectionOwner?.userName ?: ""
                    binding.tvNickName.text = this.collectionOwner?.userNick ?: ""
                    // An empty avatar URL skips loading, so the image view keeps what the layout
                    // already shows.
                    if (headImg.isNotEmpty()) {
                        GlideLoadUtils.getInstance().glideLoad(this@CollectionDetailLandActivity, headImg, binding.ivHeaderImg)
                    }
                    if (userName.isNotEmpty()) {
                        binding.tvUserName.text = getString(R.string.pl_username, userName)
                    }
                    binding.tvName.text = collectionName
                    // A count of 1 gives a_item, while 0 or 2 give a_items. The count is widened
                    // to Long before toBudCommonNumString formats it.
                    val itemUnit = if (collectionItemNum > 1) getString (R.string.a_items) else getString(R.string.a_item)
                    binding.tvAmount.text = "%s %s".format(collectionItemNum.toLong().toBudCommonNumString(), itemUnit)
                    // Cover precedence: customCover first, then cover, both center-cropped. When
                    // both are empty, the bundled drawable is used with CENTER_INSIDE.
                    GlideLoadUtils.getInstance().run {
                        if (this@collection.customCover.isNotEmpty()) {
                            glideLoad( this@CollectionDetailLandActivity, this@collection.customCover, binding.ivCover, ImageView.ScaleType.CENTER_CROP)
                        } else {
                            if(this@collection.cover.isNotEmpty()){
                                glideLoad(this@CollectionDetailLandActivity, this@collection.cover, binding.ivCover, ImageView.ScaleType.CENTER_CROP)
                            }else{
                                glideLoad(this@CollectionDetailLandActivity, R.drawable.ic_collection_44, binding.ivCover, ImageView.ScaleType.CENTER_INSIDE)
                            }
                        }
                    }
                }
            }
        }
        // The map's values replace selectedItemList. The done button is enabled only for a
        // non-empty map, and its label gains a count: with 3 selected it reads done text plus
        // "(3)", and with none it reads the plain text.
        ugcManagerActivityViewModel.selectedItemsLiveData.observe(this) { selectedMap->
            selectedMap?.let {
                selectedItemList = it.values.toList()
                binding.done.isEnabled = !it.isEmpty()
                binding.done.setBtnIsEnable(!it.isEmpty())
                binding.done.setCustomTextAutoLayout(getString(R.string.done) + if (selectedMap.size > 0) "(${selectedMap.size})" else "")
            }
        }
        // Hands the list received from the launcher to the shared view model as the starting
        // selection.
        selectedItemList?.let {
            ugcManagerActivityViewModel.clearAndResetItemSelectedList(it)
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Done is shown only when selecting is allowed. It starts disabled, and the selection
        // observer sets its real state once LiveData delivers after the activity starts.
        ViewUtils.setVisibilityBud(binding.done,canSelect)
        binding.done.isEnabled = false
        // Posts the current selection as JSON, or an empty list if none exists, then finishes
        // without going through onBackPressed.
        binding.done.setOnCustomClickListener {
            val selectedItems = ugcManagerActivityViewModel.selectedItemsLiveData.value?.values?.toList() ?: arrayListOf()
            LiveEventBus.get("FINISH_ALL_ITEM_SELECT", String::class.java).post(GsonUtils.toJson(selectedItems))
            finish()
        }

        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, CollectionListLandFragment.newInstance(collectionId, dataType,callSource,canSelect,multiSelect))
            .commit()
    }

    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Reapplied on every resume, because the system bars can come back while the activity is in
     * the background.
     */
    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
    }

    /**
     * super runs first, so the activity is finishing before the post. The selection goes out on
     * this channel only when selecting is allowed, and the back button reaches it too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (canSelect) {
            val selectedItems = ugcManagerActivityViewModel.selectedItemsLiveData.value?.values?.toList() ?: arrayListOf()
            LiveEventBus.get("SELECTED_COLLECTION_ITEM_LIST", String::class.java).post(
                GsonUtils.toJson(
                    selectedItems
                )
            )
        }
    }
}
