/*
 * Connects WebViewFragment to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it, and routes clicks on the recording-detail button to
 * rcorderDetail. unbind undoes this by nulling the fields and removing the click listener, and it
 * may run only once.
 */
package cn.bravidor.www.nggf.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.manager.AudioRecordButton;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View recordeDetailView;

  @UiThread
  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    target.emTvBtn = Utils.findRequiredViewAsType(source, R.id.em_tv_btn, "field 'emTvBtn'", AudioRecordButton.class);
    // Looked up once and used both for the field and for the click handler, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_recorde_detail, "field 'btnRecordeDetail' and method 'rcorderDetail'");
    target.btnRecordeDetail = Utils.castView(view, R.id.btn_recorde_detail, "field 'btnRecordeDetail'", TextView.class);
    recordeDetailView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one is
    // posted back, so rapid taps call rcorderDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rcorderDetail(v);
      }
    });
    target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emTvBtn = null;
    target.btnRecordeDetail = null;
    target.flData = null;
    target.tv_title = null;
    target.iv_search = null;
    target.header = null;

    recordeDetailView.setOnClickListener(null);
    recordeDetailView = null;
  }
}
