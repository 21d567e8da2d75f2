/*
 * Connects SearchMyDataFragment's view fields to views found under a root view, and sends taps on
 * the two sort buttons to onViewClicked; unbind undoes all of this. Every lookup is required, so a
 * missing id or a wrong view type throws with the field's description. Taps go through a
 * debouncing listener, which drops a repeat tap that comes too quickly.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchMyDataFragment_ViewBinding implements Unbinder {
  private SearchMyDataFragment target;

  private View sodNameView;
  private View sodDateView;

  @UiThread
  public SearchMyDataFragment_ViewBinding(final SearchMyDataFragment target, View source) {
    this.target = target;

    target.search_list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'search_list'", XRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sod_name, "field 'sod_name' and method 'onViewClicked'");
    target.sod_name = Utils.castView(view, R.id.sod_name, "field 'sod_name'", Button.class);
    // The button views are kept so that unbind can remove their click listeners.
    sodNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sod_date, "field 'sod_date' and method 'onViewClicked'");
    target.sod_date = Utils.castView(view, R.id.sod_date, "field 'sod_date'", Button.class);
    sodDateView = view;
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
    SearchMyDataFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment's views be released after its view is gone.
    target.search_list = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.sod_name = null;
    target.sod_date = null;

    sodNameView.setOnClickListener(null);
    sodNameView = null;
    sodDateView.setOnClickListener(null);
    sodDateView = null;
  }
}
