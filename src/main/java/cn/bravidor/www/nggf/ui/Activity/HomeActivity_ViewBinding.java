// Generated code from Butter Knife. Do not modify!
package cn.bravidor.www.nggf.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.DateView;
import com.tencent.smtt.sdk.WebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a HomeActivity to its layout. The constructor looks up each view by id into the
 * activity's fields and makes eleven views call target.onViewClicked. unbind undoes both, and can
 * run only once.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; once it is null, the binding counts as cleared.
   */
  private HomeActivity target;

  /**
   * Each of these eleven fields keeps one clicked view so that unbind can take its listener off
   * again.
   */
  private View view7f0c00bc;

  private View view7f0c00cd;

  private View view7f0c00ce;

  private View view7f0c00cb;

  private View view7f0c00d1;

  private View view7f0c00b6;

  private View view7f0c00cc;

  private View view7f0c00be;

  private View view7f0c00d0;

  private View view7f0c00d5;

  private View view7f0c00bb;

  /**
   * Binds against the window's decor view, so ids are searched through the whole window. The
   * content view must already be set, or every required lookup fails.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another class, stops binding with an
   * exception whose text names the field from the description string. Bindings run top to bottom,
   * so fields bound before such a failure stay set.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that gets a click listener.
    View view;
    // Field and id names differ here (ll_viewData from viewData, ll0 from ll_0, rvCommonDataMenu
    // from rv_common_data), so search by the id when changing the layout.
    target.ll_viewData = Utils.findRequiredViewAsType(source, R.id.viewData, "field 'll_viewData'", LinearLayout.class);
    target.rcTopMenu = Utils.findRequiredViewAsType(source, R.id.rc_topMenu, "field 'rcTopMenu'", RecyclerView.class);
    target.dvStartDate = Utils.findRequiredViewAsType(source, R.id.dv_start_date, "field 'dvStartDate'", DateView.class);
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll_0, "field 'll0'", LinearLayout.class);
    target.dvEndDate = Utils.findRequiredViewAsType(source, R.id.dv_end_date, "field 'dvEndDate'", DateView.class);
    target.expandedMenu = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'expandedMenu'", ListView.class);
    target.rvCommonDataMenu = Utils.findRequiredViewAsType(source, R.id.rv_common_data, "field 'rvCommonDataMenu'", RecyclerView.class);
    target.svChoose = Utils.findRequiredViewAsType(source, R.id.sv_choose, "field 'svChoose'", ScrollView.class);
    // Found as a plain View first and cast afterwards, because the same object is both stored in
    // the field and given the listener. The description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.tv_commonData, "field 'tvCommonData' and method 'onViewClicked'");
    target.tvCommonData = Utils.castView(view, R.id.tv_commonData, "field 'tvCommonData'", TextView.class);
    view7f0c00bc = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click. Taps queued together therefore reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Both WebView fields use the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the
    // layout must declare that class or the cast fails.
    target.wvChartsData = Utils.findRequiredViewAsType(source, R.id.wvChartsData, "field 'wvChartsData'", WebView.class);
    target.etTableName = Utils.findRequiredViewAsType(source, R.id.et_tableName, "field 'etTableName'", EditText.class);
    // spTushi is cast to AppCompatSpinner and spColor to a plain Spinner; the view classes in the
    // layout must match these.
    target.spTushi = Utils.findRequiredViewAsType(source, R.id.sp_tushi, "field 'spTushi'", AppCompatSpinner.class);
    target.spColor = Utils.findRequiredViewAsType(source, R.id.sp_color, "field 'spColor'", Spinner.class);
    target.checkboxBg = Utils.findRequiredViewAsType(source, R.id.checkbox_bg, "field 'checkboxBg'", CheckBox.class);
    target.checkboxJunzhi = Utils.findRequiredViewAsType(source, R.id.checkbox_junzhi, "field 'checkboxJunzhi'", CheckBox.class);
    target.checkboxFgzhi = Utils.findRequiredViewAsType(source, R.id.checkbox_fgzhi, "field 'checkboxFgzhi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_addCustom, "field 'btnAddCustom' and method 'onViewClicked'");
    target.btnAddCustom = Utils.castView(view, R.id.btn_addCustom, "field 'btnAddCustom'", Button.class);
    view7f0c00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mydata, "field 'btnMydata' and method 'onViewClicked'");
    target.btnMydata = Utils.castView(view, R.id.btn_mydata, "field 'btnMydata'", Button.class);
    view7f0c00ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_createPic, "field 'btnCreatePic' and method 'onViewClicked'");
    target.btnCreatePic = Utils.castView(view, R.id.btn_createPic, "field 'btnCreatePic'", Button.class);
    view7f0c00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enlarge_pic, "field 'tvEnlargePic' and method 'onViewClicked'");
    target.tvEnlargePic = Utils.castView(view, R.id.tv_enlarge_pic, "field 'tvEnlargePic'", TextView.class);
    view7f0c00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDataType, tvRemark, wvData and llChildDataType are bound without listeners, so they need
    // no entry in the view fields.
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_dataType, "field 'tvDataType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0c00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_data, "field 'btnClearData' and method 'onViewClicked'");
    target.btnClearData = Utils.castView(view, R.id.btn_clear_data, "field 'btnClearData'", Button.class);
    view7f0c00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvData = Utils.findRequiredViewAsType(source, R.id.wvData, "field 'wvData'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    view7f0c00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enlarge, "field 'tvEnlarge' and method 'onViewClicked'");
    target.tvEnlarge = Utils.castView(view, R.id.tv_enlarge, "field 'tvEnlarge'", TextView.class);
    view7f0c00d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dataPic, "field 'ivDataPic' and method 'onViewClicked'");
    target.ivDataPic = Utils.castView(view, R.id.iv_dataPic, "field 'ivDataPic'", ImageView.class);
    view7f0c00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChildDataType = Utils.findRequiredViewAsType(source, R.id.ll_childDataType, "field 'llChildDataType'", LinearLayout.class);
    // tv_dataChoose gets a click listener but no activity field; view7f0c00bb is the only
    // reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_dataChoose, "method 'onViewClicked'");
    view7f0c00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once. Afterwards every bound field in the activity is null, so activity code that
   * touches them later gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws at the check above instead of
    // clearing again.
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.ll_viewData = null;
    target.rcTopMenu = null;
    target.dvStartDate = null;
    target.ll0 = null;
    target.dvEndDate = null;
    target.expandedMenu = null;
    target.rvCommonDataMenu = null;
    target.svChoose = null;
    target.tvCommonData = null;
    target.wvChartsData = null;
    target.etTableName = null;
    target.spTushi = null;
    target.spColor = null;
    target.checkboxBg = null;
    target.checkboxJunzhi = null;
    target.checkboxFgzhi = null;
    target.btnAddCustom = null;
    target.btnMydata = null;
    target.btnCreatePic = null;
    target.tvEnlargePic = null;
    target.tvDataType = null;
    target.ivSearch = null;
    target.tvRemark = null;
    target.btnClearData = null;
    target.wvData = null;
    target.ivUpload = null;
    target.tvEnlarge = null;
    target.ivDataPic = null;
    target.llChildDataType = null;

    // Removing each listener cuts the link from the view back to the activity through its
    // anonymous listener; each field is then nulled too.
    view7f0c00bc.setOnClickListener(null);
    view7f0c00bc = null;
    view7f0c00cd.setOnClickListener(null);
    view7f0c00cd = null;
    view7f0c00ce.setOnClickListener(null);
    view7f0c00ce = null;
    view7f0c00cb.setOnClickListener(null);
    view7f0c00cb = null;
    view7f0c00d1.setOnClickListener(null);
    view7f0c00d1 = null;
    view7f0c00b6.setOnClickListener(null);
    view7f0c00b6 = null;
    view7f0c00cc.setOnClickListener(null);
    view7f0c00cc = null;
    view7f0c00be.setOnClickListener(null);
    view7f0c00be = null;
    view7f0c00d0.setOnClickListener(null);
    view7f0c00d0 = null;
    view7f0c00d5.setOnClickListener(null);
    view7f0c00d5 = null;
    view7f0c00bb.setOnClickListener(null);
    view7f0c00bb = null;
  }
}
