package cn.bravidor.www.nggf.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the login password with the key the server hands out: AES/ECB/PKCS5Padding on
 * the key's UTF-8 bytes, the result as Base64.
 */
public class AESUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** The encrypted data, or "" when the key is not an AES key. */
    public static String encrypt(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF8), "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e("AESUtils", "encrypt failed: " + e);
            return "";
        }
    }
}
