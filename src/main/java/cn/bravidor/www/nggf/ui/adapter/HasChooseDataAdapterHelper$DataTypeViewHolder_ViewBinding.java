/*
 * Binds the nine widget fields of a HasChooseDataAdapterHelper.DataTypeViewHolder from a row view,
 * and routes clicks on the delete icon to the holder's onViewClicked. The constructor does all
 * lookups at once. unbind later nulls those fields and detaches the click listener, and it may run
 * only once.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class HasChooseDataAdapterHelper$DataTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private HasChooseDataAdapterHelper.DataTypeViewHolder target;

  /**
   * Delete view kept here as well as in the holder, so unbind can still detach its listener after
   * the holder field is nulled.
   */
  private View ivDel;

  @UiThread
  public HasChooseDataAdapterHelper$DataTypeViewHolder_ViewBinding(
      final HasChooseDataAdapterHelper.DataTypeViewHolder target, View source) {
    this.target = target;

    // The description text names the field and the method, for the error raised when the row
    // layout lacks this id.
    View view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDel = view;
    // The debouncing listener filters rapid repeat clicks before handing the click to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup below fails at once if its id is absent or its view has another type, so a
    // layout change shows up when the row is built.
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'cbChoose'", CheckBox.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_tableName, "field 'tvTableName'", TextView.class);
    target.spZhibiao = Utils.findRequiredViewAsType(source, R.id.sp_zhibiao, "field 'spZhibiao'", Spinner.class);
    target.spQuShipic = Utils.findRequiredViewAsType(source, R.id.sp_qushipic, "field 'spQuShipic'", Spinner.class);
    target.cbRightRaixs = Utils.findRequiredViewAsType(source, R.id.iv_right_raixs, "field 'cbRightRaixs'", CheckBox.class);
    target.spUnit = Utils.findRequiredViewAsType(source, R.id.sp_unit, "field 'spUnit'", Spinner.class);
    target.tvUpdateRate = Utils.findRequiredViewAsType(source, R.id.tv_update_rate, "field 'tvUpdateRate'", TextView.class);
    target.data_source = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'data_source'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasChooseDataAdapterHelper.DataTypeViewHolder target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
    target.cbChoose = null;
    target.tvTableName = null;
    target.spZhibiao = null;
    target.spQuShipic = null;
    target.cbRightRaixs = null;
    target.spUnit = null;
    target.tvUpdateRate = null;
    target.data_source = null;

    // The listener is detached through the kept reference, because target.ivDel was nulled above.
    ivDel.setOnClickListener(null);
    ivDel = null;
  }
}
