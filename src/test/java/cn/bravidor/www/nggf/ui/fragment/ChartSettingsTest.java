/*
 * Drives the chart screen of the phone home activity through its widgets and checks the chart
 * request URL, the pages the server returns for it, and the server's stored colours and formulas.
 * setUp starts a fresh backend, grants the demo account access, logs in and opens indicator 101
 * (上海) as one series row in a DataMainFragment. Each test changes some settings, such as the chart
 * type spinner, the date pickers, the axis, year-fold, colour or formula dialogs. It then calls
 * createChart, which waits for a new chart URL and decodes it so the asserts can match plain
 * parameters. The formula tests first open a second series, because their placeholders refer to
 * rows one and two.
 */
package cn.bravidor.www.nggf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.testing.Backend;
import cn.bravidor.www.nggf.testing.Charts;
import cn.bravidor.www.nggf.testing.Fresh;
import cn.bravidor.www.nggf.testing.Http;
import cn.bravidor.www.nggf.testing.Journey;
import cn.bravidor.www.nggf.testing.Views;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.fragment.dialog.ColorPickerDialog;
import cn.bravidor.www.nggf.ui.fragment.v2.GongShiListFragment;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import java.net.URLDecoder;
import com.alibaba.fastjson.JSON;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Chart settings on the chart screen: series, chart type, dates, axes, year folding, colours and formulas. */
@RunWith(RobolectricTestRunner.class)
public class ChartSettingsTest {
    @Rule
    public final Fresh fresh = new Fresh();
    private Journey journey;
    private HomeActivityPhone home;
    private BackendServer server;
    /**
     * Chart fragment opened in setUp; view, rows and createChart all read from it, so every test
     * needs it to still have a view.
     */
    private DataMainFragment data;

    @Before
    public void setUp() throws Exception {
        server = Backend.fresh();
        // Access is granted on the fresh server before logging in and before any indicator is
        // opened.
        server.store.grant("demo", "allpz", "1", "A", "1", "B");
        journey = Journey.loggedInAsDemo();
        home = journey.at(HomeActivityPhone.class);
        // This first row carries DTID 101, which the first test later expects to be the only
        // series left in the chart.
        data = Charts.open(journey, home, new PinMingNode("1011", "101", "上海", 0));
    }

    private View view(int id) {
        return data.getView().findViewById(id);
    }

    /**
     * Each child is one series row, so the child count is the number of series; opening a second
     * indicator makes it 2 and saving a formula adds a third.
     */
    private ViewGroup rows() {
        return (ViewGroup) view(R.id.ll_childDataType);
    }

    /** Presses "create chart" and gives the chart it asks for, decoded. */
    private String createChart() throws Exception {
        // The wait below ends only when the URL differs from this one, so the returned chart is
        // the request made by this click and not the one already shown.
        String before = Charts.url(data);
        journey.click(view(R.id.btn_createPic));
        journey.waitFor(() -> !Charts.url(data).equals(before));
        // URLDecoder turns '+' into a space, so plus signs are escaped first to keep literal ones,
        // such as those in Base64 text, intact.
        return URLDecoder.decode(Charts.url(data).replace("+", "%2B"), "UTF-8");
    }

    @Test
    public void seriesTypeDatesAxesAndOptionsMakeTheChartAndClearEmptiesIt() throws Exception {
        Charts.open(journey, home, new PinMingNode("103", "A0102", "热轧板卷价格", "1", "1"));
        journey.waitFor(() -> rows().getChildCount() == 2);
        // The chart page is fetched from the test server itself; its legend should name the second
        // indicator with its unit.
        String redrawn = Http.get(Charts.url(data));
        assertTrue(redrawn, redrawn.contains("<ul id=\"legend\"><li>热轧板卷价格（元/吨）</li></ul>"));
        ((Spinner) view(R.id.sp_tushi)).setSelection(2);
        // The date view's first child opens the DatePickerDialog that is fetched as the latest
        // dialog just after.
        journey.click(((ViewGroup) view(R.id.dv_start_date)).getChildAt(0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (2024, 0, 15) is sent as DateStart=2024-1-15, without
        // zero padding.
        picker.updateDate(2024, 0, 15);
        journey.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        journey.click(view(R.id.btn_rlz));
        // The left axis range entered here appears in the chart URL as leftmin=3000&leftmax=5000.
        View axes = journey.dialog(data.getChildFragmentManager(), "rightleftz").getView();
        ((EditText) axes.findViewById(R.id.left_max_num)).setText("5000");
        ((EditText) axes.findViewById(R.id.left_min_num)).setText("3000");
        journey.click(axes.findViewById(R.id.btn_ok));
        ((CheckBox) view(R.id.checkbox_bg)).setChecked(true);
        // Deleting row 1 removes indicator 103, so the chart must list DTID 101 only.
        journey.click(rows().getChildAt(1).findViewById(R.id.iv_del));

        String chart = createChart();
        assertTrue(chart, chart.contains("DateStart=2024-1-15&"));
        assertTrue(chart, chart.contains("ImageType=3&"));
        assertTrue(chart, chart.contains("isbg=1&") && chart.contains("leftmin=3000&leftmax=5000&"));
        assertTrue(chart, chart.contains("\"DTID\":\"101\"") && !chart.contains("\"DTID\":\"103\""));

        // Clearing removes every series row, leaving the container empty.
        journey.click(view(R.id.btn_clear_data));
        assertEquals(0, rows().getChildCount());
    }

    @Test
    public void festivalYearFoldSettingsGoIntoTheChartExtension() throws Exception {
        ((Spinner) view(R.id.sp_tushi)).setSelection(7);
        // With type position 7 selected, this button opens the year-fold dialog tagged
        // "year_chart".
        journey.click(view(R.id.btn_year_chart));
        // The dialog's root is reached through one of its known widgets so its other fields can be
        // found.
        View settings = journey.dialog(data.getChildFragmentManager(), "year_chart").getDialog().findViewById(R.id.btn_cj).getRootView();
        ((CheckBox) settings.findViewById(R.id.btn_cj)).setChecked(true);
        ((EditText) settings.findViewById(R.id.last_jie)).setText("7");
        ((EditText) settings.findViewById(R.id.next_jie)).setText("15");
        journey.click(settings.findViewById(R.id.btn_ok));

        String chart = createChart();
        int year = java.time.LocalDate.now().getYear();
        assertTrue(chart, chart.contains("ImageType=8&"));
        // The extension starts 10 characters after "&ChartExt=", the length of that marker, and
        // ends at the first "}&" after it; the +1 keeps the closing brace so the text parses as
        // JSON.
        String extension = chart.substring(chart.indexOf("&ChartExt=") + 10, chart.indexOf("}&", chart.indexOf("&ChartExt=")) + 1);
        // Both sides are parsed so key order does not matter; DateStr defaults to last year and
        // this year, for example "2023,2024" when run in 2024.
        assertEquals(JSON.parseObject("{\"Type\":\"1\",\"DateStr\":\"" + (year - 1) + "," + year + "\",\"isfestival\":\"1\",\"setdatanum\":\"7,15\"}"),
                JSON.parseObject(extension));
    }

    @Test
    public void yearsPickedInTheListMakeAYearListChart() throws Exception {
        ((Spinner) view(R.id.sp_tushi)).setSelection(7);
        journey.click(view(R.id.btn_year_chart));
        DialogFragment yearChart = journey.dialog(data.getChildFragmentManager(), "year_chart");
        RecyclerView years = yearChart.getDialog().findViewById(R.id.year_list);
        // Rows 0 and 1 get 1 June of 2020 and 2023 (2020 + row * 3, month 5 being June), which
        // must come back as DateStr "2020,2023".
        for (int row = 0; row < 2; row++) {
            journey.click(((ViewGroup) Views.item(years, row).findViewById(R.id.start_year)).getChildAt(0));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2020 + row * 3, 5, 1);
            journey.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        journey.click(yearChart.getDialog().findViewById(R.id.btn_ok));

        String chart = createChart();
        // Picking years in the list instead of ticking the festival box gives Type 3 and
        // isfestival 0.
        assertTrue(chart, chart.contains("\"Type\":\"3\"") && chart.contains("\"DateStr\":\"2020,2023\"") && chart.contains("\"isfestival\":\"0\""));
    }

    private ColorPickerDialog colours() {
        journey.click(view(R.id.btn_color));
        // The picker lives in the activity's platform fragment manager, not the support one; the
        // lambda can only capture effectively final locals, so a one-element array carries the
        // found fragment out of it.
        android.app.Fragment[] found = new android.app.Fragment[1];
        journey.waitFor(() -> (found[0] = home.getFragmentManager().findFragmentByTag("color-picker-dialog")) != null);
        return (ColorPickerDialog) found[0];
    }

    private static int swatch(ColorPickerDialog picker, int row) {
        RecyclerView list = picker.getDialog().findViewById(R.id.color_radio_list);
        return ((ColorPanelView) Views.item(list, row).findViewById(R.id.cpv_color_panel)).getColor();
    }

    @Test
    public void chosenSeriesColoursAreSavedAndOfferedAgain() throws Exception {
        ColorPickerDialog picker = colours();
        // Before any choice, the first swatch shows the default colour 0xFFC23531.
        assertEquals(0xFFC23531, swatch(picker, 0));
        ((ColorPickerView) picker.getDialog().findViewById(R.id.cpv_color_picker_view)).setColor(0xFF336699, true);
        journey.click(((android.support.v7.app.AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The saved list on the server must begin with the chosen #336699 followed by the
        // unchanged second default #2F4554.
        journey.waitFor(() -> Http.get(server.address() + "/v1.5/dcsearch.php?action=GetCustomColor&GUID=" + App.mGUID).contains("#336699,#2F4554"));

        picker.dismiss();
        // After the dismiss has been processed, the dialog is opened afresh so its first swatch
        // must come from the saved colours.
        journey.step();
        assertEquals(0xFF336699, swatch(colours(), 0));
    }

    /** Writes a formula over the rows' labels, as their buttons and the keyboard do, and saves it under a name. */
    private void saveFormula(String name, String... parts) {
        EditText formula = (EditText) view(R.id.et_gongshi);
        for (String part : parts) {
            // A part like "{数据1}" taps a row's button: substring(3, length - 1) keeps the digits
            // after "{数据", so "{数据1}" gives 1 and row index 0; any other part is appended as if
            // typed.
            if (part.startsWith("{")) {
                journey.click(rows().getChildAt(Integer.parseInt(part.substring(3, part.length() - 1)) - 1).findViewById(R.id.btn_gongshi));
            } else {
                formula.append(part);
            }
        }
        journey.click(view(R.id.btn_addGongshi));
        // The formula dialog is found under the tag "gognshi" as the code spells it.
        View dialog = journey.dialog(data.getChildFragmentManager(), "gognshi").getDialog().findViewById(R.id.btn_ok).getRootView();
        // The unit field is prefilled from the rows' unit, which is 元/吨 for both indicators used
        // here.
        assertEquals("元/吨", ((EditText) dialog.findViewById(R.id.et_gongshi_unit)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_gongshi_name)).setText(name);
        journey.click(dialog.findViewById(R.id.btn_ok));
    }

    private void openSecondSeries() {
        Charts.open(journey, home, new PinMingNode("103", "A0102", "热轧板卷价格", "1", "1"));
        journey.waitFor(() -> rows().getChildCount() == 2);
    }

    @Test
    public void aFormulaOverTwoSeriesJoinsTheChart() throws Exception {
        openSecondSeries();
        // A name of only spaces is refused with a toast, and the dialog stays open with the
        // formula text unchanged, so the same dialog is filled in again below.
        saveFormula("  ", "{数据1}", "+", "{数据2}");
        assertEquals(home.getString(R.string.toast_gongshi_name_null), ShadowToast.getTextOfLatestToast());
        assertEquals("{数据1}+{数据2}", ((EditText) view(R.id.et_gongshi)).getText().toString());
        View dialog = journey.dialog(data.getChildFragmentManager(), "gognshi").getDialog().findViewById(R.id.btn_ok).getRootView();
        ((EditText) dialog.findViewById(R.id.et_gongshi_name)).setText("长材板材合计");
        journey.click(dialog.findViewById(R.id.btn_ok));
        // The saved formula joins the series list as a third row labelled 公式.
        journey.waitFor(() -> rows().getChildCount() == 3);
        assertEquals("公式", ((TextView) rows().getChildAt(2).findViewById(R.id.btn_gongshi)).getText().toString());

        String chart = createChart();
        // The chart must reference a non-zero formula id, quoted or not.
        assertTrue(chart, chart.matches(".*\"GongshiID\":\"?[1-9].*"));
        String page = Http.get(Charts.url(data));
        // The chart page shows the formula with each placeholder replaced by the indicator name
        // and its column.
        assertTrue(page, page.contains("长材板材合计 = [螺纹钢价格·价格]+[热轧板卷价格·价格]"));
    }

    @Test
    public void theFormulaSentNamesTheRowsItsPlaceholdersStandFor() throws Exception {
        openSecondSeries();
        saveFormula("价差", "{数据2}", "-", "{数据1}", "*2");
        journey.waitFor(() -> rows().getChildCount() == 3);
        String list = Http.get(server.address() + "/v1.5/dcsearch.php?action=FormulaGet&GUID=" + App.mGUID);
        // The greedy ".*" picks the last Gongshi value in the response; with one saved formula it
        // is the only one, and its Base64 text is decoded to the formula as sent.
        String sent = new String(Base64.getDecoder().decode(list.replaceAll(".*\"Gongshi\":\"([^\"]*)\".*", "$1")), StandardCharsets.UTF_8);
        String unit = Base64.getEncoder().encodeToString("元/吨".getBytes(StandardCharsets.UTF_8));
        // Each placeholder is sent as {DTID,,1,0,Base64 unit}: {数据2} becomes row 2's 103 and {数据1}
        // row 1's 101, and the typed "-" and "*2" stay as they are.
        assertEquals("{103,,1,0," + unit + "}-{101,,1,0," + unit + "}*2", sent);
        assertTrue(list, list.contains("\"Unit\":\"" + unit + "\""));
    }

    private RecyclerView formulaList() {
        journey.click(view(R.id.btn_listGongshi));
        return journey.shown(GongShiListFragment.class).getView().findViewById(R.id.xrv_gongshi);
    }

    @Test
    public void savedFormulasAreListedAddedEditedAndDeleted() throws Exception {
        openSecondSeries();
        saveFormula("合计", "{数据1}", "+", "{数据2}");
        journey.waitFor(() -> rows().getChildCount() == 3);

        RecyclerView list = formulaList();
        View row = Views.item(list, 0);
        assertEquals("合计", ((TextView) row.findViewById(R.id.tv_gongshiname)).getText().toString());
        assertEquals("[螺纹钢价格·价格]+[热轧板卷价格·价格]", ((TextView) row.findViewById(R.id.tv_gongshi)).getText().toString());
        ((CheckBox) row.findViewById(R.id.cb_choose)).setChecked(true);
        String before = Charts.url(data);
        journey.click(journey.shown(GongShiListFragment.class).getView().findViewById(R.id.btn_choosegongshi));
        // Choosing the saved formula from the list adds it once more, giving a fourth row, and
        // requests a new chart.
        journey.waitFor(() -> rows().getChildCount() == 4 && !Charts.url(data).equals(before));

        row = Views.item(formulaList(), 0);
        ((EditText) row.findViewById(R.id.tv_gongshiname)).setText("长材加板材");
        journey.click(row.findViewById(R.id.btn_save));
        // Names are stored Base64-encoded, so the wait looks for the encoded new name in the
        // server's list.
        journey.waitFor(() -> Http.get(server.address() + "/v1.5/dcsearch.php?action=FormulaGet&GUID=" + App.mGUID)
                .contains(Base64.getEncoder().encodeToString("长材加板材".getBytes(StandardCharsets.UTF_8))));

        row = Views.item(formulaList(), 0);
        journey.click(row.findViewById(R.id.btn_del));
        journey.click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting needs the confirmation dialog's positive button; afterwards the server's
        // formula list is empty.
        journey.waitFor(() -> Http.get(server.address() + "/v1.5/dcsearch.php?action=FormulaGet&GUID=" + App.mGUID).contains("\"Results\":[]"));
        home.onBackPressed();
        createChart();
        String page = Http.get(Charts.url(data));
        // With the formula behind the last row gone from the server, the chart page is expected to
        // end a table row with two dash cells.
        assertTrue(page, page.contains("<td>—</td><td>—</td></tr>"));
    }
}
