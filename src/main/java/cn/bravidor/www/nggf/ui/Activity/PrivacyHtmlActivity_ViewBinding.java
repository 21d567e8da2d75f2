/*
 * Looks up the web view, title text and search icon that a PrivacyHtmlActivity needs, stores them
 * in its fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Each lookup fails at bind
 * time if its id is missing from the layout or has the wrong view type.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class PrivacyHtmlActivity_ViewBinding implements Unbinder {
  private PrivacyHtmlActivity target;

  @UiThread
  public PrivacyHtmlActivity_ViewBinding(PrivacyHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyHtmlActivity_ViewBinding(PrivacyHtmlActivity target, View source) {
    this.target = target;

    target.wvSimple = Utils.findRequiredViewAsType(source, R.id.wv_simple, "field 'wvSimple'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyHtmlActivity target = this.target;
    // A nulled target marks the binding as spent, so a second unbind fails fast instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSimple = null;
    target.tvTitle = null;
    target.iv_search = null;
  }
}
