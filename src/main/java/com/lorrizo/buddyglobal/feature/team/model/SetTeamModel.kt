package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.UgcBaseModel

/**
 * Holds no calls of its own; it only binds TeamRemoteService as the api type.
 */
class SetTeamModel : UgcBaseModel<TeamRemoteService>() {
    override fun createApiStores(): Class<TeamRemoteService> = TeamRemoteService::class.java
}
