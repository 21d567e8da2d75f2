/*
 * Connects PsRealTimeDataFragment's bound fields to views in the inflated layout and routes clicks
 * on the search view to onViewClicked. The constructor looks each view up by id and casts it to
 * the field's type. unbind clears every field and the click listener, and it can run only once.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MyScrollablePanel;

public class PsRealTimeDataFragment_ViewBinding implements Unbinder {
    private PsRealTimeDataFragment target;

    /**
     * Kept so unbind can remove the click listener from the search view.
     */
    private View view2131296908;

    @UiThread
    public PsRealTimeDataFragment_ViewBinding(final PsRealTimeDataFragment target, View source) {
        this.target = target;

        View view;
        target.scrollablePanel = Utils.findRequiredViewAsType(source, R.id.scrollable_panel, "field 'scrollablePanel'", MyScrollablePanel.class);
        target.tabDataType = Utils.findRequiredViewAsType(source, R.id.tab_data_type, "field 'tabDataType'", TabLayout.class);
        target.etSymbol = Utils.findRequiredViewAsType(source, R.id.et_symbol, "field 'etSymbol'", EditText.class);
        target.llPsTitle = Utils.findRequiredViewAsType(source, R.id.ll_ps_title, "field 'llPsTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_real_data_search, "field 'tvRealDataSearch' and method 'onViewClicked'");
        target.tvRealDataSearch = Utils.castView(view, R.id.tv_real_data_search, "field 'tvRealDataSearch'", TextView.class);
        view2131296908 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap starts a single search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PsRealTimeDataFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollablePanel = null;
        target.tabDataType = null;
        target.etSymbol = null;
        target.llPsTitle = null;
        target.tvRealDataSearch = null;
        target.tvLink = null;

        // Removing the listener stops the view from keeping a reference back to the fragment after
        // unbinding.
        view2131296908.setOnClickListener(null);
        view2131296908 = null;
    }
}
