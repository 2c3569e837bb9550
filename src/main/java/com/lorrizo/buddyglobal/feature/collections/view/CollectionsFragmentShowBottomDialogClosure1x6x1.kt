/*
 * Handles the button result of a confirm dialog that removes a collection from the fragment's
 * liked or favourited list. On CONFIRM it builds a SetLikeReq for the collection and sends it
 * through the fragment's setLikeViewModel, and any other button is ignored.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.LikeOptType
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq

internal class CollectionsFragmentShowBottomDialogClosure1x6x1(private val collection: Collection, private val fragment: CollectionsFragment): (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                var setLikeReq = SetLikeReq()
                setLikeReq.collectionId = collection.collectionId
                // The Likes view sends UnLike and the Favorites view sends UnFavor. Any other
                // query type leaves operationType at SetLikeReq's default and still sends the
                // request.
                if(fragment.queryTypeEnum == QueryTypeEnum.Likes){
                    setLikeReq.operationType = LikeOptType.UnLike.value
                }else if(fragment.queryTypeEnum == QueryTypeEnum.Favorites){
                    setLikeReq.operationType = LikeOptType.UnFavor.value
                }
                fragment.setLikeViewModel.setLike(setLikeReq)
            }
            else -> {}
        }
    }
}
