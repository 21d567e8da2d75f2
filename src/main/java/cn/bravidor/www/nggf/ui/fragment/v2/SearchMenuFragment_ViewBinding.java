/*
 * Finds the title and list views of the search menu fragment and wires the search icon to
 * onViewClicked through a debouncing listener, which ignores rapid repeat taps. unbind clears the
 * fields, detaches the click listener and throws if called twice.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class SearchMenuFragment_ViewBinding implements Unbinder {
    private SearchMenuFragment target;

    /**
     * Keeps the search icon so that unbind can remove its click listener.
     */
    private View view7f09013c;

    @UiThread
    public SearchMenuFragment_ViewBinding(final SearchMenuFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.expandedMenu = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'expandedMenu'", ListView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view7f09013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.expandedMenu = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
    }
}
