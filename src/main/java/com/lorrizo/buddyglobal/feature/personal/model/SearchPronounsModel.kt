/*
 * Looks up pronouns matching a keyword through the searchPronouns endpoint on the IO dispatcher.
 * It returns the reply as a CoroutinesResponse and turns exceptions into the same type.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.personal.data.SearchPronounsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchPronounsModel : UgcBaseModel<PersonalRemoteService>() {
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    suspend fun searchPronouns(keyword: String): CoroutinesResponse<SearchPronounsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // keyword is forwarded unchanged; an empty keyword is still sent as a query value.
                val response = apiStores.searchPronouns(keyword).handleResponse()
                response
            } catch (e: Exception) {
                // Any exception from the request or from handleResponse yields a response carrying
                // only the handleError message.
                CoroutinesResponse(
                    msg = handleError(e)
                )
            }
        }
    }
}
