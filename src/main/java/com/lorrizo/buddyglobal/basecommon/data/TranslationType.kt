package com.lorrizo.buddyglobal.basecommon.data

/**
 * The three display states of a translation toggle, as marked on each constant.
 */
enum class TranslationType {
    SEE_TRANSLATION, // 请求翻译
    TRANSLATING,     // 翻译中
    SEE_ORIGINAL     // 查看原文
}
