/*
 * Binds DataMainFragment to its layout with Butter Knife. The constructor looks up each view by id
 * in the source layout, casts it and stores it in the fragment's field. For the twelve clickable
 * views it also attaches a debouncing listener that forwards to the fragment's single
 * onViewClicked. unbind reverses this: it nulls the fragment's fields and detaches the listeners
 * through the raw views kept here. The constructor must run on the UI thread with the inflated
 * layout before the fragment uses its views, and unbind may run only once after that.
 */
package cn.bravidor.www.nggf.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.DateView;

public class DataMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private DataMainFragment target;

  /**
   * Raw references to the twelve clickable views, kept only so unbind can remove their listeners
   * after the fragment's fields are cleared.
   */
  private View tvEnlargeView;
  private View tvEnlargePicView;
  private View btnCreatePicView;
  private View btnAddCustomView;
  private View btnColorView;
  private View btnRlzView;
  private View btnYearChartView;
  private View btnMydataView;
  private View btnClearDataView;
  private View btnAddGongshiView;
  private View btnListGongshiView;
  private View btnResetGongshiView;

  /**
   * A missing id makes findRequiredView throw, and a view of the wrong widget type makes castView
   * throw. So a layout lacking any of these ids fails here, not later with a null field.
   */
  @UiThread
  public DataMainFragment_ViewBinding(final DataMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the uncast View is needed both for the cast and
    // for attaching the listener.
    View view;
    // The description string only feeds the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_enlarge, "field 'tvEnlarge' and method 'onViewClicked'");
    target.tvEnlarge = Utils.castView(view, R.id.tv_enlarge, "field 'tvEnlarge'", TextView.class);
    // Kept so unbind can still reach this view once target.tvEnlarge is null.
    tvEnlargeView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the reset posted
    // after the previous click has run. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve clickable views call this same method. The view passed in is the only thing
        // that tells them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enlarge_pic, "field 'tvEnlargePic' and method 'onViewClicked'");
    target.tvEnlargePic = Utils.castView(view, R.id.tv_enlarge_pic, "field 'tvEnlargePic'", TextView.class);
    tvEnlargePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no extra reference.
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
    target.dvStartDate = Utils.findRequiredViewAsType(source, R.id.dv_start_date, "field 'dvStartDate'", DateView.class);
    target.tvFengefu = Utils.findRequiredViewAsType(source, R.id.tv_fengefu, "field 'tvFengefu'", TextView.class);
    target.dvEndDate = Utils.findRequiredViewAsType(source, R.id.dv_end_date, "field 'dvEndDate'", DateView.class);
    target.etTableName = Utils.findRequiredViewAsType(source, R.id.et_tableName, "field 'etTableName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_createPic, "field 'btnCreatePic' and method 'onViewClicked'");
    target.btnCreatePic = Utils.castView(view, R.id.btn_createPic, "field 'btnCreatePic'", Button.class);
    btnCreatePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addCustom, "field 'btnAddCustom' and method 'onViewClicked'");
    target.btnAddCustom = Utils.castView(view, R.id.btn_addCustom, "field 'btnAddCustom'", Button.class);
    btnAddCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The spinner gets no listener here, so selection changes are not routed through this class.
    target.spTushi = Utils.findRequiredViewAsType(source, R.id.sp_tushi, "field 'spTushi'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_color, "field 'btnColor' and method 'onViewClicked'");
    target.btnColor = Utils.castView(view, R.id.btn_color, "field 'btnColor'", Button.class);
    btnColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three checkboxes are bound without listeners; toggling one calls nothing through this
    // class.
    target.checkboxBg = Utils.findRequiredViewAsType(source, R.id.checkbox_bg, "field 'checkboxBg'", CheckBox.class);
    target.checkboxJunzhi = Utils.findRequiredViewAsType(source, R.id.checkbox_junzhi, "field 'checkboxJunzhi'", CheckBox.class);
    target.checkboxFgzhi = Utils.findRequiredViewAsType(source, R.id.checkbox_fgzhi, "field 'checkboxFgzhi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_rlz, "field 'btnRlz' and method 'onViewClicked'");
    target.btnRlz = Utils.castView(view, R.id.btn_rlz, "field 'btnRlz'", Button.class);
    btnRlzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_year_chart, "field 'btnYearChart' and method 'onViewClicked'");
    target.btnYearChart = Utils.castView(view, R.id.btn_year_chart, "field 'btnYearChart'", Button.class);
    btnYearChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mydata, "field 'btnMydata' and method 'onViewClicked'");
    target.btnMydata = Utils.castView(view, R.id.btn_mydata, "field 'btnMydata'", Button.class);
    btnMydataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_data, "field 'btnClearData' and method 'onViewClicked'");
    target.btnClearData = Utils.castView(view, R.id.btn_clear_data, "field 'btnClearData'", Button.class);
    btnClearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three containers are bound as plain layouts, with no listeners.
    target.llChildDataType = Utils.findRequiredViewAsType(source, R.id.ll_childDataType, "field 'llChildDataType'", LinearLayout.class);
    target.flCharrs = Utils.findRequiredViewAsType(source, R.id.fl_charrs, "field 'flCharrs'", FrameLayout.class);
    target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    target.etGongshi = Utils.findRequiredViewAsType(source, R.id.et_gongshi, "field 'etGongshi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_addGongshi, "field 'btnAddGongshi' and method 'onViewClicked'");
    target.btnAddGongshi = Utils.castView(view, R.id.btn_addGongshi, "field 'btnAddGongshi'", Button.class);
    btnAddGongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_listGongshi, "field 'btnListGongshi' and method 'onViewClicked'");
    target.btnListGongshi = Utils.castView(view, R.id.btn_listGongshi, "field 'btnListGongshi'", Button.class);
    btnListGongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resetGongshi, "field 'btnResetGongshi' and method 'onViewClicked'");
    target.btnResetGongshi = Utils.castView(view, R.id.btn_resetGongshi, "field 'btnResetGongshi'", Button.class);
    btnResetGongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four EditTexts have field names that differ from their ids (left_max_num binds to
    // leftmax). Each id must stay paired with the matching field in these lines.
    target.leftmax = Utils.findRequiredViewAsType(source, R.id.left_max_num, "field 'leftmax'", EditText.class);
    target.leftmin = Utils.findRequiredViewAsType(source, R.id.left_min_num, "field 'leftmin'", EditText.class);
    target.rightmin = Utils.findRequiredViewAsType(source, R.id.right_min_num, "field 'rightmin'", EditText.class);
    target.rightmax = Utils.findRequiredViewAsType(source, R.id.right_max_num, "field 'rightmax'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree. Any use of them
    // afterwards gives a NullPointerException.
    target.tvEnlarge = null;
    target.tvEnlargePic = null;
    target.tvDateTitle = null;
    target.dvStartDate = null;
    target.tvFengefu = null;
    target.dvEndDate = null;
    target.etTableName = null;
    target.btnCreatePic = null;
    target.btnAddCustom = null;
    target.spTushi = null;
    target.btnColor = null;
    target.checkboxBg = null;
    target.checkboxJunzhi = null;
    target.checkboxFgzhi = null;
    target.btnRlz = null;
    target.btnYearChart = null;
    target.btnMydata = null;
    target.btnClearData = null;
    target.llChildDataType = null;
    target.flCharrs = null;
    target.flData = null;
    target.etGongshi = null;
    target.btnAddGongshi = null;
    target.btnListGongshi = null;
    target.btnResetGongshi = null;
    target.leftmax = null;
    target.leftmin = null;
    target.rightmin = null;
    target.rightmax = null;

    // Listeners are removed through the saved raw views because the fragment fields are already
    // null here. Each anonymous listener captures target, so detaching it stops a view that
    // outlives the binding from holding the fragment.
    tvEnlargeView.setOnClickListener(null);
    tvEnlargeView = null;
    tvEnlargePicView.setOnClickListener(null);
    tvEnlargePicView = null;
    btnCreatePicView.setOnClickListener(null);
    btnCreatePicView = null;
    btnAddCustomView.setOnClickListener(null);
    btnAddCustomView = null;
    btnColorView.setOnClickListener(null);
    btnColorView = null;
    btnRlzView.setOnClickListener(null);
    btnRlzView = null;
    btnYearChartView.setOnClickListener(null);
    btnYearChartView = null;
    btnMydataView.setOnClickListener(null);
    btnMydataView = null;
    btnClearDataView.setOnClickListener(null);
    btnClearDataView = null;
    btnAddGongshiView.setOnClickListener(null);
    btnAddGongshiView = null;
    btnListGongshiView.setOnClickListener(null);
    btnListGongshiView = null;
    btnResetGongshiView.setOnClickListener(null);
    btnResetGongshiView = null;
  }
}
