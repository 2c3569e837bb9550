/*
 * Groups a nullable SwitchCompat view with boolean flags for follow status, in-progress follow or
 * unfollow clicks and network failure.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import androidx.appcompat.widget.SwitchCompat

/**
 * Every field is a var that defaults to null or false, so an instance can be updated in place as
 * the state changes.
 */
data class SubscribeNotificationBean(
    /**
     * 关注开关
     */
    var mSwitch: SwitchCompat? = null,

    /**
     * 是否展示关注开关
     */
    var mIsShowSubscribeNotification: Boolean = false,

    /**
     * 本用户是否关注了个人主页
     */
    var mIsSubscribe: Boolean = false,

    /**
     * 是否为本人访问主页
     */
    var mIsMySelf: Boolean = false,

    /**
     * 是否正在点击关注
     */
    var mClickingFollow: Boolean = false,

    /**
     * 是否正在取消关注
     */
    var mClickingCancelSubscribe: Boolean = false,

    /**
     * 网络请求是否失败
     */
    var mIsNetworkFailed: Boolean = false
)
