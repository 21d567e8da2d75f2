/*
 * Binds the choose screen's title text, title bar, back button and list by view id when
 * onCreateView calls ButterKnife.bind, and clears those fields again on unbind.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MyRecycleView;

public class HangQingChooseFragment_ViewBinding implements Unbinder {
  private HangQingChooseFragment target;

  @UiThread
  public HangQingChooseFragment_ViewBinding(HangQingChooseFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing view or one of a different type makes the binding
    // fail.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back, "field 'back_btn'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HangQingChooseFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.back_btn = null;
    target.mRecyclerView = null;
  }
}
