/*
 * Lets the user pick a market channel, then a variety and an area, and opens the matching price
 * list screen. Requests go through the injected HangQingPresenter, which answers through
 * showPinZhong, showArea and showCities. Varieties are loaded first, areas are requested next, and
 * only when the areas arrive is the combined list handed to the adapter. Picking a channel in the
 * header menu starts that chain again. A chosen variety and area either open the list at once or
 * first fetch cities and show a dialog to pick one.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.contact.HangQingContact;
import cn.bravidor.www.nggf.model.bean.AreaResults;
import cn.bravidor.www.nggf.model.bean.CityInfoResults;
import cn.bravidor.www.nggf.model.bean.VarietyResults;
import cn.bravidor.www.nggf.presenter.fragment.HangQingPresenter;
import cn.bravidor.www.nggf.ui.adapter.v2.HangQingChooseAdapter;
import cn.bravidor.www.nggf.ui.fragment.dialog.CityChooseDialog;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.MyDecoration;
import cn.bravidor.www.nggf.view.MyRecycleView;
import cn.bravidor.www.nggf.view.menu.MenuBean;
import cn.bravidor.www.nggf.view.menu.MenuPagerAdapter;
import cn.bravidor.www.nggf.view.menu.MenuView;
import cn.bravidor.www.nggf.view.menu.MenuViewPager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HangQingChooseFragment extends RxBaseFragment<HangQingPresenter> implements HangQingContact.View {

    /**
     * The instance most recently made by newInstance; each call replaces it.
     */
    private static HangQingChooseFragment fragment;

    private static final String TAG = "HangQingChooseFragment";

    /**
     * Argument key for the channel id, read only in the first branch of _initData.
     */
    public static final String BUNDLE_CHANNELID = "channelId";

    private HangQingChooseAdapter adapter;

    @BindView(R.id.recyclerView)
    MyRecycleView mRecyclerView;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.back)
    ImageView back_btn;

    private String channelId;

    /**
     * Passed unchanged as the last argument of every variety and area request.
     */
    private String unCustom = "2";

    /**
     * Rows for the adapter, alternating title strings and lists. After showPinZhong and showArea
     * it holds the variety title, the varieties, the area title and the areas.
     */
    private List allDatas;

    /**
     * Set from the chosen variety and area, then copied into the bundle built by showHangQingList.
     */
    private String varietyId;
    private String varietyName;
    private String areaName;
    private Bundle data;

    public static HangQingChooseFragment newInstance(Bundle data) {
        fragment = new HangQingChooseFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        _init();
        return view;
    }


    private void _init() {
        // Injection must come before attachView, because injection is what sets mPresenter.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
        // The views and adapter are set up before _initData sends the first request, so presenter
        // replies find them ready.
        _initTitle();
        _initRv();
        _initHeader();
        _initData();
    }

    private void _initTitle() {
        //TODO:平板
        if (!"phone".equals("pad")){
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_market));
        }
    }


    private void _initRv() {
        adapter = new HangQingChooseAdapter(getContext());
        adapter.setVarietyAndAreaCallBack(new HangQingChooseAdapter.VarietyAndAreaCallBack() {
            @Override
            public void callBack(VarietyResults.PinZhongsBean pinzhong, AreaResults.AreaInfosBean area, String cityId, String isSecond) {
                // A variety without an area and an area without a variety each show a different
                // toast. When both are set, both are read.
                if (pinzhong != null & area == null) {
                    ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.toast_choose_1), Toast.LENGTH_SHORT);
                } else if (area != null & pinzhong == null) {
                    ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.toast_choose_2), Toast.LENGTH_SHORT);
                } else if (pinzhong != null && area != null) {
                    varietyId = pinzhong.getId();
                    varietyName = pinzhong.getName();
                    areaName = area.getName();
                    // Any value other than null or "0" means a city must be chosen first: "1" asks
                    // the presenter for cities. Null or "0" opens the list right away with the
                    // city id, or with "" when the id is null.
                    if (isSecond != null && !isSecond.equals("0")) {
                        mPresenter.getCities(channelId, varietyId,areaName);
                    } else {
                        String aId = cityId == null ? "" : cityId;
                        showHangQingList(areaName, aId);

                    }
                }
            }
        });
        //适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new MyDecoration(getActivity(), LinearLayoutManager.HORIZONTAL));
        //刷新的样式
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // With pull-refresh and load-more off, the list changes only through presenter replies.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reloads varieties for the current channel whenever a refresh is triggered.
                mPresenter.getPinZhongs(channelId, unCustom);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void _initData() {
        //TODO:平板
        if ("phone".equals("pad")) {
            data = getArguments();
            channelId = data.getString(BUNDLE_CHANNELID);
        } else {
            channelId = Constants.MARKET_ID[0];
        }

        // Created before the first request so that showPinZhong has a list to fill.
        allDatas = new ArrayList();
        mPresenter.getPinZhongs(channelId, unCustom);
    }

    private void _initHeader() {
        //TODO:平板
        if (!"phone".equals("pad")){
            // The back button is hidden, and the channel menu is added as the list's header.
            back_btn.setVisibility(View.GONE);//隐藏返回按钮
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_layout, null, false);
            mRecyclerView.addHeaderView(view);
            _initMenuView(view);
        }
    }

    private void _initMenuView(View view) {
        MenuViewPager pager = ((MenuViewPager) view.findViewById(R.id.menuview));
        List<MenuBean> data = new ArrayList<>();
        // Makes one menu item per channel name, using the picture at the same index and the index
        // as its position. The click handler maps that position back into MARKET_ID, so the three
        // arrays must line up by index.
        for (int i = 0; i < Constants.HQ_CHANNEL.length; i++) {
            data.add(new MenuBean(Constants.HQ_CHANNEL[i], Constants.MARKET_PIC_ID[i], i));
        }
        MenuView menuView = new MenuView(getContext());
        menuView.isNeedChangeBg(true);
        menuView.setOnMenuItemClickListenser(new MenuView.OnMenuItemClickListenser() {
            @Override
            public void onMenuClick(MenuBean bean) {
                // Switching channel reloads the varieties, which rebuilds the whole list.
                channelId = Constants.MARKET_ID[bean.getPoistion()];
                mPresenter.getPinZhongs(channelId, unCustom);
            }
        });
        List<View> allViews = menuView.getViews(data, 5, 2, pager);
        MenuPagerAdapter menuAdapter = new MenuPagerAdapter(getContext(), allViews);
        pager.setAdapter(menuAdapter);
    }

    @Override
    public void showPinZhong(List<VarietyResults.PinZhongsBean> list) {
        // Clearing here starts the rows over, so showArea must follow before the adapter receives
        // anything.
        allDatas.clear();
        allDatas.add(getResources().getString(R.string.choose_variety));
        allDatas.add(list);
        // For channels 3, 7, 8 and 9, areas are fetched for the first variety; an empty list
        // gets an empty area section.
        if (channelId.equals("3") || channelId.equals("7") || channelId.equals("8") || channelId.equals("9")) {
            if (list.isEmpty()) {
                showArea(new ArrayList<AreaResults.AreaInfosBean>());
            } else {
                mPresenter.getAreaCity(channelId, list.get(0).getId(), unCustom);
            }
        } else {
            mPresenter.getArea(channelId, unCustom);
        }
    }

    @Override
    public void showArea(List<AreaResults.AreaInfosBean> list) {
        // Appends the area title and list after the variety rows, then hands all four entries to
        // the adapter.
        allDatas.add(getResources().getString(R.string.choose_city));
        allDatas.add(list);
        adapter.setDatas(allDatas);
    }

    @Override
    public void showCities(CityInfoResults.CityInfosBean data) {
        showCityChooseDialog(data);
    }

    /**
     * The dialog receives the city data as its argument. Its callback closes the dialog and opens
     * the list for the chosen city.
     */
    private void showCityChooseDialog(CityInfoResults.CityInfosBean data) {
        CityChooseDialog dialog = new CityChooseDialog();
        dialog.setonClickListener(new CityChooseDialog.onClickListener() {
            @Override
            public void onClick(String areaName, String cityId) {
                dialog.getDialog().dismiss();
                showHangQingList(areaName, cityId);
            }
        });
        Bundle d = new Bundle();
        d.putSerializable("data", data);
        dialog.setArguments(d);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * The second parameter is stored under "isImport"; every caller here passes a city id in that
     * slot.
     */
    private void showHangQingList(String cityName, String isImport) {
        Bundle data = new Bundle();
        data.putString("channelId", channelId);
        data.putString("varietyId", varietyId);
        data.putString("varietyName", varietyName);
        data.putString("cityName", cityName);
        data.putString("isImport", isImport);
        HangQingListFragment mFragmet = HangQingListFragment.newInstance(data);
        //TODO：平板
        if (mFragmet.isAdded()) {
            showFragment(mFragmet);
            mFragmet._initData();
        } else {
            startFragment(R.id.fl_data_content, mFragmet, true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        // The layout this screen is built from; it must contain every view bound by
        // HangQingChooseFragment_ViewBinding.
        return R.layout.fragment_hangqing_choose;
    }
}
