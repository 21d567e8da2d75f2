/*
 * Connects the filter fragment's fields to the views of its inflated layout and routes the reset
 * and confirm buttons to onViewClicked; unbind reverses all of this. unbind may run only once per
 * binding.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MyGridView;

public class HangQingDetailFilterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private HangQingDetailFilterFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tvResetView;
  private View tvSureFilterView;

  @UiThread
  public HangQingDetailFilterFragment_ViewBinding(final HangQingDetailFilterFragment target,
      View source) {
    this.target = target;

    View view;
    target.gvPinming = Utils.findRequiredViewAsType(source, R.id.gv_pinming, "field 'gvPinming'", MyGridView.class);
    target.gvCaizhi = Utils.findRequiredViewAsType(source, R.id.gv_caizhi, "field 'gvCaizhi'", MyGridView.class);
    target.gvGuige = Utils.findRequiredViewAsType(source, R.id.gv_guige, "field 'gvGuige'", MyGridView.class);
    target.llGuige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'llGuige'", LinearLayout.class);
    target.gvFactory = Utils.findRequiredViewAsType(source, R.id.gv_factory, "field 'gvFactory'", MyGridView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // One lookup serves both the field and the click handler; the message names both in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // Clicks go through ButterKnife's debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_filter, "field 'tvSureFilter' and method 'onViewClicked'");
    target.tvSureFilter = Utils.castView(view, R.id.tv_sure_filter, "field 'tvSureFilter'", TextView.class);
    tvSureFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvCaizhi = Utils.findRequiredViewAsType(source, R.id.tv_caizhi, "field 'tvCaizhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HangQingDetailFilterFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvPinming = null;
    target.gvCaizhi = null;
    target.gvGuige = null;
    target.llGuige = null;
    target.gvFactory = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvReset = null;
    target.tvSureFilter = null;
    target.llFilter = null;
    target.tvCaizhi = null;

    // The listeners are detached so the views no longer hold the fragment through them.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureFilterView.setOnClickListener(null);
    tvSureFilterView = null;
  }
}
