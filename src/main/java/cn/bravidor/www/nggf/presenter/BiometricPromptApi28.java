/*
 * Runs biometric login on API 28 and later through the system BiometricPrompt, which draws its own
 * dialog. The prompt is built once in the constructor with a title, a hint and a negative button;
 * authenticate() stores the caller's callback and a cancellation signal and starts the prompt.
 * Results come to an inner callback on the activity's main executor: errors and success are
 * reported to the caller and then cancel the signal, while failed attempts and help messages are
 * not reported.
 */
package cn.bravidor.www.nggf.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.di.module.IBiometricPromptImpl;
import cn.bravidor.www.nggf.manager.BiometricPromptManager;

@RequiresApi(28)
public class BiometricPromptApi28 implements IBiometricPromptImpl {
    private BiometricPrompt mBiometricPrompt = null;
    private Activity mActivity;
    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;
    private CancellationSignal mCancellationSignal;

    @RequiresApi(api = Build.VERSION_CODES.P)
    public BiometricPromptApi28(Activity activyty) {
        mActivity = activyty;
        // The subtitle is empty and the texts come from resources; this one prompt is reused by
        // every authenticate() call on the object.
        mBiometricPrompt = new BiometricPrompt.Builder(activyty)
                .setTitle(activyty.getResources().getString(R.string.title))//指纹识别弹出框标题
                .setDescription(activyty.getResources().getString(R.string.touch_2_auth))//指纹识别弹出框提示
                .setSubtitle("")
                .setNegativeButton(activyty.getResources().getString(R.string.cancel), activyty.getMainExecutor(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mManagerIdentifyCallback != null) {
                                    //用户选择使用密码登录
                                    mManagerIdentifyCallback.onUsePassword();
                                }
                                // The button tells the caller to switch to password login and then
                                // cancels the signal stored by the latest authenticate() call.
                                mCancellationSignal.cancel();
                            }
                        })
                .build();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void authenticate(boolean isFirst, @Nullable CancellationSignal cancel,
                             @NonNull BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        mManagerIdentifyCallback = callback;
        // A signal from the caller lets outside code stop the prompt; without one a new signal is
        // made here.
        mCancellationSignal = cancel;
        if (mCancellationSignal == null) {
            mCancellationSignal = new CancellationSignal();
        }
        // The listener does nothing, but setting it replaces any listener the caller had already
        // put on a signal it passed in.
        mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });

        // The main executor runs every result callback on the UI thread.
        mBiometricPrompt.authenticate(mCancellationSignal, mActivity.getMainExecutor(),
                new BiometricPromptCallbackImpl());
    }


    /**
     * Every handler reads the callback and signal fields when the event arrives, so they belong to
     * the latest authenticate() call.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private class BiometricPromptCallbackImpl extends BiometricPrompt.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // The manager callback is told, then the error ends the session by cancelling the
            // signal.
            mManagerIdentifyCallback.onError(errorCode, errString.toString());
            mCancellationSignal.cancel();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        /**
         * The caller gets the result first, and cancelling afterwards closes the session.
         */
        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            mManagerIdentifyCallback.onSucceeded(result);
            mCancellationSignal.cancel();
        }

        /**
         * A rejected attempt is not passed on to the caller.
         */
        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();

        }
    }

}
