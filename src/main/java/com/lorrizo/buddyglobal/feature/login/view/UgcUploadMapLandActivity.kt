/*
 * Shows a landscape publish form for a locally saved map or space, uploads its draft, then sends a
 * publish request. When a map id is passed, onCreate asks LocalMapViewModel for the saved details,
 * which fill the form, and asks DraftUploadManager to upload the draft. Tapping publish sets
 * isPublishing. The upload-status observer then stores the latest DIYMapDetail in latestMapInfo
 * through tryPublish and calls publishMap once both are ready. A positive guideId also runs a
 * guided sequence of title, description and publish, during which back presses are ignored.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.setOnCustomEditorActionListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcUploadMapLandActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.drafts.model.UploadStatus
import com.lorrizo.buddyglobal.feature.login.viewmodel.LocalMapViewModel
import com.lorrizo.buddyglobal.feature.maps.data.OptType
import com.lorrizo.buddyglobal.feature.maps.data.Perm
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.view.PublishMapGuideDialog
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.utils.setTextWithLink

class UgcUploadMapLandActivity : BaseLandActivity() {

    private val binding by lazy {
        UgcUploadMapLandActivityBinding.inflate(layoutInflater)
    }

    /**
     * When non-null, initView copies its cover, and (unless overrideMapDetail is set) its name and
     * description, into the form.
     */
    private var mapDetail: DIYMapDetail? = null
    /**
     * When non-null, publishMap sends an override request targeting this map's id, and initView
     * prefills the form from it instead of mapDetail.
     */
    private var overrideMapDetail: DIYMapDetail? = null
    /**
     * Attached to the publish request only when non-null; otherwise the request keeps its default
     * perm.
     */
    private var mPerm: Perm? = null
    private val setMapViewModel by lazy {
        this.let {
            ViewModelProvider(it).get(
                SetMapViewModel::class.java
            )
        }
    }

    private val localMapViewModel: LocalMapViewModel by viewModels()
    var currentText = SpannableStringBuilder("")
    /**
     * Latest map details from DraftUploadManager.updateInfoLiveData; publishMap does nothing until
     * tryPublish has set this.
     */
    private var latestMapInfo: DIYMapDetail? = null
    /**
     * True between a publish tap and the moment the request is sent. It lets an upload finishing
     * later trigger publishMap, and it is cleared on send or on failure so later status events do
     * not publish again.
     */
    private var isPublishing = false

    private var mDataType: DataType = DataType.MySpace
    private var mapId: String = ""
    private var guideId = 0 // 大于0时展示发布引导

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initData()
        initViewModel()
        initView()

        // Observers are registered in initViewModel before these calls, so local data and upload
        // status that arrive right away still reach setUpViews and tryPublish. An empty id skips
        // both loading and uploading.
        if (mapId.isNotEmpty()) {
            localMapViewModel.loadLocal(mDataType, mapId)
            startUploadResource()
        }
    }

    private fun initData() {
        // A missing extra falls back to MySpace.
        mDataType = (intent.getSerializableExtra(KEY_DATA_TYPE)
            ?: DataType.MySpace) as DataType
        mapId = intent.getStringExtra(KEY_MAP_ID) ?: ""
        guideId = intent.getIntExtra(KEY_GUIDE_ID, 0)
    }

    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun initView() {
        // Only MySpace swaps the title and hint strings; other types keep the layout's text.
        if (mDataType == DataType.MySpace) {
            binding.title.text = getString(R.string.publish_my_space)
            binding.decEditText.hint = getString(R.string.enter_space_description)
        }
        binding.decEditText.setSelfRegex(MMKVUtils.appLinkRegex)
        binding.decEditText.setMaxLineAndSize(0, 512)

        // 返回按钮
        binding.back.setOnClickListener {
            finish() // 关闭当前Activity
        }

        binding.coverPublishActivity.visibility = View.GONE

        binding.publishBtn.setBtnIsEnable(false, false)
        binding.publishBtn.hideLoading()
        binding.publishBtn.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )

        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                if (s.isNotEmpty()) {
                    binding.titleNum.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.titleNum.setTextColor(Color.parseColor("#9E9E9E"))
                }

                // Counter shows the current length against 50, e.g. a 7-character title gives
                // "7/50"; it turns white once any text is entered.
                binding.titleNum.text = "${binding.titleEditText.text?.length}/50"
                // Re-evaluates whether publishing is allowed on every title edit; the description
                // watcher does the same.
                bottomClick()
            }
        })

        binding.decEditText.setMaxLineAndSize(0, 512)

        binding.decEditText.setOnSpecialCharacterListener { }
        binding.decEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                bottomClick()
            }
        })


        binding.titleEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.titleEditText.setSingleLine(false)

        binding.decEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.decEditText.setSingleLine(false)

        // Prefill runs only when mapDetail is non-null; the override details take precedence over
        // the original name and description.
        mapDetail?.let {
            if (it.mapCover.isNotEmpty()) {
                Glide.with(this@UgcUploadMapLandActivity)
                    .load(it.mapCover)
                    .into(binding.ugcUploadImage)
            }

            // hasOverrideMode
            if (overrideMapDetail != null) {
                overrideMapDetail?.let { override ->
                    override.mapName?.let { name ->
                        if (name.isNotEmpty()) {
                            binding.titleEditText.setText(name)
                        }
                    }

                    override.mapDesc?.let { desc ->
                        val atList = override.atInfos
                        val groupList = override.groupServers
                        val hashtags = override.hashtags
                        if (desc.isNotEmpty()) {
                            // Restores the description with its @mentions and group links rebuilt
                            // as link spans; hashtags are read but not passed.
                            binding.decEditText.setTextWithLink(
                                desc,
                                LinkDataWrapper.createAtList(atList),
                                LinkDataWrapper.createGroupList(groupList)
                            )
                        }
                    }
                }
            } else {
                // 默认带出原作品名和作品介绍
                it.mapName
                    .let { name ->
                        if (name.isNotEmpty()) {
                            binding.titleEditText.setText(name)
                        }
                    }

                it.mapDesc
                    .let { desc ->
                        val atList = it.atInfos
                        val groupList = it.groupServers
                        val hashtags = it.hashtags
                        if (desc.isNotEmpty()) {
                            binding.decEditText.setTextWithLink(
                                desc,
                                LinkDataWrapper.createAtList(atList),
                                LinkDataWrapper.createGroupList(groupList)
                            )
                        }
                    }
            }
        }


        // 设置点击事件
        binding.atFriendBtn.setOnCustomClickListener {
            goSelectFriends(true)
        }

        binding.topicBtn.setOnCustomClickListener {
            // Inserts a '#' at the cursor end (or the end of the selection) and reopens the
            // keyboard so the user can type a topic.
            val position = binding.decEditText.selectionEnd
            binding.decEditText.text?.insert(position,"#")
            binding.decEditText.requestFocus()
            KeyboardUtils.showSoftInput()
        }

        binding.addGroupBtn.setOnCustomClickListener {
        }

        // Evaluated once here; the button is usable only while the description holds no group
        // link.
        updateGroupBtn()

        bottomClick()

        // 是否可以加入区域
        binding.whoCanJoinBtn.setOnCustomClickListener {

        }

        if (guideId > 0) {
            // Posted so the guide dialog is anchored after the layout has been measured.
            binding.root.post {
                showTitleGuide()
            }
        }
    }

    // 引导
    private fun showTitleGuide() {
        if (guideId == 0) {
            return
        }
        hideKeyboard()
        // When the guide callback runs, it locks input to the title field, puts the cursor at the
        // end and shows the keyboard 50 ms later.
        PublishMapGuideDialog.showGuide(this, binding.editTitleTextLayout, R.layout.publish_space_guide_enter_name) {
            disableOtherView(binding.titleEditText)
            binding.titleEditText.setSelection(binding.titleEditText.getText().toString().length)
            showKeyboard(50)
            // Switching to single-line plain text turns the enter key into an IME action so the
            // DONE check below can fire.
            binding.titleEditText.isSingleLine = true
            binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
            binding.titleEditText.setOnCustomEditorActionListener({ v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only a non-empty title consumes DONE and moves on; an empty title returns
                    // false and the guide stays on the title step.
                    if (binding.titleEditText.getText().toString().isNotEmpty()) {
                        // The 500 ms delay gives the keyboard time to close before the description
                        // guide is shown.
                        binding.titleEditText.postDelayed({
                            showDescGuide()
                        }, 500)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            })
        }
    }

    private fun showDescGuide() {
        if (guideId == 0) {
            return
        }
        hideKeyboard()
        PublishMapGuideDialog.showGuide(this, binding.editDecTextLayout, R.layout.publish_space_guide_enter_desc) {
            disableOtherView(binding.decEditText)
            binding.decEditText.setSelection(binding.decEditText.getText().toString().length)
            showKeyboard(50)
            binding.decEditText.isSingleLine = true
            binding.decEditText.inputType = InputType.TYPE_CLASS_TEXT
            binding.decEditText.setOnCustomEditorActionListener({ v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.decEditText.getText().toString().isNotEmpty()) {
                        // A non-empty description moves straight to the publish step, with no
                        // delay.
                        showPublishGuide()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            })
        }
    }

    private fun showPublishGuide() {
        if (guideId == 0) {
            return
        }
        hideKeyboard()
        PublishMapGuideDialog.showGuide(this, binding.publishBtnLayout, R.layout.publish_space_guide_click_publish) {
            // With no argument both fields are disabled; the guide then triggers the publish
            // button's current click listener.
            disableOtherView()
            binding.publishBtn.performClick()
        }
    }

    private fun showKeyboard(delay: Long = 0) {
        binding.root.postDelayed({ KeyboardUtils.showSoftInput(this) }, delay)
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Disables both text fields, then re-enables and focuses only the given view, if any.
     */
    private fun disableOtherView(view: View? = null) {
        binding.titleEditText.isEnabled = false
        binding.decEditText.isEnabled = false
        view?.isEnabled = true
        view?.requestFocus()
    }

    override fun onBackPressed() {
        // While any guide is active (guideId non-zero), back presses are swallowed so the sequence
        // cannot be left.
        if (guideId == 0) {
            super.onBackPressed()
        }
    }
    private fun goSelectFriends(atImageClick: Boolean) {
    }

    private fun updateGroupBtn() {
        val isListEmpty = binding.decEditText.getGroupList().isEmpty()
        binding.addGroupBtn.isEnabled = isListEmpty
        binding.addGroupBtn.alpha = if (isListEmpty) 1.0f else 0.6f
    }

    private fun bottomClick() {
        // Both title and description must be non-empty; otherwise the button is disabled.
        if (binding.titleEditText.text.toString().isNotEmpty() && binding.decEditText.text.toString().isNotEmpty()) {
            binding.publishBtn.setBtnIsEnable(true, true)
            // The listener is reassigned on each text change. It starts the loading state and
            // marks publishing as requested. If the upload details are not there yet, tryPublish
            // publishes later when the upload status updates.
            binding.publishBtn.setOnCustomClickListener {
                binding.publishBtn.showLoading()
                isPublishing = true
                latestMapInfo?.let {
                    publishMap()
                }
            }
        } else {
            binding.publishBtn.setBtnIsEnable(false, false)
        }
    }

    private fun publishMap() {
        latestMapInfo?.let {
            // Copies the current links, title and description from the form into the uploaded
            // details before they are sent.
            it.atInfos = LinkDataWrapper.convertAtList(binding.decEditText.getAtList())
            it.hashtags = LinkDataWrapper.convertHashtagList(binding.decEditText.getHashTags())
            it.groupServers = LinkDataWrapper.convertGroupList(binding.decEditText.getGroupList())
            it.mapName = binding.titleEditText.text.toString()
            it.mapDesc = binding.decEditText.text.toString()
            val setMapReq = SetMapReq()

            // Override mode sends OverridePublish with the id of the map being overwritten, or an
            // empty id when it has none; otherwise it sends a plain Publish.
            if (overrideMapDetail != null) {
                setMapReq.operationType = OptType.OverridePublish.value
                setMapReq.overwriteMapId = overrideMapDetail?.mapId ?: "" // 表示覆盖的是哪个原有的地图Id
            } else {
                setMapReq.operationType = OptType.Publish.value
            }
            setMapReq.mapInfo = it
            mPerm?.let {
                setMapReq.perm = it
            }
            setMapViewModel.setMap(setMapReq)
            // Cleared right after sending, so further upload-status events only refresh
            // latestMapInfo and do not resend.
            isPublishing = false
            // The cover view stays visible until the success or failure observer hides it.
            binding.coverPublishActivity.visibility = View.VISIBLE
            reportPublishInvalidCover(it)
        }
    }

    private fun reportPublishInvalidCover(mapDetail: DIYMapDetail) {
        // Reports covers that are neither http nor https URLs, e.g. an empty string or a local
        // file path.
        if (!URLUtil.isHttpsUrl(mapDetail.mapCover) && !URLUtil.isHttpUrl(mapDetail.mapCover)) { // map cover is invalid
            MobUtils.reportPublishInvalidCover(
                mapDetail.mapId,
                mapDetail.mapCover,
                mapDetail.draftId,
                mapDetail.draftPath,
            )
        }
    }

    override fun clickBlankHideKeyboard(): Boolean {
        return true
    }

    private fun initViewModel() {
        // Any non-null response counts as success: toast, then close the screen.
        setMapViewModel.setMapLiveData.observe(this) { response ->
            response?.let { resp ->
                binding.coverPublishActivity.visibility = View.GONE
                ToastUtils.showShort(getString(R.string.success))
                finish()
            }
        }
        // On failure the user can tap publish again: loading and the cover are cleared and the
        // publishing flag is reset.
        setMapViewModel.requestFailLiveData.observe(this) {
            isPublishing = false
            binding.publishBtn.hideLoading()
            binding.coverPublishActivity.visibility = View.GONE
        }

        localMapViewModel.getLocalMapInfoLiveData.observe(this) {
            setUpViews(it)
        }

        DraftUploadManager.getUploadStatusLiveData().observe(this) {
            // The status map is keyed by the draft file path for this data type and map id; a
            // missing entry gives null.
            val status = it[DraftUploadManager.getDraftFilePath(mDataType, mapId)]
            when (status) {
                UploadStatus.Uploading -> {

                }

                UploadStatus.Fail -> {
                    isPublishing = false
                    binding.publishBtn.hideLoading()
                }

                else -> {
                    // Every status other than Uploading and Fail, including null, refreshes the
                    // details and publishes if a tap is pending.
                    tryPublish()
                }
            }
        }
    }

    private fun startUploadResource() {
        DraftUploadManager.startUploadDraft(mDataType, mapId)
    }

    private fun setUpViews(it: DIYMapDetail) {
        val previewUrl = it.mapCover
        if (previewUrl.isNotEmpty()) {
            // A signature from the current time gives each load a fresh cache key, so a cover
            // replaced at the same URL is shown anew.
            val options = RequestOptions().signature(ObjectKey(System.currentTimeMillis()))
            Glide.with(this)
                .load(previewUrl)
                .apply(options)
                .into(binding.ugcUploadImage)
        }
        // The title is always overwritten, even with an empty name; the description is set only
        // when non-empty.
        binding.titleEditText.setText(it.mapName)
        if (it.mapDesc.isNotEmpty()) {
            binding.decEditText.setTextWithLink(
                it.mapDesc,
                LinkDataWrapper.createAtList(it.atInfos),
                LinkDataWrapper.createGroupList(it.groupServers))
        }
    }

    private fun tryPublish() {
        (DraftUploadManager.updateInfoLiveData.value as? DIYMapDetail)?.let {
            latestMapInfo = it
            if (isPublishing) {
                publishMap()
            }
        }
    }

    companion object {
        const val KEY_DATA_TYPE = "dataType"
        const val KEY_MAP_ID = "mapId"
        const val KEY_GUIDE_ID = "guideId"


        @JvmStatic
        fun launch(context: Context, mapId: String, dataType: DataType, guideId: Int) {
            val intent = Intent(context, UgcUploadMapLandActivity::class.java)
            intent.putExtra(KEY_MAP_ID, mapId)
            intent.putExtra(KEY_GUIDE_ID, guideId)
            intent.putExtra(KEY_DATA_TYPE, dataType)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-hides the system bars each time the screen returns to the foreground.
        UIUtils.hideSystemUI(this)
    }
}
