/*
 * Binds draft items into a multi-type list and keeps each row in step with upload progress. Five
 * data types map to two layouts. convert binds every row through one binding type cached on the
 * holder. For each bind it loads the cover from a URL or local file, applies the current upload
 * status map, and registers an observer on DraftUploadManager.uploadStatusLiveData that re-applies
 * the map on later changes. statusObservers keeps at most one such observer per binding.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcDraftsMapListItemBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.data.SpacesType
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.drafts.model.UploadStatus
import java.io.File
import java.util.UUID

class UgcDraftsRecyclerViewAdapter(private val lifecycleOwner: LifecycleOwner, draftList: MutableList<DIYMapDetail>) :
    BaseMultiItemQuickAdapter<DIYMapDetail, BaseViewHolder>(draftList) {

    // One upload-status observer per bound row binding; replaced on every rebind.
    private val statusObservers = HashMap<UgcDraftsMapListItemBinding, Observer<MutableMap<String, UploadStatus>>>()

    init {
        // Map and MySpace share the map layout, while Prop, Clothes and Material share the props
        // layout.
        addItemType(DataType.Map.value, R.layout.ugc_drafts_map_list_item)
        addItemType(DataType.Prop.value, R.layout.ugc_drafts_props_list_item)
        addItemType(DataType.Clothes.value, R.layout.ugc_drafts_props_list_item)
        addItemType(DataType.MySpace.value, R.layout.ugc_drafts_map_list_item)
        addItemType(DataType.Material.value, R.layout.ugc_drafts_props_list_item)
    }

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        item?.let {
            // 判断holder里是否有binding，有就不重复赋值了
            val binding: UgcDraftsMapListItemBinding = (helper.associatedObject ?.let { helper.associatedObject as UgcDraftsMapListItemBinding } ?: UgcDraftsMapListItemBinding.bind(helper.getView(R.id.cslRoot)).apply { helper.associatedObject = this })
            binding.tvName.text = it.mapName//地图名字

            // With an empty draftPath both covers load through GlideLoadUtils, and setItemEnable
            // resets state left on a recycled row. Rows with a draftPath skip that reset, so their
            // enabled state is set only by setItemUploadStatus.
            if(it.draftPath.isEmpty()){
                GlideLoadUtils.getInstance().glideLoad(mContext,it.mapCover,binding.ugcDraftsItemImage)
                GlideLoadUtils.getInstance().glideLoad(mContext,it.mapCoverFull,binding.ugcDraftsItemImageFull)
                setItemEnable(binding)
            }
            else{
                // A random signature gives Glide a new cache key on every bind, so a cover file
                // rewritten at the same path is reloaded instead of served from cache. Both image
                // views load mapCover here.
                if(FileUtils.isFileExists(File(it.mapCover))){
                    Glide.with(mContext).load(File(it.mapCover)).signature(ObjectKey(UUID.randomUUID())).into(binding.ugcDraftsItemImage)
                    Glide.with(mContext).load(File(it.mapCover)).signature(ObjectKey(UUID.randomUUID())).into(binding.ugcDraftsItemImageFull)
                }
                else if(URLUtil.isHttpsUrl(it.mapCover) || URLUtil.isHttpUrl(it.mapCover))
                {
                    GlideLoadUtils.getInstance().glideLoad(mContext,it.mapCover,binding.ugcDraftsItemImage)
                    GlideLoadUtils.getInstance().glideLoad(mContext,it.mapCoverFull,binding.ugcDraftsItemImageFull)

                }
            }
            // Applies the latest map right away so the row is correct before the observer receives
            // its first delivery.
            DraftUploadManager.uploadStatusLiveData.value?.let{value->
                setItemUploadStatus(binding, it, value)
            }
            // A recycled binding still holds the observer for its previous item. Removing it stops
            // that closure from painting the old item's status onto this row.
            statusObservers.remove(binding)?.let { old -> DraftUploadManager.uploadStatusLiveData.removeObserver(old) }
            val statusObserver = Observer<MutableMap<String, UploadStatus>> { uploadStatusMap->
                setItemUploadStatus(binding, it, uploadStatusMap)
            }
            statusObservers[binding] = statusObserver
            DraftUploadManager.uploadStatusLiveData.observe(lifecycleOwner, statusObserver)
            // Only story-mode rows touch upload visibility. Other rows keep whatever visibility
            // the layout or an earlier bind left.
            if(isStoryMode(it)){
                // 故事模式只有完成状态才显示上传按钮
                ViewUtils.setVisibilityBud(
                    binding.upload as View,
                    it.storySpaceStatus == DIYMapDetail.StoryStatus.Finished.type
                )
            }
            // The flag is cleared by UgcDraftsFragmentInitRecyclerViewClosure1x6 when the dialog
            // closes, followed by notifyItemChanged, which rebinds this row.
            if(it.isDraftSelected){
                binding.selectIcon.background = ContextCompat.getDrawable(mContext,R.drawable.ic_draft_select)
            }
            else{
                binding.selectIcon.background = ContextCompat.getDrawable(mContext,R.drawable.ic_draft_select_normal)
            }

            // These ids are re-registered on every bind, so they are the only views whose taps
            // reach the adapter's child-click listener.
            helper.addOnClickListener(R.id.ugcDraftsItemImageCard, R.id.propName, R.id.upload, R.id.cslSync)
        }
    }

    /**
     * A row counts as story mode only when both the MySpace type and the StoryMode subtype match.
     */
    private fun isStoryMode(item: DIYMapDetail) =
        item.dataType == DataType.MySpace.value && item.dataSubType == SpacesType.StoryMode.type

    /**
     * Walks every entry and matches keys to item.draftPath with TextUtils.equals. Only Uploading
     * and Fail change the row. For example, the map {"a": Uploading} with draftPath "a" hides
     * cslSync, shows the spinner and disables all controls.
     */
    fun setItemUploadStatus(
        binding: UgcDraftsMapListItemBinding,
        item: DIYMapDetail,
        uploadStatusMap: MutableMap<String, UploadStatus>
    ) {
        uploadStatusMap.entries.forEach { uploadEntry ->
            if (TextUtils.equals(item.draftPath, uploadEntry.key)) {
                when(uploadEntry.value){
                    // While uploading, every clickable part of the row is disabled, including the
                    // sync control.
                    UploadStatus.Uploading -> {
                        binding.cslSync.visibility = View.GONE
                        binding.ivLottieSync.visibility = View.VISIBLE
                        binding.ugcDraftsItemImageCard.isEnabled = false
                        binding.tvName.isEnabled = false
                        binding.upload.isEnabled = false
                        binding.cslSync.isEnabled = false
                    }

                    // On failure the spinner is swapped for cslSync, which becomes the only
                    // enabled control in the row.
                    UploadStatus.Fail -> {
                        binding.cslSync.visibility = View.VISIBLE
                        binding.ivLottieSync.visibility = View.GONE
                        binding.ugcDraftsItemImageCard.isEnabled = false
                        binding.tvName.isEnabled = false
                        binding.upload.isEnabled = false
                        binding.cslSync.isEnabled = true
                    }
                    else ->{

                    }
                }
            }
        }
    }

    /**
     * The baseline idle state: both status views are hidden, the row is clickable, and cslSync
     * stays disabled.
     */
    fun setItemEnable(
        binding: UgcDraftsMapListItemBinding,
    ) {
        binding.cslSync.visibility = View.GONE
        binding.ivLottieSync.visibility = View.GONE
        binding.ugcDraftsItemImageCard.isEnabled = true
        binding.tvName.isEnabled = true
        binding.upload.isEnabled = true
        binding.cslSync.isEnabled = false

    }

}
