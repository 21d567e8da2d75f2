/*
 * Base class for expandable-list adapters. It gives each subclass a database helper taken from the
 * app component, a child-row holder, and setRightIcon, which shows a down arrow for an expanded
 * group and a right arrow for a collapsed one.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

/**
 * 折叠菜单的父adapter
 */
public abstract class BaseExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * This runs when each adapter is constructed, so the app component must already exist by then.
     */
    protected GreenDaoHelper dbHelper = App.getAppComponent().getDbHelper();

    /**
     * 设置箭头的状态
     *
     * @param expanded 是否展开
     * @param holder   子项的holder
     */
    protected void setRightIcon(boolean expanded, BaseExpandableAdapter.ChildHolder holder) {
        int drawableID;
        if (expanded) {
            drawableID = R.drawable.ic_arrow_down;
        } else {
            drawableID = R.drawable.ic_arrow_right;
        }
        // The two literals never match, so the arrow is always set as the right-side drawable of
        // childName and ivExpanse is left untouched.
        if ("phone".equals("pad")) {
            holder.ivExpanse.setVisibility(View.VISIBLE);
            holder.ivExpanse.setImageDrawable(App.getInstance().getResources().getDrawable(drawableID));
        } else {
            Drawable drawable = App.getInstance().getResources().getDrawable(drawableID);
            // setCompoundDrawables draws a drawable only if its bounds are set, so the bounds are
            // set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.childName.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Holds the views of one child row; subclasses fill these fields.
     */
    class ChildHolder {
        public HorizontalScrollView scrollView;
        public TextView childName;
        //箭头显示
        public ImageView ivExpanse;
    }
}
