/*
 * Describes a shared link for display; dataType holds a LinkType code and defaults to NotDefine
 * (-1).
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.feature.login.data.Skip

data class LinkInfo(
    var title: String = "",
    var description: String = "",
    var dataType: Int = LinkType.NotDefine.type,
    var type: String = "",
    var image: ImageInfo? = null,
    val skipInfo: Skip? = null,
    val url: String = "",
    val bud: LinkExtraData? = null,
    val subtitle: String = "",
    var shortLink:String = "",
) {
    /**
     * True only for the ExternalImage (10001) and ExternalVideo (10002) codes.
     */
    fun isExternal(): Boolean {
        return dataType == LinkType.ExternalImage.type || dataType == LinkType.ExternalVideo.type
    }
}
