/*
 * Base support-library fragment that supplies a lazily created RxPermissions, a non-cancelable
 * progress dialog, ButterKnife unbinding and helpers that show one child fragment at a time.
 * onAttach creates the permission helper, onCreate builds pd, and onDestroyView releases any
 * unbinder a subclass stored. startFragment, showFragment and hideFragment all work on
 * getFragmentManager(): every visible fragment is hidden first, then the target fragment is shown
 * or added.
 */
package cn.bravidor.www.nggf.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.Unbinder;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

public class BaseFragment extends RxFragment {
    protected Unbinder unbinder;
    protected ProgressDialog pd;
    protected RxPermissions rxPermissions;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created only on the first attach, so a fragment attached again later keeps the helper
        // built for its first activity.
        if (rxPermissions ==null){
            rxPermissions = new RxPermissions(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _initPd();
    }



    private void _initPd() {
        // Needs an attached activity; onCreate runs after onAttach, so getActivity() is set here.
        pd = new ProgressDialog(getActivity());
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nothing here assigns unbinder, so it is null unless a subclass binds views and stores
        // the result.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 初始化数据
     */

    public void _initData() {

    }


    /**
     * 启动 Fragment
     *
     * @param container      容器 id
     * @param fragment       需要显示的 Fragment
     * @param addToBackStack 是否添加到返回栈
     */
    protected void startFragment(int container, BaseFragment fragment, boolean addToBackStack) {
        hideFragment();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        String backStateName = fragment.getClass().getSimpleName();

        // A fragment that is already added is shown, and the back stack is popped down to its
        // entry while keeping that entry (flag 0). Otherwise it is added under its simple class
        // name, which serves as both its tag and its back-stack name.
        if (fragment.isAdded()) {
            showFragment(fragment);
            fm.popBackStackImmediate(backStateName, 0);
        } else {
            transaction.add(container, fragment, backStateName);
            if (addToBackStack) {
                transaction.addToBackStack(backStateName);
            }
            transaction.commit();
        }
    }

    protected void showFragment(BaseFragment fragment) {
        hideFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    protected void hideFragment() {
        FragmentManager fm = getFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        FragmentTransaction transaction = fm.beginTransaction();
        // Every visible fragment in this manager is hidden in one transaction, which is committed
        // even when none were visible.
        for (Fragment frag:fragments) {
            if (frag.isVisible()) {
                transaction.hide(frag);
            }
        }
        transaction.commit();
    }
}
