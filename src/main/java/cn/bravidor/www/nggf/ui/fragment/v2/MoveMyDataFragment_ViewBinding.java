/*
 * Binds the seven widget fields of MoveMyDataFragment and wires the save button to onViewClicked.
 * The click handler is a DebouncingOnClickListener, which drops a click that comes right after
 * another. unbind nulls the fields and removes the click listener, so the button no longer holds a
 * reference to the fragment. A second unbind throws because target is already null.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class MoveMyDataFragment_ViewBinding implements Unbinder {
    private MoveMyDataFragment target;

    /**
     * Keeps the save button so unbind can detach its listener after the fragment's field is
     * cleared.
     */
    private View view2131296362;

    @UiThread
    public MoveMyDataFragment_ViewBinding(final MoveMyDataFragment target, View source) {
        this.target = target;

        View view;
        target.mydatalist = Utils.findRequiredViewAsType(source, R.id.mydatalist, "field 'mydatalist'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.addfolder = Utils.findRequiredViewAsType(source, R.id.addfolder, "field 'addfolder'", TextView.class);
        target.serachLy = Utils.findRequiredViewAsType(source, R.id.serachLy, "field 'serachLy'", LinearLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The button is found once and then cast, because the same view serves both the field and
        // the click method, and the error message names both.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MoveMyDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mydatalist = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.addfolder = null;
        target.serachLy = null;
        target.back = null;
        target.btn_save = null;

        // The anonymous listener captures the fragment, so it is removed here as well as nulling
        // the fields.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
    }
}
