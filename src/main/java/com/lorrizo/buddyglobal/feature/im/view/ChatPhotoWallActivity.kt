/*
 * Hosts a two-tab photo picker (an album fragment and a photo library fragment in a view pager)
 * and keeps the chosen photos in one shared list. The list is seeded from a JSON extra at start,
 * then replaced whenever a JSON array arrives on the "SELECT_PHOTO_NUMBER" event bus channel, and
 * each change restyles the confirm button. On confirm, single mode opens CropAvatarActivity with
 * the first photo's cover URL, while multi mode returns the selection as JSON through setResult
 * and finishes. Three other bus events close the screen, and callers start it through launch with
 * a type and a source.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.Adapter
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ChatPhotoWallActivityBinding
import com.lorrizo.buddyglobal.feature.feed.data.SelectPhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarActivity

class ChatPhotoWallActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so initData and
     * resetDoneButton later work on the same attached views.
     */
    private val binding by lazy {
        ChatPhotoWallActivityBinding.inflate(layoutInflater)
    }

    private var fragments: ArrayList<Fragment> = ArrayList()

    private val albumPhotoFragment by lazy { AlbumPhotoFragment() }
    private val photoLibraryInfoFragment by lazy { PhotoLibraryInfoFragment() }

    /**
     * Shared selection state: written by initData, updateSelectPhotos and clearAllSelect, read by
     * resetDoneButton and the confirm click handler.
     */
    private val selectPhotoInfos = ArrayList<PhotoInfo>()

    /**
     * MULTI (0) or SINGLE (1) from the intent; it picks both the confirm action and the button
     * label.
     */
    private var type = 0
    private var source = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run before initView so any selection passed in is already in the list when
        // the tabs and button are set up.
        initData()
        initView()

        // Each event carries the full selection as a JSON array of PhotoInfo, so the list is
        // replaced rather than appended to.
        LiveEventBus.get("SELECT_PHOTO_NUMBER", String::class.java).observe(this) { selectInfoJson ->
            updateSelectPhotos(selectInfoJson)
        }

        // These three observers ignore the payload and just close the picker.
        LiveEventBus.get("UPDATE_CREATE_TEAM_IMAGE_URL", String::class.java).observe(this) {
            finish()
        }

        LiveEventBus.get("UPDATE_CREATE_TEAM_ICON_URL", String::class.java).observe(this) {
            finish()
        }

        LiveEventBus.get("SELECT_COLLECTION_IMAGE_URL", String::class.java).observe(this) {
            finish()
        }
    }

    private fun updateSelectPhotos(selectInfoJson: String) {
        val listType = object : TypeToken<List<PhotoInfo>>() {}.type
        val selects = GsonUtils.fromJson<List<PhotoInfo>>(selectInfoJson, listType)
        selectPhotoInfos.clear()
        // An empty array leaves the list cleared, so resetDoneButton switches the button back to
        // its disabled style.
        if (selects.isNotEmpty()) {
            selectPhotoInfos.addAll(selects)
        }
        resetDoneButton()
    }

    private fun initData() {
        type = intent.getIntExtra(TYPE, MULTI)
        source = intent.getIntExtra(SOURCE, OTHER)
        // A missing extra becomes an empty string, which skips parsing entirely.
        val selectPhotoInfosJson = intent?.getStringExtra(SELECT_PHOTO_INFO_JSON) ?: ""
        if(selectPhotoInfosJson.isNotEmpty()){
            val selectPhotoInfo = GsonUtils.fromJson(selectPhotoInfosJson, SelectPhotoInfo::class.java)
            // A null or empty screenPhotoInfoList leaves the selection as it was.
            selectPhotoInfo.screenPhotoInfoList?.let {
                if(it.isNotEmpty()){
                    selectPhotoInfos.clear()
                    selectPhotoInfos.addAll(it)
                    resetDoneButton()
                }
            }
        }
    }


    private fun initView() {
        fragments.clear()
        fragments.add(albumPhotoFragment)
        fragments.add(photoLibraryInfoFragment)

        val fmAdapter =
            MyFragmentPagerAdapter(
                supportFragmentManager,
                arrayOf(
                    LocalizationHotfixManager.getAppString(this, R.string.a_album),
                    LocalizationHotfixManager.getAppString(this, R.string.a_phone_library)
                ),
                fragments
            )

        // The offscreen limit equals the page count (2), so both fragments stay alive and keep
        // their state while the user switches tabs.
        binding.chatPhotoVp.offscreenPageLimit = fmAdapter.count
        binding.chatPhotoVp.adapter = fmAdapter

        binding.albumTabLayout.setupWithViewPager(
            binding.chatPhotoVp, null,
            object : Adapter {
                override fun getTabViewLayout(): Int {
                    return R.layout.tab_item
                }

                // Selected tabs get white text and unselected tabs grey; returning -1 from
                // getRedDotLayout turns red dots off.
                override fun updateTabView(view: View, isSelect: Boolean, position: Int) {
                    val tabText = view.findViewById<CustomStrokeTextView>(android.R.id.text1)
                    tabText.setTextColor(
                        ColorUtils.getColor(
                            if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E
                        )
                    )
                }

                override fun getRedDotLayout(position: Int): Int {
                    return -1
                }

                override fun updateRedDot(view: View, position: Int, unReadNum: Int) {}
            })
        resetDoneButton()

        binding.ivClockInBack.setOnClickListener {
            finish()
        }

        binding.tvSelectPhotoConfirm.setOnCustomClickListener {
            // Single mode passes the first photo's cover URL plus type and source to the crop
            // screen and does not finish this one here.
            if(type == SINGLE){
                if(selectPhotoInfos.isNotEmpty()){
                    val coverUrl = selectPhotoInfos[0].photoCoverFull
                    val intent = Intent(this, CropAvatarActivity::class.java)
                    intent.putExtra("imageUrl", coverUrl)
                    intent.putExtra("team", "team")
                    intent.putExtra(TYPE, type)
                    intent.putExtra(SOURCE, source)
                    startActivity(intent)
                }
            } else {
                if(selectPhotoInfos.isNotEmpty()){
                    // The selection goes back under the same key that initData reads, so a caller
                    // can pass it in again to restore the selection.
                    val jsonString = GsonUtils.toJson(SelectPhotoInfo(selectPhotoInfos))
                    if(jsonString.isNotEmpty()){
                        val intent = Intent()
                        intent.putExtra(SELECT_PHOTO_INFO_JSON, jsonString)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Empties the shared list; type 0 (OTHER) also clears the album fragment, type 1 (SINGLE) the
     * library fragment, and any other value clears only the list.
     */
    fun clearAllSelect(type: Int) {
        selectPhotoInfos.clear()

        when (type) {
            OTHER -> {
                albumPhotoFragment.clearSelect()
            }

            SINGLE -> {
                photoLibraryInfoFragment.clearSelect()
            }

            else -> {

            }
        }
    }

    /**
     * For example, three photos in multi mode show str_done_count formatted with 3 on the enabled
     * background, single mode shows plain status_done, and zero photos show status_done in the
     * disabled style.
     */
    private fun resetDoneButton() {
        val doneNumber = selectPhotoInfos.size
        if (doneNumber > 0) {
            val doneCount = if(type == SINGLE){
                LocalizationHotfixManager.getAppString(this, R.string.status_done)
            } else {
                String.format(LocalizationHotfixManager.getAppString(this, R.string.str_done_count), doneNumber)
            }
            binding.tvSelectPhotoConfirm.text = doneCount
            binding.tvSelectPhotoConfirm.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)
        } else {
            binding.tvSelectPhotoConfirm.text = LocalizationHotfixManager.getAppString(this, R.string.status_done)
            binding.tvSelectPhotoConfirm.setTextColor(ColorUtils.getColor(R.color.color_3C3C3C))
            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)
        }
    }


    /**
     * MULTI/SINGLE and OTHER/COVER share the values 0 and 1; TYPE and SOURCE are the intent extra
     * keys that initData reads.
     */
    companion object {
        const val SELECT_PHOTO_INFO_JSON = "selectPhotoInfosJson"
        const val TYPE = "chatPhotoType"
        const val SOURCE = "chatPhotoSource"
        const val PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 100
        const val MULTI = 0
        const val SINGLE = 1
        const val COVER = 1
        const val OTHER = 0

        /**
         * Passes no selection JSON, so the screen opens with nothing selected; source defaults to
         * OTHER.
         */
        fun launch(context: Context, type: Int, source: Int = OTHER) {
            val intent = Intent(context, ChatPhotoWallActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(SOURCE, source)
            context.startActivity(intent)
        }
    }
}
