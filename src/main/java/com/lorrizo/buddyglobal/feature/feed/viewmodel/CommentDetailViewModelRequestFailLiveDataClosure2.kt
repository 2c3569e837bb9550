/*
 * Singleton factory returning a new MutableLiveData<String> that starts with no value set.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 懒加载请求失败
 */
internal object CommentDetailViewModelRequestFailLiveDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
