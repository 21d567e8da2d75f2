package cn.bravidor.www.nggf.testing;

import android.provider.Settings;

import cn.bravidor.www.nggf.app.App;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric gives every test a new application but keeps static fields; this rule clears those
 * that the app fills once per process, and the dialogs shown, so each test starts as a new process
 * would.
 */
public class Fresh extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        Field component = App.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, null);
        App.mGUID = null;
        App.mDevice = null;
        ShadowDialog.reset();
        // A device has an Android ID, which the app sends as SignCS.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2c3a4b5d6e7f");
    }
}
