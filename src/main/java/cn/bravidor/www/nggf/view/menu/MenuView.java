/*
 * Builds a paged grid of menu cells from MenuBean entries and installs it in a MenuViewPager.
 * getViews splits the entries into pages of defalutRow × defalutCol, and each page is a vertical
 * LinearLayout of horizontal rows separated by divider lines. It then registers each page with the
 * pager for height measurement, sets a MenuPagerAdapter, and resizes the pager whenever the page
 * changes. Cell clicks go to the listener set with setOnMenuItemClickListenser. When
 * isNeedChangeBg(true) comes before getViews, tmp tracks the highlighted cell and each click moves
 * the highlight color.
 */
package cn.bravidor.www.nggf.view.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.util.XiangSuTranslated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MenuView {
    private List<View> views;
    private final static String TAG = MenuView.class.getSimpleName();
    //每组 要固定 列和行（一般 4列2行）
    private int defalutRow = 4;
    /**
     * In the code defalutRow is the number of cells per horizontal row and defalutCol the number
     * of rows per page; with 4 and 2 a page holds 8 entries.
     */
    private int defalutCol = 2;
    public static final int PADDING = 8;
    private TextView tmp;
    private int defalutPage = 1;
    /**
     * Highlighting only takes effect if this is set before getViews builds the cells.
     */
    private boolean isChangeBg = false;
    /**
     * Color resource id used for the highlighted cell's text.
     */
    private int defalutColorID = android.R.color.holo_red_light;

    private Context mContext;
    private LayoutInflater inflater;

    private Map<String,Integer> menus;

    public MenuView(Context context){
        this.mContext=context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * 获取一组菜单的行数
     * @param menus
     * @return
     */
    private int getCol(List<MenuBean> menus) {
        // Ceiling division giving the number of horizontal rows a page needs: 6 entries with 4 per
        // row gives 6/4 = 1 with remainder 2, so 2.
        int col =0;
        col=menus.size()/defalutRow;//int型相除是取整，不是四舍五入
        if(menus.size()%defalutRow!=0){
            col=col+1;
        }
        return col;
    }

    //设置一组
    private void setItemMenu(List<MenuBean> menu, LinearLayout layout) {
        // nums counts cells in the current row and col counts rows created so far.
        int nums = 0, col = 0;
        LinearLayout child = null;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        TextView tv = null;
        for (MenuBean entry : menu) {
            tv = createTextView(entry);
            // Only the first item of the first page is highlighted, and tmp holds it.
            if (menu.indexOf(entry) == 0 && isChangeBg && views.isEmpty()) {
                // views is empty only while the first page is built, since setView adds each page
                // only after setItemMenu returns.
                tmp = tv;
                tv.setTextColor(mContext.getResources().getColor(defalutColorID));
            }
            // A new row starts at the first entry and whenever the current one is full; with 4 per
            // row, entries 0 to 3 fill row 1 and entry 4 starts row 2.
            if (nums == 0 || nums == defalutRow) {
                //产生线性布局
                child = createLinearLayout(layout);
                col++;
                // A divider follows every row but the last: with 6 entries getCol is 2, so row 1
                // gets a line (1 < 2) and row 2 does not.
                if (col < getCol(menu)) {
                    //增加分割线
                    addLine(layout);
                }
                nums = 0;
            }
            nums++;
            // Setting weightSum to the cells-per-row count keeps the cells of a short last row as
            // wide as those in full rows.
            child.setWeightSum(defalutRow);
            child.addView(tv, params);
        }
    }

    private LinearLayout createLinearLayout(LinearLayout parents) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout child = new LinearLayout(mContext);
        child.setOrientation(LinearLayout.HORIZONTAL);
        parents.addView(child, params);
        return child;
    }

    private void addLine(LinearLayout parents) {
        // A 2-pixel-tall line with PADDING dp of margin above and below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        View line = new View(mContext);
        params.setMargins(0, XiangSuTranslated.dip2px(mContext, PADDING), 0, XiangSuTranslated.dip2px(mContext, PADDING));
        line.setBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
        parents.addView(line, params);
    }

    private TextView createTextView(final MenuBean entry) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(14);
        tv.setText(entry.getTitleName());
        tv.setGravity(Gravity.CENTER);
        setImage(tv, entry.getDrawableName(), R.color.colorTitleFont);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChangeBg) {
                    // Re-clicking the highlighted cell changes nothing. If nothing is highlighted
                    // yet, the first click only records the cell without coloring it.
                    if (tmp != null && tmp != view) {
                        ((TextView) view).setTextColor(mContext.getResources().getColor(defalutColorID));
                        tmp.setTextColor(mContext.getResources().getColor(R.color.colorTitleFont));
                    }
                    tmp = (TextView) view;
                }
                // The highlight is still tracked without a listener; the click then only logs.
                if(menuItemClickListenser==null){
                    Log.e(TAG,"menuItemClickListenser没有设置");
                }else{
                    menuItemClickListenser.onMenuClick(entry);
                }
            }
        });
        return tv;
    }

    private void setImage(TextView tv, int imageID, int color) {
        Drawable select = mContext.getResources().getDrawable(imageID);
        tv.setTextColor(mContext.getResources().getColor(color));
        select.setBounds(0, 0, select.getMinimumWidth(), select
                .getMinimumHeight());
        tv.setCompoundDrawables(null, select, null, null);
    }

    /**
     * 设置行和列
     *
     * @param row
     * @param col
     * @return
     */
    public List<View> getViews(List<MenuBean> datas, int row, int col,MenuViewPager pager) {
        // A null list returns null without touching the pager. Otherwise row and col persist and
        // are reused by the two-argument overload.
        if (datas == null)
            return null;
        defalutRow = row;
        defalutCol = col;
        return setView(datas,pager);
    }

    public List<View> getViews(List<MenuBean> datas,MenuViewPager pager) {
       // Reuses the row and column counts from the last explicit call, or the defaults of 4 and 2.
       return getViews(datas, defalutRow, defalutCol,pager);
    }

    /**
     * Returns this for chaining; it must be called before getViews to affect the cells built
     * there.
     */
    public MenuView isNeedChangeBg(boolean tag){
        this.isChangeBg=tag;
        return this;
    }
    /**
     * Takes a color resource id and returns this for chaining, like isNeedChangeBg.
     */
    public MenuView setFontColor(int color){
        this.defalutColorID=color;
        return this;
    }

    //实现viewpager功能
    private List<View> setView(List<MenuBean> datas,final MenuViewPager pager) {
        // Selects page 0 for measurement. On a first build no pages are registered yet, so only
        // the pager's current index changes.
        pager.resetHeight(0);
        LinearLayout parents = null;
        views = new ArrayList<View>();
        //每页数据
        int pageDatas = defalutCol * defalutRow;
        //页数计算
        int page = datas.size() / pageDatas;
        // Rounds the page count up: 10 entries at 8 per page gives 1 with remainder 2, so 2 pages.
        if (datas.size() % pageDatas != 0) {
            page = datas.size() / pageDatas + 1;
        }
        // An empty list still yields one empty page.
        if (page == 0)
            page = 1;
        for (int i = 0; i < page; i++) {
            parents = new LinearLayout(mContext);
            parents.setOrientation(LinearLayout.VERTICAL);
            List<MenuBean> menu;
            // Page i covers entries i*n up to (i+1)*n, and the last page stops at the list size.
            // With 10 entries and n = 8, page 1 takes entries 8 to 9.
            if (defalutRow * (i + 1) * defalutCol < datas.size())
                menu = datas.subList(i * defalutRow * defalutCol, defalutRow * (i + 1) * defalutCol);
            else {
                menu = datas.subList(i * defalutRow * defalutCol, datas.size());
            }
            setItemMenu(menu, parents);
            views.add(parents);
        }
        //viewpager设置
        initPageView(pager);
        // Each returned page is already installed in the pager by initPageView.
        return views;
    }

    private void initPageView(final MenuViewPager pager){
        for(int i=0;i<views.size();i++){
            // Keys are page positions, so a rebuild overwrites the pages previously stored at the
            // same positions.
            pager.setObjectForPosition(views.get(i),i);
        }
        pager.setAdapter(new MenuPagerAdapter(mContext, views));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resizes the pager to the selected page's height, so a page with fewer rows
                // shrinks it.
                pager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public interface OnMenuItemClickListenser {
        void onMenuClick(MenuBean entry);
    }

    /**
     * Stays null until setOnMenuItemClickListenser is called.
     */
    private OnMenuItemClickListenser menuItemClickListenser;

    public void setOnMenuItemClickListenser(OnMenuItemClickListenser clickListenser){
        this.menuItemClickListenser=clickListenser;
    }

}
