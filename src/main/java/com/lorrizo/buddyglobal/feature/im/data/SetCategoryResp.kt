package com.lorrizo.buddyglobal.feature.im.data

/*
* 功能描述：设置分类
 * */
data class SetCategoryResp(
    var categoryInfo: Category? = null
)
