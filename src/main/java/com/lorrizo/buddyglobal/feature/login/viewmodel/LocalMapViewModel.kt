/*
 * Loads a locally saved map draft for a data type and map id. It resolves the draft and cover
 * paths through DraftUploadManager, reads the draft's info file, and publishes its map info with
 * the cover path filled in.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import kotlinx.coroutines.launch

class LocalMapViewModel : ViewModel() {

    val getLocalMapInfoLiveData: MutableLiveData<DIYMapDetail> by lazy {
        MutableLiveData<DIYMapDetail>()
    }

    fun loadLocal(dataType: DataType, mapId: String){
        viewModelScope.launch {
            val draftPath = DraftUploadManager.getDraftFilePath(dataType, mapId)
            val coverPath = DraftUploadManager.getCoverPath(dataType, mapId)

            val infoFile = DraftUploadManager.getInfoFile(draftPath)
            // With no info file, the load ends without posting, and the LiveData keeps its
            // previous value.
            if (infoFile == null) return@launch

            DraftUploadManager.readInfoFile(infoFile)?.let {
                // Unreadable info or a null mapInfo also ends without posting, and a null cover
                // path becomes an empty string.
                val mapInfo = it.mapInfo ?: return@launch
                mapInfo.mapCover = coverPath ?: ""
                getLocalMapInfoLiveData.value= mapInfo
            }
        }
    }
}
