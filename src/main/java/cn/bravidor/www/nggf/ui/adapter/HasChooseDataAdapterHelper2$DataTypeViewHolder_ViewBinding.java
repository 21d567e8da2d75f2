/*
 * Connects a DataTypeViewHolder to one row layout. The constructor looks up each required child by
 * id, casts it into the matching holder field, and routes clicks on the delete icon, legend field,
 * formula button and name bar to the holder's onViewClicked through debouncing listeners. unbind
 * reverses this once: it clears the holder's fields, detaches the four click listeners and rejects
 * a second call.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class HasChooseDataAdapterHelper2$DataTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HasChooseDataAdapterHelper2.DataTypeViewHolder target;

  /**
   * Each view that received a click listener is kept so unbind can detach that listener again.
   * tvTuliView, btnGongshiView and datanameView below serve the same purpose.
   */
  private View ivDelView;

  private View tvTuliView;

  private View btnGongshiView;

  private View datanameView;

  @UiThread
  public HasChooseDataAdapterHelper2$DataTypeViewHolder_ViewBinding(final HasChooseDataAdapterHelper2.DataTypeViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the inflated layout. The text names
    // the field and method so that error is readable.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'cbChoose'", CheckBox.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_tableName, "field 'tvTableName'", TextView.class);
    target.spZhibiao = Utils.findRequiredViewAsType(source, R.id.sp_zhibiao, "field 'spZhibiao'", Spinner.class);
    target.spQuShipic = Utils.findRequiredViewAsType(source, R.id.sp_qushipic, "field 'spQuShipic'", Spinner.class);
    target.cbRightRaixs = Utils.findRequiredViewAsType(source, R.id.iv_right_raixs, "field 'cbRightRaixs'", CheckBox.class);
    target.spUnit = Utils.findRequiredViewAsType(source, R.id.sp_unit, "field 'spUnit'", Spinner.class);
    target.tvUpdateRate = Utils.findRequiredViewAsType(source, R.id.tv_update_rate, "field 'tvUpdateRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuli, "field 'tvTuli' and method 'onViewClicked'");
    target.tvTuli = Utils.castView(view, R.id.tv_tuli, "field 'tvTuli'", EditText.class);
    tvTuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gongshi, "field 'btn_gongshi' and method 'onViewClicked'");
    target.btn_gongshi = Utils.castView(view, R.id.btn_gongshi, "field 'btn_gongshi'", Button.class);
    btnGongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.data_source = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'data_source'", TextView.class);
    // The name bar gets only a click listener here. The holder reads this view itself through
    // findViewById.
    view = Utils.findRequiredView(source, R.id.dataname, "method 'onViewClicked'");
    datanameView = view;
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
    HasChooseDataAdapterHelper2.DataTypeViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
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
    target.tvTuli = null;
    target.btn_gongshi = null;
    target.data_source = null;

    // Setting each listener to null drops the listener objects, which reference the holder, from
    // the views.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvTuliView.setOnClickListener(null);
    tvTuliView = null;
    btnGongshiView.setOnClickListener(null);
    btnGongshiView = null;
    datanameView.setOnClickListener(null);
    datanameView = null;
  }
}
