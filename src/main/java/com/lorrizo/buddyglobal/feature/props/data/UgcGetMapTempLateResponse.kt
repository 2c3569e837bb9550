/*
 * Holds a cookie, an integer isEnd flag and a nullable list of nested MapTemplate records.
 */
package com.lorrizo.buddyglobal.feature.props.data

data class UgcGetMapTempLateResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var templates: List<MapTemplate>? = null
) {
    /**
     * Fields default to zero or empty strings, never null.
     */
    data class MapTemplate(
        var id: Int = 0,
        var mapCover: String = "",
        var mapCoverFull: String = "",
        var mapName: String = "",
        var mapJson: String = "",
        var mapNameLanguage: String = "",
        var dataType: Int = 0,
        var dataSubType: Int = 0,
    )
}
