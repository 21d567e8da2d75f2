/*
 * Binds the fragment's title bar, title text, list and confirm button by view id when
 * ButterKnife.bind runs in onCreateView, and clears those same fields again on unbind.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GongShiListFragment_ViewBinding implements Unbinder {
  private GongShiListFragment target;

  @UiThread
  public GongShiListFragment_ViewBinding(GongShiListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a view missing from the layout, or one of another type, makes
    // the binding fail.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xrv_gongshi = Utils.findRequiredViewAsType(source, R.id.xrv_gongshi, "field 'xrv_gongshi'", XRecyclerView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_choosegongshi, "field 'btn_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongShiListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTitle = null;
    target.xrv_gongshi = null;
    target.btn_ok = null;
  }
}
