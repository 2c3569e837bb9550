/*
 * Describes a shared collection with strings, a type code, a count and a url list.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.feature.common.data.DataType

/**
 * Unset means NotDefine type, num -1 and null urls.
 */
data class ShareCollectionData(
    var url: String = "",
    var title: String = "",
    var authName: String = "",
    var id: String = "",
    var dataType: Int = DataType.NotDefine.value,
    var num: Int = -1,
    var coverUrl: String = "",
    var urls: MutableList<String>? = null
)
