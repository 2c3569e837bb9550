package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Base game info.
 */
data class BaseGameInfo(
    /**
     * Device info
     */
    var deviceInfo: DeviceInfo? = null,

    /**
     * Whether to display the Apple login button on the login page
     */
    var isShowAppleLogin: Boolean = false,

    /**
     * Whether to show the channel login on the login page
     */
    var isShowChannelLogin: Boolean = false,

    /**
     * indicate if is old user
     */
    var oldUserInfo: OldUserInfo? = null

)
