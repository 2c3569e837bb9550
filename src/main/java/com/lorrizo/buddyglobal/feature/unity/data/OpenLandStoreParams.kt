/*
 * Wraps an integer dataType whose default is DataType.NotDefine.value.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.feature.common.data.DataType

data class OpenLandStoreParams(
    var dataType: Int = DataType.NotDefine.value,
)
