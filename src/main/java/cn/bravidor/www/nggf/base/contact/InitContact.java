/*
 * Startup contract. The presenter's doInit takes four address strings plus an Android Context. The
 * View declares just jump2Ac, a no-argument callback.
 */
package cn.bravidor.www.nggf.base.contact;

import android.content.Context;

import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;

public interface InitContact {

    interface View extends BaseView {
        void jump2Ac();
    }

    interface Presenter extends BasePresenter<View> {
        void doInit(String ipAddress,String faceAddress,String phoneAddress,
                    String stomAddress,Context context);
    }

}
