/*
 * Runs when a button of the confirm dialog opened for an "added me" relation row is pressed. On
 * CONFIRM it builds a SetSubscribeReq for that row's user with operationType 4 and passes it, with
 * the row's CommonAddFriendData, to the fragment's subscribeViewModel; every other button does
 * nothing.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.feature.login.data.CommonAddFriendData
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse

internal class AddFriendFragmentInitRecyclerViewClosure1x3x1(
    private val relationItem: RelationListResponse.RelationInfo,
    private val fragment: AddFriendFragment,
    private val item: CommonAddFriendData
) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                val req = SetSubscribeReq()
                // If userInfo or its uid is missing, the request is still sent, with an empty
                // toUid.
                req.toUid = relationItem.userInfo?.uid ?: ""
                req.operationType = 4
                fragment.subscribeViewModel.setSubscribeNew(item, req)
            }

            else -> {}
        }
    }
}
