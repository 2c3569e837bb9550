/*
 * When the draft's dialog is dismissed, this clears the draft's selected flag and refreshes its
 * adapter row. The adapter then redraws the select icon with the normal drawable.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcDraftsFragmentInitRecyclerViewClosure1x6 internal constructor(
    val diyMapDetail: DIYMapDetail?,
    val fragment: UgcDraftsFragment,
    val position: Int
) :
    DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog?) {
        super.onDismiss(dialog)
        diyMapDetail?.isDraftSelected = false
        fragment.adapter.notifyItemChanged(position)
    }
}
