package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager

internal class CleanReadStatusCallback:RongyunManager.CleanRongyunUnreadMessageCallback {
    override fun onSuccess() {

    }

    override fun onError(errorMessage: String) {

    }
}
