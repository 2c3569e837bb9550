/*
 * Supplies a new, empty MutableLiveData for a list of album info entries each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData

internal object ClockInViewModelGetMoreAlbumInfoLiveDataClosure2 : () -> MutableLiveData<List<PhotoData.AlbumInfo>> {
    override fun invoke(): MutableLiveData<List<PhotoData.AlbumInfo>> = MutableLiveData()
}
