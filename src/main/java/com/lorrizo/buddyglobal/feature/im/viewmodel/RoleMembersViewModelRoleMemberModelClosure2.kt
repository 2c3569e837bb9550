/*
 * Each call constructs a new RoleMemberModel through its no-argument constructor, so callers never
 * share one model.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.buddyglobal.feature.im.model.RoleMemberModel

internal object RoleMembersViewModelRoleMemberModelClosure2 : () -> RoleMemberModel {
    override fun invoke() :RoleMemberModel = RoleMemberModel()
}
