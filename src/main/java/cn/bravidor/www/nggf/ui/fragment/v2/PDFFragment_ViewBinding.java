/*
 * Connects PDFFragment to its layout by looking up the required fl_pdf FrameLayout in the source
 * view and assigning it to flPdf. unbind clears that field once.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class PDFFragment_ViewBinding implements Unbinder {
  private PDFFragment target;

  @UiThread
  public PDFFragment_ViewBinding(PDFFragment target, View source) {
    this.target = target;

    target.flPdf = Utils.findRequiredViewAsType(source, R.id.fl_pdf, "field 'flPdf'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.flPdf = null;
  }
}
