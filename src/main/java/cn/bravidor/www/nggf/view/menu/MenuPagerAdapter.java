/*
 * A PagerAdapter over a fixed list of prebuilt page views, where each page's key object is the
 * view itself. instantiateItem adds the list's view to the pager and returns it, destroyItem
 * removes it, and isViewFromObject matches them by identity.
 */
package cn.bravidor.www.nggf.view.menu;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MenuPagerAdapter extends PagerAdapter {

    private List<View> viewContainter;

    public MenuPagerAdapter(Context context, List<View> viewContainter) {
        this.viewContainter = viewContainter;
    }
    //viewpager中的组件数量
    @Override
    public int getCount() {
        return viewContainter.size();
    }

    //滑动切换的时候销毁当前的组件
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(viewContainter.get(position));
    }

    //滑动到一个组件的时候创建组件
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(viewContainter.get(position));
        // Returning the view itself is what lets the identity test in isViewFromObject match the
        // page.
        return viewContainter.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild
        // existing pages.
        return super.getItemPosition(object);
    }

    //判断一个view是否和一个对象相关联
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
