/*
 * Groups a contract address and name with an optional list of map details, null when unset.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class DCSection(
    var contractAddress : String = "",
    var contractName : String = "",
    var itemList : List<DIYMapDetail>? = null
)
