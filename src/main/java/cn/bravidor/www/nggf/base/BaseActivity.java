/*
 * Common base for the app's presenter-backed screens: it adds a progress dialog, a navigation
 * drawer menu, logout and update dialogs and the BaseView callbacks on top of RootActivity's
 * layout and login check. RootActivity.onCreate runs first and sets the layout. This class then
 * builds the progress dialog and, outside LoginActivity and InitActivity, asks the injected
 * presenter for a forced update check. On every onStart, those other screens rebind the drawer
 * header and menu listener, whose items lead to the account screen, the login screen, the update
 * download, logout, fingerprint setup or the error-report page. Presenter results come back
 * through showInitDialog, hideInitDialog, showErrorMsg and jump2NextAc.
 */
package cn.bravidor.www.nggf.base;

import android.Manifest;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.di.component.ActivityComponent;
import cn.bravidor.www.nggf.di.component.DaggerActivityComponent;
import cn.bravidor.www.nggf.di.module.ActivityModule;
import cn.bravidor.www.nggf.manager.BiometricPromptManager;
import cn.bravidor.www.nggf.model.bean.Device;
import cn.bravidor.www.nggf.model.bean.LoginResult;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.ui.Activity.AccountActivity;
import cn.bravidor.www.nggf.ui.Activity.FingerActivity;
import cn.bravidor.www.nggf.ui.Activity.InitActivity;
import cn.bravidor.www.nggf.ui.Activity.LoginActivity;
import cn.bravidor.www.nggf.ui.Activity.SimpleHTMLActivity;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.ui.fragment.dialog.MyAccount;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.RxUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.treeview.Node;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * mPresenter is read right after super.onCreate returns, and RootActivity.onCreate runs _init
 * before returning, so injection has to be done by that point.
 */
public abstract class BaseActivity<T extends RxPresenter> extends RootActivity implements BaseView {


    private static final String TAG = "BaseActivity";
    /**
     * Static, so one list is shared by every activity instance and lives as long as the process;
     * nothing in this class fills or reads it.
     */
    public static List<TreeFifthBean> fifthBeans = new ArrayList<>();

    @Inject
   protected T mPresenter;
    /**
     * Filled by BaseActivity_MembersInjector; this field hides RootActivity's own rxPermissions,
     * so the storage request in the drawer menu uses the injected instance.
     */
    @Inject
    RxPermissions rxPermissions;
    /**
     * Built lazily by showLogoutDialog and then reused, so the title, message and buttons are set
     * once per activity.
     */
    private AlertDialog.Builder builer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog must exist before any presenter callback reaches showInitDialog or
        // hideInitDialog, because both use pd without a null check.
        _initPd();
        try {
            // Login and init screens skip the forced update check; any exception from the call,
            // including a NullPointerException when mPresenter was not injected, is only printed.
            if (!(this instanceof LoginActivity||this instanceof InitActivity)) {
                mPresenter.forceUpDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Non-cancelable progress dialog shared by both showInitDialog overloads and hideInitDialog.
     */
    private ProgressDialog pd;

    private void _initPd() {
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Only screens other than login and init have the drawer, and it is rebound on every
            // onStart, not just the first.
            if (!(this instanceof LoginActivity||this instanceof InitActivity)){
                _initDrawerLayout();
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh Dagger component on each call from an ActivityModule for this activity and
     * the application-wide AppComponent; it is protected so that subclasses can use it to inject
     * their members.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(App.getAppComponent())
                .build();
    }

    /**
     * Precondition: the layout holds drawer_layout and nav_view, the header has a username view,
     * and preferences hold a "loginInfo" LoginResult. A missing view or a null result throws, and
     * onStart catches only UnsupportedEncodingException.
     */
    private void _initDrawerLayout() throws UnsupportedEncodingException {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        nView = (NavigationView) findViewById(R.id.nav_view);
        View header = nView.getHeaderView(0);
        nView.getChildAt(0);
        MenuItem errorReport = nView.getMenu().findItem(R.id.menu_error);
        errorReport.setVisible(false);

        LoginResult loginInfo = (LoginResult)App.getAppComponent().getPreferencesHelper().
                getObj("loginInfo", LoginResult.class);

        TextView tv = (TextView) header.findViewById(R.id.username);
        // Shows the logged-in user's true name after passing it through SystemUtil.decode2String.
        tv.setText(SystemUtil.decode2String(loginInfo.getResult().getTrueName()));
        _initNaViewListener();

    }

    /**
     * Set only when the fingerprint item is picked on API 23 or higher.
     */
    private BiometricPromptManager mManager;

    /**
     * 侧滑操作
     */

    private void _initNaViewListener() {
        // One Intent is shared by every selection, so an extra put on it by one item, such as
        // htmlType, stays on it for later items.
        final Intent intent = new Intent();
        nView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.myaccout:
                        showAccount();
                        break;

                    case R.id.menu_updata_tree:
                        // Closes the drawer; jump2NextAc then sends the user to LoginActivity and
                        // finishes this screen.
                        drawerLayout.closeDrawer(nView);
                        jump2NextAc(true);
                        break;
                    case R.id.menu_updata:
                        // Asks for storage write permission first, and the result passes through
                        // RxUtil.rxSchedulerHelper before the callback. A grant starts the update
                        // download through getUpdateApk(true); any refusal, whatever its kind,
                        // only shows a toast.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).compose(RxUtil.<Boolean>rxSchedulerHelper())
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean promission) {
                                        if (promission) {
                                            // 用户已经同意该权限
                                            LogUtil.e(TAG, "用户已经授权了");
                                            mPresenter.getUpdateApk(true);
                                        } else {
                                            LogUtil.e(TAG, "用户拒绝，并且选择不再提示");
                                            ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_denied3), Toast.LENGTH_SHORT);

                                        }
                                    }
                                });

                        break;
                    case R.id.menu_logout:

                        showLogoutDialog();

                        break;
                    case R.id.menu_open_finger:


                        // Fingerprint setup needs API 23 or higher and a BiometricPromptManager
                        // that reports hardware, an enrolled fingerprint and a secure keyguard.
                        // Failing any of these checks shows the no_finger toast instead of opening
                        // FingerActivity.
                        if (Build.VERSION.SDK_INT >= 23) {
                            mManager = BiometricPromptManager.from(BaseActivity.this);
                            if (mManager.isHardwareDetected() && mManager.hasEnrolledFingerprints() && mManager.isKeyguardSecure()) {
                                intent.setClass(BaseActivity.this, FingerActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(),
                                        getResources().getString(R.string.no_finger), Toast.LENGTH_SHORT);
                            }

                        } else {
                            ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(),
                                    getResources().getString(R.string.no_finger), Toast.LENGTH_SHORT);
                        }

                        break;
                    case R.id.menu_error:
                        //错误上报 网页
                        intent.setClass(BaseActivity.this, SimpleHTMLActivity.class);
                        intent.putExtra("htmlType", 1);
                        startActivity(intent);
                        break;
                }
                // Returning true marks the item as selected whether or not a case handled it.
                return true;
            }
        });
    }

    /**
     * 退出登录
     */
    private void showLogoutDialog() {
        // The builder is created once; each call still creates and shows a new dialog from it.
        if (builer == null) {
            builer = new AlertDialog.Builder(this);
            builer.setTitle(getResources().getString(R.string.dialog_logout));
            builer.setMessage(getResources().getString(R.string.dialog_logout_info));
            builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The logout work is left to the presenter; the cancel button only closes the
                    // dialog.
                    mPresenter.doLogout();


                }
            });
            builer.setNegativeButton("取消", null);


        }
        builer.create().show();

    }

    private void showAccount() {
        if ("phone".equals("phone")){
            startActivity(new Intent(this,AccountActivity.class));
        }else {
            MyAccount myAccount = new MyAccount();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            myAccount.show(transaction, "account");
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInitDialog() {
        // The title is set only while the dialog is hidden, so a call made while it is showing
        // keeps the old title and does not show it twice.
        if (!pd.isShowing()) {
            pd.setTitle(getResources().getString(R.string.dialog_init));
            pd.show();
        }

    }

    @Override
    public void showInitDialog(String content) {
        if (!pd.isShowing()) {
            pd.setTitle(content);
            pd.show();
        }
    }

    @Override
    public void hideInitDialog() {
        // Dismisses only if showing, so extra hide calls do nothing.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * The flag b is not read. Every call clears DataMainFragment.fragment, opens LoginActivity and
     * finishes this activity; from HomeActivity or HomeActivityPhone the intent also carries
     * autonLogin = 1 in an extras bundle.
     */
    @Override
    public void jump2NextAc(boolean b) {
        Log.e(TAG, "jump2NextAc: ");
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        if (this instanceof HomeActivity || this instanceof HomeActivityPhone) {
            Bundle bundle = new Bundle();
            bundle.putInt("autonLogin", 1);
            intent.putExtras(bundle);
        }
        DataMainFragment.fragment = null;
        startActivity(intent);
        finish();
    }

    /**
     * Callbacks that fragments use to pass tree selections, second-level menu choices and search
     * text to their host; nothing in this class implements it.
     */
    public interface OnDataExChangeFromFragmentListenser {
        public void onExChangeData(int start_id, Node<String> todo, int from_pager_page);

        public void onExChangeSecondeMenu(TreeFirstBean xm, int from_pager_page);

        public void onSearchMenu(String content);
    }

    public interface OnSearchListenser {
        public void doSearch(String title);
    }

    /**
     * 输入名称对话框
     *
     * @param listenser
     */
    protected void inputTitleDialog(final OnSearchListenser listenser) {

        final EditText inputServer = new EditText(this);
        inputServer.setFocusable(true);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                this);
        builder.setTitle(getString(R.string.dialog_custom_name_title2))
                .setView(inputServer)
                .setNegativeButton(getString(R.string.dialog_cancel), null);
        builder.setPositiveButton(getString(R.string.dialog_sure),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The trimmed text, possibly empty, goes to the listener when one is
                        // given; with a null listener the text is dropped.
                        String inputname = inputServer.getText()
                                .toString().trim();
                        if (listenser != null) {
                            listenser.doSearch(inputname);
                        }
                        if (inputname.length() > 0) {
                            dialog.dismiss();
                        }
                    }
                });
        builder.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the unknown-sources settings screen. On API 26+ with package installs allowed,
        // the update continues; otherwise the explanation dialog is shown.
        if (requestCode == Constants.GET_UNKNOWN_APP_SOURCES) {
            //处理自己的流畅
            if (Build.VERSION.SDK_INT >= 26 && getPackageManager().canRequestPackageInstalls()) {
                mPresenter.getUpdateApk();
            } else {
                showInstallDialog();
            }

        }
    }

    /**
     * Shown when install permission is still missing after the settings screen. Touching outside
     * does not close it, and its confirm button calls getUpdateApk() again.
     */
    private void showInstallDialog() {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.dialog_forbidden))
                .setMessage(getResources().getString(R.string.toast_no_auth_install))
                .setPositiveButton(getResources().getString(R.string.dialog_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.getUpdateApk();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
    }
    /**
     * Puts the ANDROID_ID (stored through setImei), the device model and the release version into
     * a new Device and publishes it through the static App.mDevice, replacing any earlier one.
     */
    public void initDevice() {
        Device device = new Device();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        device.setImei(androidID);
        device.setSystemTypeString(android.os.Build.MODEL);
        device.setSystemVersion(android.os.Build.VERSION.RELEASE);
        App.mDevice = device;
    }
}
