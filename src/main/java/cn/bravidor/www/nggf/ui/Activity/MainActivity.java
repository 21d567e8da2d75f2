/*
 * Test screen that wires buttons and a username field through RxBinding streams. Clicking submit
 * encrypts the entered password with RSA. ButterKnife binds the views in onCreate before any
 * subscription, because the streams are built on the bound views. Exceptions thrown inside the
 * click handlers are caught and printed, so they do not reach the subscription.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.TestUser;
import cn.bravidor.www.nggf.util.EncryUtil;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.security.KeyPair;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    @BindView(R.id.et_username)
    AutoCompleteTextView etUsername;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.btn_submint)
    Button btnSubmint;
    @BindView(R.id.btn_getUser)
    Button btnGetUser;
    @BindView(R.id.clearData)
    Button clearData;
    private ArrayList<String> usernames = new ArrayList<>();
    /**
     * Holds the key pair from the latest encrypt call; each call replaces it.
     */
    KeyPair keyPair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        RxView.clicks(btnSubmint).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    encrypt(etPsd.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        RxView.clicks(btnGetUser).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    getTestUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        RxView.clicks(clearData).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        });

        // debounce emits the text only after 100 ms pass with no further change. For example,
        // three letters typed 50 ms apart give one emission of the full text, delivered on the
        // main thread.
        RxTextView.textChanges(etUsername).debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {

                    }
                });
    }

    public void getTestUser() throws Exception {

    }

    /**
     * A new RSA key pair is stored in keyPair on every call, and the text is encrypted with its
     * public key. The result only goes into a local TestUser.
     */
    private void encrypt(String str) throws Exception {
        keyPair = EncryUtil.getInstance().generateRSAKeyPair();
        // getBytes uses the platform default charset, and the public key is passed to EncryUtil as
        // its encoded bytes.
        String encryptStr = EncryUtil.getInstance().encryptByPublicKey(str.getBytes(), keyPair.getPublic().getEncoded());

        TestUser user = new TestUser();
        user.setUsername(etUsername.getText().toString());
        user.setPassword(encryptStr);

    }
}
