package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Unity上传文件请求参数
 * @param filePath  文件路径
 * @param key  上传使用的key
 * @param timeout  请求超时时间
 * @param businessType  业务类型
 * @param businessData  额外数据
 */
data class UnityUploadFileData(
    var filePath: String = "",
    var key: String = "",
    var cannedAclHeader: String = "",
    var timeout: Int = 30,
    var businessType: Int,
    var businessData:String
)
