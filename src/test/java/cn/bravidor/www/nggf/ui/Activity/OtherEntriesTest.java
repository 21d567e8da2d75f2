package cn.bravidor.www.nggf.ui.Activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.Activity.v2.NotifyNewsActivity;
import cn.bravidor.www.nggf.ui.fragment.v2.CommentFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.NewsDetailHTMLFragment;

import com.tencent.android.tpush.XGPushClickedResult;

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

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aTappedPushOpensItsMessageAfterLoginAndBackLeadsHome() throws Exception {
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra(XGPushClickedResult.EXTRA,
                new XGPushClickedResult("{\"newsid\":\"902\",\"title\":\"期货夜盘快讯\",\"datetime\":\"2026-12-15 08:11:00\"}"));
        Journey journey = Journey.start(notification);
        journey.at(LoginActivity.class);
        journey.login("demo", "demo123", false);
        NotifyNewsActivity message = journey.at(NotifyNewsActivity.class);
        NewsDetailHTMLFragment detail = journey.shown(NewsDetailHTMLFragment.class);
        WebView page = Views.webPage(detail.getView().findViewById(R.id.fl_webview));
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("/v1.4/news.php?action=GetDcPushMessageHtml&") && url.endsWith("&id=902&mode=2&AppMode=1"));
        assertTrue(Http.get(url).contains("螺纹主力合约夜盘收涨"));
        journey.click(detail.getView().findViewById(R.id.pingjia));
        journey.shown(CommentFragment.class);
        message.onBackPressed();
        journey.shown(NewsDetailHTMLFragment.class);
        message.onBackPressed();
        journey.at(HomeActivityPhone.class);
    }

    @Test
    public void theOlderBrowserDrawsAChosenIndicator() {
        server.store.grant("demo", "allpz", "1", "A");
        Journey.loggedInAsDemo();
        Journey again = Journey.start();
        ChooseDataTypeActivity choose = again.at(ChooseDataTypeActivity.class);
        Views.tap((RecyclerView) choose.findViewById(R.id.gv_dataType), 0);
        DataChooseSecondActivity second = again.at(DataChooseSecondActivity.class);
        ListView tree = second.findViewById(R.id.expanded_menu);
        again.waitFor(() -> tree.getAdapter() != null && tree.getAdapter().getCount() > 0);
        for (int row = 0; row < 4; row++) {
            again.click(Views.row(tree, row).findViewById(R.id.ll_item));
        }
        HomeActivity old = again.at(HomeActivity.class);
        WebView chart = (WebView) ((ViewGroup) old.findViewById(R.id.wvChartsData)).getChildAt(0);
        again.waitFor(() -> shadowOf(chart).getLastLoadedUrl() != null && shadowOf(chart).getLastLoadedUrl().contains("action=CommonSearch"));
        assertTrue(shadowOf(chart).getLastLoadedUrl(), shadowOf(chart).getLastLoadedUrl().contains("101"));
    }

    @Test
    public void theLicenceServerRefusesARegistration() {
        Journey journey = Journey.start();
        journey.at(LoginActivity.class).jumpBack();
        InitActivity init = journey.at(InitActivity.class);
        ((EditText) init.findViewById(R.id.et_username)).setText("demo");
        ((EditText) init.findViewById(R.id.et_password)).setText("demo123");
        ((EditText) init.findViewById(R.id.et_license_key)).setText("ABCD-EFGH-IJKL");
        journey.click(init.findViewById(R.id.btn_init));
        journey.waitFor(() -> "注册失败：注册码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(App.getAppComponent().getPreferencesHelper().getObj("licensekey", Object.class));
        assertTrue(journey.current() instanceof InitActivity);
    }
}
