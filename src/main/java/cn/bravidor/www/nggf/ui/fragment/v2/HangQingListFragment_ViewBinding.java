/*
 * Connects the list fragment's fields to the views of its layout and releases them again. The
 * constructor fills each field through findRequiredViewAsType, which throws if an id is missing or
 * the view has another type; no click listeners are set. unbind works only once and nulls every
 * field the constructor set.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MyRecycleView;

public class HangQingListFragment_ViewBinding implements Unbinder {
  private HangQingListFragment target;

  @UiThread
  public HangQingListFragment_ViewBinding(HangQingListFragment target, View source) {
    this.target = target;

    target.tvHangqingTitle = Utils.findRequiredViewAsType(source, R.id.tv_hangqing_title, "field 'tvHangqingTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", MyRecycleView.class);
    target.returntop = Utils.findRequiredViewAsType(source, R.id.returntop, "field 'returntop'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HangQingListFragment target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHangqingTitle = null;
    target.mRecyclerView = null;
    target.returntop = null;
    target.tvTitle = null;
    target.rlTitle = null;
  }
}
