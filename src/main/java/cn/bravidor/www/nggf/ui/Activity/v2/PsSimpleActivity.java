/*
 * Shows a single fragment in fl_data_content, chosen by the int extra "PAGE_type": 0 for real-time
 * data, 2 for PDF, 4 for PsFragment, and any other value for simple HTML. Every fragment gets the
 * full extras bundle. Only type 4 asks for portrait; every other type asks for landscape. If the
 * requested orientation differs from the current one, it is changed. The fragment is committed
 * only when the container is empty.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.base.SimpleActivity;
import cn.bravidor.www.nggf.ui.fragment.v2.PDFFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsRealTimeDataFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SimpleHTMLFragment;

/**
 * 实时数据、pdf、html文件展示页，显示单个fragment
 */
public class PsSimpleActivity extends SimpleActivity {

    @Override
    protected void _init() {
        Bundle bundle = getIntent().getExtras();
        // A missing key reads as 0, which selects the real-time data fragment.
        int pageType = bundle.getInt("PAGE_type", 0);
        // The transaction and the fragment are created on every pass, but they are only committed
        // when the container check below passes. Otherwise both are dropped.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BaseFragment baseFragment;
        // 需要的屏幕方向：0 横屏，1 竖屏
        int pageType1 = 0;
        if (pageType == 0) {
            baseFragment = PsRealTimeDataFragment.newInstance(bundle);
        } else if (pageType == 2) {
            baseFragment = PDFFragment.newInstance(bundle);
        } else if (pageType == 4) {
            baseFragment = PsFragment.newInstance(bundle);
            pageType1 = 1;
        } else {
            baseFragment = SimpleHTMLFragment.newInstance(bundle);
        }
        // The orientation is requested when it does not match yet. The fragment is committed unless
        // one was already restored into the container when that change recreated the activity.
        if (PsSimpleActivity.this.getRequestedOrientation() != pageType1) {
            PsSimpleActivity.this.setRequestedOrientation(pageType1);
        }
        if (getSupportFragmentManager().findFragmentById(R.id.fl_data_content) == null) {
            transaction.replace(R.id.fl_data_content, baseFragment);
            // Back pops this fragment first, leaving the container empty before the activity
            // closes.
            transaction.addToBackStack(baseFragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_real_time_data;
    }

}
