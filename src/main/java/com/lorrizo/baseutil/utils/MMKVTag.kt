/*
 * Declares a closed set of identifiers as enum constants with no fields or methods, so each
 * constant is told apart only by its name and its ordinal. Renaming a constant changes the string
 * its name yields, which matters to any code that uses that string.
 */
package com.lorrizo.baseutil.utils

enum class MMKVTag {
    /**
     * This first entry has ordinal 0 and each later one is one higher, so inserting or moving an
     * entry renumbers everything after it.
     */
    IS_OPEN_AB_DOWNLOAD,
    APP_LINK_REGEX,
    UID,
    TOKEN,
    USER_NICK,
    USER_NAME,
    GENDER,
    PORTRAITURL,
    IMAGEJSON,
    BIO,
    VIDEONUMBER,
    MAIN_SHADOW,
    BIO_ATDATA,
    LANGUAGE_CODE,
    NEED_TASKS,
    NEED_TASKS_HOME_PAGE,
    ONBOARDING_REDDOT,
    NEED_BIND_TRIPARTITE,
    UPLOAD_MAX_TIME_IN_MILLIS,
    NOTIFICATION_ID,
    CURRENT_IS_PLAY_UNITY,
    WEBSOCKET_TIME,
    IS_RATING_APP_SUBMIT,
    IS_FIRST_REQUEST_PERMISSION, // 是否是第一次请求权限
    THINKING_DEBUG_MODE,
    U3D_FEAT_SWITCH,
    FILE_UPLOAD_CONFIG_REGION,
    FILE_UPLOAD_CONFIG_BUCKET,
    FILE_UPLOAD_CONFIG_PREFIX,
    FILE_UPLOAD_CONFIG_ACCELERATE,
    RONGYUN_TOKEN,
    LOCALE_STRING,
    ADDRESS,
    MNEMONIC,
    INDEX,
    PUBLICKEY,
    PASSWORD,
    BACKUPMNEMONIC,
    RONGURL, // 融云图片链接
    VERSION_INFO,
    REAL_LOGOUT,
    INVITE_FRIENDS,
    CACHE_EVENT_LIST, // 即将发送的埋点事件列表
    IMAGE_LIMITED_SIZE,
    NEED_BACKUP,
    WELCOME_SERVER_TEAM_ID, // welcome server一开始的team id
    IAP_PURCHASE_MAP,
    MAP_BLOCK,
    SELECTED_CHANNEL_HASHMAP, // 首页刷选记录缓存
    RECENT_EMOJI,
    U3D_SOURCES_CONFIG_VERSION,
    U3D_MULTI_PROCESS, // Unity 多进程
    AIRDROP_GOT_SUCCESS_STATUS,
    IS_DC_OPEN,     //用户是否开启dc账号
    IS_ALLOW_PUBLISH,
    FANS_NUM_LIMIT,
    IS_WHITE_USER,
    SELECTED_GROUP,
    GROUP_SERVER_BEGINNER, // group的新手
    //发帖
    UPLOAD_MEDIA_MAP,
    UPLOAD_VIDEO_COVER,
    IS_SHOW_IM_NEW_GUIDE, // im是否显示过新手引导
    IS_UNITY_FIRST_START,
    IM_PERM,
    NEW_USER,
    IS_FIRST_REQUEST_WRITE_STORAGE_PERMISSION,
    HAS_FRIEND,
    VIP_CENTER_VERSION,

    //GAMEX
    ADUNIT_ID,
    UPSPRINGCMP,
    LOCALCMP,
    SETLANGUAGE,
    IS_MAP_DEVELOPER,
    TRANS_HOTFIX
}
