/*
 * Wraps a nullable list of verification status entries, each carrying a verify tag.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class GetVerifyStatusResponse(

    var verifyStatusList:List<BudVerifyStatus>? = null,
){
    /**
     * canReApply defaults to 1, while status and verifyTag default to 0.
     */
    data class BudVerifyStatus(
        var status:Int = 0,
        //验证类型
        var verifyTag:Int = 0,
        //是否可以重新申请认证
        var canReApply:Int = 1
    )
}
