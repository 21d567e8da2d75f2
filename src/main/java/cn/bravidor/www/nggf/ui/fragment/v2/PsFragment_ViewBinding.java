/*
 * Connects PsFragment's thirteen view fields to views found by id in the source hierarchy. It also
 * sends clicks on news search, data search and clear to onViewClicked through debouncing
 * listeners. unbind nulls every field and removes the three listeners, and it can run only once.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PsFragment_ViewBinding implements Unbinder {
  private PsFragment target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners later.
   */
  private View view2131296895;

  private View view2131296873;

  private View view2131296870;

  @UiThread
  public PsFragment_ViewBinding(final PsFragment target, View source) {
    this.target = target;

    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", EditText.class);
    target.tvPsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ps_title, "field 'tvPsTitle'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_news_search, "field 'tvNewsSearch' and method 'onViewClicked'");
    target.tvNewsSearch = Utils.castView(view, R.id.tv_news_search, "field 'tvNewsSearch'", TextView.class);
    view2131296895 = view;
    // The debouncing listener drops extra clicks that arrive while a click is still being
    // dispatched, so one tap cannot start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id rv_ps_news_search is bound as a plain ViewGroup into llPsNews.
    target.llPsNews = Utils.findRequiredViewAsType(source, R.id.rv_ps_news_search, "field 'llPsNews'", ViewGroup.class);
    target.tvPsSymbol = Utils.findRequiredViewAsType(source, R.id.tv_ps_symbol, "field 'tvPsSymbol'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_data_search, "field 'tvDataSearch' and method 'onViewClicked'");
    target.tvDataSearch = Utils.castView(view, R.id.tv_data_search, "field 'tvDataSearch'", TextView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPsDataNews = Utils.findRequiredViewAsType(source, R.id.ll_ps_data_news, "field 'llPsDataNews'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", XRecyclerView.class);
    target.llPushiTitle = Utils.findRequiredViewAsType(source, R.id.ll_pushi_title, "field 'llPushiTitle'", LinearLayout.class);
    target.tvPsMdc = Utils.findRequiredViewAsType(source, R.id.tv_ps_mdc, "field 'tvPsMdc'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // The clear button has no field and is looked up only so its click can be wired.
    view = Utils.findRequiredView(source, R.id.tv_data_clear, "method 'onViewClicked'");
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a second unbind call hits the check above and throws.
    this.target = null;

    target.tvSource = null;
    target.tvPsTitle = null;
    target.tvNewsSearch = null;
    target.llPsNews = null;
    target.tvPsSymbol = null;
    target.tvDataSearch = null;
    target.llPsDataNews = null;
    target.rvData = null;
    target.llPushiTitle = null;
    target.tvPsMdc = null;
    target.tvLink = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Removing the listeners stops the views from holding references to the fragment after unbind.
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
