/*
 * Drives the account-related screens end to end under Robolectric. Each test starts from its own
 * backend and pre-granted permissions, logs in as the demo user through a Journey, and then acts
 * through the navigation drawer, dialogs, shadowed system services or shadowed activity results.
 * It checks preferences, toasts, intents sent outside the app and written files. The journey field
 * is set only by login, so drawer and fingerprintLoginTurnedOn work only after login has run.
 * Fingerprint tests shape the device with fingerprintDevice before logging in, because the checks
 * right after login expect the home screen to react to that state as it opens.
 */
package cn.bravidor.www.nggf.ui.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Dialogs;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Fingerprint login, the account screen, installing an update, the error report page and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private BackendServer server;
    private Journey journey;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server from Backend.fresh, and the update tests publish their app
        // through this reference.
        server = Backend.fresh();
        // Granted before any activity starts. REQUEST_INSTALL_PACKAGES is included so the first
        // update test goes straight to the installer;
        // anUpdateIsInstalledOnceTheSettingsAllowInstalls withdraws it again to take the settings
        // path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    /** A phone with a fingerprint reader, an enrolled finger and a locked screen, or without. */
    private static void fingerprintDevice(boolean ready) {
        Context context = RuntimeEnvironment.getApplication();
        // Shadow.extract reaches the Robolectric fingerprint shadow behind the real system
        // service. Hardware, enrolment and a secure keyguard are all set from the one flag, so
        // false removes all three together.
        ShadowFingerprintManager reader = Shadow.extract(context.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(ready);
        reader.setHasEnrolledFingerprints(ready);
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(ready);
    }

    /**
     * Stores the journey in the field, and drawer, the fingerprint helper and every test read it
     * from there, so calling drawer before login would fail on a null journey.
     */
    private HomeActivityPhone login() {
        journey = Journey.loggedInAsDemo();
        return journey.at(HomeActivityPhone.class);
    }

    /**
     * Fires the drawer menu item as if it were tapped, without opening the drawer. The journey
     * then steps so any activity start or dialog it causes is processed before the caller looks.
     */
    private void drawer(HomeActivityPhone home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        journey.step();
    }

    @Test
    public void aConfirmedFingerTurnsFingerprintLoginOn() {
        fingerprintDevice(true);
        login();
        // After login the home screen offers fingerprint login in a dialog. The change-finger flag
        // is already true while that dialog shows, before the user answers.
        journey.waitFor(() -> Dialogs.showing("是否选择开通"));
        assertTrue(App.getAppComponent().getPreferencesHelper().getChangeFinger());
        journey.click(((android.app.AlertDialog) Dialogs.find("是否选择开通")).getButton(DialogInterface.BUTTON_POSITIVE));
        FingerActivity finger = journey.at(FingerActivity.class);
        // Error code 7 with its message must show the message text verbatim in the state label and
        // leave FingerActivity open. Only the retry through btn_finger followed by a success turns
        // openFinger on and finishes the activity.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "too many attempts");
        journey.step();
        assertEquals("too many attempts", ((TextView) finger.findViewById(R.id.tv_finger_state)).getText().toString());
        journey.click(finger.findViewById(R.id.btn_finger));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        journey.step();
        assertTrue(App.getAppComponent().getPreferencesHelper().getOpenFinger());
        assertEquals(finger.getString(R.string.finger_opened), ShadowToast.getTextOfLatestToast());
        assertTrue(finger.isFinishing());
    }

    @Test
    public void withoutAReaderFingerprintLoginIsNotOffered() {
        fingerprintDevice(false);
        HomeActivityPhone home = login();
        // The no_finger toast appears once when the home screen opens after login, and again when
        // the drawer item is chosen; the drawer item starts nothing.
        assertEquals(home.getString(R.string.no_finger), ShadowToast.getTextOfLatestToast());
        // The reset makes the next assertion prove that the drawer item shows the toast itself,
        // not that the login toast is still the latest one.
        ShadowToast.reset();
        drawer(home, R.id.menu_open_finger);
        assertEquals(home.getString(R.string.no_finger), ShadowToast.getTextOfLatestToast());
        assertTrue(journey.current() instanceof HomeActivityPhone);
    }

    /** Logs in with the password once, turns fingerprint login on as FingerActivity does, and logs out. */
    private void fingerprintLoginTurnedOn() {
        fingerprintDevice(true);
        HomeActivityPhone home = login();
        // Sets openFinger directly instead of going through FingerActivity. It must survive logout
        // so that the login screen offers the fingerprint prompt.
        App.getAppComponent().getPreferencesHelper().setOpenFinger(true);
        drawer(home, R.id.menu_logout);
        // Logout asks for confirmation in a support AlertDialog, and the positive button confirms
        // it.
        journey.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        journey.at(LoginActivity.class);
    }

    @Test
    public void aFingerLogsInAsTheUserWhoTurnedItOn() {
        fingerprintLoginTurnedOn();
        // The login screen raises the biometric prompt on its own, and not within the same step,
        // so the test polls for it.
        journey.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        journey.at(HomeActivityPhone.class);
        assertTrue(App.mGUID != null);
    }

    @Test
    public void aFailedOrCancelledFingerLeavesTheLoginScreen() {
        fingerprintLoginTurnedOn();
        journey.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // One failed attempt followed by a terminal error: neither of them logs in, so the screen
        // stays on LoginActivity and no GUID is set.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "too many attempts");
        journey.step();
        assertTrue(journey.current() instanceof LoginActivity);
        assertNull(App.mGUID);
    }

    @Test
    public void theAccountScreenOpensFromTheDrawer() {
        HomeActivityPhone home = login();
        drawer(home, R.id.myaccout);
        AccountActivity account = journey.at(AccountActivity.class);
        // Collects every text under the decor view, so the title passes wherever it sits in the
        // layout.
        assertTrue(cn.bravidor.www.nggf.testing.Views.texts(account.getWindow().getDecorView()).contains(account.getString(R.string.account_title)));
        account.onBackPressed();
        assertTrue(account.isFinishing());
    }

    @Test
    public void aNewerAppIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Mounted external storage is required because the download is written to the external
        // storage directory as updata_<version>.apk.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivityPhone home = login();
        // A small byte array served as the published app; the last assertion checks that it
        // reaches disk byte for byte.
        byte[] apk = {0x50, 0x4B, 3, 4, 1, 2, 3};
        server.publishApp("1.2.0", apk);
        drawer(home, R.id.menu_updata);
        // The update dialog text contains the published version, so the wait keys on "最新版本:1.2.0".
        journey.waitFor(() -> Dialogs.showing("最新版本:1.2.0"));
        journey.click(((android.app.AlertDialog) Dialogs.find("最新版本:1.2.0")).getButton(DialogInterface.BUTTON_POSITIVE));

        // The VIEW intent must carry the package-archive type and a content URI from the app's
        // file provider, whose authority is the application name plus ".fileProvider" and whose
        // path "/external/..." maps to the downloaded file.
        Intent install = journey.elsewhere();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(App.getInstance().getApplicationName() + ".fileProvider", install.getData().getAuthority());
        assertEquals("/external/updata_1.2.0.apk", install.getData().getPath());
        assertArrayEquals(apk, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "updata_1.2.0.apk").toPath()));
    }

    @Test
    public void anUpdateIsInstalledOnceTheSettingsAllowInstalls() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The runtime permission and the package manager's install allowance are both withdrawn,
        // so the app must first ask for REQUEST_INSTALL_PACKAGES.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        HomeActivityPhone home = login();
        server.publishApp("1.2.0", new byte[]{0x50, 0x4B, 3, 4});
        drawer(home, R.id.menu_updata);
        journey.waitFor(() -> Dialogs.showing("最新版本:1.2.0"));
        journey.click(((android.app.AlertDialog) Dialogs.find("最新版本:1.2.0")).getButton(DialogInterface.BUTTON_POSITIVE));

        Intent asked = journey.elsewhere();
        String[] names = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
        assertArrayEquals(names, asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // Answering the request with PERMISSION_DENIED must send the user to the
        // unknown-app-sources settings screen instead.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        journey.waitFor(() -> Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(journey.elsewhere().getAction()));

        // Installs are allowed before the result comes back from settings. The app then shows the
        // update dialog again, and confirming it leads to the same external file.
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(home).receiveResult(journey.elsewhere(), Activity.RESULT_OK, null);
        journey.waitFor(() -> Dialogs.showing("最新版本:1.2.0"));
        journey.click(((android.app.AlertDialog) Dialogs.find("最新版本:1.2.0")).getButton(DialogInterface.BUTTON_POSITIVE));
        journey.waitFor(() -> Intent.ACTION_VIEW.equals(journey.elsewhere().getAction()));
        assertEquals("/external/updata_1.2.0.apk", journey.elsewhere().getData().getPath());
    }

    @Test
    public void theErrorReportPageTakesAPicture() throws Exception {
        HomeActivityPhone home = login();
        home.startActivity(new Intent(home, SimpleHTMLActivity.class).putExtra(SimpleHTMLActivity.HTML_TYPE, SimpleHTMLActivity.HTML_TYPE_ERROR));
        SimpleHTMLActivity report = journey.at(SimpleHTMLActivity.class);
        // The WebView is taken as child 0 of wv_simple, so the page must be the first view in that
        // container.
        WebView page = (WebView) ((ViewGroup) report.findViewById(R.id.wv_simple)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL carries the logged-in GUID and wherefrom=10, and it ends in mode=3. Spaces are
        // replaced by %20 before the page is fetched back from the backend to check that it offers
        // an image file input.
        assertTrue(url, url.contains("/v1.5/system.php?view=ErrorSubmit&GUID=" + App.mGUID) && url.contains("&wherefrom=10&") && url.endsWith("&mode=3"));
        assertTrue(Http.get(url.replace(" ", "%20")).contains("<input type=\"file\" name=\"image\" accept=\"image/*\">"));

        // A one-slot array lets the lambda store the callback's value, because lambdas can only
        // capture effectively final locals.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> upload = value -> chosen[0] = value;
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, upload, null);
        Intent chooser = journey.elsewhere();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(report).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[]{picture}, chosen[0]);
    }

    @Test
    public void backTwiceQuicklyOnTheHomeScreenLeaves() {
        HomeActivityPhone home = login();
        // The first Back only shows the exit toast.
        home.onBackPressed();
        assertEquals(home.getString(R.string.toast_click_again_exit), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The second Back shows no toast. Instead it schedules main-looper work exit_animate_time
        // milliseconds ahead, measured as the next task time minus the current uptime. The home
        // screen is not finishing yet because that task has not run.
        home.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(Duration.ofMillis(home.getResources().getInteger(R.integer.exit_animate_time)),
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().minus(Duration.ofMillis(android.os.SystemClock.uptimeMillis())));
        assertFalse(home.isFinishing());
    }
}
