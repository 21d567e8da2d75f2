/*
 * Binds SimpleHTMLActivity's web view, title text and search icon from a view tree into its
 * fields, and releases them on unbind. The wv_simple lookup is cast to the smtt SDK WebView type,
 * so the layout must declare that class for this id. The one-argument constructor searches the
 * window's decor view.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

import com.tencent.smtt.sdk.WebView;

public class SimpleHTMLActivity_ViewBinding implements Unbinder {
  private SimpleHTMLActivity target;

  @UiThread
  public SimpleHTMLActivity_ViewBinding(SimpleHTMLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleHTMLActivity_ViewBinding(SimpleHTMLActivity target, View source) {
    this.target = target;

    target.wvSimple = Utils.findRequiredViewAsType(source, R.id.wv_simple, "field 'wvSimple'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleHTMLActivity target = this.target;
    // unbind may run only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSimple = null;
    target.tvTitle = null;
    target.iv_search = null;
  }
}
