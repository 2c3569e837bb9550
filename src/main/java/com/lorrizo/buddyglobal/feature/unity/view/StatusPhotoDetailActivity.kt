/*
 * Shows a full-screen, swipeable pager of photos. Other screens exchange the photo list and
 * selection with it through LiveEventBus channels. The launch intent supplies the starting index,
 * whether that photo arrives selected, and whether to force portrait. A sticky
 * "TRANSPORT_PHOTOINFOS" JSON list builds the pager, "END_LOAD_PHOTOINFOS" appends pages, and
 * reaching the last page posts "START_LOAD_PHOTOINFOS". Toggling the select icon posts the chosen
 * index, or -1 when cleared, on "SELECT_PHOTO", and a mostly vertical downward swipe closes the
 * screen.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.SelectPhotoDetailLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailItemAdapter
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.zhpan.bannerview.BannerViewPager.OnPageClickListener
import kotlin.math.abs

class StatusPhotoDetailActivity : BaseActivity(),OnPageClickListener {

    companion object{


        const val  IMAGE_URL="imageUrl"
        const val  IS_SELECT="isSelect"

        const val CURRENT_POSITION = "CURRENT_POSITION"
        /**
         * The "orientation" extra is written under a literal key that initData reads back with the
         * same literal.
         */
        fun launch(
            context: Context,
            imageUrl: String,isSelect:Boolean,position: Int =0,
            mOrientation: Boolean = false,
        ) {
            val intent = Intent(context, StatusPhotoDetailActivity::class.java)
            intent.putExtra(IMAGE_URL, imageUrl)
            intent.putExtra(IS_SELECT, isSelect)
            intent.putExtra(CURRENT_POSITION, position)
            intent.putExtra("orientation", mOrientation)
            context.startActivity(intent)
        }

    }

    private val binding by lazy {
        SelectPhotoDetailLandActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * When true, initView locks the screen to portrait.
     */
    private var mOrientation = false

    /**
     * 当前第几张照片
     */
    var currentPosition: Int = 0

    /**
     * 集合中的图片列表
     */
    var photoInfos: MutableList<PhotoInfo>? = null

    private var imageUrl=""

    private var isSelect=false

    /**
     * 当前选中的照片
     */
    var selectPhotoInfo: PhotoInfo? = null


    /**
     * initData must run before initView, because initView reads the orientation flag, isSelect and
     * currentPosition taken from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
    }

    private fun initData() {
        // With no intent or missing extras, each field falls back to an empty string, false or 0.
        imageUrl = intent?.getStringExtra(IMAGE_URL)?:""
        isSelect=intent?.getBooleanExtra(IS_SELECT,false)?:false
        currentPosition = intent?.getIntExtra(CURRENT_POSITION, 0)?:0
        mOrientation = intent?.getBooleanExtra("orientation", false)?:false
    }

    private fun initView() {

        if(mOrientation){
            //横屏设置为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        // observeSticky also delivers a list posted before this screen started observing, so the
        // opening screen can post the list before launching.
        LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java)
            .observeSticky(this) { t ->
                if (t.isNotEmpty()){
                    photoInfos = GsonUtils.fromJson(
                        t,
                        object : TypeToken<List<PhotoInfo>>() {}.type
                    )
                }
                // The photo at the launch index starts out as the selection only when the caller
                // passed isSelect as true.
                if(isSelect){
                    selectPhotoInfo= photoInfos?.get(currentPosition)
                }
                initBannerViewPager()
            }
        binding.ivClockInDetailLandBack.setOnClickListener {
            finish()
        }

        // Tapping on the photo that is already selected clears the selection. Tapping on any other
        // page makes that page the single selection.
        binding.ivSelectPhotoStatus.setOnClickListener {
            if (selectPhotoInfo!=null && photoInfos?.getOrNull(currentPosition)?.photoId==selectPhotoInfo?.photoId){
                isSelect=false
                selectPhotoInfo=null
                binding.ivSelectPhotoStatus.setImageResource(R.mipmap.videos_choose_n)
                // -1 tells listeners that nothing is selected; otherwise the posted value is the
                // page index.
                LiveEventBus.get("SELECT_PHOTO",Int::class.java).post(-1)
            }else{
                isSelect=true
                selectPhotoInfo=photoInfos?.getOrNull(currentPosition)
                binding.ivSelectPhotoStatus.setImageResource(R.mipmap.ic_choose_s)
                LiveEventBus.get("SELECT_PHOTO",Int::class.java).post(currentPosition)
            }
        }

        // This is not sticky, so only pages loaded while the screen is open are received.
        // Appending to both photoInfos and the banner keeps page indexes matching list indexes.
        LiveEventBus.get("END_LOAD_PHOTOINFOS", String::class.java).observe(this){// 添加更多数据到轮播
            if (it.isNotEmpty()){
                val data:MutableList<PhotoInfo> =
                    GsonUtils.fromJson(it, object : TypeToken<List<PhotoInfo>>() {}.type)
                if (data.isNotEmpty()){
                     photoInfos?.addAll(data)
                    binding.ivAvatarDetail.addData(data)
                }
            }
        }


    }

    private fun initBannerViewPager(){
        val adapter=FeedPhotoDetailItemAdapter()
        binding.ivAvatarDetail.apply {
            setAdapter(adapter)
            setLifecycleRegistry(lifecycle)
            // Looping is off, so page positions map directly onto list indexes.
            setCanLoop(false)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            disallowParentInterceptDownEvent(true)//解决缩放图片是父viewpager拦截问题
            registerOnPageChangeCallback(object :OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    adapter.resetScalePhotoView()
                    // With 10 photos, selecting position 9 asks for more pages, which later arrive
                    // through END_LOAD_PHOTOINFOS.
                    if (position==photoInfos?.size?.minus(1)){//滑动到最后一个加载数据
                        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).post(true)
                    }
                    currentPosition=position

                    // The icon is recomputed on every page change by matching photoId against the
                    // current selection.
                    if (photoInfos?.get(currentPosition)?.photoId==selectPhotoInfo?.photoId){
                        binding.ivSelectPhotoStatus.setImageResource(R.mipmap.ic_choose_s)
                    }else{
                        binding.ivSelectPhotoStatus.setImageResource(R.mipmap.videos_choose_n)
                    }
                    binding. ivClockInFavorites.setBackgroundResource(
                        if(photoInfos?.getOrNull(position)?.isFavorite==true) R.mipmap.ic_like_bg_white
                        else R.mipmap.ic_like_empty_bg_black)
                }
            })
            // create() runs before refreshData so the banner is configured before it receives
            // pages.
            create()
            photoInfos?.apply {
                binding.ivAvatarDetail.refreshData(this)
                // A negative starting index is clamped to 0. Passing false jumps to the page
                // without scrolling through the ones before it.
                val index=if(currentPosition<0) 0 else currentPosition
                binding.ivAvatarDetail.setCurrentItem(index,false)
            }
        }
    }

    override fun onPageClick(clickedView: View?, position: Int) {
    }

    /**
     * These hold where the current gesture started, in pixels, for the swipe-to-close check.
     */
    private var startX = 0f
    private var startY = 0f

    /**
     * This runs before child views, so the close gesture is detected even while the pager handles
     * the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (this.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (pointerCount == 1) {
                        startX = x
                        startY = y
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // 多指操作时，重置起点
                    if (pointerCount > 1) {
                        startX = x
                        startY = y
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val endX = x
                    val endY = y
                    val deltaX = endX - startX
                    val deltaY = endY - startY
                    // For example, a start at (200, 100) and a release at (220, 450) give deltaY
                    // 350 and deltaX 20, which closes the screen. A deltaX of 60 would not.
                    if (abs(deltaY) > abs(deltaX) && deltaY > 300 && abs(deltaX) < 50) { // 下滑超过300
                        // 执行退出动画
                        overridePendingTransition(R.anim.core_anim_fade_in, R.anim.anim_dialogx_bottom_exit)
                        finish()
                        // Returning false stops this up event from reaching the pager.
                        return false
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


}
