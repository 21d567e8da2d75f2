/*
 * Walks the data catalogue of the phone home screen: the first-menu grid, the SecondMenuFragment
 * tree, keyword search, and direct calls to onExChangeData, ending in a DataMainFragment chart or
 * a WebViewFragment page. Every test starts from a fresh backend with access granted to the demo
 * account and a logged-in home screen. openInTree taps tree rows in order. Expanding a row inserts
 * its children below it, so each position refers to the tree as it stands after the earlier taps.
 * Chart tests read the request through Charts.url and fetch the same URL from the test server to
 * check the page it produces.
 */
package cn.bravidor.www.nggf.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.js.JSPicHook;
import cn.bravidor.www.nggf.manager.AudioRecordButton;
import cn.bravidor.www.nggf.manager.MediaManager;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Charts;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SimpleHTMLFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SecondMenuFragment;

import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.BackendServer;

/** The data catalogue: browsing and searching it, and opening indicators as charts and pages. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private Journey journey;
    private HomeActivityPhone home;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        server.store.grant("demo", "allpz", "1", "A", "1", "B");
        journey = Journey.loggedInAsDemo();
        home = journey.at(HomeActivityPhone.class);
    }

    @Test
    public void browseTheCatalogueFromTheFirstMenu() {
        Views.tap((RecyclerView) home.findViewById(R.id.gv_dataType), 0);
        SecondMenuFragment second = journey.shown(SecondMenuFragment.class);
        ListView tree = second.getView().findViewById(R.id.expanded_menu);
        assertEquals(Arrays.asList("钢材价格", "钢材产量"), Views.rows(tree, R.id.id_treenode_label));
        Views.row(tree, 0).findViewById(R.id.ll_item).performClick();
        // Tapping row 0 expands 钢材价格 and inserts its two children between it and 钢材产量.
        assertEquals(Arrays.asList("钢材价格", "长材价格", "板材价格", "钢材产量"), Views.rows(tree, R.id.id_treenode_label));
    }

    /** Opens 钢材数据 and taps the rows at these positions of its tree, one after another. */
    private void openInTree(int... rows) {
        Views.tap((RecyclerView) home.findViewById(R.id.gv_dataType), 0);
        ListView tree = journey.shown(SecondMenuFragment.class).getView().findViewById(R.id.expanded_menu);
        for (int row : rows) {
            Views.row(tree, row).findViewById(R.id.ll_item).performClick();
        }
    }

    @Test
    public void aMenuWithFlagOneOpensItsFirstIndicatorAtOnce() {
        // The second first-menu entry skips the tree and is expected to open a chart for indicator
        // 201 right away.
        Views.tap((RecyclerView) home.findViewById(R.id.gv_dataType), 1);
        DataMainFragment data = journey.shown(DataMainFragment.class);
        journey.waitFor(() -> Charts.url(data) != null && Charts.url(data).contains("\"DTID\":\"201\""));
    }

    @Test
    public void wireRodPricesOpenAsAChartLikeTheirNeighbours() {
        // This path ends on the wire-rod row, which must open a chart for DTID 102 like the other
        // price rows.
        openInTree(0, 1, 3, 4);
        DataMainFragment data = journey.shown(DataMainFragment.class);
        journey.waitFor(() -> Charts.url(data) != null && Charts.url(data).contains("\"DTID\":\"102\""));
    }

    private void search(String keys) {
        EditText box = home.findViewById(R.id.etSearchInfo);
        box.setText(keys);
        // Both halves of an Enter press are dispatched, as a hardware keyboard would send them.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchShowsTheBoughtHitsHighlighted() {
        // The two keywords are separated by two spaces; the search still finds the Shanghai rebar
        // row.
        search("螺纹钢  上海");
        ListView tree = journey.shown(SearchMenuFragment.class).getView().findViewById(R.id.expanded_menu);
        journey.waitFor(() -> tree.getAdapter() != null);
        // Expanding the first four rows in turn opens the path down to the hit, as the next assert
        // lists.
        for (int row = 0; row < 4; row++) {
            Views.row(tree, row).findViewById(R.id.ll_item).performClick();
        }
        assertEquals(Arrays.asList("钢材数据", "钢材价格", "长材价格", "螺纹钢价格", "上海 螺纹钢 HRB400 20mm"),
                Views.rows(tree, R.id.id_treenode_label));
        TextView miss = Views.row(tree, 0).findViewById(R.id.id_treenode_label);
        TextView hit = Views.row(tree, 4).findViewById(R.id.id_treenode_label);
        // The hit row is drawn in a different colour from the group rows above it.
        assertNotEquals(colour(miss), colour(hit));
    }

    private static int colour(TextView label) {
        // Reads the colour of the first ForegroundColorSpan covering the first character; a label
        // without a Spanned text or without such a span makes this throw.
        return ((Spanned) label.getText()).getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void aSearchWithoutHitsShowsNothingAndAnEmptyOneAsksForKeys() {
        search("钨");
        SearchMenuFragment found = journey.shown(SearchMenuFragment.class);
        ListView tree = found.getView().findViewById(R.id.expanded_menu);
        journey.waitFor(() -> tree.getAdapter() != null);
        // A keyword with no hits still sets an adapter, but an empty one.
        assertEquals(0, tree.getAdapter().getCount());
        search("  ");
        journey.step();
        // A search of only spaces shows this prompt instead of searching.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void indicatorsNotBoughtOrUnknownAreRefused() {
        // Indicator 301 is not among those granted in setUp and 999 is unknown; both are called
        // the same way the menus would.
        home.onExChangeData(0, new PinMingNode("301", "C01", "电解铜价格", "1", "1"), 0);
        journey.step();
        assertEquals(home.getString(R.string.toast_error_unbuy), ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes sure the second assert sees a toast from the second call
        // and not the first.
        ShadowToast.reset();
        home.onExChangeData(0, new PinMingNode("999", "A01", "停用指标", "1", "1"), 0);
        journey.step();
        assertEquals(home.getString(R.string.toast_error_unbuy), ShadowToast.getTextOfLatestToast());
        // Neither refusal adds the chart fragment.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("DataMainFragment"));
    }

    @Test
    public void aDailyWebPageKeepsVoiceNotes() throws Exception {
        // The audio permission is granted up front so the recorder can be shown without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openInTree(1, 3);
        View page = journey.shown(WebViewFragment.class).getView();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_data)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The daily page is loaded from the server with mode=2 and the session GUID.
        assertTrue(url, url.contains("/v1.5/web/dcwebviewentry.php?action=SteelDaily&mode=2&Type=ThisDateDb&GUID=" + App.mGUID));
        assertTrue(Http.get(url).contains("<title>SteelDaily "));

        page.findViewById(R.id.btn_recorde_detail).performClick();
        AudioRecordButton record = page.findViewById(R.id.em_tv_btn);
        journey.waitFor(() -> record.getVisibility() == View.VISIBLE && record.getAudioFinishRecorderListener() != null);
        // Under the test runtime the recorder reports this error when it starts, but the record
        // button is still usable.
        assertEquals(home.getString(R.string.recorder_error_1), ShadowToast.getTextOfLatestToast());
        File note = new File(home.getCacheDir(), "note.amr");
        // A tiny file with an AMR header stands in for the recording, so the upload has bytes to
        // send.
        Files.write(note.toPath(), "#!AMR\n voice".getBytes(StandardCharsets.US_ASCII));
        // Calling the finish listener directly acts as a 3-second recording that ended, which
        // uploads the file.
        record.getAudioFinishRecorderListener().onFinished(3f, note.getPath());
        journey.waitFor(() -> "录音上传成功".equals(ShadowToast.getTextOfLatestToast()));
        View list = page.findViewById(R.id.btn_recorde_detail);
        journey.waitFor(() -> list.getVisibility() == View.VISIBLE);

        list.performClick();
        // The notes popup is held in a private field, so it is read by reflection once the click
        // has built it.
        Field popup = WebViewFragment.class.getDeclaredField("popwindow");
        popup.setAccessible(true);
        journey.waitFor(() -> popup.get(journey.shown(WebViewFragment.class)) != null);
        RecyclerView notes = (RecyclerView) ((PopupWindow) popup.get(journey.shown(WebViewFragment.class))).getContentView();
        View row = Views.item(notes, 0);
        // Each row's play icon is tagged with the record id, from which the server URL of the
        // uploaded sound is built.
        String sound = server.address() + "/v1.5/record/" + row.findViewById(R.id.iv_play).getTag() + ".amr";
        assertEquals("#!AMR\n voice", Http.get(sound));
        // ShadowMediaPlayer only plays sources it knows; this registers the URL with a 3000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(3000, 0));
        row.findViewById(R.id.ll_play).performClick();
        // After the play click the player status is expected to be 2.
        assertEquals(2, MediaManager.getStatus());

        row.findViewById(R.id.iv_del).performClick();
        journey.waitFor(() -> "录音已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the only note leaves the popup list empty.
        assertEquals(0, notes.getAdapter().getItemCount());
    }

    @Test
    public void aBoughtIndicatorOpensAsAChartWithItsLegend() throws Exception {
        openInTree(0, 1, 2, 3);
        DataMainFragment data = journey.shown(DataMainFragment.class);
        journey.waitFor(() -> Charts.url(data) != null && Charts.url(data).contains("action=CommonSearch"));
        String url = Charts.url(data);
        // The chart is a CommonSearch request whose DTIDJson names both the indicator (101) and
        // the chosen sub-node (1011).
        assertTrue(url, url.contains("DTIDJson=") && url.contains("\"DTID\":\"101\"") && url.contains("\"DTIDSub\":\"1011\""));
        EditText legend = data.getView().findViewById(R.id.tv_tuli);
        // The legend combines the indicator name and the node name with a hyphen.
        assertEquals("螺纹钢价格-上海", legend.getText().toString());
        String page = Http.get(url);
        assertTrue(page, page.contains("螺纹钢价格-上海") && page.contains("<table id=\"data\">"));
    }

    @Test
    public void theEnlargedChartShowsItsDataTableAndSavesItsImage() throws Exception {
        openInTree(0, 1, 2, 3);
        DataMainFragment data = journey.shown(DataMainFragment.class);
        journey.waitFor(() -> Charts.url(data) != null);
        data.getView().findViewById(R.id.tv_enlarge).performClick();
        SimpleHTMLFragment large = journey.shown(SimpleHTMLFragment.class);
        // Enlarging switches the activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        WebView web = Views.webPage(large.getView().findViewById(R.id.fl_webview));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("ShowDetails=1") && url.endsWith("&DetailRecords=20&mode=3"));
        String table = Http.get(url);
        // Splitting on "<tr>" yields one piece more than there are rows: 21 rows, one more than
        // DetailRecords=20.
        assertEquals(21, table.split("<tr>").length - 1);

        String page = Http.get(Charts.url(data));
        // The image runs from the start of the data URI to the next double quote.
        String image = page.substring(page.indexOf("data:image/png;base64,"), page.indexOf('"', page.indexOf("data:image/png")));
        ((JSPicHook) shadowOf(Charts.view(data)).getJavascriptInterface("jsobj")).saveimg(image);
        File folder = new File(Environment.getExternalStorageDirectory(), "nggf");
        journey.waitFor(() -> folder.list() != null && folder.list().length == 1);
        File[] saved = folder.listFiles();
        // The saved file must hold exactly the bytes of the Base64 payload after the comma.
        assertArrayEquals(Base64.getDecoder().decode(image.substring(image.indexOf(',') + 1)), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void chartsStartAYearAndAMonthBackOrSixYearsBackForDtymdOne() {
        LocalDate today = LocalDate.now();
        // Dates are built without zero padding, matching how the chart URL writes them.
        String end = "&DateEnd=" + today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth() + "&";
        String daily = Charts.url(Charts.open(journey, home, new PinMingNode("1011", "101", "上海", 0)));
        // The default start is one year and one month back on the same day; for example on
        // 2024-5-20 the URL holds DateStart=2023-4-20&DateEnd=2024-5-20&.
        assertTrue(daily, daily.contains("DateStart=" + (today.getYear() - 1) + "-" + (today.getMonthValue() - 1) + "-" + today.getDayOfMonth() + end));
        ((Button) journey.shown(DataMainFragment.class).getView().findViewById(R.id.btn_clear_data)).performClick();
        String yearly = Charts.url(Charts.open(journey, home, new PinMingNode("203", "B", "铁矿石年度进口量", "1", "3")));
        // This indicator starts six years back on 1 January.
        assertTrue(yearly, yearly.contains("DateStart=" + (today.getYear() - 6) + "-1-1" + end));
    }

    @Test
    public void noMoreSeriesThanTheServersLimitAreChosen() {
        PinMingNode shanghai = new PinMingNode("1011", "101", "上海", 0);
        for (int i = 1; i <= 6; i++) {
            Charts.open(journey, home, shanghai);
            // The loop variable changes, so the lambda captures this effectively final copy
            // instead.
            int count = i;
            ViewGroup rows = journey.shown(DataMainFragment.class).getView().findViewById(R.id.ll_childDataType);
            journey.waitFor(() -> rows.getChildCount() == count);
        }
        ViewGroup rows = journey.shown(DataMainFragment.class).getView().findViewById(R.id.ll_childDataType);
        CheckBox fifth = rows.getChildAt(4).findViewById(R.id.iv_choose);
        CheckBox sixth = rows.getChildAt(5).findViewById(R.id.iv_choose);
        // The first five rows are checked when opened, and the sixth is not.
        assertTrue(fifth.isChecked());
        assertFalse(sixth.isChecked());
        sixth.performClick();
        assertEquals(home.getString(R.string.toast_error_1), ShadowToast.getTextOfLatestToast());
        // Trying to check the sixth row shows an error toast and leaves it unchecked.
        assertFalse(sixth.isChecked());
    }
}
