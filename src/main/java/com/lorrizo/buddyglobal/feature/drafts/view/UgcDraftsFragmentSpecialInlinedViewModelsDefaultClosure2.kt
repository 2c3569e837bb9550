/*
 * Calls ownerProducer on every invoke and returns that owner's ViewModelStore, so the owner is
 * resolved lazily.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UgcDraftsFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
