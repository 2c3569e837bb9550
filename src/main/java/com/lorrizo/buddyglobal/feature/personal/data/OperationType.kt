package com.lorrizo.buddyglobal.feature.personal.data

//操作类型
enum class OperationType(val value: Int) {
    /**
     * Each constant carries an explicit Int value, so reordering the entries leaves the sent
     * numbers unchanged.
     */
    Get(0),//获取
    Delete(1)//删除
}
