package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.baseui.customview.CustomBtnWithLoading

//0:无操作，1:loadingView出现，2:loadingView消失
data class TeamApplicationStateData(
    var type: Int = 0,
    var teamApplication: TeamApplication,
    var loadingView: CustomBtnWithLoading? = null
)
