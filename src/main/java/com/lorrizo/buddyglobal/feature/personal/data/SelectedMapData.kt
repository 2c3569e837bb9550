/*
 * Holds a nullable, mutable list of selected map details; as a plain class, it compares by
 * reference.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class SelectedMapData {
    var selectedList: MutableList<DIYMapDetail>? = null
}
