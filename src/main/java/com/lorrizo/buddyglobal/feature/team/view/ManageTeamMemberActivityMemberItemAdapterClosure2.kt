/*
 * Builds a ManageTeamMemberItemAdapter over a new empty ArrayList each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.team.view


internal object ManageTeamMemberActivityMemberItemAdapterClosure2 : () -> ManageTeamMemberItemAdapter {
    override fun invoke(): ManageTeamMemberItemAdapter {
        return ManageTeamMemberItemAdapter(arrayListOf())
    }
}
