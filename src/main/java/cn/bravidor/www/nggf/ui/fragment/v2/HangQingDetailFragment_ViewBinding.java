/*
 * Binds the views of a HangQingDetailFragment's layout to its fields and clears them again. The
 * constructor looks up each required view under the source view through ButterKnife's Utils, which
 * throws when an id is missing or the view has a different type. It also routes clicks on the
 * shaixuan view to the fragment's onViewClicked. unbind may run only once: it nulls the fragment's
 * fields, detaches the click listener and drops both references.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.AutoFitTextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HangQingDetailFragment_ViewBinding implements Unbinder {
  private HangQingDetailFragment target;

  /**
   * Keeps the view that received the click listener so unbind can remove that listener later.
   */
  private View view2131624225;

  @UiThread
  public HangQingDetailFragment_ViewBinding(final HangQingDetailFragment target, View source) {
    this.target = target;

    View view;
    target.maketDetailTitle = Utils.findRequiredViewAsType(source, R.id.maket_detail_title, "field 'maketDetailTitle'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of it.
    view = Utils.findRequiredView(source, R.id.shaixuan, "field 'shaixuan' and method 'onViewClicked'");
    target.shaixuan = Utils.castView(view, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    view2131624225 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow one another too closely
    // before calling doClick, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", AutoFitTextView.class);
    target.xrvMarketDetail = Utils.findRequiredViewAsType(source, R.id.xrv_market_detail, "field 'xrvMarketDetail'", XRecyclerView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HangQingDetailFragment target = this.target;
    // target is set to null by the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maketDetailTitle = null;
    target.shaixuan = null;
    target.guige = null;
    target.xrvMarketDetail = null;
    target.tvTel = null;
    target.tvTitle = null;
    target.rlTitle = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    view2131624225.setOnClickListener(null);
    view2131624225 = null;
  }
}
