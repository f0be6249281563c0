// Stand-in for com.zcx.helper UtilMD5: written from this app's callers, members they use only.
package com.zcx.helper.util;

import java.security.MessageDigest;

public class UtilMD5 {

    /** Lowercase 32-character hex MD5 of text's bytes in charset. */
    public static String MD5Encode(String text, String charset) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(charset))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
