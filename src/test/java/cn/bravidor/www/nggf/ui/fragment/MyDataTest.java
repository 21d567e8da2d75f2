/*
 * Drives the My Data screens through Robolectric against a local backend and checks both the rows
 * the screens show and what the backend has stored. Before each test, setUp resets the backend,
 * calls store.grant for the demo account, logs in and opens a chart for one node, and keeps that
 * chart fragment in data. Every save and every trip into My Data starts from that fragment. The
 * helpers saveChart, myData, operate, name, newFolder, moveTo and searchMyData chain taps through
 * Journey, which clicks views, finds the fragment or dialog on screen and waits for conditions.
 * Each helper assumes the earlier helpers have already opened the screen it works on. Tree rows
 * are read as lists of labels, so one equality check covers order, expansion and nesting.
 */
package cn.bravidor.www.nggf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Charts;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.SaveDialog;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.fragment.v2.MoveMyDataFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.MyDataFragement;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMDataDetailFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMyDataFragment;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** My Data: saving charts, and browsing, opening, organising and searching the saved ones. */
@RunWith(RobolectricTestRunner.class)
public class MyDataTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private Journey journey;
    private HomeActivityPhone home;
    private BackendServer server;
    /**
     * The chart fragment opened in setUp; its buttons save the chart, clear it and open My Data.
     */
    private DataMainFragment data;

    @Before
    public void setUp() throws Exception {
        // The backend is reset before login, so checks on the saved tree see only what this test
        // saves.
        server = Backend.fresh();
        server.store.grant("demo", "allpz", "1", "A", "1", "B");
        journey = Journey.loggedInAsDemo();
        home = journey.at(HomeActivityPhone.class);
        // Node "1011" under "101" is the chart on screen; the DTID 101 and DTIDSub 1011 asserted
        // later come from this node.
        data = Charts.open(journey, home, new PinMingNode("1011", "101", "上海", 0));
    }

    @Test
    public void theChartIsSavedUnderANameInANewFolder() throws Exception {
        journey.click(data.getView().findViewById(R.id.btn_addCustom));
        SaveDialog.saveInNewFolder(journey, data.getChildFragmentManager(), "长材", "螺纹钢走势");
        String tree = Backend.myData();
        // Backend.myData gives the tree as text in which the saved series JSON sits escaped inside
        // a string, hence the backslash-quoted pattern.
        assertTrue(tree, tree.contains("\\\"DTID\\\":\\\"101\\\""));
    }

    /** Saves the chart on screen under this name, in the top folder. */
    private void saveChart(String name) {
        journey.click(data.getView().findViewById(R.id.btn_addCustom));
        SaveDialog.save(journey, data.getChildFragmentManager(), name);
    }

    /**
     * Opens My Data from the chart screen and waits for the list's adapter, since rows can only be
     * read once it is set.
     */
    private ListView myData() {
        journey.click(data.getView().findViewById(R.id.btn_mydata));
        ListView list = journey.shown(MyDataFragement.class).getView().findViewById(R.id.mydatalist);
        journey.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void aSavedChartOpensAsItWasSaved() throws Exception {
        ((android.widget.CheckBox) data.getView().findViewById(R.id.checkbox_bg)).setChecked(true);
        // The background checkbox is ticked before saving so that the reopened chart can be
        // checked for isbg=1.
        saveChart("螺纹钢走势");
        // Clearing the chart first means the chart URL must change when the saved chart opens,
        // which the wait below relies on.
        journey.click(data.getView().findViewById(R.id.btn_clear_data));
        ListView list = myData();
        // Row 0 is the root label and row 1 the only saved chart.
        assertEquals(Arrays.asList("我的数据", "螺纹钢走势"), Views.rows(list, R.id.id_treenode_label));
        // The URL before the tap lets the wait tell a reloaded chart from the old one.
        String before = Charts.url(data);
        journey.click(Views.row(list, 1).findViewById(R.id.ll_item));

        journey.waitFor(() -> !before.equals(Charts.url(data)) && Charts.url(data).contains("CommonSearch"));
        String chart = Charts.url(data);
        // The reopened URL must carry the node's DTID as DTID1, its DTIDSub inside the series
        // JSON, and the background flag.
        assertTrue(chart, chart.contains("DTID1=101&") && chart.contains("\"DTIDSub\":\"1011\"") && chart.contains("isbg=1&"));
        assertTrue(journey.shown(DataMainFragment.class).isVisible());
        // Fetching the chart page confirms that the URL yields this node's series from the
        // backend.
        String page = Http.get(chart);
        assertTrue(page, page.contains("螺纹钢价格-上海"));
    }

    @Test
    public void aSavedChartOfAnIndicatorNotBoughtIsRefused() throws Exception {
        // The chart is saved through the backend's SearchListSave call, because the UI only saves
        // the chart on screen; the series goes URL-encoded in DTIDJson.
        String series = "[{\"DTID\":\"301\",\"DTIDSub\":\"\",\"DataType\":1,\"DataImage\":2,\"zhou\":\"\",\"GongshiID\":0,\"Selected\":\"1\",\"DateStr\":\"2025-1-1\"}]";
        Http.get(server.address() + "/v1.5/dcsystem.php?action=SearchListSave&GUID=" + App.mGUID + "&catalogueid=0&dtname=%E7%94%B5%E8%A7%A3%E9%93%9C&ImageType=2&DTIDJson="
                + java.net.URLEncoder.encode(series, "UTF-8"));
        ListView list = myData();
        // Row 1 is this chart, the only saved item, and opening it must give the
        // unbought-indicator toast.
        journey.click(Views.row(list, 1).findViewById(R.id.ll_item));
        assertEquals(home.getString(R.string.toast_error_unbuy), ShadowToast.getTextOfLatestToast());
    }

    /** The series rows that a saved chart of two formulas opens with, as DataPresenter asks for them. */
    @Test
    public void aSavedChartOfTwoFormulasKeepsEachFormulasTitleAndId() {
        // No UI is involved: a MyData built in memory goes straight to
        // getTreefifthBeansByCommonData, with empty DTIDs so each row comes from its GongshiID and
        // LineTitle, expected in the saved order.
        MyData chart = new MyData();
        chart.setDTIDJson("[{\"DTID\":\"\",\"GongshiID\":\"7\",\"LineTitle\":\"价差\"},{\"DTID\":\"\",\"GongshiID\":\"8\",\"LineTitle\":\"合计\"}]");
        List<String> rows = new ArrayList<>();
        for (TreeFifthBean row : App.getAppComponent().getDbHelper().getTreefifthBeansByCommonData(chart)) {
            rows.add(row.getGongshiID() + " " + row.getTitleLine());
        }
        assertEquals(Arrays.asList("7 价差", "8 合计"), rows);
    }

    /**
     * Opens the row's operate dialog, tagged "operate", and taps the view with the given action
     * id, such as R.id.edit, R.id.move, R.id.delete or R.id.add.
     */
    private void operate(MyDataFragement mine, ListView list, int row, int action) {
        journey.click(Views.row(list, row).findViewById(R.id.operate));
        journey.click(journey.dialog(mine.getChildFragmentManager(), "operate").getDialog().findViewById(action));
    }

    /**
     * Fills and confirms the name form that the host dialog shows under tag "sss"; for rename and
     * add-folder the host is the operate dialog.
     */
    private void name(DialogFragment host, String text) {
        View form = journey.dialog(host.getChildFragmentManager(), "sss").getView();
        ((EditText) form.findViewById(R.id.catalogueName)).setText(text);
        journey.click(form.findViewById(R.id.btn_ok));
    }

    @Test
    public void foldersAndChartsAreMadeRenamedMovedAndDeleted() throws Exception {
        saveChart("螺纹钢走势");
        ListView list = myData();
        MyDataFragement mine = journey.shown(MyDataFragement.class);
        journey.click(mine.getView().findViewById(R.id.addfolder));
        View form = journey.dialog(mine.getChildFragmentManager(), "addfolder").getView();
        ((EditText) form.findViewById(R.id.catalogueName)).setText("长材");
        journey.click(form.findViewById(R.id.btn_ok));
        // The new folder is expected above the chart that was saved earlier.
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "长材", "螺纹钢走势")));

        // Row 1 is the folder, so edit renames it.
        operate(mine, list, 1, R.id.edit);
        name((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("operate"), "长材价格");
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "长材价格", "螺纹钢走势")));

        // Row 2 is the chart; the move screen lists only the root and folders, as the next
        // assertion shows.
        operate(mine, list, 2, R.id.move);
        ListView targets = journey.shown(MoveMyDataFragment.class).getView().findViewById(R.id.mydatalist);
        assertEquals(Arrays.asList("我的数据", "长材价格"), Views.rows(targets, R.id.id_treenode_label));
        journey.click(Views.row(targets, 1).findViewById(R.id.ll_item));
        journey.click(journey.shown(MoveMyDataFragment.class).getView().findViewById(R.id.btn_save));
        // The chart's name must appear inside the leaves array that follows the folder's name;
        // [^]]* stops the match from crossing a closing bracket, and names are compared in
        // Backend.encoded form.
        journey.waitFor(() -> Backend.myData().matches(".*\"cataloguename\":\"" + Backend.encoded("长材价格") + "\".*\"leaves\":\\[\\{[^]]*\"dtname\":\"" + Backend.encoded("螺纹钢走势") + "\".*"));
        // Tapping the folder expands it, and the chart's larger left padding shows that it now
        // sits one level down.
        journey.click(Views.row(list, 1).findViewById(R.id.ll_item));
        assertEquals(Arrays.asList("我的数据", "长材价格", "螺纹钢走势"), Views.rows(list, R.id.id_treenode_label));
        assertTrue(Views.row(list, 2).getPaddingLeft() > Views.row(list, 1).getPaddingLeft());

        // Deleting the folder, once confirmed in the alert dialog, must also remove the chart
        // inside it from the backend.
        operate(mine, list, 1, R.id.delete);
        journey.click(((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据")));
        assertTrue(Backend.myData(), !Backend.myData().contains(Backend.encoded("螺纹钢走势")));
    }

    @Test
    public void searchFindsFoldersAndChartsByNameInTheAskedOrder() throws Exception {
        // Two chart names and one folder name contain "螺纹"; "板材" must not be found.
        saveChart("螺纹 日线");
        saveChart("螺纹 周线");
        saveChart("板材");
        myData();
        MyDataFragement mine = journey.shown(MyDataFragement.class);
        journey.click(mine.getView().findViewById(R.id.addfolder));
        View form = journey.dialog(mine.getChildFragmentManager(), "addfolder").getView();
        ((EditText) form.findViewById(R.id.catalogueName)).setText("螺纹专题");
        journey.click(form.findViewById(R.id.btn_ok));
        journey.step();

        RecyclerView results = searchMyData("螺纹");
        SearchMyDataFragment found = journey.shown(SearchMyDataFragment.class);
        // Results list the folder first, then the charts; each tap on sod_name reverses the order
        // of the charts while the folder stays first.
        journey.waitFor(() -> Views.items(results, R.id.tv_mydata_title).equals(Arrays.asList("螺纹专题", "螺纹 日线", "螺纹 周线")));
        journey.click(found.getView().findViewById(R.id.sod_name));
        journey.waitFor(() -> Views.items(results, R.id.tv_mydata_title).equals(Arrays.asList("螺纹专题", "螺纹 周线", "螺纹 日线")));
        journey.click(found.getView().findViewById(R.id.sod_name));
        journey.waitFor(() -> Views.items(results, R.id.tv_mydata_title).equals(Arrays.asList("螺纹专题", "螺纹 日线", "螺纹 周线")));

        // The folder's own button opens it in SearchMDataDetailFragment, where this empty folder
        // shows only its own label.
        journey.click(Views.item(results, 0).findViewById(R.id.btn_mydata));
        ListView folder = journey.shown(SearchMDataDetailFragment.class).getView().findViewById(R.id.mydatalist);
        journey.waitFor(() -> folder.getAdapter() != null);
        assertEquals(Arrays.asList("螺纹专题"), Views.rows(folder, R.id.id_treenode_label));
    }

    /** Searches My Data by name and gives the list of what it found. */
    private RecyclerView searchMyData(String key) {
        EditText box = journey.shown(MyDataFragement.class).getView().findViewById(R.id.searech_name);
        box.setText(key);
        // The search is started by the keyboard's search action, not by a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return journey.shown(SearchMyDataFragment.class).getView().findViewById(R.id.search_list);
    }

    @Test
    public void aSearchAfterAChartOpenedFromAFoundFolderShowsItsResults() throws Exception {
        saveChart("日线");
        ListView list = myData();
        MyDataFragement mine = journey.shown(MyDataFragement.class);
        newFolder(mine, "螺纹专题");
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "螺纹专题", "日线")));
        // Row 2 is the chart, moved into the new folder, which leaves only the root and the folder
        // in the list.
        moveTo(mine, list, 2, "螺纹专题");
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "螺纹专题")));

        RecyclerView results = searchMyData("螺纹");
        journey.waitFor(() -> Views.items(results, R.id.tv_mydata_title).equals(Arrays.asList("螺纹专题")));
        journey.click(Views.item(results, 0).findViewById(R.id.btn_mydata));
        ListView folder = journey.shown(SearchMDataDetailFragment.class).getView().findViewById(R.id.mydatalist);
        journey.waitFor(() -> folder.getAdapter() != null);
        assertEquals(Arrays.asList("螺纹专题", "日线"), Views.rows(folder, R.id.id_treenode_label));
        // Row 1 of the found folder is the chart, and opening it goes back to the chart screen.
        journey.click(Views.row(folder, 1).findViewById(R.id.ll_item));
        journey.shown(DataMainFragment.class);

        // Re-entering My Data from the chart must still allow a search whose results appear.
        myData();
        RecyclerView again = searchMyData("螺纹");
        journey.waitFor(() -> Views.items(again, R.id.tv_mydata_title).equals(Arrays.asList("螺纹专题")));
    }

    /**
     * Makes a top-level folder through the add-folder dialog, tagged "addfolder".
     */
    private void newFolder(MyDataFragement mine, String name) {
        journey.click(mine.getView().findViewById(R.id.addfolder));
        View form = journey.dialog(mine.getChildFragmentManager(), "addfolder").getView();
        ((EditText) form.findViewById(R.id.catalogueName)).setText(name);
        journey.click(form.findViewById(R.id.btn_ok));
    }

    /** Moves the row into the folder at the end of the path of folders, which the move screen opens one by one. */
    private void moveTo(MyDataFragement mine, ListView list, int row, String... path) {
        operate(mine, list, row, R.id.move);
        ListView targets = journey.shown(MoveMyDataFragment.class).getView().findViewById(R.id.mydatalist);
        for (String folder : path) {
            // Each label is looked up among the move list's current rows, so a nested folder must
            // come after its parent in the path, once the parent has been opened.
            journey.click(Views.row(targets, Views.rows(targets, R.id.id_treenode_label).indexOf(folder)).findViewById(R.id.ll_item));
        }
        journey.click(journey.shown(MoveMyDataFragment.class).getView().findViewById(R.id.btn_save));
    }

    @Test
    public void nestedAndEmptyFoldersKeepTheirPlaceThroughMovesAndAReload() throws Exception {
        saveChart("走势");
        ListView list = myData();
        MyDataFragement mine = journey.shown(MyDataFragement.class);
        newFolder(mine, "空目录");
        newFolder(mine, "长材");
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "长材", "空目录", "走势")));
        // Add on folder row 1 makes "螺纹" inside "长材", and it shows directly under its parent.
        operate(mine, list, 1, R.id.add);
        name((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("operate"), "螺纹");
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "长材", "螺纹", "空目录", "走势")));
        // Row 4 is the chart, moved two levels down into "长材" then "螺纹".
        moveTo(mine, list, 4, "长材", "螺纹");
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "长材", "螺纹", "空目录")));
        // Opening "螺纹" shows the chart under it, before the sibling "空目录".
        journey.click(Views.row(list, 2).findViewById(R.id.ll_item));
        assertEquals(Arrays.asList("我的数据", "长材", "螺纹", "走势", "空目录"), Views.rows(list, R.id.id_treenode_label));

        // Moving "螺纹" with its chart into "空目录" leaves "长材" empty.
        moveTo(mine, list, 2, "空目录");
        journey.waitFor(() -> Views.rows(list, R.id.id_treenode_label).equals(Arrays.asList("我的数据", "长材", "空目录")));

        // Leaving My Data and opening it again reloads the tree, so the checks below read what was
        // kept.
        journey.click(mine.getView().findViewById(R.id.back));
        ListView reloaded = myData();
        // The folders are opened in this order because "螺纹" shows only once "空目录" is open.
        for (String folder : new String[]{"长材", "空目录", "螺纹"}) {
            journey.click(Views.row(reloaded, Views.rows(reloaded, R.id.id_treenode_label).indexOf(folder)).findViewById(R.id.ll_item));
        }
        assertEquals(Arrays.asList("我的数据", "空目录", "螺纹", "走势", "长材"), Views.rows(reloaded, R.id.id_treenode_label));
    }
}
