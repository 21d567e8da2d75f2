package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.LogManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * The device the app runs on here: Robolectric is its host. It starts the app as Android would
 * (the application class from the manifest, then the manifest's launcher activity, its permissions
 * granted at install), on the backend stand-in of stubs/server, and prints the
 * texts of the screen reached. Each argument is one user step after that: "agree" answers the
 * privacy dialog, "type:ID=TEXT" types into a field, "click:ID" taps a view (IDs are the app's
 * resource names); the screen is printed again after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** The test runs in Robolectric's own class loader, so the steps travel as a property. */
    private static final String STEPS = "host.steps";

    public static void main(String[] args) throws Exception {
        System.setProperty(STEPS, String.join(" ", args).trim().replaceAll("\\s+", "\n"));
        LogManager.getLogManager().reset();
        // The app's server is the backend stand-in, started here unless the property names one.
        if (System.getProperty("nggf.server") == null) {
            BackendServer backend = new BackendServer(0).start();
            System.setProperty("nggf.server", backend.address());
            System.out.println("== backend stand-in at " + backend.address());
        }
        Result result = new JUnitCore().run(Request.method(Launcher.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Installed with its permissions granted, as "adb install -g" does.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2c3a4b5d6e7f");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("== started " + RuntimeEnvironment.getApplication().getClass().getName() + ", launcher " + launcher);
        Activity activity = start(launcher, null);
        print(activity);
        for (String step : System.getProperty(STEPS, "").split("\n")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            activity = step(activity, step);
            print(activity);
        }
    }

    private Activity step(Activity activity, String step) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (step.equals("agree")) {
            click(dialog.getWindow().getDecorView(), "btn_enter");
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            ((EditText) find(activity.getWindow().getDecorView(), field[0])).setText(field[1]);
        } else if (step.startsWith("click:")) {
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            click(root, step.substring(6));
        }
        return settle(activity);
    }

    /** Lets the app work a while, following it to each activity it starts, as the system would. */
    private Activity settle(Activity activity) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next.getComponent().getClassName(), next);
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private Activity start(String name, Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            return settle(activity);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void click(View root, String id) {
        View view = find(root, id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + id + " on this screen");
        }
        view.performClick();
    }

    private View find(View root, String id) {
        int resId = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
        return root.findViewById(resId);
    }

    private void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println(indent + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
