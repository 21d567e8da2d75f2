// Generated code from Butter Knife. Do not modify!
package cn.bravidor.www.nggf.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bravidor.www.nggf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for DataChooseSecondActivity: the constructor fills six view fields of the
 * activity and wires the search icon's click, and unbind clears them again.
 */
public class DataChooseSecondActivity_ViewBinding implements Unbinder {
  private DataChooseSecondActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f0c00b6;

  @UiThread
  public DataChooseSecondActivity_ViewBinding(DataChooseSecondActivity target) {
    // Looks views up in the decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataChooseSecondActivity_ViewBinding(final DataChooseSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view has another type.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.expandedMenu = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'expandedMenu'", ListView.class);
    target.rvCommonDataMenu = Utils.findRequiredViewAsType(source, R.id.rv_common_data, "field 'rvCommonDataMenu'", RecyclerView.class);
    target.llcommondata = Utils.findRequiredViewAsType(source, R.id.llcommondata, "field 'llcommondata'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0c00b6 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataChooseSecondActivity target = this.target;
    // A second unbind throws: target is nulled just below, and this check catches every repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.expandedMenu = null;
    target.rvCommonDataMenu = null;
    target.llcommondata = null;
    target.tvTitle = null;
    target.ivSearch = null;

    // Removing the listener leaves the view with no reference back to the activity once binding is
    // cleared.
    view7f0c00b6.setOnClickListener(null);
    view7f0c00b6 = null;
  }
}
