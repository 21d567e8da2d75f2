/*
 * Attaches the three views of a TopMenuAdapter row holder by id and detaches them again. The
 * constructor finds the pic, name and ll_parent views inside the row's root view and stores them
 * on the holder. unbind clears those holder fields and this object's own reference, so a second
 * unbind throws IllegalStateException.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class TopMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private TopMenuAdapter.MenuViewHolder target;

  @UiThread
  public TopMenuAdapter$MenuViewHolder_ViewBinding(TopMenuAdapter.MenuViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row layout or
    // the found view has a different type.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMenuAdapter.MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.ll_parent = null;
  }
}
