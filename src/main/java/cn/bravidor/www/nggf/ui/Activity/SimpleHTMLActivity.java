/*
 * Hosts a web page in the smtt SDK WebView, and the htmlType extra decides which page: an
 * error-report form, the privacy policy, or a caller-supplied dataUrl. _init configures the view
 * first, then _initUrl picks the URL, sets the title and records the page's host. A clicked link
 * stays in the view only if it is http(s) on that same host, and anything else goes to an external
 * ACTION_VIEW handler. File inputs on the page open an image picker, and onActivityResult hands
 * the chosen URI back through whichever upload callback is pending, then clears it.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.SimpleActivity;
import cn.bravidor.www.nggf.js.JSPicHook;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SimpleHTMLActivity extends SimpleActivity {

    /**
     * Intent extra key whose int value selects the page in _initUrl; any value other than the two
     * constants below falls to the dataUrl case.
     */
    public static final String HTML_TYPE = "htmlType";
    public static final int HTML_TYPE_ERROR = 1;
    public static final int HTML_TYPE_PRIVACY = 2;
    @BindView(R.id.wv_simple)
    WebView wvSimple;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Pending file-chooser callbacks: uploadMessage is set by the openFileChooser overloads,
     * uploadMessageAboveL by onShowFileChooser. Each is set before the picker opens and nulled
     * once it has been answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    private static final String TAG = "SimpleHTMLActivity";

    /**
     * Host of the URL loaded by _initUrl; while it is null, isPageHostUrl rejects every link.
     */
    private String pageHost;


    @Override
    protected void _init() {
        _initWebView();
        try {
            _initUrl();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void _initWebView() {
        // Exposed to page scripts under the name jsobj.
        JSPicHook jsPicHook = new JSPicHook(this, rxPermissions);

        wvSimple.addJavascriptInterface(jsPicHook, "jsobj");

        WebSettings webSettings = wvSimple.getSettings();

        wvSimple.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isPageHostUrl(url)) {
                    view.loadUrl(url);
                } else {
                    openExternally(url);
                }
                // Returning true tells the view the click has been handled here, so the view never
                // loads the link on its own.
                return true;
            }

        });
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        wvSimple.setWebChromeClient(new WebChromeClient() {
            // The three openFileChooser overloads differ only in their arguments; each stores the
            // single-URI callback and opens the same picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                // True promises the callback will be answered; onActivityResultAboveL does so
                // later, passing null when the user cancels.
                return true;
            }
        });
    }

    private boolean isPageHostUrl(String url) {
        if (url == null || pageHost == null) return false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) return false;
        return pageHost.equalsIgnoreCase(uri.getHost());
    }

    private void openExternally(String url) {
        if (url == null) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调起本地相册，选择图片
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    private void _initUrl() throws PackageManager.NameNotFoundException {
        String url = null;
        // The value is 0 when the extra is absent, which selects the default branch.
        int intExtra = getIntent().getIntExtra(HTML_TYPE, 0);
        int mode = 3;

        switch (intExtra) {
            case HTML_TYPE_ERROR:
                tvTitle.setText(getResources().getString(R.string.menu_error));
                int wherefrom = 10;
                if ("phone".equals("pad")) {
                    mode = 2;
                    wherefrom = 11;
                }
                // Builds the error-submit address from the URL passed through
                // ProjectConfig.server, adding the GUID, IMEI, OS version, app versionName and
                // mode. getPackageInfo on this app's own package name is the call that can throw
                // NameNotFoundException, which _init catches.
                url = ProjectConfig.server("https://dc.portal.example/v1.5/system.php")
                        + "?view=ErrorSubmit&GUID=" + App.mGUID + "&SignCS=" + App.mDevice.getImei()
                        + "&wherefrom=" + wherefrom + "&OS=Android " + App.mDevice.getSystemVersion()
                        + "&mc_type=2&Version=" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName
                        + "&mode=" + mode;
                break;
            case HTML_TYPE_PRIVACY:
                tvTitle.setText(getResources().getString(R.string.opt_privacy));
                url = ProjectConfig.server("https://www.portal.example/secret/privacy_policy_new.html?mc_type=2");
                break;

            default:
                tvTitle.setText(getResources().getString(R.string.title_data_detail));
                getIntent().getExtras();
                if (!"phone".equals("pad")) {
                    mode = 2;
                }
                // Appends &mode= directly to the caller's dataUrl, so that URL must already carry
                // a query string.
                url = getIntent().getStringExtra("dataUrl") + "&mode=" + mode;
                break;
        }
        Log.e(TAG, "_initUrl: " + url);
        // Must be set before loadUrl so the host check is ready for the first link the page
        // follows.
        pageHost = Uri.parse(url).getHost();
        wvSimple.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null when the picker was cancelled or returned no intent; this value is used only on
            // the single-URI path.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // If both callbacks are pending, the array callback wins; each path clears its own
            // callback after answering, so a later result cannot reach it.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null on a cancel or a missing intent; a null array tells the page that no file was
        // chosen.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_webview;
    }

    @Override
    public void doBack(View view) {
        finish();
    }

}
