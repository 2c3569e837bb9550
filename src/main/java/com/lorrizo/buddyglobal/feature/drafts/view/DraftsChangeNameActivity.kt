/*
 * Lets the user rename a map draft and sends the new name to the server. The caller serializes a
 * DIYMapDetail to JSON and starts the screen through launch; initData decodes it, and initView
 * fills the name field and wires the buttons and a TextWatcher. The watcher keeps mapName and the
 * length counter current. Done either closes at once or sends a ModifyName request through
 * SetMapViewModel, and a success emission returns RESULT_SUCCESS and finishes.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcDraftsChangeNameActivityBinding
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel

class DraftsChangeNameActivity : BaseActivity() {

    private val binding by lazy { UgcDraftsChangeNameActivityBinding.inflate(layoutInflater) }

    private val setMapViewModel by lazy { ViewModelProvider(this)[SetMapViewModel::class.java] }
    private var mapInfo: DIYMapDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, which reads mapInfo to fill the field; the observers
        // are registered before any request can be sent.
        initData()
        initViewModel()
        initView()

    }

    private var previousName: String? = null
    private var mapName: String? = null
    private var mPreviousLength: Int = 0
    private fun initView() {
        binding.etMapName.setText(mapInfo?.mapName)
        binding.back.setOnClickListener {
            finish()
        }
        binding.btDone.setOnClickListener {
            doChangeName()
        }
        binding.etMapName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLength(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // mapName changes only through this watcher, and the watcher is attached after the
                // initial setText, so mapName stays null until the user edits the field.
                mapName = binding.etMapName.text.toString()
            }
        })



        // Moves the cursor to the end of the prefilled name and updates the counter and Done state
        // by hand, because the watcher was not yet attached when the text was set.
        binding.etMapName.text?.let {
            Selection.setSelection(it, it.length)
            setLength(it)
        }
    }

    private fun doChangeName() {
        // When the two values are equal, both null included, Done just closes without a request
        // and sets no result.
        if (TextUtils.equals(previousName, mapName)){
            finish()
        } else{
            val info = mapInfo
            if (info != null){
                val setMapReq = SetMapReq().apply {
                    operationType = MapOperationType.ModifyName.value
                    // Writes the new name into the same detail object the activity holds, then
                    // hands the request to setMap.
                    info.mapName = this@DraftsChangeNameActivity.mapName!!
                    mapInfo = info
                }
                setMapViewModel.setMap(setMapReq)
            }
        }
    }

    private fun initViewModel() {
        // Any emission from setMapLiveData counts as success: the result code goes back to the
        // launching screen and the activity closes.
        setMapViewModel.setMapLiveData.observe(this) {
            setResult(RESULT_SUCCESS)
            finish()
        }
        setMapViewModel.requestFailLiveData.observe(this) {
        }
    }

    private fun initData() {
        mapInfo = GsonUtils.fromJson<DIYMapDetail>(intent.getStringExtra(KEY_MAPINFO_JSON) ?: "",DIYMapDetail::class.java)
    }

    /**
     * Shows the current length against 50 and enables Done only while the text is not empty.
     */
    private fun setLength(txt:CharSequence?) {
        val length = txt?.length ?: 0
        binding.tvLength.text = "$length/50"
        binding.btDone.setTextEnable(length > 0)
    }

    companion object {
        const val RESULT_SUCCESS = 1111
        const val KEY_MAPINFO_JSON = "mapInfoJson"
        /**
         * The detail travels as a JSON string extra, and starting through the launcher delivers
         * RESULT_SUCCESS to the caller's result callback.
         */
        fun launch(launcher: ActivityResultLauncher<Intent>, context: Context, mapInfo: DIYMapDetail) {
            Intent(context, DraftsChangeNameActivity::class.java).apply {
                putExtra(KEY_MAPINFO_JSON, GsonUtils.toJson(mapInfo))
                launcher.launch(this)
            }
        }
    }
}
