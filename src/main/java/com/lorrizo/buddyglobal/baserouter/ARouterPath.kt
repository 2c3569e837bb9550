package com.lorrizo.buddyglobal.baserouter

/**
 * 个人模块公开页面
 */
const val PATH_PERSONAL_PUBLIC_ACTIVITY = "/personal/PersonalPublicActivity"
