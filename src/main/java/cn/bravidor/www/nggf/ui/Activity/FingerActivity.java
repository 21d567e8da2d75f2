/*
 * Enables fingerprint login once a fingerprint is confirmed. _init wires the button and starts a
 * check at once. Each check first asks BiometricPromptManager whether the device can do it. A
 * success saves the flag through the app component's PreferencesHelper, sets App.OPEN_FINGER and
 * closes the screen. Failure and error only update the status text, so the user can press the
 * button to try again.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.SimpleActivity;
import cn.bravidor.www.nggf.manager.BiometricPromptManager;
import cn.bravidor.www.nggf.util.ToastUtil;

/**
 * 开通指纹登录：a confirmed fingerprint turns fingerprint login on (pref open_finger).
 */
public class FingerActivity extends SimpleActivity {
    private TextView tvFingerState;

    @Override
    protected void _init() {
        tvFingerState = (TextView) findViewById(R.id.tv_finger_state);
        findViewById(R.id.btn_finger).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authenticate();
            }
        });
        authenticate();
    }

    private void authenticate() {
        // A new manager is made for each attempt, so the device checks run again every time the
        // button is pressed.
        BiometricPromptManager manager = BiometricPromptManager.from(this);
        if (!manager.isBiometricPromptEnable()) {
            // When the device cannot do it, only a toast shows and the screen stays open; no check
            // starts.
            ToastUtil.showMsg_By_String(this, getString(R.string.no_finger), Toast.LENGTH_SHORT);
            return;
        }
        manager.authenticate(false, new BiometricPromptManager.OnBiometricIdentifyCallback() {
            // Password fallback and cancel do nothing, so the screen stays open with its state
            // text unchanged.
            @Override
            public void onUsePassword() {
            }

            @Override
            public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                openFinger();
            }

            @Override
            public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
                openFinger();
            }

            @Override
            public void onFailed() {
                tvFingerState.setText(R.string.finger_failed);
            }

            @Override
            public void onError(int code, String reason) {
                // reason comes from the platform callback and replaces the state text as given.
                tvFingerState.setText(reason);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void openFinger() {
        // Both the saved preference and the in-memory App.OPEN_FINGER are set, so the change shows
        // now and after a restart.
        App.getAppComponent().getPreferencesHelper().setOpenFinger(true);
        App.OPEN_FINGER = true;
        ToastUtil.showMsg_By_String(this, getString(R.string.finger_opened), Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finger;
    }
}
