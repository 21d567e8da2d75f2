/*
 * The presenter field is static, so a call to setmPresenter on any instance replaces it for every
 * instance of every subclass.
 */
package cn.bravidor.www.nggf.ui.adapter;

import cn.bravidor.www.nggf.presenter.HomePresenter;

/**
 * 展开菜单的父adapter
 */
public abstract class BaseCustomExpandeAdapter extends BaseExpandableAdapter {

    protected static HomePresenter mPresenter;

    public void setmPresenter(HomePresenter mPresenter) {
        BaseCustomExpandeAdapter.mPresenter = mPresenter;
    }
}
