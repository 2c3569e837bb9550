/*
 * Callback for a CommonConfirmDialog button press that deletes a comment through the fragment's
 * commentDetailViewModel, using the fragment's bizId, currentType and businessType.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.baseui.customview.CommonConfirmDialog
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

internal class CommentListFragmentShowBottomDlgClosure1x1(
    private val fragment: CommentListFragment,
    private val interactionInfo: MultiItemEntity?,
    private val commentType: Int,
    private val commentId: AtomicReference<String?>
) : Lambda<Unit>(1),
    Function1<CommonConfirmDialog.ButtonClickType, Unit> {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        if (buttonClickType == CommonConfirmDialog.ButtonClickType.CONFIRM) {
            // Only CONFIRM deletes; the id is read from the AtomicReference at click time, and a
            // null id becomes an empty string.
            fragment.commentDetailViewModel.deleteComment(interactionInfo, commentType, fragment.bizId, commentId.get().orEmpty(), fragment.currentType, fragment.businessType)
        }
    }
}
