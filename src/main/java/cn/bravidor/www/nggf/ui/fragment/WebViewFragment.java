/*
 * Hosts one WebView that loads the page address passed in the fragment arguments, and adds
 * voice-recording upload on top of it. The view is bound first, then the header is shown only
 * inside HomeActivityPhone, and the WebView is built with JavaScript, file access and zoom before
 * the URL is loaded. File pickers opened by web pages go to a system content chooser, and
 * onActivityResult answers whichever of the two pending callbacks is set. A finished recording is
 * posted as a multipart form with OkHttp. The reply is handed to a Handler that shows a toast and
 * refetches the recording list, and that list decides whether the record and detail buttons
 * appear.
 */
package cn.bravidor.www.nggf.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.manager.AudioRecordButton;
import cn.bravidor.www.nggf.model.api.DcsystemApi;
import cn.bravidor.www.nggf.model.bean.RecorderResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.util.DownloadCompleteReceiver;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.RxUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.RecorderView;
import cn.bravidor.www.nggf.view.webview.Html5Webview;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class WebViewFragment extends BaseFragment {

    @BindView(R.id.em_tv_btn)
    AudioRecordButton emTvBtn;
    @BindView(R.id.btn_recorde_detail)
    TextView btnRecordeDetail;
    @BindView(R.id.fl_data)
    FrameLayout flData;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Argument key for the page address read by loadUrl.
     */
    public static final String BUNDEL_URL = "url";
    /**
     * Argument key whose value is sent as the recording type in the upload form and the
     * record-info query, and is passed to RecorderView.
     */
    public static final String BUNDEL_TYPE = "type";
    /**
     * Argument key checked in getRecorderInfo; the recording controls can appear only when its
     * value is "ThisDateDb".
     */
    public static final String BUNDEL_SATT = "satt";
    @BindView(R.id.header)
    RelativeLayout header;
    /**
     * 录音pop
     */
    RecorderView popwindow;
    /**
     * Created in _initWebView, placed into flData, and destroyed in onDetach.
     */
    private WebView dataWebView;
    private Html5Webview dataWebView1;
    private Html5Webview ngWebView;
    /**
     * Request code shared by openImageChooserActivity and onActivityResult to recognise the
     * chooser's reply.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Set by the openFileChooser overloads and cleared after one value is delivered, so each
     * callback is answered once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser; when set, it takes precedence over uploadMessage in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ZoomButtonsController mZoomButtonsController;//获取控制按钮区对象
    String TAG = "WebViewFragment";

    /**
     * Overwritten by each newInstance call, so it refers to the most recently created instance.
     */
    private static WebViewFragment fragment;
    /**
     * Replaced by showDialog before each upload and dismissed when the upload fails or when
     * toastHandler runs.
     */
    ProgressDialog pd;
    //录音列表
    private List<RecorderResults.Recoder> datas;

    /**
     * Written by the permission request's onNext and read in its completion action, which decides
     * whether to attach the recording listener.
     */
    boolean granted;

    public WebViewFragment() {
        // Required empty public constructor
    }

    public static WebViewFragment newInstance(Bundle data) {
        fragment = new WebViewFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_webview_layout,null);
        // Binding must come before init, because init uses header, flData and the other bound
        // views.
        ButterKnife.bind(this,root);
        init();
        return root;
    }

    @Override
    public void _initData() {

        loadUrl();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down and resets the host activity to portrait.
        screenOrientation();

    }

    private void init() {

        // Only HomeActivityPhone shows the header; its title comes from the "par_name" argument
        // and the search icon stays hidden.
        if (getActivity() instanceof HomeActivityPhone) {
            header.setVisibility(View.VISIBLE);
            iv_search.setVisibility(View.GONE);
            tv_title.setText(getArguments().getString("par_name"));
        } else {
            header.setVisibility(View.GONE);
        }


        // dataWebView is created here, so this call must come before loadUrl.
        _initWebView();
        loadUrl();

    }

    public void loadUrl() {
        String url = getArguments().getString(BUNDEL_URL);
        dataWebView.loadUrl(url);

    }


    private void _initPermission() {
        // Checks RECORD_AUDIO through PackageManager without prompting; if it is held, the finish
        // listener is attached only when none is set yet, so repeated calls do not replace it.
        int permission = getActivity().getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO,getActivity().getPackageName());
        if (permission == PackageManager.PERMISSION_GRANTED) {
            if (emTvBtn.getAudioFinishRecorderListener() == null)
                setAudioFinishRecorderListener();
            return;
        } else {
            // The button stays marked as lacking permission until the request completes; errors
            // are ignored, which leaves it that way.
            emTvBtn.setHasRecordPromission(false);
            rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            granted = aBoolean;
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }

                    }, new Action0() {
                        @Override
                        public void call() {
                            if (granted) {
                                setAudioFinishRecorderListener();
                            } else {
                                ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_denied2),Toast.LENGTH_SHORT);
                            }
                        }
                    });
        }

    }

    private void setAudioFinishRecorderListener() {
        // Enables recording first; the listener then passes the file path and duration on to
        // showUploadRecorderDialog.
        emTvBtn.setHasRecordPromission(true);
        emTvBtn.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                showUploadRecorderDialog(filePath,seconds);

            }

        });
    }

    private void _initWebView() {

        dataWebView = new WebView(getActivity());
        dataWebView.getSettings().setJavaScriptEnabled(true);
        dataWebView.getSettings().setUseWideViewPort(true);
        dataWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

        // Every load goes to the network instead of the cache.
        dataWebView.getSettings().setCacheMode(dataWebView.getSettings().LOAD_NO_CACHE);
        dataWebView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        dataWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        dataWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);//允许一个文件方案的网址的Javascript可以访问来自任何原点的内容。

        dataWebView.getSettings().setSupportZoom(true);//缩放功能
        dataWebView.getSettings().setBuiltInZoomControls(true);//支持缩放

        // From API 11, pinch zoom stays on while the on-screen buttons are hidden; older versions
        // fetch the zoom controller through reflection instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            dataWebView.getSettings().setBuiltInZoomControls(true);//不显示webview缩放按钮
            dataWebView.getSettings().setDisplayZoomControls(false);
        }else {
            getControlls();
        }


        dataWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, BUNDEL_URL, message, result);
            }

            // 选择文件上传
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // Older WebView versions call these openFileChooser overloads by signature,
                // because they are not in WebChromeClient's public API; each one keeps the
                // single-Uri callback for onActivityResult.
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that filePathCallback will be called later,
                // which onActivityResultAboveL does even when the chooser is cancelled.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        dataWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("newtab:")){
                    String urlStr = url.replace("newtab:", "");
                    dataWebView.loadUrl("file:///android_asset/pdf_html.html?"+urlStr);
                    Log.d("url",urlStr);
                    return true;
                }
                return false;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Index 0 puts the WebView beneath any other children of flData.
        flData.addView(dataWebView,0);

    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback the chooser result is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null when the chooser was cancelled or returned no intent; used only for the
            // single-Uri path.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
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
        // results stays null on cancel or when there is no data, and null is still delivered so
        // the page's file input is released for the next pick.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Clip data holds one URI per picked item when several files are chosen.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces the clip list. For example, a reply carrying
                // both a data URI and two clip items yields only the single data URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    /**
     * 录音详情
     */
    @OnClick(R.id.btn_recorde_detail)
    public void rcorderDetail(final View v) {
        // Passing true makes the fetched list open the detail popup when it is not empty.
        getRecorderInfo(true, v);
    }

    /**
     * 初始化PopupWindow中的控件
     */
    private void showRcorderDetail(View v, int canRecord) {
        // Kept in popwindow so that onBackPressed can dismiss it.
        popwindow = new RecorderView(getActivity(), datas, getArguments().getString(BUNDEL_TYPE), canRecord);
        popwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 录音结束后提示并上传录音
     */
    private void showUploadRecorderDialog(String filePath,double seconds) {
        String msg = getResources().getString(R.string.dialog_msg_recorder);
        // Only a duration of exactly 60.0 seconds shows the alternate message as a toast; the
        // upload runs in every case.
        if (seconds == 60.0) {
            msg = getResources().getString(R.string.dialog_msg_recorder_2);
            ToastUtil.showMsg_By_String(getActivity(), msg, Toast.LENGTH_SHORT);
        }
        uploadRecorde(filePath);
    }

    /**
     * 上传录音
     */
    private void uploadRecorde(final String filePath) {
        // The upload starts only after the storage permission is granted; a denial shows a toast
        // and nothing is sent.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)//动态权限
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {//允许
                        LogUtil.e(TAG, "用户已经授权了");
                        upLoad(filePath);
                    } else {//拒绝
                        LogUtil.e(TAG, "用户拒绝，并且选择不再提示");
                        ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_denied2),Toast.LENGTH_SHORT);
                    }
                }
            });
    }


    private void upLoad(String path) {
        // The progress dialog is created before the request so that both callbacks can dismiss pd.
        showDialog();
        File file = new File(path);
        // The whole file is sent as an octet-stream part named "recorder", together with the
        // device IMEI, the type argument, the GUID and fixed form values.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("recorder", file.getName(), fileBody)
                .addFormDataPart("SignCS", App.mDevice.getImei())
                .addFormDataPart("Type", getArguments().getString(BUNDEL_TYPE))
                .addFormDataPart("mode", "2")
                .addFormDataPart("operator", "1")
                .addFormDataPart("recordid", "test")
                .addFormDataPart("GUID", App.mGUID)
                .addFormDataPart("mc_type", "2")
                .build();
        Request request = new Request.Builder()
                .url(ProjectConfig.server("https://api.example/v1.5/dcsystem.php?action=uploadRecord"))
                .post(body)
                .build();

        // A new client is built for each upload, with a 10-second connect and 15-second write
        // timeout; the read timeout keeps the OkHttp default.
        OkHttpClient client = new OkHttpClient.Builder().
                connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the call on an OkHttp worker thread, so the response is sent to
        // toastHandler to reach the UI. A failure only logs the error and dismisses the dialog,
        // with no toast and no list refresh.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "uploadMultiFile() e=" + e);
                pd.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = new Message();
                String responseStr = null;
                try {
                    // The toast text is the decoded "Message" field. A JSONException falls back to
                    // the raw body, or to a fixed text if no body was read. With a null body
                    // msg.obj stays null, and the toast reads "null".
                    if (response.body() != null) {
                        responseStr = response.body().string();
                        LogUtil.e(TAG, "uploadMultiFile() response=" + responseStr);
                        JSONObject json = new JSONObject(responseStr);
                        String jsonPWS = json.getString("Message");
                        //乱码处理
                        String responseDcde = SystemUtil.decode2String(jsonPWS);
                        msg.obj = responseDcde;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (responseStr != null) {
                        msg.obj = responseStr;
                    } else {
                        msg.obj = "返回参数有误";
                    }
                }
                toastHandler.sendMessage(msg);
            }
        });
    }

    /**
     * dispatchMessage is overridden, so every message it receives dismisses pd, toasts msg.obj and
     * refreshes the list without opening the popup.
     */
    private Handler toastHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            pd.dismiss();
            ToastUtil.showMsg_By_String(getActivity(), "" + msg.obj, Toast.LENGTH_SHORT);
            getRecorderInfo(false, null);
        }

    };

    private void showDialog() {
        // A new dialog that cannot be cancelled is created for each upload and replaces the
        // earlier pd.
        pd = new ProgressDialog(getActivity());
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("录音上传中");
        pd.show();
    }

    /**
     * 获取可展示录音信息
     */
    private void getRecorderInfo(final boolean showRecorder, final View v) {
        OnNextBaseAdapter<RecorderResults> listener = new OnNextBaseAdapter<RecorderResults>() {

            @Override
            public void onNext(RecorderResults t) {
                // A null list becomes an empty one, so the size checks below and RecorderView
                // always get a list.
                datas = t.getRecoderList() == null ? new ArrayList<RecorderResults.Recoder>() : t.getRecoderList();
                if (showRecorder) {
                    if (datas.size() == 0) {
                        ToastUtil.showMsg_By_String(getActivity(), getString(R.string.recorder_error_1), Toast.LENGTH_SHORT);
                    } else {
                        showRcorderDetail(v, t.getCanRecord());
                    }
                }
                // Recording controls appear only when the "satt" argument is "ThisDateDb" and the
                // server reports canRecord == 1. The detail button then shows only when the list
                // is not empty, and every other case hides both buttons.
                if (getArguments().getString(BUNDEL_SATT).equals("ThisDateDb")) {
                    if (t.getCanRecord() == 1) {
                        emTvBtn.setVisibility(View.VISIBLE);
                        // Runs on every refresh; _initPermission attaches the listener only when
                        // none is set.
                        _initPermission();
                        if (datas.size() == 0) {
                            btnRecordeDetail.setVisibility(View.GONE);
                        } else {
                            btnRecordeDetail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        emTvBtn.setVisibility(View.GONE);
                        btnRecordeDetail.setVisibility(View.GONE);
                    }
                } else {
                    btnRecordeDetail.setVisibility(View.GONE);
                    emTvBtn.setVisibility(View.GONE);
                }

            }

        };
        DataApi api = new DataApi() {

            @Override
            public Observable getObservable(Retrofit retrofit) {
                // The query parameters are built by ParamsHelper from the type argument.
                Observable observable = retrofit.create(DcsystemApi.class)
                        .getRecordInfo(App.getAppComponent().getParamsHelper().setRecordInfo(getArguments().getString(BUNDEL_TYPE)));
                return observable;
            }
        };
        HttpManager httpManager = new HttpManager(listener, this);
        try {
            // A JSONException from this call is only printed, and the buttons keep their current
            // state.
            httpManager.doHttpApiFragment(api);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    public boolean onBackPressed() {

        // Returns true when the back press was used to close a visible recording popup, and false
        // otherwise.
        if (popwindow != null && popwindow.isShowing()) {
            popwindow.dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (ngWebView != null) {
            ngWebView.removeAllViews();
            ngWebView.destroy();
        }


        // flData is emptied before dataWebView.destroy, so the WebView is already out of the view
        // hierarchy when it is destroyed, as WebView.destroy expects.
        if (flData != null) {
            flData.removeAllViews();
        }
        if (dataWebView != null) {
            dataWebView.destroy();
        }
        Log.e(TAG, "onDetach: 销毁");
    }

    /**
     * Only reached below API 11. It calls WebView's getZoomButtonsController through reflection;
     * if the method is missing or the call fails, the error is printed and mZoomButtonsController
     * stays null.
     */
    private void getControlls() {
        try {
            //noinspection JavaReflection
            Method method = Class.forName("android.webkit.WebView")
                    .getMethod("getZoomButtonsController");
            try {
                mZoomButtonsController = (ZoomButtonsController) method.invoke(dataWebView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void screenOrientation() {
        // The condition compares two different fixed strings, so it always holds and the host
        // activity is set to portrait on every call.
        if (!"phone".equals("pad")){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Passes each download to downloadBySystem using the URL, Content-Disposition and MIME type;
     * the user agent and length are not used.
     */
    private class FileDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            downloadBySystem(url, contentDisposition, mimetype);
        }

    }

    /**
     * 使用系统DownloadManager下载文件到外部公用存储的下载目录，并注册广播监听下载完成
     *
     * @param url
     * @param contentDisposition
     * @param mimetype
     */
    private void downloadBySystem(String url, String contentDisposition, String mimetype) {
// 指定下载地址
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
// 下载中及完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Metered networks are refused and roaming is allowed; the next setting limits downloads
        // to Wi-Fi.
        request.setAllowedOverMetered(false);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
// 只允许使用WiFi下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
// 设置下载的路径
        String fileName = URLUtil.guessFileName(url, contentDisposition, "xlsx");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

// 获取DownloadManager
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(getActivity().DOWNLOAD_SERVICE);
// 将下载请求放入队列, enqueue开始下载
        long downloadId = downloadManager.enqueue(request);
        // The id is only logged; completion is handled by the receiver registered below.
        Log.d("downloadId:{}", String.valueOf(downloadId));
        // A new receiver is registered on the host activity for every download, listening for
        // ACTION_DOWNLOAD_COMPLETE.
        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver();
//设置过滤器：只要监听到后面带有aciton的广播（比如DownloadManager.ACTION_DOWNLOAD_COMPLETE，其实是一个常量字符串
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        getActivity().registerReceiver(receiver, intentFilter);
    }
}
