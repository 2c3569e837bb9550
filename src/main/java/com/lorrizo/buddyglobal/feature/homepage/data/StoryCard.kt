/*
 * Story card data: cover, title, description, button colour, map id and map JSON, all empty by
 * default.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class StoryCard(
    var cardCover: String = "",
    var cardTitle: String = "",
    var cardDesc: String = "",
    var buttonTextColor: String = "",
    var mapId : String = "",
    var mapJson : String = ""
)
