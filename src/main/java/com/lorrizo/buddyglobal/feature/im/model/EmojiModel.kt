/*
 * Loads the emoji catalogue from the bundled emojis.json asset, reading and parsing it on the IO
 * dispatcher. getLocalEmojiList makes no service call, but the IM service interface is still
 * supplied to the base model.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.EmojiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmojiModel:UgcBaseModel<IMRemoteService>(){
    suspend fun getLocalEmojiList(): List<EmojiData> = withContext(Dispatchers.IO){
        // Falls back to an empty list when the asset is missing or malformed
        return@withContext try {
            // The anonymous TypeToken keeps the generic List<EmojiData> type at runtime, so Gson
            // builds EmojiData elements instead of generic maps.
            GsonUtils.fromJson<List<EmojiData>>(
                ResourceUtils.readAssets2String("emojis.json"),
                object : TypeToken<List<EmojiData?>?>() {}.type
            )
        } catch (e: java.lang.Exception) {
            emptyList()
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
       return IMRemoteService::class.java
    }
}
