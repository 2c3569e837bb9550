/*
 * Keeps app settings, login profile fields, upload configuration and purchase records in MMKV,
 * with one save/get method pair per key. Every method except mmkvWithID and the video-IM ones
 * reaches the store through default(), which opens the default MMKV instance in multi-process mode
 * on each call, so separate processes read and write the same values. The video-IM entries live in
 * their own store from mmkvWithID. Getters return a fixed fallback when a key was never written,
 * and isLogin combines four profile getters into one check. Purchase maps are stored as Gson JSON.
 */
package com.lorrizo.baseutil.utils

import com.android.billingclient.api.Purchase
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlin.jvm.JvmStatic

object MMKVUtils {

    fun saveIsWhiteUser(isWhiteUser: Boolean) {
        // putBoolean is the SharedPreferences-style write that MMKV implements, and it writes to
        // the same store as encode, so either read API finds the value.
        default().putBoolean("IS_WHITE_USER", isWhiteUser)
    }

    fun getIsWhiteUser(): Boolean {
        return default().getBoolean("IS_WHITE_USER", false)
    }

    fun saveIsMapDeveloper(isMapDeveloper: Int) {
        default().putInt("IS_MAP_DEVELOPER", isMapDeveloper)
    }

    fun getIsMapDeveloper(): Int {
        return default().getInt("IS_MAP_DEVELOPER", 0)
    }

    fun saveIsDcOpen(isDcOpen: Boolean) {
        default().putBoolean("IS_DC_OPEN", isDcOpen)
    }

    fun getIsDcOpen(): Boolean {
        return default().getBoolean("IS_DC_OPEN", false)
    }


    fun saveIsAllowPublish(isAllowPublish: Boolean) {
        default().putBoolean("IS_ALLOW_PUBLISH", isAllowPublish)
    }


    fun saveFansNumLimit(fansNumberLimit: Long) {
        default().putLong("FANS_NUM_LIMIT", fansNumberLimit)
    }


    fun saveAppLinkRegex(regex: String) {
        default().encode("APP_LINK_REGEX", regex)
    }

    fun getAppLinkRegex(): String {
        return default().decodeString("APP_LINK_REGEX", "") ?: ""
    }

    val appLinkRegex: String @JvmName("appLinkRegex") get() = getAppLinkRegex()


    fun saveImageLimitedSize(limitedSize: Int) {
        default().encode("IMAGE_LIMITED_SIZE", limitedSize)
    }

    fun getImageLimitedSize(): Int {
        // When no limit has been saved, this returns 10 * 1024 = 10240.
        return default().decodeInt("IMAGE_LIMITED_SIZE", 10 * 1024)
    }


    fun saveAppIsOpenABDownload(isOpenABDownload: Int) {
        default().encode("IS_OPEN_AB_DOWNLOAD", isOpenABDownload)
    }

    val appIsOpenABDownload: Int get() {
        return default().decodeInt("IS_OPEN_AB_DOWNLOAD", 0)
    }

    fun saveCustomLocalUid(uid: String) {
        default().encode("UID", uid)
    }

    @JvmStatic
    fun getCustomLocalUid(): String {
        // decodeString comes from Java and can return null, so the elvis makes the result an empty
        // string when the key is unset.
        return default().decodeString("UID", "") ?: ""
    }

    val customLocalUid: String @JvmName("customLocalUid") get() = getCustomLocalUid()

    fun saveCustomLocalToken(token: String) {
        default().encode("TOKEN", token)
    }

    fun getCustomLocalToken(): String {
        return default().decodeString("TOKEN", "") ?: ""
    }

    fun saveCustomLocalUserNick(userNick: String) {
        default().encode("USER_NICK", userNick)
    }

    fun getCustomLocalUserNick(): String {
        return default().decodeString("USER_NICK", "") ?: ""
    }

    fun saveCustomLocalUserName(userName: String) {
        default().encode("USER_NAME", userName)
    }

    @JvmStatic
    fun getCustomLocalUserName(): String {
        return default().decodeString("USER_NAME", "") ?: ""
    }

    fun saveCustomLocalGender(gender: Int) {
        default().encode("GENDER", gender)
    }

    fun getCustomLocalGender(): Int {
        return default().decodeInt("GENDER", 0)
    }

    @JvmStatic
    fun saveCustomLocalPortraitUrl(portraitUrl: String) {
        default().encode("PORTRAITURL", portraitUrl)
    }

    @JvmStatic
    fun getCustomLocalPortraitUrl(): String {
        return default().decodeString("PORTRAITURL", "") ?: ""
    }

    fun saveCustomLocalImageJson(imageJson: String) {
        default().encode("IMAGEJSON", imageJson)
    }

    fun getCustomLocalImageJson(): String {
        return default().decodeString("IMAGEJSON", "") ?: ""
    }

    fun saveCustomLocalBio(bio: String) {
        default().encode("BIO", bio)
    }

    fun getCustomLocalBio(): String {
        return default().decodeString("BIO", "") ?: ""
    }

    fun saveCustomLocalBioAtData(atDataStr: String) {
        default().encode("BIO_ATDATA", atDataStr)
    }

    fun getCustomLocalBioAtData(): String {
        return default().decodeString("BIO_ATDATA", "") ?: ""
    }

    fun isLogin():Boolean{
        // Login requires all four fields. For example, a saved uid, nick and name with gender
        // still 0 (never saved) gives false.
        return getCustomLocalUid().isNotEmpty() &&
                getCustomLocalUserNick().isNotEmpty() &&
                getCustomLocalUserName().isNotEmpty() &&
                getCustomLocalGender()!=0
    }

    fun saveCustomVideoNumber(videoNumber: String) {
        default().encode("VIDEONUMBER", videoNumber)
    }

    fun getCustomVideoNumber(): String {
        return default().decodeString("VIDEONUMBER", "") ?: ""
    }

    fun saveCustomMainShowShadow(shadow: String) {
        default().encode("MAIN_SHADOW", shadow)
    }


    fun getCustomMainShowShadow(): String {
        return default().decodeString("MAIN_SHADOW", "") ?: ""
    }

    fun default(): MMKV {
        // This is multi-process mode with a null crypt key. The instance is looked up again on
        // every call rather than cached in a field.
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
    }

    /** The same store as default(), under the name UnityLoginRequest calls. */
    fun default_(): MMKV = default()

    fun saveNeedTasks(needTasks: Int) {
        default().encode("NEED_TASKS", needTasks)
    }

    fun getNeedTasks(): Int {
        return default().decodeInt("NEED_TASKS", 0)
    }


    fun saveNeedTasksHomePage(needTasks: Int) {
        default().encode("NEED_TASKS_HOME_PAGE", needTasks)
    }

    fun getNeedTasksHomePage(): Int {
        // The fallback is 1 here, unlike getNeedTasks, whose fallback is 0.
        return default().decodeInt("NEED_TASKS_HOME_PAGE", 1)
    }


    fun saveOnBoardingRedDot(isRedDot: Boolean) {
        default().putBoolean("ONBOARDING_REDDOT", isRedDot)
    }

    @JvmStatic
    fun getOnBoardingRedDot(): Boolean {
        return default().getBoolean("ONBOARDING_REDDOT", false)
    }

    /**
     * 设置老玩家是否显示三方绑定弹窗
     */
    fun saveNeedBindTripartite(need: Boolean) {
        default().putBoolean("NEED_BIND_TRIPARTITE", need)
    }

    /**
     * 获取老玩家是否显示三方绑定弹窗
     */
    @JvmStatic
    fun getNeedBindTripartite(): Boolean {
        // The fallback is true, so this reports true until false is explicitly saved.
        return default().getBoolean("NEED_BIND_TRIPARTITE", true)
    }


    /***
     * 上传文件最大超时时间
     * @return true表示设置成功
     */
    fun setAwsUploadMaxTimeInMillis(timeoutInMillis: Int): Boolean {
        // This returns MMKV's own success flag from encode.
        return default().encode("UPLOAD_MAX_TIME_IN_MILLIS", timeoutInMillis)
    }

    /**
     * 获取文件最大超时时间
     */
    fun getAwsUploadMaxTimeInMillis(): Int {
        // When nothing is saved, the fallback is 3 * 60 * 1000 = 180000 ms.
        return default().decodeInt("UPLOAD_MAX_TIME_IN_MILLIS", 3 * 60 * 1000)
    }

    fun setCurrentIsPlayUnity(currentIsPlayUnity: Boolean) {
        default().putBoolean("CURRENT_IS_PLAY_UNITY", currentIsPlayUnity)
    }

    fun getCurrentIsPlayUnity(): Boolean {
        return default().getBoolean("CURRENT_IS_PLAY_UNITY", false)
    }

    fun saveWebsocketTime(websocketTime: Int) {
        default().putInt("WEBSOCKET_TIME", websocketTime)
    }

    /**
     * 保存是否是第一次触发请求媒体权限
     */
    @JvmStatic
    fun saveIsFirstRequestPermission(isFirstRequestPermission: Boolean) {
        default().putBoolean("IS_FIRST_REQUEST_PERMISSION", isFirstRequestPermission)
    }

    /**
     * 获取是否是第一次触发请求媒体权限
     */
    @JvmStatic
    fun getIsFirstRequestPermission(): Boolean {
        return default().getBoolean("IS_FIRST_REQUEST_PERMISSION", true)
    }

    /**
     * 保存是否是第一次触发请求写存储权限
     */
    @JvmStatic
    fun saveIsFirstRequestWriteStoragePermission(isFirstRequestPermission: Boolean) {
        default().putBoolean("IS_FIRST_REQUEST_WRITE_STORAGE_PERMISSION", isFirstRequestPermission)
    }

    /**
     * 获取是否是第一次触发请求写存储权限
     */
    @JvmStatic
    fun getIsFirstRequestWriteStoragePermission(): Boolean {
        return default().getBoolean("IS_FIRST_REQUEST_WRITE_STORAGE_PERMISSION", true)
    }

    fun setNotificationId(key: String, id: Int) {
        // The caller's key is appended with no separator. For example, key "chat" is stored as
        // "NOTIFICATION_IDchat".
        default().putInt("NOTIFICATION_ID" + key, id)
    }

    fun getNotificationId(key: String): Int {
        return default().getInt("NOTIFICATION_ID" + key, 0)
    }

    fun ratingAppSubmit(submit: Boolean) {
        default().putBoolean("IS_RATING_APP_SUBMIT", submit)
    }

    fun isRatingAppSubmit(): Boolean {
        return default().getBoolean("IS_RATING_APP_SUBMIT", false)
    }

    fun saveThinkingDebugMode(value: Boolean) {
        default().putBoolean("THINKING_DEBUG_MODE", value)
    }

    fun isThinkingDebugMode(): Boolean {
        return default().getBoolean("THINKING_DEBUG_MODE", false)
    }

    fun saveU3dFeatSwitch(u3dFeatSwitchString: String) {
        default().encode("U3D_FEAT_SWITCH", u3dFeatSwitchString)
    }

    fun getUploadRegion(): String {
        // This reads with getString while saveUploadRegion writes with encode. Both go to the same
        // key in the same store.
        return default().getString("FILE_UPLOAD_CONFIG_REGION", "") ?: ""
    }

    fun saveUploadRegion(region: String) {
        default().encode("FILE_UPLOAD_CONFIG_REGION", region)
    }

    fun getUploadBucket(): String {
        return default().getString("FILE_UPLOAD_CONFIG_BUCKET", "") ?: ""
    }

    fun saveUploadBucket(bucket: String) {
        default().encode("FILE_UPLOAD_CONFIG_BUCKET", bucket)
    }

    fun getUploadPrefix(): String {
        return default().getString("FILE_UPLOAD_CONFIG_PREFIX", "") ?: ""
    }

    fun saveUploadPrefix(prefix: String) {
        default().encode("FILE_UPLOAD_CONFIG_PREFIX", prefix)
    }

    fun saveAcceleratePrefix(prefix: String) {
        default().encode("FILE_UPLOAD_CONFIG_ACCELERATE", prefix)
    }

    fun getAcceleratePrefix(): String {
        return default().getString("FILE_UPLOAD_CONFIG_ACCELERATE", "") ?: ""
    }

    @JvmStatic
    fun getU3dFeatSwitch(): String {
        return default().decodeString("U3D_FEAT_SWITCH", "")
    }

    fun getRongyunToken(): String {
        return default().decodeString("RONGYUN_TOKEN", "")
    }

    fun saveRongyunToken(rongyunToken: String) {
        default().encode("RONGYUN_TOKEN", rongyunToken)
    }

    fun saveHasFriend(hasFriend: Boolean) {
        default().encode("HAS_FRIEND", hasFriend)
    }

    fun getHasFriend(): Boolean {
        return default().decodeBool("HAS_FRIEND", false)
    }

    fun saveTestLocale(locale: String) {
        default().encode("LOCALE_STRING", locale)
    }

    fun getTestLocal(): String {
        return default().decodeString("LOCALE_STRING", "")
    }

    @JvmStatic
    fun getCustomLocalAddress(): String {
        // Locale.ROOT keeps the lowercasing independent of the device language, so letters such as
        // 'I' always map the same way.
        return (default().decodeString("ADDRESS", "") ?: "").lowercase(Locale.ROOT)
    }

    fun saveRongUrl(rongUrl: String) {
        default().encode("RONGURL", rongUrl)
    }

    fun getRongUrl(): String {
        return default().decodeString("RONGURL", "")
    }

    /**
     * 保存是否是第一次展示请求通讯录的权限
     */
    fun saveIsFirstShowContactsPermission(isFirst: Boolean) {
        // The flag is stored under "INVITE_FRIENDS", not under a name matching the method.
        // getIsFirstShowContactsPermission reads the same key.
        default().encode("INVITE_FRIENDS", isFirst)
    }

    /**
     * 获取是否是第一次展示请求通讯录的权限
     */
    @JvmStatic
    fun getIsFirstShowContactsPermission(): Boolean {
        // The fallback is true, so a fresh install counts as the first time.
        return default().getBoolean("INVITE_FRIENDS", true)
    }
    /**
     * 保存3次3bug设置
     */
    fun saveMapBlock(versionInfoStr: String) {
        default().encode("MAP_BLOCK", versionInfoStr)
    }

    /**
     * 获取3次3bug设置
     */
    fun getMapBlock(): String {
        return default().decodeString("MAP_BLOCK", "")
    }
    /**
     * 设置是否不真实登出
     */
    fun saveIsNoRealLogout(value: Boolean) {
        // The argument is stored as given, so true under "REAL_LOGOUT" means isNoRealLogout()
        // returns true.
        default().putBoolean("REAL_LOGOUT", value)
    }

    /**
     * 获取是否不真实登出
     */
    fun isNoRealLogout(): Boolean {
        return default().getBoolean("REAL_LOGOUT", false)
    }

    fun saveCacheEventList(processName:String,json: String){
        // The process name prefixes the key, so each process keeps its own list in the shared
        // store. For example, "main" becomes "main_CACHE_EVENT_LIST".
        default().putString(processName + "_CACHE_EVENT_LIST",json)
    }

    fun getCacheEventList(processName:String):String{
        return default().decodeString(processName + "_CACHE_EVENT_LIST","")
    }


    fun saveConsumeResultMap(purchaseMap: Map<String, Purchase>) {
        // This writes the same "IAP_PURCHASE_MAP" key as saveIapOrderMap. Whichever of the two
        // saves last is what both getters return.
        val json = BudGsonUtils.toJson(purchaseMap)
        default().putString("IAP_PURCHASE_MAP", json)
    }

    fun getCunsumeResultMap(): Map<String, Purchase> {
        val decodeString = default().decodeString("IAP_PURCHASE_MAP", "")
        // The anonymous TypeToken subclass keeps the generic Map<String, Purchase> type at runtime
        // so Gson can rebuild the entries as Purchase objects.
        val type = object : TypeToken<Map<String, Purchase>>() {}.type
        // orEmpty turns a null result from BudGsonUtils into an empty map, so callers always get a
        // non-null map.
        return BudGsonUtils.fromJson<Map<String, Purchase>>(decodeString, type).orEmpty()
    }

    fun saveIapOrderMap(purchaseMap: Map<String, Purchase>) {
        val json = BudGsonUtils.toJson(purchaseMap)
        default().putString("IAP_PURCHASE_MAP", json)
    }

    fun getIapOrderMap(): Map<String, Purchase> {
        val decodeString = default().decodeString("IAP_PURCHASE_MAP", "")
        val type = object : TypeToken<Map<String, Purchase>>() {}.type
        return BudGsonUtils.fromJson<Map<String, Purchase>>(decodeString, type).orEmpty()
    }
    //获取空投礼物领取结果
    fun getAirdropGotSuccessStatus():Boolean{
        return default().decodeBool("AIRDROP_GOT_SUCCESS_STATUS",false)
    }

    fun saveU3dSourcesConfigVersion(json: String) {
        default().encode("U3D_SOURCES_CONFIG_VERSION", json)
    }

    fun getU3dSourcesConfigVersion(): String {
        return default().decodeString("U3D_SOURCES_CONFIG_VERSION", "") ?: ""
    }

    fun saveUnityMultiProcess(multiProcessing: Int) {
        default().encode("U3D_MULTI_PROCESS", multiProcessing)
    }

    fun getUnityMultiProcess(): Int {
        return default().decodeInt("U3D_MULTI_PROCESS", 1)
    }

    fun mmkvWithID(id: String): MMKV {
        // Each id names a separate MMKV store, also opened in multi-process mode, so its keys
        // never mix with those of default().
        return MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE)
    }

    fun saveUploadMediaMap(uploadMediaMap: String) {
        default().encode("UPLOAD_MEDIA_MAP", uploadMediaMap)
    }

    fun getUploadMediaMap(): String {
        return default().decodeString("UPLOAD_MEDIA_MAP", "")
    }

    fun saveUploadVideoCover(uploadVideoCover: String) {
        default().encode("UPLOAD_VIDEO_COVER", uploadVideoCover)
    }

    fun getUploadVideoCover(): String {
        return default().decodeString("UPLOAD_VIDEO_COVER", "")
    }

    /**
     * This is the store id that keeps video-IM paths apart from the default store.
     */
    private const val TAG_VIDEO_IM = "video-IM"
    fun setVideoIMPath(key: String, value: String) {
        mmkvWithID(TAG_VIDEO_IM).encode(key, value)
    }

    fun getVideoIMPath(key: String): String {
        return mmkvWithID(TAG_VIDEO_IM).decodeString(key, "")
    }

    fun removeVideoIMPath(key: String) {
        mmkvWithID(TAG_VIDEO_IM).removeValueForKey(key)
    }

    fun clearAllVideoIMPath() {
        // clearAll wipes only the video-IM store; settings kept through default() are untouched.
        mmkvWithID(TAG_VIDEO_IM).clearAll()
    }

    /***
     * 标识当前Unity进程是否为第一次启动
     * @param isFirstStart true表示第一次启动
     */
    @JvmStatic
    fun setIsUnityFirstStart(isFirstStart: Boolean) {
        default().encode("IS_UNITY_FIRST_START", isFirstStart)
    }


    fun saveImPerm(imPermStr: String){
        default().encode("IM_PERM", imPermStr)
    }

    fun getImPerm(): String{
        return default().decodeString("IM_PERM","")
    }

    /**
     * @desc 新人标识
     *
     */
    fun setNewUser(isNewUser:Boolean) {
        default().encode("NEW_USER", isNewUser)
    }

    /**
     * @desc 获取新人标识
     *
     */
    fun getNewUser(): Boolean {
        // decodeBool without a fallback argument returns false when the key is unset.
        return default().decodeBool("NEW_USER")
    }

    fun setVipCenterVersion(version: Int) {
        default().encode("VIP_CENTER_VERSION", version)
    }

    /**
     * 获取vip中心版本
     */
    fun getVipCenterVersion(): Int {
        // When no version has been saved, this returns 1.
        return default().decodeInt("VIP_CENTER_VERSION", 1)
    }

    /**
     * 设置语言
     */
    fun setLanguage(languageCode: String) {
        default().encode("SETLANGUAGE", languageCode)
    }

    /**
     * 获取设置语言
     */
    fun getLanguage(): String {
        // An empty string means no language has been set.
        return default().decodeString("SETLANGUAGE", "")
    }

    fun saveTransHotfixVersion(version: Int) {
        default().encode("TRANS_HOTFIX", version)
    }

    fun getTransHotfixVersion(): Int {
        // The fallback is 0 when no hotfix version has been saved.
        return default().decodeInt("TRANS_HOTFIX", 0)
    }
}
