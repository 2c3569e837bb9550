/*
 * Builds a LocalDraftData by scanning the keys of DraftUploadManager.localDraftMap and keeping
 * those under the directory for the given data type. For each kept key it reads info.json,
 * config.json and the cover file from that draft directory. Drafts whose info has a map id go to
 * the update list, and the rest go to the create list.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.data.LocalDraftData

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class DraftUploadManagerGetLocalDraftListClosure2(
    private val dataType: DataType,
) : suspend (CoroutineScope) -> LocalDraftData {
    override suspend fun invoke(scope: CoroutineScope): LocalDraftData {
        val result = LocalDraftData()
        val path = DraftUploadManager.getDraftFileDirectoryPath(dataType)
        for (pathName in DraftUploadManager.localDraftMap.keys){
            // The match is on a substring, so any key that contains the type's directory path is
            // kept, not only keys that start with it.
            if (pathName.contains(path)){
                val infoFile = File(pathName, "info.json")
                val readInfoData = DraftUploadManager.readInfoFile(infoFile)
                val mapInfo = readInfoData?.mapInfo
                // A draft whose info cannot be read, or that has no mapInfo, is left out of both
                // lists.
                if (mapInfo != null){
                    mapInfo.draftPath = pathName
                    val configFile = File(pathName, "config.json")
                    val readConfigData = DraftUploadManager.readConfigFile(configFile)
                    if (readConfigData != null){
                        mapInfo.draftId = readConfigData.draftId
                    }

                    // A local cover file replaces both cover fields. Without one, mapCoverFull
                    // falls back to mapCover only when mapCoverFull is empty.
                    val coverFile = DraftUploadManager.getCoverFile(pathName)
                    if (coverFile != null){
                        mapInfo.mapCover =coverFile.absolutePath
                        mapInfo.mapCoverFull = coverFile.absolutePath
                    }else if (mapInfo.mapCoverFull.isEmpty()){
                        mapInfo.mapCoverFull = mapInfo.mapCover
                    }
                    if (mapInfo.mapId.isEmpty()) {
                        //创建状态的草稿
                        result.createOperationDraftList.add(mapInfo)
                    } else {
                        result.updateOperationDraftList.add(mapInfo)
                    }
                }
            }
        }
        return result
    }
}
