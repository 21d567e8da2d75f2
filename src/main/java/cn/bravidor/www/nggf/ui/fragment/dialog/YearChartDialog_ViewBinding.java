/*
 * Wires a YearChartDialog to its layout: the constructor looks up each required view by id, stores
 * it in the dialog's fields, and sends clicks from five views to the dialog's single onViewClicked
 * handler. The dialog tells the clicks apart by view id. unbind undoes this, clearing the dialog's
 * fields and detaching every listener. It must be called once only, after the constructor; a
 * second call throws.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.DateView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YearChartDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound, nulled by unbind so that a later unbind call is detected.
   */
  private YearChartDialog target;

  /**
   * The views that have click listeners are kept here so unbind can detach them without another
   * lookup.
   */
  private View startDateView;
  private View endDateView;
  private View btnCancelView;
  private View btnClearView;
  private View btnOkView;

  @UiThread
  public YearChartDialog_ViewBinding(final YearChartDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.yearList = Utils.findRequiredViewAsType(source, R.id.year_list, "field 'yearList'", XRecyclerView.class);
    target.data_num = Utils.findRequiredViewAsType(source, R.id.data_num, "field 'data_num'", LinearLayout.class);
    target.zd_date = Utils.findRequiredViewAsType(source, R.id.zd_date, "field 'zd_date'", LinearLayout.class);
    // The view is fetched once and then cast, because it serves both as the dialog's field and as
    // a click target.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'start_date' and method 'onViewClicked'");
    target.start_date = Utils.castView(view, R.id.start_date, "field 'start_date'", DateView.class);
    startDateView = view;
    // Butter Knife's debouncing listener ignores a click that comes before an earlier click has
    // finished being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'end_date' and method 'onViewClicked'");
    target.end_date = Utils.castView(view, R.id.end_date, "field 'end_date'", DateView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.last_jie = Utils.findRequiredViewAsType(source, R.id.last_jie, "field 'last_jie'", EditText.class);
    target.next_jie = Utils.findRequiredViewAsType(source, R.id.next_jie, "field 'next_jie'", EditText.class);
    target.btncj = Utils.findRequiredViewAsType(source, R.id.btn_cj, "field 'btncj'", CheckBox.class);
    target.btngq = Utils.findRequiredViewAsType(source, R.id.btn_gq, "field 'btngq'", CheckBox.class);
    target.btn_zd_date = Utils.findRequiredViewAsType(source, R.id.btn_zd_date, "field 'btn_zd_date'", CheckBox.class);
    target.tex_sdate = Utils.findRequiredViewAsType(source, R.id.tex_sdate, "field 'tex_sdate'", TextView.class);
    target.tex_endate = Utils.findRequiredViewAsType(source, R.id.tex_endate, "field 'tex_endate'", TextView.class);
    // The cancel, clear and ok buttons have no fields in the dialog; only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    YearChartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches any repeated call even if
    // later steps fail.
    this.target = null;

    target.yearList = null;
    target.data_num = null;
    target.zd_date = null;
    target.start_date = null;
    target.end_date = null;
    target.last_jie = null;
    target.next_jie = null;
    target.btncj = null;
    target.btngq = null;
    target.btn_zd_date = null;
    target.tex_sdate = null;
    target.tex_endate = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, so the views
    // no longer hold it.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
