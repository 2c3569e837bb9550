/*
 * Creates a TeamHomeMemberAdapter over a new empty ArrayList on each invocation, so no list is
 * shared between adapters.
 */
package com.lorrizo.buddyglobal.feature.team.view


internal object ManagerTeamActivityMemberListAdapterClosure2 : () -> TeamHomeMemberAdapter {
    override fun invoke(): TeamHomeMemberAdapter {
        return TeamHomeMemberAdapter(arrayListOf()) // 创建一个空的可变列表并传入构造函数
    }
}
