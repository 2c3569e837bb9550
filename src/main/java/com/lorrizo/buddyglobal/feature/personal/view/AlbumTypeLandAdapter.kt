/*
 * Binds album entries like AlbumTypeAdapter, but into the album_type_land_item layout. That layout
 * is bound through AlbumTypeItemBinding, so it must contain views with the same ids. Cover taps
 * are reported as child clicks.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.AlbumTypeItemBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData

class AlbumTypeLandAdapter(albums:List<PhotoData.AlbumInfo>) : BaseQuickAdapter<PhotoData.AlbumInfo, BaseViewHolder>(R.layout.album_type_land_item,albums) {

    override fun convert(helper: BaseViewHolder, item: PhotoData.AlbumInfo?) {
        val binding = AlbumTypeItemBinding.bind(helper.itemView.findViewById(R.id.root))
        if (!item?.icon.isNullOrEmpty()){
            GlideLoadUtils.getInstance().glideLoad(mContext,item?.icon,binding.ivAlbumIcon)
        }
        if (!item?.cover.isNullOrEmpty()){
            GlideLoadUtils.getInstance().glideLoad(mContext,item?.cover,binding.ivAlbumCover)
        }
        binding.tvAlbumTitle.text = when(item?.type){
            PhotoData.AlbumType.AllAlbum.value  ->{
                mContext.getString(R.string.all)
            }
            PhotoData.AlbumType.FavoriteAlbum.value  ->{
                mContext.getString(R.string.str_favorites)
            }
            PhotoData.AlbumType.CheckStyle.value  ->{
                mContext.getString(R.string.str_photobooth)
            }
            else -> {
                mContext.getString(R.string.all)
            }
        }
        // Unlike the template in AlbumTypeAdapter, a null total yields null here, which a TextView
        // shows as empty text.
        binding.tvAlbumCount.text = item?.total?.toString()
        // Only the cover is registered for child clicks; no other view in the row gets a click
        // registration here.
        helper.addOnClickListener(R.id.ivAlbumCover)
    }
}
