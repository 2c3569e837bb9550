/*
 * Defines parameter keys for report events, covering game and map ids, draft and file details,
 * upload timing and outcome, push-notification data, scene and data type.
 */
package com.calveza.analytics

/**
 * Most keys are snake_case, but KEY_SUB_TYPE and KEY_CATEGORY use camelCase, and KEY_CATEGORY's
 * value differs from its constant name. Match reports by the string values, not the constant
 * names. The KEY_SCENE comment lists game, space and map, and the KEY_DATA_TYPE comment lists data
 * and material.
 */
object ReportKey {
    /**
     * 游戏ID
     */
    const val KEY_BIZ_ID = "biz_id"

    /**
     * 跟随人数或者粉丝数量
     */
    const val KEY_FOLLOW_TYPE = "follow_type"

    /**
     * 粉丝还是跟随
     */
    const val KEY_SUB_TYPE = "subType"

    /**
     * 上传文件路径
     */
    const val KEY_DRAFT_PATH = "draft_path"

    /**
     * 文件大小
     */
    const val KEY_FILE_SIZE = "file_size"

    /**
     * 任务类型
     */
    const val KEY_TASK_TYPE = "task_type"

    /**
     * 是否超时
     */
    const val KEY_IS_TIME_OUT = "is_time_out"

    /**
     * 消耗时间
     */
    const val KEY_TOTAL_TIME = "total_time"

    /**
     * 失败原因
     */
    const val KEY_ERROR_MESSAGE = "error_message"

    /**
     * 失败次数
     */
    const val KEY_FAIL_COUNT = "fail_count"

    /**
     * draftId
     */
    const val KEY_DRAFT_ID = "draft_id"

    /**
     * seq
     */
    const val KEY_SEQ = "seq"

    /**
     * 封面
     */
    const val KEY_COVER_URL = "cover_url"

    /**
     * 报备ID
     */
    const val KEY_REPORT_ID = "report_id"

    /**
     * 通知权限
     */
    const val KEY_NOTIFICATION_AUTHORIZATION = "notification_authorization"

    /**
     * 推送类型
     */
    const val KEY_CATEGORY = "pushCategory"

    /**
     * click或reject
     */
    const val KEY_CLICK = "click"

    /**
     * 地图ID
     */
    const val KEY_MAP_ID = "map_id"

    /**
     * 成功或者失败
     */
    const val KEY_STATE = "state"

    /**
     * 进入游戏场景，game-->游戏 space-->空间 map-->UGC地图
     */
    const val KEY_SCENE = "scene"

    /**
     * 数据类型，data-->数据块  material-->素材块
     */
    const val KEY_DATA_TYPE = "data_type"

    /**
     * 草稿ID
     */
    const val KEY_PROJECT_ID = "project_id"
}
