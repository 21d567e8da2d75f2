/*
 * Runs the splash screen: the logo image fades in, and when the animation ends the app shows
 * either the privacy consent dialog or, if consent is already stored, the permission request.
 * Meanwhile _init registers with the XG push service and logs the result and reads the push token
 * through a weak-referenced handler. Once consent is stored, permissions are requested and
 * _initDevice calls jumpToAc. jumpToAc opens the data-type chooser, a pushed news item or login,
 * then finishes this activity. The privacy flag read through PreferencesHelper gates both the
 * dialog and the navigation.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.SimpleActivity;
import cn.bravidor.www.nggf.model.bean.HotNewsBean;
import cn.bravidor.www.nggf.ui.Activity.v2.NotifyNewsActivity;
import cn.bravidor.www.nggf.ui.fragment.dialog.PrivacyDialog;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.RxUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.xing.bean.XGNotification;
import cn.bravidor.www.nggf.xing.common.NotificationService;

import com.alibaba.fastjson.JSON;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public class WelcomeActivity extends SimpleActivity {
    private static final String TAG = "WelcomeActivity";

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_ng_logo)
    TextView tvNgLogo;
    @BindView(R.id.copyright)
    TextView copyright;

    /**
     * Single message obtained in _init_xg; the push registration callback fills it with a status
     * line and sends it to HandlerExtension.
     */
    private Message m;
    /**
     * Keys of the hotnews bundle that jumpToAc builds from a clicked push's custom content.
     */
    public static final String BUNDLE_NEWID = "id";
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_TOKEN = "token";
    public static final String BUNDLE_DATE = "date";
    private MsgReceiver updateListViewReceiver;
    /**
     * Static, so the latest push token read by HandlerExtension is visible to other classes
     * without an instance.
     */
    public static String token;
    private XGNotification notification;private NotificationService notificationService;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Static nested class holding only a weak reference, so a pending message does not keep a
     * finished activity alive. If the activity has been collected, the application instance is
     * used for the token lookup instead.
     */
    private static class HandlerExtension extends Handler {
        WeakReference<WelcomeActivity> mActivity;

        HandlerExtension(WelcomeActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context theActivity = mActivity.get();
            if (theActivity == null) {
                theActivity = App.getInstance();
            }

            if (msg != null) {
                // Logs the status string set in _init_xg, then reads the current token into the
                // static field.
                Log.d("TPush", msg.obj.toString());
                token = XGPushConfig.getToken(theActivity);
            }
        }
    }

    private int allRecorders = 0;

    @Override
    protected void _init() {
        mUnBinder = ButterKnife.bind(this);
        // The animation's end listener drives the rest of startup, so nothing here waits for it.
        startAnimator();
        tvNgLogo.setVisibility(View.GONE);
        copyright.setTextColor(Color.WHITE);
        _init_xg();
    }

    /**
     * Push click that started this activity, if any; jumpToAc uses it to decide whether to open a
     * news item, and passes it on to login under the ishot key.
     */
    private XGPushClickedResult click = null;

    protected void _init_xg() {
        // 打开小米push
        XGPushConfig.setMiPushAppId(this.getApplicationContext(), "APPID");
        XGPushConfig.setMiPushAppKey(this.getApplicationContext(), "APPKEY");
        XGPushConfig.enableOtherPush(this.getApplicationContext(), true);
        XGPushConfig.enableDebug(this, true);
        XGPushConfig.getToken(this);
        updateListViewReceiver = new MsgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.qq.xgdemo.activity.UPDATE_LISTVIEW");
        registerReceiver(updateListViewReceiver, filter);
        HandlerExtension mhandler = new HandlerExtension(this);
        m = mhandler.obtainMessage();

        // Captured once per instance; jumpToAc treats null as an ordinary launch.
        if (null == click) {
            /* 统计sdk相关 */
            click = XGPushManager.onActivityStarted(this);
        }
        // On success the token is also saved through PreferencesHelper before the message goes to
        // HandlerExtension.
        XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                m.obj = "+++ register push sucess. token:" + data;
                App.getAppComponent().getPreferencesHelper().setXgTooken((String) data);
                m.sendToTarget();
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                m.obj = "+++ register push fail. token:" + data
                        + ", errCode:" + errCode + ",msg:"
                        + msg;
                m.sendToTarget();
            }
        });

        // 获取token
        XGPushConfig.getToken(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        /* 统计sdk相关 */
        XGPushManager.onActivityStoped(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void _initPermission() {
        // Requests both permissions together; rxPermissions emits a single Boolean that is true
        // only if all of them were granted.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Startup continues either way as long as the privacy flag is set; a
                        // denial only adds a toast.
                        if (aBoolean) {
                            LogUtil.e(TAG, "用户已经授权了");
                            if (App.getAppComponent().getPreferencesHelper().getSpPrivacy())
                                _initDevice();
                        } else {
                            LogUtil.e(TAG, "用户拒绝，并且选择不再提示");
                            ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_denied),
                                    Toast.LENGTH_SHORT);
                            if (App.getAppComponent().getPreferencesHelper().getSpPrivacy())
                                _initDevice();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "call: 错误" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    private void _initDevice() {
        jumpToAc();
    }

    private void showPrivacy() {
        PrivacyDialog dialog = new PrivacyDialog(this);

        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = dialog.findViewById(R.id.btn_exit);
        TextView btnEnter = dialog.findViewById(R.id.btn_enter);

        dialog.show();

        // The tips text is this greeting followed by the privacy_tips resource; key2 marks the
        // part of it that becomes a link.
        String start = "欢迎使用示例集团云数据经营评价系统！";
        String privacy_end = getResources().getString(R.string.privacy_tips);
        String key2 = getResources().getString(R.string.privacy_tips_key2);

        String tips = start + privacy_end;
        // indexOf returns -1 if key2 is not inside tips, and setSpan then throws for the negative
        // start, so the two string resources must match.
        int index2 = tips.indexOf(key2);
        SpannableString spannableString2 = new SpannableString(tips);//生成对象
        // The colour, size and click spans all cover index2 up to index2 + key2.length(); for
        // example, a 6-character key found at index 30 covers 30 to 36.
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_initPageBg)), index2, index2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//颜色
        // Size 18 is in dp because the second argument is true, so it scales with screen density.
        spannableString2.setSpan(new AbsoluteSizeSpan(18, true), index2, index2 + key2.length(),//字体大小
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelcomeActivity.this, PrivacyHtmlActivity.class);
                // Passes the same htmlType extra that SimpleHTMLActivity reads, set to the privacy
                // value.
                intent.putExtra(SimpleHTMLActivity.HTML_TYPE, SimpleHTMLActivity.HTML_TYPE_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link without an underline; its colour comes from the span above.
                ds.setUnderlineText(false);
            }
        }, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The transparent highlight hides the pressed background, and LinkMovementMethod is what
        // lets the ClickableSpan receive taps.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannableString2);


        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: on a display 1080 pixels wide, the dialog becomes 864 pixels wide.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8

        dialog.getWindow().setAttributes(p);     //设置生效

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Storing false means the next launch shows this dialog again before anything
                // else.
                App.getAppComponent().getPreferencesHelper().setSpPrivacy(false);
                LogUtil.e(TAG, "用户拒绝，并且选择不再提示");
                ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_denied),
                        Toast.LENGTH_SHORT);
                // Finishes the splash without navigating anywhere.
                finish();
            }
        });

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Saved before _initPermission runs, so the flag check in its callback lets
                // jumpToAc run.
                App.getAppComponent().getPreferencesHelper().setSpPrivacy(true);
                _initPermission();
                Toast.makeText(WelcomeActivity.this, getString(R.string.confirmed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private Animation fadeInAnimation = null;

    private void startAnimator() {
        fadeInAnimation = AnimationUtils.loadAnimation(App.getInstance(),
                R.anim.welcome_in_alpha);
        fadeInAnimation.setFillEnabled(true);
        // setFillAfter keeps the image at the animation's final state instead of snapping back.
        fadeInAnimation.setFillAfter(true);
        imageView.setAnimation(fadeInAnimation);
        fadeInAnimation.start();
        // The listener is attached after start, but onAnimationEnd still fires when the fade
        // finishes.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!App.getAppComponent().getPreferencesHelper().getSpPrivacy()) {
                    showPrivacy();
                } else {
                    _initPermission();
                }
            }
        });
    }

    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public void jumpToAc() {
        Intent intent = new Intent();
        System.out.println("数据库版本" + App.mDbVersion);
        // A non-null App.mGUID leads into the main flow; otherwise the user goes to LoginActivity
        // with the push click wrapped in a bundle.
        if (App.mGUID != null) {
            if ("phone".equals("pad")) {
                if (null == click) {
                    intent.setClass(this, cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity.class);
                } else {
                    Bundle mBundle = new Bundle();
                    HotNewsBean bean = JSON.parseObject(click.getCustomContent(),HotNewsBean.class);
                    mBundle.putString(BUNDLE_NEWID, bean.getNewsid());
                    mBundle.putString(BUNDLE_TITLE, bean.getTitle());
                    mBundle.putString(BUNDLE_DATE, bean.getDatetime());
                    intent.putExtra("hotnews",mBundle);
                    sendBroadcast(intent);
                    intent.setClass(this, cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity.class);
                }
            } else {
                // With no click, or empty custom content, the chooser screen opens. Otherwise the
                // custom content is parsed as HotNewsBean JSON, and its id, title and date go to
                // NotifyNewsActivity under hotnews.
                if (null == click || TextUtils.isEmpty(click.getCustomContent())){
                    intent.setClass(this, ChooseDataTypeActivity.class);
                }else {
                    Bundle mBundle = new Bundle();
                    HotNewsBean bean = JSON.parseObject(click.getCustomContent(),HotNewsBean.class);
                    mBundle.putString(BUNDLE_NEWID, bean.getNewsid());
                    mBundle.putString(BUNDLE_TITLE, bean.getTitle());
                    mBundle.putString(BUNDLE_DATE, bean.getDatetime());
                    intent.putExtra("hotnews",mBundle);
                    intent.setClass(this, NotifyNewsActivity.class);
                }
            }
        } else {
            Bundle mBundle = new Bundle();
            // click may be null here; putSerializable accepts that, and LoginActivity receives it
            // under ishot.
            mBundle.putSerializable("ishot", click);
            intent.putExtra("click", mBundle);
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing takes the splash off the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener before cancel, so onAnimationEnd cannot run showPrivacy or
        // _initPermission on a destroyed activity.
        if (fadeInAnimation != null) {
            fadeInAnimation.setAnimationListener(null);
            fadeInAnimation.cancel();
        }
    }
}
