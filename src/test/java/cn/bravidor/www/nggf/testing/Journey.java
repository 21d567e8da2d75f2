package cn.bravidor.www.nggf.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.ui.Activity.LoginActivity;
import cn.bravidor.www.nggf.ui.Activity.WelcomeActivity;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A user's way through the app from its start: it lets the main thread and the app's network
 * threads work, and follows the app to each activity it starts, as the system would.
 */
public class Journey {
    private static final long TIMEOUT_MS = 20000;
    private Activity current;
    private ActivityController<? extends Activity> controller;
    /** What the app asked other apps to do (an installer, a picker), newest last. */
    private final List<Intent> elsewhere = new ArrayList<>();

    /** Starts the app with its privacy policy already agreed to, and follows it to the login screen. */
    public static Journey start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
    }

    /**
     * Starts the app on a phone where the user has granted what the first start asks for (and
     * these permissions), and logs in as the seed user demo; the journey is then at the home screen.
     */
    public static Journey loggedInAsDemo(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Journey journey = start();
        journey.at(LoginActivity.class);
        journey.login("demo", "demo123", false);
        journey.at(HomeActivityPhone.class);
        return journey;
    }

    /** Starts the app through this intent for its launcher screen, as a notification would. */
    public static Journey start(Intent intent) {
        App.getAppComponent().getPreferencesHelper().setSpPrivacy(true);
        Journey journey = new Journey();
        journey.controller = build(intent, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).setup();
        journey.current = journey.controller.get();
        journey.waitFor(journey::atNonWelcome);
        return journey;
    }

    private boolean atNonWelcome() {
        return !(current instanceof WelcomeActivity);
    }

    /** Logs in from the login screen with account and password. */
    public Journey login(String user, String password, boolean remember) {
        current.<EditText>findViewById(R.id.et_username).setText(user);
        current.<EditText>findViewById(R.id.et_password).setText(password);
        current.<CheckBox>findViewById(R.id.cb_remember).setChecked(remember);
        current.findViewById(R.id.btn_login).performClick();
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T at(Class<T> type) {
        waitFor(() -> type.isInstance(current));
        return (T) current;
    }

    public Activity current() {
        step();
        return current;
    }

    /** The last intent the app sent to another app, once it has sent one. */
    public Intent elsewhere() {
        waitFor(() -> !elsewhere.isEmpty());
        return elsewhere.get(elsewhere.size() - 1);
    }

    /** The fragment of this type that the current activity shows, once it shows one. */
    public <T extends Fragment> T shown(Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment fragment : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isVisible()) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The dialog fragment under this tag, once it shows its dialog. */
    public DialogFragment dialog(FragmentManager manager, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> (found[0] = (DialogFragment) manager.findFragmentByTag(tag)) != null && found[0].getDialog() != null);
        return found[0];
    }

    /** Taps a view once the app has dealt with the tap before, as a finger leaves time between taps. */
    public void click(View view) {
        step();
        view.performClick();
        step();
    }

    /** Works until the condition holds, failing after a while. */
    public void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            while (true) {
                step();
                if (condition.call()) {
                    return;
                }
                assertTrue("timed out waiting in " + current.getClass().getSimpleName(), System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    /**
     * Runs what the main thread has to do, turns the screen as the activity asks (recreating it
     * unless it handles the change itself), and opens the activity the app started.
     */
    public void step() {
        shadowOf(Looper.getMainLooper()).idle();
        int wanted = current.getRequestedOrientation();
        int orientation = wanted == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? Configuration.ORIENTATION_LANDSCAPE
                : wanted == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? Configuration.ORIENTATION_PORTRAIT : 0;
        if (orientation != 0 && current.getResources().getConfiguration().orientation != orientation) {
            RuntimeEnvironment.setQualifiers(orientation == Configuration.ORIENTATION_LANDSCAPE ? "+land" : "+port");
            if ((info(current.getIntent()).configChanges & ActivityInfo.CONFIG_ORIENTATION) != 0) {
                controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
            } else {
                // The system keeps the orientation the activity asked for when it makes it again.
                Bundle state = new Bundle();
                controller.saveInstanceState(state).pause().stop().destroy();
                controller = build(current.getIntent(), wanted).setup(state);
                current = controller.get();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(current).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() == null) {
                elsewhere.add(next);
            } else {
                current = open(next);
                shadowOf(Looper.getMainLooper()).idle();
            }
            next = shadowOf(current).getNextStartedActivity();
        }
    }

    private Activity open(Intent intent) {
        controller = build(intent, info(intent).screenOrientation).setup().windowFocusChanged(true);
        return controller.get();
    }

    /** The activity of the intent, made with the orientation it asks for, the screen turned to it, as the system starts it. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> build(Intent intent, int orientation) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                RuntimeEnvironment.setQualifiers(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
            }
            ActivityController<? extends Activity> made = Robolectric.buildActivity(type, intent);
            made.get().setRequestedOrientation(orientation);
            return made;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ActivityInfo info(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
