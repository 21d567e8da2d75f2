/*
 * Exercises the market-quote screens: choosing a channel, a variety and an area (or a city of that
 * area), the list of price sheets, a sheet's detail rows, and filtering those rows. setUp opens
 * the market tab from the bottom menu and waits until the choice list has four items. Two of these
 * items are GridViews, one for varieties and one for areas, and grid() reaches them by position.
 * pick selects a grid entry by its text, and sheets() reads the titles from the
 * HangQingListFragment shown afterwards. Access to single sheets is granted on the server per
 * test, which decides whether a sheet opens or is refused.
 */
package cn.bravidor.www.nggf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingChooseFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingDetailFilterFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingDetailFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingListFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Market quotes: choosing channel, variety and area, the price sheets, and filtering a sheet. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private Journey journey;
    private HomeActivityPhone home;
    private BackendServer server;
    /**
     * Choice list from setUp; it always holds four items, and the variety and area grids sit at
     * positions 2 and 4.
     */
    private RecyclerView choices;

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        journey = Journey.loggedInAsDemo();
        home = journey.at(HomeActivityPhone.class);
        journey.click(home.findViewById(R.id.buttom_menu_hq));
        choices = journey.shown(HangQingChooseFragment.class).getView().findViewById(R.id.recyclerView);
        journey.waitFor(() -> choices.getAdapter().getItemCount() == 4);
    }

    /** The grid of varieties (0) or areas (1). */
    private GridView grid(int which) {
        // 0 maps to position 2 and 1 to position 4.
        return (GridView) Views.item(choices, 2 + which * 2);
    }

    private static List<String> itemTexts(GridView grid) {
        String[] texts = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < texts.length; i++) {
            // Each entry view is built from the adapter with no view to reuse, so the texts are
            // read without depending on what is on screen.
            texts[i] = ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString();
        }
        return Arrays.asList(texts);
    }

    private void pick(GridView grid, String name) {
        // A name not in the grid gives -1, which fails in getView below.
        int position = itemTexts(grid).indexOf(name);
        // Steps before and after the click let pending work finish, so the grid is settled when
        // clicked and the choice has been acted on before the caller checks anything.
        journey.step();
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        journey.step();
    }

    private List<String> sheets() {
        RecyclerView list = journey.shown(HangQingListFragment.class).getView().findViewById(R.id.recyclerView);
        return Views.items(list, R.id.newstitle);
    }

    @Test
    public void aVarietyAndAnAreaOrOneOfItsCitiesListTheirSheets() {
        assertEquals(Arrays.asList("螺纹钢", "热轧板卷"), itemTexts(grid(0)));
        assertEquals(Arrays.asList("华东", "北京"), itemTexts(grid(1)));
        pick(grid(0), "螺纹钢");
        // Picking only a variety prompts for the other choice instead of listing sheets.
        assertEquals(home.getString(R.string.toast_choose_1), ShadowToast.getTextOfLatestToast());
        pick(grid(1), "北京");
        // 北京 lists its sheets directly, without a city dialog.
        journey.waitFor(() -> sheets().equals(Arrays.asList("12月16日北京螺纹钢价格行情")));

        home.onBackPressed();
        journey.step();
        // Back returns to the choice screen with the variety still chosen, so picking 华东 alone is
        // enough; this area opens a city dialog instead.
        pick(grid(1), "华东");
        DialogFragment cities = journey.dialog(journey.shown(HangQingChooseFragment.class).getChildFragmentManager(), "CityChooseDialog");
        GridView cityGrid = cities.getDialog().findViewById(R.id.gv_city);
        assertEquals(Arrays.asList("上海", "杭州"), itemTexts(cityGrid));
        pick(cityGrid, "上海");
        journey.waitFor(() -> sheets().equals(Arrays.asList("12月16日上海螺纹钢价格行情", "12月15日上海螺纹钢价格行情")));
    }

    private List<String> rows(View detail, int column) {
        return Views.items((RecyclerView) detail.findViewById(R.id.xrv_market_detail), column);
    }

    @Test
    public void aBoughtSheetShowsItsRowsAndFiltersThemLocally() {
        // The demo account is given access to sheet h101 only; below, the first listed sheet opens
        // and the second is refused.
        server.store.grantArticle("demo", "2", "h101", 1);
        pick(grid(0), "螺纹钢");
        pick(grid(1), "华东");
        GridView cityGrid = journey.dialog(journey.shown(HangQingChooseFragment.class).getChildFragmentManager(), "CityChooseDialog")
                .getDialog().findViewById(R.id.gv_city);
        pick(cityGrid, "上海");
        journey.waitFor(() -> sheets().size() == 2);
        RecyclerView list = journey.shown(HangQingListFragment.class).getView().findViewById(R.id.recyclerView);
        journey.click(Views.item(list, 1).findViewById(R.id.list_item));
        // The refusal message is the no-access text followed by the market title.
        String refused = home.getString(R.string.toast_no_auth_read_news) + home.getString(R.string.title_market);
        journey.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        journey.click(Views.item(list, 0).findViewById(R.id.list_item));
        View detail = journey.shown(HangQingDetailFragment.class).getView();
        journey.waitFor(() -> rows(detail, R.id.tv_pinming).size() == 4);
        assertEquals("12月16日上海螺纹钢价格行情", ((TextView) detail.findViewById(R.id.maket_detail_title)).getText().toString());
        assertEquals("021-60000001", ((TextView) detail.findViewById(R.id.tv_tel)).getText().toString());
        // Prices are listed in the order of the sheet's rows.
        assertEquals(Arrays.asList("3560", "3480", "3470", "3650"), rows(detail, R.id.tv_price));

        journey.click(detail.findViewById(R.id.shaixuan));
        View filter = journey.shown(HangQingDetailFilterFragment.class).getView();
        pick((GridView) filter.findViewById(R.id.gv_pinming), "螺纹钢");
        pick((GridView) filter.findViewById(R.id.gv_factory), "永钢");
        journey.click(filter.findViewById(R.id.tv_sure_filter));
        View filtered = journey.shown(HangQingDetailFragment.class).getView();
        // Filtering by variety 螺纹钢 and mill 永钢 leaves a single row, with spec Φ18.
        journey.waitFor(() -> rows(filtered, R.id.tv_guige).equals(Arrays.asList("Φ18")));
    }

    @Test
    public void changesShowUpRedDownGreenAndFlatBlack() {
        // This grant uses a different last argument from the other tests; with it, the first
        // sheet's rows show up, flat and down changes.
        server.store.grantArticle("demo", "2", "h101", 2);
        pick(grid(0), "螺纹钢");
        pick(grid(1), "华东");
        pick((GridView) journey.dialog(journey.shown(HangQingChooseFragment.class).getChildFragmentManager(), "CityChooseDialog")
                .getDialog().findViewById(R.id.gv_city), "上海");
        journey.waitFor(() -> sheets().size() == 2);
        journey.click(Views.item((RecyclerView) journey.shown(HangQingListFragment.class).getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.list_item));
        RecyclerView rows = journey.shown(HangQingDetailFragment.class).getView().findViewById(R.id.xrv_market_detail);
        journey.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // Rises show "↑" with the amount, falls "↓", and an unchanged price "-".
        assertEquals(Arrays.asList("↑20", "-", "↓10", "↓30"), Views.items(rows, R.id.tv_zhangdie));
        int[] colours = new int[4];
        for (int i = 0; i < 4; i++) {
            colours[i] = ((TextView) Views.item(rows, i).findViewById(R.id.tv_zhangdie)).getCurrentTextColor();
        }
        assertEquals(Color.RED, colours[0]);
        assertEquals(Color.BLACK, colours[1]);
        assertEquals(home.getColor(R.color.market_color_zhangdie), colours[2]);
        // Falls use the app's market colour, which must be more green than red.
        assertTrue(Color.green(colours[2]) > Color.red(colours[2]));
    }

    @Test
    public void stainlessAsksTheAreasOfTheChosenVariety() {
        // Tapping the 不锈 channel reloads both grids with that channel's varieties and areas.
        journey.click(Views.withText(Views.item(choices, 0), "不锈"));
        journey.waitFor(() -> itemTexts(grid(0)).equals(Arrays.asList("304冷轧", "201冷轧")));
        assertEquals(Arrays.asList("无锡", "佛山"), itemTexts(grid(1)));
        pick(grid(0), "304冷轧");
        pick(grid(1), "无锡");
        journey.waitFor(() -> sheets().equals(Arrays.asList("12月16日无锡304冷轧不锈钢价格行情")));
        home.onBackPressed();
        journey.step();
        pick(grid(1), "佛山");
        // An area without sheets gives the no-more-data toast instead of a list.
        journey.waitFor(() -> home.getString(R.string.nomore_loading).equals(ShadowToast.getTextOfLatestToast()));

        home.onBackPressed();
        journey.step();
        pick(grid(1), "无锡");
        journey.waitFor(() -> sheets().equals(Arrays.asList("12月16日无锡304冷轧不锈钢价格行情")));
        RecyclerView list = journey.shown(HangQingListFragment.class).getView().findViewById(R.id.recyclerView);
        // Fetching row 0 makes the list lay out its rows before the holder at position 1 is looked
        // up.
        Views.item(list, 0);
        // With only one page of sheets there is no extra load-more row after the first.
        assertNull("a row that loads more after the only page", list.findViewHolderForAdapterPosition(1));
    }

    @Test
    public void aSheetWithASpecTitleShowsItOverItsMaterialColumn() {
        server.store.grantArticle("demo", "2", "h301", 1);
        journey.click(Views.withText(Views.item(choices, 0), "不锈"));
        journey.waitFor(() -> itemTexts(grid(0)).contains("304冷轧"));
        pick(grid(0), "304冷轧");
        pick(grid(1), "无锡");
        journey.waitFor(() -> sheets().size() == 1);
        journey.click(Views.item((RecyclerView) journey.shown(HangQingListFragment.class).getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.list_item));
        View detail = journey.shown(HangQingDetailFragment.class).getView();
        // The material column of this sheet holds surface finishes such as 2B and BA.
        journey.waitFor(() -> rows(detail, R.id.tv_caizhi).equals(Arrays.asList("2B", "BA")));
        View title = detail.findViewById(R.id.ll_hangqing_detail_title2);
        assertEquals(View.VISIBLE, title.getVisibility());
        // A sheet with a spec title shows a second header row whose material column is titled 表面.
        assertEquals("表面", ((TextView) title.findViewById(R.id.caizhi)).getText().toString());
    }

    @Test
    public void theMarketMenuOfTheFirstScreenOpensTheMarketScreen() {
        journey.click(home.findViewById(R.id.buttom_menu_home));
        // The sixth first-screen menu entry leaves the home activity for the news activity, whose
        // market choice list loads the same four items.
        Views.tap((RecyclerView) home.findViewById(R.id.gv_dataType), 5);
        journey.at(cn.bravidor.www.nggf.ui.Activity.v2.NewsActivity.class);
        RecyclerView list = journey.shown(HangQingChooseFragment.class).getView().findViewById(R.id.recyclerView);
        journey.waitFor(() -> list.getAdapter().getItemCount() == 4);
    }
}
