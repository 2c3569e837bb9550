/*
 * Gives the base model the IM service interface to build its calls from.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.UgcBaseModel

class CategoryListModel :UgcBaseModel<IMRemoteService>(){

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
