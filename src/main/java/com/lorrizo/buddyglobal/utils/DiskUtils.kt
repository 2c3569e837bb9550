/*
 * Reports the internal data partition's space available to apps, recomputed on each read as
 * available blocks times block size, e.g. 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes.
 */
package com.lorrizo.buddyglobal.utils

import android.os.Environment
import android.os.StatFs

object DiskUtils {
    /**
     * @Description 获取可用内部存储大小
     */
    val availableSpaceInBytes: Long
        get() {
            val dataDirectory = Environment.getDataDirectory()
            val stat = StatFs(dataDirectory.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return availableBlocks * blockSize
        }
}
