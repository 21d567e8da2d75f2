/*
 * Connects the hot-news fragment's fields to the views of its layout and releases them again. The
 * constructor fills each field through findRequiredViewAsType, which throws if an id is missing or
 * the view has another type. unbind works only once and nulls every field the constructor set.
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

public class HotNewListFragment_ViewBinding implements Unbinder {
  private HotNewListFragment target;

  @UiThread
  public HotNewListFragment_ViewBinding(HotNewListFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", MyRecycleView.class);
    target.returntop = Utils.findRequiredViewAsType(source, R.id.returntop, "field 'returntop'", ImageButton.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back, "field 'back_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewListFragment target = this.target;
    // The first unbind sets target to null, so a repeated call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.returntop = null;
    target.rlTitle = null;
    target.back_btn = null;
  }
}
