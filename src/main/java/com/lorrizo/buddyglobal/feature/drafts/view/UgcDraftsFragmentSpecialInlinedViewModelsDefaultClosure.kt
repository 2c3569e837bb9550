/*
 * Returns the exact Fragment it was built with each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import androidx.fragment.app.Fragment

class UgcDraftsFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
