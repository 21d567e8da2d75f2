/*
 * Builds the year-chart settings dialog from its arguments and hands the result to a caller-set
 * listener when OK is pressed. onCreateDialog binds the views and reads the incoming chart type.
 * It then sets up the year list so that each row click opens a DatePickerFragment whose chosen
 * year lands in that row, makes the three alignment boxes exclusive and restores the earlier
 * settings through show. On OK, buildExt, resultType and festival all read the same state: the
 * adapter's position-to-year map, the checked box, the two day fields and the two date views. The
 * JSON and the two extra values therefore agree. Pickers run in the child fragment manager.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.ui.adapter.v2.YearChartAdapter;
import cn.bravidor.www.nggf.util.StringUtil;
import cn.bravidor.www.nggf.view.DateView;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年度拟合设置 for the year-fold chart (image type 8). It builds the chart extension
 * {"Type", "DateStr", "isfestival", and "setdatanum" or "SetDate"}: years picked in the list make
 * the chart Type "3" with those years as DateStr, otherwise the chart keeps the type it came with
 * ("type"); isfestival is "1" aligned on the Spring Festival or "2" on National Day (with the days
 * before and after as setdatanum "before,after"), "3" for a period of the year (SetDate
 * "M-D,M-D"), "0" for none. The extension it was opened with ("info") is shown again.
 */
public class YearChartDialog extends DialogFragment {
    public static final String FESTIVAL_NONE = "0";
    public static final String FESTIVAL_SPRING = "1";
    public static final String FESTIVAL_NATIONAL = "2";
    public static final String FESTIVAL_PERIOD = "3";
    /**
     * Chart type reported when at least one year is picked; show compares it as the string "3"
     * against the incoming Type.
     */
    private static final int TYPE_YEARS = 3;

    /**
     * These views are assigned by the ButterKnife.bind call in onCreateDialog and are null before
     * it.
     */
    XRecyclerView yearList;
    LinearLayout data_num;
    LinearLayout zd_date;
    DateView start_date;
    DateView end_date;
    EditText last_jie;
    EditText next_jie;
    CheckBox btncj;
    CheckBox btngq;
    CheckBox btn_zd_date;
    TextView tex_sdate;
    TextView tex_endate;

    /**
     * Receives the JSON built by buildExt, the type from resultType and the code from festival.
     */
    public interface onClickListener {
        void onClick(String start, int type, String isFestival);
    }

    /**
     * Must be set before OK is pressed, as btn_ok calls it with no null check.
     */
    private onClickListener listener;
    private Unbinder unbinder;
    private YearChartAdapter adapter;
    /**
     * Incoming chart type from the "type" argument; Bundle.getInt gives 0 when it is absent.
     */
    private int chartType;

    public static YearChartDialog newInstance(Bundle bundle) {
        YearChartDialog dialog = new YearChartDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setonClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_year_chart, null);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must be non-null, which newInstance ensures by always setting the bundle.
        chartType = getArguments().getInt("type");
        adapter = new YearChartAdapter(getContext());
        adapter.setOnItemClickListener(new YearChartAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(final int position, String item) {
                // The row position doubles as the picker's fragment tag; only the year of the
                // chosen date is kept, stored under that position.
                pickDate(String.valueOf(position), new DatePickerFragment.OnDateChangeListenser() {
                    @Override
                    public void onDateChanger(String type, Calendar c) {
                        adapter.setItemDate(position, c.get(Calendar.YEAR));
                    }
                });
            }
        });
        yearList.setLayoutManager(new LinearLayoutManager(getContext()));
        yearList.setPullRefreshEnabled(false);
        yearList.setLoadingMoreEnabled(false);
        yearList.setAdapter(adapter);
        adapter.setData(2);
        start_date.setVisible(View.GONE, View.VISIBLE, View.VISIBLE);
        end_date.setVisible(View.GONE, View.VISIBLE, View.VISIBLE);
        // Each box clears the other two only when it turns on; turning off changes nothing, so at
        // most one stays checked and the unchecking calls do not set off further changes.
        exclusive(btncj, btngq, btn_zd_date);
        exclusive(btngq, btncj, btn_zd_date);
        exclusive(btn_zd_date, btncj, btngq);
        // Runs after the adapter and the exclusive listeners exist, so restored years have
        // somewhere to go and a restored box clears the others.
        show(getArguments().getString("info"));
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    /** Only one way of aligning the years can be on. */
    private void exclusive(CheckBox box, final CheckBox other1, final CheckBox other2) {
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    other1.setChecked(false);
                    other2.setChecked(false);
                }
            }
        });
    }

    private void show(String info) {
        // Null or empty info leaves the dialog at its defaults.
        if (StringUtil.isEmpty(info)) {
            return;
        }
        // For example {"Type":"3","DateStr":"2019, 2020","isfestival":"1","setdatanum":"3,5"} puts
        // 2019 at row 0 and 2020 at row 1, checks the Spring Festival box and fills 3 and 5 into
        // the day fields; malformed JSON or a non-numeric year throws.
        JSONObject ext = JSONObject.parseObject(info);
        // Years are restored only when Type is "3" and DateStr is non-empty; each entry is
        // trimmed, so spaces after commas are allowed.
        if (String.valueOf(TYPE_YEARS).equals(ext.getString("Type")) && !StringUtil.isEmpty(ext.getString("DateStr"))) {
            HashMap<Integer, Integer> years = new HashMap<>();
            String[] dateStr = ext.getString("DateStr").split(",");
            for (int i = 0; i < dateStr.length; i++) {
                years.put(i, Integer.parseInt(dateStr[i].trim()));
            }
            adapter.setYearlist(years);
            adapter.setData(2);
        }
        String festival = ext.getString("isfestival");
        if (FESTIVAL_SPRING.equals(festival) || FESTIVAL_NATIONAL.equals(festival)) {
            (FESTIVAL_SPRING.equals(festival) ? btncj : btngq).setChecked(true);
            // A missing setdatanum empties both fields; a single value fills only the days before.
            String[] days = ext.getString("setdatanum") == null ? new String[0] : ext.getString("setdatanum").split(",");
            last_jie.setText(days.length > 0 ? days[0] : "");
            next_jie.setText(days.length > 1 ? days[1] : "");
        } else if (FESTIVAL_PERIOD.equals(festival) && ext.getString("SetDate") != null) {
            btn_zd_date.setChecked(true);
            String[] period = ext.getString("SetDate").split(",");
            setMonthDay(start_date, period[0]);
            setMonthDay(end_date, period.length > 1 ? period[1] : period[0]);
        }
    }

    private void setMonthDay(DateView view, String monthDay) {
        // Expects "M-D" with a 1-based month; the year is always the current one, since only month
        // and day are stored.
        String[] md = monthDay.split("-");
        view.setDate(Calendar.getInstance().get(Calendar.YEAR), Integer.parseInt(md[0].trim()), Integer.parseInt(md[1].trim()));
    }

    public void onViewClicked(View view) {
        // A click on the DateView itself or on one of its direct children counts as a click on
        // that date.
        if (view == start_date || view.getParent() == start_date) {
            pickMonthDay(start_date, "2");
        } else if (view == end_date || view.getParent() == end_date) {
            pickMonthDay(end_date, "1");
        } else {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    dismiss();
                    break;
                // Clearing resets the years, the boxes and the day fields but leaves the two
                // period dates as they are.
                case R.id.btn_clear:
                    adapter.clearData();
                    btncj.setChecked(false);
                    btngq.setChecked(false);
                    btn_zd_date.setChecked(false);
                    last_jie.setText("");
                    next_jie.setText("");
                    break;
                case R.id.btn_ok:
                    // OK does not dismiss; closing is left to the listener or the cancel button.
                    listener.onClick(buildExt(), resultType(), festival());
                    break;
                default:
                    break;
            }
        }
    }

    private void pickMonthDay(final DateView target, String tag) {
        pickDate(tag, new DatePickerFragment.OnDateChangeListenser() {
            @Override
            public void onDateChanger(String type, Calendar c) {
                // Calendar.MONTH is 0-based, so 1 is added to match the 1-based month that
                // DateView takes here and in setMonthDay.
                target.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            }
        });
    }

    private void pickDate(String tag, DatePickerFragment.OnDateChangeListenser listenser) {
        DatePickerFragment picker = new DatePickerFragment();
        // The picker gets an empty argument bundle and lives in the child fragment manager under
        // the given tag.
        picker.setArguments(new Bundle());
        picker.setOnDateChangeListenser(listenser);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        picker.show(ft, tag);
    }

    private List<Integer> pickedYears() {
        // adapter.getDate maps row position to year; its iteration order is not relied on, because
        // the positions are sorted to return years in row order, e.g. {2=2018, 0=2020} gives
        // [2020, 2018].
        List<Map.Entry<Integer, Integer>> rows = new ArrayList<>(adapter.getDate().entrySet());
        List<Integer> positions = new ArrayList<>();
        for (Map.Entry<Integer, Integer> row : rows) {
            positions.add(row.getKey());
        }
        Collections.sort(positions);
        List<Integer> years = new ArrayList<>();
        for (Integer position : positions) {
            years.add(adapter.getDate().get(position));
        }
        return years;
    }

    private int resultType() {
        // With no years picked, the chart keeps the type it was opened with.
        return pickedYears().isEmpty() ? chartType : TYPE_YEARS;
    }

    private String festival() {
        // Checked in a fixed order, though the exclusive listeners leave at most one box on.
        if (btncj.isChecked()) {
            return FESTIVAL_SPRING;
        } else if (btngq.isChecked()) {
            return FESTIVAL_NATIONAL;
        } else if (btn_zd_date.isChecked()) {
            return FESTIVAL_PERIOD;
        }
        return FESTIVAL_NONE;
    }

    /** The chart extension of the current settings. */
    private String buildExt() {
        // For years 2020 and 2021 with the National Day box and fields 3 and 5, this yields Type
        // "3", DateStr "2020,2021", isfestival "2" and setdatanum "3,5"; with no years DateStr is
        // empty and Type is chartType.
        JSONObject ext = new JSONObject();
        ext.put("Type", String.valueOf(resultType()));
        StringBuilder years = new StringBuilder();
        for (Integer year : pickedYears()) {
            years.append(years.length() == 0 ? "" : ",").append(year);
        }
        ext.put("DateStr", years.toString());
        String festival = festival();
        ext.put("isfestival", festival);
        if (FESTIVAL_SPRING.equals(festival) || FESTIVAL_NATIONAL.equals(festival)) {
            // Both fields are joined even when empty, which gives ",".
            ext.put("setdatanum", last_jie.getText().toString().trim() + "," + next_jie.getText().toString().trim());
        } else if (FESTIVAL_PERIOD.equals(festival)) {
            // SetDate is written only for the period choice, and none of the extra keys are
            // written for "0".
            ext.put("SetDate", start_date.getMDate() + "," + end_date.getMDate());
        }
        return ext.toJSONString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so that a view destroyed without a bind, or destroyed a second time, does not
        // unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
