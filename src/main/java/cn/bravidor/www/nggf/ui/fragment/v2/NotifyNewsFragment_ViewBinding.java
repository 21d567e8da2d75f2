/*
 * Looks up NotifyNewsFragment's seven view fields by id in a source view and clears them on
 * unbind; no click handlers are attached here.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class NotifyNewsFragment_ViewBinding implements Unbinder {
  private NotifyNewsFragment target;

  @UiThread
  public NotifyNewsFragment_ViewBinding(NotifyNewsFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing from the layout or
    // the view has another type.
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.btnFD = Utils.findRequiredViewAsType(source, R.id.btnFD, "field 'btnFD'", ImageView.class);
    target.btnSX = Utils.findRequiredViewAsType(source, R.id.btnSX, "field 'btnSX'", ImageView.class);
    target.llPinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyNewsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are dropped; the views stay in their hierarchy.
    target.pingjia = null;
    target.btnFD = null;
    target.btnSX = null;
    target.llPinglun = null;
    target.tvNewsTitle = null;
    target.tvNewsDate = null;
    target.flWebview = null;
  }
}
