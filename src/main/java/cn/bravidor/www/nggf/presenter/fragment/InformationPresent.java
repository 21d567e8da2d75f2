/*
 * Presenter for the information screen: it maps each main channel code to its tab titles, and
 * turns a channel plus a tab index into a paged news request. The constructor pairs the channels
 * list with the columns list by position into mapCids, and setMenu and getData both rely on that
 * pairing. getData sends tab 0 to a hot-view request keyed by channel ids. Every other tab goes to
 * a news-list request built from Channelid/Columnid pairs. All requests, including the purchase
 * check, go through HttpManager bound to the view's fragment and report back through mView.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.InformationContact;
import cn.bravidor.www.nggf.model.api.GZJ_DataApi;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.model.bean.Purchased;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;

import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 资讯presenter
 */

public class InformationPresent extends RxPresenter<InformationContact.View> implements InformationContact.Presenter {
    /**
     * Tab titles per channel. Index 0 of every array is 聚焦, which getData treats as type 0. The
     * remaining positions are the type values 1..n that initChannelColumnVarietyIds switches on;
     * for example, COLUMN_GC has seven entries, giving tabs 1 to 6.
     */
    private static final String[] COLUMN_GC = {"聚焦", "分析", "调价", "检修", "库存", "动态", "参考"};
    private static final String[] COLUMN_TG = {"聚焦", "分析", "调价", "检修", "动态", "资源"};
    private static final String[] COLUMN_BX = {"聚焦", "分析", "调价", "库存", "动态"};
    private static final String[] COLUMN_LL = {"聚焦", "分析", "调价", "库存", "外盘", "装港", "动态"};
    private static final String[] COLUMN_MJ = {"聚焦", "分析", "调价", "库存", "外盘", "动态"};
    private static final String[] COLUMN_THJ = {"聚焦", "分析", "调价", "库存", "外盘", "动态"};
    private static final String[] COLUMN_YS = {"聚焦", "分析", "调价", "库存", "外盘", "动态"};
    private static final String[] COLUMN_HG = {"聚焦", "分析", "调价", "拍卖", "外盘", "动态"};
    private static final String[] COLUMN_SN = {"聚焦", "分析", "动态"};
    /**
     * COLUMN_CJ is the tenth array, so it pairs with the tenth channel code added in the
     * constructor.
     */
    private static final String[] COLUMN_CJ = {"聚焦", "要闻", "宏观", "产经", "访谈", "钢之家动态"};

    /*频道tab*/
    private List<String[]> columns = null;
    /*频道*/
    private List<String> channels = null;
    /*所有频道子栏目key-value*/
    private Map<String, String[]> mapCids = null;

    /**
     * Dagger builds the presenter through this no-argument constructor. All lookup tables are
     * filled here, so they exist before any view call.
     */
    @Inject
    public InformationPresent() {
        columns = new ArrayList<>();
        channels = new ArrayList<>();
        mapCids = new LinkedHashMap<>();

        // Order matters: columns and channels are zipped by index below. Reordering or inserting
        // into one list without the other attaches the wrong tabs to a channel.
        columns.add(COLUMN_GC);
        columns.add(COLUMN_TG);
        columns.add(COLUMN_BX);
        columns.add(COLUMN_LL);
        columns.add(COLUMN_MJ);
        columns.add(COLUMN_THJ);
        columns.add(COLUMN_YS);
        columns.add(COLUMN_HG);
        columns.add(COLUMN_SN);
        columns.add(COLUMN_CJ);

        //钢材02，带钢12，不锈钢10，铁矿石04，废钢11，螺线钢15,焦煤焦炭08,合金17,硅铁硅锰19,期货01
        channels.add("02");
        channels.add("12");
        channels.add("10");
        channels.add("04");
        channels.add("11");
        channels.add("15");
        channels.add("08");
        channels.add("17");
        channels.add("19");
        channels.add("01");

        // Pairs channels[i] with columns[i], and LinkedHashMap keeps that insertion order. Both
        // lists hold ten entries, so the loop never reads past columns.
        for (int i = 0; i < channels.size(); i++) {
            mapCids.put(channels.get(i), columns.get(i));
        }
    }

    @Override
    public void setMenu(String cid) {
        // An id that is not one of the ten channel codes yields null, which is passed straight to
        // showTabBar.
        String[] menu = mapCids.get(cid);
        mView.showTabBar(menu);
    }


    @Override
    public void getIsNewsHasPurchased(final NewsResults.News news) {
        // The request is built inside getObservable, so it is created only when HttpManager
        // supplies the Retrofit instance. The params helper encodes the news type, the news id and
        // a fixed 0.
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(GZJ_DataApi.class).getIsNewsHasPurchased(App.getAppComponent().getParamsHelper()
                        .createIsNewsHasPurchased(news.getType(), news.getNewsid(), 0));
            }
        };

        dataApi.setBaseUrl(ProjectConfig.GZJBASEURL);
        OnNextBaseAdapter onNextListener = new OnNextBaseAdapter<Purchased>() {
            @Override
            public void onNext(Purchased data) {
                // Only success == 1 counts as success; any other code shows the server's message
                // instead.
                if (data.getSuccess() == 1) {
                    mView.showNewsHasPurchased(data, news);
                } else {
                    mView.showErrorMsg(data.getMessage());
                }
            }
        };
        // mView must be an RxFragment, otherwise this cast throws ClassCastException. The fragment
        // and the listener are handed to HttpManager together.
        HttpManager httpManager = new HttpManager(onNextListener, (RxFragment) mView);
        // A JSONException here is only printed; this method sends nothing to the view in that
        // case.
        try {
            httpManager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by tab. Type 0 sends a hot-view request for channel ids. Any other type sends a
     * news-list request whose filter comes from initChannelColumnVarietyIds(id, type). The page is
     * passed through unchanged.
     */
    @Override
    public void getData(final String id, int type, final int page) {
        try {
            //0是聚焦，其余是主频道下各栏目的序号
            if (type == 0) {
                String Channelids[];
                // The channel at index 3 queries ids 03 and 04 together; every other channel
                // queries only its own id. Example: id "04" with type 0 gives a hot-view request
                // for ["03","04"].
                if (id.equals(channels.get(3))) {//铁矿石
                    Channelids = new String[]{"03", "04"};
                } else {
                    Channelids = new String[]{id};
                }
                getHotNews(Channelids, page);
            } else {
                JSONArray channelColumnVarietyIds = initChannelColumnVarietyIds(id, type);
                getNews(channelColumnVarietyIds, page);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化获取资讯列表的参数
     *
     * @param flag    主频道
     * @param columid 标题栏
     * @return JSONArray
     */
    private JSONArray initChannelColumnVarietyIds(String flag, int columid) throws JSONException {
        JSONArray array = new JSONArray();
        // Branches compare flag with channels by index, so they follow the constructor's order.
        // The first channel has tabs 1 to 6.
        if (flag.equals(channels.get(0))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            JSONObject object3 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            object3.put("Channelid", flag);
            // Tabs 1 and 5 fill all three objects; tabs 2, 3, 4 and 6 fill only object1.
            switch (columid) {
                case 1:
                    object1.put("Columnid", "076");
                    object2.put("Columnid", "057");
                    object3.put("Columnid", "058");
                    break;
                case 2:
                    object1.put("Columnid", "109");
                    break;
                case 3:
                    object1.put("Columnid", "115");
                    break;
                case 4:
                    object1.put("Columnid", "063");
                    break;
                case 5:
                    object1.put("Columnid", "106");
                    object2.put("Columnid", "266");
                    object3.put("Columnid", "107");
                    break;
                case 6:
                    // Tab 6 overrides object1's Channelid with the code held at channels index 9,
                    // so this tab pulls its column from that channel.
                    object1.put("Channelid", "01");
                    object1.put("Columnid", "220");
                    break;
            }

            array.put(object1);
            array.put(object2);
            array.put(object3);

        } else if (flag.equals(channels.get(1))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            // Tabs 1 and 4 use both objects; the other tabs leave object2 with only Channelid.
            switch (columid) {
                case 1:
                    object1.put("Columnid", "057");
                    object2.put("Columnid", "058");
                    break;
                case 2:
                    object1.put("Columnid", "109");
                    break;
                case 3:
                    object1.put("Columnid", "115");
                    break;
                case 4:
                    object1.put("Columnid", "107");
                    object2.put("Columnid", "106");
                    break;
                case 5:
                    object1.put("Columnid", "239");
                    break;
            }
            array.put(object1);
            array.put(object2);
        } else if (flag.equals(channels.get(2))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            // The literal "10" equals flag here, because this branch runs only when flag matches
            // channels.get(2).
            object1.put("Channelid", "10");
            object2.put("Channelid", "10");
            switch (columid) {
                case 1:
                    object1.put("Columnid", "057");
                    object2.put("Columnid", "058");
                    break;
                case 2:
                    object1.put("Columnid", "109");
                    break;
                case 3:
                    object1.put("Columnid", "063");
                    break;
                case 4:
                    object1.put("Columnid", "107");
                    object2.put("Columnid", "106");
                    break;
            }
            array.put(object1);
            array.put(object2);
        } else if (flag.equals(channels.get(3))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            JSONObject object3 = new JSONObject();
            JSONObject object4 = new JSONObject();
            JSONObject object5 = new JSONObject();
            JSONObject object6 = new JSONObject();
            // No Channelid is set before this switch; each case writes both ids itself, pairing
            // channels 03 and 04 with the same columns. Objects a case leaves untouched are
            // appended as empty objects. Example: columid 2 gives two filled objects followed by
            // four empty ones.
            switch (columid) {
                case 1:
                    object1.put("Channelid", "03");
                    object1.put("Columnid", "057");
                    object2.put("Channelid", "03");
                    object2.put("Columnid", "058");
                    object3.put("Channelid", "03");
                    object3.put("Columnid", "056");
                    object4.put("Channelid", "04");
                    object4.put("Columnid", "057");
                    object5.put("Channelid", "04");
                    object5.put("Columnid", "058");
                    object6.put("Channelid", "04");
                    object6.put("Columnid", "056");
                    break;
                case 2:
                    object1.put("Channelid", "03");
                    object1.put("Columnid", "110");
                    object2.put("Channelid", "04");
                    object2.put("Columnid", "110");
                    break;

                case 3:
                    object1.put("Channelid", "03");
                    object1.put("Columnid", "063");
                    object2.put("Channelid", "04");
                    object2.put("Columnid", "063");
                    break;
                case 4:
                    object1.put("Channelid", "03");
                    object1.put("Columnid", "061");
                    object2.put("Channelid", "04");
                    object2.put("Columnid", "061");
                    break;
                case 5:
                    object1.put("Channelid", "03");
                    object1.put("Columnid", "068");
                    object2.put("Channelid", "04");
                    object2.put("Columnid", "068");
                    break;
                case 6:
                    object1.put("Channelid", "03");
                    object1.put("Columnid", "106");
                    object2.put("Channelid", "03");
                    object2.put("Columnid", "114");
                    object3.put("Channelid", "03");
                    object3.put("Columnid", "170");
                    object4.put("Channelid", "04");
                    object4.put("Columnid", "106");
                    object5.put("Channelid", "04");
                    object5.put("Columnid", "114");
                    object6.put("Channelid", "04");
                    object6.put("Columnid", "170");
                    break;
            }

            array.put(object1);
            array.put(object2);
            array.put(object3);
            array.put(object4);
            array.put(object5);
            array.put(object6);
        } else if (flag.equals(channels.get(4))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            JSONObject object3 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            object3.put("Channelid", flag);
            switch (columid) {
                case 1:
                    object1.put("Columnid", "057");
                    object2.put("Columnid", "058");
                    object3.put("Columnid", "076");
                    break;
                case 2:
                    object1.put("Columnid", "110");
                    object2.put("Columnid", "108");
                    break;
                case 3:
                    object1.put("Columnid", "063");
                    break;
                case 4:
                    object1.put("Columnid", "061");
                    break;
                case 5:
                    object1.put("Columnid", "106");
                    break;
            }

            array.put(object1);
            array.put(object2);
            array.put(object3);
        } else if (flag.equals(channels.get(5))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            JSONObject object3 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            object3.put("Channelid", flag);
            // Tab 5 fills two of the three objects, so object3 is sent with only Channelid.
            switch (columid) {
                case 1:
                    object1.put("Columnid", "057");
                    object2.put("Columnid", "058");
                    object3.put("Columnid", "076");
                    break;
                case 2:
                    object1.put("Columnid", "110");
                    break;
                case 3:
                    object1.put("Columnid", "063");
                    break;
                case 4:
                    object1.put("Columnid", "061");
                    break;

                case 5:
                    object1.put("Columnid", "106");
                    object2.put("Columnid", "114");
                    break;
            }

            array.put(object1);
            array.put(object2);
            array.put(object3);
        } else if (flag.equals(channels.get(6))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            JSONObject object3 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            object3.put("Channelid", flag);
            switch (columid) {
                case 1:
                    object1.put("Columnid", "057");
                    object2.put("Columnid", "058");
                    break;
                case 2:
                    object1.put("Columnid", "108");
                    break;
                case 3:
                    object1.put("Columnid", "063");
                    break;
                case 4:
                    object1.put("Columnid", "061");
                    break;
                case 5:
                    object1.put("Columnid", "106");
                    object2.put("Columnid", "114");
                    object3.put("Columnid", "266");
                    break;
            }

            array.put(object1);
            array.put(object2);
            array.put(object3);
        } else if (flag.equals(channels.get(7))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            JSONObject object3 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            object3.put("Channelid", flag);
            // Same layout as the previous branch, except that tab 3 uses column 162 instead of
            // 063.
            switch (columid) {
                case 1:
                    object1.put("Columnid", "057");
                    object2.put("Columnid", "058");
                    break;
                case 2:
                    object1.put("Columnid", "108");
                    break;
                case 3:
                    object1.put("Columnid", "162");
                    break;
                case 4:
                    object1.put("Columnid", "061");
                    break;
                case 5:
                    object1.put("Columnid", "106");
                    object2.put("Columnid", "114");
                    object3.put("Columnid", "266");
                    break;
            }

            array.put(object1);
            array.put(object2);
            array.put(object3);
        } else if (flag.equals(channels.get(8))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            // This channel has only two tabs beyond 聚焦 (COLUMN_SN), so cases 1 and 2 cover it.
            switch (columid) {
                case 1:
                    object1.put("Columnid", "057");
                    object2.put("Columnid", "059");
                    break;
                case 2:
                    object1.put("Columnid", "106");
                    break;
            }
            array.put(object1);
            array.put(object2);
        } else if (flag.equals(channels.get(9))) {
            //初始化JSONObject
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            JSONObject object3 = new JSONObject();
            JSONObject object4 = new JSONObject();
            JSONObject object5 = new JSONObject();
            JSONObject object6 = new JSONObject();
            JSONObject object7 = new JSONObject();
            JSONObject object8 = new JSONObject();
            JSONObject object9 = new JSONObject();
            JSONObject object10 = new JSONObject();
            JSONObject object11 = new JSONObject();
            object1.put("Channelid", flag);
            object2.put("Channelid", flag);
            object3.put("Channelid", flag);
            object3.put("Channelid", flag);
            object4.put("Channelid", flag);
            object5.put("Channelid", flag);
            object6.put("Channelid", flag);
            object7.put("Channelid", flag);
            object8.put("Channelid", flag);
            object9.put("Channelid", flag);
            object10.put("Channelid", flag);
            object11.put("Channelid", flag);
            // Tab 4 fills four objects and tab 2 fills five; objects 6 to 11 are used only by tab
            // 3.
            switch (columid) {
                case 1:
                    object1.put("Columnid", "044");
                    object2.put("Columnid", "184");
                    break;
                case 2:
                    object1.put("Columnid", "011");
                    object2.put("Columnid", "013");
                    object3.put("Columnid", "012");
                    object4.put("Columnid", "041");
                    object5.put("Columnid", "014");
                    break;
                case 3:
                    object1.put("Columnid", "016");
                    object2.put("Columnid", "017");
                    object3.put("Columnid", "018");
                    object4.put("Columnid", "031");
                    object5.put("Columnid", "019");
                    object6.put("Columnid", "020");
                    object7.put("Columnid", "021");
                    object8.put("Columnid", "022");
                    object9.put("Columnid", "023");
                    object10.put("Columnid", "024");
                    object11.put("Columnid", "026");
                    break;
                case 4:
                    object1.put("Columnid", "028");
                    object2.put("Columnid", "029");
                    object3.put("Columnid", "033");
                    object4.put("Columnid", "034");

                    break;
                case 5:
                    object1.put("Columnid", "030");
                    break;
                case 6:
                    object1.put("Columnid", "053");
                    break;
            }

            array.put(object1);
            array.put(object2);
            array.put(object3);
            array.put(object4);
            array.put(object5);
            array.put(object6);
            array.put(object7);
            array.put(object8);
            array.put(object9);
            array.put(object10);
            array.put(object11);
        }
        // The array length equals the number of objects the matched branch created (2, 3, 6 or
        // 11), whatever the columid. It is 0 when flag matches no channel.
        return array;
    }


    /**
     * 聚焦
     *
     * @param channelIds
     * @param page
     */
    private void getHotNews(String[] channelIds, int page) throws JSONException {
        // Passing null data selects the hot-view branch of getData(String[], JSONArray, int).
        getData(channelIds, null, page);
    }

    /**
     * 除聚焦之外的行情咨询数据列表
     *
     * @param data
     */
    private void getNews(JSONArray data, int page) throws JSONException {
        // Null channel ids make getData skip to the news-list branch.
        getData(null, data, page);
    }

    /**
     * ChannelIds is checked first, so when both arguments are given the hot-view request is used
     * and data is ignored.
     */
    private void getData(final String[] ChannelIds, final JSONArray data, final int page) throws JSONException {
        DataApi dataApi = null;
        if (ChannelIds != null) {//聚焦
            dataApi = new DataApi() {
                @Override
                public Observable getObservable(Retrofit retrofit) {
                    return retrofit.create(GZJ_DataApi.class).getHotViewList(App.getAppComponent().getParamsHelper()
                            .createGetHotViewList(ChannelIds, page));
                }
            };
        } else if (data != null) {//除聚焦之外的行情咨询数据列表
            dataApi = new DataApi() {
                @Override
                public Observable getObservable(Retrofit retrofit) {
                    // The column filter array and the page are encoded by the params helper's
                    // createHangQing.
                    return retrofit.create(GZJ_DataApi.class).GetNewsList(App.getAppComponent().getParamsHelper()
                            .createHangQing(data, "", page));
                }
            };
        }

        dataApi.setBaseUrl(ProjectConfig.GZJBASEURL);
        OnNextBaseAdapter onNextListener = new OnNextBaseAdapter<NewsResults>() {
            @Override
            public void onNext(NewsResults data) {
                // As with the purchase check, only success == 1 reaches showNews.
                if (data.getSuccess() == 1) {
                    mView.showNews(data);
                } else {
                    mView.showErrorMsg(data.getMessage());
                }
            }
        };

        // Unlike getIsNewsHasPurchased, this method lets a JSONException from doHttpApiFragment
        // propagate; getData(String, int, int) catches it.
        HttpManager httpManager = new HttpManager(onNextListener, (RxFragment) mView);
        httpManager.doHttpApiFragment(dataApi);

    }
}
