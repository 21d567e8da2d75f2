/*
 * Finds views in a HomeActivity layout, assigns them to the activity's fields, and sends clicks on
 * the data-choose text, the common-data text and the search icon to the activity's single
 * onViewClicked method. The one-argument constructor searches from the window's decor view, and
 * the two-argument constructor does the lookups. unbind nulls the activity's fields, detaches the
 * three click listeners and drops the activity reference. A second call to unbind throws instead
 * of doing nothing.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null marks the bindings as already
   * cleared.
   */
  private HomeActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View tvDataChooseView;
  private View tvCommonDataView;
  private View ivSearchView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what Butter Knife reports if the id is missing from the layout, so
    // a removed view fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_dataChoose, "field 'tvDataChoose' and method 'onViewClicked'");
    target.tvDataChoose = Utils.castView(view, R.id.tv_dataChoose, "field 'tvDataChoose'", TextView.class);
    tvDataChooseView = view;
    // Each of the three listeners calls the same onViewClicked, so the activity must tell the
    // sources apart by the view passed in. The debouncing base drops a second tap that arrives in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commonData, "field 'tvCommonData' and method 'onViewClicked'");
    target.tvCommonData = Utils.castView(view, R.id.tv_commonData, "field 'tvCommonData'", TextView.class);
    tvCommonDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound to fields only and get no listeners.
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_dataType, "field 'tvDataType'", TextView.class);
    target.llDataType = Utils.findRequiredViewAsType(source, R.id.ll_dataType, "field 'llDataType'", LinearLayout.class);
    target.expandedMenu = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'expandedMenu'", ListView.class);
    target.rcTopMenu = Utils.findRequiredViewAsType(source, R.id.rc_topMenu, "field 'rcTopMenu'", RecyclerView.class);
    target.flDataContent = Utils.findRequiredViewAsType(source, R.id.fl_data_content, "field 'flDataContent'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rvCommonDataMenu = Utils.findRequiredViewAsType(source, R.id.rv_common_data, "field 'rvCommonDataMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.tvDataChoose = null;
    target.tvCommonData = null;
    target.ivSearch = null;
    target.tvDataType = null;
    target.llDataType = null;
    target.expandedMenu = null;
    target.rcTopMenu = null;
    target.flDataContent = null;
    target.drawerLayout = null;
    target.rvCommonDataMenu = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so the views
    // no longer keep it reachable.
    tvDataChooseView.setOnClickListener(null);
    tvDataChooseView = null;
    tvCommonDataView.setOnClickListener(null);
    tvCommonDataView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
