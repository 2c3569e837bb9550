/*
 * A one-argument callback that accepts a nullable string and ignores it.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import kotlin.jvm.internal.Lambda

internal object CommentListFragmentInitCommentListVMClosure :
    Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(value: String?) {
    }
}
