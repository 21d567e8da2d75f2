/*
 * Screen that shows the account layout and does no setup; both the back key and the doBack view
 * handler simply finish the activity without other navigation.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.view.View;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.SimpleActivity;

public class AccountActivity extends SimpleActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_accout;
    }

    @Override
    protected void _init() {
    }

    @Override
    public void doBack(View v) {
        finish();
    }


    @Override
    public void onBackPressed() {
        finish();
    }
}
