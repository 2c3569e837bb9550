package com.lorrizo.buddyglobal.feature.unity.data

/**
 * albumType uses the same codes as AlbumType.value, 0 for video and 1 for photo. cropAspectRatio
 * is width over height, e.g. 16:9 gives 1.778.
 */
data class UnityAlbumType (
    var albumType: Int = 0,        // 相册类型: 0: 视频; 1: 图片
    var isCrop: Int = 0,           // 是否裁剪: 1: 裁剪; 0: 不裁剪
    var cropAspectRatio: Float = 1f, // 裁剪的比例 例：活动裁剪比例为16:9(1.778) 商店图标裁剪比例为 1:1（1.0）
    var orientation: Boolean = false,
    var length: Int = 0
) {
    enum class AlbumType(val value: Int){
        Video(0),
        Photo(1)
    }
}
