/*
 * Fragment extensions that open user, map, landmark, space, feed, report and DIY detail screens,
 * mostly by passing the fragment's host activity to launcher helpers. getMyUserId reads the stored
 * UID and returns "" when none is stored.
 */
package com.lorrizo.buddyglobal.base

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lorrizo.baseutil.utils.MMKVTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.personal.view.ReportListActivity
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil

/**
 * @desc 跳转到用户主页
 */
fun Fragment.toUserPage(toUid: String, position: Int = -1) {
    // requireActivity() throws IllegalStateException when the fragment is not attached, so these
    // helpers should only be called while it is attached, for example from click handlers.
    PersonalPublicActivity.launch(requireActivity(), toUid,position)
}

/**
 * @desc 跳转到Map详情
 */
fun Fragment.toUgcMapDetail(
    mapId: String,
    recommendId: String = "",
    callSource: CallSource = CallSource.NotDefine
) {
    // An empty recommendId and CallSource.NotDefine are passed through unchanged when the caller
    // gives no recommendation or source.
    DetailLaunchUtil.toUgcMapDetail(requireActivity(), mapId, recommendId, callSource = callSource)
}

/**
 * @desc 跳转到地标详情
 */
fun Fragment.toDetailLand(
    mapInfo: DIYMapDetail,
    callSource: CallSource = CallSource.NotDefine
) {
    DetailLaunchUtil.toDetailLand(requireActivity(), mapInfo,  callSource = callSource)
}

/**
 * @desc 跳转到Space详情
 */
fun Fragment.toUgcSpaceDetail(mapId: String) {
    DetailLaunchUtil.toMySpaceDetail(requireActivity(), mapId)
}

/**
 * @desc 跳转到Feed详情
 */
fun Fragment.toFeedDetail(mapId: String) {
    PostDetailActivity.toFeedDetail(requireActivity(), mapId)
}

/**
 * @desc 跳转到举报界面
 */
fun Fragment.toReportPage(reportType: Int, reportId: String = "") {
    // bizType is always put, but bizId only when reportId is non-empty, so with the default "" the
    // report screen gets no bizId extra.
    val intent = Intent(context, ReportListActivity::class.java)
    intent.putExtra("bizType", reportType)
    if (reportId.isNotEmpty()) {
        intent.putExtra("bizId", reportId)
    }
    startActivity(intent)
}

/**
 *  @desc 跳转到DIY 详情
 *  @param [mapInfo] map 详情信息
 *  @param [recommendId] 推荐 id
 *  @param [callSource] 调用来源
 */
fun Fragment.toDetail(
    mapInfo: DIYMapDetail,
    recommendId: String = "",
    callSource: CallSource = CallSource.NotDefine,
    fromUnity: Boolean = false,
) {
    DetailLaunchUtil.toDetail(requireActivity(), mapInfo, recommendId, callSource = callSource,fromUnity=fromUnity)
}

/**
 * 获得当前用户id
 */
fun Fragment.getMyUserId():String = MMKVUtils.default().decodeString(MMKVTag.UID.name, "") ?: ""
