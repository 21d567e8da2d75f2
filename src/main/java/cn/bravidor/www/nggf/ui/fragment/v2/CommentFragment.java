/*
 * Shows the comments and scores for one news item and lets the user post a new one. onCreateView
 * binds the views, then _init wires the adapter, list callbacks and rating bar, _initTitle shows
 * the title bar, and _initData reads the news id and type, sets the input hint and asks for the
 * first page. Loading and posting both go through comments into getPingJia. That method builds one
 * request whose action name picks list or post, and its response handler redraws the list, clears
 * the input after a post and toasts the server's message. currentPage is shared by the refresh
 * callbacks, the request builder and the response handler.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.api.GZJ_DataApi;
import cn.bravidor.www.nggf.model.bean.LoginResult;
import cn.bravidor.www.nggf.model.bean.PingJiaResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.adapter.v2.PingjiaAdapter;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.MyRecycleView;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.UnsupportedEncodingException;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class CommentFragment extends BaseFragment {

    /**
     * Argument keys read in _initData; FirstMenuFragment uses these same constants when it builds
     * a detail bundle.
     */
    public static final String BUNDLE_NEWSTYPE="newsType";
    public static final String BUNDLE_NEWSID="newsId";

    private static final String TAG = "PingJiaActivity";

    @BindView(R.id.no_info)
    TextView noInfo;
    @BindView(R.id.pingjiainfo)
    EditText pingjiainfo;
    @BindView(R.id.click_login)
    TextView clickLogin;
    @BindView(R.id.fabiao)
    TextView fabiao;
    @BindView(R.id.recyclerView)
    MyRecycleView recyclerView;
    @BindView(R.id.returntop)
    ImageButton returntop;
    @BindView(R.id.pingluntitle)
    TextView pingluntitle;
    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingbar;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    //list页面 RecyclerView帮助类
    private PingjiaAdapter adapter;
    /**
     * Page number sent with every request; it is reset to 1 on pull-to-refresh, and the adapter
     * data is replaced only while it is 1.
     */
    private int currentPage = 1;
    private LinearLayoutManager mLayoutManager;
    private String newsid;
    private String newstype;
    /**
     * Holds the latest instance from newInstance; onDestroy clears it only if it still points at
     * the instance being destroyed, so an older instance going away does not null a newer one.
     */
    static CommentFragment fragment;

    /**
     * The bundle must carry BUNDLE_NEWSID and BUNDLE_NEWSTYPE, because _initData reads both from
     * it.
     */
    public static CommentFragment newInstance(Bundle bundle) {
        fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the container's layout params are not applied to the root
        // view here.
        View view = inflater.inflate(R.layout.fragment_comment, null);
        // Views must be bound before _init, _initTitle and _initData touch any field.
        ButterKnife.bind(this, view);
        _init();
        _initTitle();
        // Runs after _init because the first response fills the adapter that _init creates.
        _initData();


        return view;
    }

    private void _initTitle() {
        if (!"phone".equals("pad")) {
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_information_comment));
        }
    }

    @Override
    public void _initData() {
        // Arguments must be present; getString is called on the bundle with no null check.
        Bundle bundle = getArguments();

        newsid = bundle.getString(BUNDLE_NEWSID);
        newstype = bundle.getString(BUNDLE_NEWSTYPE);

        try {
            setPingLunInfo();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // First load uses the list action with score 0 and an empty remark, with currentPage still
        // 1.
        comments("GetPingJiaNewsHangQingList", 0, "");
    }

    private void _init() {
        adapter = new PingjiaAdapter(getContext());

        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new RecyclerViewDividerItemDecoration(getActivity(), 0));
        recyclerView.setReturnTopView(returntop);

        // 设置下拉刷新和上拉加载更多两个Progress的样式，一共两种不同的样式
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);

        //禁用用上月加载更多效果
        recyclerView.setLoadingMoreEnabled(false);

        // Refresh resets to page 1 so the response replaces the adapter data; load-more advances
        // the page and sends the same list request.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                comments("GetPingJiaNewsHangQingList", 0, "");


            }

            @Override
            public void onLoadMore() {
                currentPage++;
                comments("GetPingJiaNewsHangQingList", 0, "");
            }
        });

        ratingbar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                String text = null;
                // The float rating is cast to int, so 3.5 shows the label for 3; a rating of 0
                // matches no case, text stays null and the label is cleared.
                switch ((int) rating) {
                    case 1:
                        text = "非常差";
                        break;
                    case 2:
                        text = "差";
                        break;
                    case 3:
                        text = "一般";
                        break;
                    case 4:
                        text = "推荐";
                        break;
                    case 5:
                        text = "力荐";
                        break;
                }
                pingjia.setText(text);
            }
        });
    }

    private void setPingLunInfo() throws UnsupportedEncodingException {
        // With no App.mGUID the hint gets a generic placeholder; otherwise the stored "loginInfo"
        // result must exist, and its decoded company name goes into the hint.
        if (App.mGUID == null) {
            pingjiainfo.setHint(getResources().getString(R.string.hint_pingjia, "您"));
        } else {
            LoginResult r = (LoginResult) App.getAppComponent().getPreferencesHelper().getObj("loginInfo", LoginResult.class);

            pingjiainfo.setHint(getResources().getString(R.string.hint_pingjia, SystemUtil.decode2String(r.getResult().getComName())));
        }
    }

    @OnClick(R.id.fabiao)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabiao:
                // A post needs non-blank text and a non-zero rating; each missing one shows its
                // own toast and sends nothing, and the remark sent is the untrimmed text.
                if (pingjiainfo.getText().toString().trim().length() == 0) {
                    ToastUtil.showMsg_By_ID(getContext(), R.string.toast_into, 0, Gravity.CENTER);
                } else {
                    if (ratingbar.getRating() == 0) {
                        ToastUtil.showMsg_By_ID(getContext(), R.string.toast_into2, 0, Gravity.CENTER);
                    } else {
                        comments("PingJiaNewsHangQing", ratingbar.getRating(), pingjiainfo.getText() + "");
                    }
                }
        }
    }


    /**
     * Builds and runs one request: dataApi makes the Retrofit call from action, news id, score as
     * text (4.0 becomes "4.0"), currentPage, remark and news type, and observer handles the parsed
     * result.
     */
    private void getPingJia(String action, final float Score, final String remark) throws JSONException {

        OnNextBaseAdapter observer = new OnNextBaseAdapter<PingJiaResults>() {
            @Override
            public void onNext(PingJiaResults results) {
                // Stops the refresh animation on every response, empty or not.
                recyclerView.refreshComplete();//刷新加载动画回复
                recyclerView.getScollYDistance();
                // An empty list hides the list and its heading and shows the no-info view; a
                // non-empty one is shown and replaces the adapter data only on page 1.
                if (results.pingJiaList.size() == 0) {

                    noInfo.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    pingluntitle.setVisibility(View.GONE);
                } else {

                    if (currentPage == 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        pingluntitle.setVisibility(View.VISIBLE);
                        adapter.setDatas(results.pingJiaList);
                        adapter.notifyDataSetChanged();
                        noInfo.setVisibility(View.GONE);
                    }
                }

                // Input the user has typed is cleared only after a comment has been posted.
                if ("PingJiaNewsHangQing".equals(action)) {
                    // The rating is reset as well, so the next post needs a new score.
                    pingjiainfo.setText("");
                    ratingbar.setRating(0);
                }
                // Toasts the server's message after every response, list loads included.
                ToastUtil.showMsg_By_String(getContext(), results.getMessage(), 0);
            }
        };

        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                GZJ_DataApi service = retrofit.create(GZJ_DataApi.class);
                return service.comment(App.getAppComponent().getParamsHelper().createPingJia(action, newsid, Score + "", currentPage, remark, newstype));
            }
        };

        // Both actions go to the same base URL; only the action parameter separates them.
        dataApi.setBaseUrl(ProjectConfig.GZJBASEURL);

        // The fragment is passed along with the observer so the manager can tie the call to it.
        HttpManager httpManager = new HttpManager(observer, this);

        httpManager.doHttpApiFragment(dataApi);

    }

    /**
     * Lets callers skip JSONException handling; if one is thrown it is only printed.
     */
    private void comments(String action, final float Score, final String remark) {
        try {
            getPingJia(action, Score, remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands screen orientation back to the sensor once the comment view goes away.
        if (!"phone".equals("pad")) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }
}
