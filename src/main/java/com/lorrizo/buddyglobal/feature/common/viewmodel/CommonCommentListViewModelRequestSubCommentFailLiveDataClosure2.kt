/*
 * Creates a new, empty MutableLiveData of UgcCommentListResponse each time it is invoked, as a
 * no-argument function object.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

//子评论请求失败
internal object CommonCommentListViewModelRequestSubCommentFailLiveDataClosure2 :
    Function0<MutableLiveData<UgcCommentListResponse>> {
    override fun invoke(): MutableLiveData<UgcCommentListResponse> = MutableLiveData()
}
