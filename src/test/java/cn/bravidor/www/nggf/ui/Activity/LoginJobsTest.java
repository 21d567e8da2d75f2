/*
 * Checks logging in and out, the catalogue database sync and the daily update check through the
 * Robolectric UI, with a fresh backend for each test. Most tests log in as demo through
 * loginAsDemo, which returns once the home screen is current. Results are read back from
 * preferences, toasts, dialogs and directly from the menu_db SQLite file that the sync writes. The
 * server is shaped before the step that reads it: purchases are granted before login, catalogues
 * are published, damaged or lost before the drawer refresh, and an app is published before the
 * home screen is recreated.
 */
package cn.bravidor.www.nggf.ui.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.bean.User;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Dialogs;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Logging in and out, the catalogue sync that follows a login, and the daily update check. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private HomeActivityPhone loginAsDemo(Journey journey) {
        journey.at(LoginActivity.class);
        journey.login("demo", "demo123", true);
        return journey.at(HomeActivityPhone.class);
    }

    /**
     * Opens menu_db read-only, outside the app's own helper, and reads the ISBUY column of one
     * TREE_FIFTH_BEAN row as a string. The result of moveToFirst is not checked, so an id with no
     * row makes getString throw and fails the test. The database is closed in finally even when
     * the query throws.
     */
    private String isBuy(String id) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("menu_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery("SELECT ISBUY FROM TREE_FIFTH_BEAN WHERE ID = ?", new String[]{id})) {
            row.moveToFirst();
            return row.getString(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void loginSyncsTheCatalogueAndOpensHome() {
        Journey journey = Journey.start();
        HomeActivityPhone home = loginAsDemo(journey);

        NavigationView nav = home.findViewById(R.id.nav_view);
        // The drawer header name is filled in after the home screen appears, so it is polled
        // rather than asserted at once.
        journey.waitFor(() -> "演示用户".equals(((TextView) nav.getHeaderView(0).findViewById(R.id.username)).getText().toString()));
        assertNotNull(home.findViewById(R.id.buttom_menu_hot));
        assertNotNull(App.mGUID);
        assertEquals("demo", ((User) App.getAppComponent().getPreferencesHelper().getObj("loginUser", User.class)).getUsername());
        assertEquals("20261201", App.getAppComponent().getPreferencesHelper().getDBVersion());
        // With nothing granted, the sync leaves indicator 101 marked 0.
        assertEquals("0", isBuy("101"));
    }

    @Test
    public void purchasesGivenByTheServerMarkIndicatorsBought() {
        // Granted before login because the purchase flags are written during the sync that follows
        // login. The assertions show which ids this grant must mark 1 and which it must leave 0.
        server.store.grant("demo", "allpz", "2", "A01", "1", "C");
        loginAsDemo(Journey.start());
        assertEquals("1", isBuy("101"));
        assertEquals("1", isBuy("103"));
        assertEquals("0", isBuy("104"));
        assertEquals("1", isBuy("301"));
        assertEquals("0", isBuy("201"));
    }

    @Test
    public void withNothingBoughtAMenuThatOpensItsFirstIndicatorRefuses() {
        Journey journey = Journey.start();
        HomeActivityPhone home = loginAsDemo(journey);
        // Taps the entry at position 1. With nothing bought, its first indicator is locked, so the
        // app shows the unbuy toast instead of opening it.
        Views.tap((RecyclerView) home.findViewById(R.id.gv_dataType), 1);
        journey.waitFor(() -> home.getString(R.string.toast_error_unbuy).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsGiveTheirMessages() {
        Journey journey = Journey.start();
        journey.at(LoginActivity.class);
        // A wrong password shows the server's message, while empty fields show the local toast.
        // Afterwards the screen and the null GUID show that neither attempt logged in.
        journey.login("demo", "wrong", false);
        journey.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        journey.login("", "", false);
        journey.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.toast_username_psd_null).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(journey.current() instanceof LoginActivity);
        assertNull(App.mGUID);
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() {
        Journey journey = Journey.start();
        HomeActivityPhone home = loginAsDemo(journey);
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        journey.at(LoginActivity.class);
        assertNull(App.mGUID);
    }

    /** Logs in, publishes catalogue 20261215 and asks for it from the drawer. */
    private HomeActivityPhone refreshToANewerCatalogue(Journey journey) throws Exception {
        HomeActivityPhone home = loginAsDemo(journey);
        // Published only after login, so the login sync keeps the older catalogue and only the
        // drawer refresh sees the newer one.
        server.publishCatalogue("20261215");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_updata_tree, 0);
        return home;
    }

    @Test
    public void refreshDownloadsANewerCatalogue() throws Exception {
        Journey journey = Journey.start();
        // The first download is damaged. The refresh must retry, show the re-download toast and
        // still end with the new version stored and in the top tree row.
        server.damageNextCatalogueDownload();
        HomeActivityPhone home = refreshToANewerCatalogue(journey);
        // the login screen may open and hand on to a new home within one step
        journey.waitFor(() -> journey.current() instanceof HomeActivityPhone && journey.current() != home);
        journey.waitFor(() -> "20261215".equals(App.getAppComponent().getPreferencesHelper().getDBVersion()));
        assertEquals("20261215", App.getAppComponent().getDbHelper().getTopTreeFirstBean().getCD());
        assertTrue(ShadowToast.showedToast("下载数据库失败，正在重新下载"));
    }

    @Test
    public void aCatalogueThatCannotBeDownloadedIsReported() throws Exception {
        Journey journey = Journey.start();
        // With the catalogue file lost, the download fails. The app reports it in a toast, no
        // dialog is left showing, and the tree keeps the old catalogue code.
        server.loseCatalogueFile();
        refreshToANewerCatalogue(journey);
        journey.waitFor(() -> "下载数据库失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("20261201", App.getAppComponent().getDbHelper().getTopTreeFirstBean().getCD());
    }

    @Test
    public void dailyCheckOffersANewerAppOnly() {
        Journey journey = Journey.start();
        loginAsDemo(journey);
        // Right after login no update dialog shows, because no newer app has been published yet.
        journey.step();
        assertFalse(Dialogs.showing("最新版本"));

        server.publishApp("1.1.10", new byte[]{1, 2, 3});
        // Putting a past day into lastUpdate makes the daily check due again, and recreating the
        // current activity runs it with the newer version published.
        App.getAppComponent().getPreferencesHelper().save("2020-01-01", "lastUpdate");
        journey.current().recreate();
        journey.waitFor(() -> Dialogs.showing("最新版本:1.1.10"));
    }
}
