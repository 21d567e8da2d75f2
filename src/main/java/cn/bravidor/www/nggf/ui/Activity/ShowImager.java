/*
 * Shows one image, fetched from the URL passed under the picUrl extra, in a zoomable PhotoView,
 * and closes on any tap or touch. _init binds the views, reads the URL and creates a Handler
 * before starting the download. A worker thread decodes the stream into the shared drawable field
 * and then messages the handler, which puts that drawable into the view on the main thread.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.SimpleActivity;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShowImager extends SimpleActivity {

    private Handler handler;
    public static final String PICURL = "picUrl";
    private String picUrl;

    @BindView(R.id.photo_view)
    PhotoView photoView;

    Drawable drawable = null;

    @Override
    protected int getLayoutId() {
        return R.layout.imageshow;
    }

    @Override
    protected void _init() {
        ButterKnife.bind(this);

        picUrl = getIntent().getStringExtra(PICURL);

        // Created in _init on the main thread, so it runs on the main looper; it ignores the
        // message content and applies whatever drawable currently holds.
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                photoView.setImageDrawable(drawable);
            }
        };
        _initDrawable();

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void _initDrawable() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(picUrl).openStream();
                    try {
                        drawable = Drawable.createFromStream(in, "image.jpg");
                    } finally {
                        in.close();
                    }

                    // Sent only after the stream was read and closed; on an IOException no message
                    // goes out and the view stays empty.
                    handler.sendEmptyMessage(1);
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
