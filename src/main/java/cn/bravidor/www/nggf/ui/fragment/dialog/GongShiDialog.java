/*
 * Shows name and unit fields with OK and cancel buttons, filling the unit from the "unit"
 * argument. OK passes both texts to the listener without closing the dialog; cancel closes it
 * without calling the listener.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import cn.bravidor.www.nggf.R;

/**
 * 保存公式：asks for the new formula's name and unit (the unit proposed by the caller under
 * "unit"); OK hands both to the listener, which decides whether the dialog closes.
 */
public class GongShiDialog extends DialogFragment {

    public interface OnClickOkListenser {
        void onClick(String name, String unit);
    }

    private OnClickOkListenser listenser;

    /**
     * onCreateDialog reads the arguments, so create the dialog through this method. A bundle
     * without "unit" leaves the unit field empty.
     */
    public static GongShiDialog newInstance(Bundle bundle) {
        GongShiDialog dialog = new GongShiDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnClickOkListenser(OnClickOkListenser listenser) {
        this.listenser = listenser;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_gongshi, null);
        final EditText name = (EditText) view.findViewById(R.id.et_gongshi_name);
        final EditText unit = (EditText) view.findViewById(R.id.et_gongshi_unit);
        unit.setText(getArguments().getString("unit"));
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit is trimmed but the name is passed as typed. The listener must be set
                // before OK is pressed.
                listenser.onClick(name.getText().toString(), unit.getText().toString().trim());
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }
}
