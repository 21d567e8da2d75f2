/*
 * Reads the menu tree held by App.getInstance().getTree() and converts between menu positions,
 * child IDs and names, and the index-based choices of spinners built from a TreeFifthBean's
 * ndata1..ndata20, npredata, naddsubdata and naddsubhundcore fields. getFirstLineZhiBiaoSpItem
 * fixes the item order: ndata1 to ndata20 first, then the other three, with empty fields skipped.
 * getZhiBiaoPosition and getZhiBiaoPoistionByValue find indexes in lists built in that same order,
 * using Constants.ZHIBIAO to turn a name into a field key. Tree lookups index straight into the
 * shared tree's lists with no range check.
 */
package cn.bravidor.www.nggf.model;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.model.bean.MenuTreeBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类 描 述：树形菜单目录帮助类
 */
public class MenuTreeHelper {

    /**
     * Returns the second-level menus under the top-level entry at position. getDtNameByIds builds
     * on this.
     */
    public List<MenuTreeBean.ResultsBean.SubResultsBeanX> getAllSecondMenus(int position) {

        return App.getInstance()
                .getTree()
                .getResults()
                .get(position)
                .getSubResults();
    }

    /**
     * Returns the search results stored with the top-level entry at menuPosition. getCommonData
     * picks one of them by index.
     */
    public List<MenuTreeBean.ResultsBean.SearchResultsBean> getAllCommonDatas(int menuPosition) {
        return App.getInstance()
                .getTree()
                .getResults()
                .get(menuPosition)
                .getSearchResults();
    }

    /**
     * Neither index is range-checked here, so both must be valid for the current tree.
     */
    public MenuTreeBean.ResultsBean.SearchResultsBean getCommonData(
            int menuPosition, int exampleDatasPosition) {
        return App.getInstance()
                .getTree()
                .getResults()
                .get(menuPosition)
                .getSearchResults()
                .get(exampleDatasPosition);
    }

    /**
     * Puts the third-level menus of every second-level menu under menuPosition into one flat list,
     * then maps each ID found in dtIds to its dtname. IDs with no matching menu are absent from
     * the map, and if two menus share an ID the later one's name wins. Example: dtIds ["7","9"]
     * where only menu 7 exists, named "X", gives {7=X}.
     */
    public Map<String, String> getDtNameByIds(int menuPosition, List<String> dtIds) {
        Map<String, String> dtNameMap = new HashMap<>();
        List<MenuTreeBean.ResultsBean.SubResultsBeanX> secondMenus = getAllSecondMenus(menuPosition);
        List<MenuTreeBean.ResultsBean.SubResultsBeanX.SubResultsBean> allChildMenus = new ArrayList<>();
        for (MenuTreeBean.ResultsBean.SubResultsBeanX secondMenu : secondMenus) {
            allChildMenus.addAll(secondMenu.getSubResults());
        }

        for (MenuTreeBean.ResultsBean.SubResultsBeanX.SubResultsBean childMenu : allChildMenus) {
            if (dtIds.contains(childMenu.getID())) dtNameMap.put(childMenu.getID(), childMenu.getDtname());
        }

        return dtNameMap;
    }

    /**
     * Finds where the value of the field named by zhibiaoName sits among the first-line spinner
     * items. Constants.ZHIBIAO turns the name into one of the field keys used in zhibiaoMaps, the
     * map yields that field's value, and indexOf locates it. The result is -1 when that field is
     * empty or the lookup gives no key. Because the match is by value, two fields holding the same
     * text both resolve to the earlier index; getZhiBiaoPoistionByValue matches by key instead.
     */
    public int getZhiBiaoPosition(TreeFifthBean exampleData, String zhibiaoName) throws UnsupportedEncodingException {
        int position = 0;
        Map<String, String> zhibiaoMaps = new HashMap<>();
        List<String> zhiBiaorFirstLineSpItems = getFirstLineZhiBiaoSpItem(exampleData);
        // Each getter is dereferenced with equals, so every field must be non-null or a
        // NullPointerException follows; the same holds in the field-scanning methods below.
        if (!exampleData.getNdata1().equals("")) zhibiaoMaps.put("ndata1", exampleData.getNdata1());
        if (!exampleData.getNpredata().equals(""))
            zhibiaoMaps.put("npredata", exampleData.getNpredata());
        if (!exampleData.getNaddsubdata().equals("")) zhibiaoMaps.put("naddsubdata", exampleData.getNaddsubdata());
        if (!exampleData.getNaddsubhundcore().equals(""))
            zhibiaoMaps.put("naddsubhundcore", exampleData.getNaddsubhundcore());
        if (!exampleData.getNdata2().equals("")) zhibiaoMaps.put("ndata2", exampleData.getNdata2());
        if (!exampleData.getNdata3().equals("")) zhibiaoMaps.put("ndata3", exampleData.getNdata3());
        if (!exampleData.getNdata4().equals("")) zhibiaoMaps.put("ndata4", exampleData.getNdata4());
        if (!exampleData.getNdata5().equals("")) zhibiaoMaps.put("ndata5", exampleData.getNdata5());
        if (!exampleData.getNdata6().equals("")) zhibiaoMaps.put("ndata6", exampleData.getNdata6());
        if (!exampleData.getNdata7().equals("")) zhibiaoMaps.put("ndata7", exampleData.getNdata7());
        if (!exampleData.getNdata8().equals("")) zhibiaoMaps.put("ndata8", exampleData.getNdata8());
        if (!exampleData.getNdata9().equals("")) zhibiaoMaps.put("ndata9", exampleData.getNdata9());
        if (!exampleData.getNdata10().equals("")) zhibiaoMaps.put("ndata10", exampleData.getNdata10());
        if (!exampleData.getNdata11().equals("")) zhibiaoMaps.put("ndata11", exampleData.getNdata11());
        if (!exampleData.getNdata12().equals("")) zhibiaoMaps.put("ndata12", exampleData.getNdata12());
        if (!exampleData.getNdata13().equals("")) zhibiaoMaps.put("ndata13", exampleData.getNdata13());
        if (!exampleData.getNdata14().equals("")) zhibiaoMaps.put("ndata14", exampleData.getNdata14());
        if (!exampleData.getNdata15().equals("")) zhibiaoMaps.put("ndata15", exampleData.getNdata15());
        if (!exampleData.getNdata16().equals("")) zhibiaoMaps.put("ndata16", exampleData.getNdata16());
        if (!exampleData.getNdata17().equals("")) zhibiaoMaps.put("ndata17", exampleData.getNdata17());
        if (!exampleData.getNdata18().equals("")) zhibiaoMaps.put("ndata18", exampleData.getNdata18());
        if (!exampleData.getNdata19().equals("")) zhibiaoMaps.put("ndata19", exampleData.getNdata19());
        if (!exampleData.getNdata20().equals("")) zhibiaoMaps.put("ndata20", exampleData.getNdata20());


        position = zhiBiaorFirstLineSpItems.indexOf(zhibiaoMaps.get(Constants.ZHIBIAO.get(zhibiaoName)));
        return position;
    }

    /**
     * 返回对应项目的第一行指标选项Items的值
     */
    public List<String> getFirstLineZhiBiaoSpItem(TreeFifthBean datas) throws UnsupportedEncodingException {
        // This order defines the spinner indexes. Example: ndata1="A", ndata3="C", npredata="P"
        // and all other fields empty give [A, C, P]. getZhiBiaoPoistionByValue must keep the same
        // order.
        List<String> lists = new ArrayList<>();
        if (!datas.getNdata1().equals("")) lists.add(datas.getNdata1());
        if (!datas.getNdata2().equals("")) lists.add(datas.getNdata2());
        if (!datas.getNdata3().equals("")) lists.add(datas.getNdata3());
        if (!datas.getNdata4().equals("")) lists.add(datas.getNdata4());
        if (!datas.getNdata5().equals("")) lists.add(datas.getNdata5());
        if (!datas.getNdata6().equals("")) lists.add(datas.getNdata6());
        if (!datas.getNdata7().equals("")) lists.add(datas.getNdata7());
        if (!datas.getNdata8().equals("")) lists.add(datas.getNdata8());
        if (!datas.getNdata9().equals("")) lists.add(datas.getNdata9());
        if (!datas.getNdata10().equals("")) lists.add(datas.getNdata10());
        if (!datas.getNdata11().equals("")) lists.add(datas.getNdata11());
        if (!datas.getNdata12().equals("")) lists.add(datas.getNdata12());
        if (!datas.getNdata13().equals("")) lists.add(datas.getNdata13());
        if (!datas.getNdata14().equals("")) lists.add(datas.getNdata14());
        if (!datas.getNdata15().equals("")) lists.add(datas.getNdata15());
        if (!datas.getNdata16().equals("")) lists.add(datas.getNdata16());
        if (!datas.getNdata17().equals("")) lists.add(datas.getNdata17());
        if (!datas.getNdata18().equals("")) lists.add(datas.getNdata18());
        if (!datas.getNdata19().equals("")) lists.add(datas.getNdata19());
        if (!datas.getNdata20().equals("")) lists.add(datas.getNdata20());
        if (!datas.getNpredata().equals("")) lists.add(datas.getNpredata());
        if (!datas.getNaddsubdata().equals("")) lists.add(datas.getNaddsubdata());
        if (!datas.getNaddsubhundcore().equals("")) lists.add(datas.getNaddsubhundcore());
        return lists;
    }


    // 获取指标单位对应的spinnerItem
    public List<String> getUnitSpItem(
            List<String> contentFirstLineSpItem,
            Map<String, String> unitMap, String unitRegex) {
        // For each first-line item in turn, appends unitMap's value whose key equals that item,
        // followed by unitRegex. Items with no unit are skipped, so the result can be shorter than
        // the input and its indexes may not line up with it. Example: items [A, C], unitMap {A=kg}
        // and unitRegex "/" give [kg/].
        List<String> results = new ArrayList<>();
        for (int i = 0; i < contentFirstLineSpItem.size(); i++) {
            for (Map.Entry<String, String> entry : unitMap.entrySet()) {
                if (entry.getKey().equals(contentFirstLineSpItem.get(i)))
                    results.add(entry.getValue() + unitRegex);
            }
        }
        return results;
    }


    /**
     * Returns a fixed code for the first field, checked in the order below, whose value equals
     * name. ndata1 gives 1, ndataN for N from 2 to 20 gives N+10, npredata gives 2, naddsubdata 3
     * and naddsubhundcore 4; no match gives 0. Example: a name equal to both ndata5 and npredata
     * gives 15. An empty name matches the first empty field in that order.
     */
    public int getFirstLineZhiBiaoName(String name, TreeFifthBean examples) throws UnsupportedEncodingException {
        int position = 0;
        if (name.equals(examples.getNdata1())) position =1;
        else if (name.equals(examples.getNdata2())) position =12;
        else if (name.equals(examples.getNdata3())) position =13;
        else if (name.equals(examples.getNdata4())) position =14;
        else if (name.equals(examples.getNdata5())) position =15;
        else if (name.equals(examples.getNdata6())) position =16;
        else if (name.equals(examples.getNdata7())) position =17;
        else if (name.equals(examples.getNdata8())) position =18;
        else if (name.equals(examples.getNdata9())) position =19;
        else if (name.equals(examples.getNdata10())) position =20;
        else if (name.equals(examples.getNdata11())) position =21;
        else if (name.equals(examples.getNdata12())) position =22;
        else if (name.equals(examples.getNdata13())) position =23;
        else if (name.equals(examples.getNdata14())) position =24;
        else if (name.equals(examples.getNdata15())) position =25;
        else if (name.equals(examples.getNdata16())) position =26;
        else if (name.equals(examples.getNdata17())) position =27;
        else if (name.equals(examples.getNdata18())) position =28;
        else if (name.equals(examples.getNdata19())) position =29;
        else if (name.equals(examples.getNdata20())) position =30;
        else if (name.equals(examples.getNpredata())) position =2;
        else if (name.equals(examples.getNaddsubdata())) position =3;
        else if (name.equals(examples.getNaddsubhundcore())) position =4;
        return position;
    }

    /**
     * Uses the same field order as getFirstLineZhiBiaoSpItem but records field keys instead of
     * values, so a key's index equals the spinner index of that field's item. value is mapped to a
     * key through Constants.ZHIBIAO, and the result is -1 if that field is empty or no key is
     * found. Example: only ndata1 and ndata3 filled, with value mapping to "ndata3", gives 1.
     */
    public int getZhiBiaoPoistionByValue(String value, TreeFifthBean datas) throws UnsupportedEncodingException {
        int position = 0;
        List<String> categories = new ArrayList<>();
        if (!datas.getNdata1().equals("")) categories.add("ndata1");
        if (!datas.getNdata2().equals("")) categories.add("ndata2");
        if (!datas.getNdata3().equals("")) categories.add("ndata3");
        if (!datas.getNdata4().equals("")) categories.add("ndata4");
        if (!datas.getNdata5().equals("")) categories.add("ndata5");
        if (!datas.getNdata6().equals("")) categories.add("ndata6");
        if (!datas.getNdata7().equals("")) categories.add("ndata7");
        if (!datas.getNdata8().equals("")) categories.add("ndata8");
        if (!datas.getNdata9().equals("")) categories.add("ndata9");
        if (!datas.getNdata10().equals("")) categories.add("ndata10");
        if (!datas.getNdata11().equals("")) categories.add("ndata11");
        if (!datas.getNdata12().equals("")) categories.add("ndata12");
        if (!datas.getNdata13().equals("")) categories.add("ndata13");
        if (!datas.getNdata14().equals("")) categories.add("ndata14");
        if (!datas.getNdata15().equals("")) categories.add("ndata15");
        if (!datas.getNdata16().equals("")) categories.add("ndata16");
        if (!datas.getNdata17().equals("")) categories.add("ndata17");
        if (!datas.getNdata18().equals("")) categories.add("ndata18");
        if (!datas.getNdata19().equals("")) categories.add("ndata19");
        if (!datas.getNdata20().equals("")) categories.add("ndata20");
        if (!datas.getNpredata().equals("")) categories.add("npredata");
        if (!datas.getNaddsubdata().equals("")) categories.add("naddsubdata");
        if (!datas.getNaddsubhundcore().equals("")) categories.add("naddsubhundcore");

        position = categories.indexOf(Constants.ZHIBIAO.get(value));
        return position;
    }

    /**
     * Maps a code string to a spinner index: "1" to 0, "2" to 1, "6" to 2, "5" to 3 and "7" to 4.
     * Any other value, such as "3", stays at 0, and a null value throws NullPointerException.
     */
    public int getQuShiTuPoistionByValue(String value) {
        int position = 0;
        List<String> controlQushiDatas = new ArrayList<>();

        if (value.equals("1")) position = 0;
        else if (value.equals("2")) position = 1;
        else if (value.equals("6")) position = 2;
        else if (value.equals("5")) position = 3;
        else if (value.equals("7")) position = 4;

        return position;
    }

    /**
     * 获取子数据-大类-小类等的位置数组
     * 依次对应 DTID1Sub 到 DTID4Sub，找不到时为 -1
     */
    public List<Integer> getChildDataPositions(
            List<MenuTreeBean.ResultsBean.SubResultsBeanX.SubResultsBean> subDtDatas,
            MenuTreeBean.ResultsBean.SearchResultsBean common) {
        // The result always has four entries, one each for DTID1Sub to DTID4Sub in that order. An
        // entry is -1 when its ID is not found. Each position counts within the child list that
        // holds the ID, not across all lists.
        List<Integer> childDataPositions = new ArrayList<>();
        childDataPositions.add(getChildPosition(subDtDatas, common.getDTID1Sub()));
        childDataPositions.add(getChildPosition(subDtDatas, common.getDTID2Sub()));
        childDataPositions.add(getChildPosition(subDtDatas, common.getDTID3Sub()));
        childDataPositions.add(getChildPosition(subDtDatas, common.getDTID4Sub()));
        return childDataPositions;
    }

    /**
     * Scans each category's child list in turn and returns the index within the first list that
     * has a child whose ID equals dtid. Example: categories [x, y] and [z], with dtid equal to z's
     * ID, give 0, not 2. A null dtid never matches and gives -1.
     */
    private int getChildPosition(List<MenuTreeBean.ResultsBean.SubResultsBeanX.SubResultsBean> subDtDatas, String dtid) {
        int chilePosition = -1;
        for (MenuTreeBean.ResultsBean.SubResultsBeanX.SubResultsBean bigDatas : subDtDatas) {
            List<MenuTreeBean.ResultsBean.SubResultsBeanX.SubResultsBean.SubResultsBeanXx> childDatas = bigDatas.getSubResults();
            for (int j = 0; j < childDatas.size(); j++) {
                if (childDatas.get(j).getID().equals(dtid)) {
                    chilePosition = j;
                    break;
                }
            }
            // Returning here keeps later lists from being searched, since break only leaves the
            // inner loop.
            if (chilePosition != -1) return chilePosition;
        }
        return chilePosition;
    }


}
