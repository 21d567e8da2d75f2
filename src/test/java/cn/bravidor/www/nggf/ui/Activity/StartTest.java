/*
 * Launches WelcomeActivity under Robolectric and checks the first-start privacy consent. Agreeing
 * stores consent and moves on to login; exiting leaves consent off and closes; leaving during the
 * fade-in shows nothing and starts nothing. A start through Journey shows no dialog and reaches
 * login. launch idles the main looper three seconds after setup so that timed work has run before
 * the dialog is examined.
 */
package cn.bravidor.www.nggf.ui.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.ui.fragment.dialog.PrivacyDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The start: App, the launcher's privacy consent, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final Fresh fresh = new Fresh();

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private WelcomeActivity launch() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Three seconds of main-looper time run the delayed work after setup that brings up the
        // consent dialog.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        return controller.get();
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensLogin() {
        // Robolectric builds the manifest's application class, so App is the live application and
        // its component is ready.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        WelcomeActivity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString().contains("《隐私政策》"));

        dialog.findViewById(R.id.btn_enter).performClick();
        // Idling runs the work the click posted before consent and the next start are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(App.getAppComponent().getPreferencesHelper().getSpPrivacy());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void exitKeepsConsentOffAndCloses() {
        WelcomeActivity welcome = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(App.getAppComponent().getPreferencesHelper().getSpPrivacy());
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void leavingDuringTheFadeInAsksNothingAndOpensNothing() {
        // Pausing the choreographer holds animation frames, so the fade-in cannot finish. Tearing
        // the activity down half a second in and then idling three seconds must leave no dialog
        // and no started activity.
        ShadowChoreographer.setPaused(true);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToLogin() {
        Journey journey = Journey.start();
        // Unlike launch, a start through Journey shows no consent dialog and the journey reaches
        // login.
        assertNull(ShadowDialog.getLatestDialog());
        journey.at(LoginActivity.class);
    }
}
