/*
 * Runs the login screen, which offers either account-and-password login or fingerprint login and
 * sends the chosen credentials to LoginPresenter through getAseKey. _init attaches the presenter
 * and reads the intent extras. It then either logs in at once from the extras or prefills the last
 * saved user. Finally it picks the starting mode from the stored fingerprint setting. loginType
 * and user1 are shared state: showView("0") loads user1, fingerLogin reads it, and
 * isSaveCurrentUser checks loginType. The LoginContact.View methods save the user, show errors, or
 * leave for the next screen.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.contact.LoginContact;
import cn.bravidor.www.nggf.manager.BiometricPromptManager;
import cn.bravidor.www.nggf.model.bean.HotNewsBean;
import cn.bravidor.www.nggf.model.bean.LoginResult;
import cn.bravidor.www.nggf.model.bean.User;
import cn.bravidor.www.nggf.presenter.LoginPresenter;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.Activity.v2.NotifyNewsActivity;
import cn.bravidor.www.nggf.util.ACache;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.TextViewUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.tencent.android.tpush.XGPushClickedResult;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContact.View {
    private static final String TAG = "LoginActivity";

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.zh_login)
    TextView zh_login;
    @BindView(R.id.zw_login)
    TextView zw_login;
    @BindView(R.id.zh_view)
    LinearLayout zh_view;
    @BindView(R.id.zw_view)
    LinearLayout zw_view;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.finger_btn)
    ImageView finger_btn;


    /**
     * Intent extras, read once in _init; isAutoLogin and _initLoginInfo take the auto-login flag
     * and credentials from here.
     */
    private Bundle data;
    /**
     * Keys of the bundle that jump2NextAc puts under "hotnews" for NotifyNewsActivity.
     */
    public static final String BUNDLE_NEWID = "id";
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_DATE = "date";
    /**
     * Key inside the "click" bundle extra under which a push click result may be passed.
     */
    public static final String  isHot = "ishot";

    /**
     * 生物识别
     */
    private BiometricPromptManager mManager;
    private String loginType = "1"; // 0 指纹登录，1 账号登录
    private ACache aCache;
    /**
     * Credentials stored under "fingerUser"; showView("0") loads them and fingerLogin sends them
     * after a successful scan.
     */
    private User user1;

    @Override
    protected int getLayoutId() {
        if ("phone".equals("pad"))
            return R.layout.activity_login;
        else
            return R.layout.activity_login_phone;
    }

    /**
     * Order matters here. Injection fills mPresenter before attachView and before any login can
     * run, and data must be read before isAutoLogin uses it. An auto-login starts doLogin right
     * away, and _init_login_type then keeps the account view for that case.
     */
    @Override
    protected void _init() {
        getActivityComponent().inject(this);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin();
            }
        });
        if (App.mDevice == null) {
            initDevice();
        }

        mPresenter.attachView(this);
        data = getIntent().getExtras();

        TextView login_text = (TextView) findViewById(R.id.logo_img);
        login_text.setVisibility(View.GONE);
        if (isAutoLogin()) {
            _initAutoLogin();
        } else {
            _initLoginInfo();
        }
        _init_login_type();

    }

    /**
     * 生物识别初始化
     */
    private void _init_login_type() {

        // Copies the saved fingerprint switch into App.OPEN_FINGER, which the zw_login click also
        // checks. Fingerprint mode, with an immediate scan prompt, is chosen only when the switch
        // is on and no auto-login was requested. As a result an auto-login never also raises a
        // scan prompt.
        mManager = BiometricPromptManager.from(this);

        aCache = ACache.get(App.getInstance());
        App.OPEN_FINGER = App.getAppComponent().getPreferencesHelper().getOpenFinger();
        if (App.OPEN_FINGER && !isAutoLogin()) {
            showView("0");
            loginType = "0";
            fingerLogin();
        } else {
            showView("1");

            loginType = "1";
        }

    }

    /**
     * Handles the four bound views. Choosing the fingerprint tab only switches the panel; the scan
     * itself starts from finger_btn or from _init_login_type.
     */
    @OnClick({R.id.zh_login, R.id.zw_login, R.id.finger_btn, R.id.change_view})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.zh_login:          //账号登录
                showView("1");

                loginType = "1";
                break;
            case R.id.zw_login:          //指纹登录
                // Fingerprint login needs API 23 or higher, detected hardware, at least one
                // enrolled fingerprint and a secure lock screen. Failing any of these shows the
                // no_finger toast. When all are met but the saved switch is off, a dialog tells
                // the user to enable the switch after logging in.
                if (Build.VERSION.SDK_INT >= 23) {
                    mManager = BiometricPromptManager.from(this);
                    if (mManager.isHardwareDetected() && mManager.hasEnrolledFingerprints() && mManager.isKeyguardSecure()) {
                        if (App.OPEN_FINGER) {
                            showView("0");
                            loginType = "0";
                        } else {
                            showTsDiaolg();

                        }
                    } else {
                        ToastUtil.showMsg_By_String(this, getResources().getString(R.string.no_finger), 0);

                    }
                } else {
                    //当前设备不支持指纹登录

                    ToastUtil.showMsg_By_String(this, getResources().getString(R.string.no_finger), 0);

                }
                break;
            case R.id.finger_btn:         //指纹登录按钮
                Log.i("string====", "指纹登录");
                fingerLogin();
                break;
            case R.id.change_view:         //切换到账号登录按钮
                showView("1");

                loginType = "1";
                break;
        }

    }

    /**
     * Tip dialog with a single confirm button that only dismisses it; the login mode stays
     * unchanged.
     */
    private void showTsDiaolg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您未开启指纹登录，请登录后前往“左边侧滑栏>指纹登录”开启 ");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * 切换登录方式
     *
     * @param type 1 账号登录，0-指纹登录
     */
    private void showView(String type) {
        // Type "1" shows the account form; any other value shows the fingerprint panel with a
        // greeting and the user's name.
        if (type == "1") {
            zh_login.setTextColor(getResources().getColor(R.color.colorButtom));
            zw_login.setTextColor(getResources().getColor(R.color.pingjia_text_gray));
            zh_view.setVisibility(View.VISIBLE);
            zw_view.setVisibility(View.GONE);
        } else {
            long time = System.currentTimeMillis();
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(time);
            int hour = instance.get(Calendar.HOUR_OF_DAY);
            int ampm = instance.get(Calendar.AM_PM);

            String user_say = "";

            // The greeting depends on the hour of day: 9 to 12 gives the first text, 13 to 17 the
            // second, 18 to 23 the third, and 0 to 8 fall to the last. For example, 08:30 has hour
            // 8 and gets the last greeting.
            if (hour < 13 && hour > 8) {
                user_say = "上午好！";
            } else if (hour >= 13 && hour < 18) {
                user_say = "下午好！";
            } else if (hour < 24 && hour >= 18) {
                user_say = "晚上好！";
            } else {
                user_say = "早上好！";
            }


            // user1 is reloaded each time this panel opens, so fingerLogin sends the most recently
            // stored fingerprint user.
            user1 = (User) App.getAppComponent().getPreferencesHelper().getObj("fingerUser", User.class);

            LoginResult user3 = (LoginResult) App.getAppComponent().getPreferencesHelper().getObj("loginInfo", LoginResult.class);

            // The name prefers the decoded real name from the saved login result and falls back to
            // user1's username. If decoding fails, the error is only printed and the label keeps
            // its previous text.
            if (user3 != null) {
                String name_login;

                try {
                    name_login = SystemUtil.decode2String(user3.getResult().getTrueName());
                    user_name.setText(name_login + user_say);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }else {
                user_name.setText(user1.getUsername() + user_say);
            }


            zh_login.setTextColor(getResources().getColor(R.color.pingjia_text_gray));
            zw_login.setTextColor(getResources().getColor(R.color.colorButtom));
            zh_view.setVisibility(View.GONE);
            zw_view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化-自动登录
     */
    /** The extras ask for auto-login: the flag and a password. */
    private boolean isAutoLogin() {
        return data.getInt("autonLogin")==1 && data.getString("password") != null;
    }

    /**
     * Fills both fields and ticks remember before calling doLogin, so isSaveCurrentUser later
     * keeps these credentials.
     */
    private void _initAutoLogin() {
        etPassword.setText(data.getString("password"));
        etUsername.setText(data.getString("username"));
        cbRemember.setChecked(true);
        doLogin();
    }

    /**
     * 账号密码登录
     */
    private void doLogin() {
        // Both fields must be non-empty. Otherwise the empty-field string id is sent to the
        // handler as the message code and no request is made. Fingerprint login uses this same
        // getAseKey call.
        Intent intent = getIntent();

        if (!TextUtils.isEmpty(etUsername.getText()) && !TextUtils.isEmpty(etPassword.getText())) {

            mPresenter.getAseKey(TextViewUtil.getValue(etUsername), TextViewUtil.getValue(etPassword));
        } else {
            mHnadler.sendEmptyMessage(R.string.toast_username_psd_null);
        }
    }

    /**
     * 初始化-用户信息
     */
    private void _initLoginInfo() {
        // Prefills the presenter's remembered user and ticks remember; with no saved user the box
        // is cleared. This path runs only when isAutoLogin is false, so the flag may still be 1
        // without a password extra. In that case, with App.mGUID set, the saved password is used
        // to log in at once.
        User lastUser = mPresenter.getCurrentUser();
        if (lastUser != null) {
            etPassword.setText(lastUser.getPassword());
            etUsername.setText(lastUser.getUsername());
            cbRemember.setChecked(true);
            if (App.mGUID != null) {
                if (data.getInt("autonLogin")==1) {
                    doLogin();
                }
            }

        } else {
            cbRemember.setChecked(false);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), msg, 0);
    }

    @Override
    public void isSaveCurrentUser() {

        // Fingerprint logins are not saved, because their credentials come from user1 rather than
        // from the fields. For account login the flag passed is 0 when remember is ticked and 1
        // otherwise.
        if (!loginType.equals("0")) {
            User u = new User(TextViewUtil.getValue(etUsername), TextViewUtil.getValue(etPassword));
            if (cbRemember.isChecked()) {
                mPresenter.saveCurrentUser(u, 0);
            } else {
                mPresenter.saveCurrentUser(u, 1);
            }
        }

    }

    @Override
    public void jump2NextAc(boolean isLogin) {
        // 跳转
        Intent intent = new Intent();
        if ("phone".equals("pad")) {
            intent.setClass(this, cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity.class);
            System.out.println("----homeActivity:" + intent);

        } else {
            // 判断是否是推送进来的,是热点就跳转
            // 热点
            Bundle bundle = getIntent().getBundleExtra("click");
            // When a push click carries an XGPushClickedResult with custom content under "ishot",
            // that content is parsed as HotNewsBean JSON. Its id, title and date go to
            // NotifyNewsActivity in the "hotnews" bundle.
            if (bundle != null && bundle.get(isHot) != null
                    && !TextUtils.isEmpty(((XGPushClickedResult) bundle.get(isHot)).getCustomContent())) {
                XGPushClickedResult value = (XGPushClickedResult) bundle.get(isHot);
                Bundle b = new Bundle();
                HotNewsBean ht = JSON.parseObject(value.getCustomContent(), HotNewsBean.class);
                b.putString(BUNDLE_NEWID, ht.getNewsid());
                b.putString(BUNDLE_TITLE, ht.getTitle());
                b.putString(BUNDLE_DATE, ht.getDatetime());
                intent.putExtra("hotnews", b);
                intent.setClass(this, NotifyNewsActivity.class);

            } else {
                intent.setClass(this, HomeActivityPhone.class);

            }
        }
        // The next screen starts before finish, so this activity leaves the back stack and Back
        // does not return to login.
        startActivity(intent);
        System.out.println("-----finish1");
        finish();
        System.out.println("-----finish2");
    }

    @Override
    public void jumpBack() {
        // Returns to InitActivity and closes this screen.
        Intent intent = new Intent();
        intent.setClass(this, InitActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 指纹验证
     */
    private void fingerLogin() {
        // Runs only when the manager reports the biometric prompt as available; otherwise nothing
        // happens. Both success callbacks send user1's stored username and password to getAseKey:
        // the FingerprintManager one for API 23 and the BiometricPrompt one for API 28. Success
        // therefore relies on showView("0") having loaded user1 first. Any exception is only
        // printed. Failure, error, cancel and use-password leave the screen as it is.
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(true, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                }

                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                    try {
                        String password = user1.getPassword();
                        String username = user1.getUsername();
                        mPresenter.getAseKey(username, password);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.P)
                @Override
                public void onSucceeded(BiometricPrompt.AuthenticationResult result) {

                    try {
                        String password = user1.getPassword();
                        String username = user1.getUsername();
                        mPresenter.getAseKey(username, password);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed() {
                }

                @Override
                public void onError(int code, String reason) {
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
