/*
 * A four-tab bottom bar: a horizontal LinearLayout of TextViews with an icon above the text, where
 * selecting a tab shows a new fragment for it in a container view. Selection comes from
 * setFragmentByIndex or a click. Either way, the previous tab in tmp goes back to its off icon and
 * color, the new tab is highlighted, and initFragment swaps the content. The parallel arrays
 * names, images_off, images_on and tv_ids are indexed by tab position, and getTvIndex maps a view
 * id back to that position. setFragmentLayout must supply the container id before any tab is
 * selected. The host context must be a FragmentActivity.
 */
package cn.bravidor.www.nggf.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.ui.fragment.v2.FirstMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingChooseFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HotNewListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.InformationFragment;
import cn.bravidor.www.nggf.util.XiangSuTranslated;

import java.util.List;

public class BottomMenuView extends LinearLayout implements View.OnClickListener {
    public static final int REQUEST_CUSTOM_CODE = 0x1001;//自定义
    public static final int REQUEST_MSG_CODE = 0x1002;//消息
    public static final int RESULT_BUTTOMMENU_CODE = 0x4562;//返回
    /**
     * Put under the "PAGE_type" key in the bundle for tab 1; PAGE_TYPE_MARKET does the same for
     * tab 2.
     */
    public static final int PAGE_TYPE_INFORMATION = 0x21310;//资讯
    public static final int PAGE_TYPE_MARKET = 0x21311;//行情
    private static final String TAG = BottomMenuView.class.getName();
    private static final int fontColor = R.color.ps_font_color;
    private static final int fontColor_On = R.color.colorPrimaryDark;
    /**
     * Container view id that fragments are added into. initFragment only logs instead of adding
     * when this is -1.
     */
    private int targetContentID = 0;
    private static final int PADDINGT0P=5;
    private Activity mContext;
    private FragmentManager fm;
    /**
     * Fragment created by the most recent tab switch, returned by getcurrentFragment.
     */
    private Fragment fragment = null;
    private Intent intent = null;
    /**
     * names, images_off, images_on and tv_ids share one index per tab, so all four must keep the
     * same length and order; names.length sets how many tabs initButtonMenu builds.
     */
    private static final String[] names = new String[]{"首页", "资讯", "行情", "热点"};
    private static final int[] images_off = new int[]{R.drawable.home, R.drawable.zx,R.drawable.hq,R.drawable.hot};
    private static final int[] images_on = new int[]{R.drawable.home_blue, R.drawable.zx_blue,R.drawable.hq_blue,R.drawable.hot_blue};
    private static final int[] tv_ids = new int[]{R.id.buttom_menu_home, R.id.buttom_menu_zx,R.id.buttom_menu_hq,R.id.buttom_menu_hot};
    /**
     * Tab currently drawn as selected. initButtonMenu points it at tab 0 without highlighting it,
     * so the first selection resets tab 0 to its off state.
     */
    private TextView tmp;
    /**
     * Static, so it is shared by every instance; only tab 0 uses it, handing it to
     * FirstMenuFragment.
     */
    private static List<TreeFirstBean> topmenu;
    private int currentIndex;

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException unless the view is inflated with an Activity context; init
        // further needs a FragmentActivity.
        this.mContext = ((Activity) context);
        init();
    }

    private void init() {

        this.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        // Top padding of 5 dp, converted to pixels for the current screen density.
        setPadding(0,XiangSuTranslated.dip2px(mContext,PADDINGT0P),0,0);
        initButtonMenu();
    }

    /**
     * 输入下标，
     *
     * @param index
     */
    public void setFragmentByIndex(int index,List<TreeFirstBean> list) {
        // Stored before initFragment runs, so that case 0 of setFragment hands this list to
        // FirstMenuFragment.
        this.topmenu=list;
        this.currentIndex=index;
        //恢复上一个
        if (tmp != null) {
            setImage(tmp, images_off[getTvIndex(tmp.getId())], fontColor);
        }
        // index must be 0 to 3, since it indexes tv_ids and images_on directly.
        tmp = (TextView) findViewById(tv_ids[index]);
        setImage(tmp, images_on[index], fontColor_On);
        initFragment(index);
    }

    //初始化按钮
    private void initButtonMenu() {
        // Width 0 with weight 1 makes the four tabs share the bar's width equally.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(mContext);
            if (i == 0) {
                tmp = tv;
            }
            tv.setGravity(Gravity.CENTER);
            setTv(tv, fontColor, i);
            addView(tv, params);
        }
    }


    private void setImage(TextView tv, int imageID, int color) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size.
        Drawable select = getResources().getDrawable(imageID);
        tv.setTextColor(mContext.getResources().getColor(color));
        select.setBounds(0, 0, select.getMinimumWidth(), select
                .getMinimumHeight());
        tv.setCompoundDrawables(null, select, null, null);
    }

    private void setTv(TextView tv, int textColor, int i) {
        tv.setText(names[i]);
        tv.setId(tv_ids[i]);
        tv.setOnClickListener(this);
        setImage(tv, images_off[i], textColor);
    }

    private void initFragment(int index) {

        if (targetContentID == -1) {
            Log.e(TAG, "没有设置没目标布局");
        } else {
            setFragment(index);
        }
    }


    /**
     * 根据点击的对象，切换内容
     *
     * @param index
     */
    private void setFragment(int index) {
        // Every existing back stack entry is popped inclusively before the new fragment is added.
        // For example, after home then news, clicking market removes news and pushes market, so
        // only one tab fragment stays on the stack.
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        int count = fm.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            int id = fm.getBackStackEntryAt(i).getId();
            fm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);//清除掉所有回退
        }
        switch (index) {
            case 0:
                fragment = new FirstMenuFragment();
                ((FirstMenuFragment) fragment).setData(topmenu);
                break;
            case 1:
                bundle.putInt("PAGE_type", PAGE_TYPE_INFORMATION);
                fragment = InformationFragment.newInstance(bundle);
                break;
            case 2:
                bundle.putInt("PAGE_type", PAGE_TYPE_MARKET);
                fragment = HangQingChooseFragment.newInstance(bundle);
                break;
            case 3:
                fragment = HotNewListFragment.newInstance(bundle);
                break;
        }
        // The simple class name, such as "InformationFragment", serves as both the fragment tag
        // and the back stack entry name.
        String tag = fragment.getClass().getSimpleName();
        // add rather than replace: the previous tab's fragment is removed only through the back
        // stack pops above.
        ft.add(targetContentID, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public Fragment getcurrentFragment() {
        return this.fragment;
    }

    public void setFragmentLayout(int targetContentID) {
        this.targetContentID = targetContentID;
    }

    //单击
    @Override
    public void onClick(View view) {
        // The listener is set only on the tab views, so the id always maps to 0 to 3 here.
        this.currentIndex=getTvIndex(view.getId());
        Log.e(TAG, "当前index" + currentIndex);
        if (tmp != null) {
            Log.e(TAG, "上一个index" + getTvIndex(tmp.getId()));
            setImage(tmp, images_off[getTvIndex(tmp.getId())], fontColor);
        }
        tmp = (TextView) view;
        setImage(tmp, images_on[currentIndex], fontColor_On);
        initFragment(currentIndex);
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    //查询对应的index 取出相应图片
    private int getTvIndex(int id) {
        // Stays -1 for an id that is not one of the four tab ids.
        int index = -1;
        switch (id) {
            case R.id.buttom_menu_home:
                index = 0;
                break;
            case R.id.buttom_menu_zx:
                index = 1;
                break;
            case R.id.buttom_menu_hq:
                index = 2;
                break;
            case R.id.buttom_menu_hot:
                index = 3;
                break;
        }
        return index;
    }
}
