/*
 * Holds string values that fill report parameters: scene names, quick page and list sources, kinds
 * of uploaded game resources, and upload or save steps.
 */
package com.calveza.analytics

/**
 * VALUE_SPACE and VALUE_MAP match the space and map choices listed for ReportKey.KEY_SCENE, and
 * VALUE_MATERIAL matches the material choice for KEY_DATA_TYPE.
 */
object ReportValue {
    /**
     * 空间
     */
    const val VALUE_SPACE = "space"

    /**
     * 地图
     */
    const val VALUE_MAP = "map"

    const val VALUE_QUICK_PAGE = "quick_page"

    const val VALUE_QUICK_LIST = "quick_list"


    // 上传游戏内资源
    // 美术画布【自由画】
    const val VALUE_PAINTING = "painting"

    // 素材块
    const val VALUE_MATERIAL = "material"

    // 服装
    const val VALUE_CLOTH = "cloth"

    // 默认值
    const val VALUE_NOT_DEFINE = "notDefine"

    // 上传Map相关文件
    const val VALUE_UPLOAD_MAP_FILE = "upload_map_file"

    // 上传Map封面
    const val VALUE_UPLOAD_COVER = "upload_cover"

    // 上传游戏内资源 -  数值块
    const val VALUE_UPLOAD_DATA_JSON_FILE = "upload_data_json"

    /**
     * Paired with VALUE_UPLOAD_DATA_JSON_FILE in the data-block upload group.
     */
    const val VALUE_UPLOAD_DATA_TEX_FILE = "upload_data_tex"

    // 上传游戏内资源 -  个性化着装
    const val VALUE_UPLOAD_CLOTH_JSON_FILE = "upload_cloth_json"

    /**
     * Paired with VALUE_UPLOAD_CLOTH_JSON_FILE in the personalized-outfit upload group.
     */
    const val VALUE_UPLOAD_CLOTH_TEX_FILE = "upload_cloth_tex"

    // 上传游戏内资源 -  相册
    const val VALUE_UPLOAD_ALBUM_IMAGE = "upload_album_image"

    // 上传游戏内资源 -  素材块
    const val VALUE_UPLOAD_MATERIAL_FILE = "upload_material_file"

    // 存url
    const val VALUE_SAVE_URL = "save_url"

    // 保存相册url
    const val VALUE_SAVE_ALBUM_URL = "save_album_url"

}
