/*
 * Holds one album photo record that Gson fills, with the JSON keys for the two cover images pinned
 * by SerializedName, and that extends MediaInfo. It can link optional UGC, downtown, game,
 * wallpaper and avatar data. Identity rests only on photoId: equals and hashCode ignore every
 * other field, so two copies with different covers or favorite state count as the same photo in
 * sets, maps and list lookups. toString is written by hand and lists the constructor fields.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.google.gson.annotations.SerializedName
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.downtown.data.GameInfo
import com.lorrizo.buddyglobal.feature.downtown.data.PhotoBackGround
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo

/**
 * 相册照片对象
 */
data class PhotoInfo(
    /**
     * 照片id，也是唯一标识
     */
    var photoId: String = "",
    /**
     * 预览大图
     */
    @SerializedName("photoCoverFull")
    var photoCoverFull: String = "",
    /**
     * 照片封面
     */
    @SerializedName("photoCover")
    var photoCover: String = "",
    /**
     * 是否是相册
     */
    var addAlbum: Int = 1,
    /**
     * UGC基本信息
     */
    var photoUgcInfo: UgcInfo? = null,
    /**
     * 唐城基本信息
     */
    var photoDowntownInfo: DowntownInfo? = null,
    /**
     * 照片类型
     */
    var photoType: Int = Type.NOT_DEFINE.value,
    /**
     * 本地照片
     */
    var isLocalPhoto: Int = 0,
    /**
     * 是否点赞
     */
    var isFavorite: Boolean = false,
    /**
     * 关联的游戏信息
     */
    var gameInfo: GameInfo? = null,
    /**
     * 壁纸
     */
    var background: PhotoBackGround? = null,
    /**
     * 关联的头像信息
     */
    var photoAvatarInfo: PhotoAvatarInfo? = null,
    /**
     * 照片样式
     */
    var photoStyle: Int = 0,
    /**
     * 比赛ID
     */
    var contestId: String = "",
) : MediaInfo() {
    /**
     * photoType stores the value Int of these entries rather than the enum itself, and defaults to
     * NOT_DEFINE, which is 0.
     */
    enum class Type(val value: Int) {
        NOT_DEFINE(0), // 未定义类型
        ALBUM(1),       // 相册
        SYSTEM(2),      // 系统
    }

    /**
     * A photo with id "a1" equals any other PhotoInfo with id "a1", whatever its covers or flags;
     * anything that is not a PhotoInfo gives false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PhotoInfo) {
            other.photoId == photoId
        } else {
            false
        }
    }

    /**
     * Hashes photoId alone so the result agrees with equals.
     */
    override fun hashCode(): Int {
        return photoId.hashCode()
    }

    override fun toString(): String {
        return "PhotoInfo(photoId=$photoId, photoCoverFull=$photoCoverFull, photoCover=$photoCover, addAlbum=$addAlbum, photoUgcInfo=$photoUgcInfo, photoDowntownInfo=$photoDowntownInfo, photoType=$photoType, isLocalPhoto=$isLocalPhoto, isFavorite=$isFavorite, gameInfo=$gameInfo, background=$background, photoAvatarInfo=$photoAvatarInfo, photoStyle=$photoStyle, contestId=$contestId)"
    }


}
