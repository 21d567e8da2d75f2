/*
 * First step of data selection: it shows the top-level menu entries from the local database in a
 * three-column grid with a search box above. Either path moves on to DataChooseSecondActivity. A
 * tapped entry passes its grid position, while a search passes -1 plus the typed text, and the
 * next screen reads these to choose between menu and keyword mode.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.presenter.BasePresenterImp;
import cn.bravidor.www.nggf.ui.adapter.TopMenuAdapter;
import cn.bravidor.www.nggf.util.ToastUtil;

public class ChooseDataTypeActivity extends BaseActivity<BasePresenterImp> implements BaseView {
    @BindView(R.id.gv_dataType)
    RecyclerView rcDataType;

    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private TopMenuAdapter adapter;
    @BindView(R.id.etSearchInfo)
    EditText etSearchInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_data;
    }


    @Override
    protected void _init() {
        //绑定初始化数据
        getActivityComponent().inject(this);
        // Injection must run first so mPresenter is set, and the view must be attached before the
        // presenter is used.
        mPresenter.attachView(this);
        //网格布局3列
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcDataType.setLayoutManager(mStaggeredGridLayoutManager);
        //加载适配器
        adapter = new TopMenuAdapter(this, App.getAppComponent().getDbHelper().getAllTreeFirstBeans());
        adapter.setOnItemClickListener(new TopMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TreeFirstBean bean, int position) {
                jump(position, null);

            }
        });
        rcDataType.setAdapter(adapter);
        //初始化搜索控件
        _initSearch();
    }

    private void _initSearch() {
        etSearchInfo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one Enter press opens the next screen once rather
                // than on both the down and up events.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        String searchInfo = "" + etSearchInfo.getText();
                        // Whitespace-only input is rejected with a toast, e.g. "  " trims to
                        // length 0.
                        if (searchInfo.trim().length() > 0) {
                            jump(-1, searchInfo);
                        } else {
                            ToastUtil.showMsg_By_String(ChooseDataTypeActivity.this, "请输入搜索关键字", 0);
                        }
                        // Enter is consumed whether or not a search started; other keys fall
                        // through to default handling.
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * firstMenuPosition is -1 for keyword searches; search_info is added only when text is given,
     * so a menu tap carries just the position.
     */
    private void jump(int firstMenuPosition, String searchInfo) {
        Intent intent = new Intent();
        intent.setClass(this, DataChooseSecondActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("firstMenuPosition", firstMenuPosition);
        if (searchInfo != null) {
            bundle.putString("search_info", searchInfo);
        }
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
