/*
 * Checks the news screens against a local backend: channel and column lists with paging, article
 * access by grant, rating and commenting, pushed hot messages, and the entry from the first
 * screen's menu. Before each test, setUp resets the backend, logs in the demo account and lands on
 * the home screen. newsList opens the news tab and returns the list, whose titles are read by view
 * id through titles. Grants made through server.store decide which articles open.
 */
package cn.bravidor.www.nggf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.fragment.v2.CommentFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HotNewListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.InformationFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.NewsDetailHTMLFragment;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** News by channel and column, article access, comments, and the hot pushed messages. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private Journey journey;
    private HomeActivityPhone home;
    /**
     * Used by tests to grant articles to the demo account.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        journey = Journey.loggedInAsDemo();
        home = journey.at(HomeActivityPhone.class);
    }

    private RecyclerView newsList() {
        journey.click(home.findViewById(R.id.buttom_menu_zx));
        return journey.shown(InformationFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private List<String> titles(RecyclerView list) {
        return Views.items(list, R.id.newstitle);
    }

    /** Scrolls to the end of the list and stops there, as a finger does. */
    private void scrollToEnd(RecyclerView list) {
        // Reaching the last item and then reporting an idle scroll state is how the test asks the
        // list for its next page.
        Views.item(list, list.getAdapter().getItemCount() - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void theMostReadOfAChannelComePageByPageAndAColumnHasItsOwn() {
        RecyclerView list = newsList();
        // The first page has 30 titles; after the scroll the list must hold 6.
        journey.waitFor(() -> titles(list).size() == 30);
        assertEquals("12月16日上海螺纹钢价格走势分析", titles(list).get(0));
        scrollToEnd(list);
        journey.waitFor(() -> titles(list).size() == 6);

        TabLayout tabs = journey.shown(InformationFragment.class).getView().findViewById(R.id.tab_menu_layout);
        // In tab 1 every title is expected to end in "分析".
        tabs.getTabAt(1).select();
        journey.waitFor(() -> titles(list).size() == 16);
        for (String title : titles(list)) {
            assertTrue(title, title.endsWith("分析"));
        }

        // Columns are found by their label text in menuview, and choosing one shows that column's
        // own news.
        journey.click(Views.withText(journey.shown(InformationFragment.class).getView().findViewById(R.id.menuview), "炉料"));
        journey.waitFor(() -> titles(list).equals(java.util.Arrays.asList("12月16日进口铁矿石港口成交", "12月15日国产铁精粉价格")));

        journey.click(Views.withText(journey.shown(InformationFragment.class).getView().findViewById(R.id.menuview), "财经"));
        // Tab 4 is chosen while column "财经" is selected.
        tabs.getTabAt(4).select();
        journey.waitFor(() -> titles(list).equals(java.util.Arrays.asList("12月16日钢企负责人访谈")));
    }

    @Test
    public void anEmptyColumnShowsNoNews() {
        RecyclerView list = newsList();
        journey.waitFor(() -> titles(list).size() == 30);
        // Column "特钢" has no news here, so the list must empty.
        journey.click(Views.withText(journey.shown(InformationFragment.class).getView().findViewById(R.id.menuview), "特钢"));
        journey.waitFor(() -> titles(list).isEmpty());
    }

    private void open(RecyclerView list, int row) {
        journey.click(Views.item(list, row).findViewById(R.id.list_item));
    }

    @Test
    public void onlyArticlesBoughtOrSentOpen() throws Exception {
        RecyclerView list = newsList();
        journey.waitFor(() -> titles(list).size() == 30);
        // Rows 1 and 3 are expected to be refused even after this grant.
        server.store.grantArticle("demo", "1", "2004", 3);
        for (int row : new int[]{1, 3}) {
            // Resetting the toast makes the wait see this row's toast, not the last one.
            ShadowToast.reset();
            open(list, row);
            journey.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The refusal text joins the no-auth message with the news title string.
            assertEquals(home.getString(R.string.toast_no_auth_read_news) + home.getString(R.string.title_information), ShadowToast.getTextOfLatestToast());
        }
        server.store.grantArticle("demo", "1", "2001", 1);
        server.store.grantArticle("demo", "1", "2007", 2);
        for (int row : new int[]{0, 2}) {
            open(list, row);
            NewsDetailHTMLFragment detail = journey.shown(NewsDetailHTMLFragment.class);
            WebView page = Views.webPage(detail.getView().findViewById(R.id.fl_webview));
            String url = shadowOf(page).getLastLoadedUrl();
            // Row 0 must load article 2001 and row 2 article 2007, the two just granted.
            assertTrue(url, url.contains("/v1.4/index.php?mod=news&action=GetNewsOrMrhqHtml&id=" + (row == 0 ? "2001" : "2007")));
            assertTrue(Http.get(url).contains("<p id=\"body\">"));
            // Going back and running a step returns to the list before the next row is opened.
            home.onBackPressed();
            journey.step();
        }
    }

    @Test
    public void aReaderRatesAndCommentsOnAnArticle() {
        server.store.grantArticle("demo", "1", "2001", 1);
        RecyclerView list = newsList();
        journey.waitFor(() -> titles(list).size() == 30);
        open(list, 0);
        journey.click(journey.shown(NewsDetailHTMLFragment.class).getView().findViewById(R.id.pingjia));
        View comments = journey.shown(CommentFragment.class).getView();
        // no_info being visible means there are no comments yet.
        journey.waitFor(() -> comments.findViewById(R.id.no_info).getVisibility() == View.VISIBLE);

        // An empty comment gives toast_into, text without a rating gives toast_into2, and only
        // text with a rating of 4 posts.
        journey.click(comments.findViewById(R.id.fabiao));
        assertEquals(home.getString(R.string.toast_into), ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.pingjiainfo)).setText("分析到位");
        journey.click(comments.findViewById(R.id.fabiao));
        assertEquals(home.getString(R.string.toast_into2), ShadowToast.getTextOfLatestToast());
        ((MaterialRatingBar) comments.findViewById(R.id.ratingbar)).setRating(4);
        journey.click(comments.findViewById(R.id.fabiao));

        journey.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView posted = comments.findViewById(R.id.recyclerView);
        assertEquals(java.util.Arrays.asList("分析到位"), Views.items(posted, R.id.pingjia_info));
        assertEquals(java.util.Arrays.asList("演示用户"), Views.items(posted, R.id.pingjia_username));
        // After a post the input box is cleared.
        assertEquals("", ((EditText) comments.findViewById(R.id.pingjiainfo)).getText().toString());

        // Resetting lets the wait below see the toast from the drag, not the earlier success
        // toast.
        ShadowToast.reset();
        ((EditText) comments.findViewById(R.id.pingjiainfo)).setText("数据偏旧");
        ((MaterialRatingBar) comments.findViewById(R.id.ratingbar)).setRating(2);
        // A press at y 100 and a release at y 400 make a 300-pixel downward drag on the posted
        // list; the typed comment must survive it.
        posted.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        posted.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 400, 0));
        journey.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("数据偏旧", ((EditText) comments.findViewById(R.id.pingjiainfo)).getText().toString());
        journey.click(comments.findViewById(R.id.fabiao));
        journey.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The newest comment is listed first.
        assertEquals(java.util.Arrays.asList("数据偏旧", "分析到位"), Views.items(posted, R.id.pingjia_info));
    }

    @Test
    public void hotPushedMessagesListAndOpen() throws Exception {
        View marquee = home.findViewById(R.id.marqueeView);
        // The home screen's marquee shows the pushed message before the hot list is opened.
        journey.waitFor(() -> Views.texts(marquee).contains("钢厂限产消息"));
        journey.click(home.findViewById(R.id.buttom_menu_hot));
        RecyclerView list = journey.shown(HotNewListFragment.class).getView().findViewById(R.id.recyclerView);
        journey.waitFor(() -> titles(list).size() == 5);
        assertEquals("钢厂限产消息", titles(list).get(0));
        open(list, 1);
        NewsDetailHTMLFragment detail = journey.shown(NewsDetailHTMLFragment.class);
        WebView page = Views.webPage(detail.getView().findViewById(R.id.fl_webview));
        String url = shadowOf(page).getLastLoadedUrl();
        // Row 1 is the pushed message with id 902.
        assertTrue(url, url.contains("/v1.4/news.php?action=GetDcPushMessageHtml&") && url.contains("&id=902&"));
        assertTrue(Http.get(url).contains("螺纹主力合约夜盘收涨"));
    }

    @Test
    public void theNewsMenuOfTheFirstScreenOpensTheNewsScreen() {
        // Item 4 of the first screen's grid opens NewsActivity, which holds its own news fragment.
        Views.tap((RecyclerView) home.findViewById(R.id.gv_dataType), 4);
        journey.at(cn.bravidor.www.nggf.ui.Activity.v2.NewsActivity.class);
        RecyclerView list = journey.shown(InformationFragment.class).getView().findViewById(R.id.recyclerView);
        journey.waitFor(() -> titles(list).size() == 30);
    }
}
