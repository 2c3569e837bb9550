package com.lorrizo.baseutil.utils

object ConstantLanguages {

    //英语
    const val ENGLISH = "en"
    //中文
    const val CHINESE = "zh"
    //繁体中文
    const val TRADITIONAL_CHINESE = "zh-Hant"
    //简体中文
    const val SIMPLIFIED_CHINESE = "zh-Hans"
    //韩语
    const val KOREAN = "ko"
    //日语
    const val JAPANESE = "ja"
    //印尼语
    const val Indonesian = "id"
    //马来语
    const val MALAY = "ms"
    //pt 葡萄牙
    const val Portuguese = "pt"
    //西班牙语
    const val Spanish = "es"
    //法语
    const val French = "fr"
    //意大利语
    const val Italian = "it"
    //德语
    const val German = "de"
    //菲律宾语
    const val FILIPINO = "fil"
    //泰语
    const val THAI = "th"
    //俄语
    const val Russian = "ru"
    //越南语
    const val Vietnamese = "vi"
}
