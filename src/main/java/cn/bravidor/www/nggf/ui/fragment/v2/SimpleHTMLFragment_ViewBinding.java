// Generated code from Butter Knife. Do not modify!
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bravidor.www.nggf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Unbinder for SimpleHTMLFragment: the constructor fills the fragment's view fields from the
 * source view, and unbind clears them again.
 */
public class SimpleHTMLFragment_ViewBinding implements Unbinder {
  private SimpleHTMLFragment target;

  @UiThread
  public SimpleHTMLFragment_ViewBinding(SimpleHTMLFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type, and the quoted
    // text names the field in that error.
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleHTMLFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's views be freed once the bindings are cleared.
    target.flWebview = null;
    target.rlTitle = null;
  }
}
