/*
 * Loads recommended creators page by page through GetRecommendCreatorModel, sending the cursor
 * that the previous successful response returned. The first page and later pages post to separate
 * LiveData, and failures post the response's rmsg. Every successful response with data also sets
 * isListEnd to either true or false.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.GetRecommendCreatorResponse
import com.lorrizo.buddyglobal.feature.login.model.GetRecommendCreatorModel
import kotlinx.coroutines.launch

class GetRecommendCreatorViewModel : ViewModel() {

   private val model by lazy { GetRecommendCreatorModel() }
   val isListEnd by lazy { MutableLiveData<Boolean>() }
   val getListLiveData by lazy { MutableLiveData<GetRecommendCreatorResponse>() }
   val getMoreListLiveData by lazy { MutableLiveData<GetRecommendCreatorResponse>() }
   val requestFailLiveData by lazy { MutableLiveData<String>() }

   /** Paging cursor returned by the previous request; empty for the first page. */
   private var cookie = ""

   /**
    * A first request clears only the cursor, because no end flag is stored between calls.
    */
   fun loadList(isFirstRequestData: Boolean) {

       if (isFirstRequestData) {
           cookie = ""
       }

       viewModelScope.launch {
           val coroutinesResponse = model.getRecommendCreatorList(cookie)
           when (coroutinesResponse.result) {
               ResponseStatus.Success.statusCode -> {
                  // Null data posts nothing to either list LiveData and leaves the cursor as it
                  // was.
                  coroutinesResponse.data?.apply {
                      if (isFirstRequestData) {
                          getListLiveData.value = this
                      } else {
                          getMoreListLiveData.value = this
                      }
                      this@GetRecommendCreatorViewModel.cookie = this.cookie
                      // Example: an isEnd of 1 posts true, and any other value, such as 0, posts
                      // false.
                      isListEnd.value = this.isEnd == 1
                  }
               }

               else -> {
                   // A failure keeps the old cursor, so calling again asks for the same page.
                   requestFailLiveData.value = coroutinesResponse.rmsg
               }
           }
       }

   }





}
