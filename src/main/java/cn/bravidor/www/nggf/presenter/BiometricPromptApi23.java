/*
 * Runs fingerprint login on API 23 and later through FingerprintManager, with a custom dialog as
 * the prompt. authenticate() stores the caller's callback, shows the dialog, prepares a
 * cancellation signal and starts the scan; the inner callback then sets a result state on the
 * dialog and reports to the stored callback. The dialog and the signal are tied both ways:
 * dismissing the dialog cancels the signal, and cancelling the signal dismisses the dialog. Each
 * authenticate() call replaces the shared fields, so the results go to the dialog and callback of
 * the latest call.
 */
package cn.bravidor.www.nggf.presenter;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.di.module.IBiometricPromptImpl;
import cn.bravidor.www.nggf.manager.BiometricPromptManager;
import cn.bravidor.www.nggf.ui.fragment.dialog.BiometricPromptDialog;
import cn.bravidor.www.nggf.util.ACache;
import cn.bravidor.www.nggf.util.KeyGenTool;

@RequiresApi(23)
public class BiometricPromptApi23 implements IBiometricPromptImpl {
    private static final String TAG = "BiometricPromptApi23";
    private ACache aCache;
    private BiometricPromptDialog mDialog;
    private Activity mActivity;
    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;
    private FingerprintManager mFingerprintManager;
    /**
     * Made once per object, so every scan reports through the same handler, which reads mDialog
     * and mManagerIdentifyCallback at the time of each event.
     */
    private FingerprintManager.AuthenticationCallback mFmAuthCallback = new FingerprintManageCallbackImpl();
    private CancellationSignal mCancellationSignal;
    /**
     * The service is fetched at once so the hardware and enrolment checks work before any
     * authenticate() call.
     */
    public BiometricPromptApi23(Activity activity) {
        mActivity = activity;
        aCache = ACache.get(App.getInstance());
        mFingerprintManager = getFingerprintManager(activity);
    }

    @Override
    public void authenticate(boolean isFirst, @Nullable CancellationSignal cancel,
                             @NonNull BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        mManagerIdentifyCallback = callback;
        mDialog = BiometricPromptDialog.newInstance();
        // Dismissal cancels a scan that is still running, and the isCanceled check keeps an
        // already cancelled signal from being cancelled again; a cancel press goes to the caller's
        // callback.
        mDialog.setOnBiometricPromptDialogActionCallback(new BiometricPromptDialog.OnBiometricPromptDialogActionCallback() {
            @Override
            public void onDialogDismiss() {
                if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
                    mCancellationSignal.cancel();
                }
            }

            @Override
            public void onCancel() {
                if (mManagerIdentifyCallback != null) {
                    mManagerIdentifyCallback.onCancel();
                }
            }
        });
        // LOGIN_FLAG is static, so it is shared by all dialogs and keeps its value until the next
        // call sets it.
        if (isFirst) {
            BiometricPromptDialog.LOGIN_FLAG = true;
        }else{
                BiometricPromptDialog.LOGIN_FLAG = false;
            }

        mDialog.show(mActivity.getFragmentManager(), "BiometricPromptApi23");

        // A signal from the caller lets outside code stop the scan; without one a new signal is
        // made so the dialog link still works.
        mCancellationSignal = cancel;
        if (mCancellationSignal == null) {
            mCancellationSignal = new CancellationSignal();
        }
        // This replaces any listener already on the signal, so cancelling it from anywhere closes
        // the dialog.
        mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                mDialog.dismiss();
            }
        });
        // A KeyGenTool is made for the activity before the scan, and the instance is not kept.
        new KeyGenTool(mActivity);
        // The scan is started with no crypto object and no flags.
        getFingerprintManager(mActivity).authenticate(null, mCancellationSignal,
                0, mFmAuthCallback, null);
    }

    /**
     * Looks up the service only while the cached field is null and returns the cached value after
     * that.
     */
    private FingerprintManager getFingerprintManager(Context context) {
        if (mFingerprintManager == null) {
            mFingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return mFingerprintManager;
    }

    /**
     * Gives false instead of failing when no service was obtained.
     */
    public boolean isHardwareDetected() {
        if (mFingerprintManager != null) {
            return mFingerprintManager.isHardwareDetected();
        }
        return false;
    }

    public boolean hasEnrolledFingerprints() {
        if (mFingerprintManager != null) {
            return mFingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    /**
     * Each outcome sets a numbered dialog state before the caller is told: 3 for an error, 2 for a
     * rejected finger and 4 for success. Help messages are only logged.
     */
    private class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            Log.d(TAG, "onAuthenticationError() called with: errorCode = [" + errMsgId + "], errString = [" + errString + "]");
            mDialog.setState(3);
            mManagerIdentifyCallback.onError(errMsgId, errString.toString());
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            Log.d(TAG, "onAuthenticationFailed() called");
            mDialog.setState(2);
            mManagerIdentifyCallback.onFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            Log.d(TAG, "onAuthenticationHelp() called with: helpCode = [" + helpMsgId + "], helpString = [" + helpString + "]");
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Log.i(TAG, "onAuthenticationSucceeded: ");
            mDialog.setState(4);
            mManagerIdentifyCallback.onSucceeded(result);
        }
    }
}
