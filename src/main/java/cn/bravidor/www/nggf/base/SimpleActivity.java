/*
 * Abstract RootActivity base that adds a page-type key and a back handler calling exitApp.
 */
package cn.bravidor.www.nggf.base;

import android.view.View;

public abstract class SimpleActivity extends RootActivity {

    public static final String PAGE_TYPE = "PAGE_type";

    public void doBack(View view) {
        exitApp();
    }

}
