/*
 * Fragment base that implements BaseView on top of BaseFragment, so a presenter can show toasts
 * and BaseFragment's progress dialog through it. onCreateView inflates the layout from the
 * subclass's getLayoutId, and getFragmentComponent builds a Dagger component from a new
 * FragmentModule and the app component for injecting mPresenter.
 */
package cn.bravidor.www.nggf.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.di.component.DaggerFragmentComponent;
import cn.bravidor.www.nggf.di.component.FragmentComponent;
import cn.bravidor.www.nggf.di.module.FragmentModule;
import cn.bravidor.www.nggf.util.ToastUtil;

import javax.inject.Inject;

public abstract class RxBaseFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    /**
     * Filled only when a subclass injects itself through getFragmentComponent; nothing here
     * attaches the presenter to this view.
     */
    @Inject
    protected T mPresenter;




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated against the container without attaching, so the root's layout_ params from XML are kept.
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    protected abstract int getLayoutId();

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule())
                .appComponent(App.getAppComponent())
                .build();
    }

    /*********************错误提示*************************/
    @Override
    public void showErrorMsg(String msg) {
        // Uses the application context, so the toast does not depend on the fragment still being
        // attached.
        ToastUtil.showMsg_By_String(App.getInstance(), msg, Toast.LENGTH_SHORT);
    }
    public void showInitDialog() {
        // pd is created in BaseFragment.onCreate, so these dialog calls must come after onCreate;
        // a call made earlier throws NullPointerException.
        if (!pd.isShowing()) {
            pd.setTitle(getResources().getString(R.string.dialog_init));
            pd.show();
        }
    }

    @Override
    public void showInitDialog(String title) {
        if (!pd.isShowing()) {
            pd.setTitle(title);
            pd.show();
        }
    }

    public void hideInitDialog() {
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }


    /**
     * Left empty, so a presenter's request to move on does nothing in a fragment unless a subclass
     * overrides this method.
     */
    @Override
    public void jump2NextAc(boolean b) {

    }

}
