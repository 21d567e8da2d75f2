/*
 * Connects GongShidetailDialog's three annotated fields to views found by id in the inflated
 * layout, and clears them again on unbind, which may run only once.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GongShidetailDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private GongShidetailDialog target;

  @UiThread
  public GongShidetailDialog_ViewBinding(GongShidetailDialog target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the layout or the view has the wrong
    // type.
    target.xrv_gongshidetail = Utils.findRequiredViewAsType(source, R.id.xrv_gongshidetail, "field 'xrv_gongshidetail'", XRecyclerView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.tv_gongshi_name, "field 'rightName'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_gssure, "field 'tv_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongShidetailDialog target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_gongshidetail = null;
    target.rightName = null;
    target.tv_ok = null;
  }
}
