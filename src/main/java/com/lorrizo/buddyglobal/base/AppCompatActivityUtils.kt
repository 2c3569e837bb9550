/*
 * Extension functions on AppCompatActivity that open other screens, read the stored user id and
 * decide whether a map may be entered. The navigation helpers forward to DetailLaunchUtil,
 * PersonalPublicActivity and PostDetailActivity, or build an Intent for ReportListActivity. The
 * three check functions share one pattern. They return true only when entry may go ahead.
 * Otherwise they show a toast, or a confirm dialog when a store update is offered, and the
 * dialog's confirm button calls openAppStore.
 */
package com.lorrizo.buddyglobal.base

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.personal.view.ReportListActivity
import com.lorrizo.buddyglobal.feature.unity.data.CompareResult
import com.lorrizo.buddyglobal.feature.unity.data.GetMapIdByRoomCodeResponse
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil

fun AppCompatActivity.toUserPage(toUid: String, position: Int = -1) {
        PersonalPublicActivity.launch(this, toUid, position)
}

fun AppCompatActivity.toUgcMapDetail(mapId: String, recommendId: String = "", callSource: CallSource = CallSource.NotDefine){
        DetailLaunchUtil.toUgcMapDetail(this, mapId, recommendId = recommendId, callSource = callSource)
}

fun AppCompatActivity.toUgcSpaceDetail(mapId: String) {
        DetailLaunchUtil.toMySpaceDetail(this, mapId)
}
fun AppCompatActivity.toFeedDetail(mapId: String) {
        PostDetailActivity.toFeedDetail(this, mapId)
}

fun AppCompatActivity.toDetailLand(mapInfo: DIYMapDetail, callSource: CallSource = CallSource.NotDefine){
        DetailLaunchUtil.toDetailLand(this, mapInfo, callSource = callSource)
}

fun AppCompatActivity.toDetail(mapInfo: DIYMapDetail, recommendId: String = "", callSource: CallSource = CallSource.NotDefine, fromUnity: Boolean = false){
    DetailLaunchUtil.toDetail(this, mapInfo, recommendId = recommendId, callSource = callSource, fromUnity = fromUnity)
}

fun AppCompatActivity.toReportPage(reportType:Int, reportId: String = ""){
    val intent = Intent(this, ReportListActivity::class.java)
    intent.putExtra("bizType", reportType)
    // The bizId extra is added only for a non-empty id, so the empty default leaves it absent
    // rather than sending an empty string.
    if (reportId.isNotEmpty()) {
        intent.putExtra("bizId", reportId)
    }
    startActivity(intent)
}

fun AppCompatActivity.getMyUserId(): String{
    // Returns "" both when no UID is stored and when decodeString yields null.
    return MMKVUtils.default().decodeString(MMKVTag.UID.name, "") ?: ""
}

private fun openAppStore(activity: Context) {
    val uri = Uri.parse("market://details?id=com.lorrizo.buddyglobal")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // A null resolveActivity means no installed app handles the market: scheme, so the web store
    // page is tried next; if that also fails to resolve, nothing is shown.
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    } else {
        val googlePlayUri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.lorrizo.buddyglobal")
        val googlePlayIntent = Intent(Intent.ACTION_VIEW, googlePlayUri)
        if (googlePlayIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(googlePlayIntent)
        }
    }
}

/**
 * A null response or any null link in mapInfo.mapStatus gives an empty clickMsg and so returns
 * true. A non-empty message always returns false at once; the dialog is asynchronous, so the
 * result never depends on the user's choice.
 */
fun AppCompatActivity.checkVersion(mMapDetailResponse: MapDetailResponse?): Boolean {
    val clickMsg = mMapDetailResponse?.mapInfo?.mapStatus?.clickMsg ?: ""
    if (clickMsg.isNotEmpty()) {
        if (mMapDetailResponse?.appstoreUpdate == true) {
            CommonConfirmDialog.showWithEmptyDetail(
                    clickMsg,
                    LocalizationHotfixManager.getAppString(
                            this,
                            R.string.update
                    ),
            ) { buttonClickType ->
                when (buttonClickType) {
                    CommonConfirmDialog.ButtonClickType.CONFIRM -> openAppStore(this)
                    else -> {}
                }
            }
        } else {
            BudToastUtils.showShort(clickMsg)
        }
        return false
    }
    return true
}

/**
 * Same decision as checkVersion, with the message and flag passed in directly; a null
 * appstoreUpdate counts as false and shows a toast.
 */
fun AppCompatActivity.checkDowntownVersion(clickMsg: String, appstoreUpdate: Boolean?): Boolean {
    if (clickMsg.isNotEmpty()) {
        if (appstoreUpdate == true) {
            CommonConfirmDialog.showWithEmptyDetail(
                    clickMsg,
                    LocalizationHotfixManager.getAppString(
                            this,
                            R.string.update
                    ),
            ) { buttonClickType ->
                when (buttonClickType) {
                    CommonConfirmDialog.ButtonClickType.CONFIRM -> openAppStore(this)
                    else -> {}
                }
            }
        } else {
            BudToastUtils.showShort(clickMsg)
        }
        return false
    }
    return true
}

/**
 * Traced cases: a null data returns false with no message. compare 0 returns true. compare equal
 * to CompareResult.New.result shows a toast and returns false. An updatable result with Old shows
 * the update dialog. Any other updatable result shows nothing. A non-updatable result shows a
 * toast. Every case except 0 returns false.
 */
fun AppCompatActivity.checkOnlineVersion(data: GetMapIdByRoomCodeResponse?): Boolean {
    if (data != null) {
        if(data.compare==0) return true
        if (data.compare == CompareResult.New.result) {
            BudToastUtils.showShort(data.toast)
            return false
        }
        if (data.updatable) {
            // Only the Old result gets the dialog; updatable is already known true here.
            if (data.compare == CompareResult.Old.result && data.updatable) {
                CommonConfirmDialog.showWithEmptyDetail(data.toast, LocalizationHotfixManager.getAppString(
                                this,
                                R.string.update
                            )) {
                    when (it) {
                        CommonConfirmDialog.ButtonClickType.CONFIRM -> openAppStore(this)
                        else -> {}
                    }
                }
            }
            return false
        } else {
            BudToastUtils.showShort(data.toast)
        }
        return false
    }
    return false
}
