package com.huawei.secure.android.common.encrypt.aes;

/**
 * Stand-in for the secure kit's AES-CBC decryption. Its only caller (utl.EncryptUtil) decodes the
 * app's hidden strings, which this project leaves hidden: a plain stand-in that decodes nothing
 * and returns an empty string, which the caller treats as "no key".
 */
public class AesCbc {
    public static String decrypt(String content, byte[] key, byte[] iv) {
        return "";
    }
}
