/*
 * Sends the app's analytics events to Firebase, the Thinking helper and, for some bridged events,
 * a backend helper, adding a shared set of base fields to most events. Most methods build a
 * parameter map, usually from buildBaseMap, and hand it to onEventAll, onEventThinking or
 * onEventTimeThinking. onEventAll always logs to Firebase, but only forwards to Thinking when the
 * event name is in thinkingEventSet; the other two helpers apply the same filter. Methods that
 * call ThinkingHelper.track directly skip that filter. Upload timing is the only state kept:
 * uploadStart records a time per file path, and uploadEnd reads it back.
 */
package com.lorrizo.buddyglobal.basecommon

import android.content.Context
import android.util.Log
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NotificationUtils
import com.calveza.analytics.FirebaseHelper
import com.calveza.analytics.LogEventEntity
import com.calveza.analytics.ThinkingHelper
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.GsonHelper
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.data.ContentInfo
import java.util.UUID

/**
 * 埋点统计工具类
 */
object MobUtils {
    /**
     * Upload start times in epoch milliseconds, keyed by the absolute file path passed to
     * uploadStart. uploadEnd reads an entry but does not remove it, and a new uploadStart for the
     * same path overwrites it.
     */
    private val uploadStartTimeMap = mutableMapOf<String, Long>()

    /**
     * Numeric platform codes that logEventU3D compares against the platform field of a parsed
     * event. APP causes the event to be ignored; THINKING and BUD_BACKEND pick their own helpers;
     * FIREBASE, MIXPANNEL and any other number fall through to Firebase.
     */
    enum class ReportPlatform(val value: Int){
        FIREBASE(0),// firebase
        MIXPANNEL(1),
        APP(2),//原生自己上报的，在调用的时候强制添加上
        THINKING(3),//原生自己上报到thinkingData的，在调用的时候强制添加上
        BUD_BACKEND(4),//原生自己上报到bud-backend
    }

    /**
     * The string value, not the enum name, is the event name that gets sent, and several differ
     * from the name, such as CALL_UNITY sending bud_call_unity. Whether onEventAll or
     * onEventThinking reaches Thinking for a value depends only on whether that value is listed in
     * thinkingEventSet.
     */
    enum class RecordType(val value: String) {
        //创作
        OPEN_EDITOR("OPEN_EDITOR"),
        /**
         * Not listed in thinkingEventSet, so leaveEditor's onEventAll call reaches Firebase only.
         */
        LEAVE_EDITOR("LEAVE_EDITOR"),
        /**
         * Listed in thinkingEventSet and driven through onEventTimeThinking, so it only ever goes
         * to Thinking.
         */
        LEAVE_EDITOR_DURATION("LEAVE_EDITOR_DURATION"),
        LEAVE_EDIT_AVATAR("LEAVE_EDIT_AVATAR"),
        //分享
        SHARE_CLICK("SHARE_CLICK"),
        //IM
        IM_SEND("IM_SEND"),
        //关注
        FOLLOW_SUCCESS("FOLLOW_SUCCESS"),
        //添加好友
        ADD_FRIEND("ADD_FRIEND"),
        //添加好友成功
        ADD_FRIEND_SUCCESS("ADD_FRIEND_SUCCESS"),
        //CallUnity
        CALL_UNITY("bud_call_unity"),
        //App in backgrond
        BUD_APP_BACKGROUND("budapp_background"),
        //App in foregound
        BUD_APP_FOREGROUND("budapp_foreground"),
        //文件开始下载
        AB_DOWNLOAD_START("bud_ab_download_start"),
        //文件下载成功
        AB_DOWNLOAD_SUCCESS("bud_ab_download_success"),
        //文件下载失败，网络异常或者本地磁盘空间不足或无法访问
        AB_DOWNLOAD_IO_ERROR("bud_ab_download_io_error"),
        //开始上传
        CLOUD_UPLOAD_START("CLOUD_UPLOAD_START"),
        //成功
        CLOUD_UPLOAD_SUCCESS("CLOUD_UPLOAD_SUCCESS"),
        //上传草稿-任务 开始
        UPLOAD_DRAFT_TASK_START("upload_draft_task_start"),
        //上传草稿-任务 成功
        UPLOAD_DRAFT_TASK_SUCCESS("upload_draft_task_success"),
        //上传草稿-任务 失败
        UPLOAD_DRAFT_TASK_FAIL("upload_draft_task_fail"),
        //上传草稿-任务 无文件
        UPLOAD_DRAFT_TASK_NO_FILE("upload_draft_task_no_file"),
        //上传草稿-任务 暂停
        UPLOAD_DRAFT_TASK_SUSPEND("upload_draft_task_suspend"),
        //封面图片大小写不一致
        PUBLISH_INVALID_COVER("publish_invalid_cover"),
        //登录页面
        LOGIN_PAGE_VIEW("LOGIN_PAGE_VIEW"),
        // Login Click
        LOGIN_CLICK("LOGIN_CLICK"),

        //第三方登录点击
        THIRD_PARTY_LOGIN_BUTTON_CLICK("THIRD_PARTY_LOGIN_BUTTON_CLICK"),
        //第三方授权页面，非游客登录page_view
        THIRD_PARTY_LOGIN_PAGE_VIEW("THIRD_PARTY_LOGIN_PAGE_VIEW"),
        //生日授权页page view
        BIRTHDAY_PAGE_VIEW("BIRTHDAY_PAGE_VIEW"),
        //生日授权页面操作（点击登录）
        BIRTHDAY_CLICK("BIRTHDAY_CLICK"),
        //性别授权页面page view,登录成功后触发
        GENDER_PAGE_VIEW("GENDER_PAGE_VIEW"),
        //性别授权页面操作（点击登录）
        GENDER_CLICK("GENDER_CLICK"),
        //推荐页面
        LANDING_PAGE_VIEW("LANDING_PAGE_VIEW"),
        // Follow页面
        QUICK_FOLLOW_PAGE_VIEW("QUICK_FOLLOW_PAGE_VIEW"),
        // 点击Follow页面点击
        QUICK_FOLLOW_CLICK("QUICK_FOLLOW_CLICK"),
        // Group页面
        GROUP_PAGE_VIEW("GROUP_PAGE_VIEW"),
        // Group
        GROUP_CLICK("GROUP_CLICK"),

        // NOTIFICATION_TURNON
        NOTIFICATION_TURNON("NOTIFICATION_TURNON"),
        // NOTIFICATION_PAGE_VIEW
        NOTIFICATION_PAGE_VIEW("NOTIFICATION_PAGE_VIEW"),

        //输入手机号页面
        ENTER_PHONE_PAGE_VIEW("ENTER_PHONE_PAGE_VIEW"),
        //输入手机号页面操作（点击确认）
        PHONE_NEXT_CLICK("PHONE_NEXT_CLICK"),
        //输入验证码界面
        ENTER_DIGIT_CODE_PAGE_VIEW("ENTER_DIGIT_CODE_PAGE_VIEW"),

        //enter 3d
        ENTER_3D("ENTER_3D"),

        // login 3d 三方登录结果
        LOGIN_THIRD_PART_RESULT("LOGIN_THIRD_PART_RESULT"),

        /**
         * This entry and the next several down to PUBLISH_DC_RESULT are all in thinkingEventSet
         * and are sent through onEventThinking, so none of them reach Firebase.
         */
        BIRTHDAY_SUBMIT("BIRTHDAY_SUBMIT"),

        GENDER_SUBMIT("GENDER_SUBMIT"),

        CREATE_WALLET("CREATE_WALLET"),

        CLICK_CREATE("CLICK_CREATE"),

        IMPORT_WALLET("IMPORT_WALLET"),

        INITJS_RESULT("INITJS_RESULT"),

        PUBLISH_DC("PUBLISH_DC"),

        PUBLISH_DC_RESULT("PUBLISH_DC_RESULT"),

        //退出Unity
        QUIT_UNITY("quit_unity"),
        /**
         * Same word as QUIT_UNITY but in upper case; quitUnity sends the lower-case value to
         * Firebase and this one to Thinking, and only this one is in thinkingEventSet.
         */
        QUIT_UNITY_THINKING("QUIT_UNITY"),

        //Play 停留时长
        LEAVE_PLAY_DURATION("LEAVE_PLAY_DURATION"),

        //Page 停留时长
        LEAVE_PAGE_DURATION("LEAVE_PAGE_DURATION"),

        //通知点击上报
        NOTIFICATION_CLICK("NOTIFICATION_CLICK"),
        //完成注册
        FINISH_SIGN_UP("FINISH_SIGN_UP"),
        //申请加群成功（申请后进入审批状态，或普通用户直接进入message/group 页面触发
        APPLY_GROUP_SUCCESS("APPLY_GROUP_SUCCESS"),
        //加群成功
        JOIN_GROUP_SUCCESS("JOIN_GROUP_SUCCESS"),
        //发布成功
        POST_PUBLISH_SUCCESS("POST_PUBLISH_SUCCESS"),
        //发送消息
        SEND_MESSAGE("SEND_MESSAGE"),
        //进入server
        ENTER_SERVER("ENTER_SERVER"),
        //push上报
        PUSH("PUSH"),

        //查看详情（DC/UGC进入详请）
        DETAIL_PAGE_VIEW("DETAIL_PAGE_VIEW"),

        //U3D检查钱包-开始
        BEFORE_CHECK_WALLET("ANDROID_BEFORE_CHECK_WALLET"),

        //U3D检查钱包-成功
        CHECK_WALLET_SUCCESS("ANDROID_CHECK_WALLET_SUCCESS"),

        //U3D检查钱包-失败
        CHECK_WALLET_FAILED("ANDROID_CHECK_WALLET_FAILED"),

        //iap失败
        BUD_IAP_FAIL("bud_iap_fail"),
        //iap用户支付成功
        BUD_IAP_USER_PAY_SUCCESS("bud_iap_user_pay_success"),
        //初始化充值订单
        BUD_IAP_INIT_RECHARGE_ORDER("bud_iap_init_recharge_order"),
        //google消耗
        BUD_IAP_GOOGLE_CONSUME("bud_iap_google_consume"),
        //链接google失败
        BUD_IAP_GOOGLE_CONNECT_FAIL("bud_iap_google_connect_fail"),
        //google校验
        BUD_IAP_GOOGLE_CHECK("bud_iap_google_check"),
        //查询充值结果
        BUD_IAP_QUERY_RECHARGE_RESULT("bud_iap_query_recharge_result"),
        //iap成功
        BUD_IAP_SUCCESS("bud_iap_success"),


        //曝光事件：，content_type:3:server,4:活动,6:Feed,9:空间/小镇，10广场（发布页）,12:Profile
        EXPOSURE_EVENT("EXPOSURE_EVENT"),

        // 后台启动，区分冷启动和热启动
        BACKGROUND_START("BACKGROUND_START"),

        // 所有图片或视频上传事件
        UPLOAD_EVENT("UPLOAD_EVENT"),

        // Cilck Get VIP
        CLICK_GET_VIP("CLICK_GET_VIP"),

        // Subscribe VIP Click
        SUBSCRIBE_VIP_CLICK("SUBSCRIBE_VIP_CLICK"),

        // Subscribe Final Click
        SUBSCRIBE_FINAL_CLICK("SUBSCRIBE_FINAL_CLICK"),

        // Subscribe success
        SUBSCRIBE_SUCCSS("SUBSCRIBE_SUCCSS"),

        // AiBuddy Interaction
        AI_BUDDY_INTERACTION("AI_BUDDY_INTERACTION"),
    }

    /**
     * The value is what postPublishSuccess sends as the type field of POST_PUBLISH_SUCCESS.
     */
    enum class PostPublishType(val value: String) {
        TEXT("text"),
        IMAGE("image"),
        EXPERIENCE("experience"),
        SPACE("space"),
        CLOTHING("clothing"),
        PROP("prop"),
        MATERIAL("material"),
        SERVER("server"),
        PROFILE("profile"),
        GROUP("group"),
        COLLECTION("collection"),
        DC_CLOTHING_LISTING("dc_clothing_listing"),
        DC_CLOTHING_ITEM("dc_clothing_item"),
        DC_PROP_LISTING("dc_prop_listing"),
        DC_PROP_ITEM("dc_prop_item"),
        /**
         * The sent value is lower-case video, like the other entries, even though the constant
         * name is mixed case.
         */
        Video("video"),
    }

    object ConfirmMethod {
        const val Confirm = "confirm"
        const val SKIP = "skip"
    }

    object SubmitMethod {
        const val SUBMIT = "submit"
        const val SKIP = "skip"
    }

    /**
     * The strings that loginResultThirdReport and genderSubmit send for a true or false success
     * flag.
     */
    object RESULT {
        const val SUCCEED = "succeed"
        const val FAIL = "fail"
    }

    object Entrances {
        const val HANGOUT = "hangout"
        const val PRIVATE_SERVER = "private_server"
        const val PUBLIC_SERVER = "public_server"
        const val PUBLIC_PROFILE = "public_profile"
        const val FEED = "feed"
        const val IM = "im"
        const val PUBLIC_SERVER_LIST = "public_server_list"
        const val ENTER_CODE = "enter_code"
        const val VENDING_MACHINE = "vending_machine"
    }

    /**
     * The 0 for arrival and 1 for click match the values documented for pushTrack's isClick.
     */
    object ClickType{
        const val ARRIVAL = 0
        const val CLICK = 1
    }

    /**
     * Source labels for the from field of the two-argument shareReport.
     */
    object ShareFrom {
        const val SHARE_POST_DETAIL = "post"
        const val SHARE_DOWNTOWN_ROOM = "downtown_room"
        const val SHARE_MYSPACE_ROOM = "myspace_room"
        const val SHARE_ROOM_IN_ROOM = "room"
        const val SHARE_EXPERIENCE_DETAIL = "experience"
        const val SHARE_TEAM_HOME = "team"
        const val SHARE_MYSPACE_DETAIL = "myspace"
        const val SHARE_NPC_DETAIL = "npc"
        const val SHARE_PROP_DETAIL = "prop"
        const val SHARE_CLOTHING_DETAIL = "clothing"
    }

    object EditCategory{
        const val MYSPACE = "myspace"
        const val EXPERIENCE = "experience"
        const val PROP = "prop"
        const val CLOTHING = "clothing"
    }

    object LoginMethod{
        const val GUEST = "Guest"
        const val FACEBOOK = "Facebook"
        const val GOOGLE = "Google"
        const val SNAPCHAT= "Snapchat"
        const val TIKTOK= "Tiktok"
        const val PHONE= "Phone"
    }

    /**
     * These are the four type strings listed in shareReport's documentation.
     */
    object ShareType {
        const val IM= "im"
        const val LINK= "link"
        const val SERVER_CODE= "server_code"
        const val PHONE= "phone_original"
    }

    enum class GroupAuthority(val value: String) {
        Anyone("anyone"),// 任何人
        Approval("approval"),// 需要审批
        Invited("invited")// 只有受邀成员
    }

    /**
     * dcDetailShow sends desc as dc_type; the numeric value is not read by anything in this
     * object.
     */
    enum class DcTypeEnum(val value: Int, val desc: String) {
        //用户自己的dc
        Owned(0, "owned"),
        //listing在dc商店
        Listing(1, "listing"),
        //listing在user resale
        Resell(2, "resell")
    }

    /**
     * The value is sent as the item field by dcDetailShow and ugcDetailShow.
     */
    enum class UgcItem(val value: String) {
        Npc("npc"),
        Prop("prop"),
        Clothing("clothing"),
        Material("material"),
    }

    /**
     * Allow-list of event names checked by onEventThinking, onEventTimeThinking and the Thinking
     * half of onEventAll. A name missing here is dropped silently by those paths. For example,
     * LOGIN_CLICK is absent, so loginClickReport only reaches Firebase. A new event meant for
     * Thinking through these paths has to be added here as well.
     */
    private val thinkingEventSet = setOf<String>(
        RecordType.OPEN_EDITOR.value,
        RecordType.ENTER_3D.value,
        RecordType.LOGIN_THIRD_PART_RESULT.value,
        RecordType.BIRTHDAY_SUBMIT.value,
        RecordType.GENDER_SUBMIT.value,
        RecordType.CREATE_WALLET.value,
        RecordType.LEAVE_PAGE_DURATION.value,
        RecordType.LEAVE_EDITOR_DURATION.value,
        RecordType.LEAVE_EDIT_AVATAR.value,
        RecordType.LEAVE_PLAY_DURATION.value,
        RecordType.IMPORT_WALLET.value,
        RecordType.CLICK_CREATE.value,
        RecordType.INITJS_RESULT.value,
        RecordType.PUBLISH_DC.value,
        RecordType.PUBLISH_DC_RESULT.value,
        RecordType.FOLLOW_SUCCESS.value,
        RecordType.ADD_FRIEND.value,
        RecordType.ADD_FRIEND_SUCCESS.value,
        RecordType.QUIT_UNITY_THINKING.value,
        RecordType.APPLY_GROUP_SUCCESS.value,
        RecordType.JOIN_GROUP_SUCCESS.value,
        RecordType.POST_PUBLISH_SUCCESS.value,
        RecordType.SEND_MESSAGE.value,
        RecordType.ENTER_SERVER.value,
        RecordType.PUSH.value,
        RecordType.DETAIL_PAGE_VIEW.value,
        RecordType.BEFORE_CHECK_WALLET.value,
        RecordType.CHECK_WALLET_SUCCESS.value,
        RecordType.CHECK_WALLET_FAILED.value,
        RecordType.BUD_IAP_FAIL.value,
        RecordType.BUD_IAP_USER_PAY_SUCCESS.value,
        RecordType.BUD_IAP_INIT_RECHARGE_ORDER.value,
        RecordType.BUD_IAP_GOOGLE_CONSUME.value,
        RecordType.BUD_IAP_GOOGLE_CONNECT_FAIL.value,
        RecordType.BUD_IAP_GOOGLE_CHECK.value,
        RecordType.BUD_IAP_QUERY_RECHARGE_RESULT.value,
        RecordType.BUD_IAP_SUCCESS.value,
    )

    /**
     * Sets up Firebase and the auto tracker; Thinking is set up separately by
     * initialByApplication.
     */
    @JvmStatic
    fun initial(context: Context) {
        FirebaseHelper.initial(context)
        BudAutoTracker.initial(context)
    }

    /**
     * Only the Thinking helper is set up here.
     */
    fun initialByApplication(context: Context) {
        ThinkingHelper.initial(context)
    }

    fun enableTrack() {
        ThinkingHelper.enableTrack()
    }

    /**
     * Passes the same id to both Firebase and Thinking.
     */
    @JvmStatic
    fun setUserId(userId: String) {
        FirebaseHelper.setUserId(userId)
        ThinkingHelper.setUserId(userId)
        // The auto tracker is flushed only after both helpers have been given the new id.
        BudAutoTracker.flush()
    }

    /**
     * Passes the JSON string through to Firebase unparsed; the filter in thinkingEventSet does not
     * apply.
     */
    @JvmStatic
    fun logEventClient(json: String) {
        FirebaseHelper.logEventClient(json)
    }

    /**
     * Routes an event that arrives as JSON from the Unity side. The text is parsed into a
     * LogEventEntity, and its platform number picks the destination. For example, platform 3 goes
     * to Thinking with the parsed parameters, 4 goes to the backend helper, 2 is skipped, and 0 or
     * 1 sends the original text to Firebase. Any exception thrown while parsing or dispatching is
     * caught and dropped, so bad input produces no event and no error.
     */
    @JvmStatic
    fun logEventU3D(context: Context, text: String) {
        try {
            GsonHelper.fromJson<LogEventEntity>(text, LogEventEntity::class.java).apply {
                val eventName = this.eventName
                // Missing parameters become an empty map, so the helpers below never receive null.
                val params = this.parameters ?: mutableMapOf()
                // No event is sent when there is no name or the platform is APP.
                if (eventName != null && this.platform != ReportPlatform.APP.value) {
                    if(this.platform == ReportPlatform.THINKING.value){
                        // Unlike onEventThinking, this call skips the thinkingEventSet check, so
                        // any event name from Unity is accepted.
                        ThinkingHelper.track(eventName, params)
                    }else if(this.platform == ReportPlatform.BUD_BACKEND.value){
                        BudReportEventHelper.logEvent(eventName, params)
                    } else {
                        // Firebase receives the raw text rather than the parsed name and map, so
                        // it does its own parsing.
                        FirebaseHelper.logEventU3D(text)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both exception methods forward only to Firebase.
     */
    @JvmStatic
    fun exceptionReportU3D(msg: String, stackClass: String) {
        FirebaseHelper.exceptionReportU3D(msg, stackClass)
    }

    @JvmStatic
    fun exceptionReportClient(throwable: Throwable) {
        FirebaseHelper.exceptionReportClient(throwable)
    }

    /**
     * @param eventName 对应firebase上报的event
     * @param eventNameThinking thinking event
     * @param params 上报的参数,是否在enter里面传基础参数，需要根据各自埋点要求
     */
    fun reportShowPage(
        eventName: String,
        eventNameThinking: String,
        params: MutableMap<String, Any> = mutableMapOf(),
    ) {
        // An empty name skips Firebase, so a caller can report to only one side by passing an
        // empty string.
        if (eventName.isNotEmpty()) {
            // Firebase always gets an empty map here; params are only sent to Thinking.
            FirebaseHelper.logEventClient(eventName, mutableMapOf())
        }
        if (eventNameThinking.isNotEmpty()) {
            // Goes straight to ThinkingHelper.track without the thinkingEventSet filter, so
            // eventNameThinking does not need to be listed there.
            ThinkingHelper.track(eventNameThinking, params)
        }
    }

    /**
     * This method and the click reporters after it, up to phoneNextClick, build a bare map with no
     * base fields and call ThinkingHelper.track directly. This skips both Firebase and the
     * thinkingEventSet filter.
     */
    @JvmStatic
    fun loginButtonClick() {
        val map = mutableMapOf<String, Any>()
        ThinkingHelper.track(RecordType.THIRD_PARTY_LOGIN_BUTTON_CLICK.value, map)
    }

    @JvmStatic
    fun quickFollowClick() {
        val map = mutableMapOf<String, Any>()
        ThinkingHelper.track(RecordType.QUICK_FOLLOW_CLICK.value, map)
    }
    @JvmStatic
    fun groupClick() {
        val map = mutableMapOf<String, Any>()
        ThinkingHelper.track(RecordType.GROUP_CLICK.value, map)
    }
    @JvmStatic
    fun birthdayClick(context: Context, type: String) {
        val map = mutableMapOf<String, Any>()
        map["source"] = type
        ThinkingHelper.track(RecordType.BIRTHDAY_CLICK.value, map)
    }
    @JvmStatic
    fun notificationTurnClick(context: Context, type: String) {
        val map = mutableMapOf<String, Any>()
        map["source"] = type
        ThinkingHelper.track(RecordType.NOTIFICATION_TURNON.value, map)
    }

    /**
     * Serialises the whole list to a single JSON string under content_info, rather than sending
     * one event per item.
     */
    @JvmStatic
    fun postExposure(infos: List<ContentInfo>) {
        val map = mutableMapOf<String, Any>()
        val listJson = GsonUtils.toJson(infos)
        map["content_info"] = listJson
        // 12 is the Profile content type, according to the comment on EXPOSURE_EVENT.
        map["content_type"] = 12
        map["exposure_location"] = 1
        ThinkingHelper.track(RecordType.EXPOSURE_EVENT.value, map)
    }
    @JvmStatic
    fun genderClick(context: Context, type: String) {
        val map = mutableMapOf<String, Any>()
        map["source"] = type
        ThinkingHelper.track(RecordType.GENDER_CLICK.value, map)
    }
    @JvmStatic
    fun phoneNextClick(method: String) {
        val map = mutableMapOf<String, Any>()
        map["method"] = method
        ThinkingHelper.track(RecordType.PHONE_NEXT_CLICK.value, map)
    }

    @JvmStatic
    fun loginResultThirdReport(
        context: Context,
        loginMethods: String,
        fail_reason: String,
        success: Boolean,
    ) {
        // The result is stored as a succeed or fail string from RESULT, not as a boolean.
        val map = buildBaseMap()
        map["third_part_result"] = if (success) RESULT.SUCCEED else RESULT.FAIL
        map["third_part_methods"] = loginMethods
        map["third_part_fail_reason"] = fail_reason
        // LOGIN_THIRD_PART_RESULT is in the set, so this goes to Thinking only.
        onEventThinking(RecordType.LOGIN_THIRD_PART_RESULT.value, map)
    }

    @JvmStatic
    fun finishSignUp() {
        // FINISH_SIGN_UP is not in thinkingEventSet, so onEventAll sends this to Firebase only.
        onEventAll(RecordType.FINISH_SIGN_UP.value, buildBaseMap())
    }

    /**
     * 进入或者离开 creator
     * @param newCreation  是否新建项目  yes：新创建的 no 是 加载草稿 or 编辑
     * @param category 进入分类
     * @param seq outfit id
     */
    @JvmStatic
    fun openEditor(context: Context?, newCreation: String, category: String, seq: String) {
        // OPEN_EDITOR is in thinkingEventSet, so this reaches both Firebase and Thinking with the
        // base fields plus the three editor fields.
        onEventAll(RecordType.OPEN_EDITOR.value, buildBaseMap().apply {
            put("new_creation", newCreation)
            put("category", category)
            put("seq", seq)
        })
    }

    @JvmStatic
    fun genderSubmit(context: Context, method: String, success: Boolean) {
        val map = buildBaseMap()
        // This uid is set unconditionally and replaces the base map's rule: it is sent even when
        // empty or when isNoRealLogout is true.
        map["uid"] = MMKVUtils.getCustomLocalUid()
        map["gender_result"] = if (success) RESULT.SUCCEED else RESULT.FAIL
        map["gender_submit_methods"] = method
        onEventThinking(RecordType.GENDER_SUBMIT.value, map)
    }

    @JvmStatic
    fun loginClickReport(context: Context, method: String) {
        // LOGIN_CLICK is not in the set, so only Firebase receives this event.
        onEventAll(RecordType.LOGIN_CLICK.value, buildBaseMap().apply {
            put("login_methods", method)
        })
    }

    /**
     * Sends ENTER_3D to Thinking, then starts the play-duration timer. A later reportPlayDuration
     * call with isEnd true closes the timer.
     */
    fun enter3D(category: String,scene: Int, subType: Int, roomMode: Int, isPrivate: Int, roomCode: String, mapId: String, seq: String, entrance: String, kingdomType: Int) {
        onEventThinking(RecordType.ENTER_3D.value, buildBaseMap().apply {
            put("scene", scene)
            put("subType", subType)
            put("roomMode", roomMode)
            put("isPrivate", isPrivate)
            put("roomCode", roomCode)
            put("mapId", mapId)
            put("seq", seq)
            put("entrance", entrance)
            put("kingdom_type", kingdomType)
            put("category", category)
        })

        // isEnd is false, so this only calls trackTimeStart; isPrivate is sent as true only when
        // the int is exactly 1.
        reportPlayDuration(category, entrance, isPrivate == 1, false)
    }

    @JvmStatic
    fun createWallet(createMethod: Int) {
        onEventThinking(RecordType.CREATE_WALLET.value, buildBaseMap().apply {
            put("create_method", createMethod)
            // Whole seconds by integer division; for example, 12,345,999 ms becomes 12,345. The
            // same conversion is used by importWallet and clickCreate.
            put("click_time", DateUtils.getCurrentTimeInMillis() / 1000)
        })
    }

    @JvmStatic
    fun importWallet(importMethod: Int) {
        onEventThinking(RecordType.IMPORT_WALLET.value, buildBaseMap().apply {
            put("import_method", importMethod)
            put("click_time", DateUtils.getCurrentTimeInMillis() / 1000)
        })
    }

    @JvmStatic
    fun clickCreate(clickMethod: Int) {
        onEventThinking(RecordType.CLICK_CREATE.value, buildBaseMap().apply {
            put("click_method", clickMethod)
            put("click_time", DateUtils.getCurrentTimeInMillis() / 1000)
        })
    }

    @JvmStatic
    fun initJsResult(result: String) {
        onEventThinking(RecordType.INITJS_RESULT.value, buildBaseMap().apply {
            put("result", result)
        })
    }

    @JvmStatic
    fun publishDc(datatype: Int) {
        onEventThinking(RecordType.PUBLISH_DC.value, buildBaseMap().apply {
            put("dataType", datatype)
        })
    }


    @JvmStatic
    fun publishDcResult(datatype: Int, result: String) {
        onEventThinking(RecordType.PUBLISH_DC_RESULT.value, buildBaseMap().apply {
            put("dataType", datatype)
            put("result", result)
        })
    }

    /**
     * U3d通知关注用户回调
     */
    @JvmStatic
    fun follow(context: Context, category: String = "app") {
        // The category defaults to app when a caller omits it.
        onEventThinking(RecordType.FOLLOW_SUCCESS.value, buildBaseMap().apply {
            put("category", category)
        })
    }

    /**
     * U3d点击添加好友
     */
    @JvmStatic
    fun addFriend() {
        onEventThinking(RecordType.ADD_FRIEND.value, buildBaseMap().apply {
            put("category", "app")
            // add_uid here is the local user's own uid, since that user is the one sending the
            // request.
            put("add_uid", MMKVUtils.getCustomLocalUid())
        })
    }

    /**
     * U3d添加好友成功
     */
    @JvmStatic
    fun addFriendSuccess(uid: String) {
        onEventThinking(RecordType.ADD_FRIEND_SUCCESS.value, buildBaseMap().apply {
            put("category", "app")
            // In this event the local user is the one accepting, and uid is the other party who
            // asked.
            put("accept_uid", MMKVUtils.getCustomLocalUid())
            put("add_uid", uid)
        })
    }

    /**
     * U3d im发送
     */
    @JvmStatic
    fun sendMessage(number: Int, receiveUid: String, channelType: String) {
        onEventThinking(RecordType.SEND_MESSAGE.value, buildBaseMap().apply {
            put("report_number", number)
            // The sender is always the local user's stored uid, not a parameter.
            put("send_uid", MMKVUtils.getCustomLocalUid())
            put("receiver_id", receiveUid)
            put("channel_type", channelType)
        })
    }
    /**
     * U3d 进入server
     */
    @JvmStatic
    fun enterServer(receiveUid: String) {
        onEventThinking(RecordType.ENTER_SERVER.value, buildBaseMap().apply {
            put("receiver_id", receiveUid)
        })
    }
    /**
     * U3d 申请入群成功
     */
    @JvmStatic
    fun applyGroupSuccess(authority : String) {
        onEventThinking(RecordType.APPLY_GROUP_SUCCESS.value, buildBaseMap().apply {
            put("authority", authority)
        })
    }
    /**
     * U3d 入群成功
     */
    @JvmStatic
    fun joinGroupSuccess(authority : String, applyUid:String = "") {
        onEventThinking(RecordType.JOIN_GROUP_SUCCESS.value, buildBaseMap().apply {
            put("authority", authority)
            // applyUid defaults to an empty string, which is still sent as a field.
            put("apply_uid", applyUid)
        })
    }

    /**
     * U3d 发布成功
     */
    @JvmStatic
    fun postPublishSuccess(type: PostPublishType) {
        // Writes the type to Logcat at error level on every call, before the event is sent to
        // Thinking.
        Log.e("MobUtils",type.value)
        onEventThinking(RecordType.POST_PUBLISH_SUCCESS.value, buildBaseMap().apply {
            put("type", type.value)
        })
    }

    /**
     * 离开 创编器界面
     * @param context
     * @param editStayTime 停留时长 单位 second
     * @param category
     */
    @JvmStatic
    fun leaveEditor(context: Context, editStayTime: Long, category: String) {
        // LEAVE_EDITOR is not in the set, so this goes to Firebase only, with the stay time as
        // passed by the caller.
        onEventAll(RecordType.LEAVE_EDITOR.value, buildBaseMap().apply {
            put("category", category)
            put("edit_stay_time", editStayTime)
        })
    }


    /**
     * 离开 创编器界面时长
     * @param newCreation 新创建
     * @param category 类别
     * @param isEnd true时结束计时并上报，false则timeStart
     */
    @JvmStatic
    fun reportEditorDuration(category:String, newCreation: String, isEnd: Boolean, seq: String) {
        // With isEnd false only the event name is used to start the timer; the map built here is
        // sent only when isEnd is true. Each false call is meant to be paired with a later true
        // call.
        onEventTimeThinking(RecordType.LEAVE_EDITOR_DURATION.value, isEnd, buildBaseMap().apply {
            put("new_creation", newCreation)
            put("category", category)
            put("seq", seq)
        })
    }


    @JvmStatic
    fun reportAvatarEditorDuration(isEnd: Boolean) {
        // The avatar editor timer has no fields beyond the base map.
        onEventTimeThinking(RecordType.LEAVE_EDIT_AVATAR.value, isEnd, buildBaseMap())
    }

    /**
     * 离开 Play
     * @param category
     * @param entrance 入口
     * @param isPrivate 是否私有
     * @param isEnd true时结束计时并上报，false则timeStart
     */
    @JvmStatic
    fun reportPlayDuration(category: String, entrance: String, isPrivate: Boolean, isEnd: Boolean) {
        // On the start call, which enter3D makes, these fields are built but not sent; only the
        // closing call with isEnd true reports them.
        onEventTimeThinking(RecordType.LEAVE_PLAY_DURATION.value, isEnd, buildBaseMap().apply {
            put("category", category)
            put("is_private", isPrivate)
            put("entrance", entrance)
        })
    }

    /**
     * Page停留时长
     * @param screenName 页面名称
     * @param isEnd true时结束计时并上报，false则timeStart
     */
    @JvmStatic
    fun reportPageDuration(screenName: String, isEnd: Boolean) {
        // A start call and an end call for different screens share the one event name, so their
        // timers are not kept apart by screen_name.
        onEventTimeThinking(RecordType.LEAVE_PAGE_DURATION.value, isEnd, buildBaseMap().apply {
            put("screen_name", screenName)
        })
    }

    /**
     * 分享 并上报
     * @param type 类别   im、link、phone_original、server_code
     */
    @JvmStatic
    fun shareReport(type: String) {
        // Sent straight to Firebase, so the share event never reaches Thinking, whatever the set
        // contains.
        FirebaseHelper.logEventClient(RecordType.SHARE_CLICK.value, buildBaseMap().apply {
            put("type", type)
        })
    }

    /**
     * im发送消息上报
     * @param context
     * @param isGroup 是否是群消息
     */
    @JvmStatic
    fun imSendReport(context: Context, isGroup: Boolean) {
        // Only the base map is sent; isGroup and context are not included in the event.
        FirebaseHelper.logEventClient(RecordType.IM_SEND.value, buildBaseMap())
    }

    /**
     * 分享 并上报
     * @param from 渠道来源
     * @param type 类别   im、link、phone_original、server_code
     */
    @JvmStatic
    fun shareReport(from: String, type: String) {
        // Like shareReport(type), Firebase only, with the channel the share came from.
        FirebaseHelper.logEventClient(RecordType.SHARE_CLICK.value, buildBaseMap().apply {
            put("from", from)
            put("type", type)
        })
    }

    /**
     *  Notification 点击上报
     * @param notificationId Notification_id:  通知ID
     */
    @JvmStatic
    fun notificationClick(notificationId: String) {
        // Firebase only, with the id under the camelCase key notificationId.
        FirebaseHelper.logEventClient(RecordType.NOTIFICATION_CLICK.value, buildBaseMap().apply {
            put("notificationId", notificationId)
        })
    }


    //CALL UNITY
    fun budCallUnity(scene: Int, subType: Int, roomMode: Int, isPrivate: Int, roomCode: String, mapId: String, seq: String) {
        // bud_call_unity is not in the set, so this reaches Firebase only.
        onEventAll(RecordType.CALL_UNITY.value, buildBaseMap().apply {
            put("scene", scene)
            put("subType", subType)
            put("roomMode", roomMode)
            put("isPrivate", isPrivate)
            put("roomCode", roomCode)
            put("mapId", mapId)
            put("seq", seq)
        })
    }

    //budapp_background && budapp_foreground
    fun budAppIsForeground(
        eventId: String, scene: Int, subType: Int, roomMode: Int,
        isPrivate: Int, roomCode: String, mapId: String, seq: String
    ) {
        // The caller supplies the event name, for example the BUD_APP_BACKGROUND or
        // BUD_APP_FOREGROUND value. Neither is in thinkingEventSet, so those reach Firebase only.
        onEventAll(eventId, buildBaseMap().apply {
            put("scene", scene)
            put("subType", subType)
            put("roomMode", roomMode)
            put("isPrivate", isPrivate)
            put("roomCode", roomCode)
            put("mapId", mapId)
            put("seq", seq)
        })
    }

    //开始下载文件
    fun fileDownloadStart(
        context: Context, scene: Int, subType: Int, mapId: String,
        seq: String, abfile: String, sourceType: Int
    ) {
        // None of the three download events is in thinkingEventSet, so they are logged to Firebase
        // only.
        onEventAll(RecordType.AB_DOWNLOAD_START.value, buildBaseMap().apply {
            put("scene", scene)
            put("subType", subType)
            put("mapId", mapId)
            put("seq", seq)
            put("abfile", abfile)
            put("sourceType", sourceType)
        })
    }

    //文件下载成功
    fun fileDownloadSuccess(
        context: Context, scene: Int, subType: Int, mapId: String,
        seq: String, abfile: String, abfilesize: Long, sourceType: Int
    ) {

        onEventAll(RecordType.AB_DOWNLOAD_SUCCESS.value, buildBaseMap().apply {
            put("scene", scene)
            put("subType", subType)
            put("mapId", mapId)
            put("seq", seq)

            put("abfile", abfile)
            put("abfilesize", abfilesize)
            put("sourceType", sourceType)
        })
    }

    //文件下载失败，网络异常或者本地磁盘空间不足或无法访问
    fun fileDownloadIOError(
        context: Context, scene: Int, subType: Int, mapId: String,
        seq: String, abFile: String, sourceType: Int, errorMessage: String,
        remainStorage: Long,
    ) {

        // remainStorage is sent exactly as the caller measured it; its unit is not checked here.
        onEventAll(RecordType.AB_DOWNLOAD_IO_ERROR.value, buildBaseMap().apply {
            put("scene", scene)
            put("subType", subType)
            put("mapId", mapId)
            put("seq", seq)

            put("abfile", abFile)
            put("sourceType", sourceType)
            put("errorMessage", errorMessage)

            put("remainStorage", remainStorage)
        })
    }

    /**
     * 云库上传开始,成功
     */
    fun reportUploadStatus(context: Context, bizId: String, datatype: Int, recordType: RecordType) {
        // The caller picks the event through recordType. The CLOUD_UPLOAD values are not in
        // thinkingEventSet, so those reach Firebase only.
        onEventAll(recordType.value, buildBaseMap().apply {
            put("biz_id", bizId)
            put("data_type", datatype)
            // A fresh random UUID on every call, so repeated reports of the same upload each get a
            // different report_id.
            put("report_id", UUID.randomUUID().toString())
        })
    }

    /**
     * 上传草稿任务 Start/Success/Failed 上报
     *
     * fail_count：重试次数
     * errorMessage 错误消息（默认空）
     * fileSize：文件大小
     * totalTime：耗时，开始传0，结束传耗时
     * isTimeOut：是否超时
     */
    fun reportUploadDraftTask(
        context: Context,
        projectId: String,
        datatype: String,
        taskType: String,
        fail_count: Int = 0,
        errorMessage: String = "",
        fileSize: Long = 0,
        totalTime: Long = 0,
        isTimeOut: Boolean,
        recordType: MobUtils.RecordType,
    ) {
        // The UPLOAD_DRAFT_TASK values are not in the set, so they go to Firebase only. Per the
        // doc, totalTime is 0 for a start report and the elapsed time for an end report.
        onEventAll(recordType.value, buildBaseMap().apply {
            put("project_id", projectId)
            put("data_type", datatype)
            put("task_type", taskType)
            put("fail_count", fail_count)
            put("error_message", errorMessage)
            put("file_size", fileSize)
            put("total_time", totalTime)
            put("is_time_out", isTimeOut)
            put("report_id", UUID.randomUUID().toString())
        })
    }

    // firebase上报quit_unity，thinking上报QUIT_UNITY
    fun quitUnity(state: String, seq: String, scene: Int, subType: Int) {
        // One map holding one report_id is built and given to both back ends, so the Firebase and
        // Thinking reports of the same quit share that id.
        val params = buildBaseMap().apply {
            put("state", state)
            put("seq", seq)
            put("scene", scene)
            put("subType", subType)
            put("report_id", UUID.randomUUID().toString())
        }
        FirebaseHelper.logEventClient(RecordType.QUIT_UNITY.value, params)
        onEventThinking(RecordType.QUIT_UNITY_THINKING.value, params)
    }

    /**
     * 发布过程中封面图片大小写不一致的上报
     * @param mapId 地图ID
     * @param coverUrl 封面URL
     * @param draftId 草稿ID
     * @param draftPath 草稿路径
     */
    fun reportPublishInvalidCover(
        mapId: String,
        coverUrl: String,
        draftId: Int,
        draftPath: String,
    ) {
        // PUBLISH_INVALID_COVER is not in the set, so this reaches Firebase only.
        onEventAll(
            RecordType.PUBLISH_INVALID_COVER.value,
            buildBaseMap().apply {
                put("map_id", mapId)
                put("cover_url", coverUrl)
                put("draft_id", draftId)
                put("draft_path", draftPath)
            })
    }

    /**
    dc=1
    dc_type: owned/listing/resell
    item:  npc prop clothing material
    report to both firebase and thinking data
     */
    fun dcDetailShow(
        mapId: String,
        itemId: String,
        budActId: String,
        dcType: DcTypeEnum,
        item: UgcItem,
    ) {
        // DETAIL_PAGE_VIEW is in thinkingEventSet, so this is sent to both Firebase and Thinking.
        // dc is 1 here and 0 in ugcDetailShow, which is how the two kinds are told apart.
        onEventAll(
            RecordType.DETAIL_PAGE_VIEW.value,
            buildBaseMap().apply {
                put("dc", 1)
                put("dc_type", dcType.desc)
                put("category", "app")
                put("item", item.value)
                put("map_id", mapId)
                put("item_id", itemId)
                put("bud_act_id", budActId)
            })

    }

    /**
    dc=0
    item:  npc prop clothing material
    report to both firebase and thinking data
     */
    fun ugcDetailShow(
        mapId: String,
        item: UgcItem,
    ) {
        // The UGC version sends no dc_type, item_id or bud_act_id.
        onEventAll(
            RecordType.DETAIL_PAGE_VIEW.value,
            buildBaseMap().apply {
                put("dc", 0)
                put("category", "app")
                put("item", item.value)
                put("map_id", mapId)
            })

    }

    /**
    应用启动上报，仅在通知开启时上报
     category 为空时上报 other
     click: 0,推送消息到达，1：用户点击推送消息
     */
    @JvmStatic
    fun pushTrack(
        category: String,
        isClick: Int,
    ) {
        // When notifications are off, nothing is sent at all, not even an arrival.
        if (NotificationUtils.areNotificationsEnabled()) {
            // An empty category is replaced with other; a blank category made only of spaces is
            // sent unchanged.
            val category1 = category.ifEmpty { "other" }
            val pushParams = buildBaseMap().apply {
                put("pushCategory", category1)
                put("click", isClick)
            }
            onEventThinking(
                RecordType.PUSH.value,
                pushParams
            )
        }
    }

    /**
     * iap 失败
     * @param reason sdk返回失败原因 原样上报
     */
    fun iapFail(
        reason: Int
    ) {
        // The iap reporters use a bare map, so these events carry no uid, app_version or
        // timestamp. Every BUD_IAP value is in the set, so they reach both Firebase and Thinking.
        val param = mutableMapOf<String, Any>()
        param["fail_reason"] = reason
        onEventAll(
            RecordType.BUD_IAP_FAIL.value,
            param
        )
    }

    /**
     * iap 用户pay成功
     * @param orderId 原样上报
     */
    fun iapUserPaySuccess(
        orderId: String
    ) {
        val param = mutableMapOf<String, Any>()
        param["order_id"] = orderId
        onEventAll(
            RecordType.BUD_IAP_USER_PAY_SUCCESS.value,
            param
        )
    }

    /**
     * iap 初始化充值订单
     * @param orderId rest api返回 原样上报
     * @param orderNum rest api返回 原样上报
     */
    fun iapInitRechargeOrder(
        orderId: String,
        orderNum: String
    ) {
        val param = mutableMapOf<String, Any>()
        param["order_id"] = orderId
        param["order_num"] = orderNum
        onEventAll(
            RecordType.BUD_IAP_INIT_RECHARGE_ORDER.value,
            param
        )
    }

    /**
     * iap google消耗
     * @param orderNum 原样上报
     */
    fun iapGoogleConsume(
        orderNum: String
    ) {
        val param = mutableMapOf<String, Any>()
        param["order_num"] = orderNum
        onEventAll(
            RecordType.BUD_IAP_GOOGLE_CONSUME.value,
            param
        )
    }

    /**
     * iap 链接google失败
     * @param debugMessage SDK返回错误原样上报
     */
    fun iapGoogleConnectFail(
        debugMessage: String
    ) {
        val param = mutableMapOf<String, Any>()
        param["debug_message"] = debugMessage
        onEventAll(
            RecordType.BUD_IAP_GOOGLE_CONNECT_FAIL.value,
            param
        )
    }

    /**
     * iap google 订单校验
     * @param orderNum rest api返回 原样上报
     */
    fun iapGoogleCheck(
        orderNum: String
    ) {
        val param = mutableMapOf<String, Any>()
        param["order_num"] = orderNum
        onEventAll(
            RecordType.BUD_IAP_GOOGLE_CHECK.value,
            param
        )
    }

    /**
     * iap 查询充值结果
     * @param orderNum 原样上报
     * @param retryTimes 次数 必传
     */
    fun iapQueryRechargeResult(
        orderNum: String,
        retryTimes: Int
    ) {
        val param = mutableMapOf<String, Any>()
        param["order_num"] = orderNum
        // retryTimes is sent as the caller counted it; nothing here increments it.
        param["retry_times"] = retryTimes
        onEventAll(
            RecordType.BUD_IAP_QUERY_RECHARGE_RESULT.value,
            param
        )
    }

    /**
     * iap 成功
     * @param orderNum 原样上报
     */
    fun iapSuccess(
        orderNum: String
    ) {
        val param = mutableMapOf<String, Any>()
        param["order_num"] = orderNum
        onEventAll(
            RecordType.BUD_IAP_SUCCESS.value,
            param
        )
    }

    /**
     * 通用事件上报
     * @param eventName 事件名称
     * @param params 参数集合
     */
    fun report(eventName: String, params: Map<String, Any>) {
        // Goes straight to Thinking without the set filter and without base fields; the map is not
        // copied or changed here.
        ThinkingHelper.track(eventName, params)
    }

    /**
     * Firebase is always logged first; the Thinking half then applies the set filter. The same map
     * instance goes to both.
     */
    private fun onEventAll(eventName: String, params: MutableMap<String, Any>) {
        FirebaseHelper.logEventClient(eventName, params)
        onEventThinking(eventName, params)
    }

    private fun onEventThinking(eventName: String, params: MutableMap<String, Any>) {
        // Names outside the set return silently, with no log and no fallback to Firebase.
        if (!thinkingEventSet.contains(eventName)) return
        ThinkingHelper.track(eventName, params)
    }


    /**
     * The same set filter is applied to both the start call and the end call.
     */
    private fun onEventTimeThinking(
        eventName: String,
        isEnd: Boolean,
        params: MutableMap<String, Any>,
    ) {
        if (!thinkingEventSet.contains(eventName)) return
        if (isEnd) {
            ThinkingHelper.track(eventName, params)
        } else {
            // The start call passes only the name, so the params built by the caller are not sent
            // at this point.
            ThinkingHelper.trackTimeStart(eventName)
        }
    }

    /**
     * Accepts any name from the caller; Firebase always gets it, and Thinking only if the name is
     * in thinkingEventSet.
     */
    @JvmStatic
    fun reportU3dEventForDevelop(eventName: String, params: MutableMap<String, Any>) {
        onEventAll(eventName, params)
    }

    /**
     * Returns a new map on every call, so callers can add fields without affecting other events.
     */
    fun buildBaseMap(): MutableMap<String, Any> {
        val baseMap = HashMap<String, Any>()
        val uid = MMKVUtils.getCustomLocalUid()
        // uid is left out when it is empty or when isNoRealLogout returns true. In that case the
        // event has only the version and timestamp.
        if (uid.isNotEmpty() && !MMKVUtils.isNoRealLogout()) {
            baseMap["uid"] = uid
        }
        baseMap["app_version"] = AppUtils.getAppVersionName()
        // Epoch seconds by integer division, the same conversion as click_time.
        baseMap["timestamp"] = System.currentTimeMillis() / 1000
        return baseMap
    }


    /**
     * Sent directly to Thinking with no base fields; coldStart tells a cold start from a warm one.
     */
    fun backgroundStart(coldStart: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["coldStart"] = coldStart
        ThinkingHelper.track(RecordType.BACKGROUND_START.value, map)
    }

    /**
     * Every upload outcome goes through here to Thinking without the set filter and without base
     * fields.
     */
    fun uploadTrack(status: Int, interval: Long, fileSize: Long, fileType: String) {
        val map = mutableMapOf<String, Any>()
        map["upload_status"] = status
        map["upload_interval"] = interval
        map["file_size"] = fileSize
        map["file_type"] = fileType
        ThinkingHelper.track(RecordType.UPLOAD_EVENT.value, map)
    }

    private fun getMimeType(filePath: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        // Returns null when the path has no extension or the extension is not known to the
        // platform table. The extension is lower-cased first, so a .PNG path matches the same way
        // as .png.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    fun uploadStart(absolutePath: String) {
        // Call this before uploadEnd for the same path, or the duration is reported as -1.
        uploadStartTimeMap[absolutePath] = System.currentTimeMillis()
    }

    fun uploadEnd(isSuccess: Boolean, byteTotal: Long, absolutePath: String) {
        // A path with no recorded start reads as 0.
        val uploadSTime = uploadStartTimeMap[absolutePath] ?: 0L
        var time = -1L
        // A missing start gives an interval of -1 instead of a meaningless elapsed time. For
        // example, a start at 5,000 ms and an end at 7,500 ms gives 2,500.
        if (uploadSTime > 0) {
            time = System.currentTimeMillis() - uploadSTime
        }
        val mimeType: String? = getMimeType(absolutePath)
        // Success is sent as 1 and failure as 0. An unknown MIME type is sent as an empty string.
        uploadTrack(if (isSuccess) 1 else 0, time, byteTotal, mimeType ?: "")
    }

    /**
     * 点击 Get VIP
     * @param source 来源
     */
    fun clickGetVip(source:String){
        // The four VIP reporters send bare maps straight to Thinking; none of these event names is
        // in thinkingEventSet.
        val map = mutableMapOf<String, Any>()
        map["source"] = source
        ThinkingHelper.track(RecordType.CLICK_GET_VIP.value, map)
    }

    /**
     * type 加载什么type的时候上报
     */
    fun subscribeVipClick(type:String){
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        ThinkingHelper.track(RecordType.SUBSCRIBE_VIP_CLICK.value, map)
    }

    /**
     * 购买Click
     */
    fun subscribeFinalClick(vipType:String,subscribeType:String){
        val map = mutableMapOf<String, Any>()
        map["vip_type"] = vipType
        map["subscribe_type"] = subscribeType
        ThinkingHelper.track(RecordType.SUBSCRIBE_FINAL_CLICK.value, map)
    }

    /**
     * 购买成功
     */
    fun subscribeSuccess(vipType:String,subscribeType:String){
        val map = mutableMapOf<String, Any>()
        map["vip_type"] = vipType
        map["subscribe_type"] = subscribeType
        // The event name is the SUBSCRIBE_SUCCSS value, spelled exactly as the enum defines it.
        ThinkingHelper.track(RecordType.SUBSCRIBE_SUCCSS.value, map)
    }
}
