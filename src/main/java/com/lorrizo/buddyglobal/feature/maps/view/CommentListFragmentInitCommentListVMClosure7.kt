/*
 * A one-argument callback that takes the isTeamListEnd flag and does nothing with it.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import kotlin.jvm.internal.Lambda

internal object CommentListFragmentInitCommentListVMClosure7 :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isTeamListEnd: Boolean) {
    }
}
