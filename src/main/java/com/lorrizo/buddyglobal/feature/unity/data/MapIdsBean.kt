/*
 * Wraps a mutable ArrayList of map id strings with no default, so callers must supply one.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import java.util.ArrayList

data class MapIdsBean(
    var mapIds: ArrayList<String>
)
