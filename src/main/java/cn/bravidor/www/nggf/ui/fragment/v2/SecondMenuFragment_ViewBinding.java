/*
 * Wires the fragment's four view fields and the search icon's click to views found in the given
 * root, and clears them again. The constructor looks up each id and fails with an exception naming
 * the field when a view is missing or of the wrong type. Clicks on the search icon go through a
 * debouncing listener to onViewClicked, and unbind drops every reference it set.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class SecondMenuFragment_ViewBinding implements Unbinder {
  private SecondMenuFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View viewIvSearch;

  @UiThread
  public SecondMenuFragment_ViewBinding(final SecondMenuFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCommonData = Utils.findRequiredViewAsType(source, R.id.rv_common_data, "field 'rvCommonData'", RecyclerView.class);
    target.expandedMenu = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'expandedMenu'", ListView.class);
    target.llcommondata = Utils.findRequiredViewAsType(source, R.id.llcommondata, "field 'llcommondata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondMenuFragment target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvCommonData = null;
    target.expandedMenu = null;
    target.llcommondata = null;

    // Removing the listener stops the view from holding the fragment after unbinding.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
