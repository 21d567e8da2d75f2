/*
 * Fills FirstMenuFragment's view fields from the inflated layout by id, failing at once on a
 * missing or wrongly typed view, and clears them on unbind. No listeners are attached here, so
 * unbind only nulls fields. FirstMenuFragment keeps this binding in unbinder.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MarqueeView;

public class FirstMenuFragment_ViewBinding implements Unbinder {
    private FirstMenuFragment target;

    @UiThread
    public FirstMenuFragment_ViewBinding(FirstMenuFragment target, View source) {
        this.target = target;

        target.etSearchInfo = Utils.findRequiredViewAsType(source, R.id.etSearchInfo, "field 'etSearchInfo'", EditText.class);
        target.gvDataType = Utils.findRequiredViewAsType(source, R.id.gv_dataType, "field 'gvDataType'", RecyclerView.class);
        target.xg_btn = Utils.findRequiredViewAsType(source, R.id.xg_btn, "field 'xg_btn'", Button.class);
        target.logo_img = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logo_img'", TextView.class);
        target.search_lay1 = Utils.findRequiredViewAsType(source, R.id.search_lay1, "field 'search_lay1'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstMenuFragment target = this.target;
        // A second call throws; target is cleared before the fields so the binding counts as
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling lets the view tree be freed once the fragment's view is destroyed.
        target.etSearchInfo = null;
        target.gvDataType = null;
        target.xg_btn = null;
        target.logo_img = null;
        target.search_lay1 = null;
        target.header = null;
        target.marqueeView = null;
    }
}
