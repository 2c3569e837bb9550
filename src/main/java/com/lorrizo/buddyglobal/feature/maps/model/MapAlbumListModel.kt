/*
 * Fetches a map's photo list on the IO dispatcher through the service class that createApiStores
 * returns. Any exception thrown along the way becomes a response that carries only an error
 * message.
 */
package com.lorrizo.buddyglobal.feature.maps.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.maps.data.MapAlbumListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//照片墙-地图相册列表
class MapAlbumListModel :
    UgcBaseModel<MapsRemoteService>() {
    suspend fun getPhotoList(mapId: String, cookie: String): CoroutinesResponse<MapAlbumListResponse> =
        withContext(Dispatchers.IO) {
            try {
                // If handleResponse itself throws, the catch below still converts that exception
                // into a response.
                HttpExceptionHandle.handleResponse(
                    apiStores.getPhotoList(
                        mapId, cookie
                    )
                )
            } catch (e: Exception) {
                // Only the error message is kept, and the response holds no data.
                val message2 = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = message2)
            }
        }

    override fun createApiStores(): Class<MapsRemoteService> {
        return MapsRemoteService::class.java
    }
}
