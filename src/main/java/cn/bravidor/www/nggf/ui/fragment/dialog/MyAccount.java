package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import cn.bravidor.www.nggf.R;

/**
 * 我的账户 on a pad: the account screen of the phone (AccountActivity's layout) in a dialog.
 */
public class MyAccount extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setView(getActivity().getLayoutInflater().inflate(R.layout.activity_accout, null))
                .create();
    }
}
