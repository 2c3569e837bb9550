/*
 * Works out which bucket, region and identity pool id an upload should use. Values read from
 * MMKVUtils win when they are non-empty, and fixed defaults fill the gaps. The pool id is looked
 * up from the resolved region, so all three stay consistent.
 */
package com.lorrizo.baseutil.utils

import com.amazonaws.regions.Regions

object AWSBucketUtils {

    private const val DEFAULT_BUCKET = "media-store-demo"
    private const val DEFAULT_REGION = "us-west-1"

    //存储Region对应的identity Pool Id
    private val sPoolIdsMap = mapOf(
        "us-west-1" to "us-west-1:YOUR_IDENTITY_POOL_ID",
        "ap-southeast-1" to "ap-southeast-1:YOUR_IDENTITY_POOL_ID",
        "ap-northeast-1" to "ap-northeast-1:YOUR_IDENTITY_POOL_ID",
        "eu-central-1" to "eu-central-1:YOUR_IDENTITY_POOL_ID"
    )

    data class BucketInfo(
        var bucketName: String = "",
        var regions: Regions = Regions.US_WEST_1,
        var poolId: String = ""
    )

    fun getBucketInfo(): BucketInfo {
        val envBucket = MMKVUtils.getUploadBucket()
        val envRegion = MMKVUtils.getUploadRegion()
        val bucketName = envBucket.ifEmpty { DEFAULT_BUCKET }
        var regions = Regions.US_WEST_1
        try {
            // An unrecognised region name makes fromName throw, so US_WEST_1 is kept.
            regions = Regions.fromName(envRegion.ifEmpty { DEFAULT_REGION })
        } catch (e: Throwable) {
            // 区域解析失败时使用默认区域
        }
        // A valid region that is missing from the map gives an empty pool id rather than null.
        val poolId = sPoolIdsMap[regions.getName()].orEmpty()
        return BucketInfo(bucketName, regions, poolId)
    }
}
