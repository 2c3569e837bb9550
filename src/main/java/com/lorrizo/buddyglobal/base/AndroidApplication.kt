/*
 * Bootstraps the process-wide libraries when the process starts and then tracks the app's
 * foreground and background transitions through activity lifecycle callbacks. onCreate does work
 * every process needs, such as storage, dialogs, logging, the crash handler and the database.
 * Routing hooks, uploads and analytics bridges run only in the main process. Heavier work waits
 * for the first created activity: ad and attribution SDKs (release builds only), the config fetch
 * and billing. A started-activity counter decides when the app enters or leaves the foreground,
 * and so when the network listener is attached and analytics data is pushed.
 */
package com.lorrizo.buddyglobal.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ToastUtils
import com.calveza.analytics.ThinkingHelper
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig
import com.facebook.FacebookSdk
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.DialogX
import com.lorrizo.basenetwork.http.Constant
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.VersionUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.baserouter.ARouterUtils
import com.lorrizo.buddyglobal.feature.ads.utils.AdsUtils
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.im.utils.DatabaseManager
import com.lorrizo.buddyglobal.feature.login.viewmodel.AppConfigHelper
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import com.lorrizo.cockroach.Cockroach
import com.lorrizo.cockroach.ExceptionHandler
import com.belrorix.appadskit.injection.SAAKApplication
import com.tencent.mmkv.MMKV
import com.tiktok.TikTokBusinessSdk

/**
 * @Title: AndroidApplication
 * @Description: application类
 */
class AndroidApplication : BaseApplication() {

    /**
     * 记录当前application activity存活数量
     */
    private var activityCount = 0

    /**
     * 判断是否第一次加载单个activity
     */
    private var firstActivityCreated = false

    /**
     * 是否第一次启动app
     */
    private var isFirstStart = true

    /**
     * 检测网络是否连接
     */
    private val onNetworkStatusChangedListener by lazy {
        // The listener is registered only while some activity is started, so the no-connection
        // toast shows only while the app is in the foreground.
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                ToastUtils.showShort(
                    BudStringUtil.getString(R.string.a_no_internet_connection_please_check_the_network)
                )
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            }
        }
    }

    private var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            // firstActivityCreated lives on the Application instance, so this block runs at most
            // once per process, on whichever activity is created first.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // 仅在第一个activity创建时初始化
                if (!firstActivityCreated) {
                    firstActivityCreated = true
                    if (ProcessUtils.isMainProcess()) {
                        // All three SDK calls share one try block, so an exception in initFaceBook
                        // skips initTiktok and initSnap as well.
                        if (VersionUtils.isRelease()) {
                            // 初始化facebook、tiktok、snapchat配置项
                            try {
                                initFaceBook()
                                initTiktok()
                                initSnap()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // 更新配置项
                        AppConfigHelper.getConfig(AdsUtils.getAdsEnv(this@AndroidApplication))

                        //初始化Google内购sdk
                        initGoogleBilling()
                    }
                    // Tracking is enabled in the main process or the Unity process, which matches
                    // the processes where onCreate initialises MobUtils.
                    if (ProcessUtils.isMainProcess() || UnityRunningUtils.isUnityProcess()) {
                        MobUtils.enableTrack()
                    }
                }
            }

            // activityCount holds started-but-not-stopped activities. Starting A moves it 0→1 and
            // triggers the foreground work. Starting B before A stops moves it 1→2 with no work,
            // so switching screens is not seen as a return to the foreground.
            override fun onActivityStarted(activity: Activity) {
                if (activityCount == 0) {
                    NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener)
                    // On the cold start isFirstStart is still true, so only later returns from the
                    // background report backgroundStart(false).
                    if (!isFirstStart) {
                        MobUtils.backgroundStart(false) //回到前台
                    }
                    LiveEventBus.get("NOTIFY_APP_BACK", Boolean::class.java).post(true)
                    ThinkingHelper.pushAllThinkingTrackData(false)
                    isFirstStart = false
                }
                ++activityCount
            }

            // Resume passes false and pause passes true, keyed by the activity's simple class
            // name, so each visible span of a screen is reported as a pair.
            override fun onActivityResumed(activity: Activity) {
                MobUtils.reportPageDuration(activity.javaClass.simpleName, false)
            }

            override fun onActivityPaused(activity: Activity) {
                MobUtils.reportPageDuration(activity.javaClass.simpleName, true)
            }

            // Continuing the example, stopping A moves the count 2→1 and nothing happens. Stopping
            // B moves it 1→0, which counts as going to the background: the listener is detached
            // and the analytics data is pushed with true instead of false.
            override fun onActivityStopped(activity: Activity) {
                --activityCount
                if (activityCount == 0) {
                    NetworkUtils.unregisterNetworkStatusChangedListener(
                        onNetworkStatusChangedListener
                    )
                    ThinkingHelper.pushAllThinkingTrackData(true)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    /**
     * Order matters here. injectApplication runs before initLogSwitch because that method reads
     * the application through ApplicationUtils. MMKV is initialised before the lifecycle callbacks
     * are registered, so storage is ready before any activity work.
     */
    override fun onCreate() {
        super.onCreate()
        ApplicationUtils.injectApplication(this)

        ARouterUtils.initRouter(this, Constant.DEBUG)

        val main = ProcessUtils.isMainProcess()
        MMKV.initialize(this)
        DialogX.init(this)
        if (main) {
            // The TikTok open API, the event-bus analytics bridges and draft uploads are set up
            // only in the main process.
            TikTokOpenApiFactory.init(
                TikTokOpenConfig(
                    "YOUR_TIKTOK_CLIENT_KEY"
                )
            )
            registerAnalyticsEvent()
            DraftUploadManager.initial()
        }

        // Registered in every process, but the first-activity and tracking branches inside still
        // check the process type.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        if (ProcessUtils.isMainProcess() || UnityRunningUtils.isUnityProcess()) {
            MobUtils.initialByApplication(applicationContext)
            MobUtils.initial(applicationContext)
        }

        initLogSwitch()
        initCrashHandler()
        initDatabase()
        LanguageUtils.initLanguageCode(this)
    }

    private fun initDatabase() {
        DatabaseManager.init()
    }

    /**
     * 初始化google内购服务
     */
    private fun initGoogleBilling() {
        // The observer is attached before initBillingClient, so a connection reported during
        // client setup is not missed. Each true status triggers the purchase, subscription and
        // VIP-price queries.
        BillingManager.googleConnectStatus.addObserver(object :
            BillingManager.GoogleConnectStatus.GoogleConnectStatusObserver {
            override fun observe(`object`: Boolean) {
                if (`object`) {
                    BillingManager.queryPurchaseHistory()
                    BillingManager.queryPurchaseSubsHistory()
                    BillingManager.getVipPriceFroInit()
                }
            }
        })
        BillingManager.initBillingClient()
    }

    /**
     * crash捕获
     */
    private fun initCrashHandler() {
        // Debug builds and secondary processes keep the default uncaught-exception behaviour. Only
        // release main-process crashes go through Cockroach.
        if (Constant.RELEASE && ProcessUtils.isMainProcess()) {
            Cockroach.install(this, object : ExceptionHandler() {
                override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable?) {
                    reportException(throwable)
                }

                override fun onBandageExceptionHappened(throwable: Throwable) {
                    reportException(throwable)
                }

                // No report is sent when Cockroach enters safe mode. The other three hooks forward
                // their throwable to reportException.
                override fun onEnterSafeMode() {}
                override fun onMayBeBlackScreen(e: Throwable?) {
                    reportException(e)
                }
            })
        }
    }

    private fun registerAnalyticsEvent() {
        // These observeForever subscriptions are never removed, so they live as long as the
        // process and turn bus messages into MobUtils calls.
        LiveEventBus.get("LOG_EVENT_CLIENT", String::class.java).observeForever {
            MobUtils.logEventClient(it)
        }
        LiveEventBus.get("LOG_EVENT_U3D", String::class.java).observeForever {
            MobUtils.logEventU3D(this, it)
        }
        LiveEventBus.get("EXCEPTION_REPORT_U3D", String::class.java).observeForever {
            MobUtils.exceptionReportU3D(it, AppUtils.getAppVersionName())
        }
    }

    /**
     * 日志输出控制
     */
    private fun initLogSwitch() {
        // 非release版本输出日志
        LogUtils.getConfig().setLogSwitch(!Constant.RELEASE)

        // 是否输出到文件
        if (!Constant.RELEASE) {
            // In non-release builds logs are also written to files, in a log folder under the
            // app's external files directory, for example <externalFilesDir>/log.
            LogUtils.getConfig().setLog2FileSwitch(true)
            val cacheDir = ApplicationUtils.getApplication().getExternalFilesDir(null)
            val cachePath = cacheDir?.absolutePath
            LogUtils.getConfig().setDir("$cachePath/log")
        }
    }

    /**
     * tiktok sdk初始化
     */
    private fun initTiktok() {
        val ttAppId = getString(R.string.tiktok_app_id)
        // The package name is the app id and the string resource is the TikTok app id. Tracking
        // starts right after the SDK is initialised.
        val appId = packageName
        TikTokBusinessSdk.initializeSdk(
            TikTokBusinessSdk.TTConfig(applicationContext).setAppId(appId).setTTAppId(ttAppId)
        )
        TikTokBusinessSdk.startTrack()
    }

    /**
     * facebook sdk初始化
     */
    private fun initFaceBook() {
        // Enabling auto-init before fullyInitialize lets the SDK start its automatic setup in this
        // call.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }

    /**
     * snap sdk初始化
     */
    private fun initSnap() {
        SAAKApplication.init(
            this, listOf(
                getString(R.string.snap_app_id)
            )
        )
    }

    /**
     * 上报异常
     *
     * @param throwable
     */
    private fun reportException(throwable: Throwable?) {
        // Null throwables, which can come from onUncaughtExceptionHappened or onMayBeBlackScreen,
        // are dropped without a report.
        throwable?.let { MobUtils.exceptionReportClient(it) }
    }
}
