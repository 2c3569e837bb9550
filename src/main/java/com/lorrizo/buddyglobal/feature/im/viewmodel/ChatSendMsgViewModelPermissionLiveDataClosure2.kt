/*
 * Creates a fresh MutableLiveData for PermissionResp on every call, and the holder stays unset
 * until something assigns a value.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.PermissionResp

internal object ChatSendMsgViewModelPermissionLiveDataClosure2 : () -> MutableLiveData<PermissionResp> {
    override fun invoke(): MutableLiveData<PermissionResp> = MutableLiveData<PermissionResp>()
}
