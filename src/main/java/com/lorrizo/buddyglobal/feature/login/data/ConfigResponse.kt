/*
 * Carries a flat set of app configuration values plus nested settings objects, each with a
 * default, so any omitted value falls back predictably.
 */
package com.lorrizo.buddyglobal.feature.login.data

/**
 * The first twelve properties are read-only, while the last seven are var, so callers can swap
 * nested configs or flags after construction; nested objects default to null.
 */
data class ConfigResponse(
    val gpuInstance: Int = 0,
    val regexpRule: RegexpRule? = null,
    val isOpenABDownload: Int = 0,
    val resourceUpdate: Boolean = false,
    val uploadMaxTimeIns: Int = 180,
    val wsHeartTime: Int = 30,
    val hangoutRedDot: Int = 0,
    val u3dFeatSwitch: U3dFeatSwitch? = null,
    val rongUrl: String = "",
    val versionInfo: VersionInfo? = null,
    val pictureLimit: Int = 10240,
    val u3dSourcesConfigVersion: String = "",
    var mapBlock: MapBlock? = null,
    var dcPublishConfig: DcPublishConfig? = null,
    var downtownExtend: DowntownExtend? = null,
    var androidConfig: BudAndroidConfig? = null,
    var fileUploadConfig: BudUploadConfig? = null,
    var isNewUser: Boolean = false,
    var isMapDeveloper: Int = 0,
)
