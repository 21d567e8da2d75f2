/*
 * Runs one-time app setup on an IntentService worker thread. start() sends an intent carrying the
 * init action, and onHandleIntent runs initApplication only for that action, setting up Logger and
 * LeakCanary. On Android 8.0 and later start() uses startForegroundService, which requires a
 * startForeground call soon after. For that reason onCreate creates a high-importance notification
 * channel and enters the foreground before any intent is handled. The service stops itself once
 * its queue of intents is empty.
 */
package cn.bravidor.www.nggf.component;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.util.LogUtil;

import com.orhanobut.logger.Logger;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 初始化服务
 */
public class InitService extends IntentService {

    /**
     * start() sets this action and onHandleIntent compares against it, so any intent with a
     * different action is ignored.
     */
    private static final String ACTION_INIT = "initApplication";

    private static final String TAG = "InitService";

    public InitService() {
        // This string names the worker thread that runs onHandleIntent.
        super("InitializeService");
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitService.class);
        intent.setAction(ACTION_INIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent is possible when the system restarts the service; it is only logged and no
        // setup runs.
        if (intent == null) {
            LogUtil.e(TAG, "intent 为空");
        } else {
            if (ACTION_INIT.equals(intent.getAction())) {
                initApplication();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android 8.0 后台service 不允许运行之后要求必须设置notification显示在状态栏
                String CHANNEL_ONE_ID = "cn.bravidor.www.nggf";
                String CHANNEL_ONE_NAME = "Channel One";
                NotificationChannel notification_Channel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
                notification_Channel.enableLights(true);
                notification_Channel.setLightColor(Color.RED);
                notification_Channel.setShowBadge(true);
                notification_Channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notification_Channel);
                Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID).build();
                // The id must be nonzero for startForeground to put the service in the foreground;
                // 1 is used here.
                startForeground(1, notification);
            }
        }
    }


    private void initApplication() {
        /*
        *     初始化 Logger
        * */
        Logger.init(getPackageName()).hideThreadInfo();

        // 内存泄漏监听
        LeakCanary.install(App.getInstance());

    }

    /**
     * Registers crash reporting with the application context; the false argument leaves the
     * library's debug mode off.
     */
    private void initBugly() {
        // bugly 异常捕获
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
