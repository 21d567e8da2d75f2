/*
 * Generated view binding that fills the four view fields of a recording row holder and clears them
 * again. The constructor looks each view up in the inflated row by id, checks its type and assigns
 * it to the holder. unbind() nulls those same fields and can succeed only once.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public final class RecorderDetailAdapter$RecorderViewHolder_ViewBinding implements Unbinder {
  private RecorderDetailAdapter.RecorderViewHolder target;

  @UiThread
  public RecorderDetailAdapter$RecorderViewHolder_ViewBinding(
      RecorderDetailAdapter.RecorderViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception if the id is missing from the row layout or the
    // view has another class.
    target.tvRecorderName = Utils.findRequiredViewAsType(source, R.id.tv_recorder_name, "field 'tvRecorderName'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // The delete control is bound as a TextView, matching the holder field's declared type.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecorderDetailAdapter.RecorderViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecorderName = null;
    target.ivPlay = null;
    target.ivDel = null;
    target.llPlay = null;
  }
}
