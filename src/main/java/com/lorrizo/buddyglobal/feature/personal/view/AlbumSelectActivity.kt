/*
 * Shows an album fragment for picking media, keeps the current selection in an activity-scoped
 * ViewModel and returns it to the caller as JSON. newInstance packs the album type, the prior
 * selection and the selection modes into extras. onCreate reads them in initData and seeds the
 * ViewModel, then observes it so that selectMediaInfoList and the Done button follow every change.
 * The back and confirm buttons both end the activity with RESULT_OK, and the caller tells them
 * apart by the BACK_TYPE extra.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.AlbumSelectActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.view.AlbumSelectFragment
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel

class AlbumSelectActivity : BaseActivity() {

    /**
     * Prior selection decoded from the ORIGIN_SELECT_MEDIA_LIST extra; it stays null when decoding
     * gives no list.
     */
    private var originSelectMediaList: List<PhotoInfo>? = null

    private val albumSelectFragment:AlbumSelectFragment by lazy { AlbumSelectFragment() }

    /**
     * Album type read from KEY_TYPE; in this class it only picks the title text.
     */
    private var type = PhotoData.AlbumType.AllAlbum.value

    private val binding by lazy { AlbumSelectActivityBinding.inflate(layoutInflater) }

    /**
     * Selection handed back to the caller, first filled from the origin list and then replaced by
     * each list the ViewModel emits.
     */
    private var selectMediaInfoList = mutableListOf<MediaInfo>()

    /**
     * True when onCreate received a saved state, so initData can keep a selection the ViewModel
     * already holds.
     */
    private var isRecreated = false

    /**
     * Scoped to this activity, so it survives configuration changes while the activity's own
     * fields are rebuilt.
     */
    private val mediaSelectedViewModel:MediaSelectedViewModel by lazy {
        ViewModelProvider(this)[MediaSelectedViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must be set before initData, which reads it.
        isRecreated = savedInstanceState != null
        // initData seeds the ViewModel before initViewModel observes it, so the observer's first
        // value is the seeded or retained list.
        initData()
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        mediaSelectedViewModel.selectedItemsLiveData.observe(this){
           // Takes the ViewModel's list itself, so each emission fully replaces what initData
           // added.
           selectMediaInfoList = it
            resetDoneButton()
        }
    }

    private fun initView() {
        binding.back.setOnCustomClickListener {
            // Back writes onto the activity's own launch intent, so the original extras go back
            // with the result; confirm builds a fresh Intent.
            intent.putExtra(ALBUM_LIST, BudGsonUtils.toJson(selectMediaInfoList))
            intent.putExtra(BACK_TYPE, BackType.BACK.value)
            intent.putExtra("selectMediaType",mediaSelectedViewModel.selectMediaType)
            intent.putExtra("selectBusinessType",mediaSelectedViewModel.selectBusinessType)
            setResult(RESULT_OK,intent)
            finish()
        }
        // Only FavoriteAlbum gets its own title, and every other type value shows the all-items
        // title.
        binding.title.text = if (type == PhotoData.AlbumType.FavoriteAlbum.value) {
            getString(R.string.str_favorites)
        } else {
            getString(R.string.all)
        }
        // The fragment is added with the tag "album" unless a restored one is already there.
        if (supportFragmentManager.findFragmentByTag("album") == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container,albumSelectFragment,"album")
                .commit()
        }
        binding.confirm.setOnCustomClickListener {
            val i = Intent()
            i.putExtra(ALBUM_LIST, BudGsonUtils.toJson(selectMediaInfoList))
            i.putExtra(BACK_TYPE, BackType.DONE.value)
            i.putExtra("selectMediaType",mediaSelectedViewModel.selectMediaType)
            i.putExtra("selectBusinessType",mediaSelectedViewModel.selectBusinessType)
            setResult(RESULT_OK,i)
            finish()
        }
        // Sets the button state at once, because LiveData delivers to the observer only after the
        // activity starts.
        resetDoneButton()
    }

    private fun initData() {
        type =
            intent.getIntExtra(KEY_TYPE, PhotoData.AlbumType.AllAlbum.value)
        val stringListInfo = intent.getStringExtra(ORIGIN_SELECT_MEDIA_LIST) ?: ""
        // The anonymous TypeToken subclass keeps the generic element type, so PhotoInfo reaches
        // the parser as the list's element type.
        val photoListInfo: TypeToken<MutableList<PhotoInfo>> =
            object : TypeToken<MutableList<PhotoInfo>>() {}
        originSelectMediaList =
            BudGsonUtils.fromJson(stringListInfo, photoListInfo.type)

        // PhotoInfo entries go into a MediaInfo list, so PhotoInfo must be a MediaInfo subtype.
        originSelectMediaList?.let {
            selectMediaInfoList.addAll(it)
        }
        // On a fresh start, or after recreation when the ViewModel holds no list, the modes and
        // selection come from the intent. Otherwise the retained values win: after a rotation with
        // two items picked, the ViewModel still holds those two, and the observer overwrites the
        // origin list added above.
        if (!isRecreated || mediaSelectedViewModel.selectedItemsLiveData.value == null) {
            mediaSelectedViewModel.selectMediaType = intent.getIntExtra("selectMediaType",0)
            mediaSelectedViewModel.selectBusinessType = intent.getIntExtra("selectBusinessType",MediaSelectBusinessType.NotDefine.type)
            mediaSelectedViewModel.selectedItemsLiveData.value = selectMediaInfoList
        }
        // selectType sits outside the check, so it is always reloaded from the intent and defaults
        // to MULTI.
        mediaSelectedViewModel.selectType =intent.getIntExtra("selectType",PhotoData.SelectType.MULTI.value)
    }

    private fun resetDoneButton() {
        // A non-empty selection gets the active look. In MULTI mode with 3 items, the
        // str_done_count format receives 3, while SINGLE mode shows the plain done text.
        if (selectMediaInfoList.isNotEmpty()) {
            binding.confirm.text = if (mediaSelectedViewModel.selectType ==  PhotoData.SelectType.SINGLE.value){
                getString(R.string.status_done)
            } else {
                var count = getString(R.string.str_done_count)
                String.format(count, selectMediaInfoList.size)
            }
            binding.confirm.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            binding.confirm.setBackgroundResource(R.drawable.report_able_bg)
        } else {
            binding.confirm.text = getString(R.string.status_done)
            binding.confirm.setTextColor(ColorUtils.getColor(R.color.color_3C3C3C))
            binding.confirm.setBackgroundResource(R.drawable.report_unable_bg)
        }
    }

    /**
     * The value is written to BACK_TYPE: 0 for the back button and 1 for confirm.
     */
    enum class BackType (val value: Int) {
        BACK(0),
        DONE(1)
    }

    companion object {
        const val KEY_TYPE = "type"
        private const val ORIGIN_SELECT_MEDIA_LIST = "originList"

        const val ALBUM_LIST = "ALBUM_LIST"
        const val BACK_TYPE = "BACK_TYPE"

        /**
         * The origin list is serialized with GsonUtils, and initData reads it back as PhotoInfo
         * entries.
         */
        fun newInstance(
            context: Context,
            type: Int =  0,
            launcher: ActivityResultLauncher<Intent>? = null,
            originSelectMediaList:List<MediaInfo>? = null,
            selectType:Int= PhotoData.SelectType.MULTI.value,

            selectMediaType:Int = 0,
            selectBusinessType:Int = MediaSelectBusinessType.NotDefine.type
        ) {
            val i = Intent(context, AlbumSelectActivity::class.java)
            i.putExtra(KEY_TYPE, type)
            i.putExtra(ORIGIN_SELECT_MEDIA_LIST, GsonUtils.toJson(originSelectMediaList))
            i.putExtra("selectType",selectType)
            i.putExtra("selectMediaType",selectMediaType)
            i.putExtra("selectBusinessType",selectBusinessType)
            // Without a launcher the activity is started with startActivity, so no caller receives
            // its result extras.
            if (launcher != null) {
                launcher.launch(i)
            } else {
                context.startActivity(i)
            }
        }
    }
}
