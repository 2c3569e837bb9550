// Stand-in for RongCloud IMLib 5.x (not served, native): the MD5 helper, hex digest of a string.
package io.rong.imlib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /** Hex MD5 of text's UTF-8 bytes, lower case when lowerCase, else upper case. */
    public static String encrypt(String text, boolean lowerCase) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format(lowerCase ? "%02x" : "%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
