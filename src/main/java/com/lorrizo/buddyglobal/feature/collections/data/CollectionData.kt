/*
 * Pairs a collection with its list of maps; either part may be null.
 */
package com.lorrizo.buddyglobal.feature.collections.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class CollectionData(
    var collection: Collection? = null,
    var mapList: List<DIYMapDetail>? = null
)
