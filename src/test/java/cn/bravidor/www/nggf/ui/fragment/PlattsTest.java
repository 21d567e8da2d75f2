/*
 * Exercises the Platts section: its menu, news paging and search, story access, report download
 * into the PDF viewer, and real-time figures. Before each test, setUp logs in with read access to
 * external storage, opens the section from item 3 of the first screen's grid, and waits for a
 * two-row menu. tapMenu finds menu rows by label, so a row can only be tapped once it is visible.
 * News and figures open in PsSimpleActivity. store.grantPlatts gives the rights that stories and
 * figures need, and tests that skip it check the refusal. The panel helpers read the header and
 * data rows of MyScrollablePanel as lists of text.
 */
package cn.bravidor.www.nggf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Downloads;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.Activity.v2.PsSimpleActivity;
import cn.bravidor.www.nggf.ui.fragment.v2.PDFFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsRealTimeDataFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SecondMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SimpleHTMLFragment;
import cn.bravidor.www.nggf.view.MyScrollablePanel;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Platts: its menu, news, PDF reports and real-time figures. */
@RunWith(RobolectricTestRunner.class)
public class PlattsTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private Journey journey;
    private HomeActivityPhone home;
    private BackendServer server;
    /**
     * The section's expandable menu; its rows grow when "Data 普氏数据" is opened.
     */
    private ListView menu;

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        // Read access to external storage is granted up front because the report test ends with a
        // file in the public Downloads directory.
        journey = Journey.loggedInAsDemo(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = journey.at(HomeActivityPhone.class);
        Views.tap((RecyclerView) home.findViewById(R.id.gv_dataType), 3);
        menu = journey.shown(SecondMenuFragment.class).getView().findViewById(R.id.expanded_menu);
        // Two rows are expected before anything is expanded.
        journey.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 2);
    }

    private void tapMenu(String label) {
        journey.click(Views.row(menu, Views.rows(menu, R.id.id_treenode_label).indexOf(label)).findViewById(R.id.ll_item));
    }

    @Test
    public void theMenuHasNewsAndTheDataTypesOfTheServer() {
        assertEquals(Arrays.asList("News 普氏新闻", "Data 普氏数据"), Views.rows(menu, R.id.id_treenode_label));
        tapMenu("Data 普氏数据");
        // Opening Data adds the server's data types, "钢铁" and "铁矿石", under it.
        assertEquals(Arrays.asList("News 普氏新闻", "Data 普氏数据", "钢铁", "铁矿石"), Views.rows(menu, R.id.id_treenode_label));
    }

    private RecyclerView news() {
        tapMenu("News 普氏新闻");
        journey.at(PsSimpleActivity.class);
        RecyclerView list = journey.shown(PsFragment.class).getView().findViewById(R.id.rv_data);
        // News opens in its own activity and is ready once the list has items.
        journey.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private List<String> headlines(RecyclerView list) {
        return Views.items(list, R.id.tv_column4);
    }

    /**
     * Fills the source and title fields, focuses the title both on the view and as the activity's
     * current focus, then taps search.
     */
    private void search(String source, String words) {
        View page = journey.shown(PsFragment.class).getView();
        EditText title = page.findViewById(R.id.tv_ps_title);
        ((EditText) page.findViewById(R.id.tv_source)).setText(source);
        title.setText(words);
        title.requestFocus();
        shadowOf(journey.current()).setCurrentFocus(title);
        journey.click(page.findViewById(R.id.tv_news_search));
    }

    @Test
    public void newsPageUntilAShortPageAndSearchByWordsAndSource() {
        RecyclerView list = news();
        // The first page has 30 headlines; scrolling to item 29 loads a page of 3.
        assertEquals(30, headlines(list).size());
        Views.item(list, 29);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        journey.waitFor(() -> headlines(list).size() == 3);
        Views.item(list, 2);
        // Scrolling to the end of that 3-item page and stepping must leave the count at 3, so a
        // page shorter than 30 ends paging.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        journey.step();
        assertEquals(3, headlines(list).size());

        search("iron ore", "pellet");
        // Source "iron ore" with the word "pellet" must narrow the list to these two headlines.
        journey.waitFor(() -> headlines(list).equals(Arrays.asList("Iron ore pellet down $1.5/t on Dec 14", "Iron ore pellet down $1.5/t on Dec 10")));
    }

    @Test
    public void aStoryOpensOnlyWithPlattsRights() throws Exception {
        RecyclerView list = news();
        journey.click(Views.item(list, 0).findViewById(R.id.ll_item));
        // Without Platts rights, opening a story gives toast_no_auth and no new screen.
        journey.waitFor(() -> home.getString(R.string.toast_no_auth).equals(ShadowToast.getTextOfLatestToast()));

        server.store.grantPlatts("demo");
        // The screen is kept so the wait can detect when a new activity is opened.
        Activity newsScreen = journey.current();
        Thread.sleep(1100); // the list takes one tap a second
        journey.click(Views.item(list, 0).findViewById(R.id.ll_item));
        journey.waitFor(() -> journey.current() != newsScreen);
        SimpleHTMLFragment story = journey.shown(SimpleHTMLFragment.class);
        WebView page = Views.webPage(story.getView().findViewById(R.id.fl_webview));
        String url = shadowOf(page).getLastLoadedUrl();
        // Row 0 is story 5001, and the URL carries the GUID, mode and AppMode.
        assertTrue(url, url.contains("/v1.5/web/ps.php?view=GetPsRealtimeNewsDetail&GUID=") && url.contains("&newsid=5001&mode=2&AppMode=2"));
        assertTrue(Http.get(url).contains("<p id=\"body\">Steel rebar assessed steady"));
    }

    @Test
    public void aReportIsDownloadedAndHandedToThePdfViewer() throws Exception {
        server.store.grantPlatts("demo");
        RecyclerView list = news();
        // An empty source searches by title words only.
        search("", "weekly");
        journey.waitFor(() -> headlines(list).equals(Arrays.asList("Steel weekly report Dec 14")));
        journey.click(Views.item(list, 0).findViewById(R.id.ll_item));
        journey.shown(PDFFragment.class);
        // Downloads.complete finishes the pending download, after which the PDF viewer must open
        // with the saved file's URI.
        Downloads.complete(RuntimeEnvironment.getApplication());
        MuPDFActivity viewer = journey.at(MuPDFActivity.class);
        String file = viewer.getIntent().getData().toString();
        assertTrue(file, file.endsWith("/Download/steel-weekly-2026-12-14.pdf"));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "steel-weekly-2026-12-14.pdf");
        // The bytes are read as ISO-8859-1 so that the PDF header compares byte for byte.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF-1.4"));
    }

    /**
     * Opens Data, then the given type, and returns the panel in the figures screen.
     */
    private MyScrollablePanel realTime(String type) {
        tapMenu("Data 普氏数据");
        tapMenu(type);
        journey.at(PsSimpleActivity.class);
        return journey.shown(PsRealTimeDataFragment.class).getView().findViewById(R.id.scrollable_panel);
    }

    private static List<String> titles(MyScrollablePanel panel) {
        // The header titles are the texts of the first child two levels into the panel's first
        // child.
        return Views.texts(((ViewGroup) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).getChildAt(0));
    }

    private static List<String> row(MyScrollablePanel panel, int index) {
        // One data row's texts, taken from the panel's vertical list.
        return Views.texts(Views.item(panel.getVerticalRv(), index));
    }

    @Test
    public void figuresComeByFrequencyAndBySymbolAndASymbolOpensItsChart() throws Exception {
        server.store.grantPlatts("demo");
        MyScrollablePanel panel = realTime("钢铁");
        journey.waitFor(() -> panel.getVerticalRv().getAdapter() != null && panel.getVerticalRv().getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Symbol", "Date", "Close", "High", "Low", "English Description", "Chinese Description", "频率", "currency", "UOM", "MDC"), titles(panel));
        // Row 0 of "钢铁" must list its fields in the header's column order.
        assertEquals(Arrays.asList("SB01001", "2026-12-15", "541.00", "544.00", "538.00", "Rebar China FOB Daily", "中国螺纹钢离岸价", "Daily", "美元", "吨", "MB"), row(panel, 0));

        ((TabLayout) journey.shown(PsRealTimeDataFragment.class).getView().findViewById(R.id.tab_data_type)).getTabAt(2).select();
        // Tab 2 is expected to bring rows with frequency "Monthly".
        journey.waitFor(() -> row(panel, 0).contains("Monthly"));

        View page = journey.shown(PsRealTimeDataFragment.class).getView();
        ((EditText) page.findViewById(R.id.et_symbol)).setText("SB01");
        journey.click(page.findViewById(R.id.tv_real_data_search));
        // The symbol "SB01" narrows the list to two rows, the first one daily.
        journey.waitFor(() -> panel.getVerticalRv().getAdapter().getItemCount() == 2 && row(panel, 0).contains("Daily"));

        // Tapping row 1's title opens the chart for its symbol, SB01002.
        journey.click(Views.item(panel.getVerticalRv(), 1).findViewById(R.id.title));
        SimpleHTMLFragment chart = journey.shown(SimpleHTMLFragment.class);
        WebView web = Views.webPage(chart.getView().findViewById(R.id.fl_webview));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("ps.php?view=SymbolECharts&GUID=") && url.endsWith("&Symbol=SB01002&AppMode=2"));
        assertTrue(Http.get(url).contains("<td>Quarterly</td><td>2026-12-12</td><td>509.00</td>"));
    }

    @Test
    public void theColumnsAreTheFieldsTheServerIncludes() {
        server.store.grantPlatts("demo");
        MyScrollablePanel panel = realTime("铁矿石");
        journey.waitFor(() -> panel.getVerticalRv().getAdapter() != null && panel.getVerticalRv().getAdapter().getItemCount() == 2);
        // For "铁矿石" the columns after Date are Ask, Bid, Close, unlike "钢铁", because the columns
        // follow the fields the server sends.
        assertEquals(Arrays.asList("Symbol", "Date", "Ask", "Bid", "Close"), titles(panel).subList(0, 5));
        assertEquals(Arrays.asList("IODBZ00", "2026-12-15", "106.00", "104.00", "105.00"), row(panel, 0).subList(0, 5));
    }

    @Test
    public void withoutPlattsNoFiguresAreShown() {
        MyScrollablePanel panel = realTime("钢铁");
        TabLayout tabs = journey.shown(PsRealTimeDataFragment.class).getView().findViewById(R.id.tab_data_type);
        // Without rights the four tabs still load, and then the no-rights toast appears with no
        // rows.
        journey.waitFor(() -> tabs.getTabCount() == 4);
        journey.waitFor(() -> "您没有普氏数据权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, panel.getVerticalRv().getAdapter().getItemCount());
    }
}
