/*
 * Builds a multi-select filter over the market price rows that the detail screen saved under
 * "marketPrice", then sends the matching rows to a detail fragment. On view creation it collects
 * the distinct pinMing, caiZhi, guiGe and factory values into four grids, and it indexes each row
 * in dataMap under a key made of a category label and a value. Tapping a grid cell toggles its
 * colour and its entry in the static keyWords map, which is keyed by the same category labels.
 * Confirming looks up each selection in dataMap, joins the rows within a category and intersects
 * the results across categories. keyWords and the fragment instance are static, so selections
 * outlive one view until reset or onDestroyView clears them.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.bean.MarketDetailResults;
import cn.bravidor.www.nggf.ui.adapter.v2.GridAdapter;
import cn.bravidor.www.nggf.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HangQingDetailFilterFragment extends BaseFragment {
    public static final String CAIZHI = "caizhi";
    /**
     * Shared instance handed out by newInstance; because it and keyWords are static, every caller
     * gets the same fragment and the same selections.
     */
    private static HangQingDetailFilterFragment fragment;
    @BindView(R.id.gv_pinming)
    MyGridView gvPinming;
    @BindView(R.id.gv_caizhi)
    MyGridView gvCaizhi;
    @BindView(R.id.gv_guige)
    MyGridView gvGuige;
    @BindView(R.id.ll_guige)
    LinearLayout llGuige;
    @BindView(R.id.gv_factory)
    MyGridView gvFactory;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure_filter)
    TextView tvSureFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_caizhi)
    TextView tvCaizhi;

    /**
     * Loaded from preferences in _initData; its row list feeds the grids, dataMap and the
     * unfiltered result.
     */
    private MarketDetailResults marketDetailResults;
    private List<MarketDetailResults.HangQingInfosBean> allHangQingInfosBeans;
    /**
     * Result of the last confirm: all rows when nothing is selected, otherwise the intersection
     * built in setFilterResults.
     */
    private List<MarketDetailResults.HangQingInfosBean> chooseHangQingInfosBeans;
    /**
     * Maps each distinct field value to every row that carries it. Keys combine the category label
     * with the value, so a string used both as a guige and as a factory stays in separate entries.
     */
    private Map<String, List<MarketDetailResults.HangQingInfosBean>> dataMap;
    /**
     * TextViews that are currently checked, kept so resetCondition can recolour them without
     * walking the grids.
     */
    private List<TextView> chooseItem;
    /**
     * Maps each category label to its selected values, in the order the categories were first
     * chosen. The labels are the resource strings passed to _initGridAdapter, so setFilterResults
     * can rebuild dataMap keys from them with mapKey.
     */
    private static Map<String, List<String>> keyWords;
    /**
     * Set to false after a confirm so onDestroyView keeps the selections for the next time this
     * filter is shown.
     */
    private boolean clearKeyWords = true;

    /**
     * keyWords is created only together with the first instance; later calls only replace the
     * arguments.
     */
    public static HangQingDetailFilterFragment newInstance(Bundle data) {
        if (fragment == null) {
            fragment = new HangQingDetailFilterFragment();
            keyWords = new LinkedHashMap<>();
        }
        fragment.setArguments(data);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hangqing_filter, null);
        unbinder = ButterKnife.bind(this, view);
        _init();
        return view;
    }

    /**
     * The value lists are recreated on each view creation, so setDatas does not append to lists
     * left over from an earlier view.
     */
    private void _init() {
        dataMap = new HashMap<>();
        chooseHangQingInfosBeans = new ArrayList<>();
        chooseItem = new ArrayList<>();
        pinMingList = new ArrayList<>();
        caiZhiList = new ArrayList<>();
        guiGeList = new ArrayList<>();
        factoryList = new ArrayList<>();
        _initTitle();
        _initData();
    }

    private void _initTitle() {
        // The title bar is only shown on phone builds
        if (!"phone".equals("pad")) {
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_market_filter));
        }
    }

    @Override
    public void _initData() {
        // Reads the detail result that HangQingDetailFragment saves under "marketPrice" when its
        // request succeeds, so the detail has to load before this filter opens.
        marketDetailResults = (MarketDetailResults) App.getAppComponent().getPreferencesHelper().getObj("marketPrice", MarketDetailResults.class);
        setDatas();
    }

    private List<String> pinMingList;
    private List<String> caiZhiList;
    private List<String> guiGeList;
    private List<String> factoryList;

    /**
     * Fills the four distinct-value lists in first-seen order, then builds the grids and dataMap
     * from them. A null guiGe is left out of its grid, but null pinMing, caiZhi and factory values
     * are kept as entries.
     */
    private void setDatas() {
        dataMap = new HashMap<>();
        String caizhi = marketDetailResults.getGuiGeTitle();
        // A non-empty guige title hides the separate guige section and puts that title in the
        // caizhi header instead.
        if (!TextUtils.isEmpty(caizhi)) {
            llGuige.setVisibility(View.GONE);
            tvCaizhi.setText(caizhi);
        } else {
            llGuige.setVisibility(View.VISIBLE);
        }
        allHangQingInfosBeans = marketDetailResults.getHangQingInfos();

        for (int i = 0; i < allHangQingInfosBeans.size(); i++) {
            String pinming = allHangQingInfosBeans.get(i).getPinMing();
            // contains keeps each value once; for example, pinMing values p1, p2, p1 give [p1,
            // p2].
            if (!pinMingList.contains(pinming)) {
                pinMingList.add(pinming);
            }
            String guige = allHangQingInfosBeans.get(i).getGuiGe();
            if (guige != null) {
                if (!guiGeList.contains(guige)) {
                    guiGeList.add(guige);
                }
            }
            String caizhiTips = allHangQingInfosBeans.get(i).getCaiZhi();
            if (!caiZhiList.contains(caizhiTips)) {
                caiZhiList.add(caizhiTips);
            }

            String factory = allHangQingInfosBeans.get(i).getFactory();
            if (!factoryList.contains(factory)) {
                factoryList.add(factory);
            }
        }
        _initGridAdapter();
        setDataMap();
    }

    /**
     * Each grid gets its category label as its type; that label becomes the key in keyWords and
     * the prefix of the dataMap keys.
     */
    private void _initGridAdapter() {
        _initGridAdapter(gvPinming, pinMingList, getResources().getString(R.string.pinming));
        _initGridAdapter(gvCaizhi, caiZhiList, getResources().getString(R.string.caizhi));
        _initGridAdapter(gvGuige, guiGeList, getResources().getString(R.string.guige));
        _initGridAdapter(gvFactory, factoryList, getResources().getString(R.string.changjia));
    }

    /**
     * Example: rows A(p1,g1) and B(p1,g2) give p1→[A,B], g1→[A], g2→[B]. pinMing has no null
     * check, so a null pinMing is stored under its label with the text null.
     */
    private void setDataMap() {
        String pinMingLabel = getResources().getString(R.string.pinming);
        String guiGeLabel = getResources().getString(R.string.guige);
        String caiZhiLabel = getResources().getString(R.string.caizhi);
        String factoryLabel = getResources().getString(R.string.changjia);
        for (int i = 0; i < allHangQingInfosBeans.size(); i++) {
            MarketDetailResults.HangQingInfosBean bean = allHangQingInfosBeans.get(i);
            String pinMing = mapKey(pinMingLabel, bean.getPinMing());
            // guiGe, caiZhi and factory skip null values, so such rows appear only under the other
            // categories.
            String guiGe = bean.getGuiGe() == null ? null : mapKey(guiGeLabel, bean.getGuiGe());
            String caiZhi = bean.getCaiZhi() == null ? null : mapKey(caiZhiLabel, bean.getCaiZhi());
            String factory = bean.getFactory() == null ? null : mapKey(factoryLabel, bean.getFactory());
            if (dataMap.containsKey(pinMing)) {
                dataMap.get(pinMing).add(bean);
            } else {
                List<MarketDetailResults.HangQingInfosBean> beens = new ArrayList<>();
                beens.add(bean);
                dataMap.put(pinMing, beens);
            }
            if (guiGe != null) {
                if (dataMap.containsKey(guiGe)) {
                    dataMap.get(guiGe).add(bean);
                } else {
                    List<MarketDetailResults.HangQingInfosBean> beens = new ArrayList<>();
                    beens.add(bean);
                    dataMap.put(guiGe, beens);
                }
            }
            if (caiZhi != null) {
                if (dataMap.containsKey(caiZhi)) {
                    dataMap.get(caiZhi).add(bean);
                } else {
                    List<MarketDetailResults.HangQingInfosBean> beens = new ArrayList<>();
                    beens.add(bean);
                    dataMap.put(caiZhi, beens);
                }
            }
            if (factory != null) {
                if (dataMap.containsKey(factory)) {
                    dataMap.get(factory).add(bean);
                } else {
                    List<MarketDetailResults.HangQingInfosBean> beens = new ArrayList<>();
                    beens.add(bean);
                    dataMap.put(factory, beens);
                }
            }
        }
    }

    /**
     * The NUL separator keeps label and value apart. Labels "ab" and "a" with values "c" and "bc"
     * would both give "abc" if joined directly, but here they give "ab\0c" and "a\0bc".
     */
    private static String mapKey(String type, String value) {
        return type + "\0" + value;
    }

    /**
     * Shows the values in tips and hands the adapter the current selections for this category,
     * which are null when there are none. A tap on a cell toggles its selection.
     */
    private void _initGridAdapter(MyGridView myGridView, List tips, final String type) {
        // The two literals differ, so every grid gets 4 columns.
        if ("phone".equals("pad")) {
            myGridView.setNumColumns(6);
        } else {
            myGridView.setNumColumns(4);
        }
        final GridAdapter adapter = new GridAdapter(getContext(), keyWords.get(type));
        adapter.setData(tips);
        myGridView.setAdapter(adapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A cell that was never tapped has no tag and counts as unchecked.
                boolean isCheck = view.getTag(R.id.tag_check) == null ? false : (boolean) view.getTag(R.id.tag_check);
                // This has to run before setChooseItem, which reads back the tag set here.
                setItemBackGroud((TextView) view, !isCheck);
                setChooseItem((TextView) view, type);
            }
        });
    }

    /**
     * With an empty keyWords the result is every row. Otherwise the rows for each category's
     * values are looked up and joined into one list per category, and those lists are intersected.
     */
    private void setFilterResults(Map<String, List<String>> keyWords) {
        List<List<MarketDetailResults.HangQingInfosBean>> lists = new ArrayList<>();
        List<MarketDetailResults.HangQingInfosBean> tempList = new ArrayList<>();

        if (keyWords.isEmpty()) {
            chooseHangQingInfosBeans = marketDetailResults.getHangQingInfos();
        } else {
            for (Map.Entry<String, List<String>> entry : keyWords.entrySet()) {
                List<MarketDetailResults.HangQingInfosBean> listItem = new ArrayList<>();
                List<String> values = entry.getValue();
                for (int i = 0; i < values.size(); i++) {
                    String value = values.get(i);
                    // The values are cell texts, so the lookup only succeeds when a text equals a
                    // row's value; a value with no rows adds nothing.
                    List<MarketDetailResults.HangQingInfosBean> rows = dataMap.get(mapKey(entry.getKey(), value));
                    if (rows != null) {
                        listItem.addAll(rows);
                    }
                }
                lists.add(listItem);
            }
            // Intersect the matches of every selected category
            for (int i = 0; i < lists.size(); i++) {
                List<MarketDetailResults.HangQingInfosBean> item = lists.get(i);
                // Example: caizhi matches [A,B,C] and guige matches [B,D]. The first pass keeps
                // [A,B,C]. The second swaps in the smaller [B,D] as the base, drops D because it
                // is not in [A,B,C], and leaves [B].
                if (i == 0) {
                    chooseHangQingInfosBeans = new ArrayList<>(item);
                } else {
                    List<MarketDetailResults.HangQingInfosBean> itemTemp = new ArrayList<>();
                    // The smaller list becomes the base and the larger one becomes the membership
                    // set, so the loop walks the shorter list.
                    if (chooseHangQingInfosBeans.size() > item.size()) {
                        itemTemp.addAll(chooseHangQingInfosBeans);
                        chooseHangQingInfosBeans.clear();
                        chooseHangQingInfosBeans.addAll(item);
                    } else {
                        itemTemp.addAll(item);
                    }
                    // Removals go to a copy so the list being iterated stays unchanged; contains
                    // and remove compare rows with the row type's equals.
                    tempList.clear();
                    tempList.addAll(chooseHangQingInfosBeans);
                    for (int j = 0; j < chooseHangQingInfosBeans.size(); j++) {
                        MarketDetailResults.HangQingInfosBean infosBean = chooseHangQingInfosBeans.get(j);
                        if (!itemTemp.contains(infosBean)) {
                            tempList.remove(infosBean);
                        }
                    }
                    chooseHangQingInfosBeans.clear();
                    chooseHangQingInfosBeans.addAll(tempList);
                }
            }
        }
        // Marks that a filter was applied, so onDestroyView does not clear the selections.
        clearKeyWords = false;
        // These keys match BUNDLE_DETAIL_DATA and BUNDLR_DATA_TYPE in HangQingDetailFragment;
        // DATA_TYPE_FILTER makes that fragment show these rows instead of requesting data.
        Bundle bundle = new Bundle();
        MarketDetailResults results = new MarketDetailResults();
        results.setHangQingInfos(chooseHangQingInfosBeans);
        bundle.putSerializable("detail_data", results);
        bundle.putInt("data_type", HangQingDetailFragment.DATA_TYPE_FILTER);
        // newInstance returns the shared detail instance with its arguments replaced by this
        // bundle.
        HangQingDetailFragment fragment = HangQingDetailFragment.newInstance(bundle);
        startFragment(R.id.fl_data_content, fragment, true);
        // Also called directly, so an instance whose view already exists reloads its list from the
        // new arguments.
        fragment._initData();
    }

    /**
     * Stores the checked state as a Boolean tag, which the click handler and setChooseItem read
     * back, and shows that state through the text colour. A null view is ignored.
     */
    private void setItemBackGroud(TextView view, boolean isCheck) {
        if (view != null) {
            view.setTag(R.id.tag_check, isCheck);
            if (isCheck) {
                view.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                view.setTextColor(getResources().getColor(R.color.colorMainFont));
            }
        }
    }

    /**
     * Copies the cell's new checked state into chooseItem and keyWords, using the cell text as the
     * value.
     */
    private void setChooseItem(TextView view, String type) {
        boolean isCheck = (boolean) view.getTag(R.id.tag_check);
        String key = view.getText().toString();
        if (!isCheck) {
            chooseItem.remove(view);
            List<String> strings = keyWords.get(type);
            if (strings != null) {
                strings.remove(key);
                strings.isEmpty();
            }
            // The category is removed and put back only while it still has values, so
            // setFilterResults never gets an empty category that would intersect every row away.
            keyWords.remove(type);
            if (!strings.isEmpty()) {
                keyWords.put(type, strings);
            }
        } else {
            chooseItem.add(view);
            // If the category is already chosen, the value is appended; otherwise a new list
            // starts with it.
            if (keyWords.containsKey(type)) {
                keyWords.get(type).add(key);
            } else {
                List<String> strings = new ArrayList<>();
                strings.add(key);
                keyWords.put(type, strings);
            }
        }
    }

    /**
     * With nothing checked, it clears keyWords and rebuilds all four grids. Otherwise it recolours
     * the checked cells and clears both collections through reset.
     */
    private void resetCondition() {
        if (chooseItem.isEmpty()) {
            keyWords.clear();
            _initGridAdapter();
        } else {
            for (TextView view : chooseItem) {
                setItemBackGroud(view, false);
            }
            reset();
        }
    }

    /**
     * Public so HangQingDetailFragment can clear the shared selections when its own view is
     * destroyed.
     */
    public void reset() {
        keyWords.clear();
        chooseItem.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Selections survive only after a confirm; leaving the filter without one drops them.
        if (clearKeyWords) {
            keyWords.clear();
            chooseItem.clear();
        }
    }

    @OnClick({R.id.tv_reset, R.id.tv_sure_filter})
    public void onViewClicked(View view) {
        // Reset clears the current selection, while confirm filters with the current keyWords and
        // opens the results.
        switch (view.getId()) {
            case R.id.tv_reset:
                resetCondition();
                break;
            case R.id.tv_sure_filter:
                setFilterResults(keyWords);
                break;
        }
    }
}
