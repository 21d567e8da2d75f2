/*
 * Binds the six widget fields of InformationFragment from its inflated view and clears them again
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which throws if the
 * view is missing or has the wrong type, and names the field in its message. The tab row is not
 * among these fields. unbind works once: it nulls target first, so a second call throws.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MyRecycleView;
import cn.bravidor.www.nggf.view.menu.MenuViewPager;

public class InformationFragment_ViewBinding implements Unbinder{

    private InformationFragment target;

    @UiThread
    public InformationFragment_ViewBinding(InformationFragment target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", MyRecycleView.class);
        target.returntop = Utils.findRequiredViewAsType(view, R.id.returntop, "field 'returntop'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.menuview = Utils.findRequiredViewAsType(view, R.id.menuview, "field 'menuview'", MenuViewPager.class);
        target.back_btn = Utils.findRequiredViewAsType(view, R.id.back, "field 'back_btn'", ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        InformationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what lets a repeated unbind be detected.
        this.target = null;

        target.mRecyclerView = null;
        target.returntop = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.menuview = null;
        target.back_btn = null;
    }
}
