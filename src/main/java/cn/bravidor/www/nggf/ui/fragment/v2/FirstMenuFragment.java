/*
 * Home menu screen with a grid of first-level menu entries, a search box and a scrolling ticker of
 * hot news titles. The host activity must implement the data-exchange listener: onAttach casts it,
 * and menu taps and searches are passed to it instead of being handled here. topMenus must be set
 * through setData before the view is created, since _initRc hands it to the adapter then.
 * _init_marqueee asks the presenter for page 1 of news, and the presenter answers through
 * showNews, which feeds at most ten titles to the ticker.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.contact.HotNewContact;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.bean.xgNewsResults;
import cn.bravidor.www.nggf.presenter.fragment.HotNewsPresent;
import cn.bravidor.www.nggf.ui.Activity.v2.HotNewsActivity;
import cn.bravidor.www.nggf.ui.adapter.TopMenuAdapter;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class FirstMenuFragment extends RxBaseFragment<HotNewsPresent> implements HotNewContact.View{

    @BindView(R.id.logo_img)
    TextView logo_img;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.gv_dataType)
    RecyclerView gvDataType;
    @BindView(R.id.xg_btn)
    Button xg_btn;

    @BindView(R.id.etSearchInfo)
    EditText etSearchInfo;

    @BindView(R.id.search_lay1)
    LinearLayout search_lay1;

    /**
     * Host activity cast in onAttach; one that does not implement the interface fails there with a
     * ClassCastException.
     */
    private BaseActivity.OnDataExChangeFromFragmentListenser listenser;

    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;

    private List<TreeFirstBean> topMenus;

    /**
     * Latest instance created by newInstance.
     */
    private static FirstMenuFragment fragment;

    private int mPage = 1;
    /**
     * Latest message list received in showNews.
     */
    private List<xgNewsResults> xgNewsResults = new ArrayList<>();
    /**
     * Titles handed to the ticker.
     */
    private List<String> notices = new ArrayList<>();
    private TopMenuAdapter adapter;


    public static FirstMenuFragment newInstance(Bundle bundle) {
        fragment = new FirstMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listenser = (BaseActivity.OnDataExChangeFromFragmentListenser) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept in unbinder so the base fragment can release it.
        unbinder = ButterKnife.bind(this, view);

        _init();

        return view;
    }

    private void _init() {
        // Injection must come before attachView, because it is what sets mPresenter.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);

        logo_img.setVisibility(View.GONE);
        xg_btn.setVisibility(View.GONE);

        gvDataType.setBackground(getResources().getDrawable(R.drawable.bg_text));

        // Height 0 lets the weights decide: the header takes 0.39 and the grid 0.6 of the weighted
        // space.
        LinearLayout.LayoutParams mNewsHotLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.39f);
        header.setLayoutParams(mNewsHotLayout);
        LinearLayout.LayoutParams mRCDataTypeLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.6f);
        gvDataType.setLayoutParams(mRCDataTypeLayout);


        initData();
        _initRc();


        _initSearch();
        _init_marqueee();

        xg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HotNewsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void showHotNewsDetail(xgNewsResults xgNewsResults) {

        String msgId = xgNewsResults.getId();
        String msgType = xgNewsResults.getOptype();
        String senddate = xgNewsResults.getCreate_time();
        String sendtitle = xgNewsResults.getSendtitle();
        String jumpurl = xgNewsResults.getJumpurl();
        jumpurl = jumpurl.replace("http:", "https:");

        Bundle bundle = new Bundle();
        bundle.putString("url", jumpurl);
        bundle.putBoolean("pingjia", true);
        bundle.putString(CommentFragment.BUNDLE_NEWSTYPE, msgType);
        bundle.putString(CommentFragment.BUNDLE_NEWSID, msgId);
        bundle.putString("newsdate", senddate);
        bundle.putString("newstitle", sendtitle);
        bundle.putString("", "hot");
        NewsDetailHTMLFragment fragment = NewsDetailHTMLFragment.newInstance(bundle);

        if (!"phone".equals("pad")) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        if (fragment.isAdded()) {
            showFragment(fragment);
            fragment._initData();
        } else {
            startFragment(R.id.fl_data_content, fragment, true);
        }

    }

    //    热点新闻节目
    private void _init_marqueee() {
        // Starts from page 1; the presenter replies through showNews.
        mPage = 1;
        mPresenter.getData(mPage);
    }


    private void _initRc() {
        // Three columns, laid out top to bottom.
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        gvDataType.setLayoutManager(mStaggeredGridLayoutManager);
        // The adapter gets topMenus as it stands now, which is null if setData was not called yet.
        adapter = new TopMenuAdapter(getContext(), topMenus);
        adapter.setOnItemClickListener(new TopMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TreeFirstBean bean, int position) {
                // Menu taps are forwarded to the host with the entry and its position.
                listenser.onExChangeSecondeMenu(bean, position);
            }
        });
        gvDataType.setAdapter(adapter);
    }

    private void initData() {
        getArguments();
    }

    /**
     * Only stores the list; it is read in _initRc, so it has effect only when set before the view
     * is created.
     */
    public void setData(List<TreeFirstBean> topMenus) {
        this.topMenus = topMenus;
    }

    private void _initSearch() {

        etSearchInfo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the release of the enter key and consumes it; other keys pass
                // through. Blank or whitespace-only input shows a toast and starts no search.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    String string = etSearchInfo.getText() + "";
                    if (string.trim().length() > 0) {
                        listenser.onSearchMenu(string);
                    } else {
                        ToastUtil.showMsg_By_String(getContext(), "请输入搜索关键字", 0);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showNews(NewsResults result) {
        // A null result or list adds nothing, and the ticker restarts with the titles it already
        // had.
        if (null != result && null != result.getMessageList()) {
            xgNewsResults = result.getMessageList();
            for (int i = 0; i < result.getMessageList().size(); i++) {
                // Only the first ten titles are taken; with 25 messages indices 0 to 9 are added
                // and the rest are skipped.
                if (i <= 9) {
                    notices.add(((xgNewsResults) result.getMessageList().get(i)).getSendtitle());

                }
            }
        }
        marqueeView.startWithList(notices);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base class's onCreateView.
        return R.layout.fragment_menu_sg;
    }
}
