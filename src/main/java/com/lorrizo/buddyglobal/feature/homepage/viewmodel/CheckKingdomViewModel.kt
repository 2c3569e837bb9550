/*
 * Runs a kingdom check through HomepageModel on viewModelScope and posts the outcome to LiveData
 * for observers. Both entry points send the same request but write to separate success and failure
 * LiveData pairs, so observers of one flow never receive results of the other. checkKingdom also
 * pairs the caller's ActivityCard with the response. A failed check posts the response's rmsg
 * instead of throwing.
 */
package com.lorrizo.buddyglobal.feature.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.homepage.data.ActivityCard
import com.lorrizo.buddyglobal.feature.homepage.data.KingdomCheckResp
import com.lorrizo.buddyglobal.feature.homepage.data.KingdomCheckResponse
import com.lorrizo.buddyglobal.feature.homepage.data.KingdomCheckReturnData
import com.lorrizo.buddyglobal.feature.homepage.model.HomepageModel
import kotlinx.coroutines.launch

class CheckKingdomViewModel : ViewModel(){

    private val homepageModel: HomepageModel by lazy {
        HomepageModel()
    }
    val kingdomCheckLiveData : MutableLiveData<KingdomCheckReturnData> by lazy {
        MutableLiveData<KingdomCheckReturnData>()
    }

    val checkKingdomOnlyLiveData : MutableLiveData<KingdomCheckResp> by lazy {
        MutableLiveData<KingdomCheckResp>()
    }

    val checkKingdomOnlyFailedLiveData : MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    val checkKingdomFailedLiveData : MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Reports only the check result; no card context is attached.
     */
    fun checkKingdomOnly(kingdomId: String, reqType: Int){
        viewModelScope.launch {
            val checkKingdomResp = homepageModel.checkKingdom(kingdomId, reqType)
            // Success is decided only by the result code matching ResponseStatus.Success; any
            // other code goes to the failure LiveData. Setting value directly is valid because
            // viewModelScope dispatches on the main thread.
            if (checkKingdomResp.result == ResponseStatus.Success.statusCode){
                checkKingdomOnlyLiveData.value = KingdomCheckResp(checkKingdomResp.data as KingdomCheckResponse)
            }else{
                checkKingdomOnlyFailedLiveData.value = checkKingdomResp.rmsg
            }

        }
    }

    /**
     * The ActivityCard is not sent with the request; it is carried through so the observer gets
     * the card and the check result for it together.
     */
    fun checkKingdom(kingdomId: String, cardsData: ActivityCard,reqType: Int){
        viewModelScope.launch {
            val checkKingdomResp = homepageModel.checkKingdom(kingdomId, reqType)
            if (checkKingdomResp.result == ResponseStatus.Success.statusCode){
                kingdomCheckLiveData.value = KingdomCheckReturnData(checkKingdomResp.data as KingdomCheckResponse,cardsData)
            }else{
                checkKingdomFailedLiveData.value = checkKingdomResp.rmsg
            }

        }
    }


}
