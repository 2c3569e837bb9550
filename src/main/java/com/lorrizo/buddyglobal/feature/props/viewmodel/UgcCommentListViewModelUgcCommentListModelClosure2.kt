/*
 * A stateless singleton that builds a new UgcCommentListModel with its no-argument constructor on
 * every invoke call.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import com.lorrizo.buddyglobal.feature.props.model.UgcCommentListModel

internal object UgcCommentListViewModelUgcCommentListModelClosure2 : Function0<UgcCommentListModel> {
    override fun invoke(): UgcCommentListModel {
        return UgcCommentListModel()
    }
}
