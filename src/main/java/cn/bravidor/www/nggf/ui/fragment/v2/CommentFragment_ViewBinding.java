/*
 * Connects CommentFragment's annotated fields to views found by id in the inflated layout and
 * sends clicks on the post button to onViewClicked. The constructor looks up each required view
 * and fails at once if one is missing or has the wrong type. unbind releases every field and the
 * click listener, and may run only once per binding.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MyRecycleView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CommentFragment_ViewBinding implements Unbinder {
    private CommentFragment target;

    /**
     * Kept so unbind can detach the listener from the post button.
     */
    private View view7f0900f3;

    @UiThread
    public CommentFragment_ViewBinding(final CommentFragment target, View source) {
        this.target = target;

        View view;
        target.pingjiainfo = Utils.findRequiredViewAsType(source, R.id.pingjiainfo, "field 'pingjiainfo'", EditText.class);
        target.clickLogin = Utils.findRequiredViewAsType(source, R.id.click_login, "field 'clickLogin'", TextView.class);
        // Found as a plain view first so the same reference serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.fabiao, "field 'fabiao' and method 'onViewClicked'");
        target.fabiao = Utils.castView(view, R.id.fabiao, "field 'fabiao'", TextView.class);
        view7f0900f3 = view;
        // The debouncing listener filters rapid repeat clicks before calling onViewClicked, so a
        // quick double tap does not send two posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", MaterialRatingBar.class);
        target.returntop = Utils.findRequiredViewAsType(source, R.id.returntop, "field 'returntop'", ImageButton.class);
        target.noInfo = Utils.findRequiredViewAsType(source, R.id.no_info, "field 'noInfo'", TextView.class);
        target.pingluntitle = Utils.findRequiredViewAsType(source, R.id.pingluntitle, "field 'pingluntitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment target = this.target;
        // A second call throws; target is cleared before the fields so the binding counts as
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view tree once its view is gone.
        target.pingjiainfo = null;
        target.clickLogin = null;
        target.fabiao = null;
        target.pingjia = null;
        target.recyclerView = null;
        target.ratingbar = null;
        target.returntop = null;
        target.noInfo = null;
        target.pingluntitle = null;
        target.tvTitle = null;
        target.rlTitle = null;

        // The listener is removed because it holds a reference to the fragment.
        view7f0900f3.setOnClickListener(null);
        view7f0900f3 = null;
    }
}
