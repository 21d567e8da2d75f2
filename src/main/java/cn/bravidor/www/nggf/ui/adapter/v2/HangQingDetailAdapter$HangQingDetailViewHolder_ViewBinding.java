/*
 * Looks up each of the seven views a quote row holder needs inside the row's view by resource id
 * and stores them in the holder's fields. unbind later sets those fields back to null. The
 * constructor must run before the holder is used, and unbind can run only once per binding.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.AutoFitTextView;

public class HangQingDetailAdapter$HangQingDetailViewHolder_ViewBinding implements Unbinder {
  private HangQingDetailAdapter.HangQingDetailViewHolder target;

  @UiThread
  public HangQingDetailAdapter$HangQingDetailViewHolder_ViewBinding(
      HangQingDetailAdapter.HangQingDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type, so any row layout bound here must contain all seven ids, with
    // tv_guige as an AutoFitTextView.
    target.tvPinming = Utils.findRequiredViewAsType(source, R.id.tv_pinming, "field 'tvPinming'", TextView.class);
    target.tvCaizhi = Utils.findRequiredViewAsType(source, R.id.tv_caizhi, "field 'tvCaizhi'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", AutoFitTextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvZhangdie = Utils.findRequiredViewAsType(source, R.id.tv_zhangdie, "field 'tvZhangdie'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HangQingDetailAdapter.HangQingDetailViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinming = null;
    target.tvCaizhi = null;
    target.tvGuige = null;
    target.tvFactory = null;
    target.tvPrice = null;
    target.tvZhangdie = null;
    target.tvRemark = null;
  }
}
