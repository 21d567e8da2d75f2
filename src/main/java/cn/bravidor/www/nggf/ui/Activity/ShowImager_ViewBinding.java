// Generated code from Butter Knife. Do not modify!
package cn.bravidor.www.nggf.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bravidor.www.nggf.R;
import com.github.chrisbanes.photoview.PhotoView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShowImager's one PhotoView field from its layout and clears it again on unbind.
 */
public class ShowImager_ViewBinding implements Unbinder {
  private ShowImager target;

  @UiThread
  public ShowImager_ViewBinding(ShowImager target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImager_ViewBinding(ShowImager target, View source) {
    this.target = target;

    // The lookup is required: a missing photo_view, or a view of another class, makes binding
    // throw.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImager target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
