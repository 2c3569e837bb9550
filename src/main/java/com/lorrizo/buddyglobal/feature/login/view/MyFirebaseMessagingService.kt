/*
 * Turns incoming push data messages into local notifications, reports refreshed push tokens, and
 * records which push category was opened. onMessageReceived follows one of two paths: a nested
 * JSON "message" field (message → appData → skip) or a top-level "skip" field. Both paths map the
 * skip type to a category before calling the String overload of sendNotification. That overload
 * loads the image with Glide, then hands the result to the Bitmap overload, which calls notify
 * only while Unity is not running. handleIntent runs pushTrack on every delivered intent after the
 * superclass handles it.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.basenetwork.http.RetrofitManager
import com.lorrizo.basenetwork.http.Response
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.base.NotificationType
import com.lorrizo.buddyglobal.base.notify
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.model.RatingAppModel
import com.lorrizo.buddyglobal.feature.im.data.RCAppData
import com.lorrizo.buddyglobal.feature.im.data.RCFCMMessage
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.login.data.RecordPushTokenReq
import com.lorrizo.buddyglobal.feature.login.data.Skip
import com.lorrizo.buddyglobal.feature.login.model.LoginRemoteService
import com.lorrizo.buddyglobal.feature.unity.data.UnityNotificationManager
import io.rong.push.PushManager
import io.rong.push.PushType
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            //读取数据消息内容
            val dataPayload = remoteMessage.data
            // Missing keys become empty strings, so the later checks test isNotEmpty rather than
            // null.
            var imageUrl = dataPayload["imageUrl"] ?: ""
            val title = dataPayload["title"] ?: ""
            val body = dataPayload["body"] ?: ""

            // A non-empty "message" field selects the nested-JSON path. Only when it is absent or
            // empty are the top-level fields used.
            val message = remoteMessage.data["message"] ?: ""

            if (message.isNotEmpty()){
                //intime消息
                val gsonFromJson = GsonUtils.fromJson(message, RCFCMMessage::class.java)
                val appData = gsonFromJson.appData
                // This default never reaches a notification: it is overwritten whenever skip is
                // present, and nothing is sent when skip or appData is empty.
                var category = "CATEGORY_GROUP_INVITE"
                if (appData.isNotEmpty()){
                    val appDataBean = GsonUtils.fromJson(appData, RCAppData::class.java)
                    val skip = appDataBean.skip
                    if (skip.isNotEmpty()){
                        val skipBean = GsonUtils.fromJson(skip, Skip::class.java)
                        // ADD_FRIEND maps to friend invite and TEAM_HOME maps to group invite. Any
                        // other skip type, including the IM tab, maps to the generic notification
                        // category.
                        if (skipBean.skipType == NotificationType.ADD_FRIEND_ACTIVITY_TYPE.type) {
                            category = "CATEGORY_FRIEND_INVITE"
                        } else if (skipBean.skipType == NotificationType.TEAM_HOME_ACTIVITY_TYPE.type) {
                            category = "CATEGORY_GROUP_INVITE"
                        } else {
                            category = "CATEGORY_NOTIFICATION"
                        }
                        // The message id comes from rc and is empty when rc is null. Only this
                        // path passes an id through to notify.
                        val id = gsonFromJson.rc?.id ?: ""
                        sendNotification(body, imageUrl, skip, category, title, id, appDataBean.pushCategory)
                    }
                }
                // Returning here keeps a payload that has a message field from falling through to
                // the top-level skip path, even when no notification was sent.
                return
            }

            //没有message字段，直接取skip
            val skip = dataPayload["skip"] ?: ""
            val pushType = dataPayload["pushType"] ?: ""
            val channelUrl = dataPayload["channelUrl"] ?: ""
            val pushCategory: String = dataPayload["pushCategory"] ?: ""
            var category = "CATEGORY_GROUP_INVITE"

            val topActivity = ActivityUtils.getTopActivity()
            //没有跳转信息时不弹推送
            if (skip.isNotEmpty()){
                val skipBean = GsonUtils.fromJson(skip, Skip::class.java)
                // The rating check is broadcast for IM-tab skips that have no channel URL. It
                // fires whether or not the notification below is suppressed.
                if (skipBean.skipType == NotificationType.IM_TAB_ACTIVITY_TYPE.type && channelUrl.isEmpty()){
                    //触发评分检查
                    LiveEventBus.get("CHECK_RATING_APP", Int::class.java)
                        .broadcast(RatingAppModel.GetRatingType.ADD_FRIEND.value, true, true)
                }
                // Only the chat push types "1", "2" and "3" are suppressed, and only while
                // ChatDetailActivity is on top. Other push types still notify while a chat is
                // open.
                if ((pushType == NORMAL_CHAT || pushType == GROUP_CHAT || pushType == GROUP_SERVER) && topActivity is ChatDetailActivity) {
                    //消息界面正在前台，不弹推送
                } else {
                    // Chat messages use channelUrl as the category, so each conversation gets its
                    // own category. An empty channelUrl gives an empty category.
                    if (skipBean.skipType == NotificationType.IM_TAB_ACTIVITY_TYPE.type) {
                        //单聊、群聊消息
                        category = channelUrl
                    } else if (skipBean.skipType == NotificationType.ADD_FRIEND_ACTIVITY_TYPE.type) {
                        category = "CATEGORY_FRIEND_INVITE"
                    } else if (skipBean.skipType == NotificationType.TEAM_HOME_ACTIVITY_TYPE.type) {
                        category = "CATEGORY_GROUP_INVITE"
                    } else {
                        category = "CATEGORY_NOTIFICATION"
                    }
                    // No id is passed, so the default empty id applies on this path.
                    sendNotification(body, imageUrl, skip, category, title, pushCategory = pushCategory)
                }
            }
        } catch (e: Exception) {

        }
    }
    override fun onNewToken(token: String) {
        try {
            // The token is sent to the backend only when both a local uid and a local token are
            // stored. The push SDK still receives it at the end either way.
            if (MMKVUtils.getCustomLocalUid().isNotEmpty() && MMKVUtils.getCustomLocalToken().isNotEmpty()) {
                val recordPushTokenReq = RecordPushTokenReq()
                recordPushTokenReq.push_token = token
                val recordChangeToken = RetrofitManager.remoteService(LoginRemoteService::class.java)
                    .recordChangeToken(recordPushTokenReq)
                // The request runs on the io scheduler and is observed on the main thread. All
                // callbacks are empty, so neither the result nor an error changes any state.
                recordChangeToken.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response<Any>> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onNext(t: Response<Any>) {

                        }
                    })
            }
            // The token is handed to PushManager as a GOOGLE_FCM token regardless of login state.
            PushManager.getInstance().onReceiveToken(this, PushType.GOOGLE_FCM, token)
        } catch (e: Exception) {
        }
    }


    private fun scheduleJob() {
    }

    private fun handleNow() {

    }

    private fun sendRegistrationToServer(token: String?) {
    }

    override fun handleIntent(intent: Intent) {
        // The superclass runs first so normal message delivery happens before logging and
        // tracking.
        super.handleIntent(intent)
        IntentUtils.printIntent(intent)
        pushTrack(intent)
    }

    /**
     * Takes the category from the pushCategory extra when a top-level skip is present. Otherwise
     * it parses message, then appData, and uses its pushCategory. Intents with neither produce no
     * tracking call.
     */
    private fun pushTrack(intent: Intent?){
        intent ?: return
        try {
            val extras: Bundle? = intent.extras
            extras?.let {
                val skip = it.getString(KEY_SKIP) ?: ""
                if (skip.isNotEmpty()){
                    val categoryTag = it.getString(KEY_CATEGORY) ?: ""
                    MobUtils.pushTrack(categoryTag, 0)
                    // Returning here keeps one intent from being tracked twice when it carries
                    // both a skip and a message.
                    return
                }

                val messageStr = it.getString("message") ?: ""
                if (messageStr.isNotEmpty()){
                    val messageBean = GsonUtils.fromJson(messageStr, RCFCMMessage::class.java)
                    val appData = messageBean?.appData ?: ""
                    if (appData.isNotEmpty()){
                        val rcAppData = GsonUtils.fromJson(appData, RCAppData::class.java)
                        MobUtils.pushTrack(rcAppData.pushCategory, 0)
                    }
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Success passes the bitmap on and failure passes null, so the notification is still attempted
     * without an image. onLoadCleared does nothing because the bitmap is not kept after it is
     * handed on.
     */
    private fun sendNotification(messageBody: String, imageUrl: String, skip: String, category: String, title: String, id: String = "", pushCategory: String) {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object :CustomTarget<Bitmap>(){
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    sendNotification(messageBody, resource, skip, category, title, id, pushCategory)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Because imageUrl is a non-null String, the null literal resolves to the
                    // Bitmap? overload rather than recursing into this one.
                    sendNotification(messageBody, null, skip, category, title, id, pushCategory)
                }
            })
    }

    private fun sendNotification(messageBody: String, resource: Bitmap?, skip: String, category: String, title: String, id: String = "", pushCategory: String) {
        if (canSendNotification()) {
            notify(messageBody, resource, skip, category, title, id, pushCategory)
        }
    }

    /**
     * Notifications are suppressed for as long as UnityNotificationManager reports Unity running.
     */
    private fun canSendNotification(): Boolean = !UnityNotificationManager.isUnityRunning()

    companion object {

        private const val PUSH_TYPE = "pushType"
        private const val CHANNEL_URL = "channelUrl"

        // These are the pushType values that onMessageReceived compares against to decide chat
        // suppression.
        private const val NORMAL_CHAT = "1"
        private const val GROUP_CHAT = "2"
        private const val GROUP_SERVER = "3"
        // These are the intent extras keys read by pushTrack. They match the data keys used in
        // onMessageReceived.
        private const val  KEY_CATEGORY = "pushCategory"
        private const val KEY_SKIP = "skip"
    }
}
