/*
 * Hashes a string with SHA-256 through MessageDigest and writes each of the 32 bytes as two hex
 * digits.
 */
package com.lorrizo.baseutil.utils

import java.security.MessageDigest

object SHA256Utils {

    /**
     * SHA-256 of the UTF-8 bytes of [str], as 64 lowercase hex digits.
     */
    @JvmStatic
    fun getSHA256Str(str: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
