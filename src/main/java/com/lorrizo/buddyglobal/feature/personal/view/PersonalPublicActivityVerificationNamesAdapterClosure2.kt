/*
 * Builds a new VerificationNameAdapter over its own empty ArrayList whenever it is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import java.util.ArrayList

internal object PersonalPublicActivityVerificationNamesAdapterClosure2 : () -> VerificationNameAdapter {
    override fun invoke(): VerificationNameAdapter {
        return VerificationNameAdapter(ArrayList())
    }
}
