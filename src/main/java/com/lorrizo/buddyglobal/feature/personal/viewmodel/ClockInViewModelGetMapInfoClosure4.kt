/*
 * Loads either a map or a downtown by id and publishes the result to the matching LiveData on the
 * view model. The isDowntown flag chooses between the two model calls. Only a response whose
 * result equals the success code is used. A missing data or info object leaves the LiveData
 * unchanged. Assigning a LiveData value must happen on the main thread, so this must run in a
 * scope bound to it.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import kotlinx.coroutines.CoroutineScope

internal class ClockInViewModelGetMapInfoClosure4(
    private val isDowntown: Boolean,
    private val viewModel: ClockInViewModel,
    private val mapId: String,
    private val showErrorToast: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isDowntown) {
            viewModel.mapsModel.getMapDetail(mapId, "", showErrorToast).let {
                // Any other result code is ignored, and getMapInfo keeps its previous value.
                if (ResponseStatus.Success.statusCode == it.result) {
                    // The creator fields fall back to empty strings when mapCreator is null, so
                    // UserInfo always gets non-null ids and names.
                    it.data?.let { mdr ->
                        mdr.mapInfo?.let { mi ->
                            viewModel.getMapInfo.value = UgcInfo(
                                ugcCover = mi.mapCover,
                                ugcDesc = mi.mapDesc,
                                ugcId = mi.mapId,
                                ugcName = mi.mapName,
                                ugcType = mi.dataType,
                                userInfo = UserInfo(
                                    uid = mi.mapCreator?.uid ?: "",
                                    userNick = mi.mapCreator?.userNick ?: "",
                                    userName = mi.mapCreator?.userName ?: "",
                                    portraitUrl = mi.mapCreator?.portraitUrl ?: "",
                                    officialCert = mi.mapCreator?.officialCert,
                                    onlineStatus = mi.mapCreator?.onlineStatus
                                ),
                                dcInfo = mi.dcInfo
                            )
                        }
                    }
                }
            }
        } else {
            viewModel.downtownModel.getDowntown(mapId, showErrorToast).let {
                if (ResponseStatus.Success.statusCode == it.result) {
                    it.data?.let { ddr ->
                        ddr.downtownInfo?.let { di ->
                            di.downtownCover = "${di.downtownPngPrefix}photoInfo.png"
                            viewModel.getDowntownInfo.value = di
                        }
                    }
                }
            }
        }
    }
}
