/*
 * Butter Knife binding for RightLeftDialog. The constructor finds the four number fields by id and
 * assigns them to the dialog. It attaches debouncing click listeners to the cancel, OK and clear
 * buttons, and each one calls onViewClicked, which tells them apart by id. The buttons are kept in
 * fields only so unbind can remove their listeners. unbind nulls the dialog's fields, detaches the
 * button listeners and throws if called a second time.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class RightLeftDialog_ViewBinding implements Unbinder {
  private RightLeftDialog target;

  private View view2131296339;

  private View view2131296358;

  private View view2131296343;

  @UiThread
  public RightLeftDialog_ViewBinding(final RightLeftDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the inflated layout or the view is not an
    // EditText.
    target.leftmin = Utils.findRequiredViewAsType(source, R.id.left_min_num, "field 'leftmin'", EditText.class);
    target.leftmax = Utils.findRequiredViewAsType(source, R.id.left_max_num, "field 'leftmax'", EditText.class);
    target.rightmin = Utils.findRequiredViewAsType(source, R.id.right_min_num, "field 'rightmin'", EditText.class);
    target.rightmax = Utils.findRequiredViewAsType(source, R.id.right_max_num, "field 'rightmax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view2131296343 = view;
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
    RightLeftDialog target = this.target;
    // Nulling target first makes any repeat call fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftmin = null;
    target.leftmax = null;
    target.rightmin = null;
    target.rightmax = null;

    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
