package com.lorrizo.buddyglobal.feature.unity.view

object SelectedPromoteManager {
    /**
     * Shared across screens for the whole process; it is never reset from here.
     */
    var isItemSelectedUpToLimit = false
    /**
     * the count of promote item can be selected one time
     */
    const val QUANTITY_LIMIT_OF_PROMOTE = 6
}
