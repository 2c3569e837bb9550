/*
 * Carries verification conditions, two link strings, a status code and rule text; the condition
 * list defaults to null.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class GetVerifyConditionsResponse(
    /**验证条件 */
    var list: List<ConditionItem>? = null,
    var ttLink:String = "",
    var youtubeLink:String = "",
    // 当前状态
    var verifyStatus : Int = 0,
    //审核条件说明语言包文案
    var ruleDescription :String = ""
)
