/*
 * Shows one news article in a web view, with the title, date and comment hint taken from the
 * fragment arguments. onCreateView binds the views and then runs _init, which creates the web
 * view, restores the saved text zoom and calls _initTitle and then _initData; all of these need
 * the bound fields. The two size buttons change the zoom in steps of 10 and save it under
 * "webfontsize", which the next _init reads back. newInstance hands out one shared instance until
 * onDetach clears it. Tapping the comment hint opens CommentFragment with the same arguments.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.bean.LoginResult;
import cn.bravidor.www.nggf.ui.Activity.v2.NewsActivity;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.webview.Html5Webview;

import com.tencent.smtt.sdk.WebSettings;

import java.io.UnsupportedEncodingException;

public class NewsDetailHTMLFragment extends BaseFragment {

    private static final String TAG = "NewsDetailHTMLFragment";
    public static final String BUNDLE_URL = "url";
    public static final String BUNDLE_NEWS_TITLE = "newstitle";
    public static final String BUNDLE_NEWS_DATE = "newsdate";
    /**
     * Argument key whose value "hot" selects the hot-news title, hides header_con and appends the
     * GUID to the URL.
     */
    public static final String New_Type="";

    @BindView(R.id.fl_webview)
    FrameLayout flWebview;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_date)
    TextView tvNewsDate;
    @BindView(R.id.btnFD)
    ImageView btnFD;
    @BindView(R.id.btnSX)
    ImageView btnSX;
    @BindView(R.id.ll_pinglun)
    LinearLayout llPinglun;
    @BindView(R.id.header_con)
    LinearLayout header_con;

    private Html5Webview webview;
    private WebSettings webSettings;
/**
 * Shared instance returned by newInstance; onDetach resets it only when the detaching fragment is
 * the one stored.
 */
private static NewsDetailHTMLFragment fragment;
    public NewsDetailHTMLFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Reuses the shared instance when one exists and replaces its arguments, so two calls return
     * the same object carrying the later bundle.
     */
    public static  NewsDetailHTMLFragment newInstance(Bundle bundle)
    {
        if(fragment==null)
        {
            fragment=new NewsDetailHTMLFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_news_detail_html, null);
        this.unbinder = ButterKnife.bind(this, inflate);
        _init();

        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

private void _init(){
    llPinglun.setVisibility(View.VISIBLE);
    header_con.setVisibility(View.VISIBLE);
    webview = new Html5Webview(getContext());
    webSettings = webview.getSettings();
    // 恢复上次保存的字体大小
    Object obj = App.getAppComponent().getPreferencesHelper().getObj("webfontsize", Integer.class);
    // With no saved value the web view keeps its default zoom; a saved value is the last one
    // written by the size buttons.
    if (obj!=null){
        webSettings.setTextZoom((int)obj);
    }
    // The code-built web view becomes child 0 of flWebview, so it is drawn beneath any other
    // children of that frame.
    flWebview.addView(webview, 0);
    _initTitle();
    _initData();
}
    private void _initTitle() {
        // Two fixed literals are compared, so pad is false and the title bar is always shown.
        boolean pad = "phone".equals("pad");
        if (!pad) {
            rlTitle.setVisibility(View.VISIBLE);

            Bundle bundle = getArguments();
            // Hot news hides the header block that _init just made visible and uses the hot-news
            // title; any other type, or a missing one, uses the regular title.
            if(bundle.getString(New_Type)!=null&&bundle.getString(New_Type).equals("hot")) {
                header_con.setVisibility(View.GONE);
                tvTitle.setText(getResources().getString(R.string.title_hot_information_detail));
            }else {
                tvTitle.setText(getResources().getString(R.string.title_information_detail));
            }

        }
    }

    @Override
    public void _initData() {

        Bundle bundle = getArguments();
        String url = bundle.getString(BUNDLE_URL);
        // Only hot news gets the GUID. A URL containing "ds_htmldownload" gets it as the first
        // query parameter and any other URL as an added one: ".../ds_htmldownload" becomes
        // ".../ds_htmldownload?GUID=g", and ".../page?id=1" becomes ".../page?id=1&GUID=g".
        boolean equals= (bundle.getString(New_Type)!=null&&bundle.getString(New_Type).equals("hot"));
        if(equals){
            if(url.indexOf("ds_htmldownload")!=-1){
                url += "?GUID=" + App.mGUID;
            }else{
                url += "&GUID=" + App.mGUID;
            }
        }
        String newstitle = bundle.getString(BUNDLE_NEWS_TITLE);
        String newsDate = bundle.getString(BUNDLE_NEWS_DATE);
        tvNewsTitle.setText(newstitle);
        tvNewsDate.setText(newsDate);
        // A decoding failure in the hint is only printed, so the page still loads.
        try {
            setPingLunInfo();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "_initData: " + url);
        webview.loadUrl(url);
    }

    private void setPingLunInfo() throws UnsupportedEncodingException {
        // Signed-out users get the hint formatted with a fixed word. Signed-in users get the
        // company name from the saved "loginInfo" object, decoded by SystemUtil.
        if (App.mGUID == null) {
            pingjia.setHint(getResources().getString(R.string.hint_pingjia, "您"));
        } else {
            LoginResult loginResult = (LoginResult) App.getAppComponent().getPreferencesHelper().getObj("loginInfo", LoginResult.class);
            pingjia.setHint(getResources().getString(R.string.hint_pingjia, SystemUtil.decode2String(loginResult.getResult().getComName())));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the instance held in the static field clears it, so detaching an older instance
        // does not drop a newer one.
        if (fragment == this) {
            fragment = null;
        }
        if (webview != null) {
            webview.destroy();
            webview.removeAllViews();
        }
    }

    @OnClick({R.id.pingjia, R.id.btnFD, R.id.btnSX})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pingjia:
                // If the comment fragment is already added, it is shown and its data is reloaded;
                // otherwise startFragment places it into fl_data_content.
                CommentFragment fragment = CommentFragment.newInstance(getArguments());
                screenOrientation();
                if (fragment.isAdded()) {
                    showFragment(fragment);
                    fragment._initData();
                } else {
                    if(getActivity() instanceof NewsActivity) {
                        boolean pad = "phone".equals("pad");
                    }
                    startFragment(R.id.fl_data_content, fragment, true);
                }
                break;
            case R.id.btnFD:
                // Zoom grows by 10 while it is at most 200, so steps from 100 reach 210, and the
                // next press shows the maximum-size toast. Each accepted step is saved.
                if(webSettings.getTextZoom()<=200) {
                    webSettings.setTextZoom(webSettings.getTextZoom() + 10);
                    App.getAppComponent().getPreferencesHelper().save(webSettings.getTextZoom(), "webfontsize");
                }else{
                    ToastUtil.showMsg_By_String(getActivity(),"字体已经最大了,不能再放大了",0);
                }
                break;

            case R.id.btnSX:
                // Zoom shrinks by 10 only while above 100, so 110 becomes 100 and a press at 100
                // shows the minimum-size toast.
                if(webSettings.getTextZoom()>100) {
                    webSettings.setTextZoom(webSettings.getTextZoom() - 10);
                    App.getAppComponent().getPreferencesHelper().save(webSettings.getTextZoom(), "webfontsize");
                }else{
                    ToastUtil.showMsg_By_String(getActivity(),"字体已经最小了,不能再缩小了",0);
                }
                break;
        }
    }
    /**
     * The literal comparison is never true, so this always locks the host activity to portrait.
     */
    private void screenOrientation() {
        if (!"phone".equals("pad")) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        screenOrientation();
    }
}
