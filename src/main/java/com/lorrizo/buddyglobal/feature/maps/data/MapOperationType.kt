/*
 * Lists sensitive map operations, each tied to a fixed Int code held in value.
 */
package com.lorrizo.buddyglobal.feature.maps.data

/**
 * 所有的空间敏感操作
 */
enum class MapOperationType(val value: Int) {
    /**
     * 新增
     */
    Add(0),

    /**
     * 删除空间
     */
    Delete(1),

    /**
     * 首次发布空间
     */
    Publish(2),

    /**
     * 更新空间
     */
    Update(3),

    /**
     * 转换空间工程
     */
    Convert(4),

    /**
     * Codes jump from 5 to 8, so value and ordinal differ from ModifyName onward.
     */
    Copy(5),

    /**
     * 修改空间名称
     */
    ModifyName(8),

    /**
     * 删除空间工程版本
     */
    DeleteUpdateRecord(9),

    /**
     * 下架空间
     */
    CancelListing(10)
}
