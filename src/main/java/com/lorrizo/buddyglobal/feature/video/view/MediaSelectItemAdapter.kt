/*
 * Binds each MediaInfo row of a media picker grid, where a row is either a photo or a video.
 * convert first reuses or creates a view binding that is cached on the holder. It then wires
 * clicks, fills the thumbnail by media kind, and finally sets the selection overlays from the
 * optional view model's selected list. Because initSelectStatus runs after initClick, it can
 * override the click wiring for rows it blocks. Video thumbnails load in a main-thread coroutine
 * and are cached on the VideoInfo. A view tag keyed by the layout id keeps a recycled row from
 * showing another item's frame.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.MediaSelectItemAdapterBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 媒体（图片/视频）选择列表Adapter
 *
 * @param ugcMapInfoData 媒体列表，List<MediaInfo>
 * 泛型是Adapter的数据类型
 *
 */
class MediaSelectItemAdapter(
    ugcMapInfoData: List<MediaInfo>,
    private val mediaSelectedViewModel: MediaSelectedViewModel? = null
) : BaseQuickAdapter<MediaInfo, BaseViewHolder>(R.layout.media_select_item_adapter, ugcMapInfoData) {


    /**
     * 视频时长选择限制，不能超过5min
     */
    companion object {
        /**
         * Milliseconds, compared against VideoInfo.duration. For example, 300000 ms is 5 minutes,
         * and a video of exactly that length is already blocked because the checks use >=.
         */
        const val VIDEO_DURATION_UPPER_LIMIT = 300 * 1000
    }

    override fun convert(helper: BaseViewHolder, mediaInfo: MediaInfo) {
        val binding: MediaSelectItemAdapterBinding
        // The binding is stored in associatedObject, so bind() runs once per holder and later
        // binds of a recycled holder reuse it.
        if (helper.associatedObject != null) {
            binding = helper.associatedObject as MediaSelectItemAdapterBinding
        } else {
            binding =
                MediaSelectItemAdapterBinding.bind(helper.itemView.findViewById<View>(R.id.cslRoot))
            helper.associatedObject = binding
        }
        initClick(mediaInfo, helper, binding)

        //设置缩略图
        if (mediaInfo is PhotoInfo) {
            initPhotoInfo(mediaInfo, binding)
        } else if (mediaInfo is VideoInfo) {
            initVideoInfo(mediaInfo, binding)
        }

        initSelectStatus(mediaInfo, binding)
    }

    /**
     * 特殊处理下视频大于指定时长的，点击任何位置都出提示toast
     */
    private fun initClick(
        mediaInfo: MediaInfo,
        helper: BaseViewHolder,
        binding: MediaSelectItemAdapterBinding
    ) {
        // Over-long videos get toast listeners on all three clickable views instead of being
        // registered as child clicks.
        if (mediaInfo is VideoInfo && mediaInfo.duration >= VIDEO_DURATION_UPPER_LIMIT) {
            binding.video.setOnCustomClickListener {
                BudToastUtils.showShort(mContext.getString(R.string.a_video_longer_than_5_minutes))
            }
            binding.image.setOnCustomClickListener {
                BudToastUtils.showShort(mContext.getString(R.string.a_video_longer_than_5_minutes))
            }
            binding.clRightTopSelect.setOnCustomClickListener {
                BudToastUtils.showShort(mContext.getString(R.string.a_video_longer_than_5_minutes))
            }
        } else {
            // These ids are registered as child click views, so clicks reach the adapter's
            // item-child click listener.
            helper.addOnClickListener(R.id.video, R.id.image, R.id.clRightTopSelect)
        }
    }

    private fun initPhotoInfo(
        photoInfo: PhotoInfo,
        binding: MediaSelectItemAdapterBinding
    ) {
        // An empty cover leaves the image INVISIBLE, which keeps its layout space.
        if (photoInfo.photoCover.isNotEmpty()) {
            binding.image.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(photoInfo.photoCover)
                .into(binding.image) // 直接加载图片到ImageView
        } else {
            binding.image.visibility = View.INVISIBLE
        }
        binding.ivFavorite.visibility = if (photoInfo.isFavorite) View.VISIBLE else View.GONE

        // Clearing the tag makes any thumbnail coroutine still running for a video previously
        // bound to this holder fail its tag check, so it does not paint over the photo.
        binding.video.setTag(R.layout.media_select_item_adapter, null)
        binding.video.visibility = View.INVISIBLE                   // 隐藏视频缩略图
        binding.tvVideoDuration.visibility = View.INVISIBLE    // 隐藏视频时长
    }

    private fun initVideoInfo(
        videoInfo: VideoInfo,
        binding: MediaSelectItemAdapterBinding
    ) {
        // The tag is set before the coroutine starts so that the coroutine can confirm after the
        // thumbnail load that the holder still shows this video.
        binding.video.setTag(R.layout.media_select_item_adapter, videoInfo.mediaId)
        // 启动协程来获取视频缩略图
        CoroutineScope(Dispatchers.Main).launch {
            // The frame is fetched once per VideoInfo and reused on later binds. With an empty
            // localPathUri, firstFrame stays null and the view gets a null bitmap.
            if (videoInfo.firstFrame == null && videoInfo.localPathUri.isNotEmpty()) {
                videoInfo.firstFrame =
                    VideoInfoUtils.getVideoThumbnail(mContext, videoInfo.localPathUri)
            }

            // 确保ID在获取缩略图后没有变化
            val currentTag = binding.video.getTag(R.layout.media_select_item_adapter)
            // If the holder was rebound to another item while loading, the tags differ and the
            // frame is dropped.
            if (videoInfo.mediaId == currentTag) {
                binding.video.setImageBitmap(videoInfo.firstFrame)
                binding.video.visibility = View.VISIBLE
            }
        }
        binding.image.visibility = View.INVISIBLE
        binding.tvVideoDuration.visibility = View.VISIBLE
        // Integer division turns milliseconds into whole seconds before formatting. For example,
        // 65400 becomes 65.
        binding.tvVideoDuration.text =
            DateUtils.convertToVideoTimeFromSecond(videoInfo.duration / 1000)
    }

    /**
     * 初始化选择状态
     */
    private fun initSelectStatus(
        mediaInfo: MediaInfo,
        binding: MediaSelectItemAdapterBinding
    ) {
        // 图片是否被选中逻辑
        mediaSelectedViewModel?.selectedItemsLiveData?.value?.run {
            // The position in the selected list is the selection order. The third selected item
            // has index 2 and shows "3" unless selectMediaType is 2.
            indexOfFirst { it.mediaId == mediaInfo.mediaId }.also {
                if (it >= 0) {
                    // 限制选择遮罩层隐藏
                    binding.limitSelectMask.visibility = View.INVISIBLE
                    // 选中状态遮罩层显示
                    binding.alreadySelectedMask.visibility = View.VISIBLE
                    // selectMediaType 2 shows a check icon with no number, and every other type
                    // shows the order number.
                    if (mediaSelectedViewModel.selectMediaType == 2) {
                        binding.ivRightTopSelect.setImageResource(R.mipmap.select_right)
                        binding.tvRightTopSelectNum.visibility = View.INVISIBLE
                    } else {
                        binding.ivRightTopSelect.setImageResource(R.drawable.select_photo_num_bg)
                        // 图片序号显示
                        binding.tvRightTopSelectNum.visibility = View.VISIBLE
                        binding.tvRightTopSelectNum.text = (it + 1).toString()
                    }
                } else {
                    // Once 9 or more items are selected, every unselected row gets the limit mask.
                    binding.limitSelectMask.visibility =
                        if (size >= 9) View.VISIBLE else View.INVISIBLE
                    // 选中状态遮罩层隐藏
                    binding.alreadySelectedMask.visibility = View.INVISIBLE
                    binding.ivRightTopSelect.setImageResource(R.drawable.video_select_status_no)
                    binding.tvRightTopSelectNum.visibility = View.INVISIBLE
                    // Type 1 masks unselected videos and empties their clicks. Type 2 always does
                    // this for unselected photos, and for unselected videos once anything is
                    // selected.
                    if (mediaSelectedViewModel.selectMediaType == 1) {
                        if (mediaInfo is VideoInfo) {
                            binding.limitSelectMask.visibility = View.VISIBLE
                            clearClickListener(binding)
                        }
                    } else if (mediaSelectedViewModel.selectMediaType == 2) {
                        if (mediaInfo is PhotoInfo) {
                            binding.limitSelectMask.visibility = View.VISIBLE
                            clearClickListener(binding)
                        } else if (mediaInfo is VideoInfo && size > 0) {
                            binding.limitSelectMask.visibility = View.VISIBLE
                            clearClickListener(binding)
                        }
                    }
                }
            }
        }

        // This runs even when the view model or its list is null, so over-long videos are masked
        // in every case.
        if (mediaInfo is VideoInfo && mediaInfo.duration >= VIDEO_DURATION_UPPER_LIMIT) {
            // 超长视频显示限制选择遮罩层
            binding.limitSelectMask.visibility = View.VISIBLE
        }
    }

    /**
     * 清空条目点击事件
     */
    private fun clearClickListener(binding: MediaSelectItemAdapterBinding) {
        // The no-op listeners replace the child-click wiring from initClick for blocked rows.
        binding.video.setOnCustomClickListener {}
        binding.image.setOnCustomClickListener {}
        binding.clRightTopSelect.setOnCustomClickListener {}
    }

}
