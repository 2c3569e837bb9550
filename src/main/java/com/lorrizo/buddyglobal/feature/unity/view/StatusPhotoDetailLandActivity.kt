/*
 * Shows a swipeable, full-screen photo pager and lets the user mark one photo as the chosen one.
 * The photo lists arrive as JSON strings over LiveEventBus. launch packs the starting URL,
 * selection flag, start index and orientation flag into the Intent, and initData reads them before
 * initView needs them. initView subscribes to the sticky "TRANSPORT_PHOTOINFOS" event and builds
 * the pager only once a list has been delivered. The page callback keeps currentPosition and the
 * select and favorite icons in step with the visible photo. Reaching the end requests more through
 * "START_LOAD_PHOTOINFOS", and the replies on "END_LOAD_PHOTOINFOS" are appended.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.SelectPhotoDetailLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailItemAdapter
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs

@SuppressLint("CheckResult", "ClickableViewAccessibility")
class StatusPhotoDetailLandActivity : BaseLandActivity(), BannerViewPager.OnPageClickListener {

    companion object {
        const val IMAGE_URL = "imageUrl"
        const val IS_SELECT = "isSelect"
        const val CURRENT_POSITION = "CURRENT_POSITION"

        /**
         * The orientation flag is stored under a literal "orientation" key instead of a constant;
         * when true, initView forces portrait.
         */
        fun launch(
            context: Context,
            imageUrl: String,
            isSelect: Boolean,
            position: Int = 0,
            mOrientation: Boolean = false
        ) {
            val intent = Intent(context, StatusPhotoDetailLandActivity::class.java)
            intent.putExtra(IMAGE_URL, imageUrl)
            intent.putExtra(IS_SELECT, isSelect)
            intent.putExtra(CURRENT_POSITION, position)
            intent.putExtra("orientation", mOrientation)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { SelectPhotoDetailLandActivityBinding.inflate(layoutInflater) }

    private var imageUrl = ""
    private var isSelect = false
    /**
     * Starts at the Intent's index and is then replaced on every page change, so the select button
     * always acts on the visible photo.
     */
    var currentPosition = 0
        private set
    /**
     * Stays null until a non-empty JSON list arrives; later batches are appended to it.
     */
    var photoInfos : MutableList<PhotoInfo>? = null
        private set
    /**
     * Compared by photoId with the visible photo to decide which select icon to show.
     */
    var selectPhotoInfo : PhotoInfo? = null
        private set
    /**
     * Touch origin used by dispatchTouchEvent to measure the swipe distance on ACTION_UP.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f


    private var mOrientation = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run first, because initView reads mOrientation, isSelect and
        // currentPosition.
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system bars are hidden again after the user returns to the
        // page.
        UIUtils.hideSystemUI(this)
    }

    private fun initData() {
        imageUrl = intent?.getStringExtra(IMAGE_URL) ?: ""
        isSelect = intent?.getBooleanExtra(IS_SELECT, false) ?: false
        currentPosition = intent?.getIntExtra(CURRENT_POSITION, 0) ?: 0
        mOrientation = intent?.getBooleanExtra("orientation", false) ?: false
    }

    @SuppressLint("ResourceType")
    private fun initView() {

        if (mOrientation) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // A sticky subscription also receives the last value posted before this activity existed.
        // Each delivery rebuilds the pager with a new adapter.
        LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java)
            .observeSticky(this, Observer {
                // An empty string keeps the previous list, which is null on first delivery, but
                // the pager is still built.
                if(it.isNotEmpty()){
                    photoInfos = GsonUtils.fromJson(it, object : TypeToken<List<PhotoInfo>>(){}.type)
                }
                // When launched with isSelect, the photo at the start index counts as chosen; for
                // example, position 2 preselects the third photo.
                if(isSelect){
                    // A position past the list end leaves the selection null.
                    selectPhotoInfo = photoInfos?.getOrNull(currentPosition)
                }
                initBannerViewPager()
            })

        binding.ivClockInDetailLandBack.setOnClickListener {
            finish()
        }
        binding.ivSelectPhotoStatus.setOnClickListener {
            // Toggles the choice. If the visible photo is already the chosen one, the choice is
            // cleared and -1 is posted to mean no selection.
            if(selectPhotoInfo != null && photoInfos?.getOrNull(currentPosition)?.photoId == selectPhotoInfo?.photoId){
                isSelect = false
                selectPhotoInfo = null
                binding.ivSelectPhotoStatus.setImageResource(R.mipmap.videos_choose_n)
                LiveEventBus.get("SELECT_PHOTO", Int::class.java).post(-1)
            }else{
                isSelect = true
                // Selecting replaces any earlier choice, so at most one photo is selected at a
                // time.
                selectPhotoInfo = photoInfos?.getOrNull(currentPosition)
                binding.ivSelectPhotoStatus.setImageResource(R.mipmap.ic_choose_s)
                LiveEventBus.get("SELECT_PHOTO", Int::class.java).post(currentPosition)
            }
        }

        // Unlike the sticky subscription, this one only receives batches posted after it was
        // registered.
        LiveEventBus.get("END_LOAD_PHOTOINFOS", String::class.java).observe(this, Observer {
            if(it.isNotEmpty()){
                val list = GsonUtils.fromJson<List<PhotoInfo>>(it, object : TypeToken<List<PhotoInfo>>(){}.type)
                if(list.isNotEmpty()){
                    // The batch goes to both photoInfos and the pager, so page indices keep
                    // matching list indices.
                    photoInfos?.addAll(list)
                    binding.ivAvatarDetail.addData(list)
                }
            }
        })
    }

    private fun initBannerViewPager() {
        val adapter = FeedPhotoDetailItemAdapter()
        (binding.ivAvatarDetail as BannerViewPager<PhotoInfo>).apply {
            setAdapter(adapter)
            setLifecycleRegistry(this@StatusPhotoDetailLandActivity.lifecycle)
            // Without looping, a page position is a plain list index, which the callback below and
            // the select button rely on.
            setCanLoop(false)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            disallowParentInterceptDownEvent(true)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    adapter.resetScalePhotoView()

                    // Reaching the last page asks for the next batch
                    if(position == (photoInfos?.size?:0)-1) LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).post(true)

                    // For example, with 10 photos, landing on index 9 has already posted the
                    // next-batch request above.
                    currentPosition = position
                    // With no selection, the photoId is compared against null, so the unselected
                    // icon shows.
                    if(photoInfos?.get(currentPosition)?.photoId != selectPhotoInfo?.photoId){
                        binding.ivSelectPhotoStatus.setImageResource(R.mipmap.videos_choose_n)
                    }else{
                        binding.ivSelectPhotoStatus.setImageResource(R.mipmap.ic_choose_s)
                    }
                    // A photo not yet in the list falls through to the empty-heart background.
                    binding.ivClockInFavorites.setBackgroundResource(
                        if(photoInfos?.getOrNull(position)?.isFavorite == true){
                            R.mipmap.ic_like_bg_white
                        }else{
                            R.mipmap.ic_like_empty_bg_black
                        }
                    )
                }
            })
            create()

            // If no list has arrived yet, the pager is created empty.
            photoInfos?.let {
                binding.ivAvatarDetail.refreshData(it)
                // A negative start index is clamped to 0, and the jump is made without a scroll
                // animation.
                binding.ivAvatarDetail.setCurrentItem(if (currentPosition < 0) 0 else currentPosition, false)
            }
        }
    }

    override fun onPageClick(clickedView: View?, position: Int) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when(it.action){
                // The origin is recorded only for a single-finger press.
                MotionEvent.ACTION_DOWN -> {
                    if (ev.pointerCount == 1) {
                        startX = ev.x
                        startY = ev.y
                    }
                }
                MotionEvent.ACTION_MOVE ->{
                    // During a multi-finger move the origin follows the fingers, so a pinch does
                    // not later count as a swipe.
                    if (ev.pointerCount > 1) {
                        startX = ev.x
                        startY = ev.y
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A mostly vertical swipe down closes the page
                    val disX = ev.x - startX
                    val disY = ev.y - startY
                    // Distances are in pixels. Dropping 400 with 20 sideways closes the page;
                    // dropping 400 with 80 sideways, or only 250, does not.
                    if (abs(disY) > abs(disX) && disY > 300 && abs(disX) < 50) {
                        overridePendingTransition(R.anim.core_anim_fade_in, R.anim.anim_dialogx_bottom_exit)
                        finish()
                        // While closing, the UP event is not passed on to child views.
                        return false
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

}
