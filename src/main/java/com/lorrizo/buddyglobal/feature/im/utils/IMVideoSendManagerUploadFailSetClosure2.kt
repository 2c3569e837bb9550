/*
 * Creates a new, empty HashSet of strings each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.im.utils

internal object IMVideoSendManagerUploadFailSetClosure2 : () -> HashSet<String> {
    override fun invoke(): HashSet<String> = HashSet()
}
