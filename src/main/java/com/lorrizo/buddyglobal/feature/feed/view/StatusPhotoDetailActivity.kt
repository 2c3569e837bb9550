/*
 * Shows a swipeable, full-screen pager of photos where the user can tick or untick each one, and
 * returns the chosen set when the screen closes. Callers start it through launch, which passes the
 * start page, the already-selected photos as JSON, a selection mode and a system-album flag as
 * intent extras; the photos to page through arrive separately on the sticky TRANSPORT_PHOTOINFOS
 * bus event. photoInfos backs the pager by index, selectPhotoInfos holds the ticks, and
 * currentPhotoInfo links the two. Reaching the last page posts START_LOAD_PHOTOINFOS, and
 * END_LOAD_PHOTOINFOS appends the next batch. Back returns the selection both as an activity
 * result and on the SELECT_PHOTO_NUMBER event.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.SelectPhotoDetailActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.zhpan.bannerview.BannerViewPager

class StatusPhotoDetailActivity : BaseActivity(), BannerViewPager.OnPageClickListener {

    companion object {
        const val CURRENT_POSITION = "CURRENT_POSITION"
        const val SELECT_PHOTO_INFOS = "SELECT_PHOTO_INFOS"
        const val IS_SYSTEM_PHOTO = "IS_SYSTEM_PHOTO"

        /**
         * 启动相册详情
         */
        fun launch(
            context: Context,
            position: Int,
            selectPhotoInfos: MutableList<PhotoInfo>? = null,
            type: Int = 0,
            isSystemPhoto: Boolean = false,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            // With a launcher the caller gets the selection back through the activity result;
            // otherwise it is only sent on the SELECT_PHOTO_NUMBER event.
            val intent = Intent(context, StatusPhotoDetailActivity::class.java)
            intent.putExtra(CURRENT_POSITION, position)
            intent.putExtra(SELECT_PHOTO_INFOS, GsonUtils.toJson(selectPhotoInfos))
            intent.putExtra("chatPhotoType", type)
            intent.putExtra(IS_SYSTEM_PHOTO, isSystemPhoto)
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * All photos shown in the pager, in page order, so page position N reads element N; appended
     * batches must go to both this list and the banner.
     */
    private var photoInfos: MutableList<PhotoInfo>? = null

    private val binding by lazy {
        SelectPhotoDetailActivityBinding.inflate(layoutInflater)
    }

    /** 当前图片位置 */
    private var currentPosition = 0

    /**
     * 选中的相册数据集合
     */
    private var selectPhotoInfos: MutableList<PhotoInfo>? = null

    /**
     * 1：只能选择1张
     * 其他：可以多选
     */
    private var type = 0

    /** 是否是系统相册返回 */
    private var isSystemPhoto = false

    /**
     * 当前中间位置的图片info
     */
    private var currentPhotoInfo: PhotoInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initData()
        initView()

        // 加载更多图片
        LiveEventBus.get("END_LOAD_PHOTOINFOS", String::class.java).observe(this@StatusPhotoDetailActivity) {
            if (it.isNotEmpty()) {
                // A batch is appended to photoInfos and to the banner together, which keeps page
                // positions and list indices aligned.
                val photoInfos = GsonUtils.fromJson<MutableList<PhotoInfo>>(
                    it,
                    object : TypeToken<MutableList<PhotoInfo>>() {}.type
                )

                if (photoInfos.isNotEmpty()) {
                    // 添加新的图片数据
                    this.photoInfos?.addAll(photoInfos)

                    // 刷新banner显示
                    binding.bvFeedPhotoContent.addData(photoInfos)
                }
            }
        }
    }

    /**
     * Runs before initView so currentPosition and the existing selection are set before the pager
     * is built; an empty or missing JSON extra leaves selectPhotoInfos null.
     */
    private fun initData() {
        // The literal key must match the one written in launch.
        type = this.intent.getIntExtra("chatPhotoType", 0)
        currentPosition = this.intent?.getIntExtra(CURRENT_POSITION, 0) ?: 0
        val json = this.intent?.getStringExtra(SELECT_PHOTO_INFOS) ?: ""
        if (json.isNotEmpty()) {
            selectPhotoInfos = GsonUtils.fromJson(
                json,
                object : TypeToken<MutableList<PhotoInfo>>() {}.type
            )
        }

        isSystemPhoto = this.intent.getBooleanExtra(IS_SYSTEM_PHOTO, false)
    }

    private fun initView() {

        // 从相册传递数据过来
        LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java).observeSticky(this@StatusPhotoDetailActivity) {
            if (it.isNotEmpty()) {
                // Each delivery, including a sticky value posted before this screen subscribed,
                // rebuilds the pager; an empty string keeps the previous list.
                photoInfos = GsonUtils.fromJson<MutableList<PhotoInfo>>(it, object : TypeToken<MutableList<PhotoInfo>>() {}.type)
            }

            // 初始化ViewPager
            initBannerViewPager()
        }

        // 回退
        binding.ivAvatarDetailBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivSelectPhotoStatus.setOnClickListener {
            currentPhotoInfo?.let {
                // In single-select mode the earlier choice is dropped first, so the tap leaves the
                // current photo as the only selected one.
                if (type == 1) {
                    selectPhotoInfos?.clear()
                }

                var selectIndex = -1
                // 判断当前选择项是否已经在选中的相册里
                selectPhotoInfos?.let {
                    // Photos are matched by photoId, not by object identity; return@forEachIndexed
                    // only skips to the next element, so the selectIndex < 0 guard keeps the first
                    // match.
                    it.forEachIndexed { index, photoInfo ->
                        if (selectIndex < 0 && photoInfo.photoId == currentPhotoInfo!!.photoId) {
                            selectIndex = index
                            return@forEachIndexed
                        }
                    }
                }

                // A photo already selected is removed and its icon reset; otherwise it is added,
                // subject to the nine-photo limit.
                if (selectIndex >= 0) {
                    selectPhotoInfos?.removeAt(selectIndex)
                    binding.ivSelectPhotoStatus.setImageResource(R.mipmap.videos_choose_n)
                } else {

                    // At most 9 photos; a null selection counts as 0 and is created by the add
                    // below.
                    if ((selectPhotoInfos?.size ?: 0) >= 9) {
                        // 超过限制时不允许添加
                        ToastUtils.showShort(getString(R.string.exceed_limit))
                    } else {
                        // 未选中且条件允许，做选中操作
                        (selectPhotoInfos ?: mutableListOf<PhotoInfo>().also { selectPhotoInfos = it }).add(currentPhotoInfo!!)

                        // 切换选中显示状态
                        binding.ivSelectPhotoStatus.setImageResource(R.mipmap.ic_choose_s)
                    }
                }
            }
        }

    }

    private fun initBannerViewPager() {
        val adapter = FeedPhotoDetailItemAdapter()

        // Looping is turned off below, so a page position equals the index into photoInfos, which
        // onPageSelected relies on.
        val viewPager = binding.bvFeedPhotoContent as BannerViewPager<PhotoInfo>
        viewPager.setAdapter(adapter)
        viewPager.setLifecycleRegistry(lifecycle)
        viewPager.setCanLoop(false)
        viewPager.setAutoPlay(false)
        viewPager.setIndicatorVisibility(View.GONE)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Updates currentPhotoInfo and the tick icon on every page change and requests more
            // photos at the end; with 5 photos, landing on position 4 posts START_LOAD_PHOTOINFOS.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 重置视图大小
                adapter.resetScalePhotoView()
                // 滑到最后一张时
                if (position == photoInfos?.size?.minus(1)) {
                    // 加载更多图片
                    LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).post(true)
                }
                // Indexes photoInfos by page position, which holds only while the banner data and
                // photoInfos stay in the same order.
                currentPhotoInfo = photoInfos?.get(position)

                currentPhotoInfo?.let {
                    var selectIndex = -1
                    // 判断当前选择项是否已经在选中的相册里
                    selectPhotoInfos?.let {
                        it.forEachIndexed { index, photoInfo ->
                            if (selectIndex < 0 && photoInfo.photoId == currentPhotoInfo!!.photoId) {
                                selectIndex = index
                                return@forEachIndexed
                            }
                        }
                    }

                    // 设置选中状态
                    val resource = if (selectIndex >= 0) R.mipmap.ic_choose_s else R.mipmap.videos_choose_n
                    binding.ivSelectPhotoStatus.setImageResource(resource)
                }
            }
        })

        // create() must run before refreshData and setCurrentItem, which fill and position the
        // built pager.
        viewPager.create()
        photoInfos?.let {
            binding.bvFeedPhotoContent.refreshData(it)
            // A negative start position such as -1 falls back to the first page; false skips the
            // scroll animation.
            binding.bvFeedPhotoContent.setCurrentItem(if (currentPosition < 0) 0 else currentPosition, false)
        }
    }

    override fun onPageClick(clickedView: View, position: Int) {
    }

    override fun onBackPressed() {
        // The selection JSON is added to this screen's own intent, which is handed back as the
        // result and also posted on the bus for listeners outside the result flow.
        intent.putExtra("selectPhotoInfosJson", GsonUtils.toJson(selectPhotoInfos))
        setResult(Activity.RESULT_OK, intent)
        LiveEventBus.get("SELECT_PHOTO_NUMBER",String::class.java).post(GsonUtils.toJson(selectPhotoInfos))
        finish()
    }
}
