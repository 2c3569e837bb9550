/*
 * Describes one country entry, mapping capitalized JSON keys onto Kotlin properties through Gson's
 * SerializedName.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.google.gson.annotations.SerializedName

/**
 * NumberCode fills areaNumber, which stays -1 unless set.
 */
data class CountryData(
    @SerializedName("Country")
    var country: String = "",
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("AreaCode")
    var areaCode: String = "",
    @SerializedName("NumberCode")
    var areaNumber: Int = -1,
)
