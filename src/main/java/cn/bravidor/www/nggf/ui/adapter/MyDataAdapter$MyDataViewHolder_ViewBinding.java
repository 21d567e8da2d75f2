/*
 * Looks up the six child views of an inflated MyData row by id, casts each to its widget type and
 * stores it in the matching MyDataViewHolder field; unbind later nulls those fields so the holder
 * stops referencing the views.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class MyDataAdapter$MyDataViewHolder_ViewBinding implements Unbinder {
  private MyDataAdapter.MyDataViewHolder target;

  /**
   * Each lookup is required: a missing id or a view of another type makes the lookup throw, with
   * the field name in the message.
   */
  @UiThread
  public MyDataAdapter$MyDataViewHolder_ViewBinding(MyDataAdapter.MyDataViewHolder target,
      View source) {
    this.target = target;

    target.tvMydataTitle = Utils.findRequiredViewAsType(source, R.id.tv_mydata_title, "field 'tvMydataTitle'", TextView.class);
    target.operate = Utils.findRequiredViewAsType(source, R.id.operate, "field 'operate'", ImageButton.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", ImageView.class);
    target.path = Utils.findRequiredViewAsType(source, R.id.path, "field 'path'", TextView.class);
    target.btn_mydata = Utils.findRequiredViewAsType(source, R.id.btn_mydata, "field 'btn_mydata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataAdapter.MyDataViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMydataTitle = null;
    target.operate = null;
    target.date = null;
    target.file_icon = null;
    target.path = null;
    target.btn_mydata = null;
  }
}
