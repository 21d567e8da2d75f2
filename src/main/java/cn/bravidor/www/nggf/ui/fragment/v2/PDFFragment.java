/*
 * Opens a PDF whose address comes from the "pdfurl" argument and downloads it first when needed.
 * showPdf derives a file name from the last URL segment. If that file is already in the public
 * Downloads folder, displayFile opens it at once; otherwise storage permissions are requested and
 * startDownload enqueues a DownloadManager request to that same path. A content observer on the
 * downloads provider calls queryDownloadStatus on each change, which opens the file on success or
 * reports the failure, once only because of down. onDestroyView stops the reader and unregisters
 * the observer.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.RxUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import rx.functions.Action1;

public class PDFFragment extends BaseFragment implements TbsReaderView.ReaderCallback {
    private static final String TAG = "PDFFragment";
    public static final String BUNDLE_PDFURL = "pdfurl";
    @BindView(R.id.fl_pdf)
    FrameLayout flPdf;

    /**
     * Added to flPdf and used only through preOpen, which checks that the file's extension can be
     * opened.
     */
    private TbsReaderView mTbsReaderView;
    /**
     * showPdf reads this when the view is created; the "pdfurl" argument replaces it.
     */
    public String pdfUrl = ProjectConfig.server("http://docs.example/data/v1.5/log/123.pdf");
    private DownloadManager mDownloadManager;
    private DownloadObserver mDownloadObserver;
    /**
     * Id returned by enqueue. queryDownloadStatus filters on it, so other downloads that trigger
     * the observer are ignored.
     */
    private long mRequestId;
    /**
     * Set by showPdf and used by the local check, the download destination and displayFile, so all
     * three point at one file.
     */
    private String mFileName;
    /**
     * Set on the first successful or failed status, so repeated change notifications handle the
     * result and dismiss the dialog only once.
     */
    boolean down=false;

    /**
     * Unlike the news fragments, each call creates a fresh instance.
     */
    public static PDFFragment newInstance(Bundle bundle){
        PDFFragment pdfFragment=new PDFFragment();
        pdfFragment.setArguments(bundle);
        return pdfFragment;
    }
    /**
     * fragment生命周期方法
     * @param inflater 布局填充器
     * @param container fragment显示的父容器
     * @param savedInstanceState  保存的数据集合
     * @return View 相当于布局文件
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pdf, null);
        this.unbinder = ButterKnife.bind(this, inflate);
        _init();
        return inflate;
    }

    private void _init() {
        // The argument wins; the field's initial value is used only when the bundle has no
        // "pdfurl" entry. getArguments must be non-null here.
        pdfUrl = getArguments().getString(BUNDLE_PDFURL, pdfUrl);
        mTbsReaderView = new TbsReaderView(getContext(), this);
        flPdf.addView(mTbsReaderView, 0);
        _initData();
    }
    @Override
    public void _initData() {
        // Skips the work when the fragment is not attached, since showPdf needs resources and the
        // host activity.
        if (isAdded())
        {
            showPdf();
        }
    }
    //确保文件名以.pdf结尾，本地已有则直接显示，否则申请权限后下载
    private void showPdf() {
        mFileName = parseName(pdfUrl);//获取文件名
        // A name that contains ".pdf" anywhere is kept as is; otherwise the suffix is added, so
        // "report" becomes "report.pdf".
        if (!mFileName.contains(".pdf")) {
            mFileName += ".pdf";
        }
        if (isLocalExist())//判断本地文件是否存在
        {
            displayFile();
        }
        else {
            // The callback gets true only when both permissions are granted; a refusal shows a
            // toast and nothing is downloaded.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                LogUtil.e(TAG, "用户已经授权了");
                                startDownload();
                            } else {
                                LogUtil.e(TAG, "用户拒绝，并且选择不再提示");
                                ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(),getResources().getString(R.string.toast_denied2) , 0);
                            }
                        }
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    private boolean isLocalExist() {
        File file = getLocalFile();
        return file.exists();
    }
    //文件存储到下载目录
    private File getLocalFile() {
        // Environment.DIRECTORY_DOWNLOADS is "Download", so this is the path that displayFile
        // builds from the storage root and that the download request writes to.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName);
    }
    //显示PDF文件
    private void displayFile() {
        boolean result;
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", Environment.getExternalStorageDirectory().getPath()+"/Download/"+mFileName);//文件地址
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());//文件存放地址
        // parseFormat gives "pdf" for a name ending in ".pdf"; only a true result launches the
        // viewer.
        result = mTbsReaderView.preOpen(parseFormat(mFileName), false);//当前传入的是pdf文件
        if (result) {
            Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/Download/"+mFileName);
            Intent intent = new Intent();
            intent.setClass(getActivity(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // The viewer gets the file path as its data URI. Because the literal comparison is
            // false, the host activity is then always finished.
            startActivity(intent);
            if (!"phone".equals("pad"))
            {
                getActivity().finish();
            }
        }
    }
    //获取文件扩展名
    private String parseFormat(String fileName) {
        // Returns the text after the last dot, so "a.b.pdf" gives "pdf". A name without a dot is
        // returned whole, since lastIndexOf gives -1.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }
    //获取文件名称
    private String parseName(String url) {
        String fileName = null;
        try {
            // For "x/y/report.pdf" this yields "report.pdf"; a URL with no slash is kept whole. An
            // empty result, as for a URL ending in "/", falls back to the current time in
            // milliseconds. A null url still throws after the finally block runs.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    /**
     * 利用download下载文件
     */
    private void startDownload() {
        pd.setTitle(getResources().getString(R.string.ps_pdf_downing));
        pd.show();

        // The Handler is bound to the calling thread's looper, so onChange runs there. The
        // observer is registered before enqueue so that the new download's status changes are not
        // missed. notifyForDescendants covers every row under the downloads URI.
        mDownloadObserver = new DownloadObserver(new Handler());
        getContext().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownloadObserver);
        mDownloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);//获取管理器
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));//创建下载请求
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);//储存到公共下载目录
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);//不显示系统默认下载通知栏
        request.allowScanningByMediaScanner();//允许媒体扫描
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        mRequestId = mDownloadManager.enqueue(request);
    }

    /**
     * 内容观察者获取下载状态
     */
    private class DownloadObserver extends ContentObserver {

        private DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            //查询下载状态
            queryDownloadStatus();
        }
    }

    /**
     * Runs on every change notification. Only STATUS_SUCCESSFUL for mRequestId opens the file;
     * STATUS_FAILED dismisses the dialog with a toast; other states are only logged. Exceptions
     * are swallowed, and the cursor is always closed.
     */
    private void queryDownloadStatus() {
        Cursor cursor = null;
        try {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(mRequestId);
            cursor = mDownloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                // Sizes are read as int. The log line joins bytes so far, total bytes and status
                // with spaces.
                int completeSize = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalSize = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));//当前下载状态
                String downloadUpdate = completeSize + " " + totalSize + " " + status;
                LogUtil.i("downloadUpdate: ", downloadUpdate);

                if (DownloadManager.STATUS_SUCCESSFUL == status) {
                    if (!down) {
                        LogUtil.i("downloadUpdate: ", "下载成功");
                        down = true;
                        displayFile();
                        pd.dismiss();
                    }
                } else if (DownloadManager.STATUS_FAILED == status) {
                    if (!down) {
                        LogUtil.i("downloadUpdate: ", "下载失败");
                        down = true;
                        pd.dismiss();
                        ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), "下载失败", 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: pdf" );
        mTbsReaderView.onStop();
        // The observer is non-null only if startDownload ran, so a fragment that found the file
        // locally skips unregistering.
        if (mDownloadObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mDownloadObserver);
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
