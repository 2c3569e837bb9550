package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.buddyglobal.base.UserInfoManager
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.ads.utils.AdsUtils
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.feature.login.data.RecordPushTokenReq
import com.lorrizo.buddyglobal.feature.login.viewmodel.LoginViewModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.MainViewModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RecordPushTokenViewModel
import com.lorrizo.buddyglobal.feature.personal.data.SetPortraitReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetPortraitViewModel
import com.lorrizo.buddyglobal.utils.TcpUtils
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import com.lorrizo.buddyglobal.utils.VipUtils
import com.lorrizo.buddyglobal.utils.message.MsgData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pb.Subscribe
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object HomePageManager {
    // 用于处理主页相关的viewmodel
    private lateinit var mainViewModel: MainViewModel
    // 获取用户信息
    private lateinit var getUserInfoViewModel: GetUserInfoViewModel
    // 登录
    private lateinit var viewModelLogin: LoginViewModel
    // 上传图片
    internal lateinit var setPortraitViewModel: SetPortraitViewModel
    // 增加签到
    private lateinit var clockInViewModel: ClockInViewModel
    // 更新推送token
    private lateinit var viewModelRecordPushToken: RecordPushTokenViewModel

    @JvmStatic
    fun init(activity: UnityPlayerActivity) {
        MMKVUtils.saveIsNoRealLogout(false)
        MMKVUtils.setIsUnityFirstStart(true)
        // 初始化viewmodel
        initViewModel(activity)
        // 初始化view
        initView()
        RongyunManager.initRongYun()
        // 初始化 liveEventBus
        initLiveEventBus(activity)
        // 查询是否为新用户
        if (UserInfoManager.getIsNewUser(true)) {
            // 新用户需要上传头像
            awsUploadImage(activity)
        }
        // 获取配置
        getConfig(activity)
        // the TCP link whose messages initLiveEventBus listens for, for a signed-in user only: a link
        // opened without a login would stay connected and never log the next user in
        if (MMKVUtils.getCustomLocalUid().isNotEmpty()) TcpUtils.startTcp()
    }

    private fun initView() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + "/Tmp")
                FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + "/Unity")
            }
        }
    }

    private fun initViewModel(activity: UnityPlayerActivity) {
        ThreadUtils.runOnUiThread {
            val owner = activity as ViewModelStoreOwner
            // 上传头像
            setPortraitViewModel = ViewModelProvider(owner)[SetPortraitViewModel::class.java]
            (activity as LifecycleOwner).let { lifecycleOwner ->
                setPortraitViewModel.getPortraitLiveData.observe(lifecycleOwner) { url ->
                    LiveEventBus.get("UPDATE_IMAGEURL", String::class.java)
                        .broadcast(url, true, true)
                    MMKVUtils.saveCustomLocalPortraitUrl(url)

                    // 头像上传成功后刷新用户信息
                    refreshUserInfo(activity)

                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + "/user/img/")
                        } catch (e: Throwable) {

                        }
                    }
                }
            }
            // 主页面相关viewmodel
            mainViewModel = ViewModelProvider(owner)[MainViewModel::class.java]
            // 用户详细信息
            getUserInfoViewModel = ViewModelProvider(owner)[GetUserInfoViewModel::class.java]
            //获取配置 和 翻译热修
            viewModelLogin = ViewModelProvider(owner)[LoginViewModel::class.java]
            (activity as LifecycleOwner).let { lifecycleOwner ->
                //获取翻译热修配置状态
                viewModelLogin.translationHotUpdate.observe(lifecycleOwner) {
                    HomePageManagerInitViewModelClosure1x2(it)
                }
            }
            //签到
            clockInViewModel = ViewModelProvider(owner)[ClockInViewModel::class.java]
            // 推送token
            viewModelRecordPushToken = ViewModelProvider(owner)[RecordPushTokenViewModel::class.java]

            translationHotfix()
        }
    }

    private fun initLiveEventBus(activity: UnityPlayerActivity) {
        // 注册监听
        LiveEventBus.get("TCP_MSG_DATA", MsgData::class.java).observe(activity) { msg ->
            if (msg == null) {
                return@observe
            }
            if (msg.cmd == TcpUtils.NetMsg.MSG_SUB.value) {
                // 订阅成功
                if (msg.body.isNotEmpty()) {
                    val build = Subscribe.SubscribeSuccessTcpData.parseFrom(msg.body)
                }
            }else if(msg.cmd == TcpUtils.NetMsg.MSG_NEW_RELATION.value){
            }

        }
        // 用户资料修改
        LiveEventBus.get("NOTIFY_USERINFO_CHANGED", Boolean::class.java).observe(activity) {
            refreshUserInfo(activity)
        }

        // 监听 消息变化
        LiveEventBus.get("REFRESH_MAIN_CHAT_REDPOINT_NUMBER", Boolean::class.java)
            .observe(activity) {
                refreshChatUnReadNum(activity)
            }
        LiveEventBus.get("CLEAN_MESSAGE", String::class.java).observe(activity) {
            refreshChatUnReadNum(activity)
        }
        LiveEventBus.get("RONGYUN_CONNECTED", Boolean::class.java).observe(activity) {
            refreshChatUnReadNum(activity)
            ThreadUtils.runOnUiThreadDelayed({
                refreshChatUnReadNum(activity)
            }, 3000)
        }

        NotificationManager.clearNotificationSet()
        //注册firebase推送，记录token
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            val req = RecordPushTokenReq()
            req.push_token = token
            viewModelRecordPushToken.recordPushToken(req)
        }

        //注册埋点用户id更新
        MobUtils.setUserId(MMKVUtils.getCustomLocalUid())
    }

    internal fun refreshUserInfo(activity: UnityPlayerActivity) {
        getUserInfoViewModel.getUserInfo(MMKVUtils.getCustomLocalUid())
    }

    private fun refreshChatUnReadNum(activity: UnityPlayerActivity) {
        getDMChatUnreadCount()
    }

    fun getDMChatUnreadCount() {
        mainViewModel.getDMChatUnreadCount()
    }

    fun getConfig(context: Context) {
      viewModelLogin.getConfig(AdsUtils.getAdsEnv(context))
        //获取vip信息
       VipUtils.init()
    }
    /**
     * 热修数据
     */
    fun translationHotfix(){
        viewModelLogin.translationHotUpdateConfig("android",MMKVUtils.getTransHotfixVersion())
    }

    fun awsUploadImage(activity: UnityPlayerActivity) {

        Observable.fromCallable {
            // 上传游戏端生成的头像图片
            val file = File(AWSUtils.getGameUserImageDir(), "coverImg.png")
            UploadTrackUtils.uploadStart(file.absolutePath)
            AWSUtils.uploadUgcFile(
                activity,
                file,
                "peopleHeadImg/" + MMKVUtils.getCustomLocalUid() + file.name,
                listener = object : AWSUtils.CustomTransferListener {
                    override fun onStateChanged(
                        id: Int,
                        state: TransferState?,
                        observer: TransferObserver,
                    ) {
                        UploadTrackUtils.uploadEnd(state, observer,file.absolutePath)
                        if (state == TransferState.COMPLETED) {

                            var url = AWSUtils.acceleratePrefix + observer.key
                            if (!url.contains("peopleHeadImg/")) {
                                url = AWSUtils.PATH_BUCKET_PEOPLE_HEAD + observer.key
                            }
                            val setPortraitReq = SetPortraitReq()
                            setPortraitReq.portraitUrl = url

                            // 上传完成后更新头像
                            setPortraitViewModel.setPortrait(setPortraitReq)

                        }

                    }

                    override fun onProgressChanged(
                        id: Int,
                        bytesCurrent: Long,
                        bytesTotal: Long,
                        observer: TransferObserver,
                    ) {
                    }

                    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {

                    }
                })

            false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
            .subscribe({

            }, {
                it.printStackTrace()
            })

    }
}
