/*
 * Wires an addCatalogueDialog to its layout. The constructor stores four views in the dialog's
 * fields and sends their clicks to its onViewClicked handler, and it also stores the type_name
 * label. unbind clears all five fields and detaches the four listeners. It may run once, after the
 * constructor; a second call throws IllegalStateException.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class addCatalogueDialog_ViewBinding implements Unbinder {
  private addCatalogueDialog target;

  /**
   * Each view with a listener is kept here so unbind can remove that listener.
   */
  private View btnCancelView;
  private View btnCancel1View;
  private View btnOkView;
  private View catalogueNameView;

  @UiThread
  public addCatalogueDialog_ViewBinding(final addCatalogueDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; castView throws if the view is not
    // the field's type.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel1, "field 'btn_cancel1' and method 'onViewClicked'");
    target.btn_cancel1 = Utils.castView(view, R.id.btn_cancel1, "field 'btn_cancel1'", ImageButton.class);
    btnCancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText also gets a click listener, so taps on it reach onViewClicked just like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.catalogueName, "field 'catalogueName' and method 'onViewClicked'");
    target.catalogueName = Utils.castView(view, R.id.catalogueName, "field 'catalogueName'", EditText.class);
    catalogueNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label is only stored as a field, with no listener, so unbind only nulls it.
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addCatalogueDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.btn_cancel = null;
    target.btn_cancel1 = null;
    target.btn_ok = null;
    target.catalogueName = null;
    target.type_name = null;

    // Setting the listener to null drops the listener's reference to the dialog held through
    // target.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCancel1View.setOnClickListener(null);
    btnCancel1View = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    catalogueNameView.setOnClickListener(null);
    catalogueNameView = null;
  }
}
