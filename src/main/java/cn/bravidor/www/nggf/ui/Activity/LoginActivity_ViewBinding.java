/*
 * Binds LoginActivity's views with ButterKnife. The constructor finds each view by id under the
 * root, casts it and stores it in the activity's fields. It also routes clicks on zh_login,
 * zw_login, finger_btn and change_view to LoginActivity.OnClick. The four view fields keep those
 * clicked views so unbind can detach their listeners. unbind reverses the binding once; a second
 * call throws IllegalStateException because target is already null.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0902c8;

  private View view7f0902cb;

  private View view7f0900f9;

  private View view7f090088;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field in the error raised if the id is
    // absent or has the wrong type.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zh_login, "field 'zh_login' and method 'OnClick'");
    target.zh_login = Utils.castView(view, R.id.zh_login, "field 'zh_login'", TextView.class);
    view7f0902c8 = view;
    // The debounced listener passes the clicked view itself, so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zw_login, "field 'zw_login' and method 'OnClick'");
    target.zw_login = Utils.castView(view, R.id.zw_login, "field 'zw_login'", TextView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.zh_view = Utils.findRequiredViewAsType(source, R.id.zh_view, "field 'zh_view'", LinearLayout.class);
    target.zw_view = Utils.findRequiredViewAsType(source, R.id.zw_view, "field 'zw_view'", LinearLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finger_btn, "field 'finger_btn' and method 'OnClick'");
    target.finger_btn = Utils.castView(view, R.id.finger_btn, "field 'finger_btn'", ImageView.class);
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // change_view has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.change_view, "method 'OnClick'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.cbRemember = null;
    target.btnLogin = null;
    target.zh_login = null;
    target.zw_login = null;
    target.zh_view = null;
    target.zw_view = null;
    target.user_name = null;
    target.finger_btn = null;

    // Listeners are removed from the kept views so those views no longer hold the activity after
    // unbinding.
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
