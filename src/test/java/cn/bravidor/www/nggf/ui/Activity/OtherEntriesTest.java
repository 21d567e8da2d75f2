/*
 * Covers ways into the app other than the home screens' own flows: a notification click carrying a
 * push result, the launcher path into the older data browser, and licence registration. Tests that
 * need a second start keep that Journey in the again field. olderBrowser logs in once, starts
 * again and walks an indicator path, so later tests begin from a drawn chart. Results are read
 * from loaded WebView URLs, pages fetched back from the backend, the My Data pop-up and toasts.
 */
package cn.bravidor.www.nggf.ui.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.SaveDialog;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.Activity.v2.NotifyNewsActivity;
import cn.bravidor.www.nggf.ui.fragment.v2.CommentFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.NewsDetailHTMLFragment;

import com.tencent.android.tpush.XGPushClickedResult;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The entries that the home screens do not lead to: a push, the older data browser, licence registration. */
@RunWith(RobolectricTestRunner.class)
public class OtherEntriesTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private BackendServer server;
    /**
     * The second Journey, used by tests that start the app again; olderBrowser and its callers
     * drive everything through it.
     */
    private Journey again;

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aTappedPushOpensItsMessageAfterLoginAndBackLeadsHome() throws Exception {
        // The push-click extra holds JSON naming news item 902, and after login the app must open
        // that message rather than the home screen.
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra(XGPushClickedResult.EXTRA,
                new XGPushClickedResult("{\"newsid\":\"902\",\"title\":\"期货夜盘快讯\",\"datetime\":\"2026-12-15 08:11:00\"}"));
        Journey journey = Journey.start(notification);
        journey.at(LoginActivity.class);
        journey.login("demo", "demo123", false);
        NotifyNewsActivity message = journey.at(NotifyNewsActivity.class);
        NewsDetailHTMLFragment detail = journey.shown(NewsDetailHTMLFragment.class);
        WebView page = Views.webPage(detail.getView().findViewById(R.id.fl_webview));
        String url = shadowOf(page).getLastLoadedUrl();
        // The message page is requested with id=902 in its query, and the backend's answer for it
        // contains the expected headline.
        assertTrue(url, url.contains("/v1.4/news.php?action=GetDcPushMessageHtml&") && url.endsWith("&id=902&mode=2&AppMode=1"));
        assertTrue(Http.get(url).contains("螺纹主力合约夜盘收涨"));
        // pingjia opens the comment fragment. The first Back returns to the detail fragment within
        // the same activity, and the second leaves for the home screen.
        journey.click(detail.getView().findViewById(R.id.pingjia));
        journey.shown(CommentFragment.class);
        message.onBackPressed();
        journey.shown(NewsDetailHTMLFragment.class);
        message.onBackPressed();
        journey.at(HomeActivityPhone.class);
    }

    @Test
    public void aPushWithoutContentOpensTheAppAsAnyStartDoes() throws Exception {
        // A push result with null content must not disturb the start: login leads to home as
        // usual, and a second start with the same intent lands on ChooseDataTypeActivity.
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra(XGPushClickedResult.EXTRA,
                new XGPushClickedResult(null));
        Journey journey = Journey.start(notification);
        journey.at(LoginActivity.class);
        journey.login("demo", "demo123", false);
        journey.at(HomeActivityPhone.class);

        again = Journey.start(notification);
        again.at(ChooseDataTypeActivity.class);
    }

    /** After login and Back, the launcher icon opens the older browser; 上海 螺纹钢 HRB400 20mm is chosen there. */
    private HomeActivity olderBrowser() {
        // Granted before login so the sync marks the chosen indicator as bought.
        server.store.grant("demo", "allpz", "1", "A");
        Journey.loggedInAsDemo();
        again = Journey.start();
        ChooseDataTypeActivity choose = again.at(ChooseDataTypeActivity.class);
        Views.tap((RecyclerView) choose.findViewById(R.id.gv_dataType), 0);
        DataChooseSecondActivity second = again.at(DataChooseSecondActivity.class);
        ListView tree = second.findViewById(R.id.expanded_menu);
        // The tree adapter is filled after the activity opens, so the test waits before tapping
        // rows.
        again.waitFor(() -> tree.getAdapter() != null && tree.getAdapter().getCount() > 0);
        // Taps rows 0 to 3 in turn, one per level of the path named above. Each index refers to
        // the list as it stands after the previous tap, and the last tap opens HomeActivity.
        for (int row = 0; row < 4; row++) {
            again.click(Views.row(tree, row).findViewById(R.id.ll_item));
        }
        HomeActivity old = again.at(HomeActivity.class);
        again.waitFor(() -> chartUrl(old).contains("action=CommonSearch"));
        return old;
    }

    private static String chartUrl(HomeActivity old) {
        // String.valueOf turns a URL that is not loaded yet into the text "null", so the contains
        // checks inside waitFor never throw.
        return String.valueOf(shadowOf((WebView) ((ViewGroup) old.findViewById(R.id.wvChartsData)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void theOlderBrowserDrawsAChosenIndicatorOnTheFirstRun() throws Exception {
        HomeActivity old = olderBrowser();
        String url = chartUrl(old);
        assertTrue(url, url.contains("&DTIDJson=[{\"DTID\":\"101\","));

        // The enlarge view carries its detail URL as its tag. The detail page must load exactly
        // that URL with DetailRecords=20&mode=2 appended.
        again.click(old.findViewById(R.id.tv_enlarge));
        SimpleHTMLActivity detail = again.at(SimpleHTMLActivity.class);
        String page = shadowOf((WebView) ((ViewGroup) detail.findViewById(R.id.wv_simple)).getChildAt(0)).getLastLoadedUrl();
        assertEquals(old.findViewById(R.id.tv_enlarge).getTag() + "&DetailRecords=20&mode=2", page);
        assertTrue(Http.get(page).contains("<table id=\"data\">"));
    }

    @Test
    public void theOlderBrowserSavesItsChartInANewFolder() throws Exception {
        HomeActivity old = olderBrowser();
        again.click(old.findViewById(R.id.btn_addCustom));
        SaveDialog.saveInNewFolder(again, old.getSupportFragmentManager(), "长材", "螺纹钢走势");
    }

    @Test
    public void theOlderBrowsersMyDataListsOpensAndDeletesSavedCharts() throws Exception {
        HomeActivity old = olderBrowser();
        again.click(old.findViewById(R.id.btn_mydata));
        // With nothing saved, My Data shows toast_error_4 instead of the pop-up; after the save,
        // myData finds the pop-up.
        again.waitFor(() -> old.getString(R.string.toast_error_4).equals(ShadowToast.getTextOfLatestToast()));
        again.click(old.findViewById(R.id.btn_addCustom));
        SaveDialog.save(again, old.getSupportFragmentManager(), "螺纹钢走势");

        again.click(old.findViewById(R.id.btn_clear_data));
        PopupWindow popup = myData(old);
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_mydata);
        assertEquals(Arrays.asList("螺纹钢走势"), Views.items(list, R.id.tv_mydata_title));
        // Opening the saved chart redraws it with indicator 101 as DTID1.
        again.click(Views.item(list, 0).findViewById(R.id.btn_mydata));
        again.waitFor(() -> chartUrl(old).contains("action=CommonSearch") && chartUrl(old).contains("&DTID1=101&"));

        // operate deletes the entry: the pop-up closes, the list empties and the backend's saved
        // data no longer holds the encoded name.
        again.click(Views.item(list, 0).findViewById(R.id.operate));
        again.waitFor(() -> !popup.isShowing());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(!Backend.myData().contains(Backend.encoded("螺纹钢走势")));
    }

    /** 我的数据 of the older browser: the pop-up that lists the saved charts. */
    private PopupWindow myData(HomeActivity old) {
        again.click(old.findViewById(R.id.btn_mydata));
        again.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theOlderBrowsersMainLineChartPutsAnOpenedChartOnTheRightAxis() throws Exception {
        HomeActivity old = olderBrowser();
        ((Spinner) old.findViewById(R.id.sp_tushi)).setSelection(2);
        again.step();
        again.click(old.findViewById(R.id.btn_addCustom));
        SaveDialog.save(again, old.getSupportFragmentManager(), "螺纹钢走势");
        RecyclerView list = myData(old).getContentView().findViewById(R.id.rv_mydata);
        again.click(Views.item(list, 0).findViewById(R.id.btn_mydata));
        again.waitFor(() -> chartUrl(old).contains("&DTID1=101&"));
        // The right-axis checkbox sits in the first child row of ll_childDataType, which belongs
        // to the chart that was opened.
        CheckBox right = ((ViewGroup) old.findViewById(R.id.ll_childDataType)).getChildAt(0).findViewById(R.id.iv_right_raixs);
        again.click(right);
        assertTrue(right.isChecked());
    }

    @Test
    public void theLicenceServerRefusesARegistration() {
        Journey journey = Journey.start();
        // jumpBack leaves the login screen for InitActivity, where registration happens.
        journey.at(LoginActivity.class).jumpBack();
        InitActivity init = journey.at(InitActivity.class);
        ((EditText) init.findViewById(R.id.et_username)).setText("demo");
        ((EditText) init.findViewById(R.id.et_password)).setText("demo123");
        ((EditText) init.findViewById(R.id.et_license_key)).setText("ABCD-EFGH-IJKL");
        journey.click(init.findViewById(R.id.btn_init));
        // The server's refusal reaches the user as this toast. No licence key is stored and the
        // registration screen stays current.
        journey.waitFor(() -> "注册失败：注册码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(App.getAppComponent().getPreferencesHelper().getObj("licensekey", Object.class));
        assertTrue(journey.current() instanceof InitActivity);
    }
}
