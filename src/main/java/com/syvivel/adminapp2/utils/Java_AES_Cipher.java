/*
 * Decrypts text of the form Base64(cipher text):Base64(IV) with AES/CBC/PKCS5 padding, keyed by
 * the UTF-8 bytes of masterKey, and returns the plain text or null on any failure.
 */
package com.syvivel.adminapp2.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Java_AES_Cipher {

    private static final int CIPHER_KEY_LEN = 16; //128 bits
    private static final String CIPHER_NAME = "AES/CBC/PKCS5PADDING";

    public static String decrypt(String masterKey, String myMessage) {

        String myDecryptedText = null;
        try {
            // Mycrypt protocol is: "Base64(cipher_text):Base64(IV)"
            String parts[] = myMessage.split(":");
            IvParameterSpec iv = new IvParameterSpec(Base64.decode(parts[1], Base64.DEFAULT));
            // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw, which
            // yields null.
            SecretKeySpec key = new SecretKeySpec(masterKey.getBytes(StandardCharsets.UTF_8), "AES");

            Cipher cipher = Cipher.getInstance(CIPHER_NAME);

            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] plainTextBytes = cipher.doFinal(Base64.decode(parts[0], Base64.DEFAULT));
            myDecryptedText = new String(plainTextBytes);
        } catch (Exception e) {
            // Every failure ends here and leaves the result null, including a message without a
            // colon or a wrong key.
            e.printStackTrace();
        }

        return myDecryptedText;
    }
}
