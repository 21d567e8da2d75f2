/*
 * Shows a centred, full-width dialog that asks for a name. The optional "type" argument chooses
 * the prompt label and the empty-name message. onCreateView inflates and binds the layout, sizes
 * the window and reads the arguments. On OK with non-empty text, it dismisses itself and passes
 * the text to the listener registered through setOnClickOkListenser. onDestroy releases the
 * bindings made in onCreateView.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class addCatalogueDialog extends DialogFragment {
    @BindView(R.id.catalogueName)
    EditText catalogueName;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.btn_cancel1)
    ImageButton btn_cancel1;
    @BindView(R.id.type_name)
    TextView type_name;
    /**
     * Defaults to "1"; only "2" changes the label and the empty-name toast.
     */
    private String type="1";
    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the view is returned, because window features must be requested before the
        // dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_add_catalogue, container, false);
        unbinder = ButterKnife.bind(this, view);
        // MATCH_PARENT width with CENTER gravity stretches the dialog across the screen and
        // centres it vertically.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        _initData();
        return view;
    }

    private void _initData() {
        Bundle bundle = getArguments();
        // If "type" is absent the default stays; a present value must be a String or the cast
        // throws ClassCastException.
        if (bundle.get("type")!=null){
           type  = (String) bundle.get("type");
            if(type.equals("2")){
                type_name.setText("请输入定制名称");
            }
        }
    }

    /**
     * catalogueName is routed here too, but no case matches its id, so a tap on the text field
     * does nothing.
     */
    @OnClick({R.id.btn_cancel,R.id.btn_cancel1, R.id.btn_ok,R.id.catalogueName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel1:
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // isEmpty is true for null or zero length; text of only spaces counts as a name.
                if (TextUtils.isEmpty(catalogueName.getText())) {
                    if(type.equals("2")){
                        ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_costom_name_null), Toast.LENGTH_SHORT);
                    }else{
                        ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_catalogue_name_null), Toast.LENGTH_SHORT);
                    }
                } else {
                    // With no listener set, a non-empty name leaves the dialog open.
                    if (listenser != null) {
                        dismiss();
                        listenser.OnClick(catalogueName.getText().toString());
                    }
                }
                // Runs for empty and non-empty input alike; with empty text it prints two lines
                // with nothing after the prefixes.
                addCatalogueDialog.main(catalogueName.getText().toString());
                break;
        }
    }

    /**
     * URLDecoder.decode throws IllegalArgumentException when a '%' is not followed by two hex
     * digits, and that exception is caught and logged here.
     */
    public static void main(String content) {
        try {
            System.out.println("gbk"+URLEncoder.encode(content, "GBK"));
            System.out.println("utf-8"+URLDecoder.decode(content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback that receives the entered name after the dialog has been dismissed.
     */
    public interface OnClickOkListenser {
        void OnClick(String cataName);
    }

    private OnClickOkListenser listenser;

    public void setOnClickOkListenser(OnClickOkListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreateView ran, since unbinder is only set there.
        unbinder.unbind();
    }
}
