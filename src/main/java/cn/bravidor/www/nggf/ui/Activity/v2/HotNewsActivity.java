/*
 * Puts a HotNewListFragment with empty arguments into the fl_data_content container of the layout
 * and hides that layout's bottom menu.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.SimpleActivity;
import cn.bravidor.www.nggf.ui.fragment.v2.HotNewListFragment;

/**
 * 热点消息：hosts the hot pushed message list, as the home screen's fourth tab shows it.
 */
public class HotNewsActivity extends SimpleActivity {

    @Override
    protected void _init() {
        findViewById(R.id.buttom_menu).setVisibility(View.GONE);
        HotNewListFragment fragment = HotNewListFragment.newInstance(new Bundle());
        // The tag is the fragment's simple class name, so the fragment can be found again under
        // that name.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so the container holds only this fragment.
        transaction.replace(R.id.fl_data_content, fragment, tag);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_market;
    }
}
