/*
 * Generated view binding that fills the six view fields of a data-list row holder and clears them
 * again. The constructor finds each view in the row by id with a required type check. unbind()
 * nulls the fields and works once.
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

public class SearchMyDataAdapter$MyDataViewHolder_ViewBinding implements Unbinder {
  private SearchMyDataAdapter.MyDataViewHolder target;

  @UiThread
  public SearchMyDataAdapter$MyDataViewHolder_ViewBinding(SearchMyDataAdapter.MyDataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws right away if the id is missing from the layout or the view is of another
    // class.
    target.tvMydataTitle = Utils.findRequiredViewAsType(source, R.id.tv_mydata_title, "field 'tvMydataTitle'", TextView.class);
    target.operate = Utils.findRequiredViewAsType(source, R.id.operate, "field 'operate'", ImageButton.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", ImageView.class);
    target.path = Utils.findRequiredViewAsType(source, R.id.path, "field 'path'", TextView.class);
    target.btn_mydata = Utils.findRequiredViewAsType(source, R.id.btn_mydata, "field 'btn_mydata'", LinearLayout.class);
  }

  /**
   * The class is not final, so a subclass overriding unbind must call this version for the six
   * fields to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchMyDataAdapter.MyDataViewHolder target = this.target;
    // A second unbind call finds target null and throws.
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
