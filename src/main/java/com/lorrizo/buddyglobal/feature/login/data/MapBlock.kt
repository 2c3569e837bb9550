/*
 * Holds three distance settings; both Lod distances default to 2.0 and the cull distance to 0.3.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class MapBlock(
    var spawnLodDistance: Double = 2.0,
    var runtimeCullDistance: Double = 0.3,
    var runtimeLodDistance: Double = 2.0
)
