/*
 * Root of the app's activities. onCreate sets the layout from getLayoutId. On any screen other
 * than the login, welcome, init and HTML pages, a null App.mGUID sends the user to
 * WelcomeActivity; otherwise ButterKnife binds the views, RxPermissions is created and the
 * subclass's _init runs. Back presses go through exitApp, which closes an open drawer, pops the
 * fragment back stack or finishes the screen; home screens need a second press within two seconds
 * to exit the app. mHnadler turns each posted message's what field into a string toast.
 */
package cn.bravidor.www.nggf.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.ui.Activity.InitActivity;
import cn.bravidor.www.nggf.ui.Activity.LoginActivity;
import cn.bravidor.www.nggf.ui.Activity.PrivacyHtmlActivity;
import cn.bravidor.www.nggf.ui.Activity.ShowImager;
import cn.bravidor.www.nggf.ui.Activity.SimpleHTMLActivity;
import cn.bravidor.www.nggf.ui.Activity.WelcomeActivity;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.Activity.v2.NotifyNewsActivity;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract class RootActivity extends RxAppCompatActivity {
    private static final String TAG = "RootActivity";
    /**
     * Time of the last back press that showed the exit hint; the initial 0 makes the first press
     * on a home screen always show the hint.
     */
    private long exitTime = 0;

    protected RxPermissions rxPermissions;


    protected Unbinder mUnBinder;
    protected DrawerLayout drawerLayout;
    protected NavigationView nView;

    /**
     * 以字符串资源 id 弹出提示
     */
    protected Handler mHnadler = new Handler() {
        // Each dispatched message has its what value read as a string resource id, so senders must
        // put an R.string id there; any other value makes getString throw
        // Resources.NotFoundException.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(),
                    getResources().getString(msg.what), Toast.LENGTH_SHORT);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: "+this.getClass().getSimpleName() );
        // The layout is set before the check, so even a screen that is about to be redirected and
        // finished inflates it.
        setContentView(getLayoutId());
        // When this check sends the user to WelcomeActivity, view binding and _init are skipped,
        // so any subclass fields set there stay null.
        if (App.mGUID == null && !(this instanceof LoginActivity)
                && !(this instanceof WelcomeActivity) && !(this instanceof InitActivity)
                && !(this instanceof SimpleHTMLActivity)
                && !(this instanceof PrivacyHtmlActivity)) {
            Intent intent = new Intent();
            intent.setClass(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Binding happens before _init so that subclasses can use bound views there.
            mUnBinder = ButterKnife.bind(this);
            rxPermissions = new RxPermissions(this);
            _init();
        }
    }


    /**
     * 初始化
     */

    protected abstract void _init();

    /**
     * 初始化布局
     *
     * @return
     */
    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnBinder is null when onCreate took the redirect path.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }


    @Override
    public void onBackPressed() {
        exitApp();

    }

    protected void exitApp() {
        // Image viewer and HTML screens close at once; on other screens an open drawer is closed
        // first, then the fragment back stack is popped, and only then does the screen itself
        // finish.
        if (this instanceof ShowImager || this instanceof SimpleHTMLActivity) {
            finish();
        } else if (drawerLayout != null && (drawerLayout.isDrawerOpen(Gravity.LEFT) || drawerLayout.isDrawerOpen(Gravity.RIGHT))) {
            if ("phone".equals("pad")) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                drawerLayout.closeDrawer(Gravity.LEFT);
            }

        } else {

            // 如果activity 中有Fragment 那么优先出栈
            FragmentManager fm = getSupportFragmentManager();
            int size = fm.getBackStackEntryCount();
            // With two or more entries, the fragment of the entry just below the top is looked up
            // by that entry's name before popping; for example, stack [A, B, C] pops C and shows B
            // again if B is hidden.
            if (size > 1) {
                size = fm.getBackStackEntryCount();
                Fragment fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(size - 2).getName());
                // If the pop fails, a toast is shown and the top entry's fragment is hidden
                // directly.
                if (!fm.popBackStackImmediate(null, 0)) {
                    ToastUtil.showMsg_By_String(this,"出栈失败",Toast.LENGTH_SHORT);
                    Fragment topFragment = fm.findFragmentByTag(fm.getBackStackEntryAt(size - 1).getName());
                    fm.beginTransaction().hide(topFragment).commit();
                }
                if (fragment != null && !fragment.isVisible()) {
                    fm.beginTransaction().show(fragment).commit();
                }
            } else {
                // NotifyNewsActivity goes back to HomeActivityPhone instead of just finishing.
                if ("phone".equals("phone") && this instanceof NotifyNewsActivity) {
                    Intent intent = new Intent();
                    intent.setClass(this, HomeActivityPhone.class);
                    startActivity(intent);
                    finish();
                } else if (this instanceof HomeActivity || this instanceof HomeActivityPhone) {
                    // Double-press exit: a press more than 2000 ms after the last hint shows the
                    // hint and records the time. Presses at t and t+1500 ms exit the app; presses
                    // at t and t+2500 ms only show the hint twice.
                    if ((System.currentTimeMillis() - exitTime) > 2000) {
                        ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(),
                                getResources().getString(R.string.toast_click_again_exit), Toast.LENGTH_SHORT);
                        exitTime = System.currentTimeMillis();
                    } else {
                        // The exit waits R.integer.exit_animate_time milliseconds before App.exit
                        // runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                App.getInstance().exit();
                            }
                        }, getResources().getInteger(R.integer.exit_animate_time));
                    }
                } else {
                    // Any other screen with at most one back-stack entry simply finishes.
                    finish();
                }
            }


        }
    }
}
