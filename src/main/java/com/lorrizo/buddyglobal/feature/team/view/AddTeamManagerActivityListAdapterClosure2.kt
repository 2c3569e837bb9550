/*
 * Supplies a new AddTeamManagerListAdapter backed by an empty ArrayList on every invocation.
 */
package com.lorrizo.buddyglobal.feature.team.view

internal object AddTeamManagerActivityListAdapterClosure2 : () -> AddTeamManagerListAdapter {
    override fun invoke(): AddTeamManagerListAdapter {
        return AddTeamManagerListAdapter((ArrayList()))
    }
}
