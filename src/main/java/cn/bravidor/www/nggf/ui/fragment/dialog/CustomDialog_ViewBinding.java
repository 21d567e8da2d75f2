// Generated code from Butter Knife. Do not modify!
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bravidor.www.nggf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a CustomDialog to a view it is given. The constructor fills the dialog's view fields by
 * id and makes five views call target.onViewClicked. unbind undoes both, and can run only once.
 */
public class CustomDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private CustomDialog target;

  /**
   * These five fields each keep one clicked view so that unbind can remove its listener.
   */
  private View view7f0c0115;

  private View view7f0c010e;

  private View view7f0c010d;

  private View view7f0c0118;

  private View view7f0c0114;

  /**
   * Only this two-argument form exists, so the caller supplies the root view that holds all these
   * ids. Each lookup is required and throws, naming the field, if the id is missing or the view
   * has another class.
   */
  @UiThread
  public CustomDialog_ViewBinding(final CustomDialog target, View source) {
    this.target = target;

    View view;
    target.etCustomName = Utils.findRequiredViewAsType(source, R.id.et_customName, "field 'etCustomName'", EditText.class);
    // Field and id names differ here (ll_datetype from line_datetype, add_folder from addfolder),
    // so match by id when changing the layout.
    target.ll_datetype = Utils.findRequiredViewAsType(source, R.id.line_datetype, "field 'll_datetype'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addfolder, "field 'add_folder' and method 'onViewClicked'");
    target.add_folder = Utils.castView(view, R.id.addfolder, "field 'add_folder'", LinearLayout.class);
    view7f0c0115 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // All five listeners share onViewClicked, which has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f0c010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    // btnCancel is an ImageButton, not a Button like btnOk; the view class in the layout must
    // match.
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ImageButton.class);
    view7f0c010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.datetype = Utils.findRequiredViewAsType(source, R.id.date_type, "field 'datetype'", Spinner.class);
    target.changeName = Utils.findRequiredViewAsType(source, R.id.changeName, "field 'changeName'", TextView.class);
    target.expanded_menu = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'expanded_menu'", ListView.class);
    // btn_clear and showCustomMenu get listeners but no fields; the listener fields are the only
    // references kept to them.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view7f0c0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showCustomMenu, "method 'onViewClicked'");
    view7f0c0114 = view;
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
    CustomDialog target = this.target;
    // A second call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCustomName = null;
    target.ll_datetype = null;
    target.add_folder = null;
    target.btnOk = null;
    target.btnCancel = null;
    target.datetype = null;
    target.changeName = null;
    target.expanded_menu = null;

    // Removing each listener drops its reference back to the dialog before the field is cleared.
    view7f0c0115.setOnClickListener(null);
    view7f0c0115 = null;
    view7f0c010e.setOnClickListener(null);
    view7f0c010e = null;
    view7f0c010d.setOnClickListener(null);
    view7f0c010d = null;
    view7f0c0118.setOnClickListener(null);
    view7f0c0118 = null;
    view7f0c0114.setOnClickListener(null);
    view7f0c0114 = null;
  }
}
