/*
 * Connects NewsDetailHTMLFragment's view fields to views found by id in a source view and routes
 * clicks on pingjia, btnFD and btnSX to its onViewClicked. The constructor fails if a required
 * view is missing or has the wrong type. unbind undoes all of it and may run only once.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class NewsDetailHTMLFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private NewsDetailHTMLFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View pingjiaClickTarget;
  private View btnFDClickTarget;
  private View btnSXClickTarget;

  @UiThread
  public NewsDetailHTMLFragment_ViewBinding(final NewsDetailHTMLFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent or the view
    // is not of the given class.
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.pingjia, "field 'pingjia' and method 'onViewClicked'");
    target.pingjia = Utils.castView(view, R.id.pingjia, "field 'pingjia'", TextView.class);
    pingjiaClickTarget = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled. It then forwards the clicked view, and onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFD, "field 'btnFD' and method 'onViewClicked'");
    target.btnFD = Utils.castView(view, R.id.btnFD, "field 'btnFD'", ImageView.class);
    btnFDClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSX, "field 'btnSX' and method 'onViewClicked'");
    target.btnSX = Utils.castView(view, R.id.btnSX, "field 'btnSX'", ImageView.class);
    btnSXClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    target.header_con = Utils.findRequiredViewAsType(source, R.id.header_con, "field 'header_con'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailHTMLFragment target = this.target;
    // A second unbind throws instead of passing silently, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWebview = null;
    target.pingjia = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvNewsTitle = null;
    target.tvNewsDate = null;
    target.btnFD = null;
    target.btnSX = null;
    target.llPinglun = null;
    target.header_con = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    pingjiaClickTarget.setOnClickListener(null);
    pingjiaClickTarget = null;
    btnFDClickTarget.setOnClickListener(null);
    btnFDClickTarget = null;
    btnSXClickTarget.setOnClickListener(null);
    btnSXClickTarget = null;
  }
}
