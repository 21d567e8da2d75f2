/*
 * Binds MainActivity's five views by id with ButterKnife and clears them on unbind. No listeners
 * are set here, because MainActivity subscribes to clicks itself through RxView.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required and cast to the field's type, so a missing or mismatched id fails at
    // bind time.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", AutoCompleteTextView.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    target.btnSubmint = Utils.findRequiredViewAsType(source, R.id.btn_submint, "field 'btnSubmint'", Button.class);
    target.btnGetUser = Utils.findRequiredViewAsType(source, R.id.btn_getUser, "field 'btnGetUser'", Button.class);
    target.clearData = Utils.findRequiredViewAsType(source, R.id.clearData, "field 'clearData'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPsd = null;
    target.btnSubmint = null;
    target.btnGetUser = null;
    target.clearData = null;
  }
}
