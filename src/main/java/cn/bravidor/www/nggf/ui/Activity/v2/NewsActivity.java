/*
 * Shows either the information fragment or the market fragment in the fl_data_content container,
 * choosing by the int extra "PAGE_type", and makes the bottom menu visible. The whole intent
 * extras bundle is passed on to the chosen fragment's factory.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.SimpleActivity;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingChooseFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.InformationFragment;
import cn.bravidor.www.nggf.view.menu.BottomMenuView;

/**
 * 信息和行情模块，展示对应的fragment
 */
public class NewsActivity extends SimpleActivity {

    /**
     * Instance field, set in _init.
     */
    private BottomMenuView buttomMenu;

    /**
     * 信息类型的数据页
     */
    public static final int PAGE_TYPE_INFORMATION = 135952;
    /**
     * 行情类型的数据页
     */
    public static final int PAGE_TYPE_MARKET = 135953;

    @Override
    protected void _init() {
        // The bottom menu is looked up by hand rather than through ButterKnife, and it is shown
        // before the fragment is added.
        buttomMenu = (BottomMenuView) this.findViewById(R.id.buttom_menu);
        buttomMenu.setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // A missing key reads as 0. Only the two PAGE_TYPE constants select a fragment.
        int pageType = bundle.getInt("PAGE_type", 0);

        RxBaseFragment baseFragment = null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (pageType) {
            case PAGE_TYPE_INFORMATION:
                baseFragment = InformationFragment.newInstance(bundle);
                break;
            case PAGE_TYPE_MARKET:
                 baseFragment = HangQingChooseFragment.newInstance(bundle);
                break;
        }
        // The class's simple name serves as both the fragment tag and the back-stack entry name,
        // so it can be found later with findFragmentByTag.
        String tag = baseFragment.getClass().getSimpleName();
        transaction.replace(R.id.fl_data_content, baseFragment, tag);
        // Because the transaction is on the back stack, pressing back first pops the fragment and
        // leaves the container empty before the activity closes.
        transaction.addToBackStack(tag);
        transaction.commit();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_market;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
