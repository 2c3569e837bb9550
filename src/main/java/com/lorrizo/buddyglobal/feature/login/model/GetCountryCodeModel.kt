/*
 * Supplies country data in two ways: getCountryCode asks LoginRemoteService for an Area, and
 * getCountryList reads the bundled country.json asset and sorts it. Both run on Dispatchers.IO and
 * never throw: a failure becomes a response with only msg set, or an empty list.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.Area
import com.lorrizo.buddyglobal.feature.login.data.CountryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCountryCodeModel : UgcBaseModel<LoginRemoteService>() {

    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    suspend fun getCountryCode(): CoroutinesResponse<Area> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.getCountryCode()
                return@withContext HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                return@withContext CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun getCountryList(): List<CountryData> {
        return withContext(Dispatchers.IO) {
            try {
                // The TypeToken passes the full generic type, so Gson builds a list of CountryData
                // instead of untyped maps.
                val datas = GsonUtils.fromJson<List<CountryData>>(
                    ResourceUtils.readAssets2String("country.json"),
                    object : TypeToken<List<CountryData?>?>() {
                    }.type
                )
                // Sorts ascending by country, so entries "Peru" and "Chile" come back as "Chile"
                // then "Peru". This sorted list is the value of withContext.
                datas.sortedBy { it.country }
            } catch (e: Exception) {
                // A missing asset or malformed JSON ends up here and gives an empty list instead
                // of an error.
                listOf()
            }
        }
    }
}
