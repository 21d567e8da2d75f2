/*
 * Shows the privacy policy page in a WebView with JavaScript enabled, under the privacy title
 * text. _init sets the client before loading, so the first navigation already goes through
 * MyWebViewClient. The address passes through ProjectConfig.server before it is loaded.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.SimpleActivity;

public class PrivacyHtmlActivity  extends SimpleActivity {
    @BindView(R.id.wv_simple)
    WebView wvSimple;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    private static final String TAG = "PrivacyHtmlActivity";

    public static final String HTML_TYPE = "htmlType";
    public static final int HTML_TYPE_ERROR = 1;
    public static final int HTML_TYPE_PRIVACY = 2;


    private static final int FILE_CHOOSER_RESULT_CODE = 10000;


    @Override
    protected int getLayoutId() {
        return R.layout.privacyhtml;

    }

    @Override
    protected void _init() {

        // Must come before loadUrl so that link handling applies to the first page as well.
        wvSimple.setWebViewClient(new MyWebViewClient());

        //获得webview的设置实例
        WebSettings settings = wvSimple.getSettings();
        settings.setJavaScriptEnabled(true);

        tvTitle.setText(getResources().getString( R.string.opt_privacy));
        wvSimple.loadUrl(ProjectConfig.server("https://www.appvendor.example/secret/privacy_policy_new" +
                ".html?mc_type=2"));
    }


    /**
     * Keeps link navigation inside this WebView instead of handing it to another app.
     */
    public class MyWebViewClient extends WebViewClient {

        /**
         * On API 21 and above, every requested URL is loaded into the same WebView and true is
         * returned, so the system does not handle the navigation itself.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        /**
         * Page start and finish only defer to the default WebViewClient behavior.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


}
