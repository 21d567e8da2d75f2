package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;

import cn.bravidor.www.nggf.R;

/**
 * 隐私政策：the consent dialog of the first start, with the policy text (tv_privacy_tips) and the
 * buttons Exit (btn_exit) and Agree (btn_enter) that the welcome screen wires. It cannot be
 * closed without an answer.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
