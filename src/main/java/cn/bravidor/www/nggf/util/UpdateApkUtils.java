/*
 * Checks the installed app version against the latest version reported by the server and, when the
 * server's is newer, takes the user through downloading and installing the new APK. The flow is:
 * version compare, confirm dialog, background download with a progress dialog, install-permission
 * check back on the UI thread, and finally an ACTION_VIEW install intent. The context passed in
 * must be a BaseActivity, because later steps cast it to post work to the UI thread and to request
 * permissions. No state is kept between calls; each step passes its values to the next as
 * arguments.
 */
package cn.bravidor.www.nggf.util;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.model.bean.DetectionUpdates;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.functions.Action1;

public class UpdateApkUtils {
    /**
     * isNew only decides whether an up-to-date result is reported with a toast; an outdated result
     * always leads to the update dialog.
     */
    public static void detectionUpdate(final Context context, DetectionUpdates detectionUpdates, boolean isNew) {
        installApk(context, detectionUpdates, isNew);
    }

    private static void installApk(final Context context, DetectionUpdates detectionUpdates, boolean isNew) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info =
                    manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A true result means the installed version is at least the latest, so there is nothing to
        // download. For example, installed 1.3 against latest 1.2.9 takes this branch.
        if (panduanVersionName(info.versionName, detectionUpdates.getVersionLast())) {
            if (isNew) {
                ToastUtil.showMsg_By_String(context, context.getResources().getString(R.string.toast_new_versioin), Toast.LENGTH_SHORT);
            }
        } else {
            // The latest version string is passed on through the dialog and later names the
            // downloaded file.
            showUpdataDialog(context, detectionUpdates.getVersionUrl(), info.versionName, detectionUpdates.getVersionLast());
        }
    }

    //当前版本和最新版本的对比
    public static boolean panduanVersionName(String versionName, String version) {
        // b stays false and is returned only when some part of the current version is lower than
        // the matching part of the latest.
        boolean b = false;
        String currentVersion = versionName;
        String xin_version = version;
        // Pads each version with ".0" until it has at least three dot-separated parts, so "2"
        // becomes "2.0.0". Three passes are enough because each pass adds one part, and a version
        // that already has three or more parts is left as is.
        for (int i = 0; i < 3; i++) {
            if (currentVersion.split("\\.").length < 3) {
                currentVersion = currentVersion + ".0";
            }
            if (xin_version.split("\\.").length < 3) {
                xin_version = xin_version + ".0";
            }
        }
        String[] currentname = currentVersion.split("\\.");
        String[] xin_name = xin_version.split("\\.");
        // Parts are compared as integers from left to right over the current version's parts, and
        // the first unequal part decides. For example, current "1.2.0" against latest "1.10.0"
        // compares 1 = 1, then 2 < 10, so it returns false and an update is offered. A non-numeric
        // part throws NumberFormatException.
        for (int i = 0; i < currentname.length; i++) {
            if (Integer.parseInt(currentname[i]) < Integer.parseInt(xin_name[i])) {
                return b;
            } else if (Integer.parseInt(currentname[i]) > Integer.parseInt(xin_name[i])) {
                break;
            }
        }

        // Reached when a current part is greater or when all parts are equal, so equal versions
        // count as up to date.
        return true;
    }

    //提示对话框
    private static void showUpdataDialog(final Context context, final String apkUrl, String currentVersion, final String xin_versionName) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("版本升级");
        builder.setMessage("当前版本:" + currentVersion + ",最新版本:" + xin_versionName + "是否下载新版本");
        // Only the positive button starts the download; the negative button has no listener, so
        // cancelling just closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downLoadApk(context, apkUrl, xin_versionName);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    //下载apk
    private static void downLoadApk(final Context context, final String apkUrl, final String version) {
        // The progress dialog is created and shown on the calling thread, then handed to the
        // download thread, which sets its maximum and progress in bytes.
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        // Network and file I/O run on a new thread because Android does not allow network access
        // on the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    getFileFromServer(context, apkUrl, pd, version);
                    pd.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                    ((BaseActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showMsg_By_String(context, "下载失败", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        }.start();
    }

    private static void getInstallApkPermissions(final Context context, final File file) {
        // From API 26, installing from unknown sources needs a per-app grant, checked with
        // canRequestPackageInstalls; older versions start the install intent directly.
        if (Build.VERSION.SDK_INT >= 26) {
            RxPermissions rxPermissions = new RxPermissions((BaseActivity) context);
            // 先判断有没有权限
            if (context.getPackageManager().canRequestPackageInstalls()) {
                installApk(context, file);
            } else {
                // If the request is refused, the user is sent to the system screen for allowing
                // unknown app sources. Its result returns to the activity's onActivityResult with
                // request code 4659, and nothing here retries the install.
                rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // 同意安装未知来源app
                            installApk(context, file);
                        } else {
                            // 开启未知来源
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            ((BaseActivity) context).startActivityForResult(intent, 4659);
                        }
                    }
                });
            }
        } else {
            installApk(context, file);
        }
    }


    //从服务器中下载APK
    private static void getFileFromServer(Context context, String urlPath, ProgressDialog pd, String version) throws Exception {
        // The file name embeds the latest version, so version "2.1" gives updata_2.1.apk in the
        // external storage root. Any leftover file with that name is deleted first so the write
        // starts fresh.
        String fileName = "updata_" + version + ".apk";
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        if (file.exists()) {
            file.delete();
        }
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When storage is not mounted, nothing is downloaded and the method returns normally,
            // so the caller dismisses the progress dialog without showing an error toast.
            URL url = new URL(urlPath);
            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection();
            // Only the connect timeout (5000 ms) is set here.
            urlConnection.setConnectTimeout(5 * 1000);
            // The progress maximum is the Content-Length in bytes, which HttpURLConnection reports
            // as -1 when the server sends none.
            pd.setMax(urlConnection.getContentLength());
            InputStream is = urlConnection.getInputStream();
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // Copies the download in 1 KB chunks and updates the progress with the running
                // byte total after each chunk.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    pd.setProgress(total);
                }
            } finally {
                // Runs even when the copy throws; the exception still reaches downLoadApk, which
                // shows the failure toast.
                fos.close();
                bis.close();
                is.close();
                urlConnection.disconnect();
            }
            // 权限申请要在主线程
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getInstallApkPermissions(context, file);
                }
            });
        }
    }

    //安装apk
    private static void installApk(Context context, File file) {
        // Both branches set FLAG_ACTIVITY_NEW_TASK. On N and later the file must be shared as a
        // content URI, because passing a file URI to another app throws FileUriExposedException
        // there.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            /*7.0以上要通过FileProvider将File转化为Uri*/
            Uri contentUri = FileProvider.getUriForFile(context, App.getInstance().getApplicationName() + ".fileProvider", file);
            // The read grant lets the package installer open the content URI. The authority built
            // above must match a FileProvider declared for the app, or getUriForFile throws.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
