/*
 * Holds a single integer category, which defaults to zero when none is given.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class VendingMachineCategory(
    var category: Int = 0,
)
