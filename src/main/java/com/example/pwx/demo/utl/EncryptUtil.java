/*
 * Decrypts secrets that ship as app assets, and signs voice-search text with HMAC-SHA256. Three
 * hex key fragments from assets and one from a string resource are XORed into a password. PBKDF2,
 * using a hex salt asset, stretches that password into an AES key. The key decrypts asset payloads
 * whose first 32 hex characters are the CBC IV. The shared singleton caches the results of
 * getSearchKey and getSearchSecret in fields, and it keeps decrypting on each call until a
 * non-empty value comes back.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.R;
import com.huawei.secure.android.common.encrypt.aes.AesCbc;
import com.huawei.secure.android.common.util.HexUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    private static final String TAG = "EncryptUtil";

    /**
     * The 16-byte IV is written as 32 hex characters at the start of every encrypted payload.
     */
    private static final int AES_IV_HEX_STR_LENGTH = 32;

    private static final int AES_IV_LENGTH = 16;

    /**
     * Changing the iteration count changes the derived key, so existing encrypted assets would no
     * longer decrypt.
     */
    private static final int IETRATION_COUNT = 10000;

    /**
     * The key length is in bits: 8 * 16 = 128, which is a 16-byte AES key.
     */
    private static final int PBE_KEY_LENGTH = 8 * 16;

    private static final String PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1";

    /**
     * A null or empty value means not loaded yet, so the getter decrypts the asset again.
     */
    private String searchKey;

    private String searchSecret;

    private static EncryptUtil instance = null;

    /**
     * 获取单例
     *
     * @return EncryptUtil 单例
     */
    public static EncryptUtil getInstance() {
        // The unlocked check skips synchronization once the instance exists; syncInit checks again
        // under the class lock, so only one instance is ever created.
        if (instance == null) {
            syncInit();
        }
        return instance;
    }

    private static synchronized void syncInit() {
        if (instance == null) {
            instance = new EncryptUtil();
        }
    }

    /**
     * 从assets读取文件内容
     *
     * @param context     上下文
     * @param filePathStr 文件路径
     * @return 文件内容
     */
    public String getFileContent(Context context, String filePathStr) {
        // The caller gets this empty string when the asset cannot be opened.
        String result = "";
        try {
            // 读取assets 下的文件内容
            InputStream in = context.getResources().getAssets().open(filePathStr);
            // 从InputStream输入流中读取数据
            result = getString(in);
        } catch (IOException e) {
            LogUtil.e(TAG, "GetFileContent IOException.");
        }
        return result;
    }

    /**
     * 从读取到的文件流中获取内容字符串
     *
     * @param inputStream 读取到的文件流
     * @return 内容字符串
     */
    private String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer();
        String line;
        try {
            // Each line gets a trailing "\n", so content without a final newline gains one: "ab"
            // comes back as "ab\n".
            while ((line = reader.readLine()) != null) {
                // 将读取到的数据添加到StringBuffer中
                sb.append(line);
                // 每行结束后，添加一个换行符
                sb.append("\n");
            }
        } catch (IOException ioException) {
            LogUtil.e(TAG, "error of io");
        } finally {
            try {
                // Closing the reader also closes the asset stream that getFileContent opened.
                reader.close();
            } catch (Exception connectException) {
                LogUtil.e(TAG, "Error closing reader.");
            }
        }
        return sb.toString();
    }

    /**
     * The salt is hex-decoded from randStr, and the derived 128-bit key is returned as a hex
     * string, which getDecryptInfo decodes back to bytes.
     */
    private String getEncryptedPassword(char[] pwdStr, String randStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        String result = "";
        byte[] salt = HexUtil.hexStr2ByteArray(randStr);
        PBEKeySpec spec = new PBEKeySpec(pwdStr, salt, IETRATION_COUNT, PBE_KEY_LENGTH);
        SecretKeyFactory f = SecretKeyFactory.getInstance(PBKDF2_ALGORITHM);
        byte[] hash = f.generateSecret(spec).getEncoded();
        result = HexUtil.byteArray2HexStr(hash);
        return result;
    }

    /**
     * 拼接秘钥
     *
     * @param part1 秘钥分片1
     * @param part2 秘钥分片2
     * @param part3 秘钥分片3
     * @param part4 秘钥分片4
     * @return 各分片按位异或后的秘钥字符
     */
    private static char[] combinedComponents(String part1, String part2, String part3, String part4) {
        byte[] arr1 = HexUtil.hexStr2ByteArray(part1);
        byte[] arr2 = HexUtil.hexStr2ByteArray(part2);
        byte[] arr3 = HexUtil.hexStr2ByteArray(part3);
        byte[] arr4 = HexUtil.hexStr2ByteArray(part4);
        // Only the common prefix of the four decoded arrays is combined: lengths 16, 16, 20 and 16
        // give a 16-char password, and the last 4 bytes of the third array are ignored.
        int minLength = arr1.length;
        if (minLength > arr2.length) {
            minLength = arr2.length;
        }
        if (minLength > arr3.length) {
            minLength = arr3.length;
        }
        if (minLength > arr4.length) {
            minLength = arr4.length;
        }
        char[] tempbytes = new char[minLength];
        for (int i = 0; i < minLength; i++) {
            // The bytes are sign-extended to int before the XOR, so a result such as 0x80 becomes
            // char 0xFF80, not 0x80, and that value goes into the PBKDF2 password as it is.
            tempbytes[i] = (char) (arr1[i] ^ arr2[i] ^ arr3[i] ^ arr4[i]);
        }
        return tempbytes;
    }

    private String getKeySecret(Context context) {
        String result = "";
        String defaultPartBegin = this.getFileContent(context, "sparkle_factory_begin/component_part_begin");
        String defaultPartFollow = this.getFileContent(context, "sparkle_factory_follow/component_part_follow");
        String defaultPartNext = this.getFileContent(context, "sparkle_factory_next/component_part_next");
        String defaultRand = this.getFileContent(context, "sparkle_factory_final/component_part_salt");
        // 拼接秘钥
        // 读取第四个分片
        String partFour = context.getResources().getString(R.string.component_part_four);
        char[] keyCharPasswordStr = combinedComponents(defaultPartBegin, defaultPartFollow,
                defaultPartNext, partFour);
        // If key derivation fails, the empty result is still handed on to AES decryption by
        // getDecryptInfo.
        try {
            // 通过PBKDF2派生出秘钥
            result = getEncryptedPassword(keyCharPasswordStr, defaultRand);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            LogUtil.e(TAG, "No such Algorithm");
        } catch (InvalidKeySpecException invalidKeySpecException) {
            LogUtil.e(TAG, "Invalid key");
        }
        return result;
    }

    /**
     * Every call reads four assets and runs PBKDF2 again, because the derived key is never cached.
     * Input shorter than 32 characters makes substring throw StringIndexOutOfBoundsException.
     */
    public String getDecryptInfo(Context context, String symbolInfo) {
        String result = "";
        String defaultNonce = symbolInfo.substring(0, AES_IV_HEX_STR_LENGTH);
        String encryptText = symbolInfo.substring(AES_IV_HEX_STR_LENGTH);

        String keyAndIvSecret = getKeySecret(context);

        byte[] ivBytes = HexUtil.hexStr2ByteArray(defaultNonce);
        byte[] key = HexUtil.hexStr2ByteArray(keyAndIvSecret);
        result = AesCbc.decrypt(encryptText, key, ivBytes);
        return result;
    }

    /**
     * 利用HMAC算法对语音识别的内容加签
     *
     * @param info 加签内容
     */
    public String encryptVoiceSearchHmacSHA256(String info) {
        String result = "";
        // Null or empty input returns an empty string without reading any asset.
        if (!TextUtils.isEmpty(info)) {
            try {
                // 解密语音助手hmac敏感信息 --- Base64
                String judgeVoiceSearchHmacData = this.getFileContent(BaseApplication.getInstance().getApplicationContext(), "sparkle_config/sparkle_voice_search_hmac");

                // The decrypted text is the HMAC key in Base64, and it is decoded to raw bytes
                // below.
                String hmacKey = this.getDecryptInfo(BaseApplication.getInstance().getApplicationContext(), judgeVoiceSearchHmacData);

                if (TextUtils.isEmpty(hmacKey)) {
                    return result;
                }

                // java.util.Base64 exists only from API 26, so older devices always get an empty
                // result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    byte[] hmacSHA256 = hmacSHA256(info, Base64.getDecoder().decode(hmacKey.getBytes(StandardCharsets.UTF_8)));
                    result = Base64.getEncoder().encodeToString(hmacSHA256);
                }
            } catch (Exception e) {
                // Any failure ends here with an empty result, including the NullPointerException
                // that encodeToString throws when hmacSHA256 returns null.
                LogUtil.e("EncryptAES failed.", e.getMessage());
            }
        }
        return result;
    }

    /**
     * Returns null on failure; for example, an empty key makes SecretKeySpec throw
     * IllegalArgumentException, which is caught below.
     */
    public byte[] hmacSHA256(String data, byte[] key) {
        byte[] result = null;
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            result = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | NoSuchAlgorithmException | InvalidKeyException e) {
            LogUtil.e("hmacSha256 failed.", e.getMessage());
        }
        return result;
    }

    public String getSearchKey() {
        // A failed or empty decryption is not cached, so the next call tries again.
        if (TextUtils.isEmpty(searchKey)) {
            Context applicationContext = BaseApplication.getInstance().getApplicationContext();

            String result = this.getFileContent(applicationContext, "sparkle_config/sparkle_sug_hot_sup");
            searchKey = this.getDecryptInfo(applicationContext, result);
        }

        return searchKey;
    }

    public String getSearchSecret() {
        if (TextUtils.isEmpty(searchSecret)) {
            Context applicationContext = BaseApplication.getInstance().getApplicationContext();

            String result = this.getFileContent(applicationContext, "sparkle_config/sparkle_sug_hot_wup");
            searchSecret = this.getDecryptInfo(applicationContext, result);
        }

        return searchSecret;
    }
}
