package com.lorrizo.buddyglobal.feature.personal.view

/**
 * String observer for PersonalPostsFragment that does nothing with the emitted value.
 */
internal object PersonalPostsFragmentInitViewModelClosure9 : (String?) -> Unit {
    override fun invoke(it: String?) {
        // The value is ignored.
    }
}
