// Generated code from Butter Knife. Do not modify!
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bravidor.www.nggf.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a SearchMydataDialog: nine views go into its fields, and add_floder, btn_cancel,
 * btn_search, sod_name and sod_date all report clicks to the one onViewClicked(View), which must
 * tell them apart by view; unbind reverses this once.
 */
public class SearchMydataDialog_ViewBinding implements Unbinder {
  private SearchMydataDialog target;

  /**
   * Clicked views are held here only so unbind can detach their listeners.
   */
  private View view7f0c0124;

  private View view7f0c010d;

  private View view7f0c0127;

  private View view7f0c0128;

  private View view7f0c0129;

  @UiThread
  public SearchMydataDialog_ViewBinding(final SearchMydataDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the required lookup throw
    // IllegalStateException with the quoted field name, so the search dialog's layout needs every
    // id below.
    target.mululist = Utils.findRequiredViewAsType(source, R.id.mululist, "field 'mululist'", LinearLayout.class);
    target.detail_list = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detail_list'", XRecyclerView.class);
    target.my_data = Utils.findRequiredViewAsType(source, R.id.my_data, "field 'my_data'", LinearLayout.class);
    target.searchName = Utils.findRequiredViewAsType(source, R.id.searech_name, "field 'searchName'", EditText.class);
    // The view found here is reused for the cast field and for the listener, so both refer to the
    // same button.
    view = Utils.findRequiredView(source, R.id.add_floder, "field 'add_floder' and method 'onViewClicked'");
    target.add_floder = Utils.castView(view, R.id.add_floder, "field 'add_floder'", ImageButton.class);
    view7f0c0124 = view;
    // Clicks that arrive before the previous click's re-enable has run on the main thread are
    // dropped, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.catalogue_list = Utils.findRequiredViewAsType(source, R.id.catalogue_list, "field 'catalogue_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", ImageButton.class);
    view7f0c010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", ImageButton.class);
    view7f0c0127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // serachLy is only looked up and cast; it gets no click handler.
    target.serachLy = Utils.findRequiredViewAsType(source, R.id.serachLy, "field 'serachLy'", LinearLayout.class);
    // The two sort headers are bound for clicks alone, with no field in the dialog.
    view = Utils.findRequiredView(source, R.id.sod_name, "method 'onViewClicked'");
    view7f0c0128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sod_date, "method 'onViewClicked'");
    view7f0c0129 = view;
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
    SearchMydataDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are nulled so it keeps no views past its layout.
    target.mululist = null;
    target.detail_list = null;
    target.my_data = null;
    target.searchName = null;
    target.add_floder = null;
    target.catalogue_list = null;
    target.btn_cancel = null;
    target.btn_search = null;
    target.serachLy = null;

    // Detaching the listeners drops the views' references back to the dialog.
    view7f0c0124.setOnClickListener(null);
    view7f0c0124 = null;
    view7f0c010d.setOnClickListener(null);
    view7f0c010d = null;
    view7f0c0127.setOnClickListener(null);
    view7f0c0127 = null;
    view7f0c0128.setOnClickListener(null);
    view7f0c0128 = null;
    view7f0c0129.setOnClickListener(null);
    view7f0c0129 = null;
  }
}
