/*
 * Displays remote images with Glide and saves images into an "nggf" folder in external storage,
 * either from a URL or from a byte array. A URL save has two stages: savaPic has Glide fetch the
 * original-size file on an RxJava io thread, then passes that file to savePic. savePic copies it
 * under a millisecond-timestamp name, asks the media scanner to index it and posts a success toast
 * to the main looper. savePicByByte writes the bytes itself on the caller's thread and shows its
 * toast on that same thread.
 */
package cn.bravidor.www.nggf.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.util.FileUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ImageLoader {
    /**
     * 图片加载 利用Glide
     *
     * @param context 当前Fragment or activity
     * @param url     图片地址
     * @param imgView 图片放置容器
     */
    public static void load(final Context context, String url, ImageView imgView) {
        // Disk caching is turned off, so each call fetches the image again unless Glide's memory
        // cache still holds it; the placeholder shows until the load finishes or fails.
        Glide.with(context).load(url).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_placeholder)).into(imgView);
    }

    /**
     * 保存图片到本地
     *
     * @param context 当前Fragment or activity
     * @param url     图片地址
     */
    public static void savaPic(final Context context, final String url) {
        // The URL is emitted once. subscribeOn moves the download to an io thread, and observeOn
        // keeps the copy on an io thread too, which is why savePic must post its toast through a
        // main-looper Handler.
        Observable.just(url).subscribeOn(Schedulers.io()).map(new Func1<String, File>() {
            @Override
            public File call(String s) {
                // downloadOnly with SIZE_ORIGINAL asks Glide for the unscaled source file in its
                // cache; get() blocks this io thread until that file is ready or the load fails.
                FutureTarget<File> target = Glide.with(context)
                        .load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                // On interruption or a failed load the stack trace is printed and null is returned
                // as a normal value rather than as an error, so onNext is called with null.
                try {
                    return target.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }).observeOn(Schedulers.io()).subscribe(new Subscriber<File>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions raised inside the pipeline end here and are only printed; the user
                // sees no message.
                e.printStackTrace();
            }

            @Override
            public void onNext(File file) {
                try {
                    // An IOException from copying is only printed, and no failure toast is shown.
                    savePic(file, context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies the downloaded file into the nggf folder under the current time in milliseconds, so a
     * currentTimeMillis of 1234 gives 1234.jpg. It then broadcasts a media scan for that file and
     * posts a toast with its full path.
     */
    private static void savePic(File file, final Context context) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "nggf");
        if (!dir.exists()) {
            // mkdir creates only the last folder level, and its result is not checked.
            dir.mkdir();
        }
        String name = String.valueOf(System.currentTimeMillis()) + ".jpg";
        File newFile = new File(dir, name);
        // This test is on the source file and only chooses which log line is written; the copy
        // below runs in every branch.
        if (!file.exists()) {
            if (newFile.createNewFile()) {
                Log.e("sss", "savePic: 文件创建成功");
            } else {
                Log.e("sss", "savePic: 文件创建失败");
            }
        } else {
            Log.e("sss", "savePic: 文件已经存在");
        }
        FileUtil.copy(file, newFile);
        Uri uri = Uri.fromFile(newFile);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        // This thread is a background io thread, so the toast is handed to the main thread.
        Log.e("sss", "savePic: 保存成功");
        final String saved = dir.getPath() + "/" + name + "保存成功";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The toast uses the app-wide context from App instead of the caller's context,
                // which is only captured for Glide and the broadcast.
                ToastUtil.showMsg_By_String(App.getAppComponent().getContext(), saved, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 根据 二进制数组 来保存图片到手机
     *
     * @param bytes   二进制文件
     * @param context 当前 Fragment or activity
     */
    public static void savePicByByte(byte[] bytes, Context context) {
        File dir = new File(Environment.getExternalStorageDirectory(), "nggf");
        if (!dir.exists()) {
            dir.mkdir();
        }
        String name = String.valueOf(System.currentTimeMillis()) + ".jpg";
        File newFile = new File(dir, name);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // createNewFile returns false when a file of that name already exists, for example
            // after two saves in the same millisecond; in that case nothing is written and no
            // toast appears.
            if (!newFile.createNewFile()){
                Log.e("sss", "savePic: 文件创建失败");
                return;
            }else {
                Log.e("sss", "savePic: 文件创建成功");
            }
            fos = new FileOutputStream(newFile);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            // flush pushes the buffered bytes through to the file before the scan is requested, so
            // the scanner sees the complete image.
            bos.flush();
            Uri uri = Uri.fromFile(newFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Log.e("sss", "savePic: 保存成功");
            ToastUtil.showMsg_By_String(context, dir.getPath() + "/" + name + "保存成功", Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed separately, and each close has its own catch so that one
            // failure does not stop the other close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
