/*
 * Hosts a RecyclerView grid of PhotoInfo items and picks its shape from the item count. In
 * read-only mode, setScreenshotInfos waits for a layout pass, sizes the grid from the root's
 * width, and then fills the adapter. In delete mode it fills the adapter at once. After that the
 * adapter owns the list: removing a photo edits it in place and fires selectPhotosChanged, and
 * getScreenshotInfos hands back that same list.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.removeItemDecorations
import com.lorrizo.buddyglobal.databinding.PublishStatusMultiPhotoLayoutBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class PublishStatusMultiPhotoLayout : ConstraintLayout {

    /**
     * The managers and decorations are each created once and swapped in and out, so repeated calls
     * reuse them instead of building new ones.
     */
    private val twoLayoutManager by lazy { GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) }
    private val threeLayoutManger by lazy { GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) }
    private val twoItemDecoration by lazy { GridItemDecoration(2, 4, 4, 4, 0, true) }
    private val threeItemDecoration by lazy { GridItemDecoration(3, 4, 4, 4, 0, true) }
    private val publishStatusMultiPhotoAdapter by lazy {
        PublishStatusMultiPhotoAdapter(mutableListOf())
    }

    private lateinit var binding: PublishStatusMultiPhotoLayoutBinding

    constructor(context: Context) : super(context) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PublishStatusMultiPhotoLayoutBinding.bind(
            layoutInflater.inflate(R.layout.publish_status_multi_photo_layout, this)
        )
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PublishStatusMultiPhotoLayoutBinding.bind(
            layoutInflater.inflate(R.layout.publish_status_multi_photo_layout, this)
        )
        initView()
    }

    /**
     * The grid starts with three columns, and setScreenshotInfos may switch it to two. A null item
     * animator turns off item animations for this list.
     */
    fun initView() {
        binding.rvMultiPhotos.layoutManager = threeLayoutManger
        binding.rvMultiPhotos.addItemDecoration(threeItemDecoration)
        binding.rvMultiPhotos.adapter = publishStatusMultiPhotoAdapter
        binding.rvMultiPhotos.itemAnimator = null
    }

    fun setScreenshotInfos(
        screenInfos: List<PhotoInfo>, canDelete: Boolean,
        selectPhotosChanged: () -> Unit,
        clickPhoto: (Int, List<PhotoInfo>) -> Unit
    ) {
        if (!canDelete) {
            // Posting runs this after the view has been laid out, so cslMultiRoot.width holds a
            // measured value. While the width is still 0, the size and layout manager stay as they
            // are, but the data is still set.
            binding.rvMultiPhotos.post {
                // Four photos are laid out as a 2x2 grid at two thirds of the width
                if (screenInfos.size == 4) {
                    binding.cslMultiRoot.width.let {
                        if (it > 0) {
                            // For example, a 900 px root gives a 600 px grid. With two columns
                            // each cell is 300 px, the same as one cell of a full-width
                            // three-column grid.
                            val rvWidth = it * 2 / 3
                            binding.rvMultiPhotos.layoutParams?.width = rvWidth
                            binding.rvMultiPhotos.requestLayout()
                            binding.rvMultiPhotos.removeItemDecorations()
                            binding.rvMultiPhotos.addItemDecoration(twoItemDecoration)
                            binding.rvMultiPhotos.layoutManager = twoLayoutManager
                            binding.rvMultiPhotos.visibility = VISIBLE
                        }
                    }
                } else {
                    binding.cslMultiRoot.width.let {
                        if (it > 0) {
                            binding.rvMultiPhotos.layoutParams?.width = it
                            binding.rvMultiPhotos.requestLayout()
                            binding.rvMultiPhotos.removeItemDecorations()
                            binding.rvMultiPhotos.addItemDecoration(threeItemDecoration)
                            binding.rvMultiPhotos.layoutManager = threeLayoutManger
                            binding.rvMultiPhotos.visibility = VISIBLE
                        }
                    }
                }
                setNineGridData(screenInfos, canDelete, selectPhotosChanged, clickPhoto)
            }
        } else {
            // Delete mode skips resizing and keeps whichever layout manager is current. That is
            // three columns unless an earlier read-only call switched to two.
            setNineGridData(screenInfos, canDelete, selectPhotosChanged, clickPhoto)
        }
    }

    private fun setNineGridData(
        screenInfos: List<PhotoInfo>,
        canDelete: Boolean,
        selectPhotosChanged: () -> Unit,
        clickPhoto: (Int, List<PhotoInfo>) -> Unit
    ) {
        // canDelete is set before setNewData so the bind triggered by the new data already shows
        // or hides the close icons.
        publishStatusMultiPhotoAdapter.canDelete = canDelete
        // The caller's list is copied, so removals in the grid never change it.
        publishStatusMultiPhotoAdapter.setNewData(screenInfos.toMutableList())
        // The listener is replaced on each call so it captures the latest callbacks.
        publishStatusMultiPhotoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivMultiPhotoItemClose) {
                // This skips a position that is no longer inside the list.
                if (position < publishStatusMultiPhotoAdapter.data.size) {
                    publishStatusMultiPhotoAdapter.data.removeAt(position)
                    publishStatusMultiPhotoAdapter.notifyDataSetChanged()
                    selectPhotosChanged()
                }
            } else if (view.id == R.id.ivMultiPhotoItem) {
                // Passes the adapter's list, so removals made in the grid are already reflected.
                clickPhoto(position, publishStatusMultiPhotoAdapter.data)
            }
        }
    }

    /**
     * This returns the adapter's own list, not a copy. Changing it changes what the grid holds,
     * but nothing tells the adapter to refresh.
     */
    fun getScreenshotInfos(): MutableList<PhotoInfo> {
        return publishStatusMultiPhotoAdapter.data
    }

}
