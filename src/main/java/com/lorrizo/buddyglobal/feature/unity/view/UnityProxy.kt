/*
 * Bridges an Android host activity and an embedded Unity scene in both directions. Launch extras
 * are copied into mutable fields. onNewIntent then picks one entry method from sceneType and
 * subType, and that method sends a JSON payload through callUnityFunc. Requests from Unity arrive
 * on the unity*, get*, open* and start* methods. Those methods broadcast on LiveEventBus, launch
 * native screens, or call view models; the view models' LiveData results are observed in
 * initViewModel and sent back to Unity. onCreate must run before onNewIntent: it fills the fields
 * and registers the observers, but it never sends an entry message itself.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.base.CurrentMapId
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.basecommon.model.RatingAppModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.GameLiveEventBusData
import com.lorrizo.buddyglobal.feature.common.data.SalesPageType
import com.lorrizo.buddyglobal.feature.downtown.data.DownTownType
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.drafts.model.UploadStatus
import com.lorrizo.buddyglobal.feature.drafts.viewmodel.DraftsListViewModel
import com.lorrizo.buddyglobal.feature.globalsearch.view.SingleSearchActivity
import com.lorrizo.buddyglobal.feature.homepage.view.CommunityActivity
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.login.viewmodel.LoginViewModel
import com.lorrizo.buddyglobal.feature.maps.view.PublicServerActivity
import com.lorrizo.buddyglobal.feature.onboarding.viewmodel.OnBoardingViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerLandActivity
import com.lorrizo.buddyglobal.feature.unity.data.ChannelExtension
import com.lorrizo.buddyglobal.feature.unity.data.ChannelProductInfo
import com.lorrizo.buddyglobal.feature.unity.data.DetailParams
import com.lorrizo.buddyglobal.feature.unity.data.EnterUnityStyleCheckResponse
import com.lorrizo.buddyglobal.feature.unity.data.GetDraftUploadStatus
import com.lorrizo.buddyglobal.feature.unity.data.GetDraftUploadStatusResponse
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.OpenNativePostPageParam
import com.lorrizo.buddyglobal.feature.unity.data.OpenPageType
import com.lorrizo.buddyglobal.feature.unity.data.RechargeListResult
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.StartBillingParms
import com.lorrizo.buddyglobal.feature.unity.data.SubType
import com.lorrizo.buddyglobal.feature.unity.data.SubTypeExperienceEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePersonImageEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePropEnum
import com.lorrizo.buddyglobal.feature.unity.data.UnityMessage
import com.lorrizo.buddyglobal.feature.unity.data.bridge.FromAppToUnityInfo
import com.lorrizo.buddyglobal.feature.unity.manager.UnityActivityStackManager
import com.lorrizo.buddyglobal.feature.unity.other.IUnityCaller
import com.lorrizo.buddyglobal.feature.wallet.data.RechargeInfo
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import com.lorrizo.buddyglobal.feature.wallet.viewmodel.RechargeListViewModel
import com.lorrizo.buddyglobal.module_unity.UnityActivity
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import java.util.UUID

/**
 * One instance per host activity. Every field below is overwritten by initData, so the
 * initializers here only matter until the first onCreate or onRefresh.
 */
class UnityProxy(val activity: AppCompatActivity) : IUnityCaller {
    var isNewEntrance = false// true 新入口，false 原来入口
    var isPrivate = 0
    var maxPlayer = 0
    var registerGender = 0
    var roomMode = 0
    var templateId = 0
    var mapName = ""
    var mapId = ""
    /**
     * Raw JSON of GetGameJsonResponse.UnityMapInfo. Many entry methods parse it again on each call
     * and fall back to 0 or null when it is empty or does not parse.
     */
    var mapInfo = ""
    /**
     * JSON of UserInfo, read from the "unityUserInfo" extra. It is parsed only by
     * onEnterAvatarHomePage, which sends nothing while it is empty.
     */
    var userInfo = ""
    var downtownName = ""
    var downtownId = ""
    var downtownInfo = ""
    /**
     * Along with subType, selects the entry branch in onNewIntent and decides which analytics
     * reports fire. initData defaults both to 1 when the extra is absent.
     */
    var sceneType = 1
    var subType = 1
    var callSource = CallSource.NotDefine
    var roomCode = ""
    var entrance = ""
    /**
     * Session key of the form "<local uid>-<epoch millis>". It is rebuilt on every initData and
     * passed to every analytics call in this class, so the open, enter, foreground and duration
     * events of one entry share it.
     */
    var seq = ""
    var templateUrl = ""
    var dataType = DataType.NotDefine
    var from = ""
    /**
     * Default 1001 matches the default used in initData. It is only forwarded in the vending
     * machine payload.
     */
    var category = 1001
    /**
     * JSON of PhotoInfo from the "styleCheck" extra, consumed only by onEnterStyleCheck.
     */
    var photoInfoStr = ""


    /**
     * Every funcName string this class passes to callUnityFunc appears among these entries. Note
     * that both the sales and best-offer entries use openSalesPage.
     */
    enum class UnityFunc {
        onEnterMapEditMode,
        onEnterMapContinueEditMode,
        onEnterMapGuestMode,
        onEnterPropEditMode,
        onEnterPropContinueEditMode,
        onEnterUgcPropPreview,
        onEnterClothEditMode,
        onEnterClothContinueEditMode,
        onEnterUgcClothPreview,
        onEnterMySpaceContinueEditMode,
        onEnterMySpaceGuestEditMode,
        onEnterPatternsEditMode,
        onEnterPatternsContinueEditMode,
        onEnterPatternsPreview,
        onEnterMatEditMode,
        onEnterMatContinueEditMode,
        onEnterMatPreview,
        onEnterAvatarPage,
        onEnterProfilePage,
        onEnterAvatarWearPage,
        onEnterAvatarHomePage,
        onEnterVendingMachine,
        onEnterKingdomScene,
        openSalesPage,
        onEnterUnityFromNative,
        getPriceList,
        getDraftsList,
        notifyDraftUploadStatus,
        getDraftUploadStatus,
        onEnterMapPublishTestMode,
        onEnterMapUpdatePublishTestMode,
        onEnterHatPreview,
        onEnterHatContinueEditMode,
        onEnterUgcNpcPreview,
        enterGameRoom,
        onEnterUnityStyleCheck,
        getAdsAvailable,
        playGoogleAds
    }

    /**
     * Scoped to the host activity through ViewModelProvider(activity), so the activity itself gets
     * the same instance. It is created lazily, and the first access happens in initViewModel
     * during onCreate.
     */
    private val rechargeViewModel by lazy {
        ViewModelProvider(activity)[RechargeListViewModel::class.java]
    }
    private val viewModelLogin by lazy {
        ViewModelProvider(activity)[LoginViewModel::class.java]
    }
    private val draftListViewModel by lazy {
        ViewModelProvider(activity)[DraftsListViewModel::class.java]
    }
    private val onBoardingViewModel by lazy {
        ViewModelProvider(activity)[OnBoardingViewModel::class.java]
    }

    /**
     * Order matters. initData fills the fields and sends the open/enter reports. initViewModel
     * attaches the LiveData observers. getLoginInfo starts its request only after its observer
     * exists.
     */
    fun onCreate(){
        initData()
        initDefault()
        initViewModel()
        getLoginInfo()

    }

    /**
     * Only triggers the request. No observer for its result is registered in this class.
     */
    fun getOnBoardingIsNeedTask(){
        onBoardingViewModel.getOnBoardingIsNeedTask()
    }

    /**
     * Skipped when the user is not logged in. The result is handled by the
     * UnityProxyInitViewModelClosure2 observer attached in initViewModel.
     */
    fun getLoginInfo(){
        if (MMKVUtils.isLogin()){
            viewModelLogin.getLoginInfo()
        }
    }
    /**
     * onRefresh reloads the fields from activity.intent. The intent parameter is read only for the
     * two map-detail extras below. If neither map-detail extra is set, the refreshed
     * sceneType/subType pair chooses the entry.
     */
    fun onNewIntent(intent: Intent?) {
        onRefresh()
        //是否有可刷新的地图
        val mapDetailStr = intent?.getStringExtra(KEY_MAP_DETAIL) ?: ""
        // Both strings default to "". With both present, the update-publish test mode is chosen.
        // With only mapDetailStr present, the publish test mode is chosen. With only the override
        // present, control falls through to the scene dispatch.
        val overrideMapDetailStr = intent?.getStringExtra(KEY_OVERRIDE_MAP_DETAIL) ?: ""
        if (overrideMapDetailStr != "" && mapDetailStr != "") {
            // Both JSON strings must parse. If either yields null, nothing is sent, and the scene
            // dispatch is not tried as a fallback.
            val overrideMapDetail = GsonUtils.fromJson(overrideMapDetailStr,DIYMapDetail::class.java)
            val updateMapDetail = GsonUtils.fromJson(mapDetailStr,DIYMapDetail::class.java)
            updateMapDetail?.let { _mapDetail ->
                overrideMapDetail?.let {
                    // The payload takes mapId and mapName from the updated detail. The override
                    // detail contributes only its mapId, as the overwrite target.
                    onEnterMapUpdatePublishTestMode(_mapDetail,it.mapId)
                }
            }
        }else if (mapDetailStr != "") {
            val mapDetail = GsonUtils.fromJson(mapDetailStr,DIYMapDetail::class.java)
            mapDetail?.let {
                onEnterMapPublishTestMode(it)
            }
        } else {
            // The first matching condition wins. A pair that matches no branch, for example an
            // unknown sceneType, sends nothing to Unity.
            if (sceneType == SceneTypeEnum.Experience.type && subType == SubTypeExperienceEnum.Create.type) {
                onEnterMapEditMode()
            } else if (sceneType == SceneTypeEnum.Experience.type && subType == SubTypeExperienceEnum.Play.type) {
                // For Experience play, the isNewEntrance extra chooses enterGameRoom over
                // onEnterMapGuestMode. The two payloads are the same apart from the function name.
                if (isNewEntrance) { // 新入口
                    enterGameRoom()
                } else {
                    onEnterMapGuestMode()
                }
            } else if (sceneType == SceneTypeEnum.Experience.type && subType == SubTypeExperienceEnum.Edit.type) {
                onEnterMapContinueEditMode()
            } else if (sceneType == SceneTypeEnum.Prop.type && subType == SubTypePropEnum.Create.type) {
                onEnterPropEditMode()
            } else if (sceneType == SceneTypeEnum.Prop.type && subType == SubTypePropEnum.Edit.type) {
                onEnterPropContinueEditMode()
            } else if (sceneType == SceneTypeEnum.PropPreview.type) {
                onEnterUgcPropPreview()
            }else if (sceneType == SceneTypeEnum.NpcPreview.type ) {
                onEnterUgcNpcPreview()
            } else if (sceneType == SceneTypeEnum.Clothes.type && subType == SubType.ClothesEnum.Create.type) {
                onEnterClothEditMode()
            } else if (sceneType == SceneTypeEnum.Clothes.type && subType == SubType.ClothesEnum.Edit.type) {
                onEnterClothContinueEditMode()
            } else if (sceneType == SceneTypeEnum.ClothesPreview.type) {
                onEnterUgcClothPreview()
            } else if (sceneType == SceneTypeEnum.HatPreview.type && subType != SubType.FacePaintingEnum.Edit.type) {
                onEnterHatPreview()
            } else if (sceneType == SceneTypeEnum.MySpace.type && subType == SubType.MySpaceEnum.Edit.type) {
                onEnterMySpaceContinueEditMode()
            } else if (sceneType == SceneTypeEnum.MySpace.type && subType == SubType.MySpaceEnum.Play.type) {
                onEnterMySpaceGuestEditMode()
            } else if (sceneType == SceneTypeEnum.FacePainting.type && subType == SubType.FacePaintingEnum.Create.type) {
                onEnterPatternsEditMode()
            } else if (sceneType == SceneTypeEnum.FacePainting.type && subType == SubType.FacePaintingEnum.Edit.type) {
                onEnterPatternsContinueEditMode()
            } else if (sceneType == SceneTypeEnum.HatPreview.type && subType == SubType.FacePaintingEnum.Edit.type) {//帽子在面部绘画的编辑页面
                onEnterHatContinueEditMode()
            }else if(sceneType == SceneTypeEnum.FacePaintingPreview.type){
                onEnterPatternsPreview()
            } else if (sceneType == SceneTypeEnum.Material.type && subType == SubType.MaterialEnum.Create.type) {
                onEnterMatEditMode()
            } else if (sceneType == SceneTypeEnum.Material.type && subType == SubType.MaterialEnum.Edit.type) {
                onEnterMatContinueEditMode()
            } else if (sceneType == SceneTypeEnum.MaterialPreview.type) {
                onEnterMatPreview()
            } else if (sceneType == SceneTypeEnum.PersonImage.type && subType == SubTypePersonImageEnum.SettingInto.type){
                onEnterAvatarPage()
            }else if (sceneType == SceneTypeEnum.PersonImage.type && subType == SubTypePersonImageEnum.ModifyHeadImage.type){
                onEnterProfilePage()
            }else if (sceneType == SceneTypeEnum.PersonImage.type && subType == SubTypePersonImageEnum.Wear.type){
                onEnterAvatarWearPage()
            }else if (sceneType == SceneTypeEnum.PersonImage.type && subType == SubTypePersonImageEnum.UserPage.type){
                onEnterAvatarHomePage()
            }else if (sceneType == SceneTypeEnum.VendingMachine.type) {
                onEnterVendingMachine()
            }else if (sceneType == SceneTypeEnum.Downtown.type) {
                onEnterKingdomScene()
            }else if (sceneType == SceneTypeEnum.SalesPage.type) {
                onEnterSalesPage()
            }else if (sceneType == SceneTypeEnum.BestOfferPage.type) {
                onEnterBestOfferPage()
            }else if (sceneType == SceneTypeEnum.StyleCheck.type) {
                onEnterStyleCheck()
            }
        }
    }

    /**
     * Calls initData again, which also regenerates seq and re-sends the open-editor and enter-3D
     * reports for the refreshed pair.
     */
    fun onRefresh() {
        initData()
    }

    /**
     * Reads from activity.intent. The intent handed to onNewIntent is reflected here only if the
     * activity has already replaced its own intent with it.
     */
    private fun initData() {
        val intent = activity.intent
        intent?.run {
            mapName = getStringExtra(KEY_MAP_NAME) ?: ""
            mapId = getStringExtra(KEY_MAP_ID) ?: ""
            downtownName = getStringExtra(KEY_DOWNTOWN_NAME) ?: ""
            downtownId = getStringExtra(KEY_DOWNTOWN_ID) ?: ""
            // Goes through the same intent object as the surrounding receiver calls. A missing
            // extra gives 1001.
            category = intent.getIntExtra(KEY_CATEGORY, 1001)
            // Publishes the map id through the CurrentMapId holder, so code outside this proxy can
            // read it. An absent extra publishes "".
            CurrentMapId.currentMapId = mapId

            mapInfo = getStringExtra(KEY_MAP_INFO) ?: ""
            downtownInfo = getStringExtra(KEY_DOWN_TOWN_INFO) ?: ""
            userInfo = getStringExtra(KEY_USER_INFO) ?: ""
            // Missing sceneType and subType both become 1, so a bare intent dispatches as whatever
            // pair (1, 1) matches in onNewIntent.
            subType = getIntExtra(KEY_SUB_TYPE, 1)
            sceneType = getIntExtra(KEY_SCENE_TYPE, 1)
            isPrivate = getIntExtra(KEY_IS_PRIVATE, 0)
            roomMode = getIntExtra(KEY_ROOM_MODE, 0)
            roomCode = getStringExtra(KEY_ROOM_CODE) ?: ""
            entrance = getStringExtra(KEY_ENTRANCE) ?: ""
            templateId = getIntExtra(KEY_TEMPLATE_ID, 0)
            templateUrl = getStringExtra(KEY_TEMPLATE_URL) ?: ""
            // A missing extra casts null, which falls back to NotDefine. A Serializable of another
            // class would make the cast throw.
            callSource = getSerializableExtra(KEY_CALL_SOURCE) as CallSource? ?: CallSource.NotDefine
            maxPlayer = getIntExtra(KEY_MAX_PLAYER, 0)
            dataType = getSerializableExtra(KEY_DATA_TYPE) as DataType? ?: DataType.NotDefine
            registerGender = getIntExtra(KEY_REGISTER_GENDER, 0)
            from = getStringExtra(KEY_FROM) ?: ""
            isNewEntrance = getBooleanExtra(KEY_IS_NEW_ENTRANCE, false)
            photoInfoStr = getStringExtra(KEY_STYLE_CHECK) ?: ""

        }
        // Example: a local uid "u42" at millis 1000 gives "u42-1000".
        seq = MMKVUtils.getCustomLocalUid() + "-" + System.currentTimeMillis()
        // Both reports run after every field above is set, because they read sceneType, subType
        // and the room fields.
        reportOpenEditor()
        reportEnter3D()
    }

    private fun initDefault() {
    }

    /**
     * Observers are tied to the activity lifecycle, so they deliver only while it is at least
     * started and are removed when it is destroyed.
     */
    private fun initViewModel() {
        // Answers unityGetPriceList. Null values are dropped, and any other value goes to Unity as
        // getPriceList.
        rechargeViewModel.priceResponseLiveData.observe(activity) {
            it ?: return@observe
            callUnityFunc("getPriceList", it)
        }

        viewModelLogin.getLoginDetailLiveData.observe(activity, UnityProxyInitViewModelClosure2)
        // Answers getDraftList. Null responses are dropped, and the list is forwarded as
        // getDraftsList after the cover fix below.
        draftListViewModel.getDraftsListResponseLiveData.observe(activity) {
            it ?: return@observe
            it.mapInfos?.forEach {
                if (it.mapCover.isNotEmpty() && !it.mapCover.startsWith("http")){
                    it.mapCover = "file://${it.mapCover}"
                }
            }
            callUnityFunc("getDraftsList", it)
        }

        // Every change to the upload status map re-sends the whole map to Unity as
        // notifyDraftUploadStatus, keyed by draft path.
        DraftUploadManager.uploadStatusLiveData.observe(activity){statusMap->
            val map = mutableMapOf<String,Int>()
            // A null map still produces a message, with an empty uploadStatusMap. Each
            // UploadStatus is turned into an Int by covertUploadStatus.
            statusMap?.forEach {
                map[it.key] = DraftUploadManager.covertUploadStatus(it.value)
            }

            val respose = GetDraftUploadStatusResponse()
            respose.uploadStatusMap = map
            callUnityFunc("notifyDraftUploadStatus", respose)
        }
    }

    /**
     * Only Experience play and MySpace play report. For any other pair, onResume and onStop have
     * no effect.
     */
    fun onResume() {
        reportBudAppIsForeground(true)
    }

    fun onStop() {
        reportBudAppIsForeground(false)
    }

    /**
     * Broadcasts the new image URL to in-app listeners, then stores it as the local portrait URL
     * on the UI thread. A later onEnterUnityFromNative reads it back.
     */
    fun unityUpdateImageUrl(imageUrl:String){
        LiveEventBus.get("UPDATE_IMAGEURL", String::class.java).broadcast(imageUrl,true,true)
        ThreadUtils.runOnUiThread {
            MMKVUtils.saveCustomLocalPortraitUrl(imageUrl)
        }
    }

    /**
     * The parameter shadows the field, so the check uses the sceneType Unity passes in. The exit
     * event is broadcast for every value, but the avatar-editor duration is reported only for
     * PersonImage.
     */
    fun unityExitAvatarOrImage(sceneType:Int){
        LiveEventBus.get("EXIT_CC_UNITY_PERSON_IMAGE", Boolean::class.java).broadcast(true,true,true)
        if (sceneType==SceneTypeEnum.PersonImage.type){
            MobUtils.reportAvatarEditorDuration(true)
        }
    }
    /**
     * Nothing is returned. Unity gets the current connection flag asynchronously on the
     * UNITY_CHECK_BILLING_CONNECT_CALLBACK event.
     */
    fun unityGetIsGoogleConnected()
    {
        LiveEventBus.get("UNITY_CHECK_BILLING_CONNECT_CALLBACK", Boolean::class.java).postAcrossProcess(BillingManager.googleConnectStatus.connected)
    }

    /**
     * Returns silently when the JSON does not parse to ChannelProductInfo. Otherwise it copies the
     * product id and order id into StartBillingParms before starting the flow.
     */
    fun unityStartBillFlow(parmsJson: String) {
        val parms = StartBillingParms()
        val unityInfo =
            GsonUtils.fromJson<ChannelProductInfo>(parmsJson, ChannelProductInfo::class.java)
                ?: return
        // When an extension JSON is present, its budOrderId replaces the cpOrderId that came with
        // the product info.
        if (!unityInfo.extension.isNullOrEmpty()) {
            unityInfo.cpOrderId =
                GsonUtils.fromJson<ChannelExtension>(unityInfo.extension, ChannelExtension::class.java).budOrderId
        }
        with(parms) {
            productId = unityInfo.productId
            cpOrderId = unityInfo.cpOrderId
        }
        // The result callback is registered before the flow starts, so the outcome of this
        // purchase reaches UnityProxyUnityStartBillFlowClosure.
        BillingManager.setRechargeResultCallBack(UnityProxyUnityStartBillFlowClosure())
        BillingManager.unityStartBillingFlow(activity,parms)
    }


    /**
     * Only fires the request. The prices come back through the priceResponseLiveData observer as
     * getPriceList.
     */
    fun unityGetPriceList(productIds: List<String>){
        rechargeViewModel.getPriceList(productIds)
    }


    /**
     * For play sessions it reports play duration and, a second later, asks for a rating check. For
     * editor sessions it reports editor duration. Every call, whatever the pair, ends with the
     * EXIT_CC_GAME broadcast.
     */
    fun unityExitGame() {
       if (sceneType == SceneTypeEnum.Experience.type || sceneType == SceneTypeEnum.MySpace.type || sceneType == SceneTypeEnum.Downtown.type) {
           // subType is matched against all three Play constants whatever the scene is. For
           // example, an Experience scene whose subType equals the MySpace Play value also counts
           // as play.
           val ratingType = when (subType) {
               SubType.MySpaceEnum.Play.type, SubTypeExperienceEnum.Play.type, SubType.DowntownEnum.Play.type -> {
                   RatingAppModel.GetRatingType.PLAY.value
               }
               else -> {
                   -1
               }
           }
           // The rating type is -1 for every non-play subType, so this gate admits only the PLAY
           // value.
           if (ratingType   > -1){
               MobUtils.reportPlayDuration(SceneTypeEnum.getCategory(sceneType), entrance, isPrivate > 0, true)
               // The rating event is broadcast 1000 ms after exit, on the UI thread.
               ThreadUtils.runOnUiThreadDelayed({
                   LiveEventBus.get("CHECK_RATING_APP", Int::class.java).broadcast(ratingType,true,true)
               },1000)
           }
        }
        // isEdit and isNewCreation cover the same scene/subType pairs, so the isNewCreation
        // argument here is always "true" or "false", never "".
        if (isEdit()) {
            MobUtils.reportEditorDuration(SceneTypeEnum.getCategory(sceneType),isNewCreation(),true,seq)
        }

        // Listeners receive a JSON string of callSource and sceneType rather than an object.
        val data = GameLiveEventBusData(callSource, sceneType)
        LiveEventBus.get("EXIT_CC_GAME", String::class.java).broadcast(GsonUtils.toJson(data), true, true)
    }

    /**
     * Result code 0 means success and 1 means failure. The JSON goes out on
     * UNITY_RETURN_RECHARGE_LIST.
     */
    @Suppress("SameParameterValue")
    private fun notifyRechargeListResult(success: Boolean, listWithPrice: List<RechargeInfo>, classify: Int) {
        val response = RechargeListResult(if (success) 0 else 1, listWithPrice, classify)
        LiveEventBus.get("UNITY_RETURN_RECHARGE_LIST", String::class.java).postAcrossProcess(BudGsonUtils.toJson(response))
    }

    // 是否为编辑模式
    private fun isEdit(): Boolean {
        // StoryMode is tested with the MySpaceEnum constants, and Material with the
        // SubTypePropEnum constants. For MySpace, only Edit counts as editing. Every other scene
        // returns false.
        if (sceneType == SceneTypeEnum.Experience.type) {
            if (subType == SubTypeExperienceEnum.Create.type || subType == SubTypeExperienceEnum.Edit.type) return true
        } else if (sceneType == SceneTypeEnum.Prop.type) {
            if (subType == SubTypePropEnum.Create.type || subType == SubTypePropEnum.Edit.type) return true
        } else if (sceneType == SceneTypeEnum.Clothes.type) {
            if (subType == SubType.ClothesEnum.Create.type || subType == SubType.ClothesEnum.Edit.type) return true
        } else if (sceneType == SceneTypeEnum.MySpace.type) {
            if (subType == SubType.MySpaceEnum.Edit.type) return true
        } else if (sceneType == SceneTypeEnum.StoryMode.type) {
            if (subType == SubType.MySpaceEnum.Create.type || subType == SubType.MySpaceEnum.Edit.type) return true
        } else if (sceneType == SceneTypeEnum.FacePainting.type) {
            if (subType == SubType.FacePaintingEnum.Create.type || subType == SubType.FacePaintingEnum.Edit.type) return true
        } else if (sceneType == SceneTypeEnum.Material.type) {
            if (subType == SubTypePropEnum.Create.type || subType == SubTypePropEnum.Edit.type) return true
        }else if (sceneType == SceneTypeEnum.Downtown.type) {
            if (subType == SubType.DowntownEnum.Create.type || subType == SubType.DowntownEnum.Edit.type) return true
        }
        return false
    }

    /**
     * Returns a string flag rather than a Boolean. "true" means a new creation, "false" means
     * continuing an edit, and "" means the pair is not an editor session, which suppresses the
     * open-editor report.
     */
    private fun isNewCreation(): String {
        if (sceneType == SceneTypeEnum.Experience.type) {
            if (subType == SubTypeExperienceEnum.Create.type) return "true"
            if (subType == SubTypeExperienceEnum.Edit.type) return "false"
        } else if (sceneType == SceneTypeEnum.Prop.type) {
            if (subType == SubTypePropEnum.Create.type) return "true"
            if (subType == SubTypePropEnum.Edit.type) return "false"
        } else if (sceneType == SceneTypeEnum.Clothes.type) {
            if (subType == SubType.ClothesEnum.Create.type) return "true"
            if (subType == SubType.ClothesEnum.Edit.type) return "false"
        } else if (sceneType == SceneTypeEnum.MySpace.type) {
            // MySpace has no Create case here, so MySpace Create yields "" and reports nothing.
            if (subType == SubType.MySpaceEnum.Edit.type) return "false"//是否新建默认false
        } else if (sceneType == SceneTypeEnum.StoryMode.type) {
            if (subType == SubType.MySpaceEnum.Create.type) return "true"
            if (subType == SubType.MySpaceEnum.Edit.type) return "false"
        } else if (sceneType == SceneTypeEnum.FacePainting.type) {
            if (subType == SubType.FacePaintingEnum.Create.type) return "true"
            if (subType == SubType.FacePaintingEnum.Edit.type) return "false"
        } else if (sceneType == SceneTypeEnum.Downtown.type) {
            if (subType == SubType.DowntownEnum.Create.type) return "true"
            if (subType == SubType.DowntownEnum.Edit.type) return "false"
        }else if (sceneType == SceneTypeEnum.Material.type) {
            if (subType == SubTypePropEnum.Create.type) return "true"
            if (subType == SubTypePropEnum.Edit.type) return "false"
        }
        return ""
    }

    /**
     * && binds tighter than ||, so the condition reads as (Experience and Play) or (MySpace and
     * Play). Downtown play is not included, although reportEnter3D includes it.
     */
    private fun reportBudAppIsForeground(isForeground: Boolean) {
        if (sceneType == SceneTypeEnum.Experience.type && subType == SubTypeExperienceEnum.Play.type
            || sceneType == SceneTypeEnum.MySpace.type && subType == SubType.MySpaceEnum.Play.type) {
            val eventName =
                if (isForeground) MobUtils.RecordType.BUD_APP_FOREGROUND.value else MobUtils.RecordType.BUD_APP_BACKGROUND.value
            MobUtils.budAppIsForeground(eventName, sceneType, subType, roomMode, isPrivate, roomCode, mapId, seq)
        }
    }

    /**
     * Reports only when both the creation flag and the category from SceneTypeEnum.getCategory are
     * non-empty. The first argument is always null.
     */
    private fun reportOpenEditor() {
        val isNewCreation = isNewCreation()
        val category = SceneTypeEnum.getCategory(sceneType)
        if (isNewCreation.isNotEmpty() && category.isNotEmpty()){
            MobUtils.openEditor(null, isNewCreation, category,seq)
        }
    }

    /**
     * Fires for Experience play, MySpace play, and Downtown play or guide. Every other pair is
     * skipped.
     */
    private fun reportEnter3D() {
        if (
            (sceneType == SceneTypeEnum.Experience.type && subType == SubTypeExperienceEnum.Play.type)
            || (sceneType == SceneTypeEnum.MySpace.type && subType == SubType.MySpaceEnum.Play.type)
            || (sceneType == SceneTypeEnum.Downtown.type && subType == SubType.DowntownEnum.Play.type)
            || (sceneType == SceneTypeEnum.Downtown.type && subType == SubType.DowntownEnum.Guide.type)
        ) {
            val category = SceneTypeEnum.getCategory(sceneType)
            // The local variable shadows the downtownInfo JSON field. A field that is empty or
            // fails to parse leaves it null.
            val downtownInfo =
                GsonUtils.fromJson(downtownInfo, GetGameJsonResponse.UnityDowntownInfo::class.java)?.downtownInfo
            // Outside VendingMachine, the type comes from the parsed downtown info, and is 0 when
            // that info is missing.
            val downtownType =
                if (sceneType == SceneTypeEnum.VendingMachine.type) DownTownType.VENDING_MACHINE.value
                else downtownInfo?.downtownType ?: 0
            MobUtils.enter3D(category, sceneType, subType, roomMode, isPrivate, roomCode, mapId, seq, entrance, downtownType)
        }
    }

    /**
     * Entry point for every message sent to Unity. It goes to the GameObject "MobileInterface",
     * method "ReceiveMessageFromClient".
     */
    fun callUnityFunc(funcName: String, data: Any) {
        val unityMessage = UnityMessage()
        // data is encoded to JSON first and then encoded again inside UnityMessage. Unity
        // therefore receives it as an escaped JSON string field, for example a data value of
        // "{\"mapId\":\"m1\"}". Passing Any() produces "{}".
        unityMessage.data = GsonUtils.toJson(data)
        unityMessage.funcName = funcName
        val callUnityFuncStr = GsonUtils.toJson(unityMessage)
        UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", callUnityFuncStr)
    }

    //发布测试模式
    fun onEnterMapPublishTestMode(map: DIYMapDetail){
        // templateId is 0 and templateUrl is null. The whitelist flag is 1 only when reviewStatus
        // is non-null and its isWhitelist is true; a null reviewStatus gives 0.
        val userBoostInfo = FromAppToUnityInfo(
            map.mapId,
            map.mapName,
            0,
            null,
            if (map.reviewStatus?.isWhitelist == true) 1 else 0,
            )
        callUnityFunc("onEnterMapPublishTestMode", userBoostInfo)
    }
    //发布测试模式
    fun onEnterMapUpdatePublishTestMode(map: DIYMapDetail,_overwriteMapId:String){
        // Same payload as the publish test mode, plus overwriteMapId taken from the override
        // detail that onNewIntent parsed.
        val userBoostInfo = FromAppToUnityInfo(
            map.mapId,
            map.mapName,
            0,
            null,
            if (map.reviewStatus?.isWhitelist == true) 1 else 0,
            overwriteMapId = _overwriteMapId,
        )
        callUnityFunc("onEnterMapUpdatePublishTestMode", userBoostInfo)
    }

    /**
     * A new creation, so the payload's mapId is null and the template id and url from the intent
     * are included. The whitelist flag comes from mapInfo, defaulting to 0 when mapInfo is empty
     * or does not parse.
     */
    override fun onEnterMapEditMode() {
        // Draft key pattern repeated in most entry methods. A non-empty mapId is used as is, so
        // the same mapId and dataType always reach getDraftFilePath with the same arguments. An
        // empty mapId gets a fresh random UUID on every call.
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val whiteList: Int = modifyMapInfo?.isInWhiteList ?: 0
        val userBoostInfo = FromAppToUnityInfo(
            null,
            mapName,
            templateId,
            templateUrl = templateUrl,
            whiteList,
            draftPath,
        )
        callUnityFunc("onEnterMapEditMode", userBoostInfo)
    }

    /**
     * Sends the real mapId and no template. The whitelist flag is read from mapInfo, as in edit
     * mode.
     */
    override fun onEnterMapContinueEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val userBoostInfo = FromAppToUnityInfo(
            mapId,
            mapName,
            0,
            null,
            modifyMapInfo?.isInWhiteList ?: 0,
            draftPath,
        )
        callUnityFunc("onEnterMapContinueEditMode", userBoostInfo)
    }

    /**
     * Adds the parsed map info and the room fields (roomMode, isPrivate, roomCode, entrance) to
     * the usual id, name, whitelist and draft path.
     */
    override fun onEnterMapGuestMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val map = modifyMapInfo?.mapInfo
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, modifyMapInfo?.isInWhiteList ?: 0, draftPath, map, roomMode, isPrivate, roomCode, entrance = entrance,)
        callUnityFunc("onEnterMapGuestMode", userBoostInfo)
    }

    /**
     * Props send no whitelist flag and no template. mapId is null because this is a new creation.
     */
    override fun onEnterPropEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(null, mapName, 0, null, 0, draftPath)
        callUnityFunc("onEnterPropEditMode", userBoostInfo)
    }

    override fun onEnterPropContinueEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, draftPath)
        callUnityFunc("onEnterPropContinueEditMode", userBoostInfo)
    }

    /**
     * Preview payloads carry no draft path. They carry only the id, the name and the parsed map
     * info, which is null if mapInfo is empty or invalid.
     */
    override fun onEnterUgcPropPreview() {
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, mapInfo = modifyMapInfo?.mapInfo)
        callUnityFunc("onEnterUgcPropPreview", userBoostInfo)
    }

    /**
     * Same payload shape as onEnterUgcPropPreview, sent under a different function name.
     */
    override fun onEnterUgcNpcPreview() {
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, mapInfo = modifyMapInfo?.mapInfo)
        callUnityFunc("onEnterUgcNpcPreview", userBoostInfo)
    }

    /**
     * Like prop creation, but the template id and url from the intent are passed through.
     */
    override fun onEnterClothEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(null, mapName, templateId, templateUrl, 0, draftPath)
        callUnityFunc("onEnterClothEditMode", userBoostInfo)
    }

    override fun onEnterClothContinueEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, draftPath)
        callUnityFunc("onEnterClothContinueEditMode", userBoostInfo)
    }

    /**
     * The cloth info uses "" and 0 wherever the parsed map info lacks a field. mapId and
     * templateId come from this proxy's fields rather than from the parsed JSON.
     */
    override fun onEnterUgcClothPreview() {
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val ugcClothInfo = FromAppToUnityInfo.UGCClothInfo(
            modifyMapInfo?.mapInfo?.clothesJson ?: "",
            modifyMapInfo?.mapInfo?.clothesUrl ?: "",
            mapId,
            templateId,
            modifyMapInfo?.mapInfo?.dcPgcInfo,
            modifyMapInfo?.mapInfo?.dcPgcInfos,
            modifyMapInfo?.mapInfo?.dataSubType ?: 0,
        )
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, mapInfo = modifyMapInfo?.mapInfo ,ugcClothInfo = ugcClothInfo)
        callUnityFunc("onEnterUgcClothPreview", userBoostInfo)
    }

    /**
     * Same payload as the cloth preview, sent under the hat-preview function name.
     */
    override fun onEnterHatPreview() {
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val ugcClothInfo = FromAppToUnityInfo.UGCClothInfo(
            modifyMapInfo?.mapInfo?.clothesJson ?: "",
            modifyMapInfo?.mapInfo?.clothesUrl ?: "",
            mapId,
            templateId,
            modifyMapInfo?.mapInfo?.dcPgcInfo,
            modifyMapInfo?.mapInfo?.dcPgcInfos,
            modifyMapInfo?.mapInfo?.dataSubType ?: 0,
        )
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, mapInfo = modifyMapInfo?.mapInfo ,ugcClothInfo = ugcClothInfo)
        callUnityFunc("onEnterHatPreview", userBoostInfo)
    }

    /**
     * Named arguments leave the map info and room fields at their defaults. Only the whitelist
     * flag and draft path are set beyond the id and name.
     */
    override fun onEnterMySpaceContinueEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, isInWhiteList = modifyMapInfo?.isInWhiteList ?: 0, draftPath = draftPath)
        callUnityFunc("onEnterMySpaceContinueEditMode", userBoostInfo)
    }

    /**
     * Same payload shape as onEnterMapGuestMode, with the room fields included.
     */
    override fun onEnterMySpaceGuestEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val map = modifyMapInfo?.mapInfo
        val userBoostInfo =
            FromAppToUnityInfo(mapId, mapName, 0, null, modifyMapInfo?.isInWhiteList ?: 0, draftPath, map, roomMode, isPrivate, roomCode, entrance = entrance,)
        callUnityFunc("onEnterMySpaceGuestEditMode", userBoostInfo)
    }

    override fun onEnterPatternsEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(null, mapName, templateId, templateUrl, 0, draftPath)
        callUnityFunc("onEnterPatternsEditMode", userBoostInfo)
    }

    override fun onEnterPatternsContinueEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, draftPath)
        callUnityFunc("onEnterPatternsContinueEditMode", userBoostInfo)
    }

    override fun onEnterHatContinueEditMode(){
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, draftPath)
        callUnityFunc("onEnterHatContinueEditMode", userBoostInfo)
    }

    /**
     * Chosen over onEnterMapGuestMode when isNewEntrance is true. The payload is identical.
     */
    override fun enterGameRoom() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val map = modifyMapInfo?.mapInfo
        val userBoostInfo = FromAppToUnityInfo(
            mapId, mapName, 0, null, isInWhiteList = modifyMapInfo?.isInWhiteList ?: 0,
            draftPath, map, roomMode, isPrivate, roomCode, entrance = entrance)
        callUnityFunc("enterGameRoom", userBoostInfo)
    }

    /**
     * Same cloth-info payload as onEnterUgcClothPreview, sent as onEnterPatternsPreview.
     */
    override fun onEnterPatternsPreview() {
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val ugcClothInfo = FromAppToUnityInfo.UGCClothInfo(
            modifyMapInfo?.mapInfo?.clothesJson ?: "",
            modifyMapInfo?.mapInfo?.clothesUrl ?: "",
            mapId,
            templateId,
            modifyMapInfo?.mapInfo?.dcPgcInfo,
            modifyMapInfo?.mapInfo?.dcPgcInfos,
            modifyMapInfo?.mapInfo?.dataSubType ?: 0
        )
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, mapInfo = modifyMapInfo?.mapInfo ,ugcClothInfo = ugcClothInfo)
        callUnityFunc("onEnterPatternsPreview", userBoostInfo)
    }

    /**
     * Material creation sends the template id and url, like cloth and pattern creation.
     */
    override fun onEnterMatEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(null, mapName, templateId, templateUrl, 0, draftPath)
        callUnityFunc("onEnterMatEditMode", userBoostInfo)
    }

    override fun onEnterMatContinueEditMode() {
        val draftData = mapId.ifEmpty { UUID.randomUUID().toString() }
        val draftPath = DraftUploadManager.getDraftFilePath(dataType,draftData)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, draftPath)
        callUnityFunc("onEnterMatContinueEditMode", userBoostInfo)
    }

    /**
     * Same payload shape as the prop preview.
     */
    override fun onEnterMatPreview() {
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val userBoostInfo = FromAppToUnityInfo(mapId, mapName, 0, null, 0, mapInfo = modifyMapInfo?.mapInfo)
        callUnityFunc("onEnterMatPreview", userBoostInfo)
    }

    /**
     * The payload is an empty object, which Unity receives as "{}". onEnterProfilePage below does
     * the same.
     */
    override fun onEnterAvatarPage() {
        callUnityFunc("onEnterAvatarPage", Any())
    }

    override fun onEnterProfilePage(){
        callUnityFunc("onEnterProfilePage", Any())
    }

    /**
     * Unlike the other cloth-info payloads, mapId and templateId here come from the parsed map
     * info, defaulting to "" and 0. The outer id, name and map info are all null.
     */
    override fun onEnterAvatarWearPage() {
        val modifyMapInfo = BudGsonUtils.fromJson<GetGameJsonResponse.UnityMapInfo>(mapInfo, GetGameJsonResponse.UnityMapInfo::class.java)
        val ugcClothInfo = FromAppToUnityInfo.UGCClothInfo(
            modifyMapInfo?.mapInfo?.clothesJson ?: "",
            modifyMapInfo?.mapInfo?.clothesUrl ?: "",
            modifyMapInfo?.mapInfo?.mapId ?: "",
            modifyMapInfo?.mapInfo?.templateId ?: 0,
            modifyMapInfo?.mapInfo?.dcPgcInfo,
            modifyMapInfo?.mapInfo?.dcPgcInfos,
            modifyMapInfo?.mapInfo?.dataSubType ?: 0
        )
        val userBoostInfo =
            FromAppToUnityInfo(null, null, 0, null, 0, mapInfo = null, ugcClothInfo = ugcClothInfo)
        callUnityFunc("onEnterAvatarWearPage", userBoostInfo)
    }

    /**
     * Sends nothing when the unityUserInfo extra was empty.
     */
    override fun onEnterAvatarHomePage() {
        if (userInfo.isNotEmpty()) {
            val data = GsonUtils.fromJson(userInfo, UserInfo::class.java)
            callUnityFunc("onEnterAvatarHomePage", FromAppToUnityInfo.OnEnterAvatarHomePageInfo(data))
        }
    }

    /**
     * Carries downtownId, the raw subType and category. category is 1001 when the intent had no
     * category extra.
     */
    override fun onEnterVendingMachine(){
        callUnityFunc("onEnterVendingMachine", FromAppToUnityInfo.OnEnterVendingMachineInfo(downtownId,subType, category))
    }

    /**
     * Sends downtownId and the room fields, with no draft path or map info.
     */
    override fun onEnterKingdomScene(){
        callUnityFunc(
            "onEnterKingdomScene", FromAppToUnityInfo.OnEnterKingdomScene(downtownId, roomMode, isPrivate, roomCode, entrance))
    }
    override fun onEnterSalesPage(){
        callUnityFunc("openSalesPage", FromAppToUnityInfo.OnEnterSalesPage(SalesPageType.TopUp.type))
    }
    override fun onEnterBestOfferPage(){
        callUnityFunc("openSalesPage", FromAppToUnityInfo.OnEnterSalesPage(SalesPageType.BestOffers.type))
    }

    /**
     * Sends only when the style-check JSON is present and parses to PhotoInfo. The Unity function
     * name is onEnterUnityStyleCheck.
     */
    override fun onEnterStyleCheck(){
        if (photoInfoStr.isNotEmpty()){
            val data = BudGsonUtils.fromJson(photoInfoStr, PhotoInfo::class.java)
            data?.let {
                callUnityFunc("onEnterUnityStyleCheck", EnterUnityStyleCheckResponse(it))
            }
        }
    }
    /**
     * Built from locally cached user fields. The portrait URL is the one unityUpdateImageUrl
     * saves. The onNewIntent dispatch never calls this method.
     */
    override fun onEnterUnityFromNative(){
        val userName = MMKVUtils.getCustomLocalUserName()
        val nickName = MMKVUtils.getCustomLocalUserNick()
        val portraitUrl = MMKVUtils.getCustomLocalPortraitUrl()
        callUnityFunc("onEnterUnityFromNative", FromAppToUnityInfo.OnEnterUnityFromNative(nickName,userName,portraitUrl))
    }

    /**
     * The reply arrives asynchronously through the drafts observer in initViewModel, as
     * getDraftsList.
     */
    fun getDraftList(draftListRequest:GetGameJsonResponse.GetDraftListRequest){
        draftListViewModel.getDraftsListData(draftListRequest)
    }

    /**
     * Answers a single path with a one-entry map. Nothing is sent when the path is empty, the
     * current value is not a map, or the path has no status yet.
     */
    fun getDraftUploadStatus(getDraftUploadStatus: GetDraftUploadStatus){
        val draftPath = getDraftUploadStatus.draftPath
        if (draftPath.isNotEmpty()){
            // The status LiveData is keyed by draft path, and this is the same map the
            // notifyDraftUploadStatus observer forwards.
            val status = (DraftUploadManager.uploadStatusLiveData.value as? Map<String,UploadStatus>)?.get(draftPath)
            status?.let {
                val respose = GetDraftUploadStatusResponse()
                respose.uploadStatusMap = mapOf(draftPath to DraftUploadManager.covertUploadStatus(it))
                callUnityFunc("getDraftUploadStatus", respose)
            }
        }
    }

    /**
     * Delegates directly to HomePageManager.translationHotfix.
     */
    fun getTranslationHotfix() {
        HomePageManager.translationHotfix()
    }

    /**
     * An empty path is ignored. Progress reaches Unity through the uploadStatusLiveData observer
     * as notifyDraftUploadStatus.
     */
    fun startUploadDraft(draftUploadRequest: GetGameJsonResponse.DraftUploadRequest){
        val draftPath = draftUploadRequest.draftPath
        if (draftPath.isNotEmpty()){
            DraftUploadManager.startUpload(draftPath)
        }
    }

    /**
     * Opens the public profile only when the JSON parses and carries a non-empty userId. Otherwise
     * it does nothing.
     */
    fun openUserProfilePage(text:String){
        val userInfo = BudGsonUtils.fromJson(text,GetGameJsonResponse.OpenUserPage::class.java)
        val userId = userInfo?.userId ?: ""
        if (userId.isNotEmpty()){
            PersonalPublicActivity.launch(activity,userId)
        }
    }

    /**
     * Does nothing when the JSON does not parse or has no mapInfo. openTab is passed along from
     * the same parameters.
     */
    fun openDetailPage(text: String){
        val detailParams = BudGsonUtils.fromJson<DetailParams>(text, DetailParams::class.java)
        detailParams?.mapInfo?.run {
            DetailLaunchUtil.toDetail(activity,this,openTab  = detailParams.openTab)
        }
    }

    /**
     * Passes both the map id and the whole mapInfo from the parsed parameters.
     */
    fun openPublicServersPage(text: String){
        val detailParams = BudGsonUtils.fromJson<DetailParams>(text, DetailParams::class.java)
        detailParams?.mapInfo?.run {
            PublicServerActivity.launch(activity,this.mapId,this)
        }
    }

    /**
     * type 通过顶层分类跳转
     * goStore: 1进入商店 0进入制作
     */
    fun openUgcResPage(text: String,selectClothesLauncher: ActivityResultLauncher<Intent>? ){
        // Returns without action when the JSON does not parse. A goStore value other than 0 or 1
        // also launches nothing.
        val openBean = BudGsonUtils.fromJson<OpenPageType>(text, OpenPageType::class.java)
        openBean?.let {
            // The creation flow passes the requested type and subType through, with the store flag
            // off.
            if(openBean.goStore == 0){
                UgcManagerLandActivity.launch(activity,DataType.Prop, false, false,
                    selectClothesLauncher, type = it.type, subType = it.subType, toStore = false,toStoreType = 0)
            }else if(openBean.goStore == 1){
                // The store flow zeroes type and subType and instead passes the requested type as
                // toStoreType.
                UgcManagerLandActivity.launch(activity,  DataType.Prop, false, false, selectClothesLauncher,type = 0, subType = 0, toStore = true, toStoreType = it.type)
            }
        }
    }

    /**
     * Finishes the Unity activity stack before reading the text, so the Unity screens close even
     * when nothing is launched afterwards.
     */
    fun openSearchPage(text: String){
        UnityActivityStackManager.finishAllActivities(true)
        if (text.isNotEmpty()){
            // A missing or unparsable searchType becomes 0 and is then matched like any other
            // value.
            val param = BudGsonUtils.fromJson<GetGameJsonResponse.SearchTypeParams>(text, GetGameJsonResponse.SearchTypeParams::class.java)
            val searchType = param?.searchType ?: 0
            // NONE and USER open the community screen on tab 1. Search tabs are 1 for experience,
            // 2 for prop, 3 for cloth, face paint, hat and shoes, 4 for space, 5 for material and
            // 6 for NPC. An unmatched type launches nothing.
            when(searchType){
                GetGameJsonResponse.SearchTypeEnum.NONE.type  -> {
                    CommunityActivity.launch(activity, 1)
                }
                GetGameJsonResponse.SearchTypeEnum.USER.type  -> {
                    CommunityActivity.launch(activity, 1)
                }
                GetGameJsonResponse.SearchTypeEnum.EXPERIENCE.type  -> {
                    SingleSearchActivity.launch(activity, 1, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.PROP.type  -> {
                    SingleSearchActivity.launch(activity, 2, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.CLOTH.type  -> {
                    SingleSearchActivity.launch(activity, 3, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.SPACE.type  -> {
                    SingleSearchActivity.launch(activity, 4, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.MATERIAL.type  -> {
                    SingleSearchActivity.launch(activity, 5, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.FACEPAINT.type  -> {//面部绘画
                    SingleSearchActivity.launch(activity, 3, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.HAT.type  -> {//帽子
                    SingleSearchActivity.launch(activity, 3, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.NPC.type  -> {
                    SingleSearchActivity.launch(activity, 6, searchType)
                }
                GetGameJsonResponse.SearchTypeEnum.SHOES.type  -> {//鞋子
                    SingleSearchActivity.launch(activity, 3, searchType)
                }
            }

        }else{
            // Empty text from Unity also falls back to the community screen on tab 1.
            CommunityActivity.launch(activity, 1)
        }
    }

    /**
     * Only a non-empty postId opens the post detail. Empty text, unparsable JSON or a missing id
     * are ignored.
     */
    fun openNativePostPage(text: String){
        if (text.isNotEmpty()){
            val param = BudGsonUtils.fromJson<OpenNativePostPageParam>(text, OpenNativePostPageParam::class.java)
            val postId = param?.postId ?: ""
            if (postId.isNotEmpty()){
                PostDetailActivity.toFeedDetail(activity,postId, "", false, 0, true)
            }
        }
    }

    /**
     * Extra keys read in initData and onNewIntent. The senders must use the same strings.
     */
    companion object{
        private const val KEY_MAP_ID = "mapId"
        private const val KEY_MAP_NAME = "mapName"

        private const val KEY_DOWNTOWN_NAME = "downtownName"

        private const val KEY_DOWNTOWN_ID = "downtownId"
        private const val KEY_DOWN_TOWN_INFO = "downtownInfo"
        private const val KEY_CATEGORY = "category"
        private const val KEY_SCENE_TYPE = "sceneType"
        private const val KEY_SUB_TYPE = "subType"
        private const val KEY_IS_PRIVATE = "isPrivate"
        private const val KEY_ROOM_MODE = "roomMode"
        private const val KEY_ROOM_CODE = "roomCode"
        private const val KEY_ENTRANCE = "entrance"
        private const val KEY_TEMPLATE_ID = "templateId"
        private const val KEY_TEMPLATE_URL = "templateUrl"
        /**
         * The key string is "unityUserInfo", not the field name userInfo.
         */
        private const val KEY_USER_INFO = "unityUserInfo"//进入个人主页unity携带的用户信息

        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_MAX_PLAYER = "maxPlayer"
        private const val KEY_DATA_TYPE = "dataType"
        private const val KEY_REGISTER_GENDER = "registerGender"
        private const val KEY_FROM = "from"
        private const val KEY_SEQ = "seq"
        private const val KEY_MAP_INFO = "mapInfo"
        private const val KEY_IS_NEW_ENTRANCE = "isNewEntrance"//是否新入口

        /**
         * These map-detail extras are read from the intent passed to onNewIntent, not from
         * activity.intent.
         */
        private const val KEY_MAP_DETAIL= "mapDetailStr"
        private const val KEY_OVERRIDE_MAP_DETAIL= "overrideMapDetail"
        private const val KEY_STYLE_CHECK= "styleCheck"

    }
}
