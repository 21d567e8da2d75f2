/*
 * Connects GongShiListDialog's annotated fields to its views: the constructor finds each required
 * view by id in the given root and assigns it to the dialog. unbind clears those fields and may
 * run only once.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GongShiListDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it as the "already cleared" marker.
   */
  private GongShiListDialog target;

  @UiThread
  public GongShiListDialog_ViewBinding(GongShiListDialog target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, if the id is missing or the
    // view has another type, so the layout must contain all nine ids.
    target.xrv_gongshi = Utils.findRequiredViewAsType(source, R.id.xrv_gongshi, "field 'xrv_gongshi'", XRecyclerView.class);
    target.xrv_gongshidetail = Utils.findRequiredViewAsType(source, R.id.xrv_gongshidetail, "field 'xrv_gongshidetail'", XRecyclerView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.tv_gongshi_name, "field 'rightName'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_gssure, "field 'tv_ok'", Button.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_gscancel, "field 'tv_cancle'", Button.class);
    target.up_gongshi = Utils.findRequiredViewAsType(source, R.id.up_gongshi, "field 'up_gongshi'", EditText.class);
    target.up_gongshi_unit = Utils.findRequiredViewAsType(source, R.id.up_gongshi_unit, "field 'up_gongshi_unit'", EditText.class);
    target.up_gongshi_name = Utils.findRequiredViewAsType(source, R.id.up_gongshiName, "field 'up_gongshi_name'", EditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongShiListDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding keeps no reference to the dialog
    // afterwards.
    this.target = null;

    target.xrv_gongshi = null;
    target.xrv_gongshidetail = null;
    target.rightName = null;
    target.tv_ok = null;
    target.tv_cancle = null;
    target.up_gongshi = null;
    target.up_gongshi_unit = null;
    target.up_gongshi_name = null;
    target.btn_save = null;
  }
}
