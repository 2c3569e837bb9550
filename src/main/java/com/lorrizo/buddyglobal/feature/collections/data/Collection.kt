/*
 * Holds one collection's details as mutable fields with defaults, reads its pin and privacy flags
 * from integer codes, and converts itself into the feed's collection info shape. Only the id,
 * name, item count, custom cover, data type, owner and spell covers carry over in that conversion.
 */
package com.lorrizo.buddyglobal.feature.collections.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollection
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionMap
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionOwner

data class Collection(
    var collectionId: String = "",
    var cover: String = "",
    var collectionName: String = "",
    var collectionItemNum: Int = 0,
    var nameLang: String = "",
    var descLang: String = "",
    var collectionDesc: String = "",
    var collectionOwner: UserInfo? = null,
    var pin: Int = 0,
    var isPrivate: Int = 0,
    var interactStatus: DIYMapDetail.InteractStatus? = null,
    var atInfos: List<DIYMapDetail.AtData>? = null,
    var hashtags: List<DIYMapDetail.HashTag>? = null,
    var dataType: Int = DataType.NotDefine.value,
    var customCover: String = "",
    var spellCovers: List<String>? = null
) {
    fun isPinned(): Boolean {
        // Only the value 1 counts as pinned, so the default 0 and any other number read as not
        // pinned.
        return pin == 1
    }

    fun isPrivate(): Boolean {
        // Same rule as pinning: only 1 means private, so an unset value of 0 is public.
        return isPrivate == 1
    }

    /**
     * The owner is flattened field by field, each falling back to an empty string when the owner
     * or that field is null, so a feed owner is always built even when no owner is set.
     */
    fun toFeedCollectionInfo(): FeedCollectionInfo {
        return FeedCollectionInfo(
            collection = FeedCollection(
                collectionId = collectionId,
                collectionName = collectionName,
                collectionItemNum = collectionItemNum,
                cover = customCover,
                dataType = dataType,
                collectionOwner = FeedCollectionOwner(
                    uid = collectionOwner?.uid.orEmpty(),
                    userName = collectionOwner?.userName.orEmpty(),
                    portraitUrl = collectionOwner?.portraitUrl.orEmpty()
                )
            ), mapList = spellCovers?.map {
                // Each spell cover URL becomes one feed map holding only its cover; a null list
                // stays null rather than becoming empty.
                FeedCollectionMap(mapCover = it)
            }
        )
    }
}
