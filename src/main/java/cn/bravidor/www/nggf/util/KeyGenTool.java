/*
 * Creates an AES key for CBC with PKCS7 padding under a fixed alias in the Android key store, once
 * per device, and the key can be used only after the user authenticates. The constructor does all
 * the work, and later instances find the alias and generate nothing. Any failure, such as a
 * missing key store, is logged and swallowed, so the caller gets an object either way.
 */
package cn.bravidor.www.nggf.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * Makes sure the Android key store holds the fingerprint key: an AES key that only a confirmed
 * fingerprint unlocks.
 */
@TargetApi(Build.VERSION_CODES.M)
public class KeyGenTool {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "fingerprint_key";

    public KeyGenTool(Activity activity) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            // The Android key store must be loaded before use, and it takes no stream or password.
            keyStore.load(null);
            // An existing key is kept, so data encrypted with it earlier can still be decrypted.
            if (!keyStore.containsAlias(KEY_NAME)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
                generator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                // The generated key stays inside the key store, and only its alias is used to
                // reach it.
                generator.generateKey();
            }
        } catch (Exception e) {
            LogUtil.e("KeyGenTool", "no fingerprint key: " + e);
        }
    }
}
