/*
 * Binds the views of the shared news-detail layout and creates a web view with its settings when
 * the view is created. The web view is then destroyed before the base class tears the view down.
 * newInstance reuses one static instance and replaces its arguments on every call.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.view.webview.Html5Webview;

import com.tencent.smtt.sdk.WebSettings;

public class NotifyNewsFragment extends BaseFragment {

private static final String TAG = "NotifyNewsFragment";
    public static final String BUNDLE_URL = "url";
    public static final String BUNDLE_NEWS_TITLE = "newstitle";
    public static final String BUNDLE_NEWS_DATE = "newsdate";

    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.btnFD)
    ImageView btnFD;
    @BindView(R.id.btnSX)
    ImageView btnSX;
    @BindView(R.id.ll_pinglun)
    LinearLayout llPinglun;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_date)
    TextView tvNewsDate;
    @BindView(R.id.fl_webview)
    FrameLayout flWebview;

    private Html5Webview webview;
    private WebSettings webSettings;
    /**
     * Set once by newInstance and reused afterwards.
     */
    private static NotifyNewsFragment fragment;
    public NotifyNewsFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Returns the same object on each call, carrying the latest bundle.
     */
    public static  NotifyNewsFragment newInstance(Bundle bundle)
    {
        if(fragment==null)
        {
            fragment=new NotifyNewsFragment();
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

    private void _init(){
        // Built from getContext, so the fragment must be attached when onCreateView runs.
        webview = new Html5Webview(getContext());
        System.out.println("---------webview="+webview);
        webSettings = webview.getSettings();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        // The null check, together with clearing both fields, makes a second pass here do nothing,
        // and no settings object outlives its destroyed web view.
        if (webview != null) {
            webview.destroy();
            webview = null;
            webSettings = null;
        }
        super.onDestroyView();
    }
}
