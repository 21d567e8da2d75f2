/*
 * Chooses an IBiometricPromptImpl by API level in the constructor: BiometricPromptApi28 from
 * Android P on, BiometricPromptApi23 from M to O. authenticate forwards to it with a fresh
 * CancellationSignal. isBiometricPromptEnable combines the API check with three device checks.
 * Each check reads a system service and answers false when that service is missing. FingerActivity
 * calls it before authenticate.
 */
package cn.bravidor.www.nggf.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import cn.bravidor.www.nggf.di.module.IBiometricPromptImpl;
import cn.bravidor.www.nggf.presenter.BiometricPromptApi23;
import cn.bravidor.www.nggf.presenter.BiometricPromptApi28;

/**
 * Fingerprint login: tells whether the device can do it (hardware, an enrolled finger, a secure
 * lock screen) and runs the check through the system prompt on Android 9 and later, or through
 * the app's own dialog on Android 6 to 8.
 */
public class BiometricPromptManager {

    /**
     * Implementers get both onSucceeded overloads, one per platform result type, and handle each.
     */
    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded(FingerprintManager.AuthenticationResult result);

        void onSucceeded(BiometricPrompt.AuthenticationResult result);

        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    private final Activity activity;
    /**
     * Stays null below Android M, so authenticate is only reached after isBiometricPromptEnable
     * has returned true.
     */
    private IBiometricPromptImpl impl;

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    public BiometricPromptManager(Activity activity) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new BiometricPromptApi28(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new BiometricPromptApi23(activity);
        }
    }

    public boolean isBiometricPromptEnable() {
        // The SDK test comes first, so the short-circuit && skips the M-only fingerprint calls on
        // older releases.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && isHardwareDetected() && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isHardwareDetected() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.isHardwareDetected();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasEnrolledFingerprints() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public boolean isKeyguardSecure() {
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardSecure();
    }

    /** Asks for a fingerprint; the callback hears the outcome. */
    public void authenticate(boolean isFirst, OnBiometricIdentifyCallback callback) {
        // A new signal is made for each call, and this class keeps no reference to it.
        impl.authenticate(isFirst, new CancellationSignal(), callback);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private FingerprintManager fingerprintManager() {
        // getSystemService(Class) exists from API 23, so older releases get null here and the two
        // fingerprint checks answer false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return activity.getSystemService(FingerprintManager.class);
    }
}
