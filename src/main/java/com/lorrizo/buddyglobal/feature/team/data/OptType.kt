/*
 * Operation kinds add, delete and update, carrying the integer values zero, one and two.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class OptType(val value:Int) {
    /**
     * 添加
     */
    ADD(0),
    /**
     * 删除
     */
    DELETE(1),
    /**
     * 更新
     */
    UPDATE(2);
}
