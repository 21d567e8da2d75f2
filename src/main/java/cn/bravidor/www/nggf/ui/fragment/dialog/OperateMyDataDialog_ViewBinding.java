/*
 * Butter Knife binding for OperateMyDataDialog. The constructor looks up views by id in the given
 * root and fills the data_name and add fields. It attaches debouncing click listeners to add,
 * cancel, move, edit and delete, and each one forwards the clicked view to onViewClicked, which
 * tells them apart by id. The five clickable views are kept in fields so unbind can detach their
 * listeners later. unbind clears the target's fields and those listeners and may run only once.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class OperateMyDataDialog_ViewBinding implements Unbinder {
  private OperateMyDataDialog target;

  /**
   * Kept only so unbind can remove this view's listener; the other view fields serve the same
   * purpose.
   */
  private View view2131296316;

  private View view2131296339;

  private View view2131296649;

  private View view2131296472;

  private View view2131296446;

  @UiThread
  public OperateMyDataDialog_ViewBinding(final OperateMyDataDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView.
    target.data_name = Utils.findRequiredViewAsType(source, R.id.data_name, "field 'data_name'", TextView.class);
    // add is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move, "method 'onViewClicked'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onViewClicked'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    view2131296446 = view;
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
    OperateMyDataDialog target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_name = null;
    target.add = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
