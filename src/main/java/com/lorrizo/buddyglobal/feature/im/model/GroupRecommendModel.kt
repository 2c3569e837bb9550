/*
 * Supplies the IM Retrofit service class to a model that declares no requests.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.UgcBaseModel

class GroupRecommendModel: UgcBaseModel<IMRemoteService>(){

    override fun createApiStores() =  IMRemoteService::class.java
}
