/*
 * A centred, full-width dialog for entering a minimum and maximum for a left and a right value, in
 * four text fields. OK passes the four current texts to the registered OnClickOkListenser without
 * closing the dialog. Clear empties all fields and then reports four empty strings the same way.
 * Cancel only dismisses. Views are bound in onCreateView and unbound in onDestroyView, and the
 * listener must be set before OK or clear is pressed.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;

public class RightLeftDialog extends DialogFragment {
    @BindView(R.id.left_min_num)
    EditText leftmin;
    @BindView(R.id.left_max_num)
    EditText leftmax;
    @BindView(R.id.right_min_num)
    EditText rightmin;
    @BindView(R.id.right_max_num)
    EditText rightmax;
    private OnClickOkListenser listenser;
    private Unbinder unbinder;

    /**
     * Every call returns a new instance holding the given arguments.
     */
    public static RightLeftDialog newInstance(Bundle bundle) {
        RightLeftDialog fragment = new RightLeftDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Removing the title must happen before the dialog's content is shown, which onCreateView
        // precedes.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_right_left_z_pad, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Overrides the window attributes so the dialog sits in the centre and spans the full
        // screen width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the bind in onCreateView, so the fields are released with the view.
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_ok:
                // Argument order is max before min for each side, unlike the field order;
                // listeners depend on this order.
                listenser.onClick(leftmax.getText().toString(),leftmin.getText().toString(),
                        rightmax.getText().toString(),rightmin.getText().toString());
                break;
            case R.id.btn_clear:
                leftmax.setText("");
                leftmin.setText("");
                rightmax.setText("");
                rightmin.setText("");
                // Reports the cleared state, so the listener receives ("", "", "", "").
                listenser.onClick(leftmax.getText().toString(),leftmin.getText().toString(),
                        rightmax.getText().toString(),rightmin.getText().toString());
                break;
        }

    }
    /**
     * Receives the four raw texts, which may be empty or non-numeric since no parsing happens
     * here.
     */
    public interface OnClickOkListenser{
        void onClick(String leftmax,String leftmin,String rightmax,String rightmin);
    }
    public void setOnClickOkListenser(OnClickOkListenser listenser){
        this.listenser=listenser;
    }
}
