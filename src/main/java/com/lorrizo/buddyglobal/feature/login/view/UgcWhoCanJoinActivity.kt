/*
 * Lets the user choose who can join: everyone (public scope) or a chosen set of items (protected
 * scope). It returns that choice to the caller. A JSON permission passed in the launch intent sets
 * the starting scope. updatePermScope copies mScopeType onto the two check icons, and it runs
 * again whenever a row click or an activity result changes the scope. The top-right button reads
 * which icon is checked, then finishes with a JSON list result; on the protected path it does so
 * only when a list is held.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.DcInfo
import com.lorrizo.buddyglobal.databinding.UgcWhoCanJoinActivityBinding
import com.lorrizo.buddyglobal.feature.maps.data.Perm
import com.lorrizo.buddyglobal.feature.maps.data.ScopeType

class UgcWhoCanJoinActivity : BaseActivity() {


    private val binding by lazy { UgcWhoCanJoinActivityBinding.inflate(layoutInflater) }

    private var mapDetail: DIYMapDetail? = null
    private var perm: Perm? = null
    private var from = ""
    private var mDataType: Int? = null
    /**
     * Starts as public, but initData replaces it with perm?.scope, so with no perm extra it
     * becomes null and neither icon is checked.
     */
    private var mScopeType: Int? = ScopeType.PUBLIC.value
    /**
     * Items picked on the protected path; null means nothing is picked, and clicking the everyone
     * row sets it back to null.
     */
    private var selectedItemList: MutableList<DIYMapDetail>? = null
    /**
     * Tells the result callback which request returned; only RC_SELECT_DC is handled, and it is
     * recorded when the protected row is clicked.
     */
    private var requestCode: Int = 0

    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            when (requestCode) {
                RC_SELECT_DC -> {
                    // The list arrives as JSON under KEY_SELECTED_ITEM_LIST; runCatching swallows
                    // malformed JSON, which leaves the previous selection in place.
                    result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)?.let {
                        runCatching {
                            // The TypeToken carries the generic element type, so Gson builds
                            // DIYMapDetail objects rather than untyped maps.
                            GsonUtils.fromJson<MutableList<DIYMapDetail>>(it,
                                object : TypeToken<MutableList<DIYMapDetail>>() {}.type)?.let { detailList ->
                                selectedItemList = detailList
                            }
                        }
                    }
                }
            }

            // Scope follows the selection: a list of two items gives PROTECTED, while a null or
            // empty list, or one whose first entry is null, gives PUBLIC.
            mScopeType = if (selectedItemList?.firstOrNull() == null) {
                ScopeType.PUBLIC.value
            } else {
                ScopeType.PROTECTED.value
            }
        }
        // Runs for cancelled results too, so the icons are redrawn from the unchanged scope.
        updatePermScope()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData parses the extras and sets the icons before initView attaches the click
        // listeners.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        val mapDetailStr = intent.getStringExtra("mapDetail") ?: ""
        if (mapDetailStr.isNotEmpty()) {
            mapDetail = GsonUtils.fromJson(mapDetailStr, DIYMapDetail::class.java)
        }
        from = intent.getStringExtra("from") ?: ""
        // Without a type extra, which launch omits when its type is null, the value of
        // DataType.Map is used.
        mDataType = intent.getIntExtra("type", com.lorrizo.buddyglobal.feature.common.data.DataType.Map.value)
        val permStr = intent.getStringExtra("perm") ?: ""
        if (permStr.isNotEmpty()) {
            perm = GsonUtils.fromJson(permStr, Perm::class.java)
        }
        // A missing or empty perm extra leaves perm null, so the scope becomes null here.
        mScopeType = perm?.scope
        updatePermScope()
    }

    private fun initViewModel() {

    }

    private fun initView() {
        binding.topView.setBtnEnable(true, true)

        binding.topView.setRightBtnOnClickListener {
            binding.topView.setBtnLoading(true)
            // The checked icon, not mScopeType, decides the result, so the icons must be kept in
            // step through updatePermScope.
            if (binding.COIcon.isChecked) {
                if (selectedItemList != null) {
                    val intent = Intent()
                    intent.putExtra(KEY_SELECTED_ITEM_LIST, GsonUtils.toJson(selectedItemList))
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // No selection is held, so the activity closes without setting a result and
                    // the caller receives RESULT_CANCELED.
                    finish()
                }
            } else if (binding.everyOneIcon.isChecked) {
                val intent = Intent()
                // Builds a one-element list whose only entry carries the first permission group's
                // batch id, item id, name and cover. A missing group yields empty strings, and a
                // null perm or groups leaves a default DcInfo.
                val mapDetail = DIYMapDetail()
                val dcInfo = DcInfo()
                dcInfo.apply {
                    perm?.groups?.let { groupsList ->
                        budActId = groupsList.firstOrNull()?.dcBatchId ?: ""
                        itemId = groupsList.firstOrNull()?.dcItemId ?: ""
                        itemName = groupsList.firstOrNull()?.name ?: ""
                        itemCover = groupsList.firstOrNull()?.cover ?: ""
                    }
                }
                mapDetail.dcInfo = dcInfo
                val diyList = mutableListOf<DIYMapDetail>()
                diyList.add(0, mapDetail)
                // Uses a different key from the protected path, so the caller can tell the two
                // results apart.
                intent.putExtra(KEY_SELECTED_ITEM_LIST_EVERYONE, GsonUtils.toJson(diyList))
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Neither icon is checked, as happens when the scope is null, so the activity
                // closes with no result.
                finish()
            }
        }

        binding.everyOneRoot.setOnClickListener {
            mScopeType = ScopeType.PUBLIC.value
            // Dropping the list means a later protected confirm finishes without a result until a
            // new list arrives.
            selectedItemList = null
            updatePermScope()
        }

        binding.CORoot.setOnClickListener {
            updatePermScope()
            // Only records the request code; the result callback reads it to decide how to parse
            // the returned data.
            requestCode = RC_SELECT_DC
        }

        if(isLandscape()){
            // Adds 29 dp of horizontal padding on each side when the screen is in landscape.
            binding.root.setPadding(29.getDp(),0,29.getDp(),0)
        }
    }

    private fun updatePermScope() {
        binding.everyOneIcon.isChecked = mScopeType == ScopeType.PUBLIC.value
        binding.COIcon.isChecked = mScopeType == ScopeType.PROTECTED.value
    }

    override fun setOrientation() {
        // BEHIND takes the orientation of the activity directly beneath this one in the stack.
        requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_BEHIND
    }

    override fun onResume() {
        super.onResume()
        if(isLandscape()){
            // Hiding the system UI is redone on every resume while the screen is in landscape.
            UIUtils.hideSystemUI(this)
        }
    }

    companion object {
        private const val KEY_SELECTED_ITEM_LIST = "selectedItemList"
        private const val KEY_SELECTED_ITEM_LIST_EVERYONE = "selectedItemListEveryone"
        const val RC_SELECT_DC = 0
        fun launch(
            context: Context,
            mapDetailStr: String = "",
            type: Int?,
            permStr: String = "",
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            Intent(context, UgcWhoCanJoinActivity::class.java).apply {
                putExtra("mapDetail", mapDetailStr)
                // The type is stored only when given, so initData falls back to its default.
                if (type != null) {
                     putExtra("type", type)
                }
                putExtra("perm", permStr)
                // launch returns Unit when a launcher exists, so the elvis branch starts the
                // activity only when launcher is null, and in that case no result reaches the
                // caller.
                launcher?.launch(this) ?: context.startActivity(this)
            }
        }
    }

}
