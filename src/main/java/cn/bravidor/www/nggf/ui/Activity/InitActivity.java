/*
 * Collects a user name, password, licence key and sub-licence from four text fields. The button
 * passes them, together with this activity, to InitPresenter.doInit. The presenter reports success
 * by calling jump2Ac, which opens LoginActivity and closes this screen.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.contact.InitContact;
import cn.bravidor.www.nggf.presenter.InitPresenter;
import cn.bravidor.www.nggf.util.TextViewUtil;

/**
 * 软件注册：registers this install with the account and its licence keys (SoftInstall), then goes
 * on to the login screen.
 */
public class InitActivity extends BaseActivity<InitPresenter> implements InitContact.View {
    private EditText etUsername;
    private EditText etPassword;
    private EditText etLicenseKey;
    private EditText etSubLicense;

    @Override
    protected void _init() {
        // Injection must come first, because it sets mPresenter, which attachView and the click
        // handler both use.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        etUsername = (EditText) findViewById(R.id.et_username);
        etPassword = (EditText) findViewById(R.id.et_password);
        etLicenseKey = (EditText) findViewById(R.id.et_license_key);
        etSubLicense = (EditText) findViewById(R.id.et_sub_license);
        findViewById(R.id.btn_init).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four values are read when the button is pressed, not when the screen opens.
                mPresenter.doInit(TextViewUtil.getValue(etUsername), TextViewUtil.getValue(etPassword),
                        TextViewUtil.getValue(etLicenseKey), TextViewUtil.getValue(etSubLicense), InitActivity.this);
            }
        });
    }

    @Override
    public void jump2Ac() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen from the back stack, so pressing Back on the login screen
        // does not come back here.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_init;
    }
}
