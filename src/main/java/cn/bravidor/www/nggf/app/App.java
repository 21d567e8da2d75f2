/*
 * Application subclass that serves as the process-wide singleton and shared state holder. On
 * creation it stores itself in a static field, registers itself for activity lifecycle callbacks,
 * starts an init service, and copies saved preference values into static fields that other code
 * reads directly. The dependency component is built lazily from that stored instance, so it must
 * not be requested before onCreate assigns it. Created and destroyed callbacks keep a list of live
 * activities, which exit uses to finish them all before ending the process.
 */
package cn.bravidor.www.nggf.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.bravidor.www.nggf.component.InitService;
import cn.bravidor.www.nggf.di.component.AppComponent;
import cn.bravidor.www.nggf.di.component.DaggerAppComponent;
import cn.bravidor.www.nggf.di.module.AppModule;
import cn.bravidor.www.nggf.di.module.DbModule;
import cn.bravidor.www.nggf.model.bean.Device;
import cn.bravidor.www.nggf.model.bean.MenuTreeBean;

import java.lang.ref.WeakReference;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.List;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "App";

    /**
     * Assigned in onCreate, so getInstance returns null before then.
     */
    private static App instance;
    public  static Device mDevice;
    public static String mGUID;
    private static AppComponent appComponent;
    /**
     * Activities are created only after Application.onCreate returns, so creating this list after
     * callback registration is still early enough.
     */
    private List<Activity> mActivities;
    public static boolean isFirsRun;
    public static String mDbVersion;
    public static boolean isUpdate;
    public static boolean SP_PRIVACY;
    public static boolean OPEN_FINGER;
    public static boolean ChANGE_FINGER;
    public static int MaxLineNum;
    public static String mAppVersion;
    private static String xgTooken;
    public static String xgquanxian;
    private String applicationName;
    WeakReference<MenuTreeBean>treeWeakReference;
    /**
     * Returns the instance stored by onCreate, or null if called earlier.
     */
    public synchronized static App getInstance() {

        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);
        // Must come before any getAppComponent call, because the component's modules are built
        // from this field.
        instance = this;
        registerActivityLifecycleCallbacks(this);
        InitService.start(this);
        mActivities = new LinkedList<>();
        // This first call builds and caches the component; the later lines reuse it.
        isFirsRun = getAppComponent().getPreferencesHelper().getFirstRunState();
        mDbVersion = getAppComponent().getPreferencesHelper().getDBVersion();
        isUpdate = getAppComponent().getPreferencesHelper().getUpdateState();
        MaxLineNum = getAppComponent().getPreferencesHelper().getMaxLineNum();
        SP_PRIVACY = getAppComponent().getPreferencesHelper().getSpPrivacy();
        OPEN_FINGER = getAppComponent().getPreferencesHelper().getOpenFinger();
        ChANGE_FINGER = getAppComponent().getPreferencesHelper().getChangeFinger();
        xgquanxian = getAppComponent().getPreferencesHelper().getXgQuanxian();
        xgTooken = getAppComponent().getPreferencesHelper().getXgTooken();
        setApplicationName();
        Log.e(TAG, "onCreate: App启动了" );
    }

    public MenuTreeBean getTree(){
        // Reloads from preferences when nothing has been loaded yet or the cached tree has been
        // garbage collected; the caller's returned strong reference keeps the tree alive while in
        // use.
        if(treeWeakReference==null|| treeWeakReference.get()==null){
            treeWeakReference=new WeakReference<MenuTreeBean>((MenuTreeBean) getAppComponent().getPreferencesHelper() .getObj("treemeun", MenuTreeBean.class));
        }
        return treeWeakReference.get();
    }



    /**
     * Produces a 1024-bit RSA key pair, or returns null when no provider supports RSA.
     */
    private KeyPair generateRSAKeyPair() {
        KeyPair kp = null;
        KeyPairGenerator keyPairGenerator = null;
        try {
            keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(1024);
            kp = keyPairGenerator.genKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return kp;
    }

    /**
     * Stores the package name from this package's ApplicationInfo, so getApplicationName returns
     * the package id rather than a display label.
     */
    private void setApplicationName() {
        PackageManager packageManager;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        applicationName =(String) applicationInfo.packageName;


    }

    public String getApplicationName() {
        return applicationName;
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
    }

    public static AppComponent getAppComponent() {
        // Built on the first call and cached for the whole process; a call made while instance is
        // still null would pass null into both modules.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .dbModule(new DbModule(instance))
                    .build();
        }
        return appComponent;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check stops an activity from being added twice.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops finished activities so that exit does not call finish on them again.
        if (mActivities.contains(activity)) {
            mActivities.remove(activity);
        }
    }

    /**
     * Asks each tracked activity to finish, then ends the process with status 0 straight away.
     */
    public void exit() {
        for (Activity activity : mActivities) {
            activity.finish();
        }
        System.exit(0);
    }
}
