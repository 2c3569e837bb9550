/*
 * Binds PhotoInfo rows in a clock-in list. Each row shows a favourite marker, the photo (from a
 * remote cover URL or a local file), an optional background preview and, for local photos, their
 * upload state. Upload state comes from ClockInPhotoUploadManager's LiveData map, keyed by local
 * file path. Each bind applies the current map at once, then registers an observer tied to
 * lifecycleOwner for later changes. statusObservers keeps one observer per view holder so a rebind
 * can remove the old one first. Taps on the image and the sync button go to the adapter's child
 * click listener.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemClockInBinding
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager
import com.lorrizo.buddyglobal.feature.drafts.model.UploadStatus
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import java.io.File
import java.util.UUID

class ClockInAdapter(
    photoInfoList: MutableList<PhotoInfo>,
    val lifecycleOwner: LifecycleOwner
) : BaseQuickAdapter<PhotoInfo, BaseViewHolder>(
    R.layout.item_clock_in, photoInfoList
) {
    /**
     * Keyed by view holder so a rebind can find and remove the observer that holder registered
     * last time.
     */
    private val statusObservers = HashMap<BaseViewHolder, Observer<Map<String, UploadStatus>>>()

    override fun convert(helper: BaseViewHolder, item: PhotoInfo?) {
        item?.let {
            // The binding is created once per holder and cached as its associated object, so later
            // binds reuse it instead of binding the views again.
            val itemClockInBinding: ItemClockInBinding =
                if (helper.associatedObject != null) {
                    helper.associatedObject as ItemClockInBinding
                } else {
                    ItemClockInBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).also {
                        helper.setAssociatedObject(it)
                    }
                }

            itemClockInBinding.ivFavorite.visibility = if (item.isFavorite) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // An empty localPath means a remote photo loaded from photoCover. Otherwise the local
            // file is shown.
            if (item.localPath.isEmpty()) {
                GlideLoadUtils.getInstance().glideLoad(
                    mContext,
                    item.photoCover,
                    itemClockInBinding.ivClockIn
                )
                // Remote photos are reset to the enabled state. Local rows are reset too and then
                // take their state from the upload status.
                setItemEnable(itemClockInBinding)
            } else {
                setItemEnable(itemClockInBinding)
                val uploadFile = File(item.localPath)
                val isExist = FileUtils.isFileExists(uploadFile)
                // If the local file is missing, nothing new is loaded into ivClockIn on this bind.
                if (isExist) {
                    // A random signature gives every bind a new cache key, so Glide reads the file
                    // again instead of serving a cached image for the same path.
                    Glide.with(mContext)
                        .load(uploadFile)
                        .signature(ObjectKey(UUID.randomUUID()))
                        .into(itemClockInBinding.ivClockIn)
                }
            }
            // Applies the latest status map at bind time. If the LiveData has no value yet, this
            // step is skipped.
            val uploadStatusMap: Map<String, UploadStatus>? =
                ClockInPhotoUploadManager.getUploadStatusLiveData().value
            uploadStatusMap?.let {
                setItemUploadStatus(itemClockInBinding, item, it)
            }
            // The observer from the holder's previous bind is removed first, so a recycled binding
            // only gets updates for the item it shows now.
            statusObservers.remove(helper)?.let {
                ClockInPhotoUploadManager.getUploadStatusLiveData().removeObserver(it)
            }
            // Captures this bind's binding and item, which is why the old observer must be removed
            // on rebind.
            val statusObserver = Observer<Map<String, UploadStatus>> {
                setItemUploadStatus(itemClockInBinding, item, it)
            }
            statusObservers[helper] = statusObserver
            ClockInPhotoUploadManager.getUploadStatusLiveData().observe(lifecycleOwner, statusObserver)
            // Taps on these two view ids reach the adapter's item child click listener.
            helper.addOnClickListener(R.id.ivClockIn, R.id.cslSync)
            // A missing background or image gives an empty string, and the preview load is
            // skipped.
            val imageUrl = item.background?.image.orEmpty()
            if (imageUrl.isNotEmpty()) {
                GlideLoadUtils.getInstance()
                    .glideLoad(
                        mContext,
                        imageUrl,
                        itemClockInBinding.ivPreloadBg
                    )
            }
        }
    }

    /**
     * Scans the whole map for entries whose key equals the item's localPath; TextUtils.equals
     * treats two nulls as equal. Uploading shows the sync animation and disables both the image
     * and the sync button. Fail shows the sync button enabled and keeps the image disabled. Other
     * statuses change nothing, so the row keeps the enabled state set earlier in the bind.
     */
    private fun setItemUploadStatus(
        itemClockInBinding: ItemClockInBinding,
        item: PhotoInfo?,
        uploadStatusMap: Map<String, UploadStatus>
    ) {
        for ((uploadFilePath, uploadStatus) in uploadStatusMap) {
            if (TextUtils.equals(item?.localPath, uploadFilePath)) {
                when (uploadStatus) {
                    UploadStatus.Uploading -> {
                        itemClockInBinding.cslSync.visibility = View.GONE
                        itemClockInBinding.ivLottieSync.visibility = View.VISIBLE
                        itemClockInBinding.ivClockIn.isEnabled = false
                        itemClockInBinding.cslSync.isEnabled = false
                    }

                    UploadStatus.Fail -> {
                        itemClockInBinding.cslSync.visibility = View.VISIBLE
                        itemClockInBinding.ivLottieSync.visibility = View.GONE
                        itemClockInBinding.ivClockIn.isEnabled = false
                        itemClockInBinding.cslSync.isEnabled = true
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Default row state: no sync button or animation, image enabled, sync button disabled. It is
     * applied before any status so a recycled row drops the previous item's state.
     */
    private fun setItemEnable(itemClockInBinding: ItemClockInBinding) {
        itemClockInBinding.cslSync.visibility = View.GONE
        itemClockInBinding.ivLottieSync.visibility = View.GONE
        itemClockInBinding.ivClockIn.isEnabled = true
        itemClockInBinding.cslSync.isEnabled = false
    }
}
