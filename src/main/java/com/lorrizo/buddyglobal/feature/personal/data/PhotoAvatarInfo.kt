package com.lorrizo.buddyglobal.feature.personal.data

/**
 * Every String field defaults to empty and every list to null, so a missing list reads as null
 * rather than empty; callers must check both.
 */
data class PhotoAvatarInfo(
    var ocId: String = "",                // image use ocId
    var imageJson: String = "",           // image json
    var imageUrl: String = "",            // image url
    var pgcInfos: List<PgcInfo>? = null,  // image op info
    var ugcIds: List<String>? = null,     // image use mementoId
    var imageUrlCover: String = "",       // image cutoff url
    var relativeOcIds: List<String>? = null,    //related buddyIds
)
