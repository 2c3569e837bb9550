package com.lorrizo.buddyglobal.feature.login.view

/**
 * Input handler that accepts any character and has no effect.
 */
internal object UgcUploadMapLandActivityInitViewClosure3 : (Char) -> Unit {
    // Ignores the character it is given
    override fun invoke(character: Char) {
    }

}
