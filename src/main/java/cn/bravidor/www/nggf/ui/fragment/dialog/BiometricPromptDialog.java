/*
 * Shows one line of state text and one button in an AlertDialog. Callers move it through the
 * states with setState, which rewrites the text and, on error or success, closes the dialog after
 * CLOSE_DELAY. The callback gets onCancel from the button and onDialogDismiss on every close, so a
 * button press gives onCancel followed by onDialogDismiss.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;

/**
 * The fingerprint dialog of Android 6 to 8. States: 1 waiting for a finger, 2 not recognised, 3
 * error, 4 recognised; the last two close it shortly after. On the login screen (LOGIN_FLAG) its
 * button offers the password instead.
 */
public class BiometricPromptDialog extends DialogFragment {
    public static final int STATE_NORMAL = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_SUCCEED = 4;
    /**
     * In milliseconds, as Handler.postDelayed expects.
     */
    private static final long CLOSE_DELAY = 500;

    /**
     * Static, so it applies to every instance. It is read only in onCreateDialog, so it must be
     * set before the dialog is shown.
     */
    public static boolean LOGIN_FLAG = false;

    public interface OnBiometricPromptDialogActionCallback {
        void onDialogDismiss();

        void onCancel();
    }

    private OnBiometricPromptDialogActionCallback callback;
    private TextView stateText;
    /**
     * Kept separate from the view, so a setState made before the view exists still shows once
     * onCreateDialog calls showState.
     */
    private int state = STATE_NORMAL;

    public static BiometricPromptDialog newInstance() {
        return new BiometricPromptDialog();
    }

    public void setOnBiometricPromptDialogActionCallback(OnBiometricPromptDialogActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_biometric_prompt, null);
        stateText = (TextView) view.findViewById(R.id.tv_biometric_state);
        TextView button = (TextView) view.findViewById(R.id.btn_biometric_cancel);
        button.setText(LOGIN_FLAG ? R.string.finger_use_password : R.string.cancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
        showState();
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.title).setView(view).create();
    }

    public void setState(int state) {
        this.state = state;
        showState();
        // Only error and success close the dialog on their own; a failed match leaves it open for
        // another try.
        if (state == STATE_ERROR || state == STATE_SUCCEED) {
            // The Handler binds to the calling thread's Looper, so setState must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog may already be gone by the end of the delay, for example after
                    // the button was pressed; in that case it is left alone.
                    if (isAdded()) {
                        dismiss();
                    }
                }
            }, CLOSE_DELAY);
        }
    }

    private void showState() {
        // Before onCreateDialog there is no view yet; the text is filled in later from state.
        if (stateText == null) {
            return;
        }
        switch (state) {
            case STATE_FAILED:
                stateText.setText(R.string.finger_failed);
                break;
            case STATE_ERROR:
                stateText.setText(R.string.finger_error);
                break;
            case STATE_SUCCEED:
                stateText.setText(R.string.finger_succeed);
                break;
            // STATE_NORMAL, and any value outside 1 to 4, shows the touch prompt.
            default:
                stateText.setText(R.string.touch_2_auth);
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDialogDismiss();
        }
    }
}
