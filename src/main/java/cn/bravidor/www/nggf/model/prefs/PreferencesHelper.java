/*
 * Wraps one private SharedPreferences file with typed getters and setters for app flags and
 * strings, and a Gson pair that stores any object as JSON under a key the caller chooses and reads
 * it back. Every write uses apply(), so it is saved in the background and a read right after sees
 * the in-memory value. Unset string keys read as "0", the line count reads 0, and unset flags read
 * false, except the first-run flag, which reads true.
 */
package cn.bravidor.www.nggf.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.util.LogUtil;

import com.google.gson.Gson;

public class PreferencesHelper {
    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    private static final boolean DEFAULT_FIRST_RUN = true;
    /**
     * Default for the privacy and fingerprint flags, which stay off until they are set.
     */
    private static final boolean DEFAULT_FIRST_RUN1 = false;
    private static final String TAG = "PreferencesHelper";
    private SharedPreferences mSPrefs;

    private Gson gson = null;

    /**
     * The App instance must already exist, because the preferences file is opened from its context
     * here.
     */
    public PreferencesHelper() {
        gson = new Gson();
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getAppVersion() {
        return mSPrefs.getString("app_version","0");
    }

    public void setAppVersion(String app_version) {
        mSPrefs.edit().putString("app_version", app_version).apply();
    }

    public boolean getFirstRunState() {
        return mSPrefs.getBoolean("firstRun", DEFAULT_FIRST_RUN);
    }

    public boolean getSpPrivacy() {
        return mSPrefs.getBoolean("sp_privacy",DEFAULT_FIRST_RUN1);
    }

    public void setSpPrivacy(boolean b) {
        mSPrefs.edit().putBoolean("sp_privacy", b).apply();
    }
    public boolean getOpenFinger() {
        return mSPrefs.getBoolean("open_finger",DEFAULT_FIRST_RUN1);
    }
    public void setOpenFinger(boolean b) {
        mSPrefs.edit().putBoolean("open_finger", b).apply();
    }
    public boolean getChangeFinger() {
        return mSPrefs.getBoolean("change_finger",DEFAULT_FIRST_RUN1);
    }
    public void setChangeFinger(boolean b) {
        mSPrefs.edit().putBoolean("change_finger", b).apply();
    }
    public boolean getUpdateState(){
        return mSPrefs.getBoolean("isupdate", false);
    }
    /**
     * Writes the flag that getFirstRunState reads back.
     */
    public void setDefaultFirstRunState(boolean isFirstRun) {
        mSPrefs.edit().putBoolean("firstRun", isFirstRun).apply();
    }
    public void setUpdateState(boolean isupdate) {
        mSPrefs.edit().putBoolean("isupdate", isupdate).apply();
    }

    public String getDBVersion() {
        return mSPrefs.getString("dbversion", "0");
    }

    public void saveDBVersion(String version) {
        mSPrefs.edit().putString("dbversion", version).apply();
    }
    public String getXgQuanxian() {
        return mSPrefs.getString("xgquanxian", "0");
    }
    public void setXgTooken(String tooken) {
        mSPrefs.edit().putString("xgtooken", tooken).apply();
    }
    public String getXgTooken() {
        return mSPrefs.getString("xgtooken", "0");
    }
    public void setXgQuanxian(String quanxian) {
        mSPrefs.edit().putString("xgquanxian", quanxian).apply();
    }

    /**
     * Writes an empty string instead of removing the key; getObj treats that empty value as absent
     * and returns null.
     */
    public void delLoginUser() {
        mSPrefs.edit().putString("loginUser", "").apply();
    }

    /**
     * The count is kept under the key String.valueOf(5), that is "5", and the same key must be
     * used by saveMaxLineNum.
     */
    public int getMaxLineNum() {
        return mSPrefs.getInt(String.valueOf(5), 0);
    }

    public void saveMaxLineNum(int maxLineNum) {
        mSPrefs.edit().putInt(String.valueOf(5), maxLineNum).apply();
    }


    public void delMeunTree() {
        mSPrefs.edit().putString("treemeun", "").apply();
    }

    /**
     * Returns null, after logging the class name, when the key is missing or holds an empty
     * string. Otherwise Gson builds an instance of clazz from the stored JSON, and the caller must
     * cast the result.
     */
    public Object getObj(String item, Class clazz){
        String userJson = mSPrefs.getString(item, "");
        if (TextUtils.isEmpty(userJson)) {
            LogUtil.e(TAG, clazz.getName()+"为空");
            return null;
        } else {
            Object o = gson.fromJson(userJson, clazz);
            return o;
        }
    }
    /**
     * Serialises the object with Gson and overwrites any value already stored under item.
     */
    public void save(Object object,String item){
        String object_info1 = gson.toJson(object);
        mSPrefs.edit().putString(item,object_info1).apply();
    }
}
