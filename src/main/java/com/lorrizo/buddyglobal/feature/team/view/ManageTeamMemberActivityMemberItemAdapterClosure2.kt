package com.lorrizo.buddyglobal.feature.team.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Lazy initializer; the adapter starts with its own empty, mutable list.
 */
internal object ManageTeamMemberActivityMemberItemAdapterClosure2 : Lambda<ManageTeamMemberItemAdapter>(0), Function0<ManageTeamMemberItemAdapter>{
    override fun invoke(): ManageTeamMemberItemAdapter {
        return ManageTeamMemberItemAdapter(arrayListOf())
    }
}
