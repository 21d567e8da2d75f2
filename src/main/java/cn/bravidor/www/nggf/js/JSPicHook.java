/*
 * Lets a WebView's JavaScript save an image natively: the page calls saveimg with a string, which
 * triggers a write-storage permission request through RxPermissions. When it is granted, the
 * segment after the last comma is decoded and passed to ImageLoader with the stored context; when
 * it is refused, a short toast explains the denial. The constructor supplies both the context and
 * the RxPermissions instance that every call relies on.
 */
package cn.bravidor.www.nggf.js;

import android.Manifest;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.component.ImageLoader;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.RxUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class JSPicHook {

    RxPermissions rxPermissions;
    Context context;
    private static final String TAG="JSPicHook";

    public JSPicHook(Context context,RxPermissions rxPermissions){
        this.context=context;
        this.rxPermissions=rxPermissions;

    }

    /**
     * Exposed to page scripts; a null url only logs an error and never requests the permission.
     */
    @JavascriptInterface
    public void saveimg(final String url) {


        if(url==null){

            LogUtil.e(TAG,"返回的url为空");
        }

        else{
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {

                                LogUtil.e(TAG,"用户已经授权了");

                                // For "x,y,z" only "z" is decoded and saved, while a url without
                                // any comma is used whole.
                                String[]paths=url.split(",");

                                String tempUrl=paths[paths.length-1];
                                ImageLoader.savePicByByte(SystemUtil.decodeString(tempUrl),context);

                            } else {
                                // Oups permission denied

                                LogUtil.e(TAG,"用户拒绝，并且选择不再提示");
                                ToastUtil.showMsg_By_String(context,context.getResources().getString(R.string.toast_denied2),Toast.LENGTH_SHORT);
                            }

                        }
                    });
        }

    }
}
