/*
 * Hosts the embedded Unity game view and acts as the native end of a string-based bridge. Unity
 * calls public methods by name with a JSON string, and the activity answers by serializing a
 * UnityMessage (funcName, data, success) and sending it to ReceiveMessageFromClient on the
 * "MobileInterface" game object. onCreate copies launch extras into fields, creates the player,
 * attaches its view, subscribes to many LiveEventBus channels that forward events from other
 * native screens into Unity, and binds helper managers that onDestroy later releases. The fields
 * filled by initData (scene, subtype, map, room, seq) feed analytics parameters, screen tracking
 * on resume and the configuration payload built by getLoginData. A native text editor overlay
 * serves Unity keyboard requests: showKeyboard configures it, and the confirm button or an IME
 * action submits the text back to the game.
 */
package com.lorrizo.buddyglobal.feature.unity.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calveza.analytics.LogEventEntity;
import com.calveza.analytics.ThinkingHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.basenetwork.http.Constant;
import com.lorrizo.baseutil.utils.AnimationUtils;
import com.lorrizo.baseutil.utils.BitmapDownloadUtils;
import com.lorrizo.baseutil.utils.BudGsonUtils;
import com.lorrizo.baseutil.utils.DoubleCLickUtils;
import com.lorrizo.baseutil.utils.LanguageUtils;
import com.lorrizo.baseutil.utils.MMKVUtils;
import com.lorrizo.baseutil.utils.NotificationManager;
import com.lorrizo.baseutil.utils.ShareHelper;
import com.lorrizo.baseutil.utils.ShareToAlbumCallback;
import com.lorrizo.baseutil.utils.TokenExpiredUtils;
import com.lorrizo.baseutil.utils.UIUtils;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.base.CurrentMapId;
import com.lorrizo.buddyglobal.base.PushManager;
import com.lorrizo.buddyglobal.basecommon.MobUtils;
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail;
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse;
import com.lorrizo.buddyglobal.basecommon.data.UserInfo;
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId;
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType;
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils;
import com.lorrizo.buddyglobal.basecommon.view.RatingDialog;
import com.lorrizo.buddyglobal.feature.ads.data.IsGooglePlayInstallResponse;
import com.lorrizo.buddyglobal.feature.ads.utils.AdsUtils;
import com.lorrizo.buddyglobal.feature.common.data.CallSource;
import com.lorrizo.buddyglobal.feature.common.data.DataType;
import com.lorrizo.buddyglobal.feature.common.data.GameLiveEventBusData;
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo;
import com.lorrizo.buddyglobal.feature.drafts.data.AlbumRequest;
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData;
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager;
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity;
import com.lorrizo.buddyglobal.feature.homepage.view.CommunityActivity;
import com.lorrizo.buddyglobal.feature.im.data.RCAppData;
import com.lorrizo.buddyglobal.feature.im.data.RCFCMMessage;
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager;
import com.lorrizo.buddyglobal.feature.login.data.MapBlock;
import com.lorrizo.buddyglobal.feature.login.data.Skip;
import com.lorrizo.buddyglobal.feature.login.data.U3dFeatSwitch;
import com.lorrizo.buddyglobal.feature.login.view.AchievementsLandActivity;
import com.lorrizo.buddyglobal.feature.login.view.AppliesActivity;
import com.lorrizo.buddyglobal.feature.login.view.BudAuthActivity;
import com.lorrizo.buddyglobal.feature.login.viewmodel.ThirdAccountLoginHelper;
import com.lorrizo.buddyglobal.feature.maps.view.DowntownPublicServerActivity;
import com.lorrizo.buddyglobal.feature.notification.data.NotificationRequestType;
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity;
import com.lorrizo.buddyglobal.feature.personal.view.AlbumActivity;
import com.lorrizo.buddyglobal.feature.personal.view.CreatorInsightActivity;
import com.lorrizo.buddyglobal.feature.personal.view.FashionDesignerPageActivity;
import com.lorrizo.buddyglobal.feature.personal.view.GameCenterPageActivity;
import com.lorrizo.buddyglobal.feature.personal.view.GetVipActivity;
import com.lorrizo.buddyglobal.feature.personal.view.PersonalLandscapeActivity;
import com.lorrizo.buddyglobal.feature.personal.view.ReportListActivity;
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity;
import com.lorrizo.buddyglobal.feature.personal.view.ThreeModelerPageActivity;
import com.lorrizo.buddyglobal.feature.personal.view.VideoStarPageActivity;
import com.lorrizo.buddyglobal.feature.share.ShareManager;
import com.lorrizo.buddyglobal.feature.topic.data.HashTagJumpType;
import com.lorrizo.buddyglobal.feature.topic.view.TopicDetailActivity;
import com.lorrizo.buddyglobal.feature.unity.data.AuthInfo;
import com.lorrizo.buddyglobal.feature.unity.data.BaseGameInfo;
import com.lorrizo.buddyglobal.feature.unity.data.BindThirdAccountReq;
import com.lorrizo.buddyglobal.feature.unity.data.BindThirdAccountResponse;
import com.lorrizo.buddyglobal.feature.unity.data.ChangeProfilePicture;
import com.lorrizo.buddyglobal.feature.unity.data.ChangeiOSScreenRotationReq;
import com.lorrizo.buddyglobal.feature.unity.data.DeviceInfo;
import com.lorrizo.buddyglobal.feature.unity.data.DowntownInfoResp;
import com.lorrizo.buddyglobal.feature.unity.data.FirebaseScreenClassEnum;
import com.lorrizo.buddyglobal.feature.unity.data.GetDraftPathReq;
import com.lorrizo.buddyglobal.feature.unity.data.GetDraftUploadStatus;
import com.lorrizo.buddyglobal.feature.unity.data.GetFreeSpaceResponse;
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse;
import com.lorrizo.buddyglobal.feature.unity.data.GetHomePageRedReq;
import com.lorrizo.buddyglobal.feature.unity.data.GetPriceListReq;
import com.lorrizo.buddyglobal.feature.unity.data.GetSignInAuth;
import com.lorrizo.buddyglobal.feature.unity.data.LoginInfo;
import com.lorrizo.buddyglobal.feature.unity.data.NativeDowntownShareParams;
import com.lorrizo.buddyglobal.feature.unity.data.NativePageInfo;
import com.lorrizo.buddyglobal.feature.unity.data.NativeProfileParam;
import com.lorrizo.buddyglobal.feature.unity.data.NativeShareParams;
import com.lorrizo.buddyglobal.feature.unity.data.NotifyKeyboardHeightReq;
import com.lorrizo.buddyglobal.feature.unity.data.OldSignAuth;
import com.lorrizo.buddyglobal.feature.unity.data.OldUserInfo;
import com.lorrizo.buddyglobal.feature.unity.data.OpenH5Params;
import com.lorrizo.buddyglobal.feature.unity.data.OpenHashtagDetail;
import com.lorrizo.buddyglobal.feature.unity.data.OpenProfilePageParams;
import com.lorrizo.buddyglobal.feature.unity.data.OpenSelectProfilePageResponse;
import com.lorrizo.buddyglobal.feature.unity.data.OpenSystemShareReq;
import com.lorrizo.buddyglobal.feature.unity.data.OpenVerifiedPageData;
import com.lorrizo.buddyglobal.feature.unity.data.PermissionBean;
import com.lorrizo.buddyglobal.feature.unity.data.PermissionRequestParams;
import com.lorrizo.buddyglobal.feature.unity.data.PlatformType;
import com.lorrizo.buddyglobal.feature.unity.data.ProfileInfoShareReq;
import com.lorrizo.buddyglobal.feature.unity.data.ReportDataReq;
import com.lorrizo.buddyglobal.feature.unity.data.SaveMediaToLocalData;
import com.lorrizo.buddyglobal.feature.unity.data.SaveProfilePictureToSandbox;
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum;
import com.lorrizo.buddyglobal.feature.unity.data.SelectTickOffBean;
import com.lorrizo.buddyglobal.feature.unity.data.SendEnterGameRequestReq;
import com.lorrizo.buddyglobal.feature.unity.data.SendLoginRequestReq;
import com.lorrizo.buddyglobal.feature.unity.data.ShareDialogParams;
import com.lorrizo.buddyglobal.feature.unity.data.SubType;
import com.lorrizo.buddyglobal.feature.unity.data.SubTypeClothesEnum;
import com.lorrizo.buddyglobal.feature.unity.data.SubTypeExperienceEnum;
import com.lorrizo.buddyglobal.feature.unity.data.SubTypeFacePaintingEnum;
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePersonImageEnum;
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePropEnum;
import com.lorrizo.buddyglobal.feature.unity.data.SwitchLanguage;
import com.lorrizo.buddyglobal.feature.unity.data.ThinkingDataLog;
import com.lorrizo.buddyglobal.feature.unity.data.UgcShowKeyBoardBean;
import com.lorrizo.buddyglobal.feature.unity.data.UnityAlbumType;
import com.lorrizo.buddyglobal.feature.unity.data.UnityGetLoginDataResponse;
import com.lorrizo.buddyglobal.feature.unity.data.UnityImageBean;
import com.lorrizo.buddyglobal.feature.unity.data.UnityLoginRequest;
import com.lorrizo.buddyglobal.feature.unity.data.UnityMessage;
import com.lorrizo.buddyglobal.feature.unity.data.UnityNotificationManager;
import com.lorrizo.buddyglobal.feature.unity.data.UnitySendLoginResponse;
import com.lorrizo.buddyglobal.feature.unity.data.UnitySendSwitchLangReq;
import com.lorrizo.buddyglobal.feature.unity.data.UnitySwitchLangRequest;
import com.lorrizo.buddyglobal.feature.unity.data.UpdateClothListToUnityData;
import com.lorrizo.buddyglobal.feature.unity.data.UpdateImageUrlToUnityData;
import com.lorrizo.buddyglobal.feature.unity.data.WearClothUnityData;
import com.lorrizo.buddyglobal.feature.unity.manager.UnityActivityStackManager;
import com.lorrizo.buddyglobal.module_unity.UnityActivity;
import com.lorrizo.buddyglobal.module_unity.UnityAgentManager;
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowDetailActivity;
import com.lorrizo.buddyglobal.utils.BudGameToastUtilKt;
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil;
import com.lorrizo.buddyglobal.utils.DiskUtils;
import com.lorrizo.buddyglobal.utils.EmojiExcludeFilter;
import com.lorrizo.buddyglobal.utils.TcpUtils;
import com.lorrizo.buddyglobal.utils.TiktokBindUtils;
import com.lorrizo.buddyglobal.utils.TiktokShareUtils;
import com.lorrizo.buddyglobal.utils.ToastManager;
import com.lorrizo.buddyglobal.utils.VipUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds on UnityBaseActivity, which supplies createPlayer, getGameView, initPlayer,
 * notifyQuitUnity and the base bringBackGameViewToFront and getBaseParams used here. Each public
 * method taking one String is an entry point Unity can call by name, so renaming one breaks that
 * call. Replies are sent asynchronously through UnityActivity.UnitySendMessage, and Unity pairs
 * each reply with its request by funcName.
 */
public class UnityPlayerActivity extends UnityBaseActivity {
    private static final String TAG = "UnityPlayerActivity";

    private static final String KEY_CALL_SOURCE = "callSource";
    private static final String KEY_MAX_PLAYER = "maxPlayer";
    private static final String KEY_SEQ = "seq";

    /**
     * Event names reported through reportUnityPlayerEvent. Most come in start and end pairs that
     * bracket one lifecycle step, so the time between a pair measures that step. SEQ_NULL_OR_EMPTY
     * is reported once, when onCreate has to generate its own seq.
     */
    private static final String SEQ_NULL_OR_EMPTY = "seq_null_or_empty";
    private static final String UNITY_REQUEST_LAYOUT_START = "unity_request_layout_start";
    private static final String UNITY_REQUEST_LAYOUT_END = "unity_request_layout_end";
    private static final String UNITY_INIT_START = "unity_init_start";
    private static final String UNITY_INIT_END = "unity_init_end";
    private static final String BRING_UNITY_TO_FRONT_START = "bring_unity_to_front_start";
    private static final String BRING_UNITY_TO_FRONT_END = "bring_unity_to_front_end";
    private static final String UNITY_PAUSE_START = "unity_pause_start";
    private static final String UNITY_PAUSE_END = "unity_pause_end";
    private static final String UNITY_RESUME_START = "unity_resume_start";
    private static final String UNITY_RESUME_END = "unity_resume_end";
    /**
     * Map name, id, info and user info come from launch extras in initData. mapName and mapId fall
     * back to "" when the extra is missing. mapInfo and userInfo stay null when absent, and later
     * readers check for empty before parsing them.
     */
    private String mapName = "";
    private String mapId = "";
    private String mapInfo = "";
    private String userInfo = "";
    public static int LobbyAvatarPhotoBooth = 1;
    /**
     * Static handle to the live activity, returned by getInstance. It is set in onCreate and
     * cleared in exitGame and onDestroy, so callers must expect null after the game exits.
     */
    public static UnityPlayerActivity mInstance;
    private FrameLayout fl_game_view;

    private String downtownName = "";
    private String downtownId = "";
    private String downtownInfo = "";
    /**
     * Scene type from the "sceneType" extra, defaulting to 1. It is matched against SceneTypeEnum
     * values in isPlayMode and onResume, and it is passed to the proxy when an avatar or image
     * scene exits.
     */
    private int sceneType = 1;

    /**
     * Subtype from the "subType" extra, defaulting to 1. onResume combines it with sceneType to
     * choose the screen name, and finishUnityHeadUrlSetup only leaves the scene when it is not 1.
     */
    private int subType = 1;

    /**
     * Where the game was opened from. It is sent along with sceneType in the GAME_PAUSE and
     * GAME_RESUME broadcasts, and it falls back to NotDefine when the extra is missing or is not a
     * CallSource.
     */
    private CallSource callSource = CallSource.NotDefine;

    /**
     * Online room settings from the launch intent. getBaseParams puts roomMode, isPrivate and
     * roomCode into every analytics event. getLoginData also puts all four, entrance included,
     * into the online data section of the config sent to Unity.
     */
    private int roomMode = 0;
    private int isPrivate = 0;
    private String roomCode = "";
    private String entrance = "";

    /**
     * Session sequence id that ties together the analytics events and the config payload of one
     * game launch. When the intent gives none, onCreate builds one from the local uid and the
     * current time.
     */
    private String seq = "";
    /**
     * Template id and URL are only forwarded to Unity inside the getLoginData config. A missing
     * extra gives 0 and "".
     */
    private int templateId = 0;
    private String templateUrl = "";

    /**
     * Read from the "dataType" serializable extra, defaulting to NotDefine when the extra is
     * absent or of another type.
     */
    private DataType dataType = DataType.NotDefine;

    /**
     * Full-screen view shown behind the text editor. Tapping it closes the editor. Its listener is
     * removed while a submitted text is being checked and restored by updateUI, so the overlay
     * cannot be dismissed in the middle of a check.
     */
    private View coverGame;

    private ConstraintLayout editLayout;

    private ConstraintLayout loadingLayout;

    private ImageView loadingImage;

    private EditText gameCommmentEditText;

    private TextView editComfirmBtn;
    /**
     * Time in milliseconds at which onCreate began. getLoginData sends it to Unity as a string.
     */
    private Long callUnityTimeStamp = 0L;
    /**
     * Label for the share context. initData reads it from the "from" extra, and
     * openNativeShareDialog overwrites it with the room kind before it opens the dialog.
     */
    private String from = "";

    /**
     * Last keyboard configuration received from Unity. It starts as a default instance so that the
     * text watcher and the submit paths can read it before showKeyboard has ever run.
     */
    private UgcShowKeyBoardBean peopleImageV2Bean = new UgcShowKeyBoardBean();

    /**
     * Uid compared with the stored local uid in getLoginData to set the queen flag. The value to
     * compare depends on Constant.DEBUG.
     */
    private String queenUid = Constant.DEBUG ? "1460531478844608512" : "1463463891752488960";

    /**
     * Bridge helper created with this activity. Many Unity requests (billing, drafts, login info,
     * exits, profile pages) are delegated to it, and onCreate calls its onCreate only after the
     * views exist.
     */
    private UnityProxy unityProxy = new UnityProxy(this);

    /**
     * Bitmap last downloaded by uploadToAlbum. It is kept so the image can be saved after the user
     * grants the storage permission requested with code 1020, which onRequestPermissionsResult
     * handles.
     */
    private Bitmap currentBitmap = null;

    /**
     * Reports the outcome of linking a third-party account as a "linkThirdAccount" reply with
     * empty data. The result is passed through unchanged as the success flag.
     */
    public void notifyLinkThirdAccountResult(int result) {
        UnityMessage message = new UnityMessage();
        message.setFuncName("linkThirdAccount");
        message.setData("");
        message.setSuccess(result);
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * U3D调用Native登录那步
     */
    public void getSignInAuth(String getSignInAuth) {
        // Unity's JSON must carry a platform number. The reply does not come from this method: it
        // arrives later through loginResponse once the provider login flow finishes.
        GetSignInAuth getSignInAuthBean = GsonUtils.fromJson(getSignInAuth, GetSignInAuth.class);
        int type = getSignInAuthBean.getPlatform();
        startLogin(type);
    }

    /**
     * Picks the login flow whose PlatformType value matches platform. Each callback passes the
     * provider name and the original platform on to loginResponse. A value that matches no branch
     * starts no flow, so Unity never gets a getSignInAuth reply.
     */
    private void startLogin(final int platform) {
        if (platform == PlatformType.Snapchat.getType()) {
            ThirdAccountLoginHelper.INSTANCE.startSnapchatLogin(this, new Function3<String, Boolean, String, Unit>() {
                @Override
                public Unit invoke(String openId, Boolean status, String msg) {
                    loginResponse(openId, "snapchat", status, msg, platform);
                    return null;
                }
            });
        } else if (platform == PlatformType.Facebook.getType()) {
            ThirdAccountLoginHelper.INSTANCE.startFacebookLogin(this, new Function3<String, Boolean, String, Unit>() {
                @Override
                public Unit invoke(String openId, Boolean status, String msg) {
                    loginResponse(openId, "facebook", status, msg, platform);
                    return null;
                }
            });
        } else if (platform == PlatformType.Google.getType()) {
            ThirdAccountLoginHelper.INSTANCE.startGoogleLogin(this, new Function3<String, Boolean, String, Unit>() {
                @Override
                public Unit invoke(String openId, Boolean status, String msg) {
                    loginResponse(openId, "google", status, msg, platform);
                    return null;
                }
            });
        } else if (platform == PlatformType.Tiktok.getType()) {
            ThirdAccountLoginHelper.INSTANCE.startTikTokLogin(this, new Function3<String, Boolean, String, Unit>() {
                @Override
                public Unit invoke(String openId, Boolean status, String msg) {
                    loginResponse(openId, "tiktok", status, msg, platform);
                    return null;
                }
            });
        }
    }

    /**
     * Counts as success only when the provider reports success and returns a non-empty openId.
     * Unity then receives an AuthInfo with the platform, the openId as unionid and an empty
     * username. Any other outcome sends success 0 with empty data, and errorMsg is not forwarded.
     */
    public void loginResponse(String openId, String providerName, Boolean status, String errorMsg, int platform) {
        if (status && !TextUtils.isEmpty(openId)) {
            AuthInfo authInfo = new AuthInfo();
            authInfo.setPlatform(platform);
            authInfo.setUnionid(openId);
            authInfo.setUsername("");

            UnityMessage message = new UnityMessage();
            message.setFuncName("getSignInAuth");
            message.setData(GsonUtils.toJson(authInfo));
            message.setSuccess(1);
            UnityActivity.UnitySendMessage("MobileInterface",
                    "ReceiveMessageFromClient",
                    GsonUtils.toJson(message));
        } else {
            UnityMessage message = new UnityMessage();
            message.setFuncName("getSignInAuth");
            message.setData("");
            message.setSuccess(0);
            UnityActivity.UnitySendMessage("MobileInterface",
                    "ReceiveMessageFromClient",
                    GsonUtils.toJson(message));
        }
    }

    /**
     * No provider flow runs here. The platform and unionid from Unity's JSON are wrapped in an
     * AuthInfo and echoed back at once with success 1.
     */
    public void oldSignAuth(String oldAuthInfo) {
        OldSignAuth oldAuth = GsonUtils.fromJson(oldAuthInfo, OldSignAuth.class);

        int platform = oldAuth.getPlatform();
        String unionid = oldAuth.getUnionid();

        AuthInfo authInfo = new AuthInfo();
        authInfo.setPlatform(platform);
        authInfo.setUnionid(unionid);
        authInfo.setUsername("");

        UnityMessage message = new UnityMessage();
        message.setFuncName("oldSignAuth");
        message.setData(GsonUtils.toJson(authInfo));
        message.setSuccess(1);
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Answers with device details plus the token and uid stored in MMKV, so Unity can restore a
     * previous session. Environment is fixed to "prod", and both alternative login options are
     * reported as hidden.
     */
    public void getBaseInfo(String baseinfo) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setPlatform("android");
        deviceInfo.setEnvironment("prod");
        deviceInfo.setMobile("android");
        deviceInfo.setUuid(DeviceUtils.getUniqueDeviceId());
        deviceInfo.setVersion(AppUtils.getAppVersionName());
        deviceInfo.setGeneration(DeviceUtils.getModel());

        BaseGameInfo baseGameInfo = new BaseGameInfo();
        baseGameInfo.setDeviceInfo(deviceInfo);
        baseGameInfo.setShowAppleLogin(false);
        baseGameInfo.setShowChannelLogin(false);

        OldUserInfo oldUserInfo = new OldUserInfo();
        oldUserInfo.setToken(MMKVUtils.INSTANCE.getCustomLocalToken());
        oldUserInfo.setUid(MMKVUtils.getCustomLocalUid());

        baseGameInfo.setOldUserInfo(oldUserInfo);

        UnityMessage message = new UnityMessage();
        message.setFuncName("getBaseInfo");
        message.setData(GsonUtils.toJson(baseGameInfo));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Like getBaseInfo, but it omits the device model and the stored user and addresses the reply
     * to the "MobileAPI" object instead of "MobileInterface".
     */
    public void getDevice(String deviceinfo) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setPlatform("android");
        deviceInfo.setEnvironment("prod");
        deviceInfo.setMobile("android");
        deviceInfo.setUuid(DeviceUtils.getUniqueDeviceId());
        deviceInfo.setVersion(AppUtils.getAppVersionName());

        BaseGameInfo baseGameInfo = new BaseGameInfo();
        baseGameInfo.setDeviceInfo(deviceInfo);
        baseGameInfo.setShowAppleLogin(false);

        UnityMessage message = new UnityMessage();
        message.setFuncName("getDevice");
        message.setData(GsonUtils.toJson(baseGameInfo));
        UnityActivity.UnitySendMessage("MobileAPI",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Asks Unity to send its user info. Unity answers by calling replyUserInfo.
     */
    public void sendReplyUserInfo() {
        UnityMessage message = new UnityMessage();
        message.setFuncName("replyUserInfo");
        message.setData("");
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Stores the token and uid only when each is non-empty, so an empty field in Unity's reply
     * leaves the stored value as it was. Invalid JSON that parses to null changes nothing.
     */
    public void replyUserInfo(String replyUserInfo) {
        LoginInfo loginInfo = GsonUtils.fromJson(replyUserInfo, LoginInfo.class);
        if (loginInfo != null) {
            String token = loginInfo.getToken();
            String uid = loginInfo.getUid();
            if (!StringUtils.isEmpty(token)) {
                MMKVUtils.INSTANCE.saveCustomLocalToken(token);
            }
            if (!StringUtils.isEmpty(uid)) {
                MMKVUtils.INSTANCE.saveCustomLocalUid(uid);
            }
        }
    }

    /**
     * Opens the store details page for this app's own package. Because setPackage limits the
     * intent to the store app, startActivity throws ActivityNotFoundException on a device without
     * that app.
     */
    public void openNativeStore(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName()));
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Replies with the free space DiskUtils reports, in bytes, wrapped in a GetFreeSpaceResponse.
     */
    public void getAvailableFreeSpace(String data) {
        DiskUtils diskUtils = DiskUtils.INSTANCE;
        long freeSpace = diskUtils.getAvailableSpaceInBytes();
        UnityMessage message = new UnityMessage();
        message.setFuncName("getAvailableFreeSpace");
        GetFreeSpaceResponse response = new GetFreeSpaceResponse(freeSpace);
        message.setData(GsonUtils.toJson(response));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        super.onCreate(savedInstanceState);
        // Marks Unity as running for UnityNotificationManager. onPause clears the flag and
        // onResume sets it again.
        UnityNotificationManager.setIsUnityRunning(true);
        callUnityTimeStamp = System.currentTimeMillis();
        mInstance = this;
        // initData must run before the seq check and before initView, because both the analytics
        // parameters and the player setup read the fields it fills.
        initData();
        // Fallback seq is "<uid>-<millis>". For example, uid "u1" at time 1000 gives "u1-1000".
        // The fallback is also reported as an event so that launches without a seq can be counted.
        if (seq == null || seq.isEmpty()) {
            seq = MMKVUtils.getCustomLocalUid() + "-" + System.currentTimeMillis();
            reportUnityPlayerEvent(SEQ_NULL_OR_EMPTY);
        }

        // The layout must be set before initView, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.unity_player_activity);
        // Login callbacks are registered before any login or bind request from Unity can start a
        // provider flow.
        ThirdAccountLoginHelper.INSTANCE.initCallbacks(this);
        initView();
        initViewModel();

        // The proxy starts only after the views and bus subscriptions exist.
        unityProxy.onCreate();
        ClockInPhotoUploadManager clockInPhotoUploadManager = ClockInPhotoUploadManager.INSTANCE;
        clockInPhotoUploadManager.initial(this);
    }

    /**
     * Called by Unity once it is ready. It asks the proxy for the onboarding state and then
     * replays the push payload of the intent that launched this activity.
     */
    public void unityHandlePushSkip(String data) {
        this.unityProxy.getOnBoardingIsNeedTask();
        this.handlePushSkip(getIntent());
    }

    /**
     * Asks for the notification permission only on API 33 and later, and only when it has not been
     * granted. The request uses code 1010, and no reply message is sent to Unity for it.
     */
    public void requestNativeNotification(String data) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{"android.permission.POST_NOTIFICATIONS"},
                        1010);
            }
        }
    }

    /**
     * Copies launch extras into fields. Most strings fall back to "" when missing, but mapInfo,
     * downtownInfo, userInfo and seq stay null. The whole method is skipped when getIntent()
     * returns null, leaving the field defaults in place.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mapName = intent.getStringExtra("mapName");
            if (mapName == null) {
                mapName = "";
            }
            mapId = intent.getStringExtra("mapId");
            if (mapId == null) {
                mapId = "";
            }
            downtownName = intent.getStringExtra("downtownName");
            if (downtownName == null) {
                downtownName = "";
            }
            downtownId = intent.getStringExtra("downtownId");
            if (downtownId == null) {
                downtownId = "";
            }
            // Publishes the current map id to the app-wide CurrentMapId holder, using "" when no
            // map id was passed.
            CurrentMapId.INSTANCE.setCurrentMapId(mapId);
            mapInfo = intent.getStringExtra("mapInfo");
            downtownInfo = intent.getStringExtra("downtownInfo");
            userInfo = intent.getStringExtra("unityUserInfo");
            subType = intent.getIntExtra("subType", 1);
            sceneType = intent.getIntExtra("sceneType", 1);
            isPrivate = intent.getIntExtra("isPrivate", 0);
            roomMode = intent.getIntExtra("roomMode", 0);
            roomCode = intent.getStringExtra("roomCode");
            if (roomCode == null) {
                roomCode = "";
            }
            entrance = intent.getStringExtra("entrance");
            if (entrance == null) {
                entrance = "";
            }
            templateId = intent.getIntExtra("templateId", 0);
            templateUrl = intent.getStringExtra("templateUrl");
            if (templateUrl == null) {
                templateUrl = "";
            }
            callSource = (CallSource) intent.getSerializableExtra("callSource");
            if (callSource == null) {
                callSource = CallSource.NotDefine;
            }
            seq = intent.getStringExtra("seq");
            dataType = (DataType) intent.getSerializableExtra("dataType");
            if (dataType == null) {
                dataType = DataType.NotDefine;
            }
            from = getIntent().getStringExtra("from");
        }
    }

    /**
     * True for every scene type except the avatar scene and the preview scenes listed here.
     * exitGame uses it to choose between a full game exit and an avatar or image exit. For
     * example, a ClothesPreview scene returns false and an Experience scene returns true.
     */
    private boolean isPlayMode() {
        Set<Integer> modes = new HashSet<>();
        modes.add(SceneTypeEnum.PersonImage.getType());
        modes.add(SceneTypeEnum.PropPreview.getType());
        modes.add(SceneTypeEnum.ClothesPreview.getType());
        modes.add(SceneTypeEnum.FacePaintingPreview.getType());
        modes.add(SceneTypeEnum.MaterialPreview.getType());
        return !modes.contains(sceneType);
    }

    /**
     * Sends the soft keyboard height to Unity so the game can adjust its layout. Any exception is
     * dropped so that a failed send cannot break the keyboard listener.
     */
    private void notifyKeyboardHeight(int keyboardHeight) {
        try {
            UnityMessage message = new UnityMessage();
            message.setFuncName("notifyKeyboardHeight");
            NotifyKeyboardHeightReq height = new NotifyKeyboardHeightReq();
            height.setHeight(keyboardHeight);
            message.setData(GsonUtils.toJson(height));
            UnityActivity.UnitySendMessage("MobileInterface",
                    "ReceiveMessageFromClient",
                    GsonUtils.toJson(message));
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Order matters here. initPlayerView creates the player before getGameView is added to the
     * container, the views are looked up before listeners are attached, and initPlayer runs
     * between the layout events. All bus observers are bound to this activity's lifecycle, so they
     * stop delivering once it is destroyed.
     */
    private void initView() {
        initPlayerView();

        fl_game_view = (FrameLayout) findViewById(R.id.fl_game_view);
        fl_game_view.addView(getGameView());
        coverGame = findViewById(R.id.coverGame);
        editLayout = (ConstraintLayout) findViewById(R.id.editLayout);
        gameCommmentEditText = (EditText) findViewById(R.id.gameCommmentEditText);
        editComfirmBtn = (TextView) findViewById(R.id.editComfirmBtn);
        loadingLayout = (ConstraintLayout) findViewById(R.id.loadingLayout);
        loadingImage = (ImageView) findViewById(R.id.loadingImage);
        // Debounced so a fast double tap runs hideEditText only once.
        coverGame.setOnClickListener((view) -> {
            if (DoubleCLickUtils.isNotFastClick(view)) {
                hideEditText();
            }
        });
        reportUnityPlayerEvent(UNITY_REQUEST_LAYOUT_START);
        initPlayer();
        reportUnityPlayerEvent(UNITY_REQUEST_LAYOUT_END);
        // Only positive heights are forwarded, so a closing keyboard (height 0) sends nothing.
        // Unity learns that the keyboard closed from the hideKeyboard message sent by
        // hideEditText.
        KeyboardUtils.registerSoftInputChangedListener(this, (keyboardHeight) -> {
            if (keyboardHeight > 0) {
                notifyKeyboardHeight(keyboardHeight);
            }
        });

        // Leaves the avatar or image scene 200 ms after another screen posts on this channel. The
        // payload value is not read.
        LiveEventBus
                .get("PERSON_IMAGE_TO_MAINACTIVITY", Boolean.class)
                .observe(
                        this,
                        (b) -> {
                            ThreadUtils.runOnUiThreadDelayed(
                                    () -> {
                                        unityProxy.unityExitAvatarOrImage(sceneType);
                                    },
                                    200);
                        });

        // A preview screen asking to leave Unity triggers notifyQuitUnity, whatever boolean it
        // posts.
        LiveEventBus.get("PREVIEW_TO_EXIT_UNITY", Boolean.class).observe(
                this,
                (b) -> {
                    notifyQuitUnity();
                });

        // Announces on the UNITY_START channel that the Unity page has started, for listeners
        // elsewhere in the app.
        LiveEventBus.get("UNITY_START").broadcast(true, true, true);

        // A new portrait URL from native code reaches Unity as an openProfilePage message carrying
        // only portraitUrl. Like most forwarders here, it hops to the UI thread before sending.
        LiveEventBus
                .get("UPDATE_IMAGEURL_TO_UNITY", String.class)
                .observe(
                        this,
                        (s) -> {
                            ThreadUtils.runOnUiThread(
                                    () -> {
                                        UnityMessage message = new UnityMessage();
                                        message.setFuncName("openProfilePage");
                                        // 创建UpdateImageUrlToUnityData对象，并将portraitUrl设置为传入的String参数
                                        UpdateImageUrlToUnityData updateImageUrlToUnityData = new UpdateImageUrlToUnityData();
                                        updateImageUrlToUnityData.setPortraitUrl(s);
                                        message.setData(GsonUtils.toJson(updateImageUrlToUnityData));
                                        UnityActivity.UnitySendMessage("MobileInterface",
                                                "ReceiveMessageFromClient",
                                                GsonUtils.toJson(message));
                                    });
                        });

        // Returns the portrait chosen on the select-profile screen to Unity as an
        // openSelectProfilePage reply.
        LiveEventBus
                .get("OPEN_SELECT_PROFILE_PAGE_URL", String.class)
                .observe(
                        this,
                        (s) -> {
                            ThreadUtils.runOnUiThread(
                                    () -> {
                                        UnityMessage message = new UnityMessage();
                                        message.setFuncName("openSelectProfilePage");
                                        OpenSelectProfilePageResponse response = new OpenSelectProfilePageResponse();
                                        response.setPortraitUrl(s);
                                        message.setData(GsonUtils.toJson(response));
                                        UnityActivity.UnitySendMessage("MobileInterface",
                                                "ReceiveMessageFromClient",
                                                GsonUtils.toJson(message));
                                    });
                        });

        // Same wrapping as UPDATE_IMAGEURL_TO_UNITY, but under openChangeProfilePage.
        // UNITY_RETURN_CHANGE_PROFILE further down uses the same funcName with its payload passed
        // through raw.
        LiveEventBus
                .get("CHANGE_IMAGEURL_TO_UNITY", String.class)
                .observe(
                        this,
                        (s) -> {
                            ThreadUtils.runOnUiThread(
                                    () -> {
                                        UnityMessage message = new UnityMessage();
                                        message.setFuncName("openChangeProfilePage");
                                        // 创建UpdateImageUrlToUnityData对象，并将portraitUrl设置为传入的String参数
                                        UpdateImageUrlToUnityData updateImageUrlToUnityData = new UpdateImageUrlToUnityData();
                                        updateImageUrlToUnityData.setPortraitUrl(s);
                                        message.setData(GsonUtils.toJson(updateImageUrlToUnityData));
                                        UnityActivity.UnitySendMessage("MobileInterface",
                                                "ReceiveMessageFromClient",
                                                GsonUtils.toJson(message));
                                    });
                        });
        // Asks Unity to reload its clothing list. The message always carries resType 0 and
        // needRefresh 1, whatever boolean was posted.
        LiveEventBus
                .get("NOTIFY_UNITY_CLOTH_REFRESH", Boolean.class)
                .observe(
                        this,
                        (s) -> {
                            ThreadUtils.runOnUiThread(
                                    () -> {
                                        UpdateClothListToUnityData updateClothListToUnityData = new UpdateClothListToUnityData();
                                        updateClothListToUnityData.setResType(0);
                                        updateClothListToUnityData.setNeedRefresh(1);
                                        UnityMessage message = new UnityMessage();
                                        message.setFuncName("updateClothList");
                                        message.setData(GsonUtils.toJson(updateClothListToUnityData));
                                        UnityActivity.UnitySendMessage("MobileInterface",
                                                "ReceiveMessageFromClient",
                                                GsonUtils.toJson(message));
                                    });
                        });
        // Empty payloads are skipped. Otherwise the selected item's JSON is parsed as
        // DIYMapDetail, and only the fields Unity needs to dress the avatar are copied into
        // WearClothUnityData.
        LiveEventBus.get("UNITY_WEAR_CLOTH", String.class)
                .observe(
                        this,
                        (data) -> {
                            ThreadUtils.runOnUiThread(
                                    () -> {
                                        if (!StringUtils.isEmpty(data)) {
                                            DIYMapDetail diyMapDetail = GsonUtils.fromJson(data, DIYMapDetail.class);
                                            WearClothUnityData wearClothUnityData = new WearClothUnityData();
                                            wearClothUnityData.setClothesUrl(diyMapDetail.getClothesUrl());
                                            wearClothUnityData.setClothMapId(diyMapDetail.getMapId());
                                            wearClothUnityData.setClothesJson(diyMapDetail.getClothesJson());
                                            wearClothUnityData.setTemplateId(diyMapDetail.getTemplateId());
                                            wearClothUnityData.setDataSubType(diyMapDetail.getDataSubType());
                                            wearClothUnityData.setDcPgcInfo(diyMapDetail.getDcPgcInfo());
                                            UnityMessage message = new UnityMessage();
                                            message.setFuncName("updateWearClothsResource");
                                            message.setData(GsonUtils.toJson(wearClothUnityData));
                                            UnityActivity.UnitySendMessage("MobileInterface",
                                                    "ReceiveMessageFromClient",
                                                    GsonUtils.toJson(message));
                                        }

                                    });
                        });
        // The integer posted here becomes the success flag of newUserRegistrationCompleted.
        // RETURN_UNITY_REGISTER_RESULT below sends the same funcName from a boolean instead.
        LiveEventBus.get("NOTIFY_UNITY_LOGIN_RESULT", Integer.class)
                .observe(
                        this,
                        (state) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("newUserRegistrationCompleted");
                                message.setData("");
                                message.setSuccess(state);
                                UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", GsonUtils.toJson(message));
                            });

                        }
                );

        // Converts the boolean to a 1 or 0 success flag in notifyRegisterResult. Unlike the
        // integer channel above, it sends on the posting thread.
        LiveEventBus
                .get("RETURN_UNITY_REGISTER_RESULT", Boolean.class)
                .observe(
                        this,
                        (state) -> {
                            notifyRegisterResult(state);
                        });

        // The posted string is passed through unchanged as the data of openUnityTryOnPage.
        LiveEventBus.get("UPDATE_UNITY_TRY_ON", String.class)
                .observe(
                        this,
                        (promptType) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("openUnityTryOnPage");
                                message.setData(promptType);
                                UnityActivity.UnitySendMessage("MobileInterface",
                                        "ReceiveMessageFromClient",
                                        GsonUtils.toJson(message));
                            });

                        });

        // The posted string is passed through unchanged as the data of openUnityWearPage.
        LiveEventBus.get("UPDATE_UNITY_WEAR", String.class)
                .observe(
                        this,
                        (promptType) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("openUnityWearPage");
                                message.setData(promptType);
                                UnityActivity.UnitySendMessage("MobileInterface",
                                        "ReceiveMessageFromClient",
                                        GsonUtils.toJson(message));
                            });

                        });

        // Tells Unity its view is visible again. The message has no data, whatever boolean was
        // posted.
        LiveEventBus.get("UPDATE_UNITY_BACK", Boolean.class)
                .observe(
                        this,
                        (isRefresh) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("viewWillAppear");
                                UnityActivity.UnitySendMessage("MobileInterface",
                                        "ReceiveMessageFromClient",
                                        GsonUtils.toJson(message));
                            });

                        });

        // Asks Unity to reload its own resource store. The posted boolean is not sent along.
        LiveEventBus.get("NOTIFY_UNITY_REFRESH_PROP_LIST", Boolean.class)
                .observe(
                        this,
                        (refresh) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("updateSelfResourceStore");
                                message.setData("");
                                UnityActivity.UnitySendMessage("MobileInterface",
                                        "ReceiveMessageFromClient",
                                        GsonUtils.toJson(message));
                            });

                        });

        // Forwards the album result to Unity under openSystemAlbum. It sends on the posting
        // thread, without a UI-thread hop.
        LiveEventBus
                .get("SYSTEM_ALBUM_TO_UNITY", String.class)
                .observe(
                        this,
                        (data) -> {
                            UnityMessage message = new UnityMessage();
                            message.setFuncName("openSystemAlbum");
                            message.setData(data);
                            UnityActivity.UnitySendMessage("MobileInterface",
                                    "ReceiveMessageFromClient",
                                    GsonUtils.toJson(message));
                        });

        // This channel and SELECT_FRIEND_TO_UNITY both reply under skipNative, matching the
        // request Unity sent to skipNative(). The payload tells Unity which kind of selection came
        // back.
        LiveEventBus
                .get("SELECT_MAP_TO_UNITY", String.class)
                .observe(
                        this,
                        (data) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("skipNative");
                                message.setData(data);
                                UnityActivity.UnitySendMessage("MobileInterface",
                                        "ReceiveMessageFromClient",
                                        GsonUtils.toJson(message));
                            });

                        });

        LiveEventBus
                .get("SELECT_FRIEND_TO_UNITY", String.class)
                .observe(
                        this,
                        (data) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("skipNative");
                                message.setData(data);
                                UnityActivity.UnitySendMessage("MobileInterface",
                                        "ReceiveMessageFromClient",
                                        GsonUtils.toJson(message));
                            });

                        });

        // Returns the chosen players to Unity as the openSelectPlayerPage result.
        LiveEventBus
                .get("SELECT_PLAYERS_TO_UNITY", String.class)
                .observe(
                        this,
                        (data) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("openSelectPlayerPage");
                                message.setData(data);
                                UnityActivity.UnitySendMessage("MobileInterface",
                                        "ReceiveMessageFromClient",
                                        GsonUtils.toJson(message));
                            });
                        });
        // Handles a photo picked on the landscape album screen. When from is "openAlbumDirect",
        // the tag that openAlbumDirect passes to the picker, the reply goes under that name;
        // otherwise it goes under openProfilePage. An empty imageUrl sends nothing, and parse
        // errors or a null from are only logged.
        LiveEventBus
                .get("SELECT_PHOTO_LAND", String.class)
                .observe(
                        this,
                        (data) -> {
                            if (!StringUtils.isEmpty(data)) {
                                try {
                                    SelectTickOffBean clockInPhotoSelectTickOffBean = GsonUtils.fromJson(data, SelectTickOffBean.class);
                                    String portraitUrl = clockInPhotoSelectTickOffBean.getImageUrl();
                                    String compressUrl = clockInPhotoSelectTickOffBean.getThumbUrl();
                                    String ocId = clockInPhotoSelectTickOffBean.getOcId();
                                    int guideId = clockInPhotoSelectTickOffBean.getGuideId();

                                    if (!StringUtils.isEmpty(portraitUrl)) {
                                        UnityMessage unityMessage = new UnityMessage();
                                        if (clockInPhotoSelectTickOffBean.getFrom().equals("openAlbumDirect")) {
                                            unityMessage.setFuncName("openAlbumDirect");
                                        } else {
                                            unityMessage.setFuncName("openProfilePage");
                                        }

                                        UpdateImageUrlToUnityData imageUrlBean = new UpdateImageUrlToUnityData();
                                        imageUrlBean.setPortraitUrl(portraitUrl);
                                        imageUrlBean.setCompressUrl(compressUrl);
                                        imageUrlBean.setGuideId(guideId);
                                        imageUrlBean.setOcId(ocId);
                                        imageUrlBean.setPhotoId(clockInPhotoSelectTickOffBean.getPhotoId());
                                        unityMessage.setData(GsonUtils.toJson(imageUrlBean));
                                        UnityActivity.UnitySendMessage("MobileInterface",
                                                "ReceiveMessageFromClient",
                                                GsonUtils.toJson(unityMessage));
                                    }
                                } catch (Exception e) {
                                    LogUtils.e(TAG, e.getMessage());
                                }
                            }
                        });

        // Sends the returned string to Unity as the youtubeUrl of an openLandH5Page message.
        LiveEventBus
                .get("NOTIFY_UNITY_BACK", String.class)
                .observe(
                        this,
                        (data) -> {
                            notifyH5Back(data);
                        });

        // Registered without a type, so a post of any payload on this channel triggers
        // notifyQuitUnity.
        LiveEventBus
                .get("NOTIFY_UNITY_CLOSE_LOADING")
                .observe(
                        this,
                        (data) -> {
                            notifyQuitUnity();
                        });

        // Tells Unity the native store page has closed, through a closeNativePage message built
        // from NativePageInfo(0).
        LiveEventBus
                .get("NOTIFY_STORE_BACK_UNITY", String.class)
                .observe(
                        this,
                        (data) -> {
                            UnityMessage message = new UnityMessage();
                            message.setFuncName("closeNativePage");
                            message.setData(GsonUtils.toJson(new NativePageInfo(0)));
                            UnityActivity.UnitySendMessage("MobileInterface",
                                    "ReceiveMessageFromClient",
                                    GsonUtils.toJson(message));
                        });

        // Pass-through: the story-mode resource selection reaches Unity unchanged as
        // openStoryResPage data.
        LiveEventBus
                .get("STORY_MODE_RES_PAGE", String.class)
                .observe(
                        this,
                        (data) -> {
                            UnityMessage message = new UnityMessage();
                            message.setFuncName("openStoryResPage");
                            message.setData(data);
                            UnityActivity.UnitySendMessage("MobileInterface",
                                    "ReceiveMessageFromClient",
                                    GsonUtils.toJson(message));
                        });

        // Pass-through of the raw payload under openChangeProfilePage, unlike
        // CHANGE_IMAGEURL_TO_UNITY, which wraps the URL first.
        LiveEventBus
                .get("UNITY_RETURN_CHANGE_PROFILE", String.class)
                .observe(
                        this,
                        (data) -> {
                            UnityMessage message = new UnityMessage();
                            message.setFuncName("openChangeProfilePage");
                            message.setData(data);
                            UnityActivity.UnitySendMessage("MobileInterface",
                                    "ReceiveMessageFromClient",
                                    GsonUtils.toJson(message));
                        });

        // Pass-through of the publish screen's result under openPublishPage.
        LiveEventBus
                .get("UNITY_RETURN_PUBLISH_SPACE", String.class)
                .observe(
                        this,
                        (data) -> {
                            UnityMessage message = new UnityMessage();
                            message.setFuncName("openPublishPage");
                            message.setData(data);
                            UnityActivity.UnitySendMessage("MobileInterface",
                                    "ReceiveMessageFromClient",
                                    GsonUtils.toJson(message));
                        });

        // Billing works as request and reply: getPriceList, startBillingFlow and
        // checkBillingClientConnectStatus hand their requests to unityProxy, and the results come
        // back on this channel and the next two.
        LiveEventBus
                .get("UNITY_RETURN_RECHARGE_LIST", String.class)
                .observe(
                        this,
                        (data) -> {
                            notifyRechargeListBack(data);
                        });
        LiveEventBus
                .get("UNITY_START_BILLING_FLOW_CALLBACK", String.class)
                .observe(
                        this,
                        (data) -> {
                            startBillingFlowCallback(data);
                        });
        LiveEventBus
                .get("UNITY_CHECK_BILLING_CONNECT_CALLBACK", Boolean.class)
                .observe(
                        this,
                        (data) -> {
                            checkBillingClientConnectStatusBack(data);
                        });
        // Fires when the achievements screen closes. backAchievement tells Unity under the same
        // name that openAchievement was called with.
        LiveEventBus
                .get("ACHIEVEMENT_BACK_TO_UNITY", Boolean.class)
                .observe(
                        this,
                        (data) -> {
                            backAchievement(data);
                        });
        // Posted when native navigation returns to the game. notifyNativeBack sends backToNative
        // to Unity.
        LiveEventBus
                .get("NOTIFY_NATIVE_BACK", Boolean.class)
                .observe(
                        this,
                        (refresh) -> {
                            notifyNativeBack();
                        });

        // Posted when the app comes back to the foreground. notifyAppBack relays it to Unity.
        LiveEventBus
                .get("NOTIFY_APP_BACK", Boolean.class)
                .observe(
                        this,
                        (refresh) -> {
                            notifyAppBack();
                        });

        // Forwards the local path of a saved avatar image to Unity through
        // saveProfilePictureToSandbox.
        LiveEventBus
                .get("SAVE_AVATAR_TO_SANDBOX", String.class)
                .observe(
                        this,
                        (localPath) -> {
                            saveProfilePictureToSandbox(localPath);
                        });

        // Ignored when no uid is stored locally. Otherwise TiktokBindUtils parses the response
        // and, through the callback, Unity receives an onApiCallBack with the user name and openId
        // as a Tiktok AuthInfo and success 1.
        LiveEventBus
                .get("TIKTOK_RESPONSE", String.class)
                .observe(
                        this,
                        (data) -> {
                            String uid = MMKVUtils.getCustomLocalUid();
                            if (StringUtils.isEmpty(uid)) return;
                            TiktokBindUtils.INSTANCE.handleTiktokResponse(data, new Function2<String, String, Unit>() {

                                @Override
                                public Unit invoke(String userName, String openId) {
                                    AuthInfo authInfo = new AuthInfo();
                                    authInfo.setUnionid(openId);
                                    authInfo.setUsername(userName);
                                    authInfo.setPlatform(PlatformType.Tiktok.getType());
                                    UnityMessage message = new UnityMessage();
                                    message.setFuncName("onApiCallBack");
                                    message.setData(GsonUtils.toJson(authInfo));
                                    message.setSuccess(1);
                                    UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", GsonUtils.toJson(message));
                                    return null;
                                }
                            });

                        });

        // Refreshes VIP status whenever any value is posted.
        LiveEventBus
                .get("UPDATE_VIP_STATUS", Boolean.class)
                .observe(
                        this,
                        (data) -> {
                            VipUtils.INSTANCE.update();
                        });

        // Sends the new language code to Unity first, then applies HomePageManager's translation
        // hotfix, both on the UI thread.
        LiveEventBus
                .get("SWITCH_LANGUAGE", String.class)
                .observe(
                        this,
                        (languageCode) -> {
                            ThreadUtils.runOnUiThread(() -> {
                                SwitchLanguage switchLanguage = new SwitchLanguage();
                                switchLanguage.setLanguageCode(languageCode);
                                UnityMessage message = new UnityMessage();
                                message.setFuncName("switchLanguage");
                                message.setData(GsonUtils.toJson(switchLanguage));
                                UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", GsonUtils.toJson(message));
                                HomePageManager.INSTANCE.translationHotfix();
                            });
                        });
    }

    private void initViewModel() {
        // Each manager is bound with this activity, and each is released in onDestroy, so a new
        // manager added here needs a matching destroy call there.
        TextCheckManager.initViewModel(this, this);
        BindThirdAccountManager.initViewModel(this, this);
        LinkThirdAccountManager.initViewModel(this, this);
    }

    private void initPlayerView() {
        // Init events are reported before the player exists so that the time from the call to the
        // created player can be measured.
        reportUnityInit();

        reportUnityPlayerEvent(UNITY_INIT_START);
        boolean created = createPlayer();
        reportUnityPlayerEvent(UNITY_INIT_END);
        // StartUnity is sent only when createPlayer reports success. Its funcName and data are
        // empty because the method name alone selects the action on the Unity side.
        if (created) {
            UnityMessage message = new UnityMessage();
            message.setFuncName("");
            message.setData("");
            UnityActivity.UnitySendMessage("MobileInterface",
                    "StartUnity",
                    GsonUtils.toJson(message));
        }
    }

    /**
     * Reports bud_call_unity and bud_init_unity with one shared parameter map. The map has no room
     * fields, unlike getBaseParams. seq is already filled, because onCreate sets it before
     * initView runs.
     */
    private void reportUnityInit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("scene", sceneType);
        params.put("subType", subType);
        params.put("mapId", mapId);
        params.put("downtownId", downtownId);
        params.put("seq", seq);

        LogEventEntity logEventEntity = new LogEventEntity(0, "bud_call_unity", params);
        LiveEventBus.get("LOG_EVENT_CLIENT").broadcast(GsonUtils.toJson(logEventEntity), true, true);

        LogEventEntity logEventEntity2 = new LogEventEntity(0, "bud_init_unity", params);
        LiveEventBus.get("LOG_EVENT_CLIENT").broadcast(GsonUtils.toJson(logEventEntity2), true, true);
    }

    /**
     * Tells Unity the native keyboard is gone. Exceptions are dropped so that closing the overlay
     * always finishes.
     */
    private void notifyUnityKeyboard() {
        try {
            UnityMessage message = new UnityMessage();
            message.setFuncName("hideKeyboard");
            message.setData("");
            UnityActivity.UnitySendMessage("MobileInterface",
                    "ReceiveMessageFromClient",
                    GsonUtils.toJson(message));
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 弹出输入框和键盘
     */
    public void showEditText() {
        // Shows the overlay and the cover and then opens the soft keyboard on the comment field.
        // The cover keeps taps from reaching the game while the editor is open.
        editLayout.setVisibility(View.VISIBLE);
        coverGame.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(gameCommmentEditText);
    }

    /**
     * 隐藏输入框和键盘
     */
    public void hideEditText() {
        // Hides the cover, the editor and the keyboard, hides the navigation bar again for
        // immersive play, and finally tells Unity through notifyUnityKeyboard.
        coverGame.setVisibility(View.GONE);
        editLayout.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(gameCommmentEditText);
        BarUtils.setNavBarVisibility(this, false);
        notifyUnityKeyboard();
    }

    /**
     * 获取屏幕的宽度
     *
     * @return 返回屏幕的宽度
     */
    public int getScreenWidth() {
        // Returns -1 when no WindowManager is available. On API 17 and later it uses getRealSize,
        // which includes system bars; older levels fall back to getSize.
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point outSize = new Point();

        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 17) {
            wm.getDefaultDisplay().getRealSize(outSize);
        } else {
            wm.getDefaultDisplay().getSize(outSize);
        }
        return outSize.x;
    }

    @Override
    protected void bringBackGameViewToFront() {
        reportUnityPlayerEvent(BRING_UNITY_TO_FRONT_START);
        // The base class brings the game view back to the front. Two seconds later the window
        // background is set to white.
        super.bringBackGameViewToFront();
        ThreadUtils.runOnUiThreadDelayed(() -> {
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        }, 2000L);
        reportUnityPlayerEvent(BRING_UNITY_TO_FRONT_END);
    }

    /**
     * May return null once the game has exited or the activity has been destroyed.
     */
    public static UnityPlayerActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the playing flag. onResume sets it again, but only for subtypes that mean play
        // mode.
        MMKVUtils.INSTANCE.setCurrentIsPlayUnity(false);
    }

    @Override
    protected void onPause() {
        // Marks Unity as not running between the pause events, then broadcasts the JSON of
        // callSource and sceneType on GAME_PAUSE and refreshes VIP status.
        reportUnityPlayerEvent(UNITY_PAUSE_START);
        super.onPause();
        UnityNotificationManager.setIsUnityRunning(false);
        reportUnityPlayerEvent(UNITY_PAUSE_END);
        GameLiveEventBusData data = new GameLiveEventBusData(callSource, sceneType);
        LiveEventBus.get("GAME_PAUSE").broadcast(GsonUtils.toJson(data), true, true);
        LiveEventBus.get("UMENG_GAME_PAUSE").broadcast(true, true, true);
        VipUtils.INSTANCE.update();
    }


    @Override
    protected void onResume() {
        reportUnityPlayerEvent(UNITY_RESUME_START);
        super.onResume();
        UnityNotificationManager.setIsUnityRunning(true);
        reportUnityPlayerEvent(UNITY_RESUME_END);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();

        // Maps sceneType and subType to a screen name. For example, sceneType Prop with subType
        // Edit gives PropEdit. A pair with no branch leaves firebaseStr null, and the screen-view
        // event is then logged with no screen parameters. StoryMode compares against MySpaceEnum
        // values and Material against SubTypePropEnum values.
        String firebaseStr = null;
        if (sceneType == SceneTypeEnum.Experience.getType()) {
            if (subType == SubTypeExperienceEnum.Create.getType()) {
                // 创建页面
                firebaseStr = FirebaseScreenClassEnum.ExperienceEmpty.getValue();
            } else if (subType == SubTypeExperienceEnum.Play.getType()) {
                // 游玩模式
                MMKVUtils.INSTANCE.setCurrentIsPlayUnity(true);
                firebaseStr = FirebaseScreenClassEnum.ExperiencePlay.getValue();
            } else if (subType == SubTypeExperienceEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.ExperienceEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.Prop.getType()) {
            if (subType == SubTypePropEnum.Create.getType()) {
                // 创建页面
                firebaseStr = FirebaseScreenClassEnum.PropEmpty.getValue();
            } else if (subType == SubTypePropEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.PropEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.Clothes.getType()) {
            if (subType == SubTypeClothesEnum.Create.getType()) {
                // 创建页面
                firebaseStr = FirebaseScreenClassEnum.ClothEmpty.getValue();
            } else if (subType == SubTypeClothesEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.ClothEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.FacePainting.getType()) {
            if (subType == SubTypeFacePaintingEnum.Create.getType()) {
                // 创建页面
                firebaseStr = FirebaseScreenClassEnum.FacePaintingEmpty.getValue();
            } else if (subType == SubTypeFacePaintingEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.FacePaintingEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.MySpace.getType()) {
            if (subType == SubType.MySpaceEnum.Play.getType()) {
                // 游玩模式
                MMKVUtils.INSTANCE.setCurrentIsPlayUnity(true);
                firebaseStr = FirebaseScreenClassEnum.SpacePlay.getValue();
            } else if (subType == SubType.MySpaceEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.SpaceEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.Downtown.getType()) {
            if (subType == SubType.DowntownEnum.Create.getType()) {
                // 创建页面
                firebaseStr = FirebaseScreenClassEnum.DowntownEmpty.getValue();
            } else if (subType == SubType.DowntownEnum.Play.getType()) {
                // 游玩模式
                MMKVUtils.INSTANCE.setCurrentIsPlayUnity(true);
                firebaseStr = FirebaseScreenClassEnum.DowntownPlay.getValue();
            } else if (subType == SubType.DowntownEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.DowntownEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.StoryMode.getType()) {
            if (subType == SubType.MySpaceEnum.Create.getType()) {
                // 创建页面
                firebaseStr = FirebaseScreenClassEnum.StoryModeEmpty.getValue();
            } else if (subType == SubType.MySpaceEnum.Play.getType()) {
                // 游玩模式
                MMKVUtils.INSTANCE.setCurrentIsPlayUnity(true);
                firebaseStr = FirebaseScreenClassEnum.StoryModePlay.getValue();
            } else if (subType == SubType.MySpaceEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.StoryModeEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.Material.getType()) {
            if (subType == SubTypePropEnum.Create.getType()) {
                // 创建页面
                firebaseStr = FirebaseScreenClassEnum.MaterialEmpty.getValue();
            } else if (subType == SubTypePropEnum.Edit.getType()) {
                // 编辑模式
                firebaseStr = FirebaseScreenClassEnum.MaterialEdit.getValue();
            }
        } else if (sceneType == SceneTypeEnum.PersonImage.getType()) {
            if (subType == SubTypePersonImageEnum.FirstEnter.getType()) {
                // 新用户入口
                firebaseStr = FirebaseScreenClassEnum.ImageFirst.getValue();
            } else if (subType == SubTypePersonImageEnum.SettingInto.getType()) {
                // 设置页入口
                firebaseStr = FirebaseScreenClassEnum.ImageSetting.getValue();
            } else if (subType == SubTypePersonImageEnum.ModifyHeadImage.getType()) {
                // 头像页修改
                firebaseStr = FirebaseScreenClassEnum.ImageModifyHead.getValue();
            } else if (subType == SubTypePersonImageEnum.UserPage.getType()) {
                // 用户页入口
                firebaseStr = FirebaseScreenClassEnum.ImageUserPage.getValue();
            }
        } else if (sceneType == SceneTypeEnum.PropPreview.getType()) {
            // 单个道具的预览界面
            firebaseStr = FirebaseScreenClassEnum.PropPreview.getValue();
        } else if (sceneType == SceneTypeEnum.ClothesPreview.getType()) {
            // 单个服装的预览界面
            firebaseStr = FirebaseScreenClassEnum.ClothPreview.getValue();
        } else if (sceneType == SceneTypeEnum.FacePaintingPreview.getType()) {
            // 单个贴纸的预览界面
            firebaseStr = FirebaseScreenClassEnum.FacePaintingPreview.getValue();
        } else if (sceneType == SceneTypeEnum.MaterialPreview.getType()) {
            // 单个材质的预览界面
            firebaseStr = FirebaseScreenClassEnum.MaterialPreview.getValue();
        }
        if (!TextUtils.isEmpty(firebaseStr)) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, firebaseStr);
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, firebaseStr);
        }
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);


        // System UI is hidden on every resume, because returning from a native screen can bring
        // the bars back.
        UIUtils.hideSystemUI(this);
        GameLiveEventBusData data = new GameLiveEventBusData(callSource, sceneType);
        LiveEventBus.get("GAME_RESUME").broadcast(GsonUtils.toJson(data), true, true);
        LiveEventBus.get("UMENG_GAME_RESUME").broadcast(true, true, true);
        // Lets the proxy act on re-entry from a native page after the resume broadcasts have gone
        // out.
        if (unityProxy != null)
            unityProxy.onEnterUnityFromNative();
    }

    @Override
    public void finish() {
        // Deliberately a no-op: this activity is never closed through finish().
    }

    /**
     * "2" opens the map picker and "0" opens the friend picker, set to add to the display board
     * with the user included. Any other value does nothing. The data must not be null, since
     * equals is called on it. The choice comes back through SELECT_MAP_TO_UNITY or
     * SELECT_FRIEND_TO_UNITY.
     */
    public void skipNative(String data) {
        if (data.equals("2")) {
            // 选地图
            Intent intent = new Intent(this, UnitySelectMapLandActivity.class);
            startActivity(intent);
        } else if (data.equals("0")) {
            // 选好友
            Bundle bundle = new Bundle();
            bundle.putString("type", "addToDisplayBoard");
            bundle.putInt("isIncludeSelf", 1);
            UnitySelectFriendsLandActivity.launch(this, bundle);
        }
    }

    /**
     * Opens the landscape profile page for the given uid. An empty or null uid is ignored.
     */
    public void openPersonalHomePage(String userUid) {
        if (!TextUtils.isEmpty(userUid)) {
            PersonalLandscapeActivity.Companion.newInstance(this, userUid);
        }
    }

    /**
     * Opens the topic detail page for the hashtag id in the JSON, using jump type Map. A missing
     * id or JSON that fails to parse is ignored.
     */
    public void openHashtagDetail(String data) {
        OpenHashtagDetail req = BudGsonUtils.fromJson(data, OpenHashtagDetail.class);
        if (req != null && !TextUtils.isEmpty(req.getHashtagId())) {
            TopicDetailActivity.Companion.toTopicDetail(this, req.getHashtagId(), HashTagJumpType.Map);
        }
    }

    public void openPlayAndHangoutPage(String data) {

    }

    /**
     * mInstance is cleared first so other code stops treating this activity as live. Play scenes
     * post EXIT_EDIT_U3D with Unity's message to other processes and then exit through the proxy,
     * while avatar and preview scenes use the avatar or image exit. Either way Unity then receives
     * notifyBackToHome.
     */
    public void exitGame(String message) {
        mInstance = null;
        if (isPlayMode()) {
            LiveEventBus.get("EXIT_EDIT_U3D").postAcrossProcess(message);
            this.unityProxy.unityExitGame();
        } else {
            this.unityProxy.unityExitAvatarOrImage(sceneType);
        }
        notifyBackToHome();
    }

    public void homePageWillAppeare(String data) {
    }

    /**
     * albumType 1 opens a photo picker, portrait or landscape according to orientation, with
     * local-path, crop and aspect-ratio extras. Any other albumType opens the video picker with no
     * extras. Empty data or a null parse result does nothing, and all exceptions are dropped. The
     * picked item returns through SYSTEM_ALBUM_TO_UNITY.
     */
    public void openSystemAlbum(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                UnityAlbumType unityAlbumType = GsonUtils.fromJson(data, UnityAlbumType.class);
                if (unityAlbumType != null) {
                    int albumType = unityAlbumType.getAlbumType();
                    int isCrop = unityAlbumType.isCrop();
                    boolean isOrientation = unityAlbumType.getOrientation();
                    float cropAspectRatio = unityAlbumType.getCropAspectRatio();
                    Intent i = new Intent();
                    if (albumType != 1) {
                        i.setClass(this, UnitySelectVideoActivity.class);
                    } else {

                        if (isOrientation) {
                            i.setClass(this, SelectSystemPhotoActivity.class);
                        } else {
                            i.setClass(this, SelectSystemPhotoLandActivity.class);
                        }
                        i.putExtra("useLocalPath", 1);
                        i.putExtra("isCrop", isCrop);
                        i.putExtra("cropAspectRatio", cropAspectRatio);
                        i.putExtra("orientation", isOrientation);
                    }
                    startActivity(i);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Finishes the other Unity-stack activities before opening the personal album page.
     */
    public void gotoAlbum(String data) {
        UnityActivityStackManager.INSTANCE.finishAllActivities(true);
        AlbumActivity.Companion.newInstance(this, 0, "", "", "", "", "", CallSource.PersonalManagerPage);
    }


    /**
     * Game data directory under the app's internal files path. It ends with a slash so Unity can
     * append file names, and getLoginData sends it as dataDir.
     */
    public String getGameUserDataDir() {
        return PathUtils.getInternalAppFilesPath() + "/user/bud_cc_game_resources_761/data/unity/";
    }

    // Callback from U3D
    public void logEvent(String data) {
        if (!TextUtils.isEmpty(data)) {
            LiveEventBus.get("LOG_EVENT_U3D").broadcast(data, true, true);
        }
    }

    /**
     * Non-empty exception reports from Unity are rebroadcast unchanged on EXCEPTION_REPORT_U3D.
     */
    public void exceptionReport(String data) {
        if (!TextUtils.isEmpty(data)) {
            LiveEventBus.get("EXCEPTION_REPORT_U3D").broadcast(data, true, true);
        }
    }

    /**
     * Every lifecycle event carries the current scene, room, map and seq parameters from
     * getBaseParams, logged with type 0.
     */
    private void reportUnityPlayerEvent(String event) {
        HashMap<String, Object> publicParam = getBaseParams();

        LogEventEntity logEventEntity = new LogEventEntity(0, event, publicParam);
        LiveEventBus.get("LOG_EVENT_CLIENT").broadcast(GsonUtils.toJson(logEventEntity), true, true);
    }

    @Override
    protected HashMap<String, Object> getBaseParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("scene", sceneType);
        params.put("subType", subType);
        params.put("roomMode", roomMode);
        params.put("isPrivate", isPrivate);
        params.put("roomCode", roomCode);
        params.put("mapId", mapId);
        params.put("downtownId", downtownId);
        params.put("seq", seq);
        return params;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed here and in onKeyDown, so the system back action never reaches
        // the activity and Unity controls navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets IME actions submit text the way the confirm button does. Every listed action id,
     * including IME_NULL from an Enter key, runs the submit path and returns true to consume the
     * event. Other ids return false so the field handles them.
     */
    private class OnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_NULL:
                case EditorInfo.IME_ACTION_NONE:
                case EditorInfo.IME_ACTION_GO:
                case EditorInfo.IME_ACTION_SEARCH:
                case EditorInfo.IME_ACTION_SEND:
                case EditorInfo.IME_ACTION_NEXT:
                case EditorInfo.IME_ACTION_DONE:
                case EditorInfo.IME_ACTION_PREVIOUS:
                    // textSecurity 0 turns on the checked path with a loading spinner. Numeric
                    // mode (input mode 1) still skips the server check. Any other value sends the
                    // text at once.
                    if (peopleImageV2Bean.getTextSecurity() == 0) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        editComfirmBtn.setVisibility(View.INVISIBLE);
                        loadingLayout.setOnClickListener(null);
                        AnimationUtils.rotateLoading(loadingImage);

                        String comment = gameCommmentEditText.getText().toString();

                        // The cover's listener is removed so the overlay cannot be closed while a
                        // check is pending. updateUI puts it back on every outcome.
                        findViewById(R.id.coverGame).setOnClickListener(null);

                        if (currentInputMode == 1) {
                            sendTextToGame();
                            updateUI();
                        } else {
                            // Whitespace-only text is rejected locally with a toast before any
                            // server check is made.
                            if (StringUtils.isEmpty(comment.trim())) {
                                BudGameToastUtilKt.toBudGameToast("Please enter content");
                                updateUI();
                            } else {
                                // The text check is asynchronous. On success the text is sent to
                                // the game, on failure the returned message is shown as a toast,
                                // and both paths restore the UI.
                                TextCheckManager.getTextCheck(comment, source, new TextCheckManager.TextCheckCallback() {

                                    public void onSuccess() {
                                        sendTextToGame();
                                        updateUI();
                                    }

                                    public void onFailed(String data) {
                                        BudGameToastUtilKt.toBudGameToast(data);
                                        updateUI();
                                    }
                                });

                            }
                        }
                    } else {
                        sendTextToGame();
                        updateUI();
                    }
                    return true;
            }
            return false;
        }
    }


    /**
     * Undoes the submit state: the cover can close the editor again, the spinner stops, and the
     * confirm button shows again. Every submit branch calls it once it has finished.
     */
    final void updateUI() {
        coverGame.setOnClickListener((view) -> {
            if (DoubleCLickUtils.isNotFastClick(view)) {
                hideEditText();
            }
        });
        loadingLayout.setVisibility(View.GONE);
        editComfirmBtn.setVisibility(View.VISIBLE);
        loadingImage.clearAnimation();
    }

    /**
     * Input mode and text-check source come from the last showKeyboard call. The default of 1
     * means numeric mode, which skips the text check.
     */
    private int currentInputMode = 1;
    private int source = 0;

    /**
     * Shared by every keyboard session. It recolors the confirm button, warns about length and
     * rebuilds the button's click handler after each edit.
     */
    private TextWatcher watcher = new TextWatcher() {

        String currentText = "";
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text as it was before the edit. afterTextChanged replaces it only while
            // the text is within the limit.
            currentText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (gameCommmentEditText.getText().length() > 0) {
                editComfirmBtn.setTextColor(Color.parseColor("#3C3C3C"));
            } else {
                editComfirmBtn.setTextColor(Color.parseColor("#9E9E9E"));
            }

            // A maxLength of 0 from Unity means none was given, and 200 is used instead. The
            // length tip is only shown when Unity set a real limit.
            int maxSize = peopleImageV2Bean.getMaxLength();
            if (maxSize == 0) {
                maxSize = 200;
            }

            // Counts code points rather than UTF-16 units, so an emoji made of a surrogate pair
            // counts once. For example, "a😀" has length 3 but 2 code points.
            int charCount = gameCommmentEditText.getText().toString().codePointCount(0, gameCommmentEditText.getText().length());
            if (charCount > maxSize) {
                if (peopleImageV2Bean.getMaxLength() != 0) {
                    String tips = peopleImageV2Bean.getLengthTips();
                    ToastManager.INSTANCE.showToast(tips);
                }
            } else {
                currentText = s.toString();
            }
            // The button handler is rebuilt after each edit so its enabled state follows the text.
            gameCommmentEditTextBtnClick(peopleImageV2Bean.getTextSecurity());
        }
    };

    public void showKeyboard(String msg) {
        // Runs on the UI thread because it changes views. JSON that parses to null resets the
        // configuration to defaults instead of keeping the previous one.
        ThreadUtils.runOnUiThread(() -> {
            UgcShowKeyBoardBean ugcShowKeyBoardBean = GsonUtils.fromJson(msg, UgcShowKeyBoardBean.class);
            peopleImageV2Bean = ugcShowKeyBoardBean;
            if (peopleImageV2Bean == null) {
                peopleImageV2Bean = new UgcShowKeyBoardBean();
            }
            source = peopleImageV2Bean.getSource();

            // The input filter caps the text at maxLength, or at 100 when Unity gives none. A
            // LengthFilter counts UTF-16 units. The emoji filter is added only when isFilterEmoji
            // is 1.
            int maxSize = 100;
            if (peopleImageV2Bean.getMaxLength() > 0 ) {
                maxSize = peopleImageV2Bean.getMaxLength();
            }

            InputFilter[] inputFilters = {};
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxSize);
            if (peopleImageV2Bean.isFilterEmoji() == 1) {
                inputFilters = new InputFilter[]{
                        lengthFilter,
                        new EmojiExcludeFilter()
                };
            } else {
                inputFilters = new InputFilter[]{
                        lengthFilter
                };
            }
            gameCommmentEditText.setFilters(inputFilters);

            // An empty default text leaves whatever the field already holds.
            if (!StringUtils.isEmpty(peopleImageV2Bean.getDefaultText())) {
                gameCommmentEditText.setText(peopleImageV2Bean.getDefaultText());
            }

            // Values 2 to 7 match EditorInfo's GO, SEARCH, SEND, NEXT, DONE and PREVIOUS action
            // ids, so they are used directly as the IME action. Any other value means no action.
            // The no-extract flag stops the full-screen landscape editor from covering the game.
            switch (peopleImageV2Bean.getReturnKeyType()) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    gameCommmentEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | peopleImageV2Bean.getReturnKeyType());
                    break;
                default:
                    gameCommmentEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NONE);
                    break;
            }

            this.currentInputMode = peopleImageV2Bean.getInputMode();

            // Mode 2 is multi-line text with IME submit. Mode 1 is numeric: the phone input type
            // set second replaces the first, and the key listener accepts only the digits 0 to 9.
            // Any other mode is multi-line text without an IME listener.
            if (peopleImageV2Bean.getInputMode() == 2) {
                gameCommmentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                gameCommmentEditText.setSingleLine(false);
                gameCommmentEditText.setHorizontallyScrolling(false);
                gameCommmentEditText.setOnEditorActionListener(new OnEditorActionListener());
            } else if (peopleImageV2Bean.getInputMode() == 1) {
                gameCommmentEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                gameCommmentEditText.setSingleLine(false);
                gameCommmentEditText.setHorizontallyScrolling(true);
                gameCommmentEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                gameCommmentEditText.setKeyListener(new DigitsKeyListener() {
                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
                    }

                    @Override
                    protected char[] getAcceptedChars() {
                        char[] acceptedChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
                        return acceptedChars;
                    }
                });
                gameCommmentEditText.setOnEditorActionListener(new OnEditorActionListener());
            } else {
                gameCommmentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                gameCommmentEditText.setSingleLine(false);
                gameCommmentEditText.setHorizontallyScrolling(false);
            }

            // The password mask is applied only when inputFlag is 1.
            if (peopleImageV2Bean.getInputFlag() == 1) {
                gameCommmentEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Type 1 means Unity shows its own keyboard: the native overlay is hidden and Unity
            // gets a showKeyboard message with empty data. Any other type opens the native editor.
            if (peopleImageV2Bean.getType() == 1) {
                hideEditText();
                UnityMessage message = new UnityMessage();
                message.setFuncName("showKeyboard");
                message.setData("");
                UnityActivity.UnitySendMessage("MobileInterface",
                        "ReceiveMessageFromClient",
                        GsonUtils.toJson(message));
            } else {
                gameCommmentEditText.setHint("输入文本");
                showEditText();
            }
            // The watcher is attached and the button state is set right away, so a default text
            // enables confirm without any edit.
            gameCommmentEditText.addTextChangedListener(watcher);
            gameCommmentEditTextBtnClick(peopleImageV2Bean.getTextSecurity());
        });
    }

    /**
     * A non-empty field enables the confirm button and gives it a submit handler. An empty field
     * removes the handler and greys the button.
     */
    private void gameCommmentEditTextBtnClick(int textSecurity) {
        if (!gameCommmentEditText.getText().toString().equals("")) {
            editComfirmBtn.setBackground(getResources().getDrawable(R.drawable.game_keyboard_confirm_background_enable));
            editComfirmBtn.setTextColor(Color.parseColor("#3C3C3C"));
            editComfirmBtn.setOnClickListener((v) -> {
                if (DoubleCLickUtils.isNotFastClick(v)) {
                    // Before submitting, checks the length in UTF-16 units against Unity's
                    // maxLength. For example, with maxLength 10, an 11-unit text shows the length
                    // tip and is not sent. A limit of 0 skips this check.
                    if (peopleImageV2Bean != null && peopleImageV2Bean.getMaxLength() != 0 && gameCommmentEditText.getText().toString().length() > peopleImageV2Bean.getMaxLength()) {
                        BudGameToastUtilKt.toBudGameToast(peopleImageV2Bean.getLengthTips());
                        return;
                    }
                    // textSecurity was captured when this handler was built. It follows the same
                    // checked and unchecked paths as the IME listener above.
                    if (textSecurity == 0) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        editComfirmBtn.setVisibility(View.INVISIBLE);
                        loadingLayout.setOnClickListener(null);
                        AnimationUtils.rotateLoading(loadingImage);
                        String comment = gameCommmentEditText.getText().toString();
                        findViewById(R.id.coverGame).setOnClickListener(null);

                        if (currentInputMode == 1) {
                            sendTextToGame();
                            updateUI();
                        } else {
                            if (StringUtils.isEmpty(comment.trim())) {
                                BudGameToastUtilKt.toBudGameToast("Please enter content");
                                updateUI();
                            } else {
                                TextCheckManager.getTextCheck(comment, source, new TextCheckManager.TextCheckCallback() {

                                    public void onSuccess() {
                                        sendTextToGame();
                                        updateUI();
                                    }

                                    public void onFailed(String data) {
                                        BudGameToastUtilKt.toBudGameToast(data);
                                        updateUI();
                                    }
                                });

                            }
                        }
                    } else {
                        sendTextToGame();
                        updateUI();
                    }

                }
            });
        } else {
            editComfirmBtn.setOnClickListener(null);
            editComfirmBtn.setTextColor(Color.parseColor("#9E9E9E"));
            editComfirmBtn.setBackground(getResources().getDrawable(R.drawable.game_keyboard_confirm_background_unable));
        }
    }


    /**
     * Closes the editor, then reads the text and clears the field, so the next session starts
     * empty. The text goes to Unity as raw data under showKeyboard, the same name as the request
     * it answers.
     */
    final void sendTextToGame() {
        hideEditText();
        String comment = gameCommmentEditText.getText().toString();
        gameCommmentEditText.setText("");
        UnityMessage message = new UnityMessage();
        message.setFuncName("showKeyboard");
        message.setData(comment);
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * The JSON is parsed twice: first as ShareDialogParams to see whether the share comes from a
     * downtown room, then as the matching parameter type. The dialog gets an empty instance for
     * the unused kind, and from records the room kind. Parse errors are printed and no dialog is
     * shown.
     */
    private void openNativeShareDialog(String message) {
        if (!TextUtils.isEmpty(message)) {
            ShareDialogParams shareDialogParams = GsonUtils.fromJson(message, ShareDialogParams.class);
            if (shareDialogParams != null && shareDialogParams.isDowntownEnter()) {
                try {
                    NativeDowntownShareParams params = GsonUtils.fromJson(message, NativeDowntownShareParams.class);
                    from = "downtown_room";
                    ShareManager.showRoomDialog(this, new NativeShareParams(), params, from);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    NativeShareParams params = GsonUtils.fromJson(message, NativeShareParams.class);
                    if (sceneType == SceneTypeEnum.MySpace.getType()) {
                        from = "myspace_room";
                    } else {
                        from = "room";
                    }
                    ShareManager.showRoomDialog(this, params, new NativeDowntownShareParams(), from);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the landscape album picker for the given photo type, tagged "openAlbumDirect". The
     * SELECT_PHOTO_LAND handler uses that tag to reply under the same name.
     */
    public void openAlbumDirect(String param) {
        if (!StringUtils.isEmpty(param)) {
            try {
                OpenProfilePageParams openProfilePageParams = GsonUtils.fromJson(param, OpenProfilePageParams.class);
                int photoType = openProfilePageParams.getPhotoType();
                AlbumSelectLandActivity.launch(this, 0, photoType, null, "openAlbumDirect");
            } catch (Exception e) {
                LogUtils.eTag(TAG, e.getMessage());
            }
        }
    }

    /**
     * The returned string is placed in the youtubeUrl field of an openLandH5Page message.
     */
    private void notifyH5Back(String param) {
        OpenH5Params openH5Params = new OpenH5Params();
        openH5Params.setYoutubeUrl(param);
        UnityMessage message = new UnityMessage();
        message.setFuncName("openLandH5Page");
        message.setData(GsonUtils.toJson(openH5Params));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Opens this app's system settings page so the user can change permissions.
     */
    public void openNativeSettingsPage(String settingParam) {
        NotificationManager.getAppDetailSettingIntent(this);
    }

    /**
     * isCheck 0 only queries and reports state, while isCheck 1 shows the system request. Grant
     * types sent back: 0 when never asked, 2 when granted, 1 when denied but the rationale may
     * still be shown, and 3 when denied with no rationale. Only permissionType 0, the microphone,
     * is handled.
     */
    public void requestNativePermission(String param) {
        if (!StringUtils.isEmpty(param)) {
            PermissionRequestParams permissionRequestParams = GsonUtils.fromJson(param, PermissionRequestParams.class);
            int permissionType = permissionRequestParams.getPermissionType();
            int isCheck = permissionRequestParams.isCheck();
            if (isCheck == 0) {
                // request
                if (permissionType == 0) {
                    // The first-request flag stays true until an actual request is made below, so
                    // before that Unity is told "never asked" without any system check.
                    boolean isFirst = MMKVUtils.getIsFirstRequestPermission();
                    if (isFirst) {
                        UnityMessage unityMessage = new UnityMessage();
                        unityMessage.setFuncName("requestNativePermission");
                        PermissionBean permissionBean = new PermissionBean();
                        permissionBean.setPermissionType(permissionType);
                        permissionBean.setGrantType(0);
                        unityMessage.setData(GsonUtils.toJson(permissionBean));
                        UnityActivity.UnitySendMessage("MobileInterface",
                                "ReceiveMessageFromClient",
                                GsonUtils.toJson(unityMessage));
                    } else {
                        // check if has record_audio permission
                        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                            // has permission
                            PermissionBean permissionBean = new PermissionBean();
                            permissionBean.setPermissionType(permissionType);
                            permissionBean.setGrantType(2);

                            UnityMessage unityMessage = new UnityMessage();
                            unityMessage.setFuncName("requestNativePermission");
                            unityMessage.setData(GsonUtils.toJson(permissionBean));
                            UnityActivity.UnitySendMessage("MobileInterface",
                                    "ReceiveMessageFromClient",
                                    GsonUtils.toJson(unityMessage));
                        } else {
                            // After a denial, a false rationale means the user chose not to be
                            // asked again, so Unity is told to send the user to settings (3)
                            // instead of asking again (1).
                            boolean shouldRequest = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
                            PermissionBean permissionBean = new PermissionBean();
                            permissionBean.setPermissionType(permissionType);
                            permissionBean.setGrantType(1);
                            if (!shouldRequest) {
                                permissionBean.setGrantType(3);
                            }

                            UnityMessage unityMessage = new UnityMessage();
                            unityMessage.setFuncName("requestNativePermission");
                            unityMessage.setData(GsonUtils.toJson(permissionBean));
                            UnityActivity.UnitySendMessage("MobileInterface",
                                    "ReceiveMessageFromClient",
                                    GsonUtils.toJson(unityMessage));
                        }
                    }
                }
            } else if (isCheck == 1) {
                // Requests the microphone with code 1023 on API 23 and later and records that a
                // request was made. The outcome arrives in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissionType == 0) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1023);
                        MMKVUtils.saveIsFirstRequestPermission(false);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Walks each returned permission. A microphone result goes to Unity with the same grant
        // types as requestNativePermission, whatever the request code.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                    boolean shouldRequest = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
                    PermissionBean permissionBean = new PermissionBean();
                    permissionBean.setPermissionType(0);
                    permissionBean.setGrantType(1);
                    if (!shouldRequest) {
                        permissionBean.setGrantType(3);
                    }

                    UnityMessage unityMessage = new UnityMessage();
                    unityMessage.setFuncName("requestNativePermission");
                    unityMessage.setData(GsonUtils.toJson(permissionBean));
                    UnityActivity.UnitySendMessage("MobileInterface",
                            "ReceiveMessageFromClient",
                            GsonUtils.toJson(unityMessage));
                }
            } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                    PermissionBean permissionBean = new PermissionBean();
                    permissionBean.setPermissionType(0);
                    permissionBean.setGrantType(2);

                    UnityMessage unityMessage = new UnityMessage();
                    unityMessage.setFuncName("requestNativePermission");
                    unityMessage.setData(GsonUtils.toJson(permissionBean));
                    UnityActivity.UnitySendMessage("MobileInterface",
                            "ReceiveMessageFromClient",
                            GsonUtils.toJson(unityMessage));
                }
            }

            //授权的处理
            if (requestCode == 1020) {
                MMKVUtils.saveIsFirstRequestWriteStoragePermission(false);
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if (currentBitmap != null)
                        ShareHelper.imageShareToAlbum(getApplicationContext(), currentBitmap, new ShareToAlbumCallback() {
                            @Override
                            public void shareToAlbumSuccess() {
                            }

                            @Override
                            public void shareToAlbumFailed(String error) {
                            }
                        });
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void closeSession(String data) {
        LiveEventBus.get("CLOSE_SESSION").postAcrossProcess(data);
    }

    /**
     * Downloads the image and saves it to the album. API 29 and later and API below 23 save at
     * once, since no runtime write permission applies. Between these, the write permission is
     * checked first: it is requested (code 1020) on the first attempt or while a rationale is
     * allowed, and otherwise a dialog explains how to enable it.
     */
    public void uploadToAlbum(String data) {
        if (!StringUtils.isEmpty(data)) {
            try {
                AlbumRequest request = GsonUtils.fromJson(data, AlbumRequest.class);
                if (request != null) {
                    String imgUrl = request.getFilePath();
                    if (imgUrl != null && !imgUrl.isEmpty()) {
                        BitmapDownloadUtils.getBitmapFromUrl(getApplicationContext(), imgUrl, bitmap -> {
                            if (bitmap != null) {
                                // Kept so the image can still be saved if the permission is
                                // granted later in onRequestPermissionsResult.
                                currentBitmap = bitmap;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    ShareHelper.imageShareToAlbum(getApplicationContext(), bitmap, new ShareToAlbumCallback() {
                                        @Override
                                        public void shareToAlbumSuccess() {
                                        }

                                        @Override
                                        public void shareToAlbumFailed(String shareFailed) {
                                        }
                                    });
                                } else {
                                    int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                                        ShareHelper.imageShareToAlbum(getApplicationContext(), bitmap, new ShareToAlbumCallback() {
                                            @Override
                                            public void shareToAlbumSuccess() {
                                            }

                                            @Override
                                            public void shareToAlbumFailed(String shareFailed) {
                                            }
                                        });
                                    } else {
                                        boolean isFirstRequest = MMKVUtils.getIsFirstRequestWriteStoragePermission();
                                        boolean shouldRequest = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        if (isFirstRequest || shouldRequest) {
                                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1020);
                                        } else {
                                            WriteStoragePermissionDialog.show(this);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }

                // The request is also posted to other processes on uploadToAlbum right away,
                // without waiting for the download.
                LiveEventBus.get("uploadToAlbum").postAcrossProcess(data);
            } catch (Exception e) {
                LogUtils.eTag(TAG, "uploadToAlbum(), " + e.getMessage());
            }
        }
    }

    /**
     * Passes the product ids from the JSON to the proxy. The price list comes back through
     * UNITY_RETURN_RECHARGE_LIST.
     */
    public void getPriceList(String data) {
        GetPriceListReq req = BudGsonUtils.fromJson(data, GetPriceListReq.class);
        if (req != null) {
            this.unityProxy.unityGetPriceList(req.getProductIds());
        }
    }

    private void notifyRechargeListBack(String data) {
        UnityMessage message = new UnityMessage();
        message.setFuncName("notifyRechargeListBack");
        message.setData(data);
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * The raw JSON goes straight to the proxy. The result comes back through
     * UNITY_START_BILLING_FLOW_CALLBACK to startBillingFlowCallback.
     */
    public void startBillingFlow(String data) {
        this.unityProxy.unityStartBillFlow(data);
    }

    public void startBillingFlowCallback(String data) {
        UnityMessage message = new UnityMessage();
        message.setFuncName("startBillingFlow");
        message.setData(data);
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    public void checkBillingClientConnectStatus(String data) {
        this.unityProxy.unityGetIsGoogleConnected();
    }

    /**
     * Converts the posted connection state into a connectStatus of 1 or 0, since Unity reads a
     * number rather than a boolean.
     */
    public void checkBillingClientConnectStatusBack(Boolean data) {
        boolean connectStatus = data;
        int isConnected = connectStatus ? 1 : 0;
        UnityMessage message = new UnityMessage();
        message.setFuncName("checkBillingClientConnectStatus");
        JsonObject data1 = new JsonObject();
        data1.addProperty("connectStatus", isConnected);
        message.setData(GsonUtils.toJson(data1));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Opens the achievements screen. Its return is reported to Unity by backAchievement through
     * ACHIEVEMENT_BACK_TO_UNITY.
     */
    public void openAchievement(String data) {
        AchievementsLandActivity.launch(this, true);
    }

    public void backAchievement(Boolean param) {
        UnityMessage message = new UnityMessage();
        message.setFuncName("openAchievement");
        message.setData("");
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }


    @Override
    protected void onDestroy() {
        // Releases the three managers bound in initViewModel, detaches the game view, quits the
        // Unity agent and clears mInstance, all before super.onDestroy.
        LinkThirdAccountManager.destroy();
        TextCheckManager.destroy();
        BindThirdAccountManager.destroy();
        fl_game_view.removeAllViews();
        if (UnityAgentManager.INSTANCE != null) {
            UnityAgentManager.INSTANCE.quit();
        }
        mInstance = null;
        super.onDestroy();
    }

    /**
     * Opens a user profile through the proxy and clears the onboarding red dot. Nothing happens
     * when the proxy is null.
     */
    public void openUserPage(String userId) {
        if (this.unityProxy != null) {
            this.unityProxy.openUserProfilePage(userId);
            MMKVUtils.INSTANCE.saveOnBoardingRedDot(false);
        }
    }

    public void openSearchPage(String data) {
        if (this.unityProxy != null) {
            this.unityProxy.openSearchPage(data);
        }
    }

    /**
     * Finishes the Unity-stack activities before opening the notification list with every request
     * type.
     */
    public void openNotificationPage(String data) {
        UnityActivityStackManager.INSTANCE.finishAllActivities(true);
        NotificationActivity.newInstance(this, NotificationRequestType.All);
    }

    public void openFriendApplyPage(String data) {
        AppliesActivity.launch(this, 0, false);
    }

    public void openCodeRoomPage(String data) {
        Intent intent = new Intent(this, JoinGameRoomActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the public server page only when the JSON contains a downtown object.
     */
    public void openPublicRoomPage(String data) {
        DowntownInfoResp resp = BudGsonUtils.fromJson(data, DowntownInfoResp.class);
        if (resp != null) {
            DowntownInfo downtownInfo = resp.getDowntownInfo();
            if (downtownInfo != null) {
                DowntownPublicServerActivity.launch(this, downtownInfo);
            }
        }
    }

    /**
     * openCommunityPage and openChatPage open the same community screen, on tab 0 and tab 3. Both
     * first finish the Unity-stack activities.
     */
    public void openCommunityPage(String data) {
        UnityActivityStackManager.INSTANCE.finishAllActivities(true);
        CommunityActivity.Companion.launch(this, 0);
    }

    public void openQuickFollowPage(String data) {
        QuickFollowDetailActivity.newInstance(this, false);
    }

    public void openChatPage(String data) {
        UnityActivityStackManager.INSTANCE.finishAllActivities(true);
        CommunityActivity.Companion.launch(this, 3);
    }

    /**
     * Only type 1 is handled, and it asks HomePageManager for the unread direct-chat count.
     */
    public void getRedDotNum(String data) {
        GetHomePageRedReq req = BudGsonUtils.fromJson(data, GetHomePageRedReq.class);
        if (req != null) {
            int type = req.getType();
            if (type == 1) {
                HomePageManager.INSTANCE.getDMChatUnreadCount();
            }
        }
    }

    /**
     * Reports the stored onboarding red-dot flag as showRedDot.
     */
    public void getOnBoardingRed(String data) {
        JsonObject dataJson = new JsonObject();
        dataJson.addProperty("showRedDot", MMKVUtils.getOnBoardingRedDot());

        UnityMessage message = new UnityMessage();
        message.setFuncName("getOnBoardingRed");
        message.setData(GsonUtils.toJson(dataJson));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Reports the stored flag that says whether a third-party account should be bound.
     */
    public void getNeedBindTripartite(String data) {
        JsonObject dataJson = new JsonObject();
        dataJson.addProperty("needBindTripartite", MMKVUtils.getNeedBindTripartite());

        UnityMessage message = new UnityMessage();
        message.setFuncName("getNeedBindTripartite");
        message.setData(GsonUtils.toJson(dataJson));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Answers Unity's startup request with one JSON holding the login state and the full game
     * configuration.
     */
    public void getLoginData(String data) {
        UnityMessage message = new UnityMessage();
        message.setFuncName("getLoginData");
        UnityGetLoginDataResponse loginDataResponse = new UnityGetLoginDataResponse();
        // Login state 0 means logged in, 1 logged out, and 2 logged in while the no-real-logout
        // flag is set. For example, a stored login with that flag on gives 2. setEnterGameState
        // clears the flag.
        int loginState = MMKVUtils.INSTANCE.isLogin() ? 0 : 1;
        if (loginState == 0 && MMKVUtils.INSTANCE.isNoRealLogout()) {
            loginState = 2;
        }
        loginDataResponse.setLoginState(loginState);

        GetGameJsonResponse configData = new GetGameJsonResponse();
        GetGameJsonResponse.OnLineDataInfo onLineDataInfo = new GetGameJsonResponse.OnLineDataInfo();
        onLineDataInfo.setRoomMode(roomMode);
        onLineDataInfo.setPrivate(isPrivate);
        onLineDataInfo.setRoomCode(roomCode);
        onLineDataInfo.setEntrance(entrance);
        configData.setOnLineDataInfo(onLineDataInfo);

        GetGameJsonResponse.UgcUntiyMapDataInfo ugcUntiyMapDataInfo = new GetGameJsonResponse.UgcUntiyMapDataInfo();
        ugcUntiyMapDataInfo.setMapId(mapId);
        ugcUntiyMapDataInfo.setMapName(mapName);
        configData.setUgcMapDataInfo(ugcUntiyMapDataInfo);

        // mapBlock and the feature switches are parsed from stored JSON. A parse failure leaves
        // that field unset instead of failing the whole reply.
        GetGameJsonResponse.UnityConfigInfo unityConfigInfo = new GetGameJsonResponse.UnityConfigInfo();
        String mapBlock = MMKVUtils.INSTANCE.getMapBlock();
        if (!StringUtils.isEmpty(mapBlock)) {
            try {
                MapBlock mapBlockObj = GsonUtils.fromJson(mapBlock, MapBlock.class);
                unityConfigInfo.setMapBlock(mapBlockObj);
            } catch (Exception e) {
            }
        }
        unityConfigInfo.setAppVersion(AppUtils.getAppVersionName());
        unityConfigInfo.setCallUnityTimeStamp(callUnityTimeStamp.toString());
        unityConfigInfo.setDataDir(this.getGameUserDataDir());
        // Queen is 1 only when the stored uid equals queenUid.
        if (MMKVUtils.getCustomLocalUid().equals(queenUid)) {
            unityConfigInfo.setQueen(1);
        } else {
            unityConfigInfo.setQueen(0);
        }
        unityConfigInfo.setSeq(seq);
        unityConfigInfo.setTemplateId(templateId);
        unityConfigInfo.setTemplateUrl(templateUrl);
        unityConfigInfo.setWhiteUser(MMKVUtils.INSTANCE.getIsWhiteUser());
        unityConfigInfo.setMapDeveloper(MMKVUtils.INSTANCE.getIsMapDeveloper());
        String featSiwtch = MMKVUtils.getU3dFeatSwitch();
        if (!StringUtils.isEmpty(featSiwtch)) {
            try {
                U3dFeatSwitch featSwitchObj = GsonUtils.fromJson(featSiwtch, U3dFeatSwitch.class);
                unityConfigInfo.setFeatSwitch(featSwitchObj);
            } catch (Exception e) {
            }
        }
        configData.setConfigInfo(unityConfigInfo);

        GetGameJsonResponse.UnityBaseInfo unityBaseInfo = new GetGameJsonResponse.UnityBaseInfo();
        unityBaseInfo.setUid(MMKVUtils.getCustomLocalUid());
        unityBaseInfo.setBaseUrl("https://api.example");
        unityBaseInfo.setEnvironment("prod");
        unityBaseInfo.setDevice(DeviceUtils.getManufacturer());
        unityBaseInfo.setPlatform("android");
        unityBaseInfo.setLocale(LanguageUtils.getLocale());
        unityBaseInfo.setLang(LanguageUtils.getLanguageCode());
        unityBaseInfo.setGeneration(DeviceUtils.getModel());
        unityBaseInfo.setToken(MMKVUtils.INSTANCE.getCustomLocalToken());
        unityBaseInfo.setWalletAddress(MMKVUtils.getCustomLocalAddress());
        unityBaseInfo.setTimezone(LanguageUtils.getCurrentTimeZone());
        unityBaseInfo.setDeviceLanguage(LanguageUtils.getSystemLanguage());
        unityBaseInfo.setUuid(DeviceUtils.getUniqueDeviceId());
        configData.setBaseInfo(unityBaseInfo);

        // Map info is parsed only when the launch intent supplied it.
        if (!TextUtils.isEmpty(mapInfo)) {
            configData.setUnityMapInfo(GsonUtils.fromJson(mapInfo, GetGameJsonResponse.UnityMapInfo.class));
        }
        if (!TextUtils.isEmpty(userInfo)) {
            configData.setUnityUserInfo(GsonUtils.fromJson(userInfo, UserInfo.class));
        }
        // setUnityUserInfo is called again here, so the payload carries the locally stored uid,
        // name and portrait. The intent's user info still reaches Unity raw through
        // getPublicAvatarUserInfo.
        UserInfo localUserInfo = new UserInfo();
        localUserInfo.setUid(MMKVUtils.getCustomLocalUid());
        localUserInfo.setUserName(MMKVUtils.getCustomLocalUserName());
        localUserInfo.setPortraitUrl(MMKVUtils.getCustomLocalPortraitUrl());
        configData.setUnityUserInfo(localUserInfo);
        String sdkVersion = MMKVUtils.INSTANCE.getU3dSourcesConfigVersion();
        if (!TextUtils.isEmpty(sdkVersion)) {
            configData.setU3dSourcesConfigVersion(sdkVersion);
        }

        loginDataResponse.setBaseGameJson(configData);
        message.setData(GsonUtils.toJson(loginDataResponse));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Tells Unity where to write the profile cover image: a fixed file name in the user/img folder
     * of internal storage.
     */
    public void getProfilePath(String data) {
        UnityMessage message = new UnityMessage();
        message.setFuncName("getProfilePath");
        NativeProfileParam nativeProfileParam = new NativeProfileParam();
        nativeProfileParam.setImgName("coverImg.png");
        nativeProfileParam.setImgPath(PathUtils.getInternalAppFilesPath() + "/user/img/");
        message.setData(GsonUtils.toJson(nativeProfileParam));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Starts the language switch request for the code in the JSON. Invalid JSON is ignored.
     */
    public void sendSwitchLangRequest(String data) {
        final UnitySendSwitchLangReq unitySendSwitchLangReq = BudGsonUtils.fromJson(data, UnitySendSwitchLangReq.class);
        if (unitySendSwitchLangReq != null) {
            UnitySwitchLangRequest.switchLangRequest(this, unitySendSwitchLangReq.getLanguageCode());
        }
    }

    /**
     * Clears the no-real-logout flag, so getLoginData reports a plain logged-in state (0) from
     * then on.
     */
    public void setEnterGameState(String data) {
        MMKVUtils.INSTANCE.saveIsNoRealLogout(false);
    }

    /**
     * Logs out of the chat service and drops the socket connection before clearing stored login
     * data.
     */
    public void logout(String data) {
        RongyunManager.INSTANCE.rcLogout();
        TcpUtils.INSTANCE.disconnect();
        TokenExpiredUtils.cleanData();
    }

    /**
     * Offline requests fail at once: a toast, an empty UnitySendLoginResponse reply, and release
     * of the login helper's callback. Otherwise the login runs for the requested provider. Its
     * result first refreshes the proxy's login info, then goes to Unity and releases the callback.
     * JSON that parses to null sends no reply.
     */
    public void sendLoginRequest(String data) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(R.string.a_no_internet_connection_please_check_the_network));
            UnityMessage message = new UnityMessage();
            message.setFuncName("sendLoginRequest");
            UnitySendLoginResponse response = new UnitySendLoginResponse();
            message.setData(GsonUtils.toJson(response));
            UnityActivity.UnitySendMessage("MobileInterface",
                    "ReceiveMessageFromClient",
                    GsonUtils.toJson(message));
            ThirdAccountLoginHelper.INSTANCE.removeMCallback();
            return;
        }

        SendLoginRequestReq loginRequest = BudGsonUtils.fromJson(data, SendLoginRequestReq.class);
        if (loginRequest != null) {
            UnityLoginRequest.INSTANCE.login(this, loginRequest.getProvider(), response -> {
                if (this.unityProxy != null) {
                    this.unityProxy.getLoginInfo();
                }
                UnityMessage message1 = new UnityMessage();
                message1.setFuncName("sendLoginRequest");
                message1.setData(GsonUtils.toJson(response));
                UnityActivity.UnitySendMessage("MobileInterface",
                        "ReceiveMessageFromClient",
                        GsonUtils.toJson(message1));
                ThirdAccountLoginHelper.INSTANCE.removeMCallback();
            });
        }
    }

    /**
     * Sends the enter-game request and returns the response JSON to Unity under the same name.
     * Invalid JSON sends nothing.
     */
    public void sendEnterGameRequest(String data) {
        SendEnterGameRequestReq sendEnterGameRequestReq = BudGsonUtils.fromJson(data, SendEnterGameRequestReq.class);
        if (sendEnterGameRequestReq != null) {
            UnityLoginRequest.INSTANCE.sendEnterGameRequest(sendEnterGameRequestReq, data1 -> {
                UnityMessage message = new UnityMessage();
                message.setFuncName("sendEnterGameRequest");
                message.setData(GsonUtils.toJson(data1));
                UnityActivity.UnitySendMessage("MobileInterface",
                        "ReceiveMessageFromClient",
                        GsonUtils.toJson(message));
            });
        }
    }

    /**
     * Returns the command line unchanged.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent skips push handling but is still passed to the proxy; an auth request
        // only opens the consent screen, and only an intent carrying user info replaces it.
        if (intent != null) {
            // The new intent is handled directly. getIntent() still returns the launch intent
            // because setIntent is not called, and that launch intent is what unityHandlePushSkip
            // replays.
            handlePushSkip(intent);
            if (intent.hasExtra("unityUserInfo")) userInfo = intent.getStringExtra("unityUserInfo");
            if (intent.getBooleanExtra("isAuthRequest", false)) return;
        }
        this.unityProxy.onNewIntent(intent);
    }

    /**
     * Routes a notification or deep-link intent in a fixed order: an /openApp URI, then an auth
     * request, then the "skip" JSON in the bundle, then a skip nested in the chat push "message".
     * Every exception is dropped so a bad payload cannot crash the activity.
     */
    private void handlePushSkip(Intent data) {
        if (data != null) {
            try {
                if (handleOpenApp(data)) return;
                // An AUTH_FOR_CODE request (RouteActivity's isAuthRequest) opens the consent screen with its extras.
                if (data.getBooleanExtra("isAuthRequest", false)) {
                    startActivity(new Intent(this, BudAuthActivity.class).putExtra("bundle", data.getBundleExtra("bundle")));
                    return;
                }
                Bundle extras = data.getBundleExtra("bundle");
                if (extras != null) {
                    String skip = extras.getString("skip");
                    if (skip != null && !skip.isEmpty()) {
                        Skip s = GsonUtils.fromJson(skip, Skip.class);
                        if (s != null) {
                            PushManager.npcHandlePush(this, s, false);
                        }
                        // Tracks the push category with 1, using "" when the bundle has none.
                        String pushCategory = extras.getString("pushCategory");
                        MobUtils.pushTrack(pushCategory == null ? "" : pushCategory, 1);
                    } else {
                        String strMessage = extras.getString("message");
                        if (strMessage != null && !strMessage.isEmpty()) {
                            // The chat payload is nested: appData inside the message, then skip
                            // inside appData. Each layer is parsed separately.
                            RCFCMMessage message = BudGsonUtils.fromJson(strMessage, RCFCMMessage.class);
                            String appData = message != null ? message.getAppData() : "";
                            if (!appData.isEmpty()) {
                                RCAppData rcAppData = BudGsonUtils.fromJson(appData, RCAppData.class);
                                String skip2 = rcAppData != null ? rcAppData.getSkip() : "";
                                if (!skip2.isEmpty()) {
                                    Skip s = BudGsonUtils.fromJson(skip2, Skip.class);
                                    if (s != null) {
                                        PushManager.npcHandlePush(this, s, false);
                                    }
                                }
                                MobUtils.pushTrack(rcAppData != null ? rcAppData.getPushCategory() : "", 1);
                            }
                            String noticeId = "";
                            // The id lookup goes through message and its rc part. When either is
                            // null, the exception is caught and noticeId stays "", which skips
                            // click tracking.
                            try {
                                noticeId = message.getRc().getId();
                            } catch (NullPointerException e) {
                            }
                            if (!noticeId.isEmpty()) {
                                MobUtils.notificationClick(noticeId);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only a URI whose path is exactly "/openApp" is handled here. A URI without a path throws
     * inside equals, and handlePushSkip's catch absorbs it.
     */
    private boolean handleOpenApp(Intent data) {
        Uri uri = data.getData();
        if (uri != null && uri.getPath().equals("/openApp")) {
            PushManager.handleH5PushOnClickMessage(this, uri);
            return true;
        }
        return false;
    }

    /**
     * Initializes HomePageManager with this activity.
     */
    public void homePageInit(String params) {
        HomePageManager.init(this);
    }

    /**
     * Reports as isOn whether app notifications are enabled.
     */
    public void getIsNotificationOn(String data) {
        boolean isNotificationOn = NotificationManager.INSTANCE.checkNotificationOpen();
        JsonObject dataJson = new JsonObject();
        dataJson.addProperty("isOn", isNotificationOn);

        UnityMessage message = new UnityMessage();
        message.setFuncName("getIsNotificationOn");
        message.setData(GsonUtils.toJson(dataJson));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Tells Unity to return to its home view. The message has no data field. exitGame always sends
     * it last.
     */
    public void notifyBackToHome() {
        UnityMessage message = new UnityMessage();
        message.setFuncName("notifyBackToHome");
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    public void openSystemNotification(String params) {
        NotificationManager.INSTANCE.openNotificationSettingPage(this);
    }

    /**
     * Pushes the new portrait URL to Unity on the UI thread. When subType is not 1, the avatar or
     * image scene is left 200 ms later. An empty URL or bad JSON changes nothing.
     */
    public void finishUnityHeadUrlSetup(String imageUrl) {
        try {
            UnityImageBean beanString = GsonUtils.fromJson(imageUrl, UnityImageBean.class);
            String portraitUrl = beanString.getImageUrl();
            if (!StringUtils.isEmpty(portraitUrl)) {
                ThreadUtils.runOnUiThread(() -> {
                    unityProxy.unityUpdateImageUrl(portraitUrl);
                });
                if (subType != 1) {
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        unityProxy.unityExitAvatarOrImage(sceneType);
                        finish();
                    }, 200);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Converts the boolean into a 1 or 0 success flag. Unlike the other sends, the message has no
     * data field.
     */
    private void notifyRegisterResult(Boolean state) {
        UnityMessage unityMessage = new UnityMessage();
        unityMessage.setFuncName("newUserRegistrationCompleted");
        unityMessage.setSuccess(state ? 1 : 0);
        UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", GsonUtils.toJson(unityMessage));
    }

    /**
     * mediaType 1 downloads and saves an image. API 29 and later save directly, and older levels
     * first ask for the write permission through RxPermissions. mediaType 2 saves a video, and
     * also shares it when shareToTiktok is 1. An empty video URL is logged and skipped, and every
     * exception is dropped.
     */
    public void saveMediaToLocal(String mediaMessage) {
        if (!TextUtils.isEmpty(mediaMessage)) {
            try {
                SaveMediaToLocalData saveMediaToLocalData = GsonUtils.fromJson(mediaMessage, SaveMediaToLocalData.class);
                if (saveMediaToLocalData == null) return;
                // 保存图片
                if (saveMediaToLocalData.getMediaType() == 1) {
                    String url = saveMediaToLocalData.getMediaUrl();
                    if (!TextUtils.isEmpty(url)) {
                        BitmapDownloadUtils.getBitmapFromUrl(this, url, bitmap -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    ShareHelper.shareToAlbum(this, bitmap, new ShareToAlbumCallback() {
                                        @Override
                                        public void shareToAlbumSuccess() {

                                        }

                                        @Override
                                        public void shareToAlbumFailed(String shareFailed) {
                                            LogUtils.e("test2, " + shareFailed);
                                        }
                                    });
                                } catch (Exception e) {

                                }
                            } else {
                                RxPermissions rxPermissions = new RxPermissions(this);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(it -> {
                                            try {
                                                ShareHelper.shareToAlbum(this, bitmap, new ShareToAlbumCallback() {
                                                    @Override
                                                    public void shareToAlbumSuccess() {

                                                    }

                                                    @Override
                                                    public void shareToAlbumFailed(String shareFailed) {
                                                        LogUtils.e("test2, " + shareFailed);
                                                    }
                                                });
                                            } catch (Exception e) {
                                            }
                                        });
                            }
                        });
                    }
                }
                // 保存视频
                else if (saveMediaToLocalData.getMediaType() == 2) {
                    String mediaUrl = saveMediaToLocalData.getMediaUrl();
                    if (TextUtils.isEmpty(mediaUrl)) {
                        LogUtils.e("test2 ---> 视频url是空");
                        return;
                    }
                    if (saveMediaToLocalData.getShareToTiktok() == 1) {
                        TiktokShareUtils.INSTANCE.saveVideoToAlbumAndShare(this, mediaUrl);
                    } else {
                        TiktokShareUtils.INSTANCE.saveVideoToAlbum(mediaUrl);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Broadcasts on HOME_PAGE_AVATAR_RED_POINT so the home page refreshes its avatar red dot.
     */
    public void refreshAvatarRedDot(String data) {
        LiveEventBus.get("HOME_PAGE_AVATAR_RED_POINT").broadcast(true, true, true);
    }

    /**
     * userInfo is null when neither the launch intent nor a later intent carried unityUserInfo.
     */
    public void getPublicAvatarUserInfo(String data) {
        UnityMessage message = new UnityMessage();
        message.setFuncName("getPublicAvatarUserInfo");
        // Unity receives the raw user-info JSON from the intent that last opened this page.
        message.setData(userInfo);
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    /**
     * Builds the draft folder path as the directory for the requested type, then the map id, then
     * a separator. A missing map id gets a random UUID, so each new draft has its own folder. The
     * path goes to Unity first and is then saved with this activity's launch mapId. Errors are
     * dropped.
     */
    public void onGetDraftPathFromClient(String data) {
        try {
            GetDraftPathReq getDraftPathReq = BudGsonUtils.fromJson(data, GetDraftPathReq.class);
            if (getDraftPathReq != null) {
                String requestMapId = getDraftPathReq.getMapId();
                String actualMapId = TextUtils.isEmpty(requestMapId) ? UUID.randomUUID().toString() : requestMapId;
                String path = DraftUploadManager.getDraftFileDirectoryPathForString(getDraftPathReq.getPath()) + actualMapId + File.separator;
                UnityMessage message = new UnityMessage();
                message.setFuncName("onGetDraftPathFromClient");
                message.setData(path);
                UnityActivity.UnitySendMessage("MobileInterface",
                        "ReceiveMessageFromClient",
                        GsonUtils.toJson(message));
                DraftSaveData draftSaveData = new DraftSaveData(mapId, path);
                DraftUploadManager.encodeDraftDataModel(path, draftSaveData);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Passes the parsed status request to the proxy. Parse errors are dropped, and a null parse
     * result is still passed on.
     */
    public void getDraftUploadStatus(String data) {
        try {
            GetDraftUploadStatus getDraftUploadStatus = BudGsonUtils.fromJson(data, GetDraftUploadStatus.class);
            if (this.unityProxy != null) {
                this.unityProxy.getDraftUploadStatus(getDraftUploadStatus);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Passes the draft-list request to the proxy, which sends the reply. Parse errors are dropped.
     */
    public void getDraftsList(String data) {
        try {
            GetGameJsonResponse.GetDraftListRequest getDraftListRequest = BudGsonUtils.fromJson(data, GetGameJsonResponse.GetDraftListRequest.class);
            if (this.unityProxy != null) {
                this.unityProxy.getDraftList(getDraftListRequest);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Starts a draft upload through the proxy. Parse errors are dropped.
     */
    public void startUploadDraft(String data) {
        try {
            GetGameJsonResponse.DraftUploadRequest draftUploadRequest = BudGsonUtils.fromJson(data, GetGameJsonResponse.DraftUploadRequest.class);
            if (this.unityProxy != null) {
                this.unityProxy.startUploadDraft(draftUploadRequest);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Acts only when the request holds both a response and a nested user. Type 0 shares the user
     * to chat, 1 opens the publish screen with the response, 2 copies a share link built from the
     * uid and the debug flag, and 6 opens the report list with bizType 4. Any other type does
     * nothing.
     */
    public void profileInfoShare(String data) {
        try {
            ProfileInfoShareReq profileInfoShareReq = BudGsonUtils.fromJson(data, ProfileInfoShareReq.class);
            if (profileInfoShareReq != null) {
                GetUserInfoResponse response = profileInfoShareReq.getUserInfo();
                if (response == null) return;
                UserInfo userInfo = response.getUserInfo();
                if (userInfo == null) return;
                int type = profileInfoShareReq.getType();
                String uid = userInfo.getUid();
                if (type == 0) {
                    ShareToChatActivity.Companion.launch(this, "user", GsonUtils.toJson(userInfo));
                } else if (type == 1) {
                    PublishStatusActivity.Companion.launch(this, null, null, true, "", response, null, null, null);
                } else if (type == 2) {
                    String url = "https://share.example/h5-share/index.html?toUid=" + uid + "&isDebug=" + ShareManager.INSTANCE.getH5IsDebug();
                    ShareManager.INSTANCE.copyH5Url(url);
                } else if (type == 6) {
                    Intent intent = new Intent(this, ReportListActivity.class);
                    intent.putExtra("bizType", 4);
                    intent.putExtra("bizId", uid);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the report list for the business type and id given by Unity. Bad JSON does nothing.
     */
    public void openReport(String data) {
        try {
            ReportDataReq reportDataReq = BudGsonUtils.fromJson(data, ReportDataReq.class);
            if (reportDataReq != null) {
                int bizType = reportDataReq.getBizType();
                String bizId = reportDataReq.getBizId();
                Intent intent = new Intent(this, ReportListActivity.class);
                intent.putExtra("bizType", bizType);
                intent.putExtra("bizId", bizId);
                startActivity(intent);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Types 0 to 3 each open one verified-creator page. Any other type is ignored.
     */
    public void openVerifiedPage(String data) {
        try {
            OpenVerifiedPageData openVerifiedPageData = BudGsonUtils.fromJson(data, OpenVerifiedPageData.class);
            if (openVerifiedPageData != null) {
                int type = openVerifiedPageData.getType();
                switch (type) {
                    case 0:
                        VideoStarPageActivity.Companion.launch(this);
                        break;
                    case 1:
                        ThreeModelerPageActivity.Companion.launch(this);
                        break;
                    case 2:
                        // Game Center
                        GameCenterPageActivity.Companion.launch(this);
                        break;
                    case 3:
                        // Fashion Designer
                        FashionDesignerPageActivity.Companion.launch(this);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Opens the detail page for the parsed item with CallSource.PublicUserPage. Parse errors are
     * printed and ignored. Null data would throw before the try block.
     */
    public void openAvatarItemDetail(String data) {
        if (!data.isEmpty()) {
            try {
                DIYMapDetail diyMapDetail = GsonUtils.fromJson(data, DIYMapDetail.class);
                DetailLaunchUtil.toDetail(this, diyMapDetail, "", "", CallSource.PublicUserPage, true, false, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the system share sheet with the link from the JSON.
     */
    public void openSystemShare(String data) {
        try {
            OpenSystemShareReq openSystemShareReq = BudGsonUtils.fromJson(data, OpenSystemShareReq.class);
            if (openSystemShareReq != null) {
                Intent intent = IntentUtils.getShareTextIntent(openSystemShareReq.getLink());
                startActivity(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Asks the rewards list to refresh before leaving the game, so it is current when native code
     * shows it.
     */
    public void openCheckInRewardsPage(String data) {
        LiveEventBus.get("CHECK_IN_REWARDS_GET_LIST").broadcast(true,true,true);
        exitGame(data);
    }

    /**
     * The provider name is lowercased, so "Google" and "google" both match. An unknown provider
     * starts nothing and Unity gets no bindThirdAccount reply. A null provider throws, and the
     * catch drops it.
     */
    public void bindThirdAccount(String param) {
        try {
            BindThirdAccountReq bindThirdAccountReq = BudGsonUtils.fromJson(param, BindThirdAccountReq.class);
            if (bindThirdAccountReq != null) {
                String provider = bindThirdAccountReq.getProvider().toLowerCase();
                switch (provider) {
                    case "google":
                        ThirdAccountLoginHelper.INSTANCE.startGoogleLogin(this, new Function3<String, Boolean, String, Unit>() {
                            @Override
                            public Unit invoke(String openId, Boolean success, String errorMsg) {
                                bindThirdAccountReply(openId, PlatformType.Google.getType(), success, errorMsg);
                                return null;
                            }
                        });
                        break;
                    case "facebook":
                        ThirdAccountLoginHelper.INSTANCE.startFacebookLogin(this, new Function3<String, Boolean, String, Unit>() {
                            @Override
                            public Unit invoke(String openId, Boolean success, String errorMsg) {
                                bindThirdAccountReply(openId, PlatformType.Facebook.getType(), success, errorMsg);
                                return null;
                            }
                        });
                        break;
                    case "snapchat":
                        ThirdAccountLoginHelper.INSTANCE.startSnapchatLogin(this, new Function3<String, Boolean, String, Unit>() {
                            @Override
                            public Unit invoke(String openId, Boolean success, String errorMsg) {
                                bindThirdAccountReply(openId, PlatformType.Snapchat.getType(), success, errorMsg);
                                return null;
                            }
                        });
                        break;
                    case "tiktok":
                        ThirdAccountLoginHelper.INSTANCE.startTikTokLogin(this, new Function3<String, Boolean, String, Unit>() {
                            @Override
                            public Unit invoke(String openId, Boolean success, String errorMsg) {
                                bindThirdAccountReply(openId, PlatformType.Tiktok.getType(), success, errorMsg);
                                return null;
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Binding has two stages: the provider login has to return an openId, then
     * BindThirdAccountManager binds it on the server. Either failure gives success 0 with the
     * error message. Only success includes the openId.
     */
    public void bindThirdAccountReply(String openId, int provider, Boolean success, String errorMsg) {
        if (success && !TextUtils.isEmpty(openId)) {
            BindThirdAccountManager.bindThirdAccount(openId, provider, new BindThirdAccountManager.BindThirdAccountCallback() {
                @Override
                public void onSuccess() {
                    UnityMessage message = new UnityMessage();
                    message.setFuncName("bindThirdAccount");
                    BindThirdAccountResponse response = new BindThirdAccountResponse();
                    response.setRmsg("");
                    response.setOpendId(openId);
                    message.setData(GsonUtils.toJson(response));
                    message.setSuccess(1);
                    UnityActivity.UnitySendMessage("MobileInterface",
                            "ReceiveMessageFromClient",
                            GsonUtils.toJson(message));
                }

                @Override
                public void onFailed(String errorMsg) {
                    UnityMessage message = new UnityMessage();
                    message.setFuncName("bindThirdAccount");
                    BindThirdAccountResponse response = new BindThirdAccountResponse();
                    response.setRmsg(errorMsg);
                    message.setData(GsonUtils.toJson(response));
                    message.setSuccess(0);
                    UnityActivity.UnitySendMessage("MobileInterface",
                            "ReceiveMessageFromClient",
                            GsonUtils.toJson(message));
                }
            });
        } else {
            UnityMessage message = new UnityMessage();
            message.setFuncName("bindThirdAccount");
            BindThirdAccountResponse response = new BindThirdAccountResponse();
            response.setRmsg(errorMsg);
            message.setData(GsonUtils.toJson(response));
            message.setSuccess(0);
            UnityActivity.UnitySendMessage("MobileInterface",
                    "ReceiveMessageFromClient",
                    GsonUtils.toJson(message));
        }
    }

    public void openCreatorInsightPage(String data) {
        CreatorInsightActivity.launch(this);
    }

    /**
     * Asks UnityActivityStackManager to reorder the activities so that native screens come back in
     * front of this one.
     */
    public void backToNative(String params) {
        UnityActivityStackManager.INSTANCE.reorderActivities(this, false);
    }

    /**
     * Sends Unity a backToNative message with empty data when NOTIFY_NATIVE_BACK fires.
     */
    private void notifyNativeBack() {
        UnityMessage unityMessage = new UnityMessage();
        unityMessage.setFuncName("backToNative");
        unityMessage.setData("");
        UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", GsonUtils.toJson(unityMessage));
    }

    /**
     * Sends Unity a notifyAppBack message with empty data when NOTIFY_APP_BACK fires.
     */
    private void notifyAppBack() {
        UnityMessage unityMessage = new UnityMessage();
        unityMessage.setFuncName("notifyAppBack");
        unityMessage.setData("");
        UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", GsonUtils.toJson(unityMessage));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Provider login results arrive as activity results, so they go to the login helper's
        // callback manager before the base class sees them.
        ThirdAccountLoginHelper.INSTANCE.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * "land" locks the screen to landscape and "vertical" to portrait. Any other value leaves the
     * orientation unchanged, and a null value throws and is ignored.
     */
    public void changeiOSScreenRotation(String data) {
        try {
            ChangeiOSScreenRotationReq changeiOSScreenRotationReq = GsonUtils.fromJson(data, ChangeiOSScreenRotationReq.class);
            if (changeiOSScreenRotationReq != null) {
                String screenRotation = changeiOSScreenRotationReq.getScreenRotation();
                if (screenRotation.equals("land")) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (screenRotation.equals("vertical")) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Forwards the event key, parameters, end flag and track id to ThinkingHelper. Bad JSON is
     * ignored.
     */
    public void thinkingDataTrack(String data) {
        try {
            ThinkingDataLog thinkingDataLog = GsonUtils.fromJson(data, ThinkingDataLog.class);
            int end = thinkingDataLog.getEnd();
            String key = thinkingDataLog.getKey();
            Map<String, Object> param = thinkingDataLog.getParam();
            String trackId = thinkingDataLog.getTrackId();
            ThinkingHelper.INSTANCE.thinkDataTrack(key,param,end,trackId,true);
        } catch (Exception e) {

        }

    }


    /**
     * A non-empty portrait URL completes the change-picture onboarding task and is posted to
     * observers of CHANGE_PROFILE_PICTURE in this process.
     */
    public void changeProfilePicture(String data) {
        try {
            ChangeProfilePicture req = GsonUtils.fromJson(data, ChangeProfilePicture.class);
            String portraitUrl = req.getPortraitUrl();
            if (!StringUtils.isEmpty(portraitUrl)) {
                OnBoardingTaskUtils.INSTANCE.completeOnBoardingTask(OnBoardingTaskId.ChangeProfilePicture, OnBoardingTaskType.FinishTask);
                LiveEventBus.get("CHANGE_PROFILE_PICTURE").post(portraitUrl);
            }
        } catch (Exception e) {

        }
    }
    /**
     * An empty path is ignored. Otherwise Unity receives the path in a saveProfilePictureToSandbox
     * message.
     */
    public void saveProfilePictureToSandbox(String avatarLocalPath) {
        if (avatarLocalPath.isEmpty()) return;
        SaveProfilePictureToSandbox response = new SaveProfilePictureToSandbox();
        response.setPortraitPath(avatarLocalPath);
        UnityMessage message = new UnityMessage();
        message.setFuncName("saveProfilePictureToSandbox");
        message.setData(GsonUtils.toJson(response));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));

    }

    /**
     * Shows the in-app rating dialog.
     */
    public void openAppStoreScorePanel(String data) {
        RatingDialog.show(this);
    }

    /**
     * Reports the value AdsUtils.getAdsEnv returns for this context as the googlePlayInstall
     * field.
     */
    public void isGooglePlayInstall(String info) {
        IsGooglePlayInstallResponse response = new IsGooglePlayInstallResponse();
        response.setGooglePlayInstall(AdsUtils.INSTANCE.getAdsEnv(this));
        UnityMessage message = new UnityMessage();
        message.setFuncName("isGooglePlayInstall");
        message.setData(GsonUtils.toJson(response));
        UnityActivity.UnitySendMessage("MobileInterface",
                "ReceiveMessageFromClient",
                GsonUtils.toJson(message));
    }

    public void openNativeVip(String data) {
        // Records a get-VIP click with source "unity" before opening the VIP page.
        MobUtils.INSTANCE.clickGetVip("unity");
        GetVipActivity.Companion.launch(this);
    }
}
