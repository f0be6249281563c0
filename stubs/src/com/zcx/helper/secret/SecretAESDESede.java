// Stand-in for com.zcx.helper SecretAESDESede: written from this app's callers, members they use only.
package com.zcx.helper.secret;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DESede text cipher. Key = UTF-8 bytes of the key string, zero-padded/truncated to 24 bytes; IV = UTF-8 bytes
 * of the iv string, zero-padded/truncated to 8 bytes. PKCS7Padding is taken as PKCS5Padding (the same for
 * 8-byte blocks). Cipher text travels as standard Base64 without line breaks.
 */
public class SecretAESDESede {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final SecretKeySpec key;
    private final IvParameterSpec iv;
    private final String transformation;

    public SecretAESDESede(String key, String iv, String transformation) {
        this.key = new SecretKeySpec(Arrays.copyOf(key.getBytes(UTF8), 24), "DESede");
        this.iv = new IvParameterSpec(Arrays.copyOf(iv.getBytes(UTF8), 8));
        this.transformation = transformation.replace("PKCS7Padding", "PKCS5Padding");
    }

    public String encrypt(String text) throws Exception {
        Cipher c = Cipher.getInstance(transformation);
        c.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(c.doFinal(text.getBytes(UTF8)), Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        Cipher c = Cipher.getInstance(transformation);
        c.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(c.doFinal(Base64.decode(text.trim(), Base64.DEFAULT)), UTF8);
    }
}
