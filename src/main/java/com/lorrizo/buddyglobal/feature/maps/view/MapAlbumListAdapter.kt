/*
 * Shows map album photos as image rows, loading each cover with Glide and registering the image
 * for child clicks.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.maps.data.MapPhotoInfo

class MapAlbumListAdapter(photoInfoList: List<MapPhotoInfo>) :
    BaseQuickAdapter<MapPhotoInfo, BaseViewHolder>(R.layout.ugc_map_album_list_item, photoInfoList) {

    override fun convert(helper: BaseViewHolder, item: MapPhotoInfo) {
        val ivAlbumCover = helper.getView<ImageView>(R.id.mapAlbumItem)
        item.photoCover.let {
            // An empty cover URL skips loading.
            if (it.isNotEmpty()) {
                Glide.with(mContext).load(it).into(ivAlbumCover)
            }
        }
        // The image is registered so the host's child-click listener receives taps on it.
        helper.addOnClickListener(R.id.mapAlbumItem)
    }
}
