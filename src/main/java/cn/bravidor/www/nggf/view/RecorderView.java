/*
 * Builds a full-width popup whose only content is a vertical RecyclerView filled by
 * RecorderDetailAdapter from the given list, type and canRecord value, and calls
 * MediaManager.release() each time the popup is dismissed.
 */
package cn.bravidor.www.nggf.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.manager.MediaManager;
import cn.bravidor.www.nggf.model.bean.RecorderResults;
import cn.bravidor.www.nggf.ui.adapter.RecorderDetailAdapter;

import java.util.List;

/**
 * A popup listing the voice notes of a data page, to play them and, where the user may record,
 * to delete them. Closing it stops playback.
 */
public class RecorderView extends PopupWindow {

    public RecorderView(Activity activity, List<RecorderResults.Recoder> datas, String type, int canRecord) {
        super(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecorderDetailAdapter(activity, datas, type, canRecord));
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Older Android versions dismiss a PopupWindow on an outside touch or the back key only if
        // it has a non-null background, so this also makes the two settings below take effect.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.colorWhite)));
        setFocusable(true);
        setOutsideTouchable(true);
        // The listener runs however the popup closes: outside touch, back key or a dismiss() call.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                MediaManager.release();
            }
        });
    }
}
