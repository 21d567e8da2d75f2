/*
 * Connects the fragment's view fields to views in its inflated layout and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type fails at
 * bind time with the field name in the message, not later as a null.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bravidor.www.nggf.R;

public class SearchMDataDetailFragment_ViewBinding implements Unbinder {
    private SearchMDataDetailFragment target;

    @UiThread
    public SearchMDataDetailFragment_ViewBinding(SearchMDataDetailFragment target, View source) {
        this.target = target;

        target.mydatalist = Utils.findRequiredViewAsType(source, R.id.mydatalist, "field 'mydatalist'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.addfolder = Utils.findRequiredViewAsType(source, R.id.addfolder, "field 'addfolder'", TextView.class);
        target.searech_name = Utils.findRequiredViewAsType(source, R.id.searech_name, "field 'searech_name'", EditText.class);
        target.serachLy=Utils.findRequiredViewAsType(source, R.id.serachLy, "field 'serachLy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMDataDetailFragment target = this.target;
        // target is nulled after the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the fragment's adapter and node lists stay as they
        // are.
        target.mydatalist = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.addfolder = null;
        target.searech_name = null;
        target.serachLy = null;
    }
}
