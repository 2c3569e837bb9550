/*
 * Pairs a data type code, which defaults to "-1", with a recommendation type id that defaults to
 * empty.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class DataType(
    var dataType: String = "-1",
    var recommendTypeId: String = "",
)
