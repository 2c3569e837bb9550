package com.lorrizo.buddyglobal.feature.team.data

/**
 * Each value carries an explicit Int, so the numeric codes stay fixed regardless of declaration
 * order.
 */
enum class JoinType(val value: Int) {
    /**
     * 所有人
     */
    ANYONE(0),

    /**
     * 先申请 需要通过后才能进群
     */
    APPROVED_ONLY(1),

    /**
     * 需要群内人邀请
     */
    INVITED_ONLY(2);
} //群申请类型
